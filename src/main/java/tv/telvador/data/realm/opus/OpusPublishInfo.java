/*
 * Realm record tracking one user's recorded performance of a media item through upload and
 * publishing. OpusPublishUtils creates it with a publishId built from mediaId followed by userId,
 * and copies the song name and singer from the matching CommonMediaInfo. It then moves state
 * between the OpusPublishState codes and fills url once the file has been uploaded.
 */
package tv.telvador.data.realm.opus;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 作品发布信息
 */
public class OpusPublishInfo extends RealmObject {

    /**
     * Primary key: OpusPublishUtils looks records up by this value, and copyToRealmOrUpdate merges
     * on it.
     */
    @PrimaryKey
    String publishId;   //索引id
    String mediaId;     //原唱id
    String userId;      //演唱作品用户
    String path;        //演唱作品路径
    /**
     * Left at its default 0 when addOpusPublish receives 0.
     */
    long mcId;          //作品麦唱id
    String url;         //演唱作品 服务器链接地址
    int state;          //发布状态，见 OpusPublishState
    int score;          //演唱作品得分
    /**
     * Copied from the media's video name and artist at creation, so they keep those values even if
     * the media record changes later.
     */
    String songName;
    String singer;

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public long getMcId() {
        return this.mcId;
    }

    public void setMcId(long mcId) {
        this.mcId = mcId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Omits mcId, songName and singer.
     */
    @Override
    public String toString() {
        return "OpusPublishInfo{" +
                "publishId='" + publishId + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", userId='" + userId + '\'' +
                ", path='" + path + '\'' +
                ", url='" + url + '\'' +
                ", state=" + state +
                ", score=" + score +
                '}';
    }
}
