/*
 * Binds SendGiftFragment's gift grid from the inflated root by id and required type, and unbind
 * sets it back to null. A second unbind throws IllegalStateException because the target is already
 * cleared.
 */
package tv.telvador.mocca.maichang.works_play.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.mocca.R;

public class SendGiftFragment_ViewBinding implements Unbinder {
  private SendGiftFragment target;

  @UiThread
  public SendGiftFragment_ViewBinding(SendGiftFragment target, View source) {
    this.target = target;

    target.mGiftsView = Utils.findRequiredViewAsType(source, R.id.rcv_gifts, "field 'mGiftsView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftsView = null;
  }
}
