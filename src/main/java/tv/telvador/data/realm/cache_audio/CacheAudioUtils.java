/*
 * Manages CacheAudioInfo records in Realm. addCacheAudioInfo inserts or overwrites a record in a
 * Realm the caller supplies, the set...Path methods record where a stored file is, and the
 * reset...Url methods put in a new remote URL after deleting the old local file. Every method
 * except the add and the lookup opens and closes its own default Realm and does nothing when no
 * record exists for the id.
 */
package tv.telvador.data.realm.cache_audio;

import io.realm.Realm;

import tv.telvador.data.utils.FileUtils;

public class CacheAudioUtils {
    /**
     * 添加音频缓存文件
     *
     * @param mediaId  媒体ID
     * @param musicUrl 音频URL
     * @param accUrl   伴奏URL
     * @param lyricUrl 歌词URL
     * @param realm    realm
     */
    public static void addCacheAudioInfo(String mediaId, String musicUrl, String accUrl, String lyricUrl, Realm realm) {
        // copyToRealmOrUpdate replaces an existing record with the same primary key using every
        // field of this new object, including its null path fields, so re-adding an id loses any
        // cached paths stored before.
        CacheAudioInfo cacheAudioInfo = new CacheAudioInfo(mediaId, musicUrl, accUrl, lyricUrl);
        // The caller owns this Realm and must not already be inside a transaction on it, since
        // beginTransaction would then fail.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(cacheAudioInfo);
        realm.commitTransaction();
    }

    /**
     * 获取音频缓存文件
     *
     * @param mediaId 媒体ID
     * @param realm   realm
     */
    public static CacheAudioInfo getCacheAudioInfo(String mediaId, Realm realm) {
        // Returns null when nothing matches; the object belongs to the passed Realm and is only
        // usable while that Realm stays open.
        return realm.where(CacheAudioInfo.class)
                .equalTo("mediaId", mediaId)
                .findFirst();
    }

    /**
     * 设置音频文件的本地路径
     *
     * @param mediaId   媒体ID
     * @param musicPath 音频文件本地路径
     */
    public static void setCacheAudioMusicPath(String mediaId, String musicPath) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CacheAudioInfo cacheAudioInfo = getCacheAudioInfo(mediaId, realm);
            // A missing record is skipped without any error, so addCacheAudioInfo must run first
            // for the path to be stored.
            if (cacheAudioInfo != null) {
                realm.beginTransaction();
                cacheAudioInfo.setMusicPath(musicPath);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 设置伴奏文件的本地路径
     *
     * @param mediaId 媒体ID
     * @param accPath 伴奏文件本地路径
     */
    public static void setCacheAudioAccPath(String mediaId, String accPath) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CacheAudioInfo cacheAudioInfo = getCacheAudioInfo(mediaId, realm);
            if (cacheAudioInfo != null) {
                realm.beginTransaction();
                cacheAudioInfo.setAccPath(accPath);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 设置歌词文件的本地路径
     *
     * @param mediaId   媒体ID
     * @param lyricPath 歌词文件本地路径
     */
    public static void setCacheAudioLyricPath(String mediaId, String lyricPath) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CacheAudioInfo cacheAudioInfo = getCacheAudioInfo(mediaId, realm);
            if (cacheAudioInfo != null) {
                realm.beginTransaction();
                cacheAudioInfo.setLyricPath(lyricPath);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 重置音频文件地址
     *
     * @param mediaId  媒体 ID
     * @param musicUrl 音频 url
     */
    public static void resetCacheAudioMusicUrl(String mediaId, String musicUrl) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CacheAudioInfo cacheAudioInfo = getCacheAudioInfo(mediaId, realm);
            if (cacheAudioInfo != null) {
                // The old file is deleted before the transaction, and its path is cleared together
                // with the URL change, so the record never points at a file from the previous
                // source.
                FileUtils.deleteFile(cacheAudioInfo.getMusicPath());
                realm.beginTransaction();
                cacheAudioInfo.setMusicUrl(musicUrl);
                cacheAudioInfo.setMusicPath(null);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 重置伴奏文件地址
     *
     * @param mediaId 媒体 ID
     * @param accUrl  伴奏 url
     */
    public static void resetCacheAudioAccUrl(String mediaId, String accUrl) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CacheAudioInfo cacheAudioInfo = getCacheAudioInfo(mediaId, realm);
            if (cacheAudioInfo != null) {
                // Same order as the music reset: the old accompaniment file is deleted first, then
                // the URL is replaced and the path cleared in one transaction.
                FileUtils.deleteFile(cacheAudioInfo.getAccPath());
                realm.beginTransaction();
                cacheAudioInfo.setAccUrl(accUrl);
                cacheAudioInfo.setAccPath(null);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 重置歌词文件地址
     *
     * @param mediaId  媒体 ID
     * @param lyricUrl 歌词 url
     */
    public static void resetCacheAudioLyricUrl(String mediaId, String lyricUrl) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CacheAudioInfo cacheAudioInfo = getCacheAudioInfo(mediaId, realm);
            if (cacheAudioInfo != null) {
                // Same order as the music reset: the old lyric file is deleted first, then the URL
                // is replaced and the path cleared in one transaction.
                FileUtils.deleteFile(cacheAudioInfo.getLyricPath());
                realm.beginTransaction();
                cacheAudioInfo.setLyricUrl(lyricUrl);
                cacheAudioInfo.setLyricPath(null);
                realm.commitTransaction();
            }
        }
    }
}
