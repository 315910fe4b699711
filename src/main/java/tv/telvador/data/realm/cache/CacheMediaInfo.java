/*
 * Holds one persisted cache record per media id: the lyric URL to fetch, the local file path, the
 * file length and an int cache state taken from CacheState. Every public getter and setter goes
 * through its realmGet$/realmSet$ pair, so a managed Realm proxy can redirect the access to the
 * database, while an unmanaged instance just reads and writes its own fields.
 */
package tv.telvador.data.realm.cache;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_telvador_data_realm_cache_CacheMediaInfoRealmProxyInterface;

public class CacheMediaInfo extends RealmObject implements tv_telvador_data_realm_cache_CacheMediaInfoRealmProxyInterface {
    /**
     * Primary key, so at most one record exists per media id; CacheMediaUtils looks the id up
     * before calling createObject with it.
     */
    @PrimaryKey
    String mediaId;
    /**
     * 歌词地址
     */
    String lyricUrl;
    /**
     * 文件存储路径
     */
    String path;
    /**
     * 文件大小
     */
    long length;
    /**
     * 缓存状态
     * @see CacheState
     */
    int cacheState;

    /**
     * No-arg constructor that Realm uses to build instances; when the instance is a proxy it
     * injects the object context before any field is touched.
     */
    public CacheMediaInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMediaId() {
        return realmGet$mediaId();
    }

    public void setMediaId(String mediaId) {
        realmSet$mediaId(mediaId);
    }

    public String getLyricUrl() {
        return realmGet$lyricUrl();
    }

    public void setLyricUrl(String lyricUrl) {
        realmSet$lyricUrl(lyricUrl);
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public long getLength() {
        return realmGet$length();
    }

    public void setLength(long length) {
        realmSet$length(length);
    }

    public int getCacheState() {
        return realmGet$cacheState();
    }

    public void setCacheState(int cacheState) {
        realmSet$cacheState(cacheState);
    }

    /**
     * These realmGet$/realmSet$ methods implement Realm's proxy interface; on an unmanaged
     * instance they are plain field access, while a managed proxy overrides them to use the stored
     * row.
     */
    @Override
    public int realmGet$cacheState() {
        return cacheState;
    }

    @Override
    public long realmGet$length() {
        return length;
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
    public String realmGet$path() {
        return path;
    }

    @Override
    public void realmSet$cacheState(int cacheState) {
        this.cacheState = cacheState;
    }

    @Override
    public void realmSet$length(long length) {
        this.length = length;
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
    public void realmSet$path(String path) {
        this.path = path;
    }
}
