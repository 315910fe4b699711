/*
 * Integer codes for OpusPublishInfo.state: non-negative values mark progress, and negative values
 * mark which stage failed.
 */
package tv.telvador.data.realm.opus;

/**
 * 作品发布状态类型
 */
public class OpusPublishState {
    public static final int STATE_IDLE = 0;           //闲置
    public static final int STATE_PUBLISHING = 1;     //发布中
    public static final int STATE_PUBLISHED = 2;      //已发布
    //上传失败
    public static final int STATE_UPLOAD_FAIL = -1;
    //发布失败
    public static final int STATE_PUBLISH_FAIL = -2;
}
