/*
 * Provides application-wide singletons derived from the Application: its context, a cache
 * directory with mrc, opus and image subfolders, channel and device identifiers from resources and
 * the system, version info, one shared media player with its center, and fixed debug and H5 base
 * URL settings. The application context feeds many of the other providers, and all three cache
 * subfolders hang off the single @CacheDir parent. DataModule is included so that its bindings
 * join the same graph.
 */
package tv.telvador.app.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import tv.telvador.R;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.di.DataModule;
import tv.telvador.data.di.api.H5BaseUrl;
import tv.telvador.data.di.qualifiers.AppContext;
import tv.telvador.data.di.qualifiers.AppVersion;
import tv.telvador.data.di.qualifiers.CacheDir;
import tv.telvador.data.di.qualifiers.ChannelId;
import tv.telvador.data.di.qualifiers.DebugMode;
import tv.telvador.data.di.qualifiers.DeriveChannelId;
import tv.telvador.data.di.qualifiers.DeviceId;
import tv.telvador.data.di.qualifiers.DeviceModel;
import tv.telvador.data.di.qualifiers.ImageCacheDir;
import tv.telvador.data.di.qualifiers.MrcCacheDir;
import tv.telvador.data.di.qualifiers.OpusCacheDir;
import tv.telvador.data.di.qualifiers.SysVersion;
import tv.telvador.data.di.qualifiers.VersionCode;
import tv.telvador.data.utils.DeviceUtils;
import tv.telvador.playback.media.McExoPlayer2;
import tv.telvador.playback.media.MediaPlayerCenter;

@Module(includes = {DataModule.class})
public class AppModule {
    private static final String TAG = "AppModule";

    @Provides
    @Singleton
    @AppContext
    Context provideAppContext(Application application) {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    @CacheDir
    File provideCacheDir(@AppContext Context context) {
        // The external cache dir is preferred; getExternalCacheDir returns null when shared
        // storage is unavailable, and the internal cache dir is used in that case.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir;
    }

    @Provides
    @Singleton
    @MrcCacheDir
    File provideMrcCacheDir(@CacheDir File parent) {
        // The folder is created only if absent, and because the binding is a singleton this check
        // runs once per component.
        File dir = new File(parent, "mrc");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    @Provides
    @Singleton
    @OpusCacheDir
    File provideOpusCacheDir(@CacheDir File parent) {
        // Same pattern as the mrc folder, under the same parent.
        File dir = new File(parent, "opus");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    @Provides
    @Singleton
    @ImageCacheDir
    File provideImageCacheDir(@CacheDir File parent) {
        File dir = new File(parent, "image");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    @Provides
    @Singleton
    @ChannelId
    String provideChannelId(@AppContext Context context) {
        return context.getString(R.string.channel_id);
    }

    @Provides
    @Singleton
    @DeriveChannelId
    String provideDeriveChannelId(@AppContext Context context) {
        // Falls back to channel_id when derive_channel_id is empty, so in that case both
        // qualifiers yield the same string.
        String deriveChannelId = context.getString(R.string.derive_channel_id);
        if (deriveChannelId.isEmpty()) {
            deriveChannelId = context.getString(R.string.channel_id);
        }
        return deriveChannelId;
    }

    @Provides
    @Singleton
    @DeviceId
    String provideDeviceId(@AppContext Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    @Provides
    @Singleton
    @AppVersion
    String provideAppVersion(@AppContext Context context) {
        // Starts empty so that a failed package lookup returns this value; the exception is only
        // printed.
        String appVersion = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    @Provides
    @Singleton
    @DeviceModel
    String provideDeviceModel() {
        return Build.MODEL;
    }

    @Provides
    @Singleton
    @SysVersion
    String provideSysVersion() {
        return Build.VERSION.RELEASE;
    }

    @Provides
    @Singleton
    AppCacheInfo provideXGPushInfo(){
        return new AppCacheInfo();
    }

    @Singleton
    @Provides
    McExoPlayer2 provideMcExoPlayer2(@AppContext Context context) {
        return new McExoPlayer2(context);
    }

    @Provides
    @Singleton
    MediaPlayerCenter provideMediaPlayerCenter(McExoPlayer2 mediaPlayer2) {
        return new MediaPlayerCenter(mediaPlayer2);
    }

    @Provides
    @Singleton
    @VersionCode
    int provdideVersionCode() {
        return 46;
    }

    @Provides
    @Singleton
    @DebugMode
    boolean provideDebugMode() {
        return false;
    }

    @Provides
    @Singleton
    @H5BaseUrl
    String provideH5BaseUrl(@DebugMode boolean debugMode) {
        // Because debug mode is fixed to false, the non-debug address is the one returned.
        if (debugMode) {
            return "http://staging.example/h5/";
        } else {
            return "http://www.example/h5/";
        }
    }

}
