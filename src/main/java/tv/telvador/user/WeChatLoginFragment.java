/*
 * Full-screen dialog that logs a user in through a WeChat QR code scanned on another device. After
 * injection, it fetches an SDK ticket from UserRepo, signs appid, nonce, ticket and timestamp with
 * SHA-1, and starts the diff-device OAuth. The OAuth client then calls back with a QR image, a
 * scanned notice and finally an auth code. A good code is exchanged through UserRepo for an
 * account, the login is recorded as a statistics action and the dialog closes; a failed exchange
 * restarts from a new ticket. Dismissing cancels the pending request and detaches the OAuth
 * client.
 */
package tv.telvador.user;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gcssloop.logger.Logger;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.security.SecureRandom;

import javax.inject.Inject;

import okio.ByteString;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.main.R;

public class WeChatLoginFragment extends DialogFragment implements OAuthListener {

    private static final String TAG = "WeChatLoginFragment";
    /**
     * Sent both to auth() and as the appid field of the signed string, so the two values always
     * match.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";


    @Inject
    UserRepo mUserRepo;

    ImageView mWeChatQRCode;
    ImageView mWeChatLoginState;
    IDiffDevOAuth mDevOAuth;
    /**
     * Holds only the current repository request, either the ticket fetch or the code exchange;
     * each new request cancels the previous one first.
     */
    Disposable mDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Injection happens in onCreate so mUserRepo is set before onActivityCreated calls
        // fireWeChatLogin.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_wechat_login, container, false);
        mWeChatQRCode = view.findViewById(R.id.img_wechat_qrcode);
        mWeChatLoginState = view.findViewById(R.id.img_wechat_login_state);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created after the views exist because the OAuth callbacks write into the two image
        // views.
        mDevOAuth = DiffDevOAuthFactory.getDiffDevOAuth();
        fireWeChatLogin();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Pending repository work is stopped first, then listeners are removed so no callback
        // reaches the dismissed fragment, then the OAuth client is detached.
        cancelWeChatLogin();
        mDevOAuth.removeAllListeners();
        mDevOAuth.detach();
    }

    private void fireWeChatLogin() {
        cancelWeChatLogin();
        // On success the ticket reaches startWeChatLogin on the main thread; a ticket error is
        // only logged.
        mDisposable = mUserRepo.getWeChatTicket()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startWeChatLogin,
                        e -> {
                            Log.e(TAG, "fireWeChatLogin: ", e);
                        });
    }

    private void cancelWeChatLogin() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void startWeChatLogin(String sdkTicket) {
        String nonceStr = genNonceStr();
        String timestamp = genTimestamp();
        String signature = genSignature(nonceStr, sdkTicket, timestamp);
        // Stops any earlier session, so a restart after a failed code exchange does not leave two
        // sessions running.
        mDevOAuth.stopAuth();
        mDevOAuth.auth(APP_ID, "snsapi_userinfo", nonceStr, timestamp, signature, this);
    }

    private String genNonceStr() {
        // Sixteen random bytes hashed with MD5 give a 32-character lowercase hex nonce.
        byte[] randomBytes = new byte[16];
        new SecureRandom().nextBytes(randomBytes);
        return ByteString.of(randomBytes)
                .md5()
                .hex();
    }

    private String genTimestamp() {
        return System.currentTimeMillis() + "";
    }

    private String genSignature(String nonceStr, String sdkTicket, String timestamp) {
        // Keys appear in alphabetical order as key=value pairs joined by ampersands; the SHA-1 of
        // these bytes gives a 40-character hex signature.
        String temp = "appid=" + APP_ID +
                "&noncestr=" + nonceStr +
                "&sdk_ticket=" + sdkTicket +
                "&timestamp=" + timestamp;
        String signature = ByteString.of(temp.getBytes()).sha1().hex();
        return signature;
    }

    @Override
    public void onAuthGotQrcode(String path, byte[] qrcode) {
        // Prefers the image file at path and falls back to the raw bytes when path is null, empty
        // or cannot be decoded.
        Bitmap bitmap = null;
        if (path != null && !path.isEmpty()) {
            bitmap = BitmapFactory.decodeFile(path);
        }

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeByteArray(qrcode, 0, qrcode.length);
        }
        mWeChatQRCode.setImageBitmap(bitmap);
        mWeChatLoginState.setImageResource(R.drawable.ic_wechat_login_scan);
    }

    @Override
    public void onQrcodeScanned() {
        showToast("扫码成功");
        mWeChatLoginState.setImageResource(R.drawable.ic_wechat_login_scaned);
    }

    private void authSuccess(String code) {
        showToast("微信授权成功");
        Logger.d("authSuccess");

        cancelWeChatLogin();
        // The result is observed on the main thread: success records a statistics action under the
        // account id and closes the dialog, while failure shows a toast and restarts with a fresh
        // ticket and QR code.
        mDisposable = mUserRepo.weChatCodeLogin(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountInfo -> {
                    StatisticsDataUtils.addCursorActionData(accountInfo.getId(), "", "", "weChatLogin", "weChatLogin", "", "");
                    dismiss();
                }, e -> {
                    showToast("账号登录失败，稍后请重试");
                    fireWeChatLogin();
                });
    }

    @Override
    public void onAuthFinish(OAuthErrCode errCode, String authCode) {
        // Only the OK code continues the login; every other result is ignored, and the current QR
        // state stays on screen.
        switch (errCode) {
            case WechatAuth_Err_OK:
                authSuccess(authCode);
                break;
            default:
                break;
        }
    }

    private void showToast(String message) {
        // Inflates the toast layout into the activity's toast_id container, so the fragment must
        // still be attached when this runs.
        CustomToast.ToastMessage(message,
                getLayoutInflater().inflate(R.layout.activity_toast, (ViewGroup) getActivity().findViewById(R.id.toast_id), true),
                getContext().getApplicationContext());
    }
}
