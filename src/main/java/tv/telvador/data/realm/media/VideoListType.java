/*
 * Integer ids for the kinds of media list, a membership check used by CommonMediaList.setType, and
 * a display name for each id.
 */
package tv.telvador.data.realm.media;

/**
 * VideoList类型
 */

public class VideoListType {
    // 私人收藏
    public static final int TYPE_FAVORITE = 0;
    // 播放列表
    public static final int TYPE_PLAYLIST = 1;
    // 播放历史
    public static final int TYPE_HISTORY = 2;
    // 临时列表
    public static final int TYPE_TEMP = 10;

    /**
     * Returns null for any id without a case, such as 3 or 11.
     */
    public static String getTypeName(int type) {
        String res = null;
        switch (type) {
            case TYPE_FAVORITE:
                res = "收藏列表";
                break;
            case TYPE_PLAYLIST:
                res = "播放列表";
                break;
            case TYPE_HISTORY:
                res = "播放历史";
                break;
            case TYPE_TEMP:
                res = "临时列表";
                break;
        }
        return res;
    }

    /**
     * 是否为收藏，播放列表，播放历史或临时列表
     */
    public static boolean isInType(int type) {
        // The ids are not contiguous: 0, 1 and 2 pass the range test, 10 passes the equality test,
        // and 3 to 9 fail both.
        return (type >= TYPE_FAVORITE && type <= TYPE_HISTORY) || type == TYPE_TEMP;
    }
}
