/*
 * Looks up the five fan slot views in the fragment's root view and stores them in its list in the
 * order fans1 to fans5, which fixes the index each fan lands on. unbind clears the list and can
 * succeed only once.
 */
package tv.telvador.phone.works_play.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.phone.R;

public class FansFragment_ViewBinding implements Unbinder {
  private FansFragment target;

  @UiThread
  public FansFragment_ViewBinding(FansFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a FansView, so a layout missing
    // any slot fails at bind time rather than at the first fan update.
    target.mFansViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.fans1, "field 'mFansViewList'", FansView.class), 
        Utils.findRequiredViewAsType(source, R.id.fans2, "field 'mFansViewList'", FansView.class), 
        Utils.findRequiredViewAsType(source, R.id.fans3, "field 'mFansViewList'", FansView.class), 
        Utils.findRequiredViewAsType(source, R.id.fans4, "field 'mFansViewList'", FansView.class), 
        Utils.findRequiredViewAsType(source, R.id.fans5, "field 'mFansViewList'", FansView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFragment target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFansViewList = null;
  }
}
