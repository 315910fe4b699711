/*
 * Login page shown inside a parent dialog. A click reads and trims the account and password and
 * shows a toast if either is empty; otherwise it shows a spinning icon and asks UserRepo to bind
 * the user. The result arrives on the main thread: true dismisses the parent dialog, while false
 * or an error writes a message into the error text and stops the spinner. Dagger fills mUserRepo
 * in onCreate, ButterKnife binds the views in onCreateView, and onDestroyView disposes any pending
 * request before unbinding.
 */
package tv.telvador.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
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

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import tv.telvador.data.repository.UserRepo;
import tv.telvador.main.R;

public class UserLoginFragment extends Fragment{
    private static final String TAG = UserLoginFragment.class.getSimpleName();

    @Inject
    UserRepo mUserRepo;

    @BindView(R.id.edit_account)
    EditText mEditAccount;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.tv_error)
    TextView mTextView;
    @BindView(R.id.img_logining_icon)
    ImageView mLoginAnim;
    private Unbinder mUnbinder;
    private Disposable mLoginDisposable;

    String mUserName;
    String mPassword;

    String userName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before any click, because mcLogin uses mUserRepo.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View root = inflater.inflate(R.layout.fragment_login, container, false);
        // The Unbinder is kept so onDestroyView can release the view references bound here.
        mUnbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onStart(){
        super.onStart();

    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // The request is disposed before unbinding so a late result cannot reach showError after
        // its views are set to null.
        if (mLoginDisposable != null) {
            mLoginDisposable.dispose();
            mLoginDisposable = null;
        }
        mUnbinder.unbind();
    }

    @OnClick(R.id.btn_logining)
    void onLoginClick(View view){
        mUserName = mEditAccount.getText().toString().trim();
        mPassword = mEditPassword.getText().toString().trim();
        // Both values are trimmed, so input made only of spaces counts as empty.
        if ((mUserName.isEmpty()) || (mPassword.isEmpty())) {
            Toast.makeText(getActivity(), "账号或密码不能为空哦！", Toast.LENGTH_SHORT).show();
        }
        else{
            mLoginAnim.setVisibility(View.VISIBLE);
            rotateAnimator();
            mcLogin();
        }
    }

    @SuppressLint("CheckResult")
    private void mcLogin(){
        // Each click starts a new request and overwrites the previous Disposable. Results are
        // moved to the main thread because both handlers touch views.
        mLoginDisposable = mUserRepo.bindMcUser(mUserName, mPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        mcUser -> {
                            // The parent fragment must be a DialogFragment, or this cast throws.
                            if (mcUser) {
                                ((DialogFragment) getParentFragment()).dismiss();
                            }
                            else
                                showError("账号或密码错误，请输入正确的账号密码！");
                        }, throwable -> {
                            Log.e(TAG, "mcLogin: ", throwable );
                            showError("网络异常，请稍后再试");
                        }
                );
    }

    private void showError(String msg){
        mTextView.setText(msg);
        mLoginAnim.setVisibility(View.GONE);
        mLoginAnim.clearAnimation();
        // This relies on rotateAnimator having set rotate, which happens on every path that
        // reaches here.
        rotate.cancel();
    }

    RotateAnimation rotate;
    private void rotateAnimator(){
        // One full turn about the view's centre (0.5 of its own width and height), turning at a
        // steady speed every 1.5 seconds and repeating until cancelled.
        rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(1500); //设置动画持续周期
        rotate.setRepeatCount(Animation.INFINITE); //设置重复次数
        mLoginAnim.setAnimation(rotate);
    }

}
