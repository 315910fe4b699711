package tv.telvador.data.api.bean.main;

/**
 * 简要歌单信息 as 语种分类/主题歌单
 */
public class PlayListBriefInfo_1_3 extends PlaylistBriefInfo{
}
