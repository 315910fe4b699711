/*
 * Attaches click listeners to the order-now and close views of OrderDialogFragment, forwarding to
 * onOrderClick and onCancelClick. Both views are kept here so unbind can detach their listeners.
 * No view is stored on the fragment itself.
 */
package tv.telvador.playback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderDialogFragment_ViewBinding implements Unbinder {
  private OrderDialogFragment target;

  private View viewOrderNow;

  private View viewClose;

  @UiThread
  public OrderDialogFragment_ViewBinding(final OrderDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted method, if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.order_now_tv, "method 'onOrderClick'");
    viewOrderNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_dialog_close_imgbtn, "method 'onCancelClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check comes first, so a repeated unbind throws before it reaches view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewOrderNow.setOnClickListener(null);
    viewOrderNow = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
