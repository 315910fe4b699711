/*
 * Plain holder for a work in which every scalar, including counts and ids, is kept as a String.
 * Callers must parse numbers themselves and must handle null when a value was never set. The field
 * names match JSON keys directly without annotations, among them "muPath", "coverPath",
 * "lyricUrl", "omName" and "listendNum", which PhoneWorksInfo reads as alternate keys into typed
 * fields. It implements neither Parcelable nor Serializable, so it cannot be placed in an Intent
 * or Bundle as is.
 */
package tv.telvador.data.api.phone.ta.bean;

import java.util.List;

public class WorkInfo {

    /**
     * Like the other counts below, this number arrives as text. Turning "12" into 12 needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String musicType;
    private String flowerNum;
    private String profilePath;
    private String sex;
    private String nickname;
    private String state;
    private String muPath;
    private String coverPath;
    /**
     * The field uses the key spelling "listendNum", and its getter and setter keep that spelling.
     */
    private String listendNum;
    private String laudNum;
    private String yyId;
    private String lyricUrl;
    private String commentNum;
    private String moodText;
    /**
     * muId and omId are held as text here. PhoneWorksInfo reads the same values as longs: muId
     * into worksId, and omId into omId.
     */
    private String muId;
    private String faName;
    private String omName;
    private String isMV;
    private String favoriteNum;
    private String publishDate;
    private String followedNum;
    private String omId;
    /**
     * The element type is left open, so callers receive each element as Object and must check its
     * type before casting.
     */
    private List<?> flowerList;
    /**
     * Like flowerList, its elements are untyped and need a type check before use.
     */
    private List<?> userMusicCommentList;

    public String getMusicType() {
        return musicType;
    }

    public void setMusicType(String musicType) {
        this.musicType = musicType;
    }

    public String getFlowerNum() {
        return flowerNum;
    }

    public void setFlowerNum(String flowerNum) {
        this.flowerNum = flowerNum;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMuPath() {
        return muPath;
    }

    public void setMuPath(String muPath) {
        this.muPath = muPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getListendNum() {
        return listendNum;
    }

    public void setListendNum(String listendNum) {
        this.listendNum = listendNum;
    }

    public String getLaudNum() {
        return laudNum;
    }

    public void setLaudNum(String laudNum) {
        this.laudNum = laudNum;
    }

    public String getYyId() {
        return yyId;
    }

    public void setYyId(String yyId) {
        this.yyId = yyId;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getMoodText() {
        return moodText;
    }

    public void setMoodText(String moodText) {
        this.moodText = moodText;
    }

    public String getMuId() {
        return muId;
    }

    public void setMuId(String muId) {
        this.muId = muId;
    }

    public String getFaName() {
        return faName;
    }

    public void setFaName(String faName) {
        this.faName = faName;
    }

    public String getOmName() {
        return omName;
    }

    public void setOmName(String omName) {
        this.omName = omName;
    }

    public String getIsMV() {
        return isMV;
    }

    public void setIsMV(String isMV) {
        this.isMV = isMV;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getFollowedNum() {
        return followedNum;
    }

    public void setFollowedNum(String followedNum) {
        this.followedNum = followedNum;
    }

    public String getOmId() {
        return omId;
    }

    public void setOmId(String omId) {
        this.omId = omId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are visible through
     * this object.
     */
    public List<?> getFlowerList() {
        return flowerList;
    }

    public void setFlowerList(List<?> flowerList) {
        this.flowerList = flowerList;
    }

    public List<?> getUserMusicCommentList() {
        return userMusicCommentList;
    }

    /**
     * Stores the caller's reference as given; a null argument leaves the list null.
     */
    public void setUserMusicCommentList(List<?> userMusicCommentList) {
        this.userMusicCommentList = userMusicCommentList;
    }
}
