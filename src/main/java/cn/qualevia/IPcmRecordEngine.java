/*
 * Declares a PCM recording engine: set it up with a song's url, title and singer, process music
 * buffers at a sample rate, pick an effect, decode a track with callbacks, stop it, and receive
 * scores.
 */
package cn.qualevia;

import cn.qualevia.decode.callback.DecodeCallback;
import cn.qualevia.record.PcmRecordEngineImpl;
import cn.qualevia.record.RecordScoreCallBack;

public interface IPcmRecordEngine {
	
	public void initRecordEngine(String url, String title, String singer);
	
	public void procMusicPcmBuffer(byte[] buffer , int sampleRate , byte[] orignalBuffer, int orignalBufferSize);
	
	public void setRecordEffect(PcmRecordEngineImpl.EffectType type);
	
	public void startDecode(String musicPath ,DecodeCallback calback);
	
	public void stop();
	
	public void setRecordScoreDelegate(RecordScoreCallBack scoreCallBack);
}
