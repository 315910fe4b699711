package tv.telvador.playback.diangt.provider.singer_details;

/**
 * ================================================
 * 歌手详情 标题
 * <p>
 * ================================================
 */

public class SingerDetailsTitleBean {
}
