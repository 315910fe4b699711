/*
 * A subclass that adds nothing, so it parses and behaves exactly like VideoInfo while giving
 * callers a distinct type.
 */
package tv.telvador.data.api.bean;

public class VideoInfo_1_2 extends VideoInfo {
}
