/*
 * Shows a frameless login dialog that reads an account and password, asks McUserRepo to log in,
 * and on success closes itself and opens McWorksActivity. Injection runs in onCreate, before
 * onCreateView wires the login button, so mUserRepo is set before any click can reach mcLogin.
 * Each login subscription is kept in mDisposables and cleared when the view is destroyed, so a
 * result that arrives later no longer reaches the dialog's callbacks.
 */
package tv.telvador.user.mc;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.gcssloop.toast.ToastUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import tv.telvador.data.repository.McUserRepo;
import tv.telvador.main.R;

public class McLoginDialogFragment extends DialogFragment {

  @Inject McUserRepo mUserRepo;

  private TextView mAccount;
  private TextView mPassword;
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  public static McLoginDialogFragment newInstance() {
    Bundle args = new Bundle();

    McLoginDialogFragment fragment = new McLoginDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle only takes effect if it is called before the dialog is built, which is why it sits
    // in onCreate rather than onCreateView.
    setStyle(STYLE_NO_FRAME, R.style.User_Login_Dialog);
    AndroidSupportInjection.inject(this);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Dialog dialog = getDialog();
    // Keeps the keyboard open and pans the window instead of resizing it, so the focused field
    // stays visible above the keyboard.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    View root = inflater.inflate(R.layout.fragment_mclogin, container, false);
    mAccount = root.findViewById(R.id.edit_account);
    mPassword = root.findViewById(R.id.edit_password);
    root.findViewById(R.id.btn_login).setOnClickListener(this::mcLogin);
    return root;
  }

  @SuppressLint("CheckResult") private void mcLogin(View view) {
    // Trimming makes whitespace-only input count as empty: an account of "   " becomes "" and
    // stops at the toast, with no request sent.
    String account = mAccount.getText().toString().trim();
    String password = mPassword.getText().toString().trim();
    if (account.isEmpty() || password.isEmpty()) {
      Toast.makeText(getActivity(), "账号或密码不能为空哦！", Toast.LENGTH_SHORT).show();
      return;
    }
    // Results are moved to the main thread because every branch touches the UI: true closes the
    // dialog and opens the works screen, false reports wrong credentials, and an error reports a
    // network problem.
    mDisposables.add(mUserRepo.mcLogin(account, password)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(success -> {
          if (success) {
            dismiss();
            startActivity(new Intent(getContext(), McWorksActivity.class));
          } else {
            ToastUtils.showShort(getContext(), "账号或密码错误，请输入正确的账号密码！");
          }
        }, throwable -> {
          throwable.printStackTrace();
          ToastUtils.showShort(getContext(), "网络异常，请稍后再试！");
        }));
  }

  @Override public void onDestroyView() {
    // clear() rather than dispose() cancels pending logins but leaves the container usable if the
    // view is created again.
    mDisposables.clear();
    super.onDestroyView();
  }
}
