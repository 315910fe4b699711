/*
 * Receives decode events: a start, then progress (current and total) and finish, separately for
 * the original and the accompaniment.
 */
package cn.jalvatia.recoder;

public interface DecodeStateCallBack {

    void onDecodeStart();

    void onDecodeOriginalProgress(int progress, int totalProgress);

    /**
     * 解码原唱完毕*/
    void onDecodeOriginalFinish();

    /**
     * 解码伴奏进度
     * */
    void onDecodeMusicProgress(int progress, int totalProgress);

    /**
     * 解码伴奏进度完毕
     * */
    void onDecodeMusicFinish();

}
