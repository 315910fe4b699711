/*
 * Tracks one download as it runs: identifier, lyric URL, local path, expected and written byte
 * counts and a numeric state. The state is 0 for not cached, 1 for caching, 2 for complete and -1
 * for error, and the progress percentage comes from the two byte counts.
 */
package tv.telvador.data.cache;

/**
 * ================================================
 * <p>
 * 缓存状态信息
 * <p>
 * ================================================
 */

public class CacheStateInfo {

    //歌曲文件名称
    String mediaId;

    //歌词地址
    String lyricUrl;

    //本地地址 只有setCacheStateCaching时才被初始化
    String path;

    //音频长度 只有setCacheStateCaching时才被初始化
    long totalSize;

    //已缓存长度
    long bufferedSize;

    //缓存状态
    int cacheState;

    /**
     * Starts at state 0, with a null path and URL and both sizes at 0.
     */
    public CacheStateInfo(String mediaId) {
        this.mediaId = mediaId;
        //0: 尚未缓存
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

    /**
     * Written from the download thread after every chunk, while other threads may read it for
     * progress.
     */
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
     * 缓存百分比
     *
     * @return 百分比 0 - 100
     */
    public int getBufferedPercent() {
        // Integer division floors the result: 1536 of 2048 bytes gives 153600 / 2048 = 75; a total
        // of 0, as before caching starts, gives 0 instead of dividing by zero.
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
