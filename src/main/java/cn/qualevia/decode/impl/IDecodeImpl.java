/*
 * Decodes an MP3 file with the native decoder on a new thread and appends the 16-bit PCM, low byte
 * first, to a file opened in the constructor. Events reach the DecodeCallback through a Handler,
 * so they run on the thread that built this object and not on the decoding thread. When the count
 * of written bytes hits exactly 8 MiB, a ready message is posted. Decoding ends when the decoder
 * returns 0, which posts finish, or when releaseDecoder clears the loop flag. Either way the
 * output file and the native decoder are then closed.
 */
package cn.qualevia.decode.impl;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.telvador.service.karaoke.NativeMP3Decoder;
import cn.qualevia.decode.IDecode;
import cn.qualevia.decode.callback.DecodeCallback;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class IDecodeImpl implements IDecode {

	private int payloadSize;
	private int retMusic;
	/** 是否正在录音 */
	private volatile boolean isRecording;
	private boolean isRecordMusic;
	private RandomAccessFile randomAccessMusicWriter = null;
	private boolean isFileCreate = true;
	private byte[] tempByteBuffer1 = null;
	public static final int frequency44K = 44100;
	private static final int MSG_FINISH = 0; // 完成解码
	private static final int MSG_ERROR = 1; // 解码错误
	private static final int MSG_PROGRESS = 2; // 解码进度改变
	private static final int MSG_READY_INIT = 3; // 发送准备初始化自动评分
	private static final int DATA_8M = 8 * 1024 * 1024;
	private DecodeCallback callBack;

	/**
	 * Bound to the looper of the constructing thread; maps each message code to one callback
	 * method, with progress values carried in arg1 and arg2.
	 */
	Handler msgHandle = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_READY_INIT:
				callBack.onReadyInit();
				break;
			case MSG_PROGRESS:
				int current = Integer.valueOf(msg.arg1);
				int totalSize = Integer.valueOf(msg.arg2);
				callBack.decodeProgress(current, totalSize);
				break;
			case MSG_FINISH:
				callBack.decodeFinish();
				break;
			case MSG_ERROR:
				callBack.decodeError();
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Mode "rw" creates the file if it is absent and does not truncate an existing one; a failure
	 * only clears isFileCreate, which makes decoding report an error.
	 */
	public IDecodeImpl(String musicDstFileName) {
		try {
			randomAccessMusicWriter = new RandomAccessFile(musicDstFileName,
					"rw");
			isFileCreate = true;
		} catch (Exception e) {
			isFileCreate = false;
			e.printStackTrace();
		}

	}

	@Override
	public void decodeMusic(String musicPath, DecodeCallback calback) {
		this.callBack = calback;
		if (!isFileCreate) {
			if (this.callBack != null) {
				this.callBack.decodeError();
			}
		}
		MusicDecodeThread mdt = new MusicDecodeThread(musicPath);
		Thread t = new Thread(mdt);
		// NORM_PRIORITY is 5, so this asks for 10, the highest Java thread priority.
		t.setPriority(Thread.NORM_PRIORITY + 5);
		t.start();
	}

	@Override
	public void releaseDecoder() {
		// Clearing isRecordMusic makes the decode loop leave after its current getAudioBuf call,
		// after which the thread closes the file and the decoder.
		retMusic = 0;
		isRecordMusic = false;
	}

	/**
	 * Called by the decode thread when its loop ends; once the writer is closed, this object
	 * cannot write again.
	 */
	public void stop() {

		try {
			randomAccessMusicWriter.close();
			tempByteBuffer1 = null;
			Log.i("decode", "music decode is finish");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setRecording(boolean isRecording) {
		this.isRecording = isRecording;
	}

	public boolean isRecording() {
		return this.isRecording;
	}

	/**
	 * 音频数据写入文件
	 */
	private void writeDateToFile(short[] audioBuffer, int sampleSize) {
		try {
			// 写音频数据到文件
			if (tempByteBuffer1 == null) {
				// Sized once from the first call's sample count and reused afterwards; each call
				// fills only the first 2 bytes per sample.
				tempByteBuffer1 = new byte[sampleSize * 4];
			}
			for (int i = 0; i < sampleSize; i++) {
				// Low byte first: sample 0x1234 becomes 0x34, 0x12, and -2 (0xFFFE) becomes 0xFE,
				// 0xFF because the arithmetic shift keeps the sign.
				tempByteBuffer1[2 * i] = (byte) (audioBuffer[i] & 0xff);
				tempByteBuffer1[2 * i + 1] = (byte) (audioBuffer[i] >> 8);
			}
			randomAccessMusicWriter.write(tempByteBuffer1, 0, sampleSize * 2);
			payloadSize += sampleSize * 2;
			// Tested for equality, so the count must land on 8388608 exactly; full 8192-sample
			// chunks add 16384 bytes each and reach it after 512 chunks.
			if (payloadSize == DATA_8M) { // 8M
				msgHandle.obtainMessage(MSG_READY_INIT).sendToTarget();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the whole decode on its own thread, using the outer object's flags, writer and handler.
	 */
	class MusicDecodeThread implements Runnable {

		private String mp3FilePath;

		public MusicDecodeThread(String path) {
			this.mp3FilePath = path;
		}

		@Override
		public void run() {
			// Each early check posts MSG_ERROR and returns before the native decoder is opened, so
			// neither stop nor closeAudioFile runs on those paths.
			if (!isFileCreate) {
				msgHandle.obtainMessage(MSG_ERROR).sendToTarget();
				return;
			}
			short[] wavBuf = new short[8192];
			short[] tempdata = null;
			if (!new File(mp3FilePath).exists()) {
				msgHandle.obtainMessage(MSG_ERROR).sendToTarget();
				return;
			}
			if (NativeMP3Decoder.initAudioPlayer(mp3FilePath, 0) == -1) {
				msgHandle.obtainMessage(MSG_ERROR).sendToTarget();
				return;
			}
			isRecordMusic = true;
			while (isRecordMusic) {
				// Reads up to 8192 samples into the reused wavBuf; only a return of 0 or a cleared
				// isRecordMusic ends the loop.
				retMusic = NativeMP3Decoder.getAudioBuf(wavBuf, 8192);
				tempdata = wavBuf;
				// Each pass writes only the samples the decoder returned; a full chunk is 16384 bytes.
				if (retMusic > 0) {
					writeDateToFile(tempdata, Math.min(retMusic, 8192));
				}
				if (retMusic == 0) {
					setRecording(false);
					msgHandle.obtainMessage(MSG_FINISH).sendToTarget();
					break;
				}
			}
			// The output file is closed before the native decoder's file is released.
			stop();
			NativeMP3Decoder.closeAudioFile();

		}

	}

}
