/*
 * Holds one public text value for a singer entry, set through the constructor.
 */
package tv.telvador.playback.diangt.provider.bean;

/**
 * ================================================
 * 歌手信息相关
 * <p>
 * ================================================
 */

public class DiangtSingerInfo {

    public String text;

    public DiangtSingerInfo(String text) {
        this.text = text;
    }
}
