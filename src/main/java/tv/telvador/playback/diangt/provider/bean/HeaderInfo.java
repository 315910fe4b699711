package tv.telvador.playback.diangt.provider.bean;

/**
 * ================================================
 * Header 头信息
 * <p>
 * ================================================
 */

public class HeaderInfo {

}
