/*
 * Encodes PCM chunks into an AAC file through a producer-consumer queue. fillPcmData copies each
 * chunk into a synchronized list. On its own thread, run takes chunks in order, turns
 * low-byte-first pairs into shorts, passes them to the native encoder and appends any output bytes
 * to the file. When the queue is empty, it waits up to 100 ms and polls again. After endDataExist,
 * new chunks are refused, the queue is cleared, and run releases the encoder and closes the file
 * before returning.
 */
package cn.qualevia.encode;

import android.util.Log;

import cn.telvador.service.karaoke.NativeAACEncoder;
import cn.qualevia.entity.RawData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EncoderAAC implements Runnable{
	/**
	 * Bit rate given to the native encoder, together with 2 channels at 44100 Hz.
	 */
	private int mp3Bit = 96000;
	private static final int channel = 2;
	private static final int frequency44K = 44100;
	private List<RawData> musicSaveTempList = 
		Collections.synchronizedList(new ArrayList<RawData>());
	
	private boolean isWrite_flag = false;
	/**
	 * Holds 2048 samples, so a chunk may carry at most 4096 bytes or the conversion loop runs past
	 * its end.
	 */
	private short[] waveShortBuffer = new short[2048];
	private byte encBuffer[] = new byte[4096];
	private int outSize[] = new int[1];
	private boolean isExistMixbufferData = false;
	private final Object writeLock = new Object();
	private FileOutputStream faac;
	
	
	/**
	 * dir and aacFileName are joined without a separator, so dir must end with one: "out/" plus
	 * "a.aac" gives "out/a.aac". Any existing file of that name is deleted first.
	 */
	public EncoderAAC(String dir, String aacFileName) {
		isWrite_flag = true;
		isExistMixbufferData = true;
		//初始化faac编码器
		NativeAACEncoder.initAACEncode(channel, frequency44K, mp3Bit);
		File fileDir = new File(dir);
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		String filePath = dir + aacFileName;
		File faacFile = new File(filePath);
		if (faacFile.exists()) {
			faacFile.delete();
		}
		try {
			//创建AAC流输出流
			faac = new FileOutputStream(filePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void run() {
		while (isWrite_flag) {
			while (!musicSaveTempList.isEmpty() && musicSaveTempList.size() > 0) {
				// 取音频数据
				RawData data = musicSaveTempList.remove(0);
				if (data == null)
					continue;
				byte[] dat = data.pcm;
				/* 每个sample两个字节，转成short */
				int sampleSize = data.size / 2;
				// Drops the chunk's array reference once it has been taken into dat.
				data.pcm = null;
				if (dat == null) {
					continue;
				}
				// 将byte转成short
				for (int i = 0; i < sampleSize; i++) {
					// Bytes 0xFE then 0xFF give 0xFFFE, which casts to -2.
					waveShortBuffer[i] = (short) ((0x00ff & dat[i * 2]) | (0xff00 & dat[i * 2 + 1] << 8));
				}
				//开始编码
				NativeAACEncoder.procAACEncode(waveShortBuffer, encBuffer,
						outSize);
				//如果编码输出长度不大于零
				if (outSize[0] <= 0) {
					continue;
				}
				Log.i("telvador","arraySize"+outSize[0]);
				try {
					//编码后的数据写入到流输出流中
					faac.write(encBuffer, 0, outSize[0]);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Reached when the queue is empty; while data is still expected, it sleeps up to 100
			// ms on writeLock and goes back to draining.
			if (isExistMixbufferData) {
				synchronized (writeLock) {
					try {
						writeLock.wait(100);
					} catch (InterruptedException e) {
						String error = "wiat error";
						Log.i("encoder",error);
					}
					continue;
				}
			}
			// Reached only after endDataExist. The queue is dropped, the loop ends, and the
			// encoder is released and the file closed once.
			if (musicSaveTempList != null) {
				musicSaveTempList.clear();
				musicSaveTempList = null;
			}
			isWrite_flag = false;
			NativeAACEncoder.releaseAACEncode();
			try {
				faac.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	//将数据填充到Pcm数据中.
	public void fillPcmData(byte[] data, int size) {
		// Once endDataExist has run, incoming chunks are dropped.
		if (!isExistMixbufferData) {
			return;
		}

		RawData rawData = new RawData();
		rawData.pcm = new byte[size];
		rawData.size = size;
		// Copies the first size bytes, so the caller may reuse data right away; data must hold at
		// least size bytes.
		System.arraycopy(data, 0, rawData.pcm, 0, size);
		musicSaveTempList.add(rawData);
	}

	/**
	 * Clearing here discards chunks that are not yet encoded.
	 */
	public void endDataExist() {
		isExistMixbufferData = false;
		musicSaveTempList.clear();
	}
}
