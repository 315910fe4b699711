/*
 * Application entry point that sets up app-wide services and tracks which activity is on top.
 * onCreate starts crash reporting and logging in every process, then returns early outside the
 * main process. Only the main process goes on to set up hot patching, display density, routing,
 * the Fresco image pipeline, the RxJava error hook, the Realm database, the uncaught exception
 * chain and the play broadcast receiver. The lifecycle callback records the last started activity
 * in mTopActivity, and mReceiver reads it to decide whether to open playback. onTrimMemory and
 * onLowMemory clear Fresco's in-memory caches and catch any failure.
 */
package tv.telvador.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.gcssloop.logger.Logger;
import com.gcssloop.statusview.MultipleStatusGlobalConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.entry.ApplicationLike;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import tv.telvador.R;
import tv.telvador.app.di.DaggerAppComponent;
import tv.telvador.common.utils.Density;
import tv.telvador.common.utils.ProcessUtils;
import tv.telvador.concert.ConcertActivity;
import tv.telvador.data.realm.McMigration;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.data.utils.DeviceUtils;
import tv.telvador.playback.NewListPreviewActivity;
import tv.telvador.playback.PlaybackActivity;

public class MctvApp extends DaggerApplication implements Thread.UncaughtExceptionHandler{
    private static final String TAG = MctvApp.class.getSimpleName();

    // 720p 1280 x 720 dpi 160px/dp
    public static final float DENSITY_720P = 1.0f;
    // 1080p 1920 x 1080 dpi 240px/dp
    public static final float DENSITY_1080P = 1.5f;
    // 540p 960 x 540  dpi 120px/dp
    public static final float DENSITY_540P = 0.75f;

    /**
     * Design width passed to Density.setDensity.
     */
    private static final float WIDTH = 1280;

    private ApplicationLike tinkerApplicationLike;

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * The most recently started activity, written by mLifecycleCallbacks and read by mReceiver; it
     * is null until the first activity starts.
     */
    Activity mTopActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();

        // 异常处理放在 主线程初始化的最前部
        CrashReport.initCrashReport(getApplicationContext());
        CrashReport.setUserId(DeviceUtils.getAndroidID(getApplicationContext()));

        //Init Logger
        Logger.init().setLevel(1);

        // Returns before everything below, so the app's other processes get only crash reporting
        // and logging.
        if(!ProcessUtils.isMainProcess(this)){
            Log.i(TAG,"有其他进程启动了");
            return;
        }

        Log.i(TAG, "是主进程");

        //Init tinkerPatch
        initTinkerPatch();

        //Reset Density
        resetDensity();
        // Called after resetDensity has adjusted the display metrics, with the 1280 design width.
        Density.setDensity(this, WIDTH);

        //Init Router
        ARouter.init(this);

        //Init Fresco
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, which halves bitmap memory. The
        // cache limits come from the supplier class below.
        ImagePipelineConfig frescoConfig = ImagePipelineConfig.newBuilder(this)
                .setBitmapsConfig(Bitmap.Config.RGB_565) // 这里要求没有透明度
                .setBitmapMemoryCacheParamsSupplier(
                        new MyBitmapMemoryCacheParamsSupplier(mActivityManager))
                .build();
        Fresco.initialize(this, frescoConfig);

        //GlobalConfig
        MultipleStatusGlobalConfig.setLoadingViewResId(R.layout.item__loading);

        //RxJava Plugin
        RxJavaPlugins.setErrorHandler((throwable) -> {
            // Errors that RxJava cannot deliver to a subscriber land here. Setting a handler stops
            // RxJava from passing them to the thread's uncaught handler, so they are logged and
            // reported instead of crashing the app.
            Log.e(TAG, "RxJavaPlugins: "+ throwable);
            UmsAgent.onError(this, "RxJavaPlugins", throwable.toString());
        });

        // 初始化Realm
       initRealm();

        // Set after crash reporting starts, so it wraps any handler installed earlier. From
        // here on, uncaught exceptions are logged and then passed to that handler.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        // Priority 1000 places this receiver ahead of lower-priority receivers of an ordered
        // broadcast, which lets abortBroadcast below stop them.
        IntentFilter intentFilter = new IntentFilter("tv.telvador.internet.action.MP_ACTION_PLAY");
        intentFilter.setPriority(1000);
        registerReceiver(mReceiver,intentFilter);

