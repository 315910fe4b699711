/*
 * Connects PlaybackHistoryActivity's view fields to views in its layout and routes clicks on the
 * clear view to onClearClicked. The constructor looks up each view by id under the given root, and
 * the description string names the field when a required view is missing. unbind reverses this
 * exactly once, clearing the fields and the click listener.
 */
package tv.telvador.ktv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.common.widget.TVRecyclerView;

public class PlaybackHistoryActivity_ViewBinding implements Unbinder {
  private PlaybackHistoryActivity target;

  /**
   * Holds the clear view so unbind can remove its click listener.
   */
  private View view2131427370;

  @UiThread
  public PlaybackHistoryActivity_ViewBinding(PlaybackHistoryActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaybackHistoryActivity_ViewBinding(final PlaybackHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mTip = Utils.findRequiredView(source, R.id.ll_no_content_tip, "field 'mTip'");
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClearClicked'");
    target.mClear = view;
    view2131427370 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so a quick double press
    // reaches onClearClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    target.mFavoriteNum = Utils.findRequiredViewAsType(source, R.id.txt_favorite_num, "field 'mFavoriteNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", TVRecyclerView.class);
    target.mRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_tj, "field 'mRecommendRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaybackHistoryActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTip = null;
    target.mClear = null;
    target.mFavoriteNum = null;
    target.mRecyclerView = null;
    target.mRecommendRecyclerView = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // click handler.
    view2131427370.setOnClickListener(null);
    view2131427370 = null;
  }
}
