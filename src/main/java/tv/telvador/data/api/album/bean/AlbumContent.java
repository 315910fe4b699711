/*
 * Holds one album response as Gson fills it: a count kept as text, the list of videos and a
 * background image. Gson matches JSON keys to these field names exactly, so renaming a field
 * breaks parsing.
 */
package tv.telvador.data.api.album.bean;

import java.util.List;

@SuppressWarnings("unused")
public class AlbumContent {

    private String count;
    private List<VideoInfo> videoInfoList;
    private String bgImage;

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
        // The label reads Content, not the class name.
        return "Content{" +
                "count='" + count + '\'' +
                ", videoInfoList=" + videoInfoList +
                ", bgImage='" + bgImage + '\'' +
                '}';
    }
}
