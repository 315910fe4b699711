/*
 * Shared constants: the display-type strings that CommonMediaInfo.setMediaType stores, and the
 * integer codes for its vipType and accType fields.
 */
package tv.telvador.data.realm.media;

/**
 * 媒体类型
 */
public class MediaType {

    public static final String MEDIA_TYPE_KTV = "ktv";
    public static final String MEDIA_TYPE_YCH = "ych";
    public static final String MEDIA_TYPE_GCW = "gcw";
    public static final String MEDIA_TYPE_EG = "eg";

    public static final int VIP_TYPE_FREE = 0;             //免费
    public static final int VIP_TYPE_LIMIT_FREE = 1;       //限时免费
    public static final int VIP_TYPE_FEE = 2;              //单次付费

    public static final int ACC_TYPE_NONE = 0;             //没有伴奏
    public static final int ACC_TYPE_LEFT_CHANNEL = 1;     //伴奏在左声道
    public static final int ACC_TYPE_RIGHT_CHANNEL = 2;    //伴奏在右声道

}
