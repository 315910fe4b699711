/*
 * Uploads locally stored usage statistics through the statistics service and clears each local
 * store only after the server answers with content 1. Device and version fields come from
 * injection, and startStatistics can replace them while also stamping the session start.
 * postStatisticsData records the user id and then starts five separate uploads. None of them is
 * awaited, so they may finish in any order. A failure is only logged and leaves that data in place
 * for the next call. Device info and key events are posted on demand through their own public
 * methods.
 */
package tv.telvador.data.api.statistics;

import android.annotation.SuppressLint;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.statistics.DeviceInfo;
import tv.telvador.data.api.bean.statistics.UserActionData;
import tv.telvador.data.api.bean.statistics.UserOrderEventData;
import tv.telvador.data.api.bean.statistics.UserPageData;
import tv.telvador.data.api.bean.statistics.UserVideoPlayData;
import tv.telvador.data.api.bean.statistics.UserVisitData;
import tv.telvador.data.database.stats.PageVisitDao;
import tv.telvador.data.di.qualifiers.AppVersion;
import tv.telvador.data.di.qualifiers.DeriveChannelId;
import tv.telvador.data.di.qualifiers.DeviceId;
import tv.telvador.data.di.qualifiers.DeviceModel;
import tv.telvador.data.di.qualifiers.SysVersion;
import tv.telvador.data.di.schedulers.ApiScheduler;
import tv.telvador.data.realm.statistics.OrderEvent;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.realm.statistics.VideoPlayData;
import tv.telvador.data.utils.HevcSupportTest;

/**
 * Api for statistics
 */
@Singleton
public class StatisticsAPI {

    private static final String TAG = "StatisticsAPI";
    private String deviceId;
    /**
     * Session start in epoch milliseconds; it stays 0 until startStatistics or setStartDate runs
     * and is sent as the start date of the common data.
     */
    private long startDate;
    /**
     * Set at the start of postStatisticsData and read by every upload it starts. The page-visit
     * flatMap reads it only when the DAO query finishes.
     */
    private String userId;
    private PageVisitDao mPageVisitDao;
    private String channelId;
    private String appVersion;
    private String deviceModel;
    private String sysVersion;
    private IStatisticsService mStatisticsService;
    /**
     * Used for the page-visit and key-event uploads; the other uploads subscribe on
     * Schedulers.io() instead.
     */
    private Scheduler mScheduler;

    /**
     * The injected values are only initial session fields; startStatistics overwrites all five of
     * the strings.
     */
    @Inject
    StatisticsAPI(IStatisticsService mStatisticsService,
                  @ApiScheduler Scheduler mScheduler,
                  @DeriveChannelId String channelId,
                  @AppVersion String appVersion,
                  @DeviceModel String deviceModel,
                  @SysVersion String sysVersion,
                  @DeviceId String deviceId,
                  PageVisitDao mPageVisitDao) {
        this.mStatisticsService = mStatisticsService;
        this.mScheduler = mScheduler;
        this.mPageVisitDao = mPageVisitDao;
        this.channelId = channelId;
        this.appVersion = appVersion;
        this.deviceModel = deviceModel;
        this.sysVersion = sysVersion;
        this.deviceId = deviceId;
    }

    /**
     * 开始统计 ,记录当前时间
     */
    public void startStatistics(String channelId, String appVersion, String deviceModel, String sysVersion, String deviceId) {
        // Only channelId gets a fallback ("debug" when null); the other four are stored even if
        // null.
        this.startDate = System.currentTimeMillis();
        this.channelId = channelId == null ? "debug" : channelId;
        this.appVersion = appVersion;
        this.deviceModel = deviceModel;
        this.sysVersion = sysVersion;
        this.deviceId = deviceId;
    }

    /**
     * Replaces the start time alone and leaves the fields set by startStatistics untouched.
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * 上传统计数据
     * 包括:
     * 用户访问信息
     * 公共数据
     */
    public void postStatisticsData(String userId) {
        // Must be assigned before the uploads below, since each of them builds its payload from
        // this field.
        this.userId = userId;
        // Each call subscribes and returns at once, so this is the order the requests start, not
        // the order they complete, and one failure does not stop the rest.
        postCommonData();
        postPageVisitData();
        postVideoPlayData();
        postOrderEvent();
        postActionData();
    }

    /**
     * 上传用户访问信息
     */
    @SuppressLint("CheckResult")
    private void postPageVisitData() {
        // fromCallable defers the DAO read until subscription, so the query runs on mScheduler
        // rather than the caller's thread, and every row it returns is posted in one request.
        Observable.fromCallable(mPageVisitDao::getAllPageVisit)
                .flatMap(pageVisits -> {
                    UserVisitData data = new UserVisitData();
                    data.setUserId(userId);
                    data.setChannelId(channelId);
                    data.setPageVisits(pageVisits);
                    return mStatisticsService.postVisitData(data);
                })
                .map(Result::getContent)
                .subscribeOn(mScheduler)
                .subscribe(result -> {
                    // Only a content of exactly 1 clears the stored visits; any other code is
                    // logged and the rows are kept for the next upload.
                    if (result == 1) {
                        mPageVisitDao.clearPageVisit();
                    } else
                        Logger.e("clearPageVisit result: " + result);
                }, throwable -> Logger.e("postPageVisitData: " + throwable));
    }


