/*
 * Shows a frameless login dialog that checks the typed account and password, then signs in through
 * the injected user repository. Dagger injects the repository in onCreate before any view exists.
 * onCreateView wires the login button to mcLogin, which either shows a toast or subscribes to the
 * repository call. A successful result closes the dialog and opens McWorksActivity. The pending
 * request lives in a shared CompositeDisposable that onDestroyView clears.
 */
package tv.telvador.mocca.maichang.mclogin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.mocca.R;

public class McLoginDialogFragment extends DialogFragment {
    @Inject
    McUserRepo mUserRepo;
    private TextView mAccount;
    private TextView mPassword;
    /**
     * Holds the login request so it can be cancelled with the view; final because the same
     * container is reused each time the view is recreated.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Attaches an empty arguments Bundle, so getArguments() is non-null even though nothing reads
     * it here.
     */
    public static McLoginDialogFragment newInstance() {
        Bundle arguments = new Bundle();
        McLoginDialogFragment fragment = new McLoginDialogFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, or the frameless style and theme would
        // not apply.
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.User_Login_Dialog);
        // Fills mUserRepo before onCreateView, so a button press always finds the repository set.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the keyboard up and pans the window instead of resizing it, so the focused input
        // field stays on screen.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = inflater.inflate(R.layout.fragment_mclogin,container,false);
        mAccount = view.findViewById(R.id.edit_account);
        mPassword = view.findViewById(R.id.edit_password);
        view.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcLogin(v);
            }
        });
        return  view;
    }

    @SuppressLint("CheckResult")
    private void mcLogin(View view) {
        String account = mAccount.getText().toString().trim();
        String password = mPassword.getText().toString().trim();
        // Values are trimmed first, so an input of only spaces such as "   " becomes "" and counts
        // as empty; no request is sent in that case.
        if (account.isEmpty() || password.isEmpty()) {
            CustomToast.ToastMessage("账号或密码不能为空哦！", getLayoutInflater()
                    .inflate(R.layout.activity_toast, (ViewGroup) getActivity().findViewById(R.id.toast_id), true), getContext().
                    getApplicationContext());
            return;
        }
        // Results come back on the main thread because the handlers dismiss the dialog, start an
        // activity and inflate toast views. True means logged in. False and errors show the same
        // toast. The Disposable is kept and cleared when the view is destroyed.
        mDisposables.add(mUserRepo.mcLogin(account,password).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    dismiss();
                    Intent intent = new Intent(getContext(), McWorksActivity.class);
                    startActivity(intent);
                }else{
                    CustomToast.ToastMessage("账号或密码错误，请输入正确的账号密码！", getLayoutInflater()
                            .inflate(R.layout.activity_toast, (ViewGroup) getActivity().findViewById(R.id.toast_id), true), getContext().
                            getApplicationContext());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                CustomToast.ToastMessage("账号或密码错误，请输入正确的账号密码！", getLayoutInflater()
                        .inflate(R.layout.activity_toast, (ViewGroup) getActivity().findViewById(R.id.toast_id), true), getContext().
                        getApplicationContext());
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // clear() cancels the pending login but leaves the container usable. A later view can
        // still add new requests, which would not happen after dispose().
        mDisposables.clear();
        super.onDestroyView();
    }
}
