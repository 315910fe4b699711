/*
 * Sits between callers and the points service. getUserAccountInfo and postUserPoints hand back an
 * Observable for the caller to subscribe to, while postPointsExchange, updateUserPoint and
 * getCouponUsed subscribe themselves and only log what comes back. updateUserPoint is the one path
 * that writes fetched account data into the local UserPointDao. Depending on the method, requests
 * are subscribed on the io scheduler or on the injected api scheduler.
 */
package tv.telvador.data.api.usersystem;

import android.annotation.SuppressLint;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import tv.telvador.data.api.Result;
import tv.telvador.data.database.user.UserPointDao;
import tv.telvador.data.di.schedulers.ApiScheduler;
import tv.telvador.data.realm.account.UserPointInfo;

public class UserPointAPI {
    private IUserPointService mIUserPointService;
    private UserPointDao mUserPointDao;
    /**
     * Scheduler qualified with ApiScheduler. getUserAccountInfo, updateUserPoint and getCouponUsed
     * subscribe on it, while the two POST methods use Schedulers.io instead.
     */
    private Scheduler mScheduler;

    @Inject
    public UserPointAPI(IUserPointService iUserPointService, UserPointDao userPointDao,
                        @ApiScheduler Scheduler mScheduler) {
        this.mIUserPointService = iUserPointService;
        this.mUserPointDao = userPointDao;
        this.mScheduler = mScheduler;
    }

    /**
     * 提交完成任务后获取积分
     *
     * @param userId
     * @param missionId
     */
    @SuppressLint("CheckResult")
    public Observable<Result<Integer>> postUserPoints(String userId, long missionId, int type) {
        Logger.i("postPointsExchange:" + userId + ", missionId:" + missionId + ", type:" + type);
        // Returned unsubscribed, so the POST is only sent when the caller subscribes. The full
        // Result is passed through, so the caller reads the returned integer itself.
        return mIUserPointService.postUserPoints(userId, missionId, type)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 提交兑换
     *
     * @param userId
     * @param mallId
     */
    @SuppressLint("CheckResult")
    public void postPointsExchange(String userId, String mallId) {
        Logger.i("postPointsExchange:" + userId + ", mallId:" + mallId);
        // The subscription is not kept, so this request cannot be cancelled, and the caller never
        // learns the outcome; only the log records it.
        mIUserPointService.postPointsExchange(userId, mallId)
                .subscribeOn(Schedulers.io())
                .map(Result::getContent)
                .subscribe(integer -> {
                    Logger.i("integerResult:" + String.valueOf(integer));
                    // A content value of 1 is logged as a successful exchange; any other value,
                    // for example 0, is logged as a failure.
                    if (integer == 1) {
                        //兑换成功
                        Logger.i("兑换成功");
                    } else {
                        //兑换失败
                        Logger.i("兑换失败");
                    }
                }, e -> Logger.e("postPointsExchange: " + e));
    }

    /**
     * 获取指定用户账户信息(积分, 邀请码)
     *
     * @param userId
     */
    public Observable<UserPointInfo> getUserAccountInfo(String userId) {
        Logger.i("getUserAccountInfo:" + userId);
        // Performs the same account fetch as updateUserPoint, but leaves storing or showing the
        // data to the caller.
        return mIUserPointService.getUserAccountInfo(userId)
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    /**
     * 更新用户积分信息到本地数据库
     *
     * @param userId
     */
    @SuppressLint("CheckResult")
    public void updateUserPoint(String userId) {
        Logger.i("updateUserPoint:" + userId);
        mIUserPointService.getUserAccountInfo(userId)
                .map(Result::getContent)
                .subscribeOn(mScheduler)
                .subscribe(userPointInfo -> {
                    if (userPointInfo == null) return;
                    Logger.i("UserPointInfo:"+userPointInfo.toString());
                    // Writes nine fields of the fetched info into the local store. The row is
                    // keyed by the user id returned by the server, not by the userId argument.
                    mUserPointDao.updateUser(userPointInfo.getUserId(),
                            userPointInfo.getPoints(),
                            userPointInfo.getLevel(),
                            userPointInfo.getInviteCode(),
                            userPointInfo.getAllUserNum(),
                            userPointInfo.getNeedUserNum(),
                            userPointInfo.getCodeUsed(),
                            userPointInfo.getSign(),
                            userPointInfo.getVideoPlay());
                }, e -> Logger.e("updateUserPoint: " + e));
    }


    /**
     * 使用口令红包抵扣
     */
    @SuppressLint("CheckResult")
    public void getCouponUsed(long id, String orderId){
        Logger.i("getCouponUsed:" + id +", orderId:" + orderId);
        // The content is logged and then dropped by the empty success callback, so only errors are
        // reported separately.
        mIUserPointService.getCouponUsed(id,orderId)
                .map(result ->{
                    Logger.i(result.toString());
                   return  result.getContent();
                })
                .subscribeOn(mScheduler)
                .subscribe(content -> { }, e -> Logger.e("getCouponUsed: " + e));
    }
}
