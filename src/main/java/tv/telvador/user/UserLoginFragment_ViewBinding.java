/*
 * ButterKnife binding for UserLoginFragment. The constructor finds four views by id in the
 * inflated root, stores them in the fragment's fields and wires the login button to onLoginClick.
 * unbind undoes each of these steps, and the fragment keeps this object as the Unbinder it calls
 * in onDestroyView.
 */
package tv.telvador.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.main.R;

public class UserLoginFragment_ViewBinding implements Unbinder {
  private UserLoginFragment target;

  /**
   * Holds the login button so unbind can remove its listener.
   */
  private View view2131492937;

  @UiThread
  public UserLoginFragment_ViewBinding(final UserLoginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEditAccount'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTextView'", TextView.class);
    target.mLoginAnim = Utils.findRequiredViewAsType(source, R.id.img_logining_icon, "field 'mLoginAnim'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_logining, "method 'onLoginClick'");
    view2131492937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginFragment target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditAccount = null;
    target.mEditPassword = null;
    target.mTextView = null;
    target.mLoginAnim = null;

    view2131492937.setOnClickListener(null);
    view2131492937 = null;
  }
}
