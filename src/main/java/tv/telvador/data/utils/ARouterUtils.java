/*
 * Static helpers that navigate through ARouter to screen routes, attaching extras. The playback
 * overloads differ by jumpType: KTV and LIST carry a list position, while SINGLE carries a media
 * id. The VideoInfo overloads first check that the media has something playable and register it
 * through MediaDataUtils.addMediaInfo before navigating. The playback screen then receives only
 * the uuid, so registration must come first. The concert overload builds a temporary list before
 * jumping by position.
 */
package tv.telvador.data.utils;

import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.concert.ConcertInfo;
import tv.telvador.data.api.bean.main.PlaylistBriefInfo;
import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.data.realm.media.MediaDataUtils;

public class ARouterUtils {
    /**
     * A KTV jump carries only the list position and the source page; this method neither builds
     * nor changes any list.
     */
    public static void toPlaybackActivity(int position, String prePage) {
        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_KTV)
                .withInt("listPos", position)
                .withString("prePage", prePage)
                .navigation();
    }

    /**
     * Unlike the VideoInfo overloads, this one neither validates URLs nor registers media; it
     * sends only the id.
     */
    public static void toPlaybackActivity(@NonNull String mediaId, String prePage) {
        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_SINGLE)
                .withString("mediaId", mediaId)
                .withString("prePage", prePage)
                .navigation();
    }

    public static void toPlaybackActivity(@NonNull VideoInfo videoInfo, String prePage) {
        // Returns silently when there is no video URL and at least one of the music, accompaniment
        // or lyric URLs is missing. Example: an empty video URL with music and accompaniment set
        // but a null lyric URL leads to no navigation, while any non-empty video URL always
        // proceeds.
        if ((!ValidatorUtils.isValid(videoInfo.getVideoUrl())) &&
                (!ValidatorUtils.isValid(videoInfo.getMusicUrl())
                        || !ValidatorUtils.isValid(videoInfo.getAccUrl())
                        || !ValidatorUtils.isValid(videoInfo.getLyricUrl()))) {
            return;
        }
        // Registration happens before the route is built, so the media exists under its uuid when
        // the playback screen reads mediaId.
        MediaDataUtils.addMediaInfo(videoInfo);

        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_SINGLE)
                .withString("mediaId", videoInfo.getUuId())
                .withString("prePage", prePage)
                .navigation();
    }

    /**
     * Same check and registration as the two-argument version, plus module and location extras.
     */
    public static void toPlaybackActivity(@NonNull VideoInfo videoInfo, String prePage, String moduleId, String locationId) {
        if ((!ValidatorUtils.isValid(videoInfo.getVideoUrl())) &&
                (!ValidatorUtils.isValid(videoInfo.getMusicUrl())
                        || !ValidatorUtils.isValid(videoInfo.getAccUrl())
                        || !ValidatorUtils.isValid(videoInfo.getLyricUrl()))) {
            return;
        }
        MediaDataUtils.addMediaInfo(videoInfo);

        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_SINGLE)
                .withString("mediaId", videoInfo.getUuId())
                .withString("prePage", prePage)
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .navigation();
    }

    /**
     * Same as the four-argument version, with a fileName extra added.
     */
    public static void toPlaybackActivity(@NonNull VideoInfo videoInfo, String prePage, String moduleId, String locationId, String fileName) {
        if ((!ValidatorUtils.isValid(videoInfo.getVideoUrl())) &&
                (!ValidatorUtils.isValid(videoInfo.getMusicUrl())
                        || !ValidatorUtils.isValid(videoInfo.getAccUrl())
                        || !ValidatorUtils.isValid(videoInfo.getLyricUrl()))) {
            return;
        }
        MediaDataUtils.addMediaInfo(videoInfo);

        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_SINGLE)
                .withString("mediaId", videoInfo.getUuId())
                .withString("prePage", prePage)
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .withString("fileName", fileName)
                .navigation();
    }

    /**
     * Same gate and registration, but it sends a traceId and no prePage.
     */
    public static void recommentToPlaybackActivity(@NonNull VideoInfo videoInfo, String traceId) {
        if ((!ValidatorUtils.isValid(videoInfo.getVideoUrl())) &&
                (!ValidatorUtils.isValid(videoInfo.getMusicUrl())
                        || !ValidatorUtils.isValid(videoInfo.getAccUrl())
                        || !ValidatorUtils.isValid(videoInfo.getLyricUrl()))) {
            return;
        }
        MediaDataUtils.addMediaInfo(videoInfo);

        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_SINGLE)
                .withString("mediaId", videoInfo.getUuId())
                .withString("traceId", traceId)
                .navigation();
    }

    /**
     * There is no URL check; the concert is turned into a temporary list first, and position
     * indexes into that list.
     */
    public static void toPlaybackActivity(@NonNull ConcertInfo concertInfo, int position) {
        MediaDataUtils.createConcertTempList(concertInfo);

        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_LIST)
                .withInt("listPos", position)
                .navigation();
    }

    /**
     * concertId must not be null, because it is auto-unboxed for withLong.
     */
    public static void toConcertActivity(Long concertId, String prePage) {
        ARouter.getInstance().build("/concert/ConcertActivity")
                .withLong("concertId", concertId)
                .withString("prePage", prePage)
                .navigation();
    }

    public static void toAlbumActivity(long vsId) {
        ARouter.getInstance().build("/album/AlbumActivity")
                .withLong("vsId", vsId)
                .navigation();
    }

    /**
     * The playlist id travels as rankId and its cover path as rankBg.
     */
    public static void toPlayListActivity(PlaylistBriefInfo playlistBriefInfo, String prePage) {
        ARouter.getInstance().build("/main/PlaylistActivity")
                .withLong("rankId", playlistBriefInfo.getId())
                .withString("rankBg", playlistBriefInfo.getCoverPath())
                .withString("prePage", prePage)
                .navigation();
    }

    /**
     * Only the singer id is passed; the detail screen gets nothing else from the brief info.
     */
    public static void toSingerActivity(SingerBriefInfo singerBriefInfo) {
        ARouter.getInstance().build("/search/SingerDetailActivity")
                .withLong("singerId", singerBriefInfo.getId())
                .navigation();
    }

    /**
     * 按列表位置跳转到播放界面
     */
    public static void toPlaybackActivity(int position) {
        // A LIST jump with prePage fixed to "SongListDetail".
        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_LIST)
                .withInt("listPos", position)
                .withString("prePage", "SongListDetail")
                .navigation();
    }
}
