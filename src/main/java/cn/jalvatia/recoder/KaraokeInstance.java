/*
 * Implements IKaraokeInstance by forwarding each recording and sound call to one delegate of type
 * a, created by initAudioInstance and kept in musicRecord. Effect and filter enums become integer
 * indexes before reaching the delegate, while the path getters read static values and never touch
 * the delegate.
 */
package cn.jalvatia.recoder;

import android.content.Context;

import cn.jalvatia.IKaraokeInstance;

public class KaraokeInstance extends IKaraokeInstance {

    /**
     * Each constant's declared position equals the index setRecordEffect passes on, for example
     * EFFECT_RECORD_HOUSE is 3.
     */
    public enum EffectType {
        EFFECT_NONE,//无音效
        EFFECT_RECORD_STUDIO,//录音棚
        EFFECT_RECORD_KTV,//KTV
        EFFECT_RECORD_HOUSE,//家庭ktv
        EFFECT_RECORD_THEATRE,//剧院
        ;

    }

    public enum FilterType {
        FILTER_NONE,//无
        FILTER_BOY,//男孩
        FILTER_GRIL,//女生
        FILTER_CHILDER,//儿童
        FILTER_MIX_GILE,//回音
        FILTER_MIX_BOY,//机器人
        FILTER_CANYON,//山谷
        FILTER_DENON,//魔鬼

    }

    /**
     * Null until initAudioInstance runs; the recording, sound, effect, filter and decode-callback
     * methods dereference it, so calling any of them first throws NullPointerException.
     */
    private a musicRecord;

    @Override
    public void initAudioInstance(Context context, String path, String musicFilePath, RecordStateCallBack mRecordStateCallBack) {
        musicRecord = new a(context, mRecordStateCallBack);
        musicRecord.a();
        musicRecord.a(path, musicFilePath);
    }

    @Override
    public boolean startRecord() {
        return musicRecord.b();
    }

    @Override
    public void pauseRecord() {
        musicRecord.c();
    }

    @Override
    public void resumeRecord() {
        musicRecord.d();
    }

    @Override
    public void stopRecord() {
        musicRecord.e();
    }

    @Override
    public boolean enableOriginal(boolean enable) {
        return musicRecord.b(enable);
    }

    @Override
    public void adjustMentAccompy(int progress) {
        musicRecord.a(progress);
    }

    @Override
    public void enableEarBack(boolean isAnable) {
        musicRecord.a(isAnable);
    }

    @Override
    public void setRecordEffect(EffectType effectType) {
        // Starts at 2 so EFFECT_RECORD_KTV, whose case only breaks, keeps 2; each other constant
        // sets its own value.
        int index = 2;
        switch (effectType) {
            case EFFECT_NONE:
                index = 0;
                break;
            case EFFECT_RECORD_STUDIO:
                index = 1;
                break;
            case EFFECT_RECORD_KTV:
                break;
            case EFFECT_RECORD_HOUSE:
                index = 3;
                break;
            case EFFECT_RECORD_THEATRE:
                index = 4;
                break;

        }
        // The index first goes to musicRecord.b(int), and that result is handed to b on the object
        // returned by f(); for EFFECT_RECORD_THEATRE this is b(4).
        musicRecord.f().b(musicRecord.b(index));
    }

    @Override
    public void setRecordFilter(FilterType type) {
        int index = 0;
        switch (type) {
            case FILTER_NONE:
                break;
            case FILTER_BOY:
                index = 1;
                break;
            case FILTER_GRIL:
                index = 2;
                break;
            case FILTER_CHILDER:
                index = 3;
                break;
            case FILTER_MIX_GILE:
                index = 4;
                break;
            case FILTER_MIX_BOY:
                index = 5;
                break;

            case FILTER_CANYON:
                index = 6;
                break;
            case FILTER_DENON:
                index = 7;
                break;
        }
        // Same two-step pattern with c(int) and a(...) on f(); FILTER_CANYON passes 6 to c.
        musicRecord.f().a(musicRecord.c(index));
    }


    @Override
    public String getOriginalWavPath() {
        return cn.jalvatia.recordutil.a.getOriginalWav();
    }

    /**
     * Not declared in IKaraokeInstance, so callers need the concrete KaraokeInstance type to reach
     * it.
     */
    public String getWavmntPath() {
        return cn.jalvatia.recordutil.a.a_3;
    }

    @Override
    public String getMusicWavPath() {
        return cn.jalvatia.recordutil.a.getWavFilePath();
    }


    @Override
    public void setDecodeStateCallBack(DecodeStateCallBack mDecodeStateCallBack) {
        musicRecord.setDecodeState(mDecodeStateCallBack);
    }

}
