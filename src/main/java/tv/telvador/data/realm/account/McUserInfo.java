/*
 * Realm model for one user's profile, keyed by the long yyId, which matches the key McMigration
 * builds at version 3. Nearly every value, including counts, flags and dates, is kept as a raw
 * String. Only followingNum and followedNum are ints. The accessors are plain field reads and
 * writes, with one exception: getProfilePath passes the stored value through PhoneUtils before
 * returning it. toString dumps every field for logging.
 */
package tv.telvador.data.realm.account;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import tv.telvador.data.utils.PhoneUtils;

/**
 * <p>
 * 说明:  mc 用户登录信息数据解析
 */
public class McUserInfo extends RealmObject {
    //头像路径
    private String profilePath;
    //用户生日
    private String birthday;
    //用户性别
    private String sex;
    //相册图片数量
    private String photoNum;
    //登录唯一性key
    private String loginKey;
    //登录地域
    private String location;
    //icon用户图标
    private String icoUrl;
    //注册时间
    private String registerDate;
    //首次登录时间
    private String firstLogin;
    //用户角色
    private String roleName;
    //注册M币
    private String regCoinAmount;
    //是否冻结
    private String frozen;
    //用户简介
    private String info;
    //MC 唯一id
    @PrimaryKey
    private long yyId;
    //VIP用户
    private String vip;
    //用户名
    private String username;
    //关注数量
    private int followingNum;
    //母校
    private String almaMater;
    //用于登录校验
    private String token;
    //背景路径
    private String bgPath;
    //等级
    private String grade;
    //M币数量
    private String loginCoinAmount;
    /**
     * Stored and returned exactly as given. Unlike profilePath, this field gets no path expansion
     * on read.
     */
    private String faIcoUrl;
    //角色id
    private String roleId;
    //合唱数量
    private String chorusNum;
    //贴吧数量
    private String tieBaCreateNum;
    //花朵
    private String flowerNum;
    //上次登录时间
    private String lastLoginDate;
    //用户歌曲数量
    private String userMusicNum;
    //用户昵称
    private String nickname;
    //音乐 听了多少首
    private String listenedNum;
    //等级名
    private String gradeName;
    /**
     * Like most fields here, faId and faName are plain strings with no parsing or validation.
     */
    private String faId;
    private String faName;
    //放亮数量
    private String lightUpNum;
    //被关注数量
    private int followedNum;
    //收藏数量
    private String favoriteNum;
    /**
     * Kept as an uninterpreted string. Nothing in this class reads its contents.
     */
    private String auth;
    //加入贴吧
    private String tieBaJoinNum;
    //手机验证
    private String mobileVerify;


    //==========================getter setter =======================================//

    public String getProfilePath() {
        // Returns the stored path after PhoneUtils.getFullImagePath processes it, so the getter
        // can differ from what setProfilePath stored. Code that copies this value back through the
        // setter stores the processed form.
        return PhoneUtils.getFullImagePath(profilePath);
    }

