/*
 * Binds the search screen's views into SearchActivity's fields and sends clicks on the
 * selected-songs button to yidgqClick. Each lookup is required, so the layout must hold every id
 * listed. unbind clears the fields and the listener in one pass, and it is valid only once per
 * binding.
 */
package tv.telvador.ktv.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.mckeyboard.McKeyboard;

import tv.telvador.ktv.R;
import tv.telvador.ktv.widget.SearchRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holds the selected-songs button so unbind can remove its listener after target.ydgqButton is
   * set to null.
   */
  private View view7f0a0875;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchTip = Utils.findRequiredViewAsType(source, R.id.txt_search_tip, "field 'mSearchTip'", TextView.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'mKeyboard'", McKeyboard.class);
    target.mSingerTitle = Utils.findRequiredViewAsType(source, R.id.title_singer, "field 'mSingerTitle'", TextView.class);
    target.mSongTitle = Utils.findRequiredViewAsType(source, R.id.title_song, "field 'mSongTitle'", TextView.class);
    target.mSingerRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_singer, "field 'mSingerRecyclerView'", RecyclerView.class);
    target.mSongRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_song, "field 'mSongRecyclerView'", SearchRecyclerView.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.addAnimationView = Utils.findRequiredView(source, R.id.add_animation, "field 'addAnimationView'");
    target.favoriteAnimationView = Utils.findRequiredView(source, R.id.favorite_animation, "field 'favoriteAnimationView'");
    // The description string names both the field and the click method, so a missing view reports
    // both in the thrown error.
    view = Utils.findRequiredView(source, R.id.btn_search_selected_songs, "field 'ydgqButton' and method 'yidgqClick'");
    target.ydgqButton = view;
    view7f0a0875 = view;
    // The debouncing listener stops rapid repeated taps from reaching yidgqClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the favorites binding, the clicked view is passed through to the handler.
        target.yidgqClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mSearchTip = null;
    target.mKeyboard = null;
    target.mSingerTitle = null;
    target.mSongTitle = null;
    target.mSingerRecyclerView = null;
    target.mSongRecyclerView = null;
    target.mLoading = null;
    target.addAnimationView = null;
    target.favoriteAnimationView = null;
    target.ydgqButton = null;

    // The listener is removed through the stored view, because the activity's own reference was
    // cleared above.
    view7f0a0875.setOnClickListener(null);
    view7f0a0875 = null;
  }
}
