/*
 * Singleton wrapper that runs the login-service user-info request on a background thread and hands
 * the parsed UserInfo to a caller-supplied callback on the Android main thread.
 */
package tv.telvador.data.api.phone.login;

import com.gcssloop.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import tv.telvador.data.api.PhoneAPIManager;
import tv.telvador.data.api.Result;
import tv.telvador.data.api.ResultCallback;

public class LoginAPI {

    private ILoginService mService;

    /**
     * The holder class is loaded on the first getInstance call, so the instance and its Retrofit
     * service are created lazily and only once.
     */
    private static class LoginAPIHolder {
        private static final LoginAPI INSTANCE = new LoginAPI();
    }

    public static LoginAPI getInstance() {
        return LoginAPIHolder.INSTANCE;
    }

    /**
     * Relies on PhoneAPIManager already supplying a configured Retrofit.
     */
    private LoginAPI() {
        mService = PhoneAPIManager.getInstance()
                .getRetrofit()
                .create(ILoginService.class);
    }

    //取用户信息
    public void getUserInfo(String username, String password, final ResultCallback<UserInfo> resultCallback) {
        // Network work runs on the IO scheduler; results are delivered on the main thread, so the
        // callback may touch UI.
        mService.getUserInfo(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result<UserInfo>>() {
                    @Override
                    public void accept(@NonNull Result<UserInfo> userInfoResult) throws Exception {
                        // Any delivered Result counts as success: its content is passed on without
                        // checking status, and may be null.
                        resultCallback.onResultSucceed(userInfoResult.getContent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Errors are only logged; the callback is not invoked on failure.
                        Logger.i("ContentValues", "throwable-------getUserInfo-----" + throwable);
                    }
                });

    }
}
