/*
 * Receives singing scores; PcmRecord passes the same one-element array each time.
 */
package cn.qualevia.record;

public interface RecordScoreCallBack {
	public void onSingScore(float[] score);
}
