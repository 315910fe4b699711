/*
 * Downloads a media's lyric URL into the cache directory on the IO scheduler and tracks one
 * current CacheStateInfo at a time. cacheLyric swaps in a new info when the media id changes,
 * disposes the previous task and registers the info through CacheMediaUtils. If the state is still
 * 0, it streams the body to a file named from the URL. The background task compares its captured
 * info with the field so that work stops for a replaced media.
 */
package tv.telvador.data.file;

import android.support.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

import tv.telvador.data.di.qualifiers.MrcCacheDir;
import tv.telvador.data.realm.cache.CacheMediaUtils;
import tv.telvador.data.utils.FileUtils;

public class CacheManager {
    private static final String TAG = "CacheManager";
    OkHttpClient mOkHttpClient;
    CacheStateInfo mCacheStateInfo;
    String cacheDir;
    /**
     * Handle of the running download, disposed when a different media is requested.
     */
    Disposable mDisposable;

    @Inject
    public CacheManager(OkHttpClient okHttpClient, @MrcCacheDir File cacheDir) {
        this.mOkHttpClient = okHttpClient;
        this.cacheDir = cacheDir.getAbsolutePath();
    }

    /**
     * Calling again with the same media id returns the existing info without starting another
     * download, so callers can poll it for progress.
     */
    public CacheStateInfo cacheLyric(@NonNull String mediaId) {
        if (mCacheStateInfo == null || !mediaId.equals(mCacheStateInfo.getMediaId())) {
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mCacheStateInfo = new CacheStateInfo(mediaId);
            // The state is read after registering, so the download starts only if the state is
            // still 0 once CacheMediaUtils has seen the info.
            CacheMediaUtils.addCacheMedia(mCacheStateInfo);
            if (mCacheStateInfo.getCacheState() == 0) {
                // Captured so the task can tell whether a later request has since replaced the
                // field.
                final CacheStateInfo info = mCacheStateInfo;
                mDisposable = Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        Request request = new Request.Builder().url(info.getLyricUrl()).get().build();
                        Response response = mOkHttpClient.newCall(request).execute();
                        // A disposed task keeps running; it stops once the field holds another info.
                        if (info != mCacheStateInfo) {
                            response.close();
                            return;
                        }
                        // The thrown exception also reaches the error consumer, which sets the
                        // error state again.
                        if (!response.isSuccessful()) {
                            setCacheStateError();
                            throw new Exception("response error");
                        }
                        // OkHttp reports -1 for an unknown length, so a response without a
                        // declared length is also treated as an error.
                        long totalSize = response.body().contentLength();
                        if (totalSize <= 0) {
                            setCacheStateError();
                            throw new Exception("content length zero");
                        }
                        String path = getCacheFilePath(info.getLyricUrl());
                        setCacheStateCaching(path, totalSize);

                        BufferedSink sink = Okio.buffer(Okio.sink(new File(path)));
                        BufferedSource source = Okio.buffer(Okio.source(response.body().byteStream()));

                        byte[] buffer = new byte[512];
                        int offset = 0;
                        long bufferedSize = 0;
                        // Each chunk is emitted and counted, so getBufferedPercent rises as bytes
                        // land; reads of 512, 512 and 476 bytes would give bufferedSize 512, 1024
                        // and 1500.
                        while ((offset = source.read(buffer)) != -1) {
                            if (info != mCacheStateInfo) {
                                break;
                            }
                            sink.write(buffer, 0, offset);
                            sink.emit();
                            bufferedSize += offset;
                            info.setBufferedSize(bufferedSize);
                        }
                        sink.flush();
                        sink.close();
                        source.close();
                    }
                }).subscribeOn(Schedulers.io()).subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        setCacheStateComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setCacheStateError();
                    }
                });
            }
        }
        return mCacheStateInfo;
    }

    /**
     * Like the other state helpers, this acts on whatever info the field holds when it runs,
     * updating both the memory copy and the CacheMediaUtils record by media id.
     */
    private void setCacheStateCaching(String path, long totalSize) {
        mCacheStateInfo.setPath(path);
        mCacheStateInfo.setTotalSize(totalSize);
        mCacheStateInfo.setCacheState(1);
        CacheMediaUtils.setCacheStateCaching(mCacheStateInfo.getMediaId(), path, totalSize);
    }

    private void setCacheStateError() {
        mCacheStateInfo.setCacheState(-1);
        CacheMediaUtils.setCacheStateError(mCacheStateInfo.getMediaId());
    }

    private void setCacheStateComplete() {
        mCacheStateInfo.setCacheState(2);
        CacheMediaUtils.setCacheStateComplete(mCacheStateInfo.getMediaId());
    }
    private String getCacheFilePath(String url) {
        // The MD5 hex of the URL gives a 32-character name, so the same URL maps to the same file,
        // with the URL's suffix from FileUtils appended.
        String filter = ByteString.encodeUtf8(url).md5().hex();
        String suffix = FileUtils.getFileSuffix(url);
        String cacheFilePath = cacheDir + File.separator + filter + suffix;
        return cacheFilePath;
    }
}
