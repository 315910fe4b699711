/*
 * Downloads and tracks local copies of a media item's three files: music, accompaniment and lyric.
 * cacheAudio reads the media record from Realm and compares it with the stored cache record. It
 * starts one background download for each file that is missing, stale or never cached, and reports
 * files already on disk straight into the returned CacheAudioState. Only one media id is tracked
 * at a time: switching ids cancels the earlier downloads, and asking again for the same id returns
 * the same live state, which doCache updates with sizes and paths as bytes arrive.
 */
package tv.telvador.data.cache;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

import tv.telvador.data.di.qualifiers.CacheDir;
import tv.telvador.data.realm.cache_audio.CacheAudioInfo;
import tv.telvador.data.realm.cache_audio.CacheAudioUtils;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.utils.FileUtils;
import tv.telvador.data.utils.ValidatorUtils;

public class CacheAudioManager {
    /**
     * State for the media id currently being cached. It is null until the first cacheAudio call
     * gets past validation, and is replaced each time the id changes.
     */
    private CacheAudioState mCacheAudioState;
    /**
     * Holds the running downloads for mCacheAudioState, so they can all be disposed together when
     * another media id is requested.
     */
    private CompositeDisposable mCompositeDisposable;
    File cacheDir;
    OkHttpClient mOkHttpClient;

    /**
     * Each file kind is stored in its own subfolder of cacheDir, named music, acc and lyric.
     */
    private File musicCacheDir;
    private File accCacheDir;
    private File lyricCacheDir;

    @Inject
    public CacheAudioManager(@CacheDir File cacheDir, OkHttpClient okHttpClient){
        this.cacheDir = cacheDir;
        this.musicCacheDir = new File(cacheDir, "music");
        // mkdir creates only the last directory level, so cacheDir itself must already exist for
        // these folders to be made.
        if(!musicCacheDir.exists()){
            musicCacheDir.mkdir();
        }

        this.accCacheDir = new File(cacheDir, "acc");
        if (!accCacheDir.exists()){
            accCacheDir.mkdir();
        }

        this.lyricCacheDir = new File(cacheDir, "lyric");
        if (!lyricCacheDir.exists()){
            lyricCacheDir.mkdir();
        }

        this.mOkHttpClient = okHttpClient;
    }

