/*
 * Describes one fan using six String fields. getProfilePath passes the raw value through
 * PhoneUtils.getFullImagePath on each call, while the setter and toString use it as stored, so a
 * set path may read back differently.
 */
package tv.telvador.data.api.bean.phone;

import tv.telvador.data.utils.PhoneUtils;

public class FansInfo {
    private String profilePath;
    /**
     * Text here but int in PhoneUserInfo and PhoneWorksInfo, so comparing sex across these classes
     * needs a conversion.
     */
    private String sex;
    private String lightUp;
    private String nickname;
    private String faName;
    /**
     * A String here but a long in PhoneUserInfo and PhoneWorksInfo; matching a fan to a user means
     * Long.parseLong, which throws on null or non-digit text.
     */
    private String yyId;

    public String getProfilePath() {
        return PhoneUtils.getFullImagePath(profilePath);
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

    public String getLightUp() {
        return lightUp;
    }

    public void setLightUp(String lightUp) {
        this.lightUp = lightUp;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaName() {
        return faName;
    }

    public void setFaName(String faName) {
        this.faName = faName;
    }


    public String getYyId() {
        return yyId;
    }

    public void setYyId(String yyId) {
        this.yyId = yyId;
    }

    @Override
    public String toString() {
        return "FansInfo{" +
                "profilePath='" + profilePath + '\'' +
                ", sex='" + sex + '\'' +
                ", lightUp='" + lightUp + '\'' +
                ", nickname='" + nickname + '\'' +
                ", faName='" + faName + '\'' +
                ", yyId='" + yyId + '\'' +
                '}';
    }
}
