/*
 * Holds two channel identifier strings as public constants.
 */
package tv.telvador.common.utils;

public class Channels
{
	
	/** H.264 **/
	public final static String CHANNEL_H264 = "0004";
	
	/** 鲸鱼 **/
	public final static String CHANNEL_ZENREVO = "0005";
}
