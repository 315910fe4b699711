/*
 * Carries search recommendation data as plain fields: an int search result, a count kept as a
 * String and a list of VideoInfo, each with a getter and setter.
 */
package tv.telvador.data.api.search.bean;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;

public class SearchRecommendInfo {
    private int searchResult;//搜索结果
    /**
     * Kept as text, so numeric use needs parsing by the caller.
     */
    private String count;//个数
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
