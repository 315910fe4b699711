/*
 * Sets up karaoke scoring by loading lyric text into NativeMrcParse and pairing it with a
 * PcmRecordEngineImpl that records into the cache folder. getScoreImpl releases any earlier
 * engine, loads the lyric, builds a new engine with a fixed PCM file and a fresh encoded file
 * name, then attaches the callback. release stops that engine and frees the parser. getScore takes
 * a separate path: it parses the lyric and passes the rhythm tables filled by startParse to
 * NativeScore.initMcc.
 */
package tv.telvador.playback.playbackmanager.sdk;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.telvador.service.karaoke.NativeMrcParse;
import cn.telvador.service.karaoke.NativeScore;
import cn.qualevia.record.PcmRecordEngineImpl;
import cn.qualevia.record.RecordScoreCallBack;

import com.gcssloop.logger.Logger;

import java.io.File;
import java.lang.reflect.Array;
import java.util.UUID;

/**
 * 描述  打分 SDK 相关提供
 */
public class TelvaDorSDKSupplier {
    private static final String TAG = "TelvaDorSDKSupplier";
    /**
     * Non-null only between a getScoreImpl call that passed the lyric check and the next release;
     * release uses it to decide whether anything must be stopped.
     */
    private PcmRecordEngineImpl mPcmRecordEngine;
    private Context mContext;
    private File dir;
    // 文件路径
    private String pcmFilePath;
    /**
     * Replaced on every getScoreImpl call, and null until the first call that gets past the lyric
     * check.
     */
    private String cacheFilePath;
    private String cahceName;

    private Boolean isPrepared = false;
    /**
     * 200 rows of two longs that parserRhythmTexture fills; the 200 passed in startParse must
     * match this row count.
     */
    private long dst2Table[][] = (long[][]) Array.newInstance(long.class, 200, 2);
    private float dst1Table[] = new float[10000];
    /**
     * Single-element arrays serve as out-parameters for the native parser and are read at index 0
     * afterwards.
     */
    private int lineCount[] = new int[1];
    private int maxIndex[] = new int[1];
    private final int mccFrameSize = 10240;
    private final int mcctotalFrame = 10;
    private short mccFrameBuffer[] = new short[mccFrameSize];

    /**
     * 构造函数
     *
     * @param dir      缓存文件夹
     * @param mContext 上下文内容
     */
    public TelvaDorSDKSupplier(File dir, Context mContext) {
        this.dir = dir;
        this.mContext = mContext;
        Logger.i(TAG, "cache dir = " + dir);
        // The raw PCM file name never changes, so every engine this object creates reuses the same
        // temp.pcm, while the encoded file gets a new name per call.
        pcmFilePath = new File(this.dir, "temp.pcm").getAbsolutePath();
    }

    /**
     * 获取打分实例
     *
     * @return 打分实例，歌词为空时返回 null
     */
    @Nullable
    public PcmRecordEngineImpl getScoreImpl(String lyric, RecordScoreCallBack back) {
        Logger.i(TAG, "获取打分实例");
        // Blank or whitespace-only lyrics return before the existing engine is touched, so a
        // previous engine stays active.
        if (lyric == null || lyric.trim().isEmpty()) {
            Logger.i(TAG, "歌词为空");
            return null;
        }
        // 歌词存在，直接进行初始化
        // 曾经有实例，先进行释放
        if (mPcmRecordEngine != null) {
            // The old engine must be released before the new lyric is loaded, because release also
            // calls NativeMrcParse.release and would otherwise discard it.
            release();
        }
        Logger.i(TAG, "创建新的 mPcmRecordEngine 实例");
        mPcmRecordEngine = new PcmRecordEngineImpl();
        // 初始化歌词
        Logger.i(TAG, "初始化歌词");
        // The init result is only logged; a negative code does not stop engine creation.
        Logger.i(TAG, "初始化歌词 code = " + NativeMrcParse.init(lyric));
        // A random UUID gives each scoring session its own output file, for example "<uuid>.aac"
        // inside dir.
        cahceName = UUID.randomUUID().toString() + ".aac";
        cacheFilePath = new File(dir, cahceName).getAbsolutePath();
        Logger.i(TAG, "产生缓存文件地址 = " + cacheFilePath);

        Logger.i(TAG, "初始化实例");
        // If initRecordEngine throws, the stack trace is printed and the method still registers
        // the callback and returns the engine.
        try {
            Logger.i("dir:" + dir.getAbsolutePath() + File.separator);
            mPcmRecordEngine.initRecordEngine(pcmFilePath, dir.getAbsolutePath() + File.separator, cahceName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.i(TAG, "初始化实例 End");

        // With a null callback no delegate is set on the new engine.
        if (null != back) {
            Logger.i(TAG, "注册回调");
            mPcmRecordEngine.setRecordScoreDelegate(back);
        }

        Logger.i(TAG, "初始化结束");
        return mPcmRecordEngine;
    }

    /**
     * 获取打分
     *
     * @param lyric mrc 歌词内容
     * @param back  回调
     */
    public void getScore(String lyric, RecordScoreCallBack back) {
        // A result of zero or above counts as success, sets isPrepared and builds the score
        // tables; a negative result only clears isPrepared.
        int ret = NativeMrcParse.init(lyric);
        if (ret >= 0) {
            isPrepared = true;
            Logger.i("解析 Mrc 歌词成功");
            startParse();
        } else {
            isPrepared = false;
            Logger.e("解析 Mrc 歌词失败");
        }
    }

    /**
     * 开始进行数据的解析
     */
    private void startParse() {
        // Fills dst2Table, lineCount[0], dst1Table and maxIndex[0], which the next call reads, so
        // the two calls must stay in this order.
        NativeMrcParse.parserRhythmTexture(dst2Table, 200, lineCount, dst1Table, maxIndex);
        //解析出节奏和歌词文本
        NativeScore.initMcc(dst2Table, lineCount[0], dst1Table, maxIndex[0]);
    }

    /**
     * 获取缓存文件地址
     *
     * @return 缓存文件地址
     */
    @Nullable
    public String getCacheFilePath() {
        return cacheFilePath;
    }

    /**
     * 停止并释放打分实例
     */
    public void release() {
        Logger.i(TAG, "release");
        // Does nothing when no engine exists, so the parser is released here only when an engine
        // had been created.
        if (mPcmRecordEngine != null) {
            Logger.i(TAG, "释放打分实例");
            mPcmRecordEngine.stop();
            NativeMrcParse.release();
            // Clearing the field makes a second release call a no-op.
            mPcmRecordEngine = null;
        }
    }
}
