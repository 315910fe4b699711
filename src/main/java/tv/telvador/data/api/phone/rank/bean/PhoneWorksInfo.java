/*
 * Holds one published work and its author, parsed from JSON, and passes it between Android
 * components as a Parcelable. Gson fills the private fields by reflection. The @SerializedName
 * pairs let one class read two payload shapes, for example a cover under "muCover" or under
 * "coverPath". To cross a component boundary, writeToParcel flattens the fields into a Parcel, and
 * CREATOR rebuilds the object through the Parcel constructor, which must read the same types in
 * the same order. The getters and setters only read and write a field.
 */
package tv.telvador.data.api.phone.rank.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The only constructor declared is the protected Parcel one, so Gson creates instances without
 * running any constructor. Keys missing from the JSON leave numeric fields at 0 and string fields
 * at null.
 */
public class PhoneWorksInfo implements Parcelable {

    private int sex;
    private long omId;
    private String faName;
    private long birthday;
    private String profilePath;
    private long publishDate;
    private long yyId;
    private int isMV;
    private int musicType;
    private int vip;
    /**
     * Either key fills this field. If a payload carries both, Gson keeps the value it reads last,
     * so {"muCover":"a","coverPath":"b"} ends with worksCover equal to "b".
     */
    @SerializedName(value = "muCover", alternate = "coverPath")
    private String worksCover;
    private int flowerNum;
    /**
     * The JSON key is spelled "listendNum". Changing the annotation value to match the field name
     * would leave this count at 0 for every parsed item.
     */
    @SerializedName("listendNum")
    private int listenedNum;
    /**
     * The title comes from "muName" or, in the other payload shape, from "omName". The same
     * last-read rule applies when both keys appear.
     */
    @SerializedName(value = "muName", alternate = "omName")
    private String worksName;
    /**
     * The audio address comes from "musicUrl" or "muPath".
     */
    @SerializedName(value = "musicUrl", alternate = "muPath")
    private String mp3Url;
    /**
     * The lyric address comes from "lyricMrcUrl" or "lyricUrl".
     */
    @SerializedName(value = "lyricMrcUrl", alternate = "lyricUrl")
    private String mrcUrl;
    /**
     * Only "musicConverterUrl" fills this field; a JSON key named "aacUrl" is not read.
     */
    @SerializedName("musicConverterUrl")
    private String aacUrl;
    private int lightUpCount;
    private int hotNum;
    private String nickname;
    private int favoriteNum;
    private String mvUrl;
    private int commentNum;
    private String moodText;
    /**
     * Read from "muId" into a long, so ids larger than the int range still parse.
     */
    @SerializedName("muId")
    private long worksId;
    private int grade;
    private int auth;

    public long getOmId() {
        return omId;
    }

    public void setOmId(long omId) {
        this.omId = omId;
    }

    public String getMrcUrl() {
        return mrcUrl;
    }

    public void setMrcUrl(String mrcUrl) {
        this.mrcUrl = mrcUrl;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWorksName() {
        return worksName;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }

    public long getYyId() {
        return yyId;
    }

    public void setYyId(long yyId) {
        this.yyId = yyId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getAacUrl() {
        return aacUrl;
    }

    public void setAacUrl(String aacUrl) {
        this.aacUrl = aacUrl;
    }

    public int getIsMV() {
        return isMV;
    }

    public void setIsMV(int isMV) {
        this.isMV = isMV;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public int getMusicType() {
        return musicType;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    public int getFlowerNum() {
        return flowerNum;
    }

    public void setFlowerNum(int flowerNum) {
        this.flowerNum = flowerNum;
    }

    public int getLightUpCount() {
        return lightUpCount;
    }

    public void setLightUpCount(int lightUpCount) {
        this.lightUpCount = lightUpCount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMvUrl() {
        return mvUrl;
    }

    public void setMvUrl(String mvUrl) {
        this.mvUrl = mvUrl;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public int getListenedNum() {
        return listenedNum;
    }

    public void setListenedNum(int listenedNum) {
        this.listenedNum = listenedNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getMoodText() {
        return moodText;
    }

    public void setMoodText(String moodText) {
        this.moodText = moodText;
    }

    public long getWorksId() {
        return worksId;
    }

    public void setWorksId(long worksId) {
        this.worksId = worksId;
    }

    public int getHotNum() {
        return hotNum;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }

    public String getWorksCover() {
        return worksCover;
    }

    public void setWorksCover(String worksCover) {
        this.worksCover = worksCover;
    }

    public String getFaName() {
        return faName;
    }

    public void setFaName(String faName) {
        this.faName = faName;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.birthday);
        // writeString accepts null and readString gives back null, so unset strings survive the
        // round trip.
        dest.writeString(this.profilePath);
        dest.writeInt(this.sex);
        dest.writeString(this.worksName);
        dest.writeLong(this.yyId);
        dest.writeInt(this.vip);
        dest.writeInt(this.grade);
        dest.writeString(this.aacUrl);
        dest.writeInt(this.isMV);
        dest.writeLong(this.publishDate);
        dest.writeInt(this.musicType);
        dest.writeInt(this.flowerNum);
        dest.writeInt(this.lightUpCount);
        dest.writeString(this.nickname);
        dest.writeString(this.mvUrl);
        dest.writeString(this.mp3Url);
        dest.writeInt(this.listenedNum);
        dest.writeInt(this.commentNum);
        dest.writeString(this.moodText);
        dest.writeLong(this.worksId);
        dest.writeInt(this.hotNum);
        dest.writeString(this.worksCover);
        dest.writeString(this.faName);
        dest.writeInt(this.favoriteNum);
        dest.writeInt(this.auth);
        dest.writeString(this.mrcUrl);
        // omId is written last, although it is declared second. Its read in the constructor must
        // stay last as well.
        dest.writeLong(this.omId);
    }

    /**
     * Mirrors writeToParcel read for read across all 27 fields. Longs use readLong and ints use
     * readInt, because a width mismatch on one field would shift every field after it.
     */
    protected PhoneWorksInfo(Parcel in) {
        this.birthday = in.readLong();
        this.profilePath = in.readString();
        this.sex = in.readInt();
        this.worksName = in.readString();
        this.yyId = in.readLong();
        this.vip = in.readInt();
        this.grade = in.readInt();
        this.aacUrl = in.readString();
        this.isMV = in.readInt();
        this.publishDate = in.readLong();
        this.musicType = in.readInt();
        this.flowerNum = in.readInt();
        this.lightUpCount = in.readInt();
        this.nickname = in.readString();
        this.mvUrl = in.readString();
        this.mp3Url = in.readString();
        this.listenedNum = in.readInt();
        this.commentNum = in.readInt();
        this.moodText = in.readString();
        this.worksId = in.readLong();
        this.hotNum = in.readInt();
        this.worksCover = in.readString();
        this.faName = in.readString();
        this.favoriteNum = in.readInt();
        this.auth = in.readInt();
        this.mrcUrl = in.readString();
        this.omId = in.readLong();
    }

    /**
     * Android finds this field by name when it unmarshals a PhoneWorksInfo, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<PhoneWorksInfo> CREATOR = new Creator<PhoneWorksInfo>() {
        @Override
        public PhoneWorksInfo createFromParcel(Parcel source) {
            return new PhoneWorksInfo(source);
        }

        @Override
        public PhoneWorksInfo[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the Parcel then fills.
            return new PhoneWorksInfo[size];
        }
    };
}
