/*
 * Binds SingerDetailActivity's views with ButterKnife: the constructor finds four views and one
 * clickable view under a source view and writes them into the activity, and unbind clears them
 * once.
 */
package tv.telvador.ktv.singer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.ktv.R;

public class SingerDetailActivity_ViewBinding implements Unbinder {
  private SingerDetailActivity target;

  private View view2131427361;

  @UiThread
  public SingerDetailActivity_ViewBinding(SingerDetailActivity target) {
    // Searches the whole window's decor view, so each id below may sit anywhere in the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingerDetailActivity_ViewBinding(final SingerDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or of another class; the quoted string names
    // the field in that error.
    target.mSingerName = Utils.findRequiredViewAsType(source, R.id.txt_singer_detail_name, "field 'mSingerName'", TextView.class);
    target.mSongNum = Utils.findRequiredViewAsType(source, R.id.txt_singer_detail_count, "field 'mSongNum'", TextView.class);
    target.mSingerCover = Utils.findRequiredViewAsType(source, R.id.img_singer_detail_cover, "field 'mSingerCover'", SimpleDraweeView.class);
    target.mSongRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_singer_detail_songs, "field 'mSongRecyclerView'", TVRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_singer_details_songs_selected, "method 'onPlaylistClick'");
    view2131427361 = view;
    // The debouncing listener drops a repeat click that comes before the previous one is
    // re-enabled, so onPlaylistClick does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPlaylistClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingerDetailActivity target = this.target;
    // Since target is nulled first, a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSingerName = null;
    target.mSongNum = null;
    target.mSingerCover = null;
    target.mSongRecyclerView = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view2131427361.setOnClickListener(null);
    view2131427361 = null;
  }
}
