/*
 * Binds the views of a YidgqActivity layout to its fields and sends clicks on the search button to
 * gotoSingClick; unbind undoes all of it. The one-argument constructor searches under the window's
 * decor view. The two-argument one accepts any root. unbind may run only once; after it, the
 * target and the stored button are cleared.
 */
package tv.telvador.ktv.yidgq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.ktv.R;

public class YidgqActivity_ViewBinding implements Unbinder {
  private YidgqActivity target;

  /**
   * Holds the search button so unbind can remove its click listener later.
   */
  private View view2131427358;

  @UiThread
  public YidgqActivity_ViewBinding(YidgqActivity target) {
    // The decor view is used as root so any view in the activity window can be found; the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YidgqActivity_ViewBinding(final YidgqActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field if the view is missing or
    // has the wrong type.
    target.mSongViews = Utils.findRequiredViewAsType(source,
        R.id.vtg_yidgq_songs, "field 'mSongViews'", TVRecyclerView.class);
    target.mSongNum = Utils.findRequiredViewAsType(source,
        R.id.txt_yidgq_songs_num, "field 'mSongNum'", TextView.class);
    target.mNocontentContainer = Utils.findRequiredViewAsType(source,
        R.id.ll_yidgq_nocontent, "field 'mNocontentContainer'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_goto_search,
        "field 'mGotoSearch' and method 'gotoSingClick'");
    target.mGotoSearch = Utils.castView(view,
        R.id.btn_goto_search, "field 'mGotoSearch'", ImageButton.class);
    view2131427358 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double press calls
    // gotoSingClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSingClick(p0);
      }
    });
    target.mRecommendRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.recycler_view_tj, "field 'mRecommendRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YidgqActivity target = this.target;
    // A second unbind fails here instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSongViews = null;
    target.mSongNum = null;
    target.mNocontentContainer = null;
    target.mGotoSearch = null;
    target.mRecommendRecyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131427358.setOnClickListener(null);
    view2131427358 = null;
  }
}
