/*
 * Events a decoder raises for readiness, progress, completion and failure.
 */
package cn.qualevia.decode.callback;

public  interface DecodeCallback {
	public void onReadyInit();
	public void decodeProgress(int crrentProgress, int totalProgress);
	public void decodeFinish();
	public void decodeError();
}
