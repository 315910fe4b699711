/*
 * Reads display and media fields from a QueueItem, either straight from its description or from
 * the CommonMediaInfo looked up by its media id. Every getter returns null or "" when any link in
 * that chain is missing. It also builds a QueueItem from a CommonMediaInfo for the queue.
 */
package tv.telvador.playback.playbackmanager.util;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;

public class QueueItemUtils {


    /**
     * 获取歌词文件路径
     *
     * @param item 当前项
     * @return 获取当前歌词文件
     */
    @Nullable
    public static String getMediaLyric(QueueItem item) {
        // Returns the media info's lyric URL. The result is null when the item, its description or
        // its media id is missing, when the lookup finds nothing, or when getLyricUrl itself
        // returns null.
        CommonMediaInfo mediaInfo = getCommonMediaInfo(item);
        if (mediaInfo == null) {
            return null;
        }
        return mediaInfo.getLyricUrl();
    }


    /**
     * 拿出 mediaID
     *
     * @param item 队列项
     * @return mediaID
     */
    @Nullable
    public static String getMediaId(QueueItem item) {
        if (item == null) {
            return null;
        }
        if (item.getDescription() == null) {
            return null;
        }
        return item.getDescription().getMediaId();
    }


    /**
     * 获取队列项的 Media 资源信息
     *
     * @param item 队列项
     * @return item 对应的资源信息
     */
    @Nullable
    public static CommonMediaInfo getCommonMediaInfo(QueueItem item) {
        String mediaId = getMediaId(item);
        if (mediaId == null) {
            return null;
        }

        // Each call does a new lookup, so reading the artist and the cover of one item looks it up
        // twice.
        CommonMediaInfo currentMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mediaId);
        return currentMediaInfo;
    }

    /**
     * 拿出歌名
     *
     * @param item QueueItem
     * @return 歌名
     */
    @NonNull
    public static String getSongNameFromQueueItem(QueueItem item) {
        // The song name comes from the description title, not from CommonMediaInfo, so it needs no
        // lookup, unlike the artist and the cover.
        if (item == null) {
            return "";
        }
        if (item.getDescription() == null) {
            return "";
        }
        if (item.getDescription().getTitle() == null) {
            return "";
        }
        return item.getDescription().getTitle().toString();
    }

    /**
     * 拿出歌星
     *
     * @param item QueueItem  正在播放的
     * @return 歌星
     */
    @NonNull
    public static String getArtistNameFromQueueItem(QueueItem item) {
        CommonMediaInfo currentMediaInfo = getCommonMediaInfo(item);

        if (currentMediaInfo == null) {
            return "";
        }

        String artistName = currentMediaInfo.getArtist();

        // A null artist becomes "" to keep the @NonNull contract.
        artistName = artistName == null ? "" : artistName;

        return artistName;
    }


    /**
     * 拿出封面图
     *
     * @param item QueueItem  正在播放的歌曲
     * @return 封面图地址
     */
    @NonNull
    public static String getCoverFromQueueItem(QueueItem item) {
        String coverIcon = "";
        CommonMediaInfo mediaInfo = getCommonMediaInfo(item);
        if (mediaInfo == null) {
            return coverIcon;
        }
        coverIcon = mediaInfo.getCoverUrl();
        // A null cover URL becomes "", so callers always get a string.
        coverIcon = coverIcon == null ? "" : coverIcon;
        return coverIcon;
    }


    /**
     * 队列元素转换
     *
     * @param audio 本地媒体资源
     * @param id    队列 ID
     * @return QueueItem
     */
    @NonNull
    public static QueueItem convertCommonMediaInfoToQueueItem(CommonMediaInfo audio,
                                                              long id) {

        // Every built item carries an empty, non-null extras bundle.
        Bundle extras = new Bundle();

        String videoUrl = audio.getVideoUrl();
        // A null video URL becomes "", so replaceFirst cannot throw, and the media URI then comes
        // from parsing an empty string.
        videoUrl = videoUrl == null ? "" : videoUrl;

        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(audio.getMediaId())
                .setMediaUri(Uri.parse(videoUrl.replaceFirst("rtsp", "http")))
                .setTitle(audio.getVideoName())
                .setSubtitle(audio.getArtist())
                .setDescription(audio.getMediaType())
                .setExtras(extras)
                .build();

        // The caller supplies the queue id, which is stored with the description.
        QueueItem queueItem = new QueueItem(description, id);
        return queueItem;
    }
}
