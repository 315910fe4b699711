/*
 * Receives recorder events: start, progress, duration, error, finish, the saved AAC path and sing
 * scores.
 */
package cn.jalvatia.recoder;

public interface RecordStateCallBack {

    void onMusicStart();

    void onProgress(long progress);

    void onDuration(long duration);

    void onRecordError();

    void onRecordFinish();

    void onSaveAacFilePath(String mFilePath);

    void onSingScore(float[] singScores);
}
