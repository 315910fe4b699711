/*
 * Assigns the activity's annotated view fields and click handler from its layout, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each required view, failing if one is absent or of the wrong type, then
 * attaches a debouncing listener that forwards button clicks to songSeclectedClick.
 */
package tv.telvador.ktv.singer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.ktv.R;

public class SearchSingerDetailActivity_ViewBinding implements Unbinder {
  private SearchSingerDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View view2131492919;

  @UiThread
  public SearchSingerDetailActivity_ViewBinding(SearchSingerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSingerDetailActivity_ViewBinding(final SearchSingerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSingerName = Utils.findRequiredViewAsType(source, R.id.txt_search_singer_detail_singer, "field 'mSingerName'", TextView.class);
    target.mSongNum = Utils.findRequiredViewAsType(source, R.id.txt_search_singer_detail_songnumber, "field 'mSongNum'", TextView.class);
    target.mSingerCover = Utils.findRequiredViewAsType(source, R.id.img_search_singer_detail_cover, "field 'mSingerCover'", SimpleDraweeView.class);
    target.mRcvSongs = Utils.findRequiredViewAsType(source, R.id.rcv_search_singer_detail_songs, "field 'mRcvSongs'", RecyclerView.class);
    // The description string names the handler in the error raised when the button is missing.
    view = Utils.findRequiredView(source, R.id.btn_singer_details_songs_selected, "method 'songSeclectedClick'");
    view2131492919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.songSeclectedClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSingerDetailActivity target = this.target;
    // A second unbind is rejected, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSingerName = null;
    target.mSongNum = null;
    target.mSingerCover = null;
    target.mRcvSongs = null;

    // Removes the listener so the button no longer holds a reference to the activity.
    view2131492919.setOnClickListener(null);
    view2131492919 = null;
  }
}
