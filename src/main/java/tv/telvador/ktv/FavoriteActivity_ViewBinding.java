/*
 * Binds the favorites screen's views into FavoriteActivity's fields and routes clicks on the clear
 * view to onClearClicked; unbind undoes both. The constructor needs the activity's layout already
 * in place, because every lookup is required and fails when its id is missing. unbind must follow
 * the constructor and may run only once.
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

public class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  /**
   * Holds the clear view so unbind can still detach its click listener after target.mClear has
   * been set to null.
   */
  private View view7f0a08ad;

  @UiThread
  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
    this.target = target;

    View view;
    target.mTip = Utils.findRequiredView(source, R.id.ll_no_content_tip, "field 'mTip'");
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClearClicked'");
    target.mClear = view;
    view7f0a08ad = view;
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
    FavoriteActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTip = null;
    target.mClear = null;
    target.mFavoriteNum = null;
    target.mRecyclerView = null;
    target.mRecommendRecyclerView = null;

    view7f0a08ad.setOnClickListener(null);
    view7f0a08ad = null;
  }
}
