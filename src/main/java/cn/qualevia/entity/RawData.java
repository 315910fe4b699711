package cn.qualevia.entity;

/** 保存从录音器中读到的数据 */

public class RawData {
	/** 原始数据 */
	public byte[] pcm;
	/** 数据的大小 */
	public int size;
}
