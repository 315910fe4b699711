/*
 * Holds one album's payload, a count kept as text, the video list and a background image address,
 * through plain accessors with no checks or conversions.
 */
package tv.telvador.data.api.bean.album;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;

/**
 * 专辑内容实体
 */
public class AlbumContent {
    /**
     * Nothing ties this text to videoInfoList.size(); callers needing a number must parse it and
     * handle null or non-numeric values.
     */
    private String count;//影集个数
    private List<VideoInfo> videoInfoList;//影集影片列表
    private String bgImage;//影集背景图片地址

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public void setVideoInfoList(List<VideoInfo> videoInfoList) {
        this.videoInfoList = videoInfoList;
    }

    public List<VideoInfo> getVideoInfoList() {
        return videoInfoList;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getBgImage() {
        return bgImage;
    }

    @Override
    public String toString() {
        return "Content{" +
                "count='" + count + '\'' +
                ", videoInfoList=" + videoInfoList +
                ", bgImage='" + bgImage + '\'' +
                '}';
    }
}
