/*
 * Converts between the app's media records and session queue items. The getters read the title,
 * subtitle and cover extra from an item and return "" rather than null when any link in the chain
 * is missing. The converter packs a CommonMediaInfo into a description plus an extras bundle,
 * using the metadata keys that the readers and PlaybackManagerUtils look up.
 */
package tv.telvador.playback.utils;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.playbackmamager.util.PlaybackCustomAction;

public class QueueItemUtils {

    public static String getSongNameFromQueueItem(MediaSessionCompat.QueueItem queueItem) {
        String songName = "";
        if (queueItem != null && queueItem.getDescription() != null && queueItem.getDescription().getTitle() != null) {
            songName = queueItem.getDescription().getTitle().toString();
        }
        return songName;
    }

    public static String getArtistNameFromQueueItem(MediaSessionCompat.QueueItem queueItem) {
        String artistName = "";
        if (queueItem != null && queueItem.getDescription() != null && queueItem.getDescription().getSubtitle() != null) {
            artistName = queueItem.getDescription().getSubtitle().toString();
        }
        return artistName;
    }

    public static String getCoverFromQueueItem(MediaSessionCompat.QueueItem queueItem) {
        String coverUrl = "";
        if (queueItem != null && queueItem.getDescription() != null && queueItem.getDescription().getExtras() != null) {
            // Bundle.getString with a default returns "" both when the key is absent and when it
            // maps to null.
            coverUrl = queueItem.getDescription().getExtras().getString(PlaybackCustomAction.METADATA_KEY_COVER,coverUrl);
        }
        return coverUrl;
    }
    public static MediaSessionCompat.QueueItem convertCommonMediaInfoToQueueItem(CommonMediaInfo commonMediaInfo,long mQueueItemId){
        Bundle bundle = new Bundle();
        // The VIP type, lyric URL and cover URL travel in the extras because the description has
        // no dedicated fields for them.
        bundle.putLong(PlaybackCustomAction.METADATA_KEY_VIP_TYPE,commonMediaInfo.getVipType());
        bundle.putString(PlaybackCustomAction.METADATA_KEY_LYRIC, commonMediaInfo.getLyricUrl());
        bundle.putString(PlaybackCustomAction.METADATA_KEY_COVER, commonMediaInfo.getCoverUrl());
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(commonMediaInfo.getMediaId())
                .setMediaUri(Uri.parse(commonMediaInfo.getMediaUrl().replaceFirst("rtsp","http")))
                .setTitle(commonMediaInfo.getVideoName())
                .setSubtitle(commonMediaInfo.getArtist())
                .setDescription(commonMediaInfo.getType())
                .setExtras(bundle)
                .build();
        MediaSessionCompat.QueueItem queueItem = new MediaSessionCompat.QueueItem(description,mQueueItemId);
        return queueItem;
    }


}
