/*
 * Binds FansFragment's views from the inflated root. The constructor looks up the gift list and
 * the three fan views by id and required type, and unbind sets those fields back to null. The
 * fragment binds in onCreateView and unbinds in onDestroyView, which is why its later callbacks
 * check these fields for null.
 */
package tv.telvador.mocca.maichang.works_play.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.mocca.R;
import tv.telvador.mocca.maichang.works_play.recycle.AutoPollRecyclerView;

public class FansFragment_ViewBinding implements Unbinder {
  private FansFragment target;

  @UiThread
  public FansFragment_ViewBinding(FansFragment target, View source) {
    this.target = target;

    target.mWorksGiftView = Utils.findRequiredViewAsType(source, R.id.rcv_works_gift, "field 'mWorksGiftView'", AutoPollRecyclerView.class);
    target.mFansViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.fans1, "field 'mFansViewList'", FansView.class), 
        Utils.findRequiredViewAsType(source, R.id.fans2, "field 'mFansViewList'", FansView.class), 
        Utils.findRequiredViewAsType(source, R.id.fans3, "field 'mFansViewList'", FansView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFragment target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorksGiftView = null;
    target.mFansViewList = null;
  }
}
