/*
 * Uploads diagnostic log entries. postLog fills a Loginfo with the injected app version, the
 * device model, the caller's type and text, and the current time. It then posts the entry through
 * LogService on the injected scheduler. One shared instance serves all callers, and each call
 * starts its own independent request.
 */
package tv.telvador.data.api.log;

import android.annotation.SuppressLint;
import android.os.Build;

import com.gcssloop.logger.Logger;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.bean.statistics.Loginfo;
import tv.telvador.data.di.qualifiers.AppVersion;
import tv.telvador.data.di.schedulers.ApiScheduler;

@Singleton
public class LogAPI {

    private static final String TAG = "LogAPI";

    LogService mLogService;
    Scheduler mScheduler;

    /**
     * Injected through the AppVersion qualifier and copied into every Loginfo.
     */
    String mAppVersion;

    @Inject
    public LogAPI(LogService logService, @ApiScheduler Scheduler scheduler,
                  @AppVersion String appVersion){
        this.mLogService = logService;
        this.mScheduler = scheduler;
        this.mAppVersion = appVersion;
    }

    /**
     * Fire-and-forget. The Disposable is dropped, so an upload cannot be cancelled, and the
     * result or the failure is only logged.
     */
    @SuppressLint("CheckResult")
    public void postLog(int type, String exception){
        Logger.i(TAG, "postLog:" + type +"===" + exception);
        Loginfo loginfo = new Loginfo();
        loginfo.setAppVersion(mAppVersion);
        loginfo.setModel(Build.MODEL);
        loginfo.setExceptionType(type);
        loginfo.setExceptionInfo(exception);
        // The time is sent as epoch milliseconds in decimal form; for example, 1500 ms after the
        // epoch is sent as "1500".
        loginfo.setTime(String.valueOf(System.currentTimeMillis()));
        mLogService.postDebugLog(loginfo).subscribeOn(mScheduler)
                .subscribe((integerResult) ->
                        Logger.i(TAG, "integerResult:" + integerResult),
                        (throwable) -> Logger.i(TAG, "postLog failed:" + throwable));
    }


}
