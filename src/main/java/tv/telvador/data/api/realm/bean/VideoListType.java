/*
 * Defines the allowed list-type codes and their display names, which CommonVideoInfoList uses to
 * check and label its type.
 */
package tv.telvador.data.api.realm.bean;

/**
 * 视频列表类型
 */
public class VideoListType {
    public static final int TYPE_COLLECTION = 0;
    public static final int TYPE_PLAYLIST = 1;
    public static final int TYPE_HISTORY = 2;
    public static final int TYPE_TEMP = 10;

    /**
     * Accepts 0, 1, 2 and 10; codes 3 to 9 and every other value fail.
     */
    public static boolean isInType(int type) {
        return (type >= TYPE_COLLECTION && type <= TYPE_HISTORY) || type == TYPE_TEMP;
    }

    /**
     * Returns null for any code that isInType rejects.
     */
    public static String getTypeName(int type) {
        switch (type) {
            case TYPE_COLLECTION:
                return "收藏列表";
            case TYPE_PLAYLIST:
                return "播放列表";
            case TYPE_HISTORY:
                return "播放历史";
            case TYPE_TEMP:
                return "临时列表";
            default:
                return null;
        }
    }
}
