/*
 * Binds UserLoginFragment's form views from its inflated root, sends login clicks to onLoginClick
 * along with the clicked view, and clears all of it on unbind. The fragment creates it with
 * ButterKnife.bind in onCreateView and releases it in onDestroyView.
 */
package tv.telvador.tv_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserLoginFragment_ViewBinding implements Unbinder {
  private UserLoginFragment target;

  /**
   * Kept only so unbind can detach the login click listener.
   */
  private View mLoginView;

  @UiThread
  public UserLoginFragment_ViewBinding(final UserLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEditAccount'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_logining, "field 'mLogin' and method 'onLoginClick'");
    target.mLogin = Utils.castView(view, R.id.btn_logining, "field 'mLogin'", ImageView.class);
    mLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to match onLoginClick's View parameter.
        target.onLoginClick(p0);
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTextView'", TextView.class);
    target.mLoginAnim = Utils.findRequiredViewAsType(source, R.id.img_logining_icon, "field 'mLoginAnim'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginFragment target = this.target;
    // A second unbind throws, so onDestroyView must call it once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment callbacks that check mTextView stop touching the views.
    target.mEditAccount = null;
    target.mEditPassword = null;
    target.mLogin = null;
    target.mTextView = null;
    target.mLoginAnim = null;

    mLoginView.setOnClickListener(null);
    mLoginView = null;
  }
}
