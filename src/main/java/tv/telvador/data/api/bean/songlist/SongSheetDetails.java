/*
 * Carries one song sheet result: an int searchResult, a long count, a background image and a list
 * of VideoInfo songs. Plain accessors are provided, and toString prints every field.
 */
package tv.telvador.data.api.bean.songlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;

public class SongSheetDetails {
    int searchResult;
    /**
     * Here count is a long, unlike PictorialContent where the count is a String.
     */
    long count;
    String bgImage;
    /**
     * The JSON key karaokeVideoInfos is read into songList, which is exposed through getSongList
     * and setSongList.
     */
    @SerializedName("karaokeVideoInfos")
    List<VideoInfo> songList;

    public int getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(int searchResult) {
        this.searchResult = searchResult;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public List<VideoInfo> getSongList() {
        return songList;
    }

    public void setSongList(List<VideoInfo> karaokeVideoInfos) {
        this.songList = karaokeVideoInfos;
    }

    @Override
    public String toString() {
        return "SongSheetDetails{" +
                "searchResult=" + searchResult +
                ", count=" + count +
                ", bgImage='" + bgImage + '\'' +
                ", songList=" + songList +
                '}';
    }
}
