/*
 * Exposes the activity-URL request as an Observable that emits just the unwrapped ActivityInfo.
 * The service is created from the shared TvAPIManager client.
 */
package tv.telvador.data.api.activity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.TvAPIManager;
import tv.telvador.data.api.bean.ActivityInfo;

@SuppressWarnings("unused")
public class ActivityAPI {

    private IActivityService mService;

    public static ActivityAPI getInstance() {
        return ActivityAPIHolder.INSTANCE;
    }

    public ActivityAPI() {
        mService = TvAPIManager.getInstance().getRetrofit().create(IActivityService.class);
    }

    public Observable<ActivityInfo> getActivityUrl() {
        // Nothing is sent until something subscribes, and subscribeOn(io) then runs the call off
        // the caller's thread. If getContent yields null, RxJava 2's map signals a
        // NullPointerException as an error.
        return mService.getActivityUrl()
                .map(new Function<Result<ActivityInfo>, ActivityInfo>() {
                    @Override
                    public ActivityInfo apply(Result<ActivityInfo> activityInfoResult)
                            throws Exception {
                        return activityInfoResult.getContent();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    private static class ActivityAPIHolder {
        private static final ActivityAPI INSTANCE = new ActivityAPI();
    }
}
