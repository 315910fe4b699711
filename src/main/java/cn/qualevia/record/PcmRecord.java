/*
 * Mixes each microphone buffer with an accompaniment buffer, encodes the result and scores the
 * singing. The constructor loads lyric rhythm data into the scorer, sets up the native resampler
 * and sound effects, and starts the AAC encoder on its own thread. mixPcmData is then called once
 * per buffer pair: it resamples the voice, applies the chosen effect, mixes through MixAudioData
 * and hands the bytes to the encoder. Every tenth call, the collected voice samples are scored and
 * a nonzero score is passed to the callback.
 */
package cn.qualevia.record;

import android.util.Log;

import cn.telvador.service.karaoke.NativeMrcParse;
import cn.telvador.service.karaoke.NativeScore;
import cn.telvador.service.karaoke.NativeSe;
import cn.qualevia.encode.EncoderAAC;

public class PcmRecord {
	private short[] recordShortBuffer;
	private short[] recordShortBuffer1;
	private short[] tempShortBuffer;
	private short[] musicShortBuffer; // 音乐PCM数据

	private byte[] mixByteBuffer; // 混合后PCM

	private boolean isExistEffect = false;

	private EncoderAAC encoderAAC;

	private MixAudioData mixAudioData;

	private static final int SAMPLE_RATE_44 = 44100;// 伴奏的数据为44.1K
	private static final int SAMPLE_RATE_48 = 48000;// 录制的数据为48K双声道
	private final static String TAG = "PcmRecord";

	static {
		// Loads the library behind the native open, proc and close methods, so it must run before
		// the constructor calls open.
		System.loadLibrary("rs");
	}

	/**
	 * Filled by parserRhythmTexture in the constructor; lineCount[0] and maxIndex[0] then tell
	 * initMcc how much of these tables to use.
	 */
	public long[][] dst2Table = new long[200][2];
	float[] dst1Table = new float[10000];
	public int[] lineCount = new int[1];
	int[] maxIndex = new int[1];
	// 一帧歌曲的数据大小
	private final int mccFrameSize = 10240;

	/**
	 * Collects ten calls' worth of resampled voice for scoring, so shortSize may be at most 1024
	 * for count*shortSize+i to stay below 10240.
	 */
	private short[] mccFrameBuffer;// mcc帧数据

	private final int mcctotalFrame = 10;// mcc的总帧数
	int count = 0;

	private float[] mdVar = new float[1];
	private float[] preScore = new float[1];
	private int[] curLine = new int[1];

	private RecordScoreCallBack recordScoreCallBack;

	private float[] scoreArray = new float[1];

	protected void setRecordScoreCallBack(RecordScoreCallBack recordScoreCallBack) {
		this.recordScoreCallBack = recordScoreCallBack;
	}

	/**
	 * One-element arrays so the native proc can report sizes back.
	 */
	int[] inSize = new int[1];
	int[] outSize2 = new int[1];

	/**
	 * 设置音效
	 * 
	 * @param type
	 */
	protected int getSeStyleByIndex(int type) {
		// Any type outside 0 to 4 keeps the default effect.
		int index = NativeSe.MC_SE_DEFAULT;
		switch (type) {
		case 0:
			index = NativeSe.MC_SE_DEFAULT;
			break;
		case 1:
			index = NativeSe.MC_SE_INVERSE;
			break;
		case 2:
			index = NativeSe.MC_SE_DREAM;
			break;
		case 3:
			index = NativeSe.MC_SE_SLOWW;
			break;
		case 4:
			index = NativeSe.MC_SE_BOTTLEHALL;
			break;
		default:
			break;
		}
		// Requires NativeSe.open, which the MixAudioData constructor performs.
		NativeSe.set(index);// 设置音效
		return index;
	}

	/**
	 * MCC打分
	 */
	public PcmRecord(String recordPath, String recordName) {
		mccFrameBuffer = new short[mccFrameSize]; // 一帧数据的大小

		// Must come before initMcc, which reads the tables and counts filled here.
		NativeMrcParse.parserRhythmTexture(dst2Table, 200, lineCount, dst1Table, maxIndex);// 歌词打分算法

		NativeScore.initMcc(dst2Table, lineCount[0], dst1Table, maxIndex[0]); // 初始化歌词
		this.open(1, SAMPLE_RATE_48, SAMPLE_RATE_44, 1); // 初始化采样率和降噪等级

		// Must be created before getSeStyleByIndex below, because its constructor opens NativeSe.
		this.mixAudioData = new MixAudioData();

		encoderAAC = new EncoderAAC(recordPath, recordName);

		// 设置效果
		this.getSeStyleByIndex(0);// 设置音效默认

		// 开启线程进行录制
		new Thread(this.encoderAAC).start();
		count = 0;
	}

