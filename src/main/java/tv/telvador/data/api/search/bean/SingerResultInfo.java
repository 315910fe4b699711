/*
 * Holds a singer search result, made of a result code, a count and the artist list. The list
 * entries are ArtistInfosBean, a SingerBriefInfo that carries one more image path.
 */
package tv.telvador.data.api.search.bean;

import java.util.List;

import tv.telvador.data.api.bean.main.SingerBriefInfo;

public class SingerResultInfo {
    private int searchResult;
    private int count;
    private List<ArtistInfosBean> artistInfos;

    public int getSearchResult() {
        return searchResult;
    }

    public int getCount() {
        return count;
    }

    /**
     * The entries are ArtistInfosBean; callers may see them as SingerBriefInfo.
     */
    @SuppressWarnings("unchecked")
    public <T extends SingerBriefInfo> List<T> getArtistInfos() {
        // The cast is unchecked, so T must be SingerBriefInfo or ArtistInfosBean; any other
        // subtype passes here and fails only when an element is read as that type.
        return (List<T>) artistInfos;
    }

    public static class ArtistInfosBean extends SingerBriefInfo {
        private String headPath1;

        public String getHeadPath1() {
            return headPath1;
        }
    }
}
