/*
 * Manages sign-in on two levels: an account login through the phone login service and a
 * device-only login through TVLoginAPI, recording the outcome in one LoginInfo record in Realm.
 * The account flow signs in, saves the user, then binds the device on the TV side. Any failure
 * marks the record as errored and falls back to device login. Each private helper opens the
 * default Realm, edits the LoginInfo record inside a transaction and closes the Realm again.
 * Getters read the same record, and registered listeners are told whenever TV info is saved.
 */
package tv.telvador.data.api;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.util.Log;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.telvador.data.api.phone.login.ILoginService;
import tv.telvador.data.api.phone.login.LoginInfo;
import tv.telvador.data.api.phone.login.LoginState;
import tv.telvador.data.api.phone.login.UserInfo;
import tv.telvador.data.api.tv.TVLoginAPI;
import tv.telvador.data.api.tv.bean.TVInfo;
import tv.telvador.data.api.utils.RealmUtils;

/**
 * 用户登录管理器
 */
public class LoginManager {

    private static final String TAG = LoginManager.class.getSimpleName();

    /**
     * Retrofit-created client for the account login call made by mcLogin.
     */
    private ILoginService mService;

    /**
     * Ensures a LoginInfo record exists before any other method runs; the private helpers call
     * findFirst and dereference the result without a null check, relying on this.
     */
    private LoginManager() {
        mService = PhoneAPIManager.getInstance().getRetrofit().create(ILoginService.class);
        Realm realm = Realm.getDefaultInstance();

        LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
        if (loginInfo == null) {
            loginInfo = new LoginInfo();
        }

        realm.beginTransaction();
        realm.insert(loginInfo);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 清除登录信息
     */
    private void clearLoginInfo() {
        // Marks the login as failed and drops the user and password, but keeps the user name,
        // device id and TV info, so getAccount can still report a device account afterwards.
        Realm realm = Realm.getDefaultInstance();
        LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
        realm.beginTransaction();
        loginInfo.setLoginState(LoginState.FAILED);
        loginInfo.setUserInfo(null);
        loginInfo.setPassword(null);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo(UserInfo userInfo, String username, String password) {
        Log.d(TAG, "saveLoginInfo: " + userInfo);
        Realm realm = Realm.getDefaultInstance();
        // Only stores user data; the login state is left as it was until saveTvInfo sets SUCCESS
        // after the device bind succeeds.
        LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
        realm.beginTransaction();
        // userInfo is upserted by its primary key, so a repeated login updates the same stored
        // user rather than adding another.
        UserInfo managedUserInfo = realm.copyToRealmOrUpdate(userInfo);
        loginInfo.setUserInfo(managedUserInfo);
        loginInfo.setUserName(username);
        loginInfo.setPassword(password);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 保存 TV 信息
     */
    private void saveTvInfo(String deviceId, TVInfo tvInfo) {
        // Records a successful device bind, then notifies listeners after the Realm is closed,
        // passing the tvInfo argument rather than the managed copy.
        Realm realm = Realm.getDefaultInstance();
        LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
        realm.beginTransaction();
        TVInfo managedTvInfo = realm.copyToRealmOrUpdate(tvInfo);
        loginInfo.setDeviceId(deviceId);
        loginInfo.setTVInfo(managedTvInfo);
        loginInfo.setLoginState(LoginState.SUCCESS);
        realm.commitTransaction();
        realm.close();

        // VIP here means vip equals "1"; null, "0" or any other value gives false, matching isVIP.
        boolean isVIP = "1".equals(tvInfo.getVip());
        Log.d(TAG, "saveTvInfo: " + isVIP);
        // Listeners run on the calling thread and null entries are skipped; a listener must not
        // add or remove listeners during the callback, because the list is iterated directly.
        for (OnDeviceLoginListener l : mListeners
                ) {
            if (l != null) {
                l.onLogined(isVIP, tvInfo);
            }
        }

    }

    /**
     * Only the state changes to ERROR; user, TV info and credentials stay as they were.
     */
    private void setErrorState() {
        Realm realm = Realm.getDefaultInstance();
        LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
        realm.beginTransaction();
        loginInfo.setLoginState(LoginState.ERROR);
        realm.commitTransaction();
        realm.close();
    }

    /* ===============================  登录  ============================== */

    /**
     * 账号登录
     */
    public Observable<TVInfo> mcLogin(Context context, @NonNull final String username, @NonNull final String password) {
        // Cold chain: nothing is sent until it is subscribed, and subscribeOn(io) runs the
        // requests and the Realm helpers on an io thread.
        return mService.mcLogin(username, password)
                .map(new Function<Result<UserInfo>, UserInfo>() {
                    @Override
                    public UserInfo apply(@NonNull Result<UserInfo> userInfoResult) throws Exception {
                        UserInfo userInfo;
                        // An error result, a null response or missing content clears the stored
                        // login. RxJava 2 does not allow map to return the resulting null, so the
                        // stream ends with an error that doOnError below turns into a device
                        // login.
                        if (userInfoResult == null
                                || userInfoResult.getResult().equals("error")
                                || userInfoResult.getContent() == null) {
                            Log.d(TAG, "mcLogin: null");
                            userInfo = null;
                            clearLoginInfo();
                        } else {
                            userInfo = userInfoResult.getContent();
                            saveLoginInfo(userInfo, username, password);
                            Log.d(TAG, "saveLoginInfo: ");
                        }
                        return userInfo;
                    }
                })
                .flatMap(new Function<UserInfo, ObservableSource<TVInfo>>() {

                    @Override
                    public ObservableSource<TVInfo> apply(UserInfo userInfo) throws Exception {
                        Log.d(TAG, "flatMap: ");
                        // Binds this account to the device on the TV side. sex must be a numeric
                        // string, since parseInt throws otherwise and the chain takes the error
                        // path.
                        return TVLoginAPI.getInstance()
                                .mcLogin(userInfo.getYyId(),
                                        DeviceManager.getDeviceId(context),
                                        userInfo.getNickname(),
                                        Integer.parseInt(userInfo.getSex()));
                    }

                })
                .doOnNext(new Consumer<TVInfo>() {
                    @Override
                    public void accept(TVInfo tvInfo) throws Exception {
                        Log.d(TAG, "saveTvInfo: " + tvInfo.toString());
                        // Status "1" means the bind succeeded and is saved. Any other status
                        // resets the record, marks it ERROR and starts a device login, while the
                        // TVInfo is still passed on to the subscriber.
                        if ("1".equals(tvInfo.getStatus())) {
                            saveTvInfo(DeviceManager.getDeviceId(context), tvInfo);
                        } else {
                            clearLoginInfo();
                            setErrorState();
                            deviceLogin(context);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any error in the chain, the state becomes ERROR and a device login
                        // starts; the error still reaches the subscriber.
                        setErrorState();
                        deviceLogin(context);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 注销登录，并重新进行设备登录
     */
    @CheckResult
    public Observable<TVInfo> logout(Context context) {
        // Expects a signed-in user, since getUserInfo() is dereferenced below without a check.
        final String device = DeviceManager.getDeviceId(context);
        // The unbind is subscribed at once and not awaited: clearLoginInfo runs right after,
        // whether or not the unbind succeeds.
        TVLoginAPI.getInstance()
                .unBindDevice(getUserInfo().getYyId(), device)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Log.d(TAG, "accept: "  +  integer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: " , throwable);
                    }
                });
        clearLoginInfo();
        // The returned device login does nothing until subscribed, as @CheckResult flags. It fails
        // after 10 seconds without a response and, unlike deviceLogin, does not retry.
        return TVLoginAPI.getInstance()
                .deviceLogin(device)
                .timeout(10, TimeUnit.SECONDS)
                .doOnNext(new Consumer<TVInfo>() {
                    @Override
                    public void accept(TVInfo tvInfo) throws Exception {
                        saveTvInfo(device, tvInfo);
                    }
                });
    }

    /**
     * 自动登录
     */
    public void autoLogin(Context context) {
        Realm realm = Realm.getDefaultInstance();
        // Stored credentials are used only when both user name and password are non-null and
        // non-empty; otherwise a device login is done.
        LoginInfo loginInfo = realm.where(LoginInfo.class)
                .isNotNull("mUserName")
                .isNotEmpty("mUserName")
                .isNotNull("mPassword")
                .isNotEmpty("mPassword")
                .findFirst();
        if (loginInfo == null) {
            deviceLogin(context);
        } else {
            // User name and password are read before realm.close below, so plain strings are
            // passed on. The subscription only logs the outcome, because mcLogin itself updates
            // the stored state.
            mcLogin(context,
                    loginInfo.getUserName(),
                    loginInfo.getPassword())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TVInfo>() {
                        @Override
                        public void accept(TVInfo tvInfo) throws Exception {
                            Log.d(TAG, "autoLogin: success");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "autoLogin: ", throwable);
                        }
                    });
        }
        realm.close();
    }

    /**
     * 设备登录
     */
    public void deviceLogin(Context context) {

        Logger.e("LoginManager", "deviceLogin");
        final String device = DeviceManager.getDeviceId(context);
        Logger.e("LoginManager", device);
        // Each attempt times out after 10 seconds and retry(2) resubscribes up to twice, so there
        // are three attempts in all before the error consumer sets the ERROR state.
        TVLoginAPI.getInstance()
                .deviceLogin(device)
                .timeout(10, TimeUnit.SECONDS)
                .retry(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TVInfo>() {
                    @Override
                    public void accept(@NonNull TVInfo tvInfo) throws Exception {
                        saveTvInfo(device, tvInfo);
                        Logger.i("LoginManager", "设备登录成功：" + tvInfo.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger.i("LoginManager", "设备登录失败");
                        setErrorState();
                    }
                });
    }

    /* ==============================  获取登录信息  =========================== */

    /**
     * 获取 LoginKey
     * 仅当存在用户信息时获取成功
     *
     * @return LoginKey
     */
    @Nullable
    public String getLoginKey() {
        // RealmUtils.getLoginInfo supplies the record; a missing record and a device-only login
        // both give null.
        LoginInfo info = RealmUtils.getLoginInfo();
        if (info == null
                || info.getUserInfo() == null) {
            return null;
        }
        return info.getUserInfo().getLoginKey();
    }

    /**
     * 获取登录状态
     *
     * @return LoginState
     */
    public String getLoginState() {
        // DEFAULT is returned only when no record is found; otherwise the result is whatever state
        // the helpers last wrote.
        LoginInfo info = RealmUtils.getLoginInfo();
        return info == null ?
                LoginState.DEFAULT : info.getLoginState();
    }

    /**
     * 获取用户名
     */
    @Nullable
    public String getUserName() {
        LoginInfo info = RealmUtils.getLoginInfo();
        return info == null
                ? null
                : info.getUserName();
    }

    /**
     * 获取用户密码
     *
     * @return 密码
     */
    @Nullable
    public String getPassword() {
        LoginInfo info = RealmUtils.getLoginInfo();
        return info == null ? null : info.getPassword();
    }

    /**
     * 获取用户信息
     *
     * @return UserInfo
     */
    @Nullable
    public UserInfo getUserInfo() {
        LoginInfo info = RealmUtils.getLoginInfo();
        return info == null ? null : info.getUserInfo();
    }

    /**
     * 获取用户信息
     *
     * @return UserInfo
     */
    @Nullable
    public UserInfo getUserInfo(Realm realm) {
        // Reads through the caller's Realm, so the returned managed object stays usable as long as
        // that Realm is open.
        LoginInfo info = realm.where(LoginInfo.class).findFirst();
        return info == null ? null : info.getUserInfo();
    }

    /**
     * 获取 TV 信息
     */
    public TVInfo getTVInfo() {
        LoginInfo info = RealmUtils.getLoginInfo();
        return info == null ? null : info.getTVInfo();
    }

    /**
     * 获取 TV 信息
     */
    public TVInfo getTVInfo(Realm realm) {
        LoginInfo info = realm.where(LoginInfo.class).findFirst();
        return info == null ? null : info.getTVInfo();
    }

    /**
     * 获取 VIP 状态信息
     *
     * @return 是否为 VIP 用户
     */
    public boolean isVIP() {
        boolean vip = false;
        LoginInfo info = RealmUtils.getLoginInfo();
        if (info != null) {
            TVInfo tvInfo = info.getTVInfo();
            if (tvInfo != null) {
                // The result is true only when vip equals "1"; null, "0" and other strings give
                // false, as does a missing record or missing TV info.
                if (tvInfo.getVip() != null && !"0".equals(tvInfo.getVip())) {
                    vip = "1".equals(tvInfo.getVip());
                }
            }
        }
        return vip;
    }

    /* ===========================   账户    ============================ */
    public static final int ACCOUNT_NONE = -1;
    public static final int ACCOUNT_DEVICE = 0;
    public static final int ACCOUNT_MC = 1;

    /**
     * Marker annotation placed on getAccount; it declares no members.
     */
    public @interface Account {
    }

    @Account
    public int getAccount() {
        // Account user info takes priority: with both user and TV info the result is ACCOUNT_MC,
        // TV info alone gives ACCOUNT_DEVICE, and neither gives ACCOUNT_NONE.
        int account;
        if (getInstance().getUserInfo() != null) {
            account = ACCOUNT_MC;
        } else {
            account = getInstance().getTVInfo() != null ?
                    ACCOUNT_DEVICE : ACCOUNT_NONE;
        }
        return account;
    }

    /* =====================================  单例  ==================================== */

    private static class Holder {
        /**
         * Created on the first getInstance call; construction opens the default Realm and the
         * phone Retrofit client, so Realm must be set up before that call.
         */
        private static final LoginManager INSTANCE = new LoginManager();
    }

    public static LoginManager getInstance() {
        return Holder.INSTANCE;
    }

    /* ==============================  监听器  =========================== */
    List<OnDeviceLoginListener> mListeners = new ArrayList<>();

    /**
     * Listeners live in a plain ArrayList: adding the same one twice makes it notified twice, and
     * remove drops a single occurrence.
     */
    public void addOnDeviceLoginListener(OnDeviceLoginListener l) {
        mListeners.add(l);
    }

    public void removeOnDeviceLoginListener(OnDeviceLoginListener l) {
        mListeners.remove(l);
    }

    /**
     * 设备登录监听器
     */
    public interface OnDeviceLoginListener {
        /**
         * Called from saveTvInfo after each successful device or account bind, with vip true only
         * when the TV info's vip is "1".
         */
        void onLogined(boolean vip, TVInfo tvInfo);
    }

}
