/*
 * Binds a WorksGiftFragment's five gift slots from its view tree and clears them again. The
 * constructor fills the fragment's list, and unbind empties it. unbind may run only once per
 * binding.
 */
package tv.telvador.phone.works_play.works_gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.phone.R;

public class WorksGiftFragment_ViewBinding implements Unbinder {
  private WorksGiftFragment target;

  @UiThread
  public WorksGiftFragment_ViewBinding(WorksGiftFragment target, View source) {
    this.target = target;

    // The list order follows the ids works_gift1 to works_gift5, so index 0 is works_gift1. A
    // missing id or a view of another type fails the whole bind.
    target.mWorksGiftViewList = Utils.listOf(
          Utils.findRequiredViewAsType(source, R.id.works_gift1, "field 'mWorksGiftViewList'", WorksGiftView.class), 
          Utils.findRequiredViewAsType(source, R.id.works_gift2, "field 'mWorksGiftViewList'", WorksGiftView.class), 
          Utils.findRequiredViewAsType(source, R.id.works_gift3, "field 'mWorksGiftViewList'", WorksGiftView.class), 
          Utils.findRequiredViewAsType(source, R.id.works_gift4, "field 'mWorksGiftViewList'", WorksGiftView.class), 
          Utils.findRequiredViewAsType(source, R.id.works_gift5, "field 'mWorksGiftViewList'", WorksGiftView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksGiftFragment target = this.target;
    // target doubles as the bound flag: it is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorksGiftViewList = null;
  }
}