    public void setProfilePath(String profilePath) {
        // Stores the raw value. Any expansion happens only when the value is read through the
        // getter.
        this.profilePath = profilePath;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhotoNum() {
        // Counts such as this one are Strings, so callers have to parse them. A null means the
        // value was never set.
        return photoNum;
    }

    public void setPhotoNum(String photoNum) {
        this.photoNum = photoNum;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRegCoinAmount() {
        return regCoinAmount;
    }

    public void setRegCoinAmount(String regCoinAmount) {
        this.regCoinAmount = regCoinAmount;
    }

    public String getFrozen() {
        return frozen;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getYyId() {
        // The primary key is a long, and 0 is the default when it is never set.
        return yyId;
    }

    public void setYyId(long yyId) {
        // Realm rejects changing the primary key of an object that is already managed. Set this
        // only before the object is first written.
        this.yyId = yyId;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getFollowingNum() {
        // One of only two int counts in the class. A value that was never set reads as 0, not
        // null.
        return followingNum;
    }

    public void setFollowingNum(int followingNum) {
        this.followingNum = followingNum;
    }

    public int getFollowedNum() {
        // Like followingNum, this is an int and defaults to 0. The other counts here are Strings.
        return followedNum;
    }

    public void setFollowedNum(int followedNum) {
        this.followedNum = followedNum;
    }

    public String getAlmaMater() {
        return almaMater;
    }

    public void setAlmaMater(String almaMater) {
        this.almaMater = almaMater;
    }

    public String getToken() {
        // Returned as stored. This class does no checking or refreshing of the token.
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBgPath() {
        return bgPath;
    }

    public void setBgPath(String bgPath) {
        this.bgPath = bgPath;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getLoginCoinAmount() {
        return loginCoinAmount;
    }

    public void setLoginCoinAmount(String loginCoinAmount) {
        this.loginCoinAmount = loginCoinAmount;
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

    public String getChorusNum() {
        return chorusNum;
    }

    public void setChorusNum(String chorusNum) {
        this.chorusNum = chorusNum;
    }

    public String getTieBaCreateNum() {
        return tieBaCreateNum;
    }

    public void setTieBaCreateNum(String tieBaCreateNum) {
        this.tieBaCreateNum = tieBaCreateNum;
    }

    public String getFlowerNum() {
        return flowerNum;
    }

    public void setFlowerNum(String flowerNum) {
        this.flowerNum = flowerNum;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public String getUserMusicNum() {
        return userMusicNum;
    }

    public void setUserMusicNum(String userMusicNum) {
        this.userMusicNum = userMusicNum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getListenedNum() {
        return listenedNum;
    }

    public void setListenedNum(String listenedNum) {
        this.listenedNum = listenedNum;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getFaId() {
        return faId;
    }

    public void setFaId(String faId) {
        this.faId = faId;
    }

    public String getFaName() {
        return faName;
    }

    public void setFaName(String faName) {
        this.faName = faName;
    }

    public String getLightUpNum() {
        return lightUpNum;
    }

    public void setLightUpNum(String lightUpNum) {
        this.lightUpNum = lightUpNum;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getTieBaJoinNum() {
        return tieBaJoinNum;
    }

    public void setTieBaJoinNum(String tieBaJoinNum) {
        this.tieBaJoinNum = tieBaJoinNum;
    }

    public String getMobileVerify() {
        return mobileVerify;
    }

    public void setMobileVerify(String mobileVerify) {
        this.mobileVerify = mobileVerify;
    }

    //==========================over =======================================//

    @Override
    public String toString() {
        // The label reads "McLoginInfo", not the class name, so search logs for that label. Every
        // value, including numbers, is wrapped in quotes. The output contains token and loginKey
        // in clear text.
        return "McLoginInfo{" +
                "profilePath='" + profilePath + '\'' +
                ", birthday='" + birthday + '\'' +
                ", sex='" + sex + '\'' +
                ", photoNum='" + photoNum + '\'' +
                ", loginKey='" + loginKey + '\'' +
                ", location='" + location + '\'' +
                ", icoUrl='" + icoUrl + '\'' +
                ", registerDate='" + registerDate + '\'' +
                ", firstLogin='" + firstLogin + '\'' +
                ", roleName='" + roleName + '\'' +
                ", regCoinAmount='" + regCoinAmount + '\'' +
                ", frozen='" + frozen + '\'' +
                ", info='" + info + '\'' +
                ", yyId='" + yyId + '\'' +
                ", vip='" + vip + '\'' +
                ", username='" + username + '\'' +
                ", followingNum='" + followingNum + '\'' +
                ", almaMater='" + almaMater + '\'' +
                ", token='" + token + '\'' +
                ", bgPath='" + bgPath + '\'' +
                ", grade='" + grade + '\'' +
                ", loginCoinAmount='" + loginCoinAmount + '\'' +
                ", faIcoUrl='" + faIcoUrl + '\'' +
                ", roleId='" + roleId + '\'' +
                ", chorusNum='" + chorusNum + '\'' +
                ", tieBaCreateNum='" + tieBaCreateNum + '\'' +
                ", flowerNum='" + flowerNum + '\'' +
                ", lastLoginDate='" + lastLoginDate + '\'' +
                ", userMusicNum='" + userMusicNum + '\'' +
                ", nickname='" + nickname + '\'' +
                ", listenedNum='" + listenedNum + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", faId='" + faId + '\'' +
                ", faName='" + faName + '\'' +
                ", lightUpNum='" + lightUpNum + '\'' +
                ", followedNum='" + followedNum + '\'' +
                ", favoriteNum='" + favoriteNum + '\'' +
                ", auth='" + auth + '\'' +
                ", tieBaJoinNum='" + tieBaJoinNum + '\'' +
                ", mobileVerify='" + mobileVerify + '\'' +
                '}';
    }
}
