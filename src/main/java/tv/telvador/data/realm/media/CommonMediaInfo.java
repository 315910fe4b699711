/*
 * Realm-persisted record for one playable media item, keyed by its media id. It holds titles,
 * addresses for the track, accompaniment, lyrics, cover and music video, plus integer codes whose
 * values are listed in MediaType. Callers fill it through plain setters, and only setMediaType
 * transforms its input, reducing several spellings to one short code so stored values compare
 * equal. CommonMediaList keeps these in per-type lists, OpusPublishUtils reads name and artist
 * from them, and CommonMediaInfoSerializer emits a reduced JSON form.
 */
package tv.telvador.data.realm.media;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommonMediaInfo extends RealmObject {
    /**
     * Primary key, so at most one stored row can carry a given media id.
     */
    @PrimaryKey
    private String mMediaId;                //id

    private String mVideoName;              //歌名
    private String mArtist;                 //歌手
    private String musicUrl;                //视频地址
    private String accUrl;                  //伴奏地址
    /**
     * Meant to hold one of MediaType's ACC_TYPE_* codes; the setter stores any int it is given.
     */
    private int accType;                    //伴奏声道
    private String lyricUrl;                //歌词下载链接地址：单个歌词文件的网络地址；
    private String mCoverUrl;               //封面图片
    private int vipType;                    //VIP视频类型：见 MediaType 的 VIP_TYPE_*
    private String mediaType;               //显示类型：ktv，ych，gcw，eg，unknown
    private String videoUrl;                //MV视频地址

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getAccUrl() {
        return accUrl;
    }

    public void setAccUrl(String accUrl) {
        this.accUrl = accUrl;
    }

    public int getAccType() {
        return accType;
    }

    public void setAccType(int accType) {
        this.accType = accType;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public String getMediaId() {
        return mMediaId;
    }

    public void setMediaId(String mediaId) {
        mMediaId = mediaId;
    }

    public String getVideoName() {
        return mVideoName;
    }

    public void setVideoName(String videoName) {
        mVideoName = videoName;
    }

    public String getArtist() {
        return mArtist;
    }

    public void setArtist(String artist) {
        mArtist = artist;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * Reduces the label to a MediaType constant: "KTV" or "ktv" become MEDIA_TYPE_KTV, and each
     * Chinese label or its short code maps to the matching constant. Anything else is stored as
     * "unknown", including null and other casings such as "Ych", because equals is case-sensitive.
     * Example: "演唱会" and "ych" both store "ych".
     */
    public void setMediaType(String mediaType) {
        if ("KTV".equals(mediaType) || "ktv".equals(mediaType)) {
            this.mediaType = MediaType.MEDIA_TYPE_KTV;
        } else if ("演唱会".equals(mediaType) || "ych".equals(mediaType)) {
            this.mediaType = MediaType.MEDIA_TYPE_YCH;
        } else if ("广场舞".equals(mediaType) || "gcw".equals(mediaType)) {
            this.mediaType = MediaType.MEDIA_TYPE_GCW;
        } else if ("儿歌".equals(mediaType) || "eg".equals(mediaType)) {
            this.mediaType = MediaType.MEDIA_TYPE_EG;
        } else {
            this.mediaType = "unknown";
        }
    }

    /**
     * Leaves out the track, accompaniment and lyric addresses, so the string shows identity,
     * cover, VIP code and display type only.
     */
    @Override
    public String toString() {
        return "CommonMediaInfo{" +
                "mMediaId='" + mMediaId + '\'' +
                ", mVideoName='" + mVideoName + '\'' +
                ", mArtist='" + mArtist + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", mCoverUrl='" + mCoverUrl + '\'' +
                ", vipType='" + vipType + '\'' +
                ", mediaType='" + mediaType + '\'' +
                '}';
    }
}