    /**
     * 上传公共数据
     */
    @SuppressLint("CheckResult")
    private void postCommonData() {
        // This upload has no empty check, so every call sends a record with the session start, the
        // current time as exit date and whatever page data is stored.
        UserPageData data = new UserPageData();
        data.setUserId(userId);
        data.setChannelId(channelId);
        data.setDeviceId(deviceId);
        data.setExitDate(System.currentTimeMillis());
        data.setSoftVersion(appVersion);
        data.setSysVersion(sysVersion);
        data.setTvModel(deviceModel);
        data.setStartDate(startDate);
        data.setAllpagesVisitInfos(StatisticsDataUtils.getAllPageData());

        // There is no observeOn, so the result handler below also runs on the io thread.
        mStatisticsService.postCommonData(data).subscribeOn(Schedulers.io())
                .map(Result::getContent)
                .subscribe(result -> {
                    // Page data is cleared only on content 1; on another code or an error it is
                    // kept and sent again with the next call.
                    if (result == 1) {
                        //清除page 数据
                        StatisticsDataUtils.clearPageData();
                    } else Logger.e("postCommonData result: " + result);
                }, throwable -> Logger.e("postCommonData: " + throwable));

    }

    /**
     * 上传视频播放数据
     */
    @SuppressLint("CheckResult")
    private void postVideoPlayData() {
        List<VideoPlayData> videoPlayData = StatisticsDataUtils.getAllVideoPlayData();
        // Null or empty means nothing was recorded, so no request is made and nothing is cleared.
        if (videoPlayData == null || videoPlayData.size() == 0) {
            return;
        }
        UserVideoPlayData userVideoPlayData = new UserVideoPlayData();
        userVideoPlayData.setChannelId(channelId);
        userVideoPlayData.setUserId(userId);
        userVideoPlayData.setVideoPlayInfos(videoPlayData);
        mStatisticsService.postVideoPlayData(userVideoPlayData)
                .subscribeOn(Schedulers.io())
                .map(Result::getContent)
                .subscribe(result -> {
                    if (result == 1) {
                        //清除video play 数据
                        StatisticsDataUtils.clearVideoPlayData();
                    } else Logger.e("postVideoPlayData result: " + result);
                }, throwable -> Logger.e("postVideoPlayData: " + throwable));
    }

    /**
     * 上传设备信息
     */
    @SuppressLint("CheckResult")
    public void postDeviceInfo(int bandWidth) {
        DeviceInfo data = new DeviceInfo();
        data.setDeviceId(deviceId);
        data.setBandWidth(bandWidth);
        // Hardware HEVC decode support is sent as 1 or 0 rather than as a boolean.
        int supportHevc = HevcSupportTest.isSupportHardDecodeHevc() ? 1 : 0;
        data.setSupportHevc(supportHevc);
        // The reply is only logged, and no local data is cleared by this upload.
        mStatisticsService.postDeviceInfo(data).subscribeOn(Schedulers.io())
                .subscribe(result ->
                        Logger.e("postDeviceInfo: " + result.getContent()),
                        throwable -> Logger.e("postDeviceInfo: " + throwable));
    }

    /**
     * 上传订单页相关数据
     */
    @SuppressLint("CheckResult")
    private void postOrderEvent() {
        //获取订单相关信息
        List<OrderEvent> allOrderEvents = StatisticsDataUtils.getAllOrderEvents();
        // Only null skips the upload; an empty list is still posted, and on content 1 the store is
        // cleared.
        if (allOrderEvents == null) {
            return;
        }
        UserOrderEventData data = new UserOrderEventData();
        data.setUserId(userId);
        data.setChannelId(channelId);
        data.setOrderEvents(allOrderEvents);
        //上传订单数据
        mStatisticsService
                .postOrderInfo(data)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (result.getContent() == 1) {
                        //清空订单相关数据
                        StatisticsDataUtils.clearOrderEvents();
                    }
                }, throwable -> Logger.e("postOrderEvent: " + throwable));
    }

    /**
     * 上传 userActionData 数据
     */
    @SuppressLint("CheckResult")
    private void postActionData() {
        Logger.e("postActionData");
        List infos = StatisticsDataUtils.getAllActionData();
        // Null or empty skips both the size log and the request.
        if (infos == null || infos.size() == 0) {
            return;
        }
        Logger.e("size:" + infos.size());
        // Unlike the other payloads, action data carries no user or channel id; only the list is
        // set.
        UserActionData data = new UserActionData();
        data.setBehaviorDataInfo(infos);
        Logger.i("userActionData:" + data.toString());
        mStatisticsService.postActionData(data).subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // Stored actions are cleared only on content 1; any other code logs the whole
                    // Result and keeps the data.
                    if (result.getContent() == 1) {
                        StatisticsDataUtils.clearActionData();
                    } else Logger.e("postActionData result: " + result);
                }, throwable -> Logger.e("postActionData: " + throwable));
    }

    /**
     * 键位监听
     */
    public void postEvent(int locId) {
        // Fire-and-forget with no result handling; errors are only logged.
        mStatisticsService.postEvent(locId)
                .subscribeOn(mScheduler)
                .subscribe(result -> {
                }, throwable -> Logger.e("postEvent: " + throwable));
    }
}
