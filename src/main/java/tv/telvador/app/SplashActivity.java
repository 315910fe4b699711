/*
 * Fires the start-up work and leaves without waiting for any of it. The statistics entry, the
 * activity info request, the opus review and push registration are all started, then MainActivity
 * is opened and this activity finishes at once. Results that come back later touch only injected
 * objects, never this screen's views.
 */
package tv.telvador.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.di.api.H5BaseUrl;
import tv.telvador.data.di.qualifiers.AppVersion;
import tv.telvador.data.di.qualifiers.ChannelId;
import tv.telvador.data.di.qualifiers.DeriveChannelId;
import tv.telvador.data.di.qualifiers.DeviceId;
import tv.telvador.data.opus.OpusManager;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserRepo;

/**
 * The launcher. Injecting UserRepo starts the device login; this screen makes the start-up calls
 * nothing else makes (activity info and its backgrounds, the statistics start date, the review of
 * unpublished works, push registration) and then opens the home screen.
 */
public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity";
    // CacheManager.cacheActivityBg url types
    private static final int BACK_URL = 0;
    private static final int ORDER_URL = 1;

    @Inject MainAPI mMainAPI;
    @Inject OpusManager mOpusManager;
    @Inject AppCacheInfo mAppCacheInfo;
    @Inject SearchAPI mSearchAPI;
    @Inject CacheManager mCacheManager;
    @Inject @DeviceId String mDeviceId;
    @Inject @DeriveChannelId String deriveChannelId;
    @Inject @ChannelId String channelId;
    @Inject @AppVersion String appVersion;
    @Inject UserRepo mUserRepo;
    @Inject StatsRepo mStatsRepo;
    @Inject @H5BaseUrl String mH5BaseUrl;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that every injected field is set before the logging and
        // start-up calls below read it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        Log.i(TAG, "device " + mDeviceId + ", channel " + channelId + ", version " + appVersion);

        mStatsRepo.enterApp();
        // No observeOn is applied, so both handlers run on whatever thread getActivityInfo emits
        // on.
        mMainAPI.getActivityInfo().subscribe(activityInfo -> {
            mAppCacheInfo.setActivityInfo(activityInfo);
            mCacheManager.cacheActivityBg(BACK_URL);
            mCacheManager.cacheActivityBg(ORDER_URL);
        }, throwable -> Log.e(TAG, "getActivityInfo: " + throwable));
        mOpusManager.reviewOpusInfo();
        XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                // The push token is kept as text via String.valueOf; a failed registration is only
                // logged and does not hold up start-up.
                mAppCacheInfo.setXgToken(String.valueOf(data));
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e(TAG, "registerPush: " + errCode + " " + msg);
            }
        });

        // navigation(this) starts MainActivity from this activity's context, and finish removes
        // the splash so that Back does not return to it.
        ARouter.getInstance().build("/main/MainActivity").navigation(this);
        finish();
    }
}
