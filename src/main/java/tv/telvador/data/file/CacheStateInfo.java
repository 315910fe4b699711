/*
 * Holds the progress of one media's lyric download: source URL, target path, total and buffered
 * byte counts, and a state code. CacheManager updates it from its worker thread while callers read
 * it.
 */
package tv.telvador.data.file;

/**
 * A data class define download lyric info.
 */
public class CacheStateInfo {
    String mediaId;
    String lyricUrl;
    String path;
    long totalSize;
    long bufferedSize;
    /**
     * CacheManager uses 0 for not started, 1 for caching, 2 for complete and -1 for error.
     */
    int cacheState;

    public CacheStateInfo(String mediaId) {
        this.mediaId = mediaId;
        this.cacheState = 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getBufferedSize() {
        return bufferedSize;
    }

    public void setBufferedSize(long bufferedSize) {
        this.bufferedSize = bufferedSize;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public int getCacheState() {
        return cacheState;
    }

    public void setCacheState(int cacheState) {
        this.cacheState = cacheState;
    }

    /**
     * Integer percent, with multiplication before division in long arithmetic; for example, 300 of
     * 1200 bytes gives 25. A zero total, as before the download begins, gives 0 instead of
     * dividing by zero.
     */
    public int getBufferedPercent() {
        return totalSize == 0 ? 0 : (int) (bufferedSize * 100 / totalSize);
    }

    @Override
    public String toString() {
        return "CacheStateInfo{" +
                "mediaId='" + mediaId + '\'' +
                ", lyricUrl='" + lyricUrl + '\'' +
                ", path='" + path + '\'' +
                ", totalSize=" + totalSize +
                ", bufferedSize=" + bufferedSize +
                ", cacheState=" + cacheState +
                '}';
    }
}
