/*
 * Describes one user profile read from JSON: identity, counters, family and role data and image
 * addresses. Two fields take their JSON key from SerializedName and the rest, under Gson's default
 * naming, from the field name. Only the profile path getter rewrites its value; every other
 * accessor stores or returns the field unchanged.
 */
package tv.telvador.data.api.bean.phone;

import com.google.gson.annotations.SerializedName;

import tv.telvador.data.utils.PhoneUtils;

public class PhoneUserInfo {
    /**
     * A long here, while FansInfo keeps yyId as a String, so matching a fan to this user needs a
     * parse or a String.valueOf.
     */
    private long yyId;
    /**
     * Primitive: when the key is missing Gson leaves 0, which reads the same as a real non-VIP
     * value.
     */
    private int vip;//Vip用户标识(0为非VIP 1为VIP)
    /**
     * Kept as a raw long; no unit or time zone is applied here.
     */
    private long birthday;
    private String profilePath;
    /**
     * A missing key also leaves 0, so an absent sex value cannot be told apart from the first
     * listed code.
     */
    private int sex;    //0:保密;1:男;2:女
    /**
     * Gson fills address from the "location" key, so tracing server data means searching for that
     * key rather than the field name.
     */
    @SerializedName("location")
    private String address; //城市ID号，未定义明确含义,location
    /**
     * Like every int counter in this class, a JSON number above 2147483647 does not wrap; Gson's
     * int reading throws and the whole parse fails.
     */
    private int photoNum;   //照片总数
    /**
     * Read from "icoUrl"; faIcoUrl further down is a separate field keyed by its own name, so the
     * two can hold different values.
     */
    @SerializedName(value = "icoUrl")
    private String faIconUrl;
    private long registerDate; //用户注册日期
    private String roleName;
    private long lastLoginDate; //用户最后登录日期
    private String info;
    private String bgPath;
    private String almaMater;
    /**
     * Stored as given; nothing here checks it against the listed codes or keeps it in step with
     * gradeName.
     */
    private int grade; //家族成员级别级别1:长老2:执事3:家族成员
    private String username; //用户名称
    private String faIcoUrl;    //家族图标
    private int chorusNum;      //合唱数
    private int userMusicNum;
    private int flowerNum;      //累计鲜花数
    private String nickname;
    private int listenedNum;//累计听歌数
    private String gradeName;
    private String roleId;
    private int followingNum;   //关注数
    /**
     * Set independently of faName; nothing here keeps the two consistent.
     */
    private long faId;
    private String faName;
    private int lightUpNum;
    private int favoriteNum;
    private int followedNum;    //粉丝数
    private String authDes;//认证，根据个人、机构才有
    /**
     * Primitive, so an unsent value reads as 0.
     */
    private int auth;
    private long mobile;

    /**
     * Returns the stored path after PhoneUtils.getFullImagePath, so a value set and read back may
     * differ; bgPath, faIconUrl and faIcoUrl come back exactly as stored.
     */
    public String getProfilePath() {
        return PhoneUtils.getFullImagePath(profilePath);
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the "icoUrl" value; the "faIcoUrl" value comes from getFaIcoUrl.
     */
    public String getFaIconUrl() {
        return faIconUrl;
    }

    public void setFaIconUrl(String faIconUrl) {
        this.faIconUrl = faIconUrl;
    }

    public long getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(long registerDate) {
        this.registerDate = registerDate;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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

    public int getFollowingNum() {
        return followingNum;
    }

    public void setFollowingNum(int followingNum) {
        this.followingNum = followingNum;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAlmaMater() {
        return almaMater;
    }

    public void setAlmaMater(String almaMater) {
        this.almaMater = almaMater;
    }

    public String getBgPath() {
        return bgPath;
    }

    public void setBgPath(String bgPath) {
        this.bgPath = bgPath;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getFaIcoUrl() {
        return faIcoUrl;
    }

    public void setFaIcoUrl(String faIcoUrl) {
        this.faIcoUrl = faIcoUrl;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getChorusNum() {
        return chorusNum;
    }

    public void setChorusNum(int chorusNum) {
        this.chorusNum = chorusNum;
    }

    public int getFlowerNum() {
        return flowerNum;
    }

    public void setFlowerNum(int flowerNum) {
        this.flowerNum = flowerNum;
    }

    public int getUserMusicNum() {
        return userMusicNum;
    }

    public void setUserMusicNum(int userMusicNum) {
        this.userMusicNum = userMusicNum;
    }

    public long getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(long lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getListenedNum() {
        return listenedNum;
    }

    public void setListenedNum(int listenedNum) {
        this.listenedNum = listenedNum;
    }

    public String getAuthDes() {
        return authDes;
    }

    public void setAuthDes(String authDes) {
        this.authDes = authDes;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public long getFaId() {
        return faId;
    }

    public void setFaId(long faId) {
        this.faId = faId;
    }

    public String getFaName() {
        return faName;
    }

    public void setFaName(String faName) {
        this.faName = faName;
    }

    public int getLightUpNum() {
        return lightUpNum;
    }

    public void setLightUpNum(int lightUpNum) {
        this.lightUpNum = lightUpNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public int getFollowedNum() {
        return followedNum;
    }

    public void setFollowedNum(int followedNum) {
        this.followedNum = followedNum;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public long getMobile() {
        return mobile;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }
}
