/*
 * Describes one published work together with its author's profile fields, counters and media
 * addresses, read from JSON in which several fields may arrive under either of two key names. Two
 * getters, getMp3Url and getWorksCover, pass the stored value through PhoneUtils before returning
 * it; every other accessor, getProfilePath included, stores or returns the field unchanged, and
 * toString prints the raw stored values.
 */
package tv.telvador.data.api.bean.phone;

import com.google.gson.annotations.SerializedName;

import tv.telvador.data.utils.PhoneUtils;

public class PhoneWorksInfo {
    private long birthday;
    /**
     * Gson accepts "muCover" or "coverPath"; if one object carries both, the one appearing later
     * wins, and serializing this class writes only "muCover".
     */
    @SerializedName(value = "muCover", alternate = "coverPath")
    private String worksCover; // 作品封面
    /**
     * Filled from "musicUrl" or "muPath" under the same rule as worksCover.
     */
    @SerializedName(value = "musicUrl", alternate = "muPath")
    private String mp3Url;
    /**
     * Filled from "lyricMrcUrl" or "lyricUrl"; unlike mp3Url its getter returns the value as
     * stored.
     */
    @SerializedName(value = "lyricMrcUrl", alternate = "lyricUrl")
    private String mrcUrl; // lyricMrcUrl

    /**
     * Returned raw by getProfilePath, whereas FansInfo and PhoneUserInfo run their profile paths
     * through PhoneUtils.getFullImagePath, so code sharing avatars across these classes may get
     * different forms.
     */
    private String profilePath; //  用户头像
    private int sex; // 性别 0:保密;1:男; 2:女
    /**
     * Filled from "muName" or "omName", with the later key winning when both appear.
     */
    @SerializedName(value = "muName", alternate = "omName")
    private String worksName; // 作品名称
    /**
     * A long, as in PhoneUserInfo; FansInfo keeps yyId as text.
     */
    private long yyId; // yy号
    private int vip; // VIP 0为非VIP 1为VIP
    private int grade; // 成员级别 1:长老2:执事3:家族成员
    /**
     * Read from "musicConverterUrl" and returned as stored, without the PhoneUtils step that
     * mp3Url gets.
     */
    @SerializedName("musicConverterUrl")
    private String aacUrl; // 文件正式路径
    /**
     * Primitive, so a missing key leaves 0.
     */
    private int isMV; // 是否为MV
    private long publishDate; // 发布时间
    private int musicType; // 作品类型;0:主唱;1:伴唱
    /**
     * The int counters here make Gson's parse fail if a JSON number exceeds 2147483647, rather
     * than wrapping.
     */
    private int flowerNum; // 累计鲜花数
    private int lightUpCount; // 累计点亮数
    private String nickname; // 用户昵称
    private String mvUrl; // MV文件
    /**
     * The JSON key is spelled "listendNum"; keep that string exact when renaming the Java field.
     */
    @SerializedName("listendNum")
    private int listenedNum; // 播放人数
    private int commentNum; // 总评论
    private String moodText; // 用户当前心情，同说说功能
    /**
     * worksId comes from "muId", while omId has no annotation and is keyed by its own name, so the
     * two ids are filled independently.
     */
    @SerializedName("muId")
    private long worksId; // 作品ID
    private int hotNum;
    private String faName; // 家族昵称
    private int favoriteNum; // 累积点赞数
    private int auth; // 认证类型0：未认证,1:个人认证，2:机构认证
    private long omId;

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

    /**
     * Runs the stored value through PhoneUtils.getFullWorksPath on every call, while setMp3Url
     * stores its input unchanged, so setting and reading back may give different strings.
     */
    public String getMp3Url() {
        return PhoneUtils.getFullWorksPath(mp3Url);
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

    /**
     * Resolved with PhoneUtils.getFullImagePath, the helper FansInfo and PhoneUserInfo apply to
     * profile paths, rather than the works helper used for mp3Url.
     */
    public String getWorksCover() {
        return PhoneUtils.getFullImagePath(worksCover);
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

    /**
     * Prints mp3Url and worksCover as stored, before PhoneUtils touches them, so the output may
     * differ from getMp3Url and getWorksCover.
     */
    @Override
    public String toString() {
        return "PhoneWorksInfo{" +
                "birthday=" + birthday +
                ", profilePath='" + profilePath + '\'' +
                ", sex=" + sex +
                ", worksName='" + worksName + '\'' +
                ", yyId=" + yyId +
                ", vip=" + vip +
                ", grade=" + grade +
                ", aacUrl='" + aacUrl + '\'' +
                ", isMV=" + isMV +
                ", publishDate=" + publishDate +
                ", musicType=" + musicType +
                ", flowerNum=" + flowerNum +
                ", lightUpCount=" + lightUpCount +
                ", nickname='" + nickname + '\'' +
                ", mvUrl='" + mvUrl + '\'' +
                ", mp3Url='" + mp3Url + '\'' +
                ", listenedNum=" + listenedNum +
                ", commentNum=" + commentNum +
                ", moodText='" + moodText + '\'' +
                ", worksId=" + worksId +
                ", hotNum=" + hotNum +
                ", worksCover='" + worksCover + '\'' +
                ", faName='" + faName + '\'' +
                ", favoriteNum=" + favoriteNum +
                ", auth=" + auth +
                ", mrcUrl='" + mrcUrl + '\'' +
                ", omId=" + omId +
                '}';
    }
}
