/*
 * Helpers that read fields from MediaSessionCompat queue items without failing on null, and that
 * build queue items from CommonMediaInfo records. The media id in an item's description is the
 * link between the two: getCommonMediaInfo looks it up through MediaDataUtils, and the lyric,
 * artist and cover getters read from that record. The song name is read straight from the
 * description title instead. The String getters marked NonNull return an empty string rather than
 * null.
 */
package tv.telvador.playback.playback_manager.util;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;

public class QueueItemUtils {
    @Nullable
    public static String getMediaLyric(MediaSessionCompat.QueueItem playItem) {
        CommonMediaInfo commonMediaInfo = getCommonMediaInfo(playItem);
        return commonMediaInfo == null ? null : commonMediaInfo.getLyricUrl();
    }

    @Nullable
    public static String getMediaId(MediaSessionCompat.QueueItem playItem) {
        // Returns null when the item or its description is null; the description's own media id
        // can also be null.
        return playItem == null || playItem.getDescription() == null
                ? null : playItem.getDescription().getMediaId();
    }

    @Nullable
    public static CommonMediaInfo getCommonMediaInfo(MediaSessionCompat.QueueItem playItem) {
        String mediaId = getMediaId(playItem);
        // No lookup is attempted without a media id, so a null item yields null.
        return mediaId == null ? null : MediaDataUtils.getUnManagedMediaInfo(mediaId);
    }

    /**
     * 从队列中的每个item中获取歌曲名称
     */
    public static @NonNull String getSongNameFromQueueItem(MediaSessionCompat.QueueItem queueItem) {
        String musicTitle = "";
        // The title is a CharSequence and may be styled; toString keeps only its text.
        if (queueItem != null && queueItem.getDescription() != null &&queueItem.getDescription().getTitle() != null){
            musicTitle = queueItem.getDescription().getTitle().toString();
        }
        return musicTitle;
    }

    public static @NonNull String getArtistNameFromQueueItem(MediaSessionCompat.QueueItem queueItem) {
        String ArtistName = "";
        CommonMediaInfo mCommonMediaInfo = getCommonMediaInfo(queueItem);
        if (mCommonMediaInfo != null){
            String artist = mCommonMediaInfo.getArtist();
            ArtistName = artist == null ? "" : artist;
        }

        return ArtistName;
    }

    public static @NonNull String getCoverFromQueueItem(MediaSessionCompat.QueueItem queueItem) {
        String cover = "";
        CommonMediaInfo commonMediaInfo = getCommonMediaInfo(queueItem);
        if (commonMediaInfo!= null){
            String coverUrl = commonMediaInfo.getCoverUrl();
            cover = coverUrl == null ? "" : coverUrl;
        }

        return cover;
    }


    public static @NonNull MediaSessionCompat.QueueItem convertCommonMediaInfoToQueueItem(
            CommonMediaInfo commonMediaInfo,long mQueueItemId){

        Bundle bundle = new Bundle();
        // commonMediaInfo must not be null because it is read without a check; a null video URL
        // becomes an empty string before parsing.
        String mediaUrl = commonMediaInfo.getVideoUrl();
        if (mediaUrl == null){
            mediaUrl = "";
        }
        MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat.Builder()
                .setMediaId(commonMediaInfo.getMediaId())
                .setMediaUri(Uri.parse(mediaUrl.replaceFirst("rtsp", "http")))
                .setTitle(commonMediaInfo.getVideoName())
                .setSubtitle(commonMediaInfo.getArtist())
                .setDescription(commonMediaInfo.getMediaType())
                .setExtras(bundle)
                .build();
        return new MediaSessionCompat.QueueItem(mediaDescriptionCompat, mQueueItemId);
    }
}
