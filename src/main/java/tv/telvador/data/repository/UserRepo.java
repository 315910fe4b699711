/*
 * Keeps the device's current account in the local user table and sets it up as soon as the
 * repository is built. On startup it reads the stored user on the db scheduler; if that read
 * fails, it falls back to a device login through the account API and saves the result. Either path
 * then syncs the user's points into the point table and posts statistics. WeChat login, member
 * transfer and logout write through the same saveUser mapping or clear the stored token. The
 * getters read a LiveData that getUser creates on first use, so they return defaults until it
 * exists and holds a user.
 */
package tv.telvador.data.repository;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gcssloop.logger.Logger;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.account.AccountAPI;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.database.user.User;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.database.user.UserPoint;
import tv.telvador.data.database.user.UserPointDao;
import tv.telvador.data.di.schedulers.DbScheduler;
import tv.telvador.data.realm.account.AccountInfo;
import tv.telvador.data.realm.account.UserPointInfo;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;

@Singleton
public class UserRepo {
    UserDao mUserDao;
    McUserDao mMcUserDao;
    UserPointDao mUserPointDao;
    AccountAPI mAccountAPI;
    UserPointAPI mUserPointAPI;
    PhoneAPI mPhoneAPI;
    StatisticsAPI mStatisticsAPI;
    /**
     * Stays null until the first getUser call, which is why updateUser, getUserId and getVipLevel
     * all check it before reading.
     */
    LiveData<User> mUserLiveData;
    Scheduler mScheduler;

    /**
     * Passed unchanged into every cursor-action record built by addCursorActionData, together with
     * locationId.
     */
    @Autowired
    String moduleId;

    @Autowired
    String locationId;

    @Inject
    public UserRepo(
            UserDao userDao,
            McUserDao mcUserDao,
            UserPointDao userPointDao,
            AccountAPI accountAPI,
            PhoneAPI phoneAPI,
            StatisticsAPI statisticsAPI,
            UserPointAPI userPointAPI,
            @DbScheduler Scheduler scheduler
    ) {
        mUserDao = userDao;
        mMcUserDao = mcUserDao;
        mUserPointDao = userPointDao;
        mAccountAPI = accountAPI;
        mUserPointAPI = userPointAPI;
        mPhoneAPI = phoneAPI;
        mStatisticsAPI = statisticsAPI;
        mScheduler = scheduler;

        // Called last, so every field the async callbacks use is already assigned; building the
        // repository therefore starts a database read and possibly a network login.
        initUser();
    }

    /**
     * init user
     */
    @SuppressLint("CheckResult")
    private void initUser() {
        Logger.d("initUser");
        // The DAO read runs on mScheduler, not the caller's thread; a null return from getUser
        // becomes an error under RxJava's fromCallable rules.
        Observable.fromCallable(() -> {
            return mUserDao.getUser();
        })
                .subscribeOn(mScheduler)
                .subscribe(user -> {
                    Logger.d("initUser: " + user.toString());
                    // Pushes the stored token to the account API before the points sync and the
                    // statistics post use the same id.
                    mAccountAPI.updateAccount(user.getToken());
                    // sync user point
                    getUserPointInfo(user.getId());
                    // post statistics data
                    mStatisticsAPI.postStatisticsData(user.getId());
                }, throwable -> {
                    // Any error reaches this handler and triggers a device login, including a
                    // missing user or an exception thrown inside the success lambda, which
                    // RxJava's lambda observer routes here.
                    loginDefault();
                });
    }

    /**
     * default device login
     */
    @SuppressLint("CheckResult")
    private void loginDefault() {
        Logger.d("loginDefault!");
        // On success the account is saved first, then points, statistics and a "login" cursor
        // action all use the returned id; a failure is only logged and nothing retries.
        mAccountAPI.deviceLogin().subscribe(accountInfo -> {
            saveUser(accountInfo);
            getUserPointInfo(accountInfo.getId());
            mStatisticsAPI.postStatisticsData(accountInfo.getId());
            addCursorActionData(accountInfo.getId(), "login", "login");
        }, throwable -> Logger.e("loginDefault: " + throwable));
    }

    /**
     * get device user id
     */
    public Observable<AccountInfo> getDeviceUserID() {
        return mAccountAPI.getDeviceUserId();
    }

    /**
     * update user info
     */
    @SuppressLint("CheckResult")
    public void updateUser() {
        // A silent no-op unless getUser has created the LiveData and it already holds a user.
        if (mUserLiveData != null && mUserLiveData.getValue() != null)
            mAccountAPI.updateAccount(mUserLiveData.getValue().getToken());
    }

