/*
 * Groups three recommendation lists returned together: singer summaries, videos and concerts. Each
 * list is bound to a JSON key through SerializedName and is read and written through plain
 * accessors.
 */
package tv.telvador.data.api.bean.recommend;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.concert.ConcertInfo;
import tv.telvador.data.api.bean.main.SingerBriefInfo;

public class RecommendInfo {
    @SerializedName("artistInfos")
    List<SingerBriefInfo> artistInfos;
    /**
     * The JSON key videoPlayInfos fills mVideoInfos, and the accessors drop the m, so callers use
     * getVideoInfos and setVideoInfos.
     */
    @SerializedName("videoPlayInfos")
    List<VideoInfo> mVideoInfos;
    @SerializedName("concertInfos")
    List<ConcertInfo> concertInfos;


    public List<VideoInfo> getVideoInfos() {
        return mVideoInfos;
    }

    public void setVideoInfos(List<VideoInfo> mVideoInfos) {
        this.mVideoInfos = mVideoInfos;
    }

    public List<SingerBriefInfo> getArtistInfos() {
        return artistInfos;
    }

    public void setArtistInfos(List<SingerBriefInfo> artistInfos) {
        this.artistInfos = artistInfos;
    }

    public List<ConcertInfo> getConcertInfos() {
        return concertInfos;
    }

    public void setConcertInfos(List<ConcertInfo> concertInfos) {
        this.concertInfos = concertInfos;
    }
}
