/*
 * Butter Knife binding that gathers the fragment's four WorksGiftView children into
 * mWorksGiftViewList when built against the fragment's root view. unbind clears that list and
 * drops the target reference, so after it the binding holds neither the fragment nor its views.
 */
package tv.telvador.mocca.maichang.works_play.works_gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.mocca.R;

public class WorksGiftFragment_ViewBinding implements Unbinder {
  private WorksGiftFragment target;

  @UiThread
  public WorksGiftFragment_ViewBinding(WorksGiftFragment target, View source) {
    this.target = target;

    // List order follows wgv_1 to wgv_4; each lookup throws if the view is missing or
    // of another type.
    target.mWorksGiftViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.wgv_1, "field 'mWorksGiftViewList'", WorksGiftView.class), 
        Utils.findRequiredViewAsType(source, R.id.wgv_2, "field 'mWorksGiftViewList'", WorksGiftView.class), 
        Utils.findRequiredViewAsType(source, R.id.wgv_3, "field 'mWorksGiftViewList'", WorksGiftView.class), 
        Utils.findRequiredViewAsType(source, R.id.wgv_4, "field 'mWorksGiftViewList'", WorksGiftView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksGiftFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a failure below cannot leave the binding holding
    // the fragment.
    this.target = null;

    target.mWorksGiftViewList = null;
  }
}