	public void mixPcmData(byte[] music, int musicSize, byte[] record, int recordSize) {
		// A 4096-byte record buffer gives 2048 input samples and an expected output of
		// 4096*44100/96000, which is 1881 after integer division.
		inSize[0] = recordSize / 2;
		outSize2[0] = recordSize * 44100 / 96000;

		// Buffers are allocated on the first call only: later calls must keep recordSize/2 within
		// 2048 and musicSize within the first call's value.
		if (recordShortBuffer == null) {
			shortSize = inSize[0];
			recordShortBuffer = new short[2048];
			recordShortBuffer1 = new short[2048];
			tempShortBuffer = new short[2048];
			musicShortBuffer = new short[2048];
			mixByteBuffer = new byte[musicSize];
		}

		// 每次都以本次输入样本数为准
		for (int i = 0; i < inSize[0]; i++) {
			recordShortBuffer[i] = (short) (((record[2 * i] & 0xff)) | ((record[2 * i + 1] & 0xff) << 8));
		}

		// proc writes the resampled samples and stores their real count in outSize2, which
		// replaces the estimate.
		proc(0, recordShortBuffer, inSize, recordShortBuffer1, outSize2);
		shortSize = outSize2[0];
		Log.i(TAG, "44k" + shortSize);
		// Stores only even-indexed samples, in slot number count of the scoring buffer.
		for (int i = 0; i < shortSize; i++) {
			mccFrameBuffer[count * shortSize + i] = recordShortBuffer1[i * 2];
		}

		NativeSe.proc(recordShortBuffer1, tempShortBuffer, shortSize);
		NativeSe.prep(tempShortBuffer, shortSize); // 处理效果

		// Writes each processed sample into two adjacent slots, so shortSize samples become
		// 2*shortSize values for processBuffer.
		for (int i = 0; i < shortSize; i++) {
			recordShortBuffer[2 * i] = tempShortBuffer[i];
			recordShortBuffer[2 * i + 1] = tempShortBuffer[i];
		}

		mixAudioData.processBuffer(recordShortBuffer, music, musicSize, mixByteBuffer);

		// Always sends the whole buffer, whose length was fixed by the first musicSize.
		this.encoderAAC.fillPcmData(mixByteBuffer, mixByteBuffer.length);
		count++;
		// After ten calls the collected frame is scored and filling restarts at slot zero.
		if (count == mcctotalFrame) {
			count = 0;
			mdVar[0] = 0.0f;

			NativeScore.mccComeng(mccFrameBuffer, mccFrameBuffer.length, mdVar, frameNum);

			NativeScore.mccGetScore(mdVar, frameNum, preScore, curLine);

			// Reports only when a lyric line is current and the score is nonzero; scoreArray is
			// the same array on every report.
			if (curLine[0] >= 0 && preScore[0] != 0) {
				scoreArray[0] = preScore[0];
				Log.i("lixinqiang", "score" + scoreArray[0]);
				if (null != recordScoreCallBack) {
					recordScoreCallBack.onSingScore(scoreArray);
				}
			}
			// Counts scored frames, held at 1999 once it reaches 2000.
			frameNum++;
			// 帧号最大为1999
			if (frameNum >= 2000) {
				frameNum = 1999;
			}
		}
	}

	int shortSize = 0;
	int frameNum = 0;

	// 停止MCC
	public void closeRecordEngine() {
		// Signals end of data to the encoder, then frees the resampler and the sound effects.
		encoderAAC.endDataExist();
		this.close();
		mixAudioData.releaseNative();
	}

	/**
	 * Configures the native resampler, called once by the constructor with 48000 in and 44100 out.
	 */
	public native void open(int os, int fsIn, int fsOut, int chNum);

	public native void proc(int index, short[] inData, int[] inSize, short[] outData, int[] outSize);// native方法，处理MIC数据。其中inData为原始数据，inSize为原始数据的大小，outSize为处理后的数据大小。

	/**
	 * Releases what open set up; called from closeRecordEngine.
	 */
	public native void close();// native 方法。
}
