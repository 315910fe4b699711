/*
 * Turns several API media beans into one Realm-stored record keyed by media id, so any source's
 * video can be handled the same way. Each createFrom overload copies the source fields into a new
 * unmanaged instance. It then passes that instance to copyToRealmOrUpdate on the default Realm,
 * which inserts a new row or overwrites the row with the same media id, and returns the managed
 * copy. Because that Realm call writes, every createFrom must run inside a write transaction on
 * the default Realm. The fields are plain strings, read and written through the accessors.
 */
package tv.telvador.data.api.realm.bean;

import android.support.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import tv.telvador.data.api.album.bean.VideoInfo;
import tv.telvador.data.api.concert.bean.ConcertInfo;
import tv.telvador.data.api.concert.bean.ConcertVideoInfo;
import tv.telvador.data.api.main.bean.MoreContent;
import tv.telvador.data.api.search.bean.KaraokeVideoInfosBean;

/**
 * 通用媒体信息类
 */
@RealmClass
public class CommonMediaInfo extends RealmObject {

    /**
     * Primary key, filled from the source bean's uuid. Two createFrom calls with the same uuid
     * resolve to one stored row, and the later call's values replace the earlier ones.
     */
    @PrimaryKey
    private String mMediaId;
    private String mVideoName;
    private String mArtist;
    private String mMediaUrl;
    private String mCoverUrl;
    private String mVipType;
    /**
     * Holds the source bean's own id, kept apart from the uuid used as the key.
     */
    private String mRawId;
    /**
     * Holds the source genre or type string, or, for concert videos, the full class name of the
     * concert video bean.
     */
    private String mType;

    /**
     * Realm needs this public no-argument constructor to build instances of the class.
     */
    public CommonMediaInfo() {
    }

    /**
     * For karaoke search results, the uuid becomes the key, the genre becomes the type and
     * coverPath1 becomes the cover. The caller gets the managed object back, not the local
     * instance built here.
     */
    public static CommonMediaInfo createFrom(KaraokeVideoInfosBean bean) {
        CommonMediaInfo info = new CommonMediaInfo();
        info.setMediaId(bean.getUuId());
        info.setArtist(bean.getSingerName());
        info.setCoverUrl(bean.getCoverPath1());
        info.setVideoName(bean.getName());
        info.setMediaUrl(bean.getPathUrl());
        info.setType(bean.getGenre());
        info.setRawId(bean.getId());
        info.setVipType(bean.getVipType());
        return Realm.getDefaultInstance().copyToRealmOrUpdate(info);
    }

    public static CommonMediaInfo createFrom(VideoInfo bean) {
        CommonMediaInfo info = new CommonMediaInfo();
        info.setMediaId(bean.getUUID());
        info.setArtist(bean.getSingerName());
        info.setCoverUrl(bean.getCoverPath1());
        info.setVideoName(bean.getName());
        info.setMediaUrl(bean.getPathUrl());
        info.setType(bean.getGenre());
        info.setRawId(bean.getId());
        info.setVipType(bean.getVipType());
        return Realm.getDefaultInstance().copyToRealmOrUpdate(info);
    }

    /**
     * More-content items have no singer, so the artist stays null. Because copyToRealmOrUpdate
     * replaces every field, this also clears any artist stored earlier under the same uuid.
     */
    public static CommonMediaInfo createFrom(MoreContent bean) {
        CommonMediaInfo info = new CommonMediaInfo();
        info.setMediaId(bean.getUuId());
        info.setCoverUrl(bean.getCoverPath());
        info.setVideoName(bean.getName());
        info.setMediaUrl(bean.getPathUrl());
        info.setType(bean.getType());
        info.setRawId(bean.getId());
        info.setVipType(bean.getVipType());
        return Realm.getDefaultInstance().copyToRealmOrUpdate(info);
    }

    /**
     * Builds a record for one video of a concert. The name, url, id and vip type come from the
     * chosen video, while the artist and cover come from the concert. An index out of range
     * returns null before anything is written: with three videos, indexes 0 to 2 are stored, and 3
     * or -1 give null.
     */
    public static CommonMediaInfo createFrom(@NonNull ConcertInfo parent, int index) {
        if (index < 0 || index >= parent.getVideos().size())
            return null;
        CommonMediaInfo info = new CommonMediaInfo();
        ConcertVideoInfo bean = parent.getVideos().get(index);
        info.setMediaId(bean.getUuId());
        info.setArtist(parent.getArtist());
        info.setCoverUrl(parent.getCover2());
        info.setVideoName(bean.getName());
        info.setMediaUrl(bean.getUrl());
        // Stores the concert video bean's full class name as the type, not a genre value.
        info.setType(bean.getClass().getName());
        info.setRawId(bean.getId());
        info.setVipType(bean.getVipType());
        return Realm.getDefaultInstance().copyToRealmOrUpdate(info);
    }

    public String getMediaId() {
        return mMediaId;
    }

    public void setMediaId(String mediaId) {
        this.mMediaId = mediaId;
    }

    public String getVideoName() {
        return mVideoName;
    }

    public void setVideoName(String videoName) {
        this.mVideoName = videoName;
    }

    public String getArtist() {
        return mArtist;
    }

    public void setArtist(String artist) {
        this.mArtist = artist;
    }

    public String getMediaUrl() {
        return mMediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mMediaUrl = mediaUrl;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.mCoverUrl = coverUrl;
    }

    public String getVipType() {
        return mVipType;
    }

    public void setVipType(String vipType) {
        this.mVipType = vipType;
    }

    public String getRawId() {
        return mRawId;
    }

    public void setRawId(String rawId) {
        this.mRawId = rawId;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * Writes all eight fields into one string for debugging output.
     */
    @Override
    public String toString() {
        return "CommonMediaInfo{" +
                "mMediaId='" + mMediaId + '\'' +
                ", mVideoName='" + mVideoName + '\'' +
                ", mArtist='" + mArtist + '\'' +
                ", mMediaUrl='" + mMediaUrl + '\'' +
                ", mCoverUrl='" + mCoverUrl + '\'' +
                ", mVipType='" + mVipType + '\'' +
                ", mRawId='" + mRawId + '\'' +
                ", mType='" + mType + '\'' +
                '}';
    }
}
