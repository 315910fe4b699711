/*
 * Stores media entries and four typed media lists in the default Realm: favorites (type 0),
 * playlist (1), history (2) and a temporary list (10). Each list is a CommonMediaList row that
 * getMediaList finds by its type, and the matching getter creates that row on first use. Callers
 * then edit the row's RealmList of CommonMediaInfo inside a write transaction. Methods without a
 * Realm parameter open the default instance in try-with-resources, so managed objects they touch
 * are valid only inside that block, and the getUnManaged methods copy data out before it closes.
 * The list getters and addMediaInfo may begin their own transaction, so the code always calls them
 * before, never inside, an open transaction.
 */
package tv.telvador.data.realm.media;

import android.util.Log;

import com.gcssloop.logger.Logger;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.concert.ConcertInfo;
import tv.telvador.data.api.bean.concert.ConcertVideoInfo;
import tv.telvador.data.api.bean.main.PlaylistInfo;
import tv.telvador.data.utils.ValidatorUtils;

/**
 * Stateless holder of static helpers; every method receives or opens its own Realm, so no state
 * lives between calls.
 */
public class MediaDataUtils {


    /**
     * Log tag for the android.util.Log calls in the two removeFromPlaylist methods.
     */
    private static final String TAG = "MediaDataUtils";

    /***************************历史记录(我听过)**************************************/
    /**
     * 获取历史记录
     *
     * @return 历史记录表
     */
    public static RealmList<CommonMediaInfo> getHistoryMedias(Realm realm) {
        // Type 2 marks the history list, following the type table on getMediaList.
        CommonMediaList commonMediaList = getMediaList(2, realm);
        // 如果不存在创建保存 < 开启事物提交
        if (commonMediaList == null) {
            // This transaction runs only on first use, which is why callers fetch the list before
            // starting their own transaction; nesting a second beginTransaction on the same Realm
            // throws.
            realm.beginTransaction();
            // The second argument is the primary key value, so the type number doubles as the
            // list's key.
            commonMediaList = realm.createObject(CommonMediaList.class, 2);
            realm.commitTransaction();
        }
        // The returned RealmList is managed and live, and it is tied to the realm passed in.
        return commonMediaList.getContent();
    }

