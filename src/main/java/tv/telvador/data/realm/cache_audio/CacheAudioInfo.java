/*
 * Persists, per media id, the remote URLs and local cached paths of three related resources: the
 * track audio, its accompaniment and its lyrics. Each URL has a matching path field that
 * CacheAudioUtils fills once a file is stored and sets back to null when that URL is reset. As in
 * CacheMediaInfo, every public accessor goes through its realmGet$/realmSet$ pair, so a managed
 * proxy can redirect it to the database while an unmanaged instance uses its own fields.
 */
package tv.telvador.data.realm.cache_audio;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_telvador_data_realm_cache_audio_CacheAudioInfoRealmProxyInterface;

public class CacheAudioInfo extends RealmObject
        implements tv_telvador_data_realm_cache_audio_CacheAudioInfoRealmProxyInterface {

    /**
     * 音频资源唯一标识，主键
     */
    @PrimaryKey
    private String mediaId;
    /**
     * 音频资源原始播放地址
     */
    private String musicUrl;
    /**
     * 音频资源本地缓存地址
     */
    private String musicPath;
    /**
     * 伴奏原始播放地址
     */
    private String accUrl;
    /**
     * 伴奏本地缓存地址
     */
    private String accPath;
    /**
     * 歌词原始地址
     */
    private String lyricUrl;
    /**
     * 歌词本地缓存地址
     */
    private String lyricPath;

    /**
     * Used by Realm to build instances; the object context is injected only when the instance is a
     * proxy.
     */
    public CacheAudioInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an unmanaged record with only the id and the three URLs; all three path fields start
     * as null. CacheAudioUtils.addCacheAudioInfo then copies it into the Realm.
     */
    public CacheAudioInfo(String mediaId, String musicUrl, String accUrl, String lyricUrl) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values are written through realmSet$ rather than straight to the fields, so a proxy
        // instance would route them to its own storage.
        realmSet$mediaId(mediaId);
        realmSet$musicUrl(musicUrl);
        realmSet$accUrl(accUrl);
        realmSet$lyricUrl(lyricUrl);
    }

    public String getMediaId() {
        return realmGet$mediaId();
    }

    public void setMediaId(String mediaId) {
        realmSet$mediaId(mediaId);
    }

    public String getMusicUrl() {
        return realmGet$musicUrl();
    }

    public void setMusicUrl(String musicUrl) {
        realmSet$musicUrl(musicUrl);
    }

    /**
     * Null until setCacheAudioMusicPath records a file, and set back to null by
     * resetCacheAudioMusicUrl.
     */
    public String getMusicPath() {
        return realmGet$musicPath();
    }

    public void setMusicPath(String musicPath) {
        realmSet$musicPath(musicPath);
    }

    public String getAccUrl() {
        return realmGet$accUrl();
    }

    public void setAccUrl(String accUrl) {
        realmSet$accUrl(accUrl);
    }

    /**
     * Null until setCacheAudioAccPath records a file, and set back to null by
     * resetCacheAudioAccUrl.
     */
    public String getAccPath() {
        return realmGet$accPath();
    }

    public void setAccPath(String accPath) {
        realmSet$accPath(accPath);
    }

    public String getLyricUrl() {
        return realmGet$lyricUrl();
    }

    public void setLyricUrl(String lyricUrl) {
        realmSet$lyricUrl(lyricUrl);
    }

    /**
     * Null until setCacheAudioLyricPath records a file, and set back to null by
     * resetCacheAudioLyricUrl.
     */
    public String getLyricPath() {
        return realmGet$lyricPath();
    }

    public void setLyricPath(String lyricPath) {
        realmSet$lyricPath(lyricPath);
    }

    /**
     * Proxy interface accessors: on an unmanaged instance these are plain field reads and writes.
     */
    @Override
    public String realmGet$accPath() {
        return accPath;
    }

    @Override
    public String realmGet$accUrl() {
        return accUrl;
    }

    @Override
    public String realmGet$lyricPath() {
        return lyricPath;
    }

    @Override
    public String realmGet$lyricUrl() {
        return lyricUrl;
    }

    @Override
    public String realmGet$mediaId() {
        return mediaId;
    }

    @Override
    public String realmGet$musicPath() {
        return musicPath;
    }

    @Override
    public String realmGet$musicUrl() {
        return musicUrl;
    }

    @Override
    public void realmSet$accPath(String accPath) {
        this.accPath = accPath;
    }

    @Override
    public void realmSet$accUrl(String accUrl) {
        this.accUrl = accUrl;
    }

    @Override
    public void realmSet$lyricPath(String lyricPath) {
        this.lyricPath = lyricPath;
    }

    @Override
    public void realmSet$lyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    @Override
    public void realmSet$mediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void realmSet$musicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    @Override
    public void realmSet$musicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }
}