    /**
     * get we chat ticket
     */
    public Observable<String> getWeChatTicket() {
        return mAccountAPI.getWeChatTicket();
    }

    /**
     * wechat login
     */
    public Observable<AccountInfo> weChatCodeLogin(String code) {
        // Nothing runs until the caller subscribes; doOnNext stores each emitted account before
        // downstream observers receive it.
        return mAccountAPI.weChatCodeLogin(code)
                .doOnNext(accountInfo -> saveUser(accountInfo));
    }

    /**
     * wechat logout
     */
    public void weChatLogout(String userId) {
        Logger.d("weChatLogout: " + userId);
        // Runs on the db scheduler: it clears the token for the given id, then records a
        // "loginout" cursor action.
        Completable.fromAction(() -> {
            mUserDao.clearToken(userId);
            addCursorActionData(userId, "loginout", "loginout");
        }).subscribeOn(mScheduler)
                .subscribe();
    }

    /**
     * trans member
     */
    @SuppressLint("CheckResult")
    public void transferMember(String deviceId, String weChatId) {
        mAccountAPI.transferMemeber(deviceId, weChatId).subscribe(memberTransferResp -> {
            // Only status code 1 saves anything, first the device account and then the WeChat
            // account; any other code is ignored without a log.
            if (memberTransferResp.getStatusCode() == 1) {
                saveUser(memberTransferResp.getDeviceInfo());
                saveUser(memberTransferResp.getWeChatInfo());
            }
        }, throwable -> Logger.e("transferMember: " + throwable));
    }

    /**
     * save user
     */
    private void saveUser(AccountInfo accountInfo) {
        // Maps the account onto a new User (userType to type, vip to vipLevel, vipEnd to
        // vipExpirationDate) and inserts it on the calling thread.
        Logger.d("saveUser: " + accountInfo.toString());
        User user = new User();
        user.setId(accountInfo.getId());
        user.setFakeId(accountInfo.getFakeId());
        user.setHeadPath(accountInfo.getHeadPath());
        user.setNickName(accountInfo.getNickName());
        user.setType(accountInfo.getUserType());
        user.setVipLevel(accountInfo.getVip());
        user.setVipExpirationDate(accountInfo.getVipEnd());
        user.setToken(accountInfo.getToken());
        mUserDao.insertUser(user);
    }

    /**
     * get user
     */
    public LiveData<User> getUser() {
        // Created once and reused, so every caller observes the same LiveData.
        if (mUserLiveData == null) {
            mUserLiveData = mUserDao.getLiveUser();
        }

        // A token refresh happens only when a value has already been loaded.
        if (mUserLiveData.getValue() != null) {
            updateUser();
        }

        return mUserLiveData;
    }

    /**
     * get user id
     */
    public String getUserId() {
        if (mUserLiveData != null && mUserLiveData.getValue() != null) {
            return mUserLiveData.getValue().getId();
        }
        // Returned whenever no user is loaded yet, so callers get a placeholder id rather than
        // null.
        return "unknown";
    }

    /**
     * user vip level
     */
    public int getVipLevel() {
        if (mUserLiveData != null && mUserLiveData.getValue() != null) {
            return mUserLiveData.getValue().getVipLevel();
        }
        // Zero stands in for "no user loaded", the same as a non-VIP level.
        return 0;
    }

    /**
     * sync user point info
     */
    @SuppressLint("CheckResult")
    private void getUserPointInfo(String userId) {
        Logger.i("getUserPointInfo:" + userId);
        // Fire-and-forget: the points are written to the table on success, and a failure is only
        // logged.
        mUserPointAPI.getUserAccountInfo(userId).subscribe(userPointInfo -> saveUserPointInfo(userPointInfo), throwable -> Logger.e("getUserAccountInfo: " + throwable));
    }

    /**
     * save user point info into db
     */
    private void saveUserPointInfo(UserPointInfo userPointInfo) {
        Logger.i("saveUserPointInfo:" + userPointInfo.toString());
        UserPoint userPoint = new UserPoint();
        userPoint.setUserId(userPointInfo.getUserId());
        userPoint.setLevel(userPointInfo.getLevel());
        userPoint.setPoints(userPointInfo.getPoints());
        userPoint.setSign(userPointInfo.getSign());
        userPoint.setVideoPlay(userPointInfo.getVideoPlay());
        mUserPointDao.insertUserPoint(userPoint);
    }

    private void addCursorActionData(String userId, String elementId, String dataPath) {
        // The last two statistics fields are always sent as empty strings.
        StatisticsDataUtils.addCursorActionData(userId, moduleId, locationId, elementId, dataPath, "", "");
    }
}
