/*
 * Holds the cache bookkeeping for one media item made of three downloads: music, accompaniment and
 * lyric. Each download has a remote URL fixed at construction, plus a local path, a total size and
 * a cached size that setters fill in later. The two aggregate getters add the three parts together
 * so a caller can show one overall figure; nothing in the class keeps a cached size at or below
 * its total size.
 */
package tv.telvador.data.cache;

/**
 * ================================================
 * <p>
 * 音频缓存状态
 * <p>
 * ================================================
 */
public class CacheAudioState {
    //音频标识
    private String mediaId;

    //音频地址
    private String musicUrl;
    //本地地址
    private String musicPath;
    //音频长度
    private long musicTotalSize;
    //音频已缓存长度
    private long musicCachedSize;

    //伴奏地址
    private String accUrl;
    //本地地址
    private String accPath;
    //伴奏长度
    private long accTotalSize;
    //伴奏已缓存长度
    private long accCachedSize;

    //歌词地址
    private String lyricUrl;
    //本地地址
    private String lyricPath;
    //歌词长度
    private long lyricTotalSize;
    //歌词已缓存长度
    private long lyricCachedSize;

    /**
     * Only the identifier and the three URLs are set here; paths stay null and all six sizes stay
     * 0 until the setters run, so a fresh object reports 0 for both aggregates.
     */
    public CacheAudioState(String mediaId, String musicUrl, String accUrl, String lyricUrl) {
        this.mediaId = mediaId;
        this.musicUrl = musicUrl;
        this.accUrl = accUrl;
        this.lyricUrl = lyricUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getAccUrl() {
        return accUrl;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    /**
     * Stays null until setMusicPath is called, as do the accompaniment and lyric paths until their
     * own setters run.
     */
    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public long getMusicTotalSize() {
        return musicTotalSize;
    }

    public void setMusicTotalSize(long musicTotalSize) {
        this.musicTotalSize = musicTotalSize;
    }

    public long getMusicCachedSize() {
        return musicCachedSize;
    }

    public void setMusicCachedSize(long musicCachedSize) {
        this.musicCachedSize = musicCachedSize;
    }

    public String getAccPath() {
        return accPath;
    }

    public void setAccPath(String accPath) {
        this.accPath = accPath;
    }

    public long getAccTotalSize() {
        return accTotalSize;
    }

    public void setAccTotalSize(long accTotalSize) {
        this.accTotalSize = accTotalSize;
    }

    public long getAccCachedSize() {
        return accCachedSize;
    }

    public void setAccCachedSize(long accCachedSize) {
        this.accCachedSize = accCachedSize;
    }

    public String getLyricPath() {
        return lyricPath;
    }

    public void setLyricPath(String lyricPath) {
        this.lyricPath = lyricPath;
    }

    public long getLyricTotalSize() {
        return lyricTotalSize;
    }

    public void setLyricTotalSize(long lyricTotalSize) {
        this.lyricTotalSize = lyricTotalSize;
    }

    public long getLyricCachedSize() {
        return lyricCachedSize;
    }

    public void setLyricCachedSize(long lyricCachedSize) {
        this.lyricCachedSize = lyricCachedSize;
    }

    /**
     * Sums the three total sizes, for example 4000000 + 3000000 + 2000 = 7002000; a part whose
     * size was never set contributes 0.
     */
    public long getTotalSize() {
        return musicTotalSize + accTotalSize + lyricTotalSize;
    }

    /**
     * Sums the three cached sizes the same way; dividing this by getTotalSize gives overall
     * progress, but a caller has to guard against a total of 0.
     */
    public long getCachedSize() {
        return musicCachedSize + accCachedSize + lyricCachedSize;
    }

    @Override
    public String toString() {
        // Lists every field, including local paths and sizes, on one line for logging.
        return "CacheAudioState{" +
                "mediaId='" + mediaId + '\'' +
                ", musicUrl='" + musicUrl + '\'' +
                ", musicPath='" + musicPath + '\'' +
                ", musicTotalSize=" + musicTotalSize +
                ", musicCachedSize=" + musicCachedSize +
                ", accUrl='" + accUrl + '\'' +
                ", accPath='" + accPath + '\'' +
                ", accTotalSize=" + accTotalSize +
                ", accCachedSize=" + accCachedSize +
                ", lyricUrl='" + lyricUrl + '\'' +
                ", lyricPath='" + lyricPath + '\'' +
                ", lyricTotalSize=" + lyricTotalSize +
                ", lyricCachedSize=" + lyricCachedSize +
                '}';
    }
}
