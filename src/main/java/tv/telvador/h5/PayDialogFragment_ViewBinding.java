/*
 * Connects the payment dialog's fields to views in its layout and routes focus changes on the two
 * payment buttons to its onFocusChange method. The constructor looks up each view by id and fails
 * if a required one is missing or of the wrong type. It keeps the two buttons so that unbind can
 * remove their listeners. unbind clears the fields and listeners and may run only once.
 */
package tv.telvador.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayDialogFragment_ViewBinding implements Unbinder {
  private PayDialogFragment target;

  private View alipayView;

  private View wechatView;

  @UiThread
  public PayDialogFragment_ViewBinding(final PayDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mProductNameView = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'mProductNameView'", TextView.class);
    target.mProductPriceView = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'mProductPriceView'", TextView.class);
    target.mQrcode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'mQrcode'", ImageView.class);
    // One lookup serves both the field and the listener; the view is saved so that unbind can
    // remove the listener later.
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'mAlipay' and method 'onFocusChange'");
    target.mAlipay = Utils.castView(view, R.id.btn_alipay, "field 'mAlipay'", RadioButton.class);
    alipayView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The listener receives a plain View, so it is cast to RadioButton before it reaches the
        // dialog's handler.
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'mWechat' and method 'onFocusChange'");
    target.mWechat = Utils.castView(view, R.id.btn_wechat, "field 'mWechat'", RadioButton.class);
    wechatView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0, RadioButton.class), p1);
      }
    });
    target.mPayTabs = Utils.findRequiredViewAsType(source, R.id.rg_pay_tabs, "field 'mPayTabs'", RadioGroup.class);
    target.mQrHint = Utils.findRequiredViewAsType(source, R.id.txt_qr_hint, "field 'mQrHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialogFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductNameView = null;
    target.mProductPriceView = null;
    target.mQrcode = null;
    target.mAlipay = null;
    target.mWechat = null;
    target.mPayTabs = null;
    target.mQrHint = null;

    // Removing the listeners stops them from calling the dialog after its fields are cleared.
    alipayView.setOnFocusChangeListener(null);
    alipayView = null;
    wechatView.setOnFocusChangeListener(null);
    wechatView = null;
  }
}
