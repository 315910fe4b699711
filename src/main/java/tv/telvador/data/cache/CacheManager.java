/*
 * Downloads remote files into two local cache directories. A lyric file or a pictorial JSON file
 * goes into the media directory and is tracked through one shared CacheStateInfo; activity
 * background images go into the image directory. Each local file name is the MD5 hex of its URL
 * plus the URL's suffix, so a URL always maps to the same file. The lyric and JSON methods share
 * mCacheStateInfo and mDisposable, so starting either one replaces the other's tracked download,
 * and the state helpers update both that object and the record kept through CacheMediaUtils. Image
 * downloads run on their own, store the local path in AppCacheInfo and post the measured speed to
 * StatisticsAPI.
 */
package tv.telvador.data.cache;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.support.annotation.NonNull;

import com.gcssloop.logger.Logger;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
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

import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.di.qualifiers.ImageCacheDir;
import tv.telvador.data.di.qualifiers.MrcCacheDir;
import tv.telvador.data.realm.cache.CacheMediaUtils;
import tv.telvador.data.utils.FileUtils;

/**
 * ================================================
 * <p>
 * 缓存管理
 * <p>
 * * music url: http://..../1.mp3
 * * local music path: d:/cache/19290ccb6a1447cd8ebc81f32650815e.mp3
 * <p>
 * ================================================
 */
public class CacheManager {

    private static final String TAG = "CacheManager";
    /**
     * Selects which AppCacheInfo activity field cacheActivityBg reads and writes: 0 for the
     * activity background, 1 for the order background.
     */
    private static final int BACK_URL = 0;
    private static final int ORDER_URL = 1;
    OkHttpClient mOkHttpClient;
    String cacheDir;
    String cacheImageDir;
    AppCacheInfo mAppCacheInfo;

    /**
     * The one download currently tracked; each cacheLyric or cachePictorialJson call that gets
     * past its early checks replaces it, and the background tasks compare their own info against
     * it.
     */
    CacheStateInfo mCacheStateInfo;

    /**
     * Handle of the background task started for the tracked download, disposed when a new tracked
     * download starts.
     */
    Disposable mDisposable;

    StatisticsAPI mStatisticsAPI;

    @Inject
    public CacheManager(OkHttpClient okHttpClient, @MrcCacheDir File cacheDir,
                        @ImageCacheDir File cacheImageDir, StatisticsAPI statisticsAPI,
                        AppCacheInfo appCacheInfo) {
        this.mOkHttpClient = okHttpClient;

        // Only absolute path strings are kept, and the path helpers join them to file names by
        // plain concatenation with the separator.
        this.cacheDir = cacheDir.getAbsolutePath();
        this.cacheImageDir = cacheImageDir.getAbsolutePath();
        this.mStatisticsAPI = statisticsAPI;
        this.mAppCacheInfo = appCacheInfo;
    }

