/*
 * Manages a single scoring-engine session for recorded singing. getScoreImpl releases any previous
 * engine, loads the lyric file into the native parser, picks a new random .aac cache name under
 * the cache directory and sets up the engine with the shared temp.pcm path. It also registers an
 * optional score callback. getCacheFilePath then reports that session's output path, and release
 * stops the engine and frees the parser. Exceptions during setup are printed, not thrown, and
 * whatever engine exists at that point is returned.
 */
package tv.telvador.playback.playbackmamager.sdk;

import android.support.annotation.Nullable;

import cn.telvador.service.karaoke.NativeMrcParse;
import cn.qualevia.record.PcmRecordEngineImpl;
import cn.qualevia.record.RecordScoreCallBack;

import com.gcssloop.logger.Logger;

import java.io.File;
import java.util.UUID;

public class TelvaDorSDKSupplier {

    private File dir;
    private PcmRecordEngineImpl mPcmRecordEngine;
    private String cacheFilePath;
    /**
     * Fixed to dir/temp.pcm in the constructor, so every engine this supplier creates writes its
     * PCM to the same file.
     */
    private String pcmFilePath;


    public TelvaDorSDKSupplier(File dir) {
        this.dir = dir;
        Logger.i("cache dir = " + dir);
        pcmFilePath = new File(this.dir, "temp.pcm").getAbsolutePath();
    }


    /**
     * 获取打分实例
     */
    @Nullable
    public PcmRecordEngineImpl getScoreImpl(String mrcFilePath, RecordScoreCallBack callBack) {

        try {

            Logger.i("获取打分实例");
            // A null, empty or whitespace-only lyric path returns null and leaves any current
            // engine untouched.
            if (mrcFilePath == null || mrcFilePath.trim().isEmpty()) {
                Logger.i("歌词为空");
                return null;
            }

            //release prev
            if (mPcmRecordEngine != null) {
                // Stops the old engine and releases the native lyric parser before the parser is
                // initialised again for the new lyric file.
                release();
            }

            Logger.i("创建新的 mPcmRecordEngine 实例");
            mPcmRecordEngine = new PcmRecordEngineImpl();

            Logger.i("初始化歌词");
            // The return code is only logged; setup carries on whatever it is.
            int code = NativeMrcParse.init(mrcFilePath);
            Logger.i("初始化歌词 code = " + code);

            // A random UUID name gives each session its own .aac file in dir, and cacheFilePath is
            // updated to match before the engine is set up.
            String cahceName = UUID.randomUUID().toString() + ".aac";
            cacheFilePath = new File(dir, cahceName).getAbsolutePath();
            Logger.i("产生缓存文件地址 = " + cacheFilePath);

            Logger.i("初始化实例");
            try {
                mPcmRecordEngine.initRecordEngine(pcmFilePath,
                        dir.getAbsolutePath() + File.separator, cahceName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.i("初始化实例 End");
            if (callBack != null) {
                Logger.i("注册回调");
                mPcmRecordEngine.setRecordScoreDelegate(callBack);
            }

            Logger.i("初始化结束");


        } catch (Exception e) {
            e.printStackTrace();
        }

        return mPcmRecordEngine;
    }

    @Nullable
    public String getCacheFilePath() {
        return cacheFilePath;
    }


    /**
     * Does nothing when no engine exists, so calling it twice is harmless; the parser is released
     * only together with an engine.
     */
    public void release() {
        Logger.i("release");
        if (mPcmRecordEngine != null) {
            Logger.i("释放打分实例");
            mPcmRecordEngine.stop();
            NativeMrcParse.release();
            mPcmRecordEngine = null;
        }
    }

}
