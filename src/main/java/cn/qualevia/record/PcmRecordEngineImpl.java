/*
 * Implements IPcmRecordEngine by delegating to one PcmRecord and one IDecodeImpl. initRecordEngine
 * must be called first: apart from startDecode, the other methods use pcmRecord or decode without
 * a null check. stop closes the recorder before releasing the decoder.
 */
package cn.qualevia.record;

import cn.qualevia.IPcmRecordEngine;
import cn.qualevia.decode.IDecode;
import cn.qualevia.decode.callback.DecodeCallback;
import cn.qualevia.decode.impl.IDecodeImpl;

public class PcmRecordEngineImpl implements IPcmRecordEngine {
	
	private PcmRecord pcmRecord;
	private IDecode decode;
	
	@Override
	public void initRecordEngine(String lyricPath,String recordPath, String recordName) {
		pcmRecord = new PcmRecord(recordPath, recordName);
		decode = new IDecodeImpl(lyricPath);
	}

	@Override
	public void startDecode(String accompPath, DecodeCallback decodeCallback) {
		if (decode != null) {
			decode.decodeMusic(accompPath, decodeCallback);
		}	
	}

	@Override
	public void procMusicPcmBuffer(byte[] bgMusic, int bgMusicSize,
			byte[] record, int recordSize) {
		pcmRecord.mixPcmData(bgMusic, bgMusicSize, record, recordSize);
	}


	@Override
	public void setRecordEffect(EffectType type) {
		// Maps each effect to an index from 0 to 4, which getSeStyleByIndex turns into a NativeSe
		// effect constant.
		int seType = 0;
		switch (type) {
		case EFFECT_NONE:
			seType = 0;
			break;
		case EFFECT_RECORD_STUDIO:
			seType = 1;
			break;
		case EFFECT_RECORD_KTV:
			seType = 2;
			break;
		case EFFECT_RECORD_HOUSE:
			seType = 3;
			break;
		case EFFECT_RECORD_THEATRE:
			seType = 4;
			break;
		}
		pcmRecord.getSeStyleByIndex(seType);
	}
	
	@Override
	public void stop() {
		pcmRecord.closeRecordEngine();
		decode.releaseDecoder();
	}

	@Override
	public void setRecordScoreDelegate(RecordScoreCallBack recordScoreCallBack) {
		pcmRecord.setRecordScoreCallBack(recordScoreCallBack);
	}

	public enum EffectType {
		EFFECT_NONE,
		EFFECT_RECORD_STUDIO,
		EFFECT_RECORD_KTV,
		EFFECT_RECORD_HOUSE,
		EFFECT_RECORD_THEATRE
	}
}
