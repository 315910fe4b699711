/*
 * A Realm-persisted record of one video play: the video's id, name and type, plus play time,
 * duration, a play-position type and the visit time. The empty constructor serves Realm, which
 * builds managed instances through it, while the full constructor fills every field before the
 * record is stored. The accessors are plain field reads and writes, and toString prints every
 * field for logging.
 */
package tv.telvador.data.realm.statistics;

import io.realm.RealmObject;

public class VideoPlayData extends RealmObject{
    private String videoId;
    private String videoName;
    private String videoType;
    //播放时间
    private long playTime;
    //播放时长
    private long duration;
    //PlayType 播放位置
    private int playType;
    //访问时间
    private long visitsTime;

    /**
     * Realm needs this public no-argument constructor to instantiate stored objects, so it must
     * stay even when nothing else calls it.
     */
    public VideoPlayData(){

    };

    /**
     * Three long parameters sit in the order playTime, duration, visitsTime, so swapping two of
     * them at a call site still compiles but stores the wrong values.
     */
    public VideoPlayData(String videoId, String videoName,String videoType, long playTime,
                         long duration, int playType, long visitsTime) {
        this.videoId = videoId;
        this.videoName = videoName;
        this.videoType = videoType;
        this.playTime = playTime;
        this.duration = duration;
        this.playType = playType;
        this.visitsTime = visitsTime;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getVisitsTime() {
        return visitsTime;
    }

    public void setVisitsTime(long visitsTime) {
        this.visitsTime = visitsTime;
    }


    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are printed bare, so a null name shows
        // as videoName='null'.
        return "VideoPlayData{" +
                "videoId='" + videoId + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoType='" + videoType + '\'' +
                ", playTime=" + playTime +
                ", duration=" + duration +
                ", playType=" + playType +
                ", visitsTime=" + visitsTime +
                '}';
    }
}
