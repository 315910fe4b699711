/*
 * ButterKnife binding for PhoneConnectionActivity. It fills the two QR code image fields and the
 * button field from the layout and routes button clicks to btClick. unbind clears all three fields
 * and the listener.
 */
package tv.telvador.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhoneConnectionActivity_ViewBinding implements Unbinder {
  private PhoneConnectionActivity target;

  private View btnSureView;

  @UiThread
  public PhoneConnectionActivity_ViewBinding(PhoneConnectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneConnectionActivity_ViewBinding(final PhoneConnectionActivity target, View source) {
    this.target = target;

    View view;
    target.mQrcode_one = Utils.findRequiredViewAsType(source, R.id.img_qrcode_one, "field 'mQrcode_one'", ImageView.class);
    target.mQrcode_two = Utils.findRequiredViewAsType(source, R.id.img_qrcode_two, "field 'mQrcode_two'", ImageView.class);
    // One lookup serves both the mButton field and the click method. The same view is cast to
    // Button, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mButton' and method 'btClick'");
    target.mButton = Utils.castView(view, R.id.btn_sure, "field 'mButton'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneConnectionActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQrcode_one = null;
    target.mQrcode_two = null;
    target.mButton = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