    /**
     * The id must name a media record in Realm. The method throws IllegalArgumentException when
     * any of the three URLs is invalid, even for the id already being cached. It returns without
     * waiting for downloads, so path and size fields fill in later.
     */
    public CacheAudioState cacheAudio(String mediaId){
        // The Realm instance is closed when the try block ends; the state only keeps strings read
        // from the records.
        try(Realm realm = Realm.getDefaultInstance()){
            //获取音乐信息
            CommonMediaInfo mediaInfo = MediaDataUtils.getMediaInfo(mediaId, realm);
            //校验音乐地址是否合法
            if(!ValidatorUtils.isValid(mediaInfo.getMusicUrl())
                    || !ValidatorUtils.isValid(mediaInfo.getAccUrl())
                    || !ValidatorUtils.isValid(mediaInfo.getLyricUrl())){
                throw new IllegalArgumentException("audio info is not valid");
            }

            //如果指向cache一致，直接返回
            if (mCacheAudioState != null && mCacheAudioState.getMediaId().equals(mediaId)) {
                // Validation has already run at this point, so a repeated call for the current id
                // still reads Realm and checks the URLs, but starts no new download.
                return mCacheAudioState;
            }

            //取消所有的cache中的请求
            if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                // Disposing the old set drops the earlier media id's completion actions, so a late
                // finish cannot record a path into the old state or the cache record.
                mCompositeDisposable.dispose();
            }

            //重新添加
            mCompositeDisposable = new CompositeDisposable();
            // The new state starts with only the URLs; paths and sizes are set below from the
            // cache record, or later by doCache.
            mCacheAudioState = new CacheAudioState(mediaId, mediaInfo.getMusicUrl(), mediaInfo.getAccUrl(), mediaInfo.getLyricUrl());

            CacheAudioInfo cacheAudioInfo = CacheAudioUtils.getCacheAudioInfo(mediaId, realm);
            // First time this media id is seen: its URLs are recorded, then all three files are
            // downloaded, each on its own io subscription.
            if(cacheAudioInfo == null){
                //没有缓存过，插入一条新数据
                CacheAudioUtils.addCacheAudioInfo(mediaId, mediaInfo.getMusicUrl(), mediaInfo.getAccUrl(), mediaInfo.getLyricUrl(), realm);
                //创建缓存任务
                doCache(new CacheAudioStateContainer(1, mCacheAudioState));
                doCache(new CacheAudioStateContainer(2, mCacheAudioState));
                doCache(new CacheAudioStateContainer(3, mCacheAudioState));

            }else{
                //缓存过，根据缓存的路径和当前的路径判断，决定是使用缓存还是需要新下载
                if(cacheAudioInfo.getMusicUrl().equals(mediaInfo.getMusicUrl())){
                    // With an unchanged music URL, the stored path is reused if the file is still
                    // valid; otherwise the file is downloaded again.
                    if(ValidatorUtils.isValidFile(cacheAudioInfo.getMusicPath())){
                        mCacheAudioState.setMusicPath(cacheAudioInfo.getMusicPath());
                    }else{
                        //文件已经被删除，需要重新下载
                        doCache(new CacheAudioStateContainer(1, mCacheAudioState));
                    }
                }else{
                    //路径不同，需要重新下载
                    CacheAudioUtils.resetCacheAudioMusicUrl(mediaInfo.getMediaId(), mediaInfo.getMusicUrl());
                    // The stored URL is reset before the download, so the record names the URL
                    // whose file is about to be written.
                    doCache(new CacheAudioStateContainer(1, mCacheAudioState));
                }

                // Accompaniment follows the same rule as music: same URL and a valid file means
                // reuse, same URL and a missing file means re-download, a new URL means reset then
                // download.
                if (cacheAudioInfo.getAccUrl().equals(mediaInfo.getAccUrl())) {
                    if (ValidatorUtils.isValidFile(cacheAudioInfo.getAccPath())) {
                        mCacheAudioState.setAccPath(cacheAudioInfo.getAccPath());
                    } else {
                        //文件已经被删除，需要重新下载
                        doCache(new CacheAudioStateContainer(2, mCacheAudioState));
                    }
                } else {
                    //路径不同，需要重新下载
                    CacheAudioUtils.resetCacheAudioAccUrl(mediaInfo.getMediaId(), mediaInfo.getAccUrl());
                    doCache(new CacheAudioStateContainer(2, mCacheAudioState));
                }

                if (cacheAudioInfo.getLyricUrl().equals(mediaInfo.getLyricUrl())) {
                    if (ValidatorUtils.isValidFile(cacheAudioInfo.getLyricPath())) {
                        mCacheAudioState.setLyricPath(cacheAudioInfo.getLyricPath());
                    } else {
                        //文件已经被删除，需要重新下载
                        doCache(new CacheAudioStateContainer(3, mCacheAudioState));
                    }
                } else {
                    //路径不同，需要重新下载
                    CacheAudioUtils.resetCacheAudioLyricUrl(mediaInfo.getMediaId(), mediaInfo.getLyricUrl());
                    // Example: if only the lyric URL changed, the music and acc paths are reused
                    // and a single type 3 download starts.
                    doCache(new CacheAudioStateContainer(3, mCacheAudioState));
                }
            }
            // The same object is returned and later changed by the background downloads, so
            // callers must read it again for progress instead of expecting final values now.
            return mCacheAudioState;
        }
    }

    /**
     * 单个缓存任务的参数：1 音乐，2 伴奏，3 歌词
     */
    class CacheAudioStateContainer{
        /**
         * Selects which URL, folder and state setters apply: 1 music, 2 accompaniment, 3 lyric.
         * Any other value makes getUrl and getCacheFile return null.
         */
        int cacheType;
        /**
         * Keeps the state that was current when the task was created, not the manager's field, so
         * it updates that object even if the field is later replaced.
         */
        CacheAudioState mCacheAudioState;

        public CacheAudioStateContainer(int cacheType, CacheAudioState mCacheAudioState) {
            this.cacheType = cacheType;
            this.mCacheAudioState = mCacheAudioState;
        }

        public String getUrl(){
            if(cacheType == 1){
                return mCacheAudioState.getMusicUrl();
            }else if(cacheType == 2){
                return mCacheAudioState.getAccUrl();
            }else if(cacheType == 3){
                return mCacheAudioState.getLyricUrl();
            }
            return null;
        }

        public File getCacheFile(){
            String url = getUrl();
            if (url == null){
                return null;
            }

            //根据url来确定最终文件位置
            String fileName = ByteString.encodeUtf8(url).md5().hex() + FileUtils.getFileSuffix(url);
            if(cacheType == 1){
                return new File(musicCacheDir, fileName);
            }else if (cacheType == 2){
                return new File(accCacheDir, fileName);
            }else if (cacheType == 3){
                return new File(lyricCacheDir, fileName);
            }

            return null;
        }

        /**
         * Stores the path in the cache record through CacheAudioUtils and also in the live state,
         * so a later cacheAudio for this id can reuse the file.
         */
        public void setCachedPath(String path){
            if (cacheType == 1){
                CacheAudioUtils.setCacheAudioMusicPath(mCacheAudioState.getMediaId(), path);
                mCacheAudioState.setMusicPath(path);
            }

            if (cacheType == 2){
                CacheAudioUtils.setCacheAudioAccPath(mCacheAudioState.getMediaId(), path);
                mCacheAudioState.setAccPath(path);
            }

            if (cacheType == 3){
                CacheAudioUtils.setCacheAudioLyricPath(mCacheAudioState.getMediaId(), path);
                mCacheAudioState.setLyricPath(path);
            }
        }

        /**
         * Called after each chunk with the running byte count. Together with setTotalSize it lets
         * a reader compute progress, for example 4096 of 8192 bytes is half.
         */
        public void setCachedSize(long size){
            if (cacheType == 1){
                mCacheAudioState.setMusicCachedSize(size);
            }

            if (cacheType == 2){
                mCacheAudioState.setAccCachedSize(size);
            }

            if (cacheType == 3){
                mCacheAudioState.setLyricCachedSize(size);
            }
        }

        public void setTotalSize(long totalSize){
            if (cacheType == 1){
                mCacheAudioState.setMusicTotalSize(totalSize);
            }

            if (cacheType == 2){
                mCacheAudioState.setAccTotalSize(totalSize);
            }

            if (cacheType == 3){
                mCacheAudioState.setLyricTotalSize(totalSize);
            }
        }

    }

    /**
     * Runs one download on an io thread and adds it to mCompositeDisposable, so that set must
     * exist before the call; cacheAudio creates it first.
     */
    private void doCache(CacheAudioStateContainer audioStateContainer){
        Disposable disposable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                //获取url
                String url = audioStateContainer.getUrl();
                // An invalid URL, a failed HTTP status, an unknown or zero length, or no target
                // file each end the task with an error, which the subscriber below swallows.
                if(ValidatorUtils.isValid(url) == false){
                    emitter.onError(new Throwable("source url is invalid"));
                    return;
                }
                Request request = new Request.Builder()
                        .url(url)
                        .get()
                        .build();
                Response response = mOkHttpClient.newCall(request).execute();
                //获取结果
                if(response.isSuccessful() == false){
                    emitter.onError(new Throwable(response.message()));
                    return;
                }
                //获取字节输入流
                response.body().byteStream();
                // OkHttp reports -1 when no length is sent, so responses without a Content-Length
                // are refused here along with empty ones.
                long contentLength = response.body().contentLength();
                if(contentLength <= 0){
                    emitter.onError(new Throwable("source file length is zero"));
                    return;
                }

                //设置文件总长度
                audioStateContainer.setTotalSize(contentLength);

                File cacheFile = audioStateContainer.getCacheFile();
                if(cacheFile == null){
                    emitter.onError(new Throwable("cache file is null"));
                    return;
                }
                // Copies up to 2048 bytes per read, emitting each chunk to the file at once and
                // publishing the running total. For example, reads of 2048, 2048 and 904 bytes on
                // a 5000-byte body report 2048, 4096 and 5000.
                byte[] buffer = new byte[2048];
                int len = -1;
                long totalCached = 0;
                BufferedSource source = Okio.buffer(Okio.source(response.body().byteStream()));
                BufferedSink sink = Okio.buffer(Okio.sink(cacheFile));


                while((len = source.read(buffer)) != -1){
                    sink.write(buffer, 0, len);
                    sink.emit();
                    //设置缓存长度
                    totalCached = totalCached + len;
                    audioStateContainer.setCachedSize(totalCached);
                }

                sink.flush();
                sink.close();
                source.close();
                // onComplete comes only after both streams are closed, so the completion action
                // sees a fully written file.
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The path is rebuilt from the URL rather than carried over, which yields
                        // the same file written above.
                        String cachedPath = audioStateContainer.getCacheFile().getAbsolutePath();
                        audioStateContainer.setCachedPath(cachedPath);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so the matching path stays unset in both the state and
                    // the cache record.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //do nothing
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