    /**
     * 缓存歌词文件
     *
     * @param mediaId 音频文件名称
     * @return CacheStateInfo 缓存状态信息。调用者可定期取数据进行进度更新。
     */
    public CacheStateInfo cacheLyric(@NonNull String mediaId) {

        // Asking again for the media already tracked returns the same live object, so repeated
        // calls during a download start no second request.
        if (mCacheStateInfo != null && mediaId.equals(mCacheStateInfo.getMediaId())) {
            return mCacheStateInfo;
        }

        // dispose() does not stop a running task, and the state helpers read the mCacheStateInfo
        // field, so the task checks that the field still holds its own info before it writes.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        // The new info replaces the field before anything else, which is what lets an older
        // running task see that it is no longer current.
        mCacheStateInfo = new CacheStateInfo(mediaId);

        //本地缓存多媒体信息
        if (!CacheMediaUtils.addCacheMedia(mCacheStateInfo)) {
            // When addCacheMedia returns false no download starts and the caller gets null, while
            // mCacheStateInfo still holds the new info.
            return null;
        }

        //0: 尚未缓存
        if (mCacheStateInfo.getCacheState() == 0) {
            // If addCacheMedia left the state at anything other than 0, no download starts and the
            // info is returned as it is.
            final CacheStateInfo info = mCacheStateInfo;
            mDisposable = Completable.fromAction(() -> {

                Request request = new Request.Builder()
                        .url(info.getLyricUrl())
                        .get()
                        .build();

                // The call blocks on the io thread; the URL is the lyricUrl held by info, which
                // the CacheStateInfo constructor does not set.
                Response response = mOkHttpClient.newCall(request).execute();
                // If a newer download replaced the field while the request ran, the response is
                // closed and nothing is written to disk.
                if (info != mCacheStateInfo) {
                    response.close();
                    return;
                }
                // A non-2xx status marks the tracked info as -1 before throwing, and the error
                // callback then sets -1 again.
                if (!response.isSuccessful()) {
                    setCacheStateError();
                    throw new Exception("response error");
                }

                // OkHttp reports -1 when the server sends no length, so the check below rejects
                // unknown lengths as well as empty bodies.
                long fileSize = response.body().contentLength();

                //文件大小为0
                if (fileSize <= 0) {
                    setCacheStateError();
                    throw new Exception("content length zero");
                }

                // The name is the MD5 of the lyric URL plus its suffix, so downloading the same
                // URL again overwrites the same file.
                String cacheFilePath = getCacheFilePath(info.getLyricUrl());

                // State moves to 1 with the path and total size before any byte is written, so
                // progress readers see a non-zero total from here on.
                setCacheStateCaching(cacheFilePath, fileSize);

                BufferedSink writer = Okio.buffer(Okio.sink(new File(cacheFilePath)));
                BufferedSource reader = Okio.buffer(Okio.source(response.body().byteStream()));

                byte buff[] = new byte[512];
                int read;
                long bufferedSize = 0;

                // Each chunk is written and emitted straight to the file, then the running total
                // goes into info; with 2000 bytes expected and 1024 read so far,
                // getBufferedPercent() gives 51.
                while ((read = reader.read(buff)) != -1) {
                    // A replaced field stops the copy midway and leaves a partial file at
                    // cacheFilePath.
                    if (info != mCacheStateInfo) {
                        break;
                    }
                    writer.write(buff, 0, read);
                    writer.emit();
                    bufferedSize += read;
                    info.setBufferedSize(bufferedSize);
                }

                // Flushing before close makes sure the last chunk reaches the file before
                // completion is reported.
                writer.flush();
                writer.close();
                reader.close();

            }).subscribeOn(Schedulers.io())
                    .subscribe(() -> setCacheStateComplete(), e -> setCacheStateError());
        }
        return mCacheStateInfo;
    }

