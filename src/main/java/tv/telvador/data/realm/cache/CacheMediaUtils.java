/*
 * Keeps CacheMediaInfo records in the default Realm in step with a media download: a record starts
 * in IDLE, moves to CACHING with its path and length, then to COMPLETE, or to ERROR, which also
 * deletes the local file. Each public method opens its own Realm in try-with-resources and wraps
 * every write in begin/commitTransaction. getCacheMediaInfo takes the caller's Realm, so the
 * lookup and the later writes run on one instance. Both add methods copy the stored record back
 * into the passed CacheStateInfo, so the caller sees the persisted path, size and state.
 */
package tv.telvador.data.realm.cache;

import com.gcssloop.logger.Logger;

import io.realm.Realm;

import tv.telvador.data.cache.CacheStateInfo;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.utils.FileUtils;

public class CacheMediaUtils {
    private static final String TAG = "CacheMediaUtils";

    /**
     * 向缓存媒体数据库中增加数据
     */
    public static boolean addCacheMedia(CacheStateInfo info) {
        // Returns false without writing when the media is missing from the media library or has no
        // lyric URL; an existing record that is not in ERROR is left as it is and only copied into
        // info.
        try (Realm realm = Realm.getDefaultInstance()) {
            String mediaId = info.getMediaId();
            //判断该媒体是否在缓存数据库中
            CacheMediaInfo cacheMediaInfo = getCacheMediaInfo(mediaId, realm);
            if (cacheMediaInfo == null) {
                //判断该媒体是否在音乐库中
                CommonMediaInfo mediaInfo = MediaDataUtils.getMediaInfo(mediaId, realm);
                if (mediaInfo == null) {
                    return false;
                }
                // A null lyric URL and an empty one both reject the media, because the new record
                // takes its lyric URL from here.
                if (mediaInfo.getLyricUrl() == null || mediaInfo.getLyricUrl().isEmpty()) {
                    return false;
                }
                //添加新的缓存记录
                realm.beginTransaction();
                // createObject sets the primary key at creation; the null check above ensures no
                // record with this id exists yet, so the insert cannot collide.
                cacheMediaInfo = realm.createObject(CacheMediaInfo.class, mediaId);
                cacheMediaInfo.setLyricUrl(mediaInfo.getLyricUrl());
                //设置缓存状态
                cacheMediaInfo.setCacheState(CacheState.STATE_IDLE);
                realm.commitTransaction();
            } else if (cacheMediaInfo.getCacheState() == CacheState.STATE_ERROR) {
                //该歌曲已经处于缓存错误状态，则应状态重置，重新缓存
                realm.beginTransaction();
                // An ERROR record goes back to IDLE so the download can start again; records in
                // CACHING or COMPLETE keep their state.
                cacheMediaInfo.setCacheState(CacheState.STATE_IDLE);
                realm.commitTransaction();
            }
            //设置CacheStateInfo
            info.setLyricUrl(cacheMediaInfo.getLyricUrl());
            // For a record just created, path is still null and length is 0 until
            // setCacheStateCaching runs.
            info.setPath(cacheMediaInfo.getPath());
            info.setTotalSize(cacheMediaInfo.getLength());
            info.setCacheState(cacheMediaInfo.getCacheState());
        }
        return true;
    }

    /**
     * 向媒体数据库缓存表中，增加记录
     */
    public static boolean addCacheJson(CacheStateInfo info) {
        // Same flow as addCacheMedia but with no media-library check, so it always returns true; a
        // new record stores the media id itself as its lyric URL.
        try (Realm realm = Realm.getDefaultInstance()) {
            String mediaId = info.getMediaId();
            //判断该媒体是否在缓存数据库中
            CacheMediaInfo cacheMediaInfo = getCacheMediaInfo(mediaId, realm);
            if (cacheMediaInfo == null) {
                //添加新的缓存记录
                Logger.i("创建新的缓存数据");
                Logger.i("beginTransaction");
                realm.beginTransaction();
                cacheMediaInfo = realm.createObject(CacheMediaInfo.class, mediaId);
                cacheMediaInfo.setLyricUrl(mediaId);
                //设置缓存状态
                cacheMediaInfo.setCacheState(CacheState.STATE_IDLE);
                Logger.i("cacheMediaInfo:" + cacheMediaInfo.toString());
                realm.commitTransaction();
            } else if (cacheMediaInfo.getCacheState() == CacheState.STATE_ERROR) {
                //该歌曲已经处于缓存错误状态，则应状态重置，重新缓存
                Logger.i("缓存状态异常，状态重置");
                realm.beginTransaction();
                cacheMediaInfo.setCacheState(CacheState.STATE_IDLE);
                realm.commitTransaction();
            }
            //设置CacheStateInfo
            Logger.i("同步数据库缓存信息");
            // info gets mediaId directly, which matches the stored lyric URL only for records
            // created by this method.
            info.setLyricUrl(mediaId);
            info.setPath(cacheMediaInfo.getPath());
            info.setTotalSize(cacheMediaInfo.getLength());
            info.setCacheState(cacheMediaInfo.getCacheState());
            Logger.i("cacheStateInfo：" + info.toString());
        }
        return true;
    }

    /**
     * 从数据库中获取缓存信息
     */
    public static CacheMediaInfo getCacheMediaInfo(String mediaId, Realm realm) {
        // Returns the first match or null; since mediaId is the primary key there is at most one.
        // The result belongs to the passed Realm and can only be used while it is open.
        return realm.where(CacheMediaInfo.class)
                .equalTo("mediaId", mediaId)
                .findFirst();
    }

    /**
     * 设置表缓存状态为 缓存中，并记录文件路径与大小
     */
    public static void setCacheStateCaching(String mediaId, String path, long length) {
        // Does nothing when no record exists, so addCacheMedia or addCacheJson must run first.
        try (Realm realm = Realm.getDefaultInstance()) {
            CacheMediaInfo cacheMediaInfo = getCacheMediaInfo(mediaId, realm);
            if (cacheMediaInfo != null) {
                realm.beginTransaction();
                cacheMediaInfo.setCacheState(CacheState.STATE_CACHING);
                cacheMediaInfo.setPath(path);
                cacheMediaInfo.setLength(length);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 设置表缓存状态为 缓存错误
     */
    public static void setCacheStateError(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CacheMediaInfo cacheMediaInfo = getCacheMediaInfo(mediaId, realm);
            // The state is committed before the file is deleted, and the path is read from the
            // managed object, so the deletion must stay inside the try block while the Realm is
            // open.
            if (cacheMediaInfo != null) {
                realm.beginTransaction();
                cacheMediaInfo.setCacheState(CacheState.STATE_ERROR);
                realm.commitTransaction();
                //清理缓存文件
                FileUtils.deleteFile(cacheMediaInfo.getPath());
            }
        }
    }

    /**
     * 设置表缓存状态为 缓存完成
     */
    public static void setCacheStateComplete(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CacheMediaInfo cacheMediaInfo = getCacheMediaInfo(mediaId, realm);
            // Path and length stay as setCacheStateCaching left them.
            if (cacheMediaInfo != null) {
                realm.beginTransaction();
                cacheMediaInfo.setCacheState(CacheState.STATE_COMPLETE);
                realm.commitTransaction();
            }
        }
    }
}
