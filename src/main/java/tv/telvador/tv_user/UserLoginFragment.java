/*
 * Login form that checks the entered account and password, calls a phone login API, then passes
 * that result to a device-binding API, and on success saves the login and dismisses the parent
 * dialog. State moves through fields: onLoginClick stores the trimmed inputs, mcLogin stores
 * mMcLoginInfo, and bindMcDevice uses both. A rotating icon runs while the requests are pending,
 * and every failure path goes through showError, which stops it. Injection happens in onCreate and
 * view binding in onCreateView, so the API fields and views exist before any click.
 */
package tv.telvador.tv_user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gcssloop.logger.Logger;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.account.AccountAPI;
import tv.telvador.data.api.phone.PhoneAPI;
import tv.telvador.data.realm.account.AccountDataUtils;
import tv.telvador.data.realm.account.McLoginInfo;
import tv.telvador.data.realm.account.TVInfo;

public class UserLoginFragment extends Fragment {


    private static final String TAG = UserLoginFragment.class.getSimpleName();

    /**
     * Holds the binding created in onCreateView, which is released in onDestroyView.
     */
    private Unbinder mUnbinder;

    @Inject
    PhoneAPI mPhoneAPI;

    @Inject
    AccountAPI mAccountAPI;

    @BindView(R.id.edit_account)
    EditText mEditAccount;

    @BindView(R.id.edit_password)
    EditText mEditPassword;

    @BindView(R.id.btn_logining)
    ImageView mLogin;

    @BindView(R.id.tv_error)
    TextView mTextView;

    @BindView(R.id.img_logining_icon)
    ImageView mLoginAnim;

    /**
     * Spinner animation, created anew by rotateAnimator on each login attempt; showError cancels
     * it.
     */
    RotateAnimation rotate;

    /**
     * Result of the phone login, kept for the device-binding call and for saving.
     */
    McLoginInfo mMcLoginInfo;

    /**
     * mUserName and mPassword are captured at click time, and the later callbacks use them rather
     * than the live text fields.
     */
    String mPassword;
    String mUserName;
    /**
     * Saved login name read in onStart.
     */
    String userName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject API fields before the view is created.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the saved name is written back into the account field each time
        // and replaces any text typed there.
        userName = AccountDataUtils.getMcLoginUserName();
        if (userName != null) {
            mEditAccount.setText(userName);
            Logger.i("userName" + userName);
        } else {
            Logger.i("user is null");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; results that arrive after this point are handled by the
        // null check in showError.
        mUnbinder.unbind();
    }

    @OnClick(R.id.btn_logining)
    void onLoginClick(View view) {

        // Trimming makes whitespace-only input count as empty, for example "  " becomes "" and
        // takes the toast branch.
        mUserName = mEditAccount.getText().toString().trim();
        mPassword = mEditPassword.getText().toString().trim();

        if (mUserName.isEmpty() || mPassword.isEmpty()) {
            Toast.makeText(getActivity(), "账号或密码不能为空哦！", Toast.LENGTH_SHORT).show();
        } else {
            // The spinner is shown and started before the request so that it is already running
            // when a callback reaches showError.
            mLoginAnim.setVisibility(View.VISIBLE);
            rotateAnimator();
            mcLogin();
        }
    }

    private void mcLogin() {
        // Results are delivered on the main thread so the callbacks can touch views.
        mPhoneAPI.mcLogin(mUserName, mPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result<McLoginInfo>>() {
                    @Override
                    public void accept(Result<McLoginInfo> mcLoginInfoResult) throws Exception {
                        // Only the exact result "ok" moves on to device binding; any other result
                        // and any error show the same wrong-credentials message.
                        if (mcLoginInfoResult.getResult().equals("ok")) {
                            mMcLoginInfo = mcLoginInfoResult.getContent();
                            bindMcDevice();
                        } else {
                            showError("账号或密码错误，请输入正确的账号密码！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError("账号或密码错误，请输入正确的账号密码！");
                    }
                });

    }

    private void bindMcDevice() {
        mAccountAPI.bindMcDevice(mMcLoginInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TVInfo>() {
                    @Override
                    public void accept(TVInfo tvInfo) throws Exception {
                        // Status "1" saves the login info with the username and password and
                        // closes the host dialog, which requires the parent fragment to be a
                        // DialogFragment. "-1" shows a device-limit message, and any other status
                        // or error shows an account-problem message.
                        if ("1".equals(tvInfo.getStatus())) {
                            AccountDataUtils.saveMcLoginInfo(mMcLoginInfo, tvInfo, mUserName, mPassword);
                            ((DialogFragment) getParentFragment()).dismiss();
                        } else if ("-1".equals(tvInfo.getStatus())) {
                            showError("该账号已达登录设备上限！");
                        } else {
                            showError("账号异常,请联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError("账号异常,请联系客服");
                    }
                });

    }

    private void showError(String str) {
        // Returns early once the views are unbound, since a callback can arrive after
        // onDestroyView; mLoginAnim is nulled at the same time as mTextView, so one check covers
        // both.
        if (mTextView == null) {
            return;
        }
        mTextView.setText(str);
        mLoginAnim.setVisibility(View.GONE);
        mLoginAnim.clearAnimation();
        // rotate is set here because showError is reached only after onLoginClick has run
        // rotateAnimator.
        rotate.cancel();
    }

    private void rotateAnimator() {
        // Pivots at half of the view's own width and height, so the icon spins around its center
        // at one linear turn every 1500 ms and repeats until cancelled.
        rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);//设置动画的插入器
        rotate.setDuration(1500);//设置动画的时间
        rotate.setRepeatCount(Animation.INFINITE);//设置动画的重复次数
        mLoginAnim.setAnimation(rotate);//给ImageView添加动画效果
    }
}