    /**
     * Caches the background image chosen by urlType. If the file already exists locally, the
     * AppCacheInfo field is pointed at it; otherwise the image is downloaded on an io thread,
     * renamed into place, the field is updated and the speed is posted. For any other urlType both
     * path strings stay empty.
     */
    @SuppressLint("CheckResult")
    public void cacheActivityBg(int urlType) {
        String dstPath = "";
        String imagePath = "";

        if (urlType == BACK_URL) {
            imagePath = getCacheImagePath(mAppCacheInfo.getActivityInfo().getActivityBackPath());
        } else if (urlType == ORDER_URL) {
            imagePath = getCacheImagePath(mAppCacheInfo.getActivityInfo().getOrderBgUrl());
        }
        // The local name is derived from the URL currently stored in AppCacheInfo; after a
        // successful download that field holds the local path instead.
        File imageFileExist = new File(imagePath);
        if (imageFileExist.exists()) {
            if (urlType == BACK_URL) {
                mAppCacheInfo.getActivityInfo().setActivityBackPath(imagePath);
            } else if (urlType == ORDER_URL) {
                mAppCacheInfo.getActivityInfo().setOrderBgUrl(imagePath);
            }
            return;
        }
        if (urlType == BACK_URL) {
            //activity背景的远程地址
            dstPath = mAppCacheInfo.getActivityInfo().getActivityBackPath();
        } else if (urlType == ORDER_URL) {
            //主界面背景的远程地址
            dstPath = mAppCacheInfo.getActivityInfo().getOrderBgUrl();
        }

        final String dp = dstPath;
        String finalImagePath = imagePath;
        Single.just(finalImagePath)
                .map(path -> {
                    // Writing to a .tmp sibling and renaming afterwards means a half-finished
                    // download never sits at the final path, where the exists check above would
                    // accept it as complete.
                    File imageFile = new File(path + ".tmp");
                    Request request = new Request.Builder()
                            .url(dp)
                            .get()
                            .build();
                    Response response = mOkHttpClient.newCall(request).execute();
                    // Returning -1 instead of throwing lets the subscriber skip the statistics
                    // post.
                    if (!response.isSuccessful()) {
                        return -1;
                    }
                    // Timing starts after the headers have arrived, so the speed covers only the
                    // body transfer.
                    long start = SystemClock.elapsedRealtime();
                    long fileSize = response.body().contentLength();

                    //文件大小为0
                    if (fileSize <= 0) {
                        return -1;
                    }

                    byte buff[] = new byte[2048];
                    int read;
                    BufferedSource reader = Okio.buffer(Okio.source(response.body().byteStream()));
                    BufferedSink writer = Okio.buffer(Okio.sink(imageFile));
                    while ((read = reader.read(buff)) != -1) {
                        writer.write(buff, 0, read);
                        writer.emit();
                    }
                    writer.flush();
                    writer.close();
                    reader.close();
                    // If the rename fails, the .tmp file stays on disk and AppCacheInfo keeps the
                    // remote URL.
                    if (!imageFile.renameTo(new File(path))) {
                        return -1;
                    }

                    if (urlType == BACK_URL) {
                        mAppCacheInfo.getActivityInfo().setActivityBackPath(path);
                    } else if (urlType == ORDER_URL) {
                        mAppCacheInfo.getActivityInfo().setOrderBgUrl(path);
                    }
                    //下载速度 KB/s
                    int  kbSpeed = (int) (fileSize * 1000f/(SystemClock.elapsedRealtime()-start)/1024f);
                    // Bytes per millisecond scaled to KB/s: 204800 bytes in 400 ms gives 204800 *
                    // 1000 / 400 / 1024 = 500.
                    return kbSpeed;

                }).subscribeOn(Schedulers.io())
                .subscribe(kbSpeed -> {
                    //上传处理统计
                    Logger.d("cacheActivityBg: "+String.valueOf(kbSpeed));
                    // Only positive speeds are posted, which excludes the -1 results and transfers
                    // under 1 KB/s that truncate to 0; thrown errors reach the empty handler and
                    // are dropped.
                    if(kbSpeed > 0){
                        mStatisticsAPI.postDeviceInfo(kbSpeed);
                    }
                }, throwable -> {

                });
    }

