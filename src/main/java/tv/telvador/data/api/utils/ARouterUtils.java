/*
 * Navigation helpers that open app screens through ARouter by route path, each building a request
 * with extras and then calling navigation. The playback overloads differ by the jumpType extra
 * from Constants. The position overload sends the KTV type with a list index, the mediaId and
 * VideoInfo overloads send the single type with a media id, and the ConcertInfo overload sends the
 * list type with an index. The VideoInfo and ConcertInfo overloads first write data through
 * MediaDataUtils, before the screen is launched.
 */
package tv.telvador.data.api.utils;

import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.concert.ConcertInfo;
import tv.telvador.data.api.bean.main.PlaylistBriefInfo;
import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.data.realm.media.MediaDataUtils;

public class ARouterUtils {

    /**
     * 播放界面
     *
     * @param position
     */
    public static void toPlaybackActivity(int position) {
        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_KTV)
                .withInt("listPos", position)
                .navigation();
    }

    /**
     * 播放界面
     *
     * @param mediaId
     */
    public static void toPlaybackActivity(@NonNull String mediaId) {
        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_SINGLE)
                .withString("mediaId", mediaId).navigation();
    }

    /**
     * 播放界面
     *
     * @param bean
     */
    public static void toPlaybackActivity(@NonNull VideoInfo bean) {
        // Stores the video before the route is built, so its record is written by the time
        // navigation starts with its uuid as mediaId.
        MediaDataUtils.addMediaInfo(bean);
        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_SINGLE)
                .withString("mediaId", bean.getUuId()).navigation();
    }

    /**
     * 播放界面(演唱会列表)
     *
     * @param bean
     */
    public static void toPlaybackActivity(@NonNull ConcertInfo bean, int position) {
        // Builds the concert's temporary list first, so position is sent alongside a list that has
        // already been created.
        MediaDataUtils.createConcertTempList(bean);
        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_LIST)
                .withInt("listPos", position).navigation();
    }

    /**
     * 演唱会页面
     *
     * @param vsId
     */
    public static void toConcertActivity(Long vsId) {
        // vsId is a boxed Long passed to withLong, which takes a primitive, so a null id throws
        // NullPointerException on unboxing.
        ARouter.getInstance().build("/concert/ConcertActivity")
                .withLong("concertId", vsId).navigation();
    }

    /**
     * 专辑页面
     *
     * @param vsId
     */
    public static void toAlbumActivity(long vsId) {
        ARouter.getInstance().build("/album/AlbumActivity")
                .withLong("vsId", vsId).navigation();
    }

    public static void toPlayListActivity(PlaylistBriefInfo info) {
        // Sends the whole brief info object as an extra, not just an id.
        ARouter.getInstance().build("/main/PlaylistActivity")
                .withObject("playlistBriefInfo", info)
                .navigation();
    }

    public static void toSingerActivity(SingerBriefInfo info){
        // info must be non-null, since getId is called on it; only the id goes into the extra.
        ARouter.getInstance().build("/search/SingerDetailActivity")
                .withLong("singerId", info.getId()).navigation();
    }
}
