/*
 * Holds the header list served through HeaderHolder plus two concert lists with different element
 * types; accessors neither copy nor check the lists they store and return.
 */
package tv.telvador.data.api.bean.main;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.VideoInfo_1_2;

/**
 * 演唱会数据中心
 */
public class YchPageConent implements HeaderHolder{
    List<LocationInfo> contentInfos; // 滚动条数据

    /**
     * List<VideoInfo_1_2> and List<VideoInfo> are distinct generic types, so this list can't be
     * assigned to liveConcertInfos or passed where a List<VideoInfo> is expected.
     */
    List<VideoInfo_1_2> hotConcertInfos; // 热点演唱会
    List<VideoInfo> liveConcertInfos; // 直播演唱会

    @Override
    public List<LocationInfo> getContentInfos() {
        return contentInfos;
    }

    public void setContentInfos(List<LocationInfo> contentInfos) {
        this.contentInfos = contentInfos;
    }

    public List<VideoInfo_1_2> getHotConcertInfos() {
        return hotConcertInfos;
    }

    public void setHotConcertInfos(List<VideoInfo_1_2> hotConcertInfos) {
        this.hotConcertInfos = hotConcertInfos;
    }

    public List<VideoInfo> getLiveConcertInfos() {
        return liveConcertInfos;
    }

    public void setLiveConcertInfos(List<VideoInfo> liveConcertInfos) {
        this.liveConcertInfos = liveConcertInfos;
    }
}
