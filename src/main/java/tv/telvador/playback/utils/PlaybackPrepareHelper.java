/*
 * Builds the PlayInfoBundle that starts playback from a jump type plus a song id or list position.
 * prepare dispatches on the type string to one of three builders, each of which reads unmanaged
 * copies through MediaDataUtils. The EmptyPlayInfoBundle singleton comes back for a null or
 * unknown type, or when the source data is missing. The bundle's first argument is 1 for the KTV
 * paths and 0 otherwise; the second is the start position.
 */
package tv.telvador.playback.utils;

import com.gcssloop.logger.Logger;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.playback.bean.EmptyPlayInfoBundle;
import tv.telvador.playback.bean.PlayInfoBundle;

public class PlaybackPrepareHelper {

    public static PlayInfoBundle prepare(String type, String songId, int listPos) {
        if (type == null) {
            Logger.e("未传递类型");
            return EmptyPlayInfoBundle.getSingleton();
        }

        PlayInfoBundle bundle;
        switch (type) {
            case "JUMP_TYPE_SINGLE":
                bundle = prepareSingle(songId);
                break;
            case "JUMP_TYPE_LIST":
                bundle = prepareList(listPos);
                break;
            case "JUMP_TYPE_KTV":
                bundle = prepareKTV(listPos);
                break;
            default:
                bundle = EmptyPlayInfoBundle.getSingleton();
        }

        return bundle;
    }

    /**
     * 处理跳转类型：单曲的情况
     */
    private static PlayInfoBundle prepareSingle(String mediaId) {
        Logger.i("prepareSingle");
        CommonMediaInfo info = MediaDataUtils.getUnManagedMediaInfo(mediaId);
        if (info == null) {
            return EmptyPlayInfoBundle.getSingleton();
        }
        int type;
        List<CommonMediaInfo> playList;
        // A KTV song is put at the front of the stored playlist and played from 0. Any other media
        // type plays alone as a one-item list.
        if (info.getMediaType() != null && info.getMediaType().equals("ktv")) {
            Logger.i("prepareSingle KTV");
            type = 1;
            playList = MediaDataUtils.getUnManagedPlaylist();
            playList.add(0, info);
            Logger.i("播放列表：" + playList.toString());
        } else {
            Logger.i("prepareSingle LIST");
            type = 0;
            playList = new ArrayList<>();
            playList.add(info);
        }
        return new PlayInfoBundle(type, 0, playList);

    }

    /**
     * 处理跳转类型：列表
     */
    private static PlayInfoBundle prepareList(int listPos) {
        List<CommonMediaInfo> infoList = MediaDataUtils.getUnManagedTempList();
        if (infoList == null || infoList.size() <= 0) {
            return EmptyPlayInfoBundle.getSingleton();
        }

        // An out-of-range position falls back to 0: for 3 items, a listPos of 5 starts at the
        // first.
        if (listPos < 0 || listPos >= infoList.size()) {
            Logger.e("未传递 listPos，或者 listPos 越界，修正为 0");
            Logger.e("listPos = " + listPos + " 列表区间 = [0, " + infoList.size() + "]");
            listPos = 0;
        }

        PlayInfoBundle bundle = new PlayInfoBundle(0, listPos, infoList);
        return bundle;
    }

    /**
     * 处理跳转类型：KTV
     */
    private static PlayInfoBundle prepareKTV(int listPos) {
        List<CommonMediaInfo> playList = MediaDataUtils.getUnManagedPlaylist();
        if (playList == null || playList.size() <= 0) {
            return EmptyPlayInfoBundle.getSingleton();
        }

        // Out of range leaves the order as it is. In range, the chosen item is moved to the front
        // inside a write transaction on the default Realm, so [A, B, C] with a listPos of 2
        // becomes [C, A, B].
        if (listPos < 0 || listPos >= playList.size()) {
            Logger.e("未传递 listPos，或者 listPos 越界，修正为 0");
            Logger.e("listPos = " + listPos + " 列表区间 = [0, " + playList.size() + "]");
        } else {
            final Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            CommonMediaInfo temp = playList.get(listPos);
            playList.remove(listPos);
            playList.add(0, temp);
            realm.commitTransaction();
        }
        // The start position is always 0, since any chosen song now leads the list.
        return new PlayInfoBundle(1, 0, playList);
    }
}
