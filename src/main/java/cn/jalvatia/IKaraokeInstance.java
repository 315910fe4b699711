/*
 * Abstract contract for a karaoke recorder: the caller sets it up with a context, two input paths
 * and a record-state callback, then drives recording, switches the original vocal, accompaniment,
 * ear back, effect and filter, and reads output paths.
 */
package cn.jalvatia;

import android.content.Context;

import cn.jalvatia.recoder.DecodeStateCallBack;
import cn.jalvatia.recoder.KaraokeInstance;
import cn.jalvatia.recoder.RecordStateCallBack;

public abstract class IKaraokeInstance {

    /**
     * In KaraokeInstance this call creates the delegate that the recording and sound methods use,
     * so it has to come first.
     */
    public abstract void initAudioInstance(Context context, String finalInPutPath, String musicPath, RecordStateCallBack rec);

    public abstract boolean startRecord();

    public abstract void pauseRecord();

    public abstract void resumeRecord();

    public abstract void stopRecord();

    public abstract boolean enableOriginal(boolean enable);

    public abstract void adjustMentAccompy(int progress);

    public abstract void enableEarBack(boolean enable);

    public abstract void setRecordEffect(KaraokeInstance.EffectType effectType);

    public abstract void setRecordFilter(KaraokeInstance.FilterType filterType);

    public abstract String getOriginalWavPath();

    public abstract String getMusicWavPath();

    public abstract void setDecodeStateCallBack(DecodeStateCallBack mDecodeStateCallBack);
}
