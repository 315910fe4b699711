/*
 * Looks up the stored media record behind session metadata and decides whether to play it as
 * video, as audio, or not at all. getMediaId and getCommonMediaInfo turn the metadata into a
 * non-null CommonMediaInfo. The hasAudio and isMV checks test its URLs, and playOrCommand combines
 * them into one of the four codes declared at the top.
 */
package tv.telvador.playback.utils;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.util.Log;

import tv.telvador.data.empty.EmptyUtils;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.playback.bean.EmptyCommonMediaInfo;

public class MediaMetaDataUtils {

    /**
     * Return codes of playOrCommand.
     */
    public static final int FINISH = -1;
    public static final int TO_ORDER = 0;
    public static final int PLAY_VIDEO = 1;
    public static final int PLAY_AUDIO = 2;

    private static final String TAG = "MediaMetaDataUtils";

    public static boolean hasAudio(MediaMetadataCompat metadataCompat) {
        return hasAudio(getCommonMediaInfo(metadataCompat));
    }

    public static boolean isMV(MediaMetadataCompat metadataCompat) {
        return isMV(getCommonMediaInfo(metadataCompat));
    }

    /**
     * 是否有伴奏，原唱，歌词
     */
    public static boolean hasAudio(CommonMediaInfo commonMediaInfo) {
        // Audio counts only when the accompaniment, music and lyric URLs are all non-null and
        // non-empty; if any one is missing, the result is false.
        if (EmptyUtils.isEmpty(commonMediaInfo)) {
            return false;
        }
        return !TextUtils.isEmpty(commonMediaInfo.getAccUrl())
                && !TextUtils.isEmpty(commonMediaInfo.getMusicUrl())
                && !TextUtils.isEmpty(commonMediaInfo.getLyricUrl());
    }

    public static boolean isMV(CommonMediaInfo commonMediaInfo) {
        if (EmptyUtils.isEmpty(commonMediaInfo)) {
            return false;
        }

        return !TextUtils.isEmpty(commonMediaInfo.getVideoUrl());
    }

    @NonNull
    public static CommonMediaInfo getCommonMediaInfo(MediaMetadataCompat metadataCompat) {
        // Never returns null: a blank media id or a failed lookup yields the shared empty
        // singleton.
        CommonMediaInfo commonMediaInfo = EmptyCommonMediaInfo.getSingleton();
        String mediaId = getMediaId(metadataCompat);
        if (TextUtils.isEmpty(mediaId)) {
            return commonMediaInfo;
        } else {
            CommonMediaInfo info = MediaDataUtils.getUnManagedMediaInfo(mediaId);
            if (info == null) {
                return EmptyCommonMediaInfo.getSingleton();
            }
            return info;
        }
    }

    @NonNull
    public static String getMediaId(MediaMetadataCompat metadataCompat) {
        if (metadataCompat == null) {
            return "";
        }

        String mediaId = metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);

        // A null metadata object and a missing media id both come back as an empty string.
        return mediaId == null ? "" : mediaId;
    }

    /**
     * 选择播放音频还是视频
     * -1：没有媒体信息，或既没有视频也没有音频
     * 0：视频不能直接播放，也没有音频
     * 1：播放视频
     * 2：播放音频
     */
    public static int playOrCommand(MediaMetadataCompat metadataCompat, boolean preferVideo) {
        CommonMediaInfo commonMediaInfo = getCommonMediaInfo(metadataCompat);
        // Returns FINISH when the looked-up record counts as empty under EmptyUtils, before any
        // URL check.
        if (EmptyUtils.isEmpty(commonMediaInfo)) {
            return FINISH;
        }
        return playOrCommand(commonMediaInfo, preferVideo);
    }

    /**
     * 选择播放音频还是视频
     * -1：既没有视频也没有音频
     * 0：视频不能直接播放，也没有音频
     * 1：播放视频
     * 2：播放音频
     */
    public static int playOrCommand(CommonMediaInfo commonMediaInfo, boolean preferVideo) {
        boolean hasVideo = isMV(commonMediaInfo);
        boolean hasAudio = hasAudio(commonMediaInfo);
        int playWhat = 0;
        // Video wins unless getVipType() is 2. For type 2, video still wins when preferVideo is
        // set; otherwise audio is used if available, and TO_ORDER if not. Example: a video URL,
        // type 2, preferVideo false and all three audio URLs set give PLAY_AUDIO (2).
        if (hasVideo) {
            Log.i(TAG, "mediaInfo.getVipType():" + commonMediaInfo.getVipType());
            if (commonMediaInfo.getVipType() != 2) {
                playWhat = PLAY_VIDEO;
            } else if (preferVideo) {
                playWhat = PLAY_VIDEO;
            } else {
                if (!hasAudio) {
                    playWhat = TO_ORDER;
                } else {
                    playWhat = PLAY_AUDIO;
                }
            }
        } else {
            // Without video, audio alone gives PLAY_AUDIO, and no audio gives FINISH.
            if (hasAudio) {
                playWhat = PLAY_AUDIO;
            } else {
                playWhat = FINISH;
            }
        }
        return playWhat;
    }
}
