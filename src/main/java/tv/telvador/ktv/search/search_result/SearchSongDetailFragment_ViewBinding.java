/*
 * Connects the fragment's view fields and click methods to the inflated layout, and removes those
 * connections on unbind. The constructor looks up each view by id, casts it where the field needs
 * a specific type, and installs click listeners that call favoriteClick, playClick and addClick.
 * The three clickable views are kept in fields so unbind can remove their listeners.
 */
package tv.telvador.ktv.search.search_result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.ktv.R;

public class SearchSongDetailFragment_ViewBinding implements Unbinder {
  private SearchSongDetailFragment target;

  private View view2131493063;

  private View view2131493064;

  private View view2131493061;

  @UiThread
  public SearchSongDetailFragment_ViewBinding(final SearchSongDetailFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.mSongCover = Utils.findRequiredViewAsType(source, R.id.img_search_song_detail_cover, "field 'mSongCover'", SimpleDraweeView.class);
    target.mSongName = Utils.findRequiredViewAsType(source, R.id.txt_search_song_detail_name, "field 'mSongName'", TextView.class);
    target.mSinger = Utils.findRequiredViewAsType(source, R.id.txt_search_song_detail_singer, "field 'mSinger'", TextView.class);
    // The favorite view is both a field and a click target, so it is looked up once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.img_search_song_detail_favorite, "field 'mFavorite' and method 'favoriteClick'");
    target.mFavorite = Utils.castView(view, R.id.img_search_song_detail_favorite, "field 'mFavorite'", ImageView.class);
    view2131493063 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not toggle favorite twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favoriteClick();
      }
    });
    // Play and add-to-list have no field on the fragment, only a click listener.
    view = Utils.findRequiredView(source, R.id.img_search_song_detail_play, "method 'playClick'");
    view2131493064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search_song_detail_addlist, "method 'addClick'");
    view2131493061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSongDetailFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSongCover = null;
    target.mSongName = null;
    target.mSinger = null;
    target.mFavorite = null;

    // Removing the listeners drops their reference to the fragment held by the anonymous classes.
    view2131493063.setOnClickListener(null);
    view2131493063 = null;
    view2131493064.setOnClickListener(null);
    view2131493064 = null;
    view2131493061.setOnClickListener(null);
    view2131493061 = null;
  }
}