    /**
     * 缓存excel画报的json
     *
     * @param url 画报json地址
     * @return CacheStateInfo 缓存状态信息。调用者可定期取数据进行进度更新。
     */
    @SuppressLint("CheckResult")
    public CacheStateInfo cachePictorialJson(String url) {


        // Unlike cacheLyric, there is no early return for the same URL and no check of the
        // recorded state, so every call that passes addCacheJson starts a fresh download.
        if (mDisposable != null && !mDisposable.isDisposed()) {

            mDisposable.dispose();
        }
        Logger.i("cachePictorialJson");
        // The URL itself serves as the identifier for the tracked info and for the record kept
        // through CacheMediaUtils.
        mCacheStateInfo = new CacheStateInfo(url);

        //本地缓存画报信息
        if (!CacheMediaUtils.addCacheJson(mCacheStateInfo)) {

            return null;
        }

        final CacheStateInfo info = mCacheStateInfo;
        // Follows the same sequence as the cacheLyric task, with the argument URL in place of a
        // lyric URL and log lines at each state change.
        mDisposable = Completable.fromAction(() -> {
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();

            Response response = mOkHttpClient.newCall(request).execute();
            if (info != mCacheStateInfo) {
                response.close();
                return;
            }
            if (!response.isSuccessful()) {
                setCacheStateError();
                Logger.i("STATE_ERROR");
                throw new Exception("response error");
            }

            long fileSize = response.body().contentLength();

            //文件大小为0
            if (fileSize <= 0) {
                setCacheStateError();
                Logger.i("STATE_ERROR");
                throw new Exception("content length zero");
            }


            String cacheFilePath = getCacheFilePath(url);
            Logger.i("getCacheFilePath:" + cacheFilePath);

            setCacheStateCaching(cacheFilePath, fileSize);

            BufferedSink writer = Okio.buffer(Okio.sink(new File(cacheFilePath)));
            BufferedSource reader = Okio.buffer(Okio.source(response.body().byteStream()));

            byte buff[] = new byte[512];
            int read;
            long bufferedSize = 0;

            // The loop updates only info and stops writing once a newer tracked download replaces
            // the field.
            while ((read = reader.read(buff)) != -1) {
                if (info != mCacheStateInfo) {
                    break;
                }
                writer.write(buff, 0, read);
                writer.emit();
                bufferedSize += read;
                info.setBufferedSize(bufferedSize);

            }

            writer.flush();
            writer.close();
            reader.close();
        }).subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    Logger.i("STATE_COMPLETE");
                    setCacheStateComplete();
                }, e -> {
                    Logger.i("STATE_ERROR");
                    setCacheStateError();
                });

        // The task runs on an io thread, so the logged and returned state can still be 0 after the
        // download has started.
        Logger.i("mCacheStateInfo2:" + mCacheStateInfo.getCacheState());
        return mCacheStateInfo;
    }

    /**
     * Called from the task once the length is known; sets path, total size and state 1 on the
     * tracked info and in the CacheMediaUtils record keyed by its mediaId.
     */
    private void setCacheStateCaching(String path, long totalSize) {
        mCacheStateInfo.setPath(path);
        mCacheStateInfo.setTotalSize(totalSize);

        //1: 缓存中
        mCacheStateInfo.setCacheState(1);
        CacheMediaUtils.setCacheStateCaching(mCacheStateInfo.getMediaId(), path, totalSize);
    }

    /**
     * Used for a bad status, a zero or unknown length and thrown errors; it acts on whatever
     * mCacheStateInfo holds when it is called.
     */
    private void setCacheStateError() {
        //-1: 缓存出错
        mCacheStateInfo.setCacheState(-1);
        CacheMediaUtils.setCacheStateError(mCacheStateInfo.getMediaId());
    }

    /**
     * Runs from the completion callback and marks both the field's info and its record as 2.
     */
    private void setCacheStateComplete() {
        //2: 缓存完成
        mCacheStateInfo.setCacheState(2);
        CacheMediaUtils.setCacheStateComplete(mCacheStateInfo.getMediaId());
    }

    /**
     * 分析 url 生成本地缓存文件的绝对路径
     * <p>
     * 流程：
     * <p>
     * 1.url => [md5] 32位md5字符串, 如 19290ccb6a1447cd8ebc81f32650815e
     *
     * <p>
     * 2.拼接 url 中的后缀名
     *
     * @param url 文件地址
     * @return 本地文件绝对路径
     */
    private String getCacheFilePath(String url) {
        //url md5 比如 19290ccb6a1447cd8ebc81f32650815e
        String md5 = ByteString.encodeUtf8(url).md5().hex();

        //检测后缀
        String suffix = FileUtils.getFileSuffix(url);
        // The same URL always yields the same absolute path: cacheDir, the separator, 32 hex
        // characters and the suffix.
        String cacheFilePath = cacheDir + File.separator + md5 + suffix;
        return cacheFilePath;
    }

    private String getCacheImagePath(String url) {
        //url md5 比如 19290ccb6a1447cd8ebc81f32650815e
        String md5 = ByteString.encodeUtf8(url).md5().hex();

        //检测后缀
        String suffix = FileUtils.getFileSuffix(url);

        // Same naming rule as getCacheFilePath, but rooted in the image directory used by
        // cacheActivityBg.
        String cacheFilePath = cacheImageDir + File.separator + md5 + suffix;
        return cacheFilePath;
    }

}
