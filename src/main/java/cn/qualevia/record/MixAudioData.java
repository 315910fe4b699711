/*
 * Mixes voice samples with 16-bit little-endian accompaniment bytes into an output byte buffer,
 * and opens and closes the native effect library. Each call handles at most 4096 accompaniment
 * bytes, because the decoded samples go into a 2048-entry buffer.
 */
package cn.qualevia.record;

import cn.telvador.service.karaoke.NativeSe;

public class MixAudioData {
	private static final short MAX_SHORTVALUE = Short.MAX_VALUE;
	private short[] musicShortBuffer; // 音乐PCM数据
	public long[][] dst2Table = new long[200][2];
	public int[] lineCount = new int[1];

	public MixAudioData() {
		musicShortBuffer = new short[2048];
		NativeSe.open();// 加载so
	}

	public void processBuffer(short[] pcm, byte[] bgMusic, int length, byte[] mixDate) {
		int sum;
		double data = 0;
		int sample = length / 2;

		for (int i = 0; i < sample; i++) {
			// Joins the low byte and then the high byte of each pair into one signed sample.
			musicShortBuffer[i] = (short) (((bgMusic[2 * i] & 0xff)) | ((bgMusic[2 * i + 1] & 0xff) << 8));
		}
		for (int i = 0; i < sample; i++) {
			// Same-sign samples are pulled toward zero. Two samples of 16384 give 32768 minus
			// 268435456/32767 (8192), which is 24576. Two samples of -16384 use the negated
			// divisor and give -24576.
			if (pcm[i] < 0 && musicShortBuffer[i] < 0) {
				sum = pcm[i] + musicShortBuffer[i];
				data = sum - (pcm[i] * musicShortBuffer[i]) / (-MAX_SHORTVALUE);
			} else {
				sum = pcm[i] + musicShortBuffer[i];
				data = sum - (pcm[i] * musicShortBuffer[i]) / (MAX_SHORTVALUE);
			}
			mixDate[i * 2] = (byte) ((int) (data) & 0xff);
			mixDate[i * 2 + 1] = (byte) ((int) (data) >> 8);
		}
	}

	public void releaseNative() {
		NativeSe.close();// 释放so资源
	}
}
