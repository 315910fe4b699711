/*
 * Holds a user's profile, parsed from JSON, and passes it between Android components as a
 * Parcelable. Gson matches most fields to JSON keys of the same name; two fields are renamed
 * through @SerializedName. writeToParcel writes all 33 fields into a Parcel, and CREATOR rebuilds
 * the object through the Parcel constructor, which reads them back by position in the same order.
 * The getters and setters only read and write a field.
 */
package tv.telvador.data.api.phone.ta.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The only constructor declared takes a Parcel, so Gson creates instances without running any
 * constructor. A key absent from the JSON leaves its field at 0 or null.
 */
public class PhoneUserInfo implements Parcelable {

    private String profilePath;
    private long birthday;
    private int photoNum;
    private int sex;
    /**
     * The JSON key "location" fills this field; a key named "address" is not read.
     */
    @SerializedName("location")
    private String address;
    /**
     * This field reads the key "icoUrl". faIcoUrl below reads the key "faIcoUrl" under its own
     * name, so the two are separate values fed by different keys.
     */
    @SerializedName("icoUrl")
    private String faIconUrl;
    private long registerDate;
    private String roleName;
    private String info;
    private long yyId;
    private int vip;
    private int followingNum;
    private String username;
    private String almaMater;
    private String bgPath;
    private int grade;
    private String faIcoUrl;
    /**
     * Held as text, so the payload value is kept as sent. faId, by contrast, must parse as a whole
     * number.
     */
    private String roleId;
    private int chorusNum;
    private int flowerNum;
    private int userMusicNum;
    private long lastLoginDate;
    private String nickname;
    private int listenedNum;
    private String authDes;
    private String gradeName;
    private long faId;
    private String faName;
    private int lightUpNum;
    private int favoriteNum;
    private int followedNum;
    private int auth;
    /**
     * Stored as a long, so the value is kept only as a number: text such as "0123" would come back
     * as 123.
     */
    private long mobile;

    public String getProfilePath() {
        return profilePath;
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

    /**
     * Returns the value read from "faIcoUrl". getFaIconUrl returns the one read from "icoUrl".
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.profilePath);
        dest.writeLong(this.birthday);
        dest.writeInt(this.photoNum);
        dest.writeInt(this.sex);
        dest.writeString(this.address);
        dest.writeString(this.faIconUrl);
        dest.writeLong(this.registerDate);
        dest.writeString(this.roleName);
        dest.writeString(this.info);
        // yyId is a long here and in the constructor. Writing it with writeInt while reading it
        // with readLong would misalign every read after it.
        dest.writeLong(this.yyId);
        dest.writeInt(this.vip);
        dest.writeInt(this.followingNum);
        dest.writeString(this.username);
        dest.writeString(this.almaMater);
        dest.writeString(this.bgPath);
        dest.writeInt(this.grade);
        dest.writeString(this.faIcoUrl);
        dest.writeString(this.roleId);
        dest.writeInt(this.chorusNum);
        dest.writeInt(this.flowerNum);
        dest.writeInt(this.userMusicNum);
        dest.writeLong(this.lastLoginDate);
        dest.writeString(this.nickname);
        dest.writeInt(this.listenedNum);
        dest.writeString(this.authDes);
        dest.writeString(this.gradeName);
        dest.writeLong(this.faId);
        dest.writeString(this.faName);
        dest.writeInt(this.lightUpNum);
        dest.writeInt(this.favoriteNum);
        dest.writeInt(this.followedNum);
        dest.writeInt(this.auth);
        // mobile is the last value written, so it must also be the last value read.
        dest.writeLong(this.mobile);
    }

    /**
     * Reads the 33 values back in exactly the order writeToParcel wrote them, matching each one's
     * type.
     */
    protected PhoneUserInfo(Parcel in) {
        this.profilePath = in.readString();
        this.birthday = in.readLong();
        this.photoNum = in.readInt();
        this.sex = in.readInt();
        this.address = in.readString();
        this.faIconUrl = in.readString();
        this.registerDate = in.readLong();
        this.roleName = in.readString();
        this.info = in.readString();
        this.yyId = in.readLong();
        this.vip = in.readInt();
        this.followingNum = in.readInt();
        this.username = in.readString();
        this.almaMater = in.readString();
        this.bgPath = in.readString();
        this.grade = in.readInt();
        this.faIcoUrl = in.readString();
        this.roleId = in.readString();
        this.chorusNum = in.readInt();
        this.flowerNum = in.readInt();
        this.userMusicNum = in.readInt();
        this.lastLoginDate = in.readLong();
        this.nickname = in.readString();
        this.listenedNum = in.readInt();
        this.authDes = in.readString();
        this.gradeName = in.readString();
        this.faId = in.readLong();
        this.faName = in.readString();
        this.lightUpNum = in.readInt();
        this.favoriteNum = in.readInt();
        this.followedNum = in.readInt();
        this.auth = in.readInt();
        this.mobile = in.readLong();
    }

    /**
     * Android looks this field up by name when it unmarshals a PhoneUserInfo, so its name and its
     * public static modifiers must stay.
     */
    public static final Creator<PhoneUserInfo> CREATOR = new Creator<PhoneUserInfo>() {
        @Override
        public PhoneUserInfo createFromParcel(Parcel source) {
            return new PhoneUserInfo(source);
        }

        @Override
        public PhoneUserInfo[] newArray(int size) {
            // Returns a null-filled array of the requested length for the Parcel to populate.
            return new PhoneUserInfo[size];
        }
    };
}
