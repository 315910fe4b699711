/*
 * Collects the lists for a KTV page: the header list served through HeaderHolder, newly listed
 * songs as VideoInfo, ranking playlists, theme and language playlists, and hot singers as
 * SingerBriefInfo. Accessors store and return list references as given, and an unset list stays
 * null.
 */
package tv.telvador.data.api.bean.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;

public class KtvPageContent implements HeaderHolder{
    List<LocationInfo> contentInfos;
    List<VideoInfo> newSongInfos; //最新上架
    /**
     * Ranking entries use PlayListBriefInfo_1_2 while the two playlist fields below use
     * PlayListBriefInfo_1_3; both extend PlaylistBriefInfo, but the list types are distinct
     * generics, so one list can't be assigned where the other is expected.
     */
    List<PlayListBriefInfo_1_2> ktvRankingInfos; // KTV热榜
    /**
     * Gson reads this list from "topicalMusicInfos"; the field and accessor names can change
     * without touching that key.
     */
    @SerializedName("topicalMusicInfos")
    List<PlayListBriefInfo_1_3> themeMusicInfos; // 主题歌单
    List<PlayListBriefInfo_1_3> languageClassifyInfos;// 语种分类
    List<SingerBriefInfo> hotSingersInfos; // 热门歌星

    @Override
    public List<LocationInfo> getContentInfos() {
        return contentInfos;
    }

    public void setContentInfos(List<LocationInfo> contentInfos) {
        this.contentInfos = contentInfos;
    }

    public List<VideoInfo> getNewSongInfos() {
        return newSongInfos;
    }

    public void setNewSongInfos(List<VideoInfo> newSongInfos) {
        this.newSongInfos = newSongInfos;
    }

    public List<PlayListBriefInfo_1_2> getKtvRankingInfos() {
        return ktvRankingInfos;
    }

    public void setKtvRankingInfos(List<PlayListBriefInfo_1_2> ktvRankingInfos) {
        this.ktvRankingInfos = ktvRankingInfos;
    }

    public List<PlayListBriefInfo_1_3> getThemeMusicInfos() {
        return themeMusicInfos;
    }

    public void setThemeMusicInfos(List<PlayListBriefInfo_1_3> themeMusicInfos) {
        this.themeMusicInfos = themeMusicInfos;
    }

    public List<PlayListBriefInfo_1_3> getLanguageClassifyInfos() {
        return languageClassifyInfos;
    }

    public void setLanguageClassifyInfos(List<PlayListBriefInfo_1_3> languageClassifyInfos) {
        this.languageClassifyInfos = languageClassifyInfos;
    }

    public List<SingerBriefInfo> getHotSingersInfos() {
        return hotSingersInfos;
    }

    public void setHotSingersInfos(List<SingerBriefInfo> hotSingersInfos) {
        this.hotSingersInfos = hotSingersInfos;
    }
}
