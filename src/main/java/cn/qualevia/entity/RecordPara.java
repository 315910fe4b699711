/*
 * Holds one recording's settings (headset flag, veLevel, seType, microphone and accompaniment
 * volume, and LiftValue) behind plain getters and setters that do no range checks.
 */
package cn.qualevia.entity;

public class RecordPara {

	/**
	 * Starts as false, as the numeric fields start at zero, until a setter is called.
	 */
	private boolean isHeadset;
	
	public boolean isHeadset() {
		return isHeadset;
	}

	public void setHeadset(boolean isHeadset) {
		this.isHeadset = isHeadset;
	}

	/**
	 * v,e级别
	 */
	private int veLevel;

	/** 音效类型 */
	private int seType;

	/** 话筒音量 */
	private float microVol;

	/** 伴奏音量 */
	private float accompVol;

	/** 唱升数 */
	private float LiftValue;

	public int getVeLevel() {
		return veLevel;
	}

	public void setVeLevel(int veLevel) {
		this.veLevel = veLevel;
	}

	public int getSeType() {
		return seType;
	}

	public void setSeType(int seType) {
		this.seType = seType;
	}

	public float getMicroVol() {
		return microVol;
	}

	public void setMicroVol(float microVol) {
		this.microVol = microVol;
	}

	public float getAccompVol() {
		return accompVol;
	}

	public void setAccompVol(float accompVol) {
		this.accompVol = accompVol;
	}

	public float getLiftValue() {
		return LiftValue;
	}

	public void setLiftValue(float liftValue) {
		LiftValue = liftValue;
	}
}
