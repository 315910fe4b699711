/*
 * Collects app-level statistics: locally broadcast click events, app enter and exit, and page
 * visits. The constructor registers a LocalBroadcastManager receiver for STATS_EVENT_ACTION, so
 * any component can report a click by sending a local broadcast with an int id in the event_data
 * extra. The receiver forwards that id to UmsAgent and StatisticsAPI. enterApp gives StatisticsAPI
 * the start time, exitApp posts the collected JSON, and addPageVisit writes a PageVisit row on the
 * DB scheduler.
 */
package tv.telvador.data.repository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.gcssloop.logger.Logger;
import com.wbtech.ums.UmsAgent;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.database.stats.PageVisit;
import tv.telvador.data.database.stats.PageVisitDao;
import tv.telvador.data.di.qualifiers.AppContext;
import tv.telvador.data.di.schedulers.DbScheduler;

/**
 * Application 运行状态相关数据仓库
 */
@Singleton
public class StatsRepo {
    private static final String TAG = "StatsRepo";
    private StatisticsAPI mStatisticsAPI;
    private Context mContext;
    private PageVisitDao mPageVisitDao;
    private Scheduler mScheduler;

    @Inject
    public StatsRepo(StatisticsAPI statisticsAPI, @AppContext Context context,
                     PageVisitDao pageVisitDao, @DbScheduler Scheduler scheduler){
        mStatisticsAPI = statisticsAPI;
        mContext = context;
        mPageVisitDao = pageVisitDao;
        mScheduler = scheduler;

        // 注册本地广播
        IntentFilter intentFilter = new IntentFilter(
                STATS_EVENT_ACTION
        );
        // mEventReceiver is a field initializer, which runs before this constructor body, so it is
        // already non-null when registered here.
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(mEventReceiver, intentFilter);
    }

    /************** EventBroadcast ****************/
    // 广播相关常量
    public static final String STATS_EVENT_ACTION = "tv.telvador.internet.stats_event";
    public static final String STATS_EXTRA_EVENT_TYPE = "event_type";
    public static final String STATS_EXTRA_EVENT_DATA = "event_data";

    public static final int STATS_EVENT_TYPE_CLICK = 1;

    private BroadcastReceiver mEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d(TAG, "onReceive: " + intent.toString());
            // Only event_data is read, so every broadcast is treated as a click whatever
            // event_type it carries, and a missing extra defaults to 0.
            postClickEvent(intent.getIntExtra(
                    STATS_EXTRA_EVENT_DATA, 0
            ));
        }
    };

    /**
     * 发送点击事件
     */
    private void postClickEvent(int id) {
        // Ids of 0 or below are dropped, which covers broadcasts without event_data. A valid id 12
        // is reported to UmsAgent as "onClick_12" and to the API as 12.
        if (id <= 0) {
            // 无效的 id 直接返回
            return;
        }

        // 本地统计 SDK
        UmsAgent.onEvent(mContext, "onClick_" + id);

        // 发送后台相关数据
        mStatisticsAPI.postEvent(id);
    }

    /*********** 应用运行状态相关 *************/

    /**
     * 用户进入应用
     */
    public void enterApp() {
        Logger.d(TAG, "enterApp: ");
        // This is wall-clock milliseconds since the epoch.
        long activeTime = System.currentTimeMillis();
        mStatisticsAPI.setStartDate(activeTime);
    }

    /**
     * 用户退出应用
     * @param statsJson 统计数据 json 串
     */
    public void exitApp(String statsJson) {
        // 发送后台数据
        mStatisticsAPI.postStatisticsData(statsJson);
    }

    /*********** 页面访问相关 ***************/

    /**
     * 添加页面访问事件
     */
    public void addPageVisit(PageVisit pageVisit) {
        // The insert runs on mScheduler and is fire-and-forget, so the caller gets no completion
        // signal.
        Completable.fromAction(
                () -> mPageVisitDao.insertPageVisit(pageVisit)
        ).subscribeOn(mScheduler).subscribe();
    }
}
