/*
 * Holds one page of song search results from the server: a result code, a count kept as a String,
 * and the karaoke video list. The setters do no validation, so fields missing from the response
 * stay null or zero.
 */
package tv.telvador.data.api.search.bean;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;

public class SearchSongResultInfo {
    private int searchResult;
    private String count;
    private List<VideoInfo> karaokeVideoInfos;


    public int getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(int searchResult) {
        this.searchResult = searchResult;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<VideoInfo> getKaraokeVideoInfos() {
        return karaokeVideoInfos;
    }

    public void setKaraokeVideoInfos(List<VideoInfo> karaokeVideoInfos) {
        this.karaokeVideoInfos = karaokeVideoInfos;
    }
}
