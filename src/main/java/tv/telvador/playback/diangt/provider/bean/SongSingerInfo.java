package tv.telvador.playback.diangt.provider.bean;

/**
 * ================================================
 * 歌曲 歌手信息
 * <p>
 * ================================================
 */

public class SongSingerInfo {

}