        registerActivityLifecycleCallbacks(mLifecycleCallbacks);

    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Before any activity has started there is nothing to route from, so the broadcast
            // passes on untouched.
            if (mTopActivity == null) {
                return;
            }
            // When one of these three screens is on top, the broadcast is left for other
            // receivers. Otherwise playback is opened with 0 and "Mctv" and the broadcast is
            // stopped; abortBroadcast only has an effect if the broadcast was sent ordered.
            if (!(mTopActivity instanceof NewListPreviewActivity)
            && !(mTopActivity instanceof ConcertActivity)
            && !(mTopActivity instanceof PlaybackActivity)) {
                ARouterUtils.toPlaybackActivity(0,"Mctv");
                abortBroadcast();
            }
        }
    };

    Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Updated on started rather than resumed, so a screen returning to the front also
            // updates mTopActivity.
            mTopActivity = activity;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG,"uncaughtException: " + ex);
        // With no earlier handler, the exception is only logged here.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by everything that
        // follows.
        MultiDex.install(this);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Builds the Dagger component for this application; DaggerApplication uses it for
        // injection.
        return DaggerAppComponent.builder().application(this).build();
    }

    private void initTinkerPatch() {
        tinkerApplicationLike = TinkerPatchApplicationLike.getTinkerPatchApplicationLike();
        // Polls for patches every 3 hours, limited by a channelId condition read from resources,
        // and lets patches roll back or restart when the screen turns off.
        TinkerPatch.init(tinkerApplicationLike)
                .reflectPatchLibrary()
                .setPatchRollbackOnScreenOff(true)
                .setPatchRestartOnSrceenOff(true)
                .setFetchPatchIntervalByHours(3)
                .setPatchCondition("channelId", this.getString(R.string.channel_id))
        ;

        Log.d(TAG, "Current patch version is " + TinkerPatch.with().getPatchVersion());
        TinkerPatch.with().fetchPatchUpdateAndPollWithInterval();
        // Starts the interval polling, then requests an update right away, so a fresh launch need
        // not wait for the first interval.
        TinkerPatch.with().fetchPatchUpdate(true);
    }

    private void initRealm() {
        File dir = getFilesDir() ;
        // Realm.init must run before the configuration is built and set as the default.
        Realm.init(this);
        // Files with a schema version below 11 are upgraded by McMigration when opened. The
        // database is stored as DataCenter.realm in the app's internal files directory.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .directory(dir)
                .name("DataCenter.realm")
                .schemaVersion(11L)
                .migration(new McMigration())
                .build();
        Realm.setDefaultConfiguration(config);
    }

    /**
     * 手机Density分辨率适配
     */
    private void resetDensity() {
        // Despite its name, this holds the screen height in pixels.
        int deviceDensity = getResources().getDisplayMetrics().heightPixels;

        // Only heights of exactly 1080, 720 or 540 px are adjusted, forcing density to 1.5, 1.0 or
        // 0.75. For example, a 1080 px tall screen reporting 2.0 is set to 1.5, while any other
        // height keeps its own value.
        if (deviceDensity == 1080 && getResources().getDisplayMetrics().density != 1.5f) {
            getResources().getDisplayMetrics().density = 1.5f;
        }else if (deviceDensity == 720 && getResources().getDisplayMetrics().density != 1.0f) {
            getResources().getDisplayMetrics().density = 1.0f;
        }else if (deviceDensity == 540 && getResources().getDisplayMetrics().density != 0.75f) {
            getResources().getDisplayMetrics().density = 0.75f;
        }

        // Same mapping for scaledDensity, so sp text sizes follow the same scale as dp.
        if (deviceDensity == 1080 && getResources().getDisplayMetrics().scaledDensity != 1.5f) {
            getResources().getDisplayMetrics().scaledDensity = 1.5f;
        }else if (deviceDensity == 720 && getResources().getDisplayMetrics().scaledDensity != 1.0f) {
            getResources().getDisplayMetrics().scaledDensity = 1.0f;
        }else if (deviceDensity == 540 && getResources().getDisplayMetrics().scaledDensity != 0.75f) {
            getResources().getDisplayMetrics().scaledDensity = 0.75f;
        }
    }

    /**
     * Supplies Fresco's bitmap memory cache limits, sized from the app's memory class.
     */
    public class MyBitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

        private static final int MAX_CACHE_ENTRIES = 56;
        private static final int MAX_CACHE_ASHM_ENTRIES = 128;

        private static final int MAX_CACHE_EVICTION_SIZE = Integer.MAX_VALUE;
        private static final int MAX_CACHE_EVICTION_ENTRIES = 5;

        private final ActivityManager mActivityManager;

        public MyBitmapMemoryCacheParamsSupplier(ActivityManager activityManager) {
            this.mActivityManager = activityManager;
        }

        @Override
        public MemoryCacheParams get() {
            // From Lollipop on, the cache holds up to 56 entries and its eviction queue up to 5
            // entries. Older versions allow 128 entries and leave the queue unbounded. The last
            // argument leaves the size of a single entry unlimited.
            if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.LOLLIPOP) {
                return new MemoryCacheParams(getMaxCacheSize(),
                        MAX_CACHE_ENTRIES, MAX_CACHE_EVICTION_SIZE, MAX_CACHE_EVICTION_ENTRIES,
                        Integer.MAX_VALUE);
            }else {
                return new MemoryCacheParams(getMaxCacheSize(),
                        MAX_CACHE_ASHM_ENTRIES, Integer.MAX_VALUE, Integer.MAX_VALUE,
                        Integer.MAX_VALUE);
            }
        }

        // 系统内存最大值为2G，若超过2G，则使用2G来计算缓存池大小
        private int getMaxCacheSize() {
            // getMemoryClass is in MB. A memory class of 128 gives 128 MB, which is above 64 MB,
            // so the cache is a fifth of it, about 25.6 MB. A class of 48 gives 6 MB, and 24 gives
            // 4 MB.
            final int maxMemory = Math.min(mActivityManager.getMemoryClass() * ByteConstants.MB, Integer.MAX_VALUE);
            if (maxMemory < 32 * ByteConstants.MB) {
                return 4 * ByteConstants.MB;
            } else if (maxMemory < 64 * ByteConstants.MB) {
                return 6 * ByteConstants.MB;
            } else {
                return maxMemory / 5;
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Caches are cleared only at TRIM_MEMORY_MODERATE or TRIM_MEMORY_COMPLETE; the lighter
        // running, UI-hidden and background levels keep them.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {// 60
            try {
                ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Exceptions are caught, so a failure to reach the image pipeline does not escape the
        // callback.
        try {
            if(ImagePipelineFactory.getInstance()!=null){
                ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
            }else{
                Log.e(TAG,"ImagePipelineFactory.getInstance() is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
