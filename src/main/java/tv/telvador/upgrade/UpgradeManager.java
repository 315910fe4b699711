/*
 * Checks for a newer app package and fetches it. getUpgradeInfo starts one server query per
 * instance and publishes the answer through a LiveData only when isNewer finds the server's
 * version name ahead of the app's. download then takes such an answer and streams its URL into a
 * file in the cache directory on RxJava's io scheduler. The channel id, app version, cache
 * directory and HTTP client come in through the constructor and are never changed afterwards.
 */
package tv.telvador.upgrade;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

import tv.telvador.data.api.upgrade.UpgradeAPI;
import tv.telvador.data.api.upgrade.bean.UpgradeInfo;
import tv.telvador.data.di.qualifiers.AppVersion;
import tv.telvador.data.di.qualifiers.CacheDir;
import tv.telvador.data.di.qualifiers.ChannelId;

/**
 * Asks the upgrade server for the newest version of this channel and offers it when it is newer
 * than the running one. The package is downloaded into the cache dir.
 */
public class UpgradeManager {
    private static final String TAG = "UpgradeManager";
    private UpgradeAPI mUpgradeAPI;
    private OkHttpClient mOkHttpClient;
    private File mCacheDir;
    private String mAppVersion;
    private String mChannelId;
    /**
     * Created on the first getUpgradeInfo call; while it is null, no query has been made.
     */
    private MutableLiveData<UpgradeInfo> mUpgradeInfo;

    @Inject
    public UpgradeManager(UpgradeAPI upgradeAPI, OkHttpClient okHttpClient, @CacheDir File cacheDir,
                          @AppVersion String appVersion, @ChannelId String channelId) {
        mUpgradeAPI = upgradeAPI;
        mOkHttpClient = okHttpClient;
        mCacheDir = cacheDir;
        mAppVersion = appVersion;
        mChannelId = channelId;
    }

    /**
     * Asks once; the value is set only when the server's version is newer than the app's.
     */
    public LiveData<UpgradeInfo> getUpgradeInfo() {
        // Later calls return the same LiveData without asking again, so an error or an older
        // server version leaves it empty for the life of this instance.
        if (mUpgradeInfo == null) {
            mUpgradeInfo = new MutableLiveData<>();
            mUpgradeAPI.getUpgradeInfo(mChannelId, mAppVersion)
                    .subscribe(info -> {
                        Logger.i(TAG, "getUpgradeInfo: " + info.getVersionName() + ", app " + mAppVersion);
                        if (isNewer(info.getVersionName(), mAppVersion)) {
                            // postValue works from whichever thread the API delivers on.
                            mUpgradeInfo.postValue(info);
                        }
                    }, e -> Logger.e(TAG, "getUpgradeInfo: " + e));
        }
        return mUpgradeInfo;
    }

    public Observable<File> download(UpgradeInfo info) {
        // Nothing is fetched until subscription, and each subscription downloads again and
        // overwrites upgrade_<versionName>.apk.
        return Observable.fromCallable(() -> {
            File apk = new File(mCacheDir, "upgrade_" + info.getVersionName() + ".apk");
            try (Response response = mOkHttpClient.newCall(new Request.Builder().url(info.getUrl()).build()).execute()) {
                // A non-2xx status becomes an IOException, which reaches the subscriber's onError
                // before any byte is written.
                if (!response.isSuccessful()) {
                    throw new IOException("download: " + response.code());
                }
                try (BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                    sink.writeAll(response.body().source());
                }
            }
            return apk;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Compares dotted version names part by part, e.g. 1.10 is newer than 1.9.
     */
    static boolean isNewer(String server, String app) {
        if (server == null) {
            return false;
        }
        // Worked case: server 1.10 and app 1.9 give parts [1,10] and [1,9]; index 0 differs by 0
        // and index 1 by 1, so the result is true. Equal names fall through to false.
        String[] s = server.split("\\.");
        String[] a = app.split("\\.");
        for (int i = 0; i < Math.max(s.length, a.length); i++) {
            int d = part(s, i) - part(a, i);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        // A missing part counts as 0, so 1.2 and 1.2.0 are equal. Non-digits are dropped, so v3
        // reads as 3 and a part with no digits reads as 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
