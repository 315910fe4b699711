/*
 * Keeps the stored McUser account in step with PhoneAPI login. The constructor at once reads the
 * stored user on the DB scheduler and logs in again with its saved name and password. mcLogin
 * writes the returned profile on success, calls clearPsw on failure, and records a cursor action.
 * getMcUser lazily creates the LiveData that getMcUserId, getMcUserLoginKey, getMcUserOpus and
 * mcLogout all read, so until getMcUser has been called those methods behave as if no user exists.
 */
package tv.telvador.data.repository;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;

import com.gcssloop.logger.Logger;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.database.user.McUser;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.di.schedulers.DbScheduler;
import tv.telvador.data.realm.account.McUserInfo;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;

/**
 * 麦唱用户数据仓库
 */
@Singleton
public class McUserRepo {
    private static final String TAG = "McUserRepo";
    McUserDao mMcUserDao;
    Scheduler mScheduler;
    LiveData<McUser> mMcUserLiveData;
    PhoneAPI mPhoneAPI;

    @Inject
    public McUserRepo(McUserDao mcUserDao, @DbScheduler Scheduler scheduler,
                      PhoneAPI phoneAPI) {
        mMcUserDao = mcUserDao;
        mScheduler = scheduler;
        mPhoneAPI = phoneAPI;
        initMcUser();
    }

    @SuppressLint("CheckResult")
    private void initMcUser() {
        // The DAO read runs on mScheduler. If it yields null, RxJava 2 turns that into an error
        // that the empty handler drops, so startup without a stored account makes no login call.
        Observable.fromCallable(() -> mMcUserDao.getMcUser())
                .subscribeOn(mScheduler)
                .flatMap((user) -> mcLogin(user.getLoginName(), user.getLoginPsw()))
                .subscribe((success) -> {
                }, (throwable -> {

                }));
    }

    public Observable<Boolean> mcLogin(String loginName, String loginPsw) {
        // doOnNext does the database side effects before map reduces the response to a Boolean, so
        // a subscriber only sees true after the user row has been written.
        return mPhoneAPI.mcLogin(loginName, loginPsw)
                .doOnNext(result -> {
                    // A success row keeps the loginName and loginPsw passed in, and that is what
                    // lets initMcUser log in again on the next start.
                    if(result.getResult().equals("ok")) {
                        McUserInfo userInfo = result.getContent();
                        McUser mcUser = new McUser(userInfo.getYyId(),
                                userInfo.getLoginKey(),
                                userInfo.getUsername(),
                                userInfo.getNickname(), userInfo.getProfilePath(),
                                userInfo.getFollowingNum(),
                                userInfo.getFollowedNum(), loginName, loginPsw);
                        mMcUserDao.insertMcUser(mcUser);
                        addCursorActionData(userInfo.getYyId(), "mcLogin");
                    } else {
                        // clearPsw receives the password that was just rejected.
                        mMcUserDao.clearPsw(loginPsw);
                    }
                })
                // 转换为是否成功的结果
                .map(result -> result.getResult().equals("ok"));
    }


    /**
     * 退出登录
     */
    public void mcLogout() {
        // The method returns early both when getMcUser was never called and when no user row is
        // loaded yet.
        if (mMcUserLiveData == null || mMcUserLiveData.getValue() == null) {
            // 没有用户存在，不用退出直接返回
            return;
        }
        // The action reads the LiveData value again on mScheduler, after the check above has
        // passed on the calling thread.
        Completable.fromAction(() -> {
                    addCursorActionData(mMcUserLiveData.getValue().getId(), "mcLoginOut");
                    mMcUserDao.clearUser(mMcUserLiveData.getValue().getId());
                }
        )
                .subscribeOn(mScheduler)
                .subscribe();
    }

    public LiveData<McUser> getMcUser() {
        // The LiveData is created on first call and reused afterwards, so every later caller
        // observes the same instance.
        if (mMcUserLiveData == null) {
            mMcUserLiveData = mMcUserDao.getLiveMcUser();
        }
        return mMcUserLiveData;
    }

    /**
     * 0 stands for "no user", which is also the result before getMcUser has run.
     */
    public long getMcUserId() {
        if (mMcUserLiveData != null && mMcUserLiveData.getValue() != null) {
            return mMcUserLiveData.getValue().getId();
        }
        return 0;
    }

    public String getMcUserLoginKey() {
        if (mMcUserLiveData == null) {
            return null;
        }
        if (mMcUserLiveData.getValue() != null) {
            return mMcUserLiveData.getValue().getLoginKey();
        }
        return null;
    }

    public Observable<List<PhoneWorksInfo>> getMcUserOpus(int pageIndex, int pageSize) {
        if (mMcUserLiveData != null && mMcUserLiveData.getValue() != null) {
            Logger.i(TAG, "mMcUserLiveData:" + mMcUserLiveData);
            return mPhoneAPI.getPhoneUserWorks(
                    mMcUserLiveData.getValue().getId(), pageIndex, pageSize
            );
        }
        // Without a loaded user the caller gets an error Observable instead of a network call.
        return Observable.error(new Throwable("手机麦唱未登录绑定"));
    }

    /**
     * 添加游标打点数据
     */
    private void addCursorActionData(long userId, String action) {
        // The id becomes a string, e.g. 42 gives "42", and the action name fills two slots while
        // the rest are empty strings.
        StatisticsDataUtils.addCursorActionData(
                userId + "", "", "", action, action, "", ""
        );
    }
}
