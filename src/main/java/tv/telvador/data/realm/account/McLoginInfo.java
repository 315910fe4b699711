/*
 * Stores one account's login profile as a Realm record, keyed by yyId, with every one of its forty
 * fields kept as a String. The class also implements Android's Parcelable so the same object can
 * travel between components. writeToParcel writes the fields one after another in a fixed order.
 * CREATOR rebuilds an instance through the protected Parcel constructor, which reads the fields
 * back in exactly that order. Nothing else links the two paths, so their field order is the only
 * contract between them.
 */
package tv.telvador.data.realm.account;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class McLoginInfo extends RealmObject implements Parcelable{
    /**
     * Counts such as photoNum and followingNum, dates such as birthday and registerDate, and flags
     * such as frozen and vip are all held as text. Callers must parse them and must allow for
     * null, because no field is given a default value.
     */
    private String profilePath;
    private String birthday;
    private String sex;
    private String photoNum;
    private String loginKey;
    private String location;
    private String icoUrl;
    private String registerDate;
    private String firstLogin;
    private String roleName;
    private String regCoinAmount;
    private String frozen;
    private String info;
    /**
     * Marks yyId as the Realm primary key, so no two stored McLoginInfo records can share a yyId
     * value.
     */
    @PrimaryKey
    private String yyId;
    private String vip;
    private String username;
    private String followingNum;
    private String almaMater;
    private String token;
    private String bgPath;
    private String grade;
    private String loginCoinAmount;
    private String faIcoUrl;
    private String roleId;
    private String chorusNum;
    private String tieBaCreateNum;
    private String flowerNum;
    private String lastLoginDate;
    private String userMusicNum;
    private String nickname;
    private String listenedNum;
    private String gradeName;
    private String faId;
    private String faName;
    private String lightUpNum;
    private String followedNum;
    private String favoriteNum;
    private String auth;
    private String tieBaJoinNum;
    private String mobileVerify;

    /**
     * Realm builds instances itself and needs a public no-argument constructor, so this one must
     * stay even though it is empty.
     */
    public McLoginInfo() {
    }

    /**
     * Reads the forty strings in the same sequence that writeToParcel writes them. The Parcel
     * holds only the values, in order, with no field names. If one read is moved or left out,
     * every later field takes its neighbour's value. For example, swapping the reads of birthday
     * and sex would put the stored sex value into birthday.
     */
    protected McLoginInfo(Parcel in) {
        profilePath = in.readString();
        birthday = in.readString();
        sex = in.readString();
        photoNum = in.readString();
        loginKey = in.readString();
        location = in.readString();
        icoUrl = in.readString();
        registerDate = in.readString();
        firstLogin = in.readString();
        roleName = in.readString();
        regCoinAmount = in.readString();
        frozen = in.readString();
        info = in.readString();
        // yyId is the fourteenth value read, which matches its position among the writes in
        // writeToParcel.
        yyId = in.readString();
        vip = in.readString();
        username = in.readString();
        followingNum = in.readString();
        almaMater = in.readString();
        token = in.readString();
        bgPath = in.readString();
        grade = in.readString();
        loginCoinAmount = in.readString();
        faIcoUrl = in.readString();
        roleId = in.readString();
        chorusNum = in.readString();
        tieBaCreateNum = in.readString();
        flowerNum = in.readString();
        lastLoginDate = in.readString();
        userMusicNum = in.readString();
        nickname = in.readString();
        listenedNum = in.readString();
        gradeName = in.readString();
        faId = in.readString();
        faName = in.readString();
        lightUpNum = in.readString();
        followedNum = in.readString();
        favoriteNum = in.readString();
        auth = in.readString();
        tieBaJoinNum = in.readString();
        // mobileVerify is read last because it is written last. Reading past it would run into
        // whatever data follows in the Parcel.
        mobileVerify = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR when it unparcels a Parcelable, so this
     * field's name and static modifier must not change.
     */
    public static final Creator<McLoginInfo> CREATOR = new Creator<McLoginInfo>() {
        @Override
        public McLoginInfo createFromParcel(Parcel in) {
            // Hands the Parcel to the protected constructor, which consumes the forty strings in
            // order.
            return new McLoginInfo(in);
        }

        @Override
        public McLoginInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null. Android uses
            // it when it unparcels arrays of this type.
            return new McLoginInfo[size];
        }
    };

    /**
     * The accessors below only get or set their field. On an instance managed by Realm, its
     * generated proxy redirects them to the database, so any setter call must happen inside a
     * write transaction.
     */
    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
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

    public String getYyId() {
        return yyId;
    }

    /**
     * Once an object is managed by Realm, its primary key cannot be changed. Set yyId only before
     * the object is first stored.
     */
    public void setYyId(String yyId) {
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

    public String getFollowingNum() {
        return followingNum;
    }

    public void setFollowingNum(String followingNum) {
        this.followingNum = followingNum;
    }

    public String getAlmaMater() {
        return almaMater;
    }

    public void setAlmaMater(String almaMater) {
        this.almaMater = almaMater;
    }

    public String getToken() {
        return token;
    }

    /**
     * Holds token alongside loginKey. Both are written to the Parcel and included in toString like
     * every other field.
     */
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

    public String getFollowedNum() {
        return followedNum;
    }

    public void setFollowedNum(String followedNum) {
        this.followedNum = followedNum;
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

    @Override
    public String toString() {
        // Joins every field as name='value' in declaration order. A null field shows up as the
        // text null inside the quotes, so an unset nickname appears as nickname='null'.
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

    @Override
    public int describeContents() {
        // Returns 0 because only plain strings are written and the Parcel carries no file
        // descriptors.
        return 0;
    }

    /**
     * The flags argument is ignored. Each writeString call also accepts null, and the matching
     * readString then returns null, so unset fields survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(profilePath);
        dest.writeString(birthday);
        dest.writeString(sex);
        dest.writeString(photoNum);
        dest.writeString(loginKey);
        dest.writeString(location);
        dest.writeString(icoUrl);
        dest.writeString(registerDate);
        dest.writeString(firstLogin);
        dest.writeString(roleName);
        dest.writeString(regCoinAmount);
        dest.writeString(frozen);
        dest.writeString(info);
        // yyId goes in fourteenth place, matching the constructor. Any new field must be added at
        // the same position in both methods.
        dest.writeString(yyId);
        dest.writeString(vip);
        dest.writeString(username);
        dest.writeString(followingNum);
        dest.writeString(almaMater);
        dest.writeString(token);
        dest.writeString(bgPath);
        dest.writeString(grade);
        dest.writeString(loginCoinAmount);
        dest.writeString(faIcoUrl);
        dest.writeString(roleId);
        dest.writeString(chorusNum);
        dest.writeString(tieBaCreateNum);
        dest.writeString(flowerNum);
        dest.writeString(lastLoginDate);
        dest.writeString(userMusicNum);
        dest.writeString(nickname);
        dest.writeString(listenedNum);
        dest.writeString(gradeName);
        dest.writeString(faId);
        dest.writeString(faName);
        dest.writeString(lightUpNum);
        dest.writeString(followedNum);
        dest.writeString(favoriteNum);
        dest.writeString(auth);
        dest.writeString(tieBaJoinNum);
        // mobileVerify is written last. A field added after it must also be read after the final
        // read in the Parcel constructor.
        dest.writeString(mobileVerify);
    }
}
