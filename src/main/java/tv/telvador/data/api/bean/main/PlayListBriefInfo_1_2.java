package tv.telvador.data.api.bean.main;

/**
 * 简要歌单信息 as KTV排行
 */
public class PlayListBriefInfo_1_2 extends PlaylistBriefInfo{
}