    /**
     * 添加mediaId 到 历史列表
     *
     * @param mediaId 单类型
     */
    public static void addHistoryMedia(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // An invalid or unknown id yields null, and then nothing is recorded.
            CommonMediaInfo commonMediaInfo = getMediaInfo(mediaId, realm);
            if (commonMediaInfo != null) {
                // Fetched before beginTransaction because the getter may open a transaction of its
                // own to create the list.
                RealmList<CommonMediaInfo> medias = getHistoryMedias(realm);
                realm.beginTransaction();
                // New entries go to the front and existing ones keep their place: history [B, A]
                // plus C gives [C, B, A], while adding A again leaves it unchanged.
                if (!medias.contains(commonMediaInfo)) {
                    medias.add(0, commonMediaInfo);
                }
                realm.commitTransaction();
            }
        }
    }

    /**
     * 清空历史列表
     */
    public static void clearHistoryMedias() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<CommonMediaInfo> historyMedias = getHistoryMedias(realm);
            realm.beginTransaction();
            // Clearing removes only the links; the CommonMediaInfo rows stay in Realm, so
            // getMediaInfo still finds them.
            historyMedias.clear();
            realm.commitTransaction();
        }
    }

    /**************收藏*****************************************/
    /**
     * 获取收藏
     *
     * @return 收藏表
     */
    public static RealmList<CommonMediaInfo> getFavoriteMedias(Realm realm) {
        // Type 0 marks the favorites list.
        CommonMediaList commonMediaList = getMediaList(0, realm);
        // 如果不存在创建保存 < 开启事物提交
        if (commonMediaList == null) {
            realm.beginTransaction();
            commonMediaList = realm.createObject(CommonMediaList.class, 0);
            realm.commitTransaction();
        }
        return commonMediaList.getContent();
    }

    /**
     * 获取unManaged 类型的CommonMediaInfo 列表
     *
     * @return 收藏列表
     */
    public static List<CommonMediaInfo> getUnManagedFavoritelist() {
        List<CommonMediaInfo> list;
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<CommonMediaInfo> favoriteMedias = getFavoriteMedias(realm);
            // copyFromRealm makes detached objects that stay usable after the try block closes the
            // Realm, which the managed list would not.
            list = realm.copyFromRealm(favoriteMedias);
        }
        return list;
    }

    /**
     * 添加 mediaId 到 收藏列表
     *
     * @param videoInfo 视频信息
     */
    public static void addFavoriteMedia(VideoInfo videoInfo) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Upserts the media row first, so a video not yet stored can still be favorited.
            CommonMediaInfo commonMediaInfo = addMediaInfo(videoInfo, realm);
            addFavoriteMedia(commonMediaInfo, realm);
        }
    }

    /**
     * 添加 mediaId 到 收藏列表
     *
     * @param mediaId 媒体ID
     */
    public static void addFavoriteMedia(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Looks up an existing row only; an unknown id gives null, and the helper then does
            // nothing.
            CommonMediaInfo commonMediaInfo = getMediaInfo(mediaId, realm);
            addFavoriteMedia(commonMediaInfo, realm);
        }
    }

    private static void addFavoriteMedia(CommonMediaInfo commonMediaInfo, Realm realm) {
        // Guards both public overloads against a missing or invalid media row.
        if (commonMediaInfo == null) {
            return;
        }
        RealmList<CommonMediaInfo> medias = getFavoriteMedias(realm);
        // The membership test runs before any transaction, so a duplicate opens none; new
        // favorites are inserted at the front.
        if (!medias.contains(commonMediaInfo)) {
            realm.beginTransaction();
            medias.add(0, commonMediaInfo);
            realm.commitTransaction();
        }

    }

    /**
     * 从 收藏列表 中删除Id
     *
     * @param mediaId 媒体ID
     */
    public static void removeFavoriteMedia(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo commonMediaInfo = getMediaInfo(mediaId, realm);
            RealmList<CommonMediaInfo> favoriteMedias = getFavoriteMedias(realm);
            // A write transaction is opened only when the entry is present, so removing an absent
            // id has no effect.
            if (favoriteMedias.contains(commonMediaInfo)) {
                realm.beginTransaction();
                favoriteMedias.remove(commonMediaInfo);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 是否是 收藏列表 中的
     *
     * @param mediaId 媒体Id
     * @return true 是。 false 不是
     */
    public static boolean isFavorite(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo commonMediaInfo = getMediaInfo(mediaId, realm);
            // Read while the Realm is still open, because the managed list cannot be read after
            // the block closes it.
            return getFavoriteMedias(realm).contains(commonMediaInfo);
        }
    }

    /**
     * 清空所有收藏
     */
    public static void clearFavoriteMedias() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<CommonMediaInfo> favoriteMedias = getFavoriteMedias(realm);
            realm.beginTransaction();
            // Like the history version, this drops links but keeps the media rows.
            favoriteMedias.clear();
            realm.commitTransaction();
        }
    }
    /****************播放列表**************************************************************/

    /**
     * 获取播放列表
     *
     * @return 播放列表
     */
    public static RealmList<CommonMediaInfo> getPlaylistMedias(Realm realm) {
        // Type 1 marks the playlist.
        CommonMediaList commonMediaList = getMediaList(1, realm);
        // 如果不存在创建保存 < 开启事物提交
        if (commonMediaList == null) {
            realm.beginTransaction();
            commonMediaList = realm.createObject(CommonMediaList.class, 1);
            realm.commitTransaction();
        }
        return commonMediaList.getContent();
    }

    /**
     * 获得unManaged的CommonMediaInfo列表
     *
     * @return 播放列表
     */
    public static List<CommonMediaInfo> getUnManagedPlaylist() {
        List<CommonMediaInfo> list;
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<CommonMediaInfo> playlistMedias = getPlaylistMedias(realm);
            // Detached copy, for the same reason as the favorites copy.
            list = realm.copyFromRealm(playlistMedias);
        }
        return list;
    }

    /**
     * 获取播放列表大小
     *
     * @return 播放列表大小
     */
    public static int getPlaylistSize() {
        int size = 0;
        try (Realm realm = Realm.getDefaultInstance()) {
            List<CommonMediaInfo> playlistMedias = getPlaylistMedias(realm);
            // The size is read inside the try block, before the Realm closes.
            size = playlistMedias != null ? playlistMedias.size() : 0;
        }
        return size;
    }

    /**
     * 添加 mediaId 到 播放列表
     *
     * @param videoInfo 视频信息
     */
    public static void addToPlaylist(VideoInfo videoInfo) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // addMediaInfo commits its own transaction, so the append below runs in a second,
            // separate one.
            CommonMediaInfo commonMediaInfo = addMediaInfo(videoInfo, realm);
            RealmList<CommonMediaInfo> medias = getPlaylistMedias(realm);
            realm.beginTransaction();
            // Appends to the end with no duplicate check, so the same media can appear more than
            // once, e.g. [A] then adding A gives [A, A].
            medias.add(commonMediaInfo);
            realm.commitTransaction();
        }
    }

    /**
     * 添加 mediaId 到 播放列表
     *
     * @param mediaId 媒体ID
     */
    public static void addToPlaylist(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo commonMediaInfo = getMediaInfo(mediaId, realm);
            if (commonMediaInfo == null) {
                // Logs and stops instead of appending null when the id is unknown.
                Logger.e("该数据不存在 mediaId = " + mediaId);
                return;
            }
            RealmList<CommonMediaInfo> medias = getPlaylistMedias(realm);
            realm.beginTransaction();
            // Same tail append as the VideoInfo overload, with no duplicate check.
            medias.add(commonMediaInfo);
            realm.commitTransaction();
        }
    }


    /**
     * 播放某个歌曲 (如果已经存在，会将其提至第一位，如果不存在，将其添加至第一位)
     *
     * @param videoInfo 音视频
     */
    public static void playlistPlay(VideoInfo videoInfo) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo commonMediaInfo = addMediaInfo(videoInfo, realm);
            RealmList<CommonMediaInfo> medias = getPlaylistMedias(realm);
            realm.beginTransaction();
            // Removing and then inserting at index 0 moves an existing entry to the front: [A, B,
            // C] playing C gives [C, A, B], and playing a new D then gives [D, C, A, B].
            // remove(Object) drops only one occurrence.
            if (medias.contains(commonMediaInfo)) {
                medias.remove(commonMediaInfo);
            }
            medias.add(0, commonMediaInfo);
            realm.commitTransaction();
        }
    }

    public static void playlistPlay(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo commonMediaInfo = getMediaInfo(mediaId, realm);
            if (commonMediaInfo == null) {
                Logger.e("该数据不存在 mediaId = " + mediaId);
                return;
            }
            RealmList<CommonMediaInfo> medias = getPlaylistMedias(realm);
            realm.beginTransaction();
            if (medias.contains(commonMediaInfo)) {
                medias.remove(commonMediaInfo);
            }
            medias.add(0, commonMediaInfo);
            realm.commitTransaction();
        }
    }

    /**
     * 将某个Media数据提到列表首位
     *
     * @param videoInfo 媒体信息
     */
    public static void playlistToTop(VideoInfo videoInfo) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo commonMediaInfo = addMediaInfo(videoInfo, realm);
            RealmList<CommonMediaInfo> medias = getPlaylistMedias(realm);
            realm.beginTransaction();
            // There is no contains check here; remove(Object) on an absent item changes nothing,
            // so the item still ends up first.
            medias.remove(commonMediaInfo);
            medias.add(0, commonMediaInfo);
            realm.commitTransaction();
        }
    }

    public static void playlistToTop(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo commonMediaInfo = getMediaInfo(mediaId, realm);
            // An unknown id is logged and skipped instead of inserting null at the top.
            if (commonMediaInfo == null) {
                Logger.e("该数据不存在 mediaId = " + mediaId);
                return;
            }
            RealmList<CommonMediaInfo> medias = getPlaylistMedias(realm);
            realm.beginTransaction();
            medias.remove(commonMediaInfo);
            medias.add(0, commonMediaInfo);
            realm.commitTransaction();
        }
    }


    /**
     * 节点列表移动(注：数据已经存在)
     *
     * @param startIndex 开始位置
     * @param nowIndex   结束位置
     */
    public static void playlistToTop(int startIndex, int nowIndex) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<CommonMediaInfo> medias = getPlaylistMedias(realm);
            // Runs only when startIndex is below the list size: with size 3, startIndex 2 moves
            // and startIndex 3 does nothing.
            if (medias.size() > 0 && medias.size() > startIndex) {
                realm.beginTransaction();
                // 将 startIndex 位置的数据移动到 nowIndex 位置
                medias.move(startIndex, nowIndex);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 从播放列表中删除数据
     *
     * @param mediaId mediaId
     */
    public static void removeFromPlaylist(String mediaId) {
        // Logs every removal request, including ones that find no match.
        Log.d(TAG, "removeFromPlaylist: " + mediaId);
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo commonMediaInfo = getMediaInfo(mediaId, realm);
            RealmList<CommonMediaInfo> medias = getPlaylistMedias(realm);
            // A write transaction is opened only when the entry is present.
            if (medias.contains(commonMediaInfo)) {
                realm.beginTransaction();
                medias.remove(commonMediaInfo);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 从播放列表中删除数据
     *
     * @param index 数据位置索引
     */
    public static void removeFromPlaylist(int index) {
        Log.d(TAG, "removeFromPlaylistByIndex: " + index);
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<CommonMediaInfo> medias = getPlaylistMedias(realm);
            // Removes only in-range positions: with size 3, index 2 is removed and index 3 is
            // ignored.
            if (medias.size() > index) {
                realm.beginTransaction();
                medias.remove(index);
                realm.commitTransaction();
            }
        }
    }


    /************************专场列表**********************************************************/

    /**
     * 获取专场列表
     *
     * @return 列表
     */
    public static RealmList<CommonMediaInfo> getTempList(Realm realm) {
        // Type 10 marks the temporary list that the create*TempList methods rebuild.
        CommonMediaList commonMediaList = getMediaList(10, realm);
        // 如果不存在创建保存 < 开启事物提交
        if (commonMediaList == null) {
            realm.beginTransaction();
            commonMediaList = realm.createObject(CommonMediaList.class, 10);
            realm.commitTransaction();
        }
        return commonMediaList.getContent();
    }

    /**
     * 获取unManaged 类型的CommonMediaInfo 列表
     *
     * @return 专场列表
     */
    public static List<CommonMediaInfo> getUnManagedTempList() {
        List<CommonMediaInfo> list;
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<CommonMediaInfo> tempList = getTempList(realm);
            // Detached copy, so callers can read the temporary list after the Realm closes.
            list = realm.copyFromRealm(tempList);
        }
        return list;
    }


    /**
     * 创建 专场列表
     *
     * @param concertInfo 专场信息
     */
    public static void createConcertTempList(ConcertInfo concertInfo) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Fetched before beginTransaction because the getter may need its own transaction to
            // create the list.
            RealmList<CommonMediaInfo> medias = getTempList(realm);
            realm.beginTransaction();
            // Clearing and rebuilding in one transaction means readers see either the old list or
            // the new one, never a half-built mix.
            medias.clear();
            // concertInfo and its video list must be non-null, or the loop throws before commit.
            List<ConcertVideoInfo> videos = concertInfo.getVideos();
            for (int i = 0; i < videos.size(); i++) {
                ConcertVideoInfo videoInfo = videos.get(i);
                // Built unmanaged here and copied into Realm when added to the managed list below.
                CommonMediaInfo commonMediaInfo = new CommonMediaInfo();
                commonMediaInfo.setMediaId(videoInfo.getUuId());
                commonMediaInfo.setArtist(concertInfo.getArtist());
                // Every entry shares the concert's artist and getCover2 image, not per-video
                // values.
                commonMediaInfo.setCoverUrl(concertInfo.getCover2());
                commonMediaInfo.setVideoUrl(videoInfo.getUrl().replaceFirst("rtsp", "http"));
                // Concert entries get this fixed media type, while the other builders copy the
                // video's genre.
                commonMediaInfo.setMediaType("ych");
                commonMediaInfo.setVideoName(videoInfo.getName());
                commonMediaInfo.setVipType(videoInfo.getVipType());
                medias.add(commonMediaInfo);
            }
            realm.commitTransaction();
        }
    }

    /**
     * 创建 专场列表
     *
     * @param videoInfoList 音视频数据
     */
    public static void createAlbumTempList(List<VideoInfo> videoInfoList) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<CommonMediaInfo> medias = getTempList(realm);
            realm.beginTransaction();
            medias.clear();
            // The loop keeps input order, so the temporary list matches videoInfoList index for
            // index.
            for (int i = 0; i < videoInfoList.size(); i++) {
                VideoInfo videoInfo = videoInfoList.get(i);
                CommonMediaInfo commonMediaInfo = new CommonMediaInfo();
                commonMediaInfo.setMediaId(videoInfo.getUuId());
                commonMediaInfo.setArtist(videoInfo.getArtistName());
                commonMediaInfo.setCoverUrl(videoInfo.getCoverPath());
                commonMediaInfo.setVideoUrl(videoInfo.getVideoUrl());
                // Unlike concert entries, these carry music, lyric and accompaniment URLs, which
                // hasAudio and getMediaUrl read.
                commonMediaInfo.setMusicUrl(videoInfo.getMusicUrl());
                commonMediaInfo.setLyricUrl(videoInfo.getLyricUrl());
                commonMediaInfo.setAccUrl(videoInfo.getAccUrl());
                commonMediaInfo.setMediaType(videoInfo.getGenre());
                commonMediaInfo.setVideoName(videoInfo.getName());
                commonMediaInfo.setVipType(videoInfo.getVipType());
                medias.add(commonMediaInfo);
            }
            realm.commitTransaction();
        }
    }

    /**
     * 创建 专场列表
     *
     * @param playlistInfo 音视频数据
     */
    public static void createListTempList(PlaylistInfo playlistInfo) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<CommonMediaInfo> medias = getTempList(realm);
            realm.beginTransaction();
            medias.clear();
            // playlistInfo and its video list must be non-null.
            List<VideoInfo> videoInfos = playlistInfo.getVideoInfos();
            for (int i = 0; i < videoInfos.size(); i++) {
                VideoInfo videoInfo = videoInfos.get(i);
                CommonMediaInfo commonMediaInfo = new CommonMediaInfo();
                commonMediaInfo.setMediaId(videoInfo.getUuId());
                commonMediaInfo.setArtist(videoInfo.getArtistName());
                commonMediaInfo.setCoverUrl(videoInfo.getCoverPath());
                commonMediaInfo.setVideoUrl(videoInfo.getVideoUrl());
                commonMediaInfo.setMusicUrl(videoInfo.getMusicUrl());
                commonMediaInfo.setLyricUrl(videoInfo.getLyricUrl());
                commonMediaInfo.setAccUrl(videoInfo.getAccUrl());
                commonMediaInfo.setMediaType(videoInfo.getGenre());
                commonMediaInfo.setVideoName(videoInfo.getName());
                //列表中第0个的 vipType 固定为 1
                if (i == 0) {
                    commonMediaInfo.setVipType(1);
                } else {
                    commonMediaInfo.setVipType(videoInfo.getVipType());
                }
                medias.add(commonMediaInfo);
            }
            realm.commitTransaction();
        }
    }

    /**
     * 创建 专场列表
     *
     * @param videoInfoList 音视频数据
     */
    public static void createListTempList(List<VideoInfo> videoInfoList) {
        // Same mapping as the PlaylistInfo overload, including the fixed first vipType, but it
        // takes the videos directly.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<CommonMediaInfo> medias = getTempList(realm);
            realm.beginTransaction();
            medias.clear();
            for (int i = 0; i < videoInfoList.size(); i++) {
                VideoInfo videoInfo = videoInfoList.get(i);
                CommonMediaInfo commonMediaInfo = new CommonMediaInfo();
                commonMediaInfo.setMediaId(videoInfo.getUuId());
                commonMediaInfo.setArtist(videoInfo.getArtistName());
                commonMediaInfo.setCoverUrl(videoInfo.getCoverPath());
                commonMediaInfo.setVideoUrl(videoInfo.getVideoUrl());
                commonMediaInfo.setMusicUrl(videoInfo.getMusicUrl());
                commonMediaInfo.setLyricUrl(videoInfo.getLyricUrl());
                commonMediaInfo.setAccUrl(videoInfo.getAccUrl());
                commonMediaInfo.setMediaType(videoInfo.getGenre());
                commonMediaInfo.setVideoName(videoInfo.getName());
                //列表中第0个的 vipType 固定为 1
                if (i == 0) {
                    commonMediaInfo.setVipType(1);
                } else {
                    commonMediaInfo.setVipType(videoInfo.getVipType());
                }
                medias.add(commonMediaInfo);
            }
            realm.commitTransaction();
        }
    }

    /***************************CommonMediaInfo*********************************************************/

    /**
     * 添加一个媒体信息到数据库
     *
     * @param videoInfo Bean
     */
    public static void addMediaInfo(VideoInfo videoInfo) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The returned managed object is discarded, since it would be invalid once this Realm
            // closes.
            addMediaInfo(videoInfo, realm);
        }
    }

    /**
     * 添加一个媒体信息到数据库
     *
     * @param videoInfo Bean
     * @return 媒体信息
     */
    public static CommonMediaInfo addMediaInfo(VideoInfo videoInfo, Realm realm) {
        // The lookup runs outside the transaction; mMediaId is the field that the createObject
        // call below fills as primary key.
        CommonMediaInfo commonMediaInfo = realm
                .where(CommonMediaInfo.class)
                .equalTo("mMediaId", videoInfo.getUuId())
                .findFirst();
        // A single transaction covers creation and every setter, so a new row never commits
        // half-filled.
        realm.beginTransaction();
        if (commonMediaInfo == null) {
            // Only missing rows are created; existing rows are updated in place, so every list
            // that links to them sees the new fields.
            commonMediaInfo = realm.createObject(CommonMediaInfo.class, videoInfo.getUuId());
        }
        commonMediaInfo.setVideoName(videoInfo.getName());
        commonMediaInfo.setArtist(videoInfo.getArtistName());
        commonMediaInfo.setMediaType(videoInfo.getGenre());
        commonMediaInfo.setCoverUrl(videoInfo.getCoverPath());
        commonMediaInfo.setVideoUrl(videoInfo.getVideoUrl());
        commonMediaInfo.setVipType(videoInfo.getVipType());
        commonMediaInfo.setLyricUrl(videoInfo.getLyricUrl());
        commonMediaInfo.setAccUrl(videoInfo.getAccUrl());
        commonMediaInfo.setMusicUrl(videoInfo.getMusicUrl());
        // accType is set only on this path; the temp list builders leave it unset.
        commonMediaInfo.setAccType(videoInfo.getAccType());
        realm.commitTransaction();
        // The result is managed and usable only while the caller's Realm stays open.
        return commonMediaInfo;
    }

    /**
     * 根据媒体Id获取媒体信息
     *
     * @param mediaId mediaId
     * @return 媒体信息
     */
    public static CommonMediaInfo getMediaInfo(String mediaId, Realm realm) {
        // Invalid ids return null before querying, which is the null that the callers above check.
        if (!ValidatorUtils.isValid(mediaId)) {
            Logger.e("mediaId is invalid, mediaId = " + mediaId);
            // The Throwable is never thrown; it only prints the current call stack so the log
            // shows who passed the bad id.
            Throwable throwable = new Throwable();
            throwable.printStackTrace();
            return null;
        }
        return realm
                .where(CommonMediaInfo.class)
                .equalTo("mMediaId", mediaId)
                .findFirst();
    }

    /**
     * 获取unManaged的Media
     *
     * @param mediaId 音视频ID
     * @return 视频信息
     */
    public static CommonMediaInfo getUnManagedMediaInfo(String mediaId) {
        CommonMediaInfo commonMediaInfo;
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo mediaInfo = getMediaInfo(mediaId, realm);
            if (mediaInfo == null) {
                return null;
            }
            // Copied before the Realm closes; returning mediaInfo itself would leave the caller an
            // invalid object.
            commonMediaInfo = realm.copyFromRealm(mediaInfo);
        }
        return commonMediaInfo;
    }

    /**
     * 是否是视频
     *
     * @param mediaId 音视频Id
     * @return true 视频， false 音频
     */
    public static boolean isMv(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo mediaInfo = getMediaInfo(mediaId, realm);
            if (mediaInfo == null) {
                return false;
            }
            // A media row counts as video whenever its video URL is valid, whatever its audio
            // fields hold.
            return ValidatorUtils.isValid(mediaInfo.getVideoUrl());
        }
    }

    /**
     * 是否有音频（包括lyric和原伴唱数据）
     *
     * @param mediaId 音视频Id
     * @return true 有 ，false 没有
     */
    public static boolean hasAudio(String mediaId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo mediaInfo = getMediaInfo(mediaId, realm);
            if (mediaInfo == null) {
                return false;
            }
            // All three of music, accompaniment and lyric URLs must be valid; missing any one
            // returns false.
            return ValidatorUtils.isValid(mediaInfo.getMusicUrl())
                    && ValidatorUtils.isValid(mediaInfo.getAccUrl())
                    && ValidatorUtils.isValid(mediaInfo.getLyricUrl());
        }
    }

    /**
     * 获取媒体列表数据
     *
     * @param type 类型（0 收藏，1 播放列表，2 历史，10 专场）
     * @return 媒体列表
     */
    public static CommonMediaList getMediaList(int type, Realm realm) {
        // Returns the first row of the given type, or null when the list was never created; the
        // getters above create it on demand.
        return realm
                .where(CommonMediaList.class)
                .equalTo("type", type)
                .findFirst();
    }


    /**
     * 获取音视频的播放路径
     *
     * @param mediaId 音视频Id
     * @param isMv    是否播放视频
     * @return 播放路径
     */
    public static String getMediaUrl(String mediaId, boolean isMv) {
        String path;
        try (Realm realm = Realm.getDefaultInstance()) {
            CommonMediaInfo mediaInfo = getMediaInfo(mediaId, realm);
            if (mediaInfo == null) {
                return null;
            }
            // Uses the video URL when one is valid and either video is asked for or no
            // accompaniment exists. For example, valid video with isMv true gives video; isMv
            // false with a valid accompaniment gives the accompaniment; an invalid video URL
            // always falls back to the accompaniment.
            if (ValidatorUtils.isValid(mediaInfo.getVideoUrl()) && (isMv || !ValidatorUtils.isValid(mediaInfo.getAccUrl()))) {
                path = mediaInfo.getVideoUrl();
            } else {
                path = mediaInfo.getAccUrl();
            }
        }

        // May hold an invalid accompaniment URL when neither URL passes validation.
        return path;
    }
}
