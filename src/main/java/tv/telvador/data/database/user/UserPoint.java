/*
 * Room entity that stores one row of point data per user, keyed by userId, with integer counters
 * and an invite code exposed through plain getters and setters that Room uses to read and write
 * the columns. toString prints every field.
 */
package tv.telvador.data.database.user;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class UserPoint {

    /**
     * The primary key must be non-null; inserting another UserPoint with the same userId through
     * insertUserPoint replaces the existing row.
     */
    @PrimaryKey @NonNull
    String userId;
    /**
     * The int columns start at 0 in a new object, so a UserPoint inserted without calling the
     * setters stores zeros, and inviteCode stores NULL.
     */
    int points;
    int level;
    String inviteCode;
    int allUserNum;
    int needUserNum;
    int codeUsed;
    int sign;
    int videoPlay;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getAllUserNum() {
        return allUserNum;
    }

    public void setAllUserNum(int allUserNum) {
        this.allUserNum = allUserNum;
    }

    public int getNeedUserNum() {
        return needUserNum;
    }

    public void setNeedUserNum(int needUserNum) {
        this.needUserNum = needUserNum;
    }

    public int getCodeUsed() {
        return codeUsed;
    }

    public void setCodeUsed(int codeUsed) {
        this.codeUsed = codeUsed;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public int getVideoPlay() {
        return videoPlay;
    }

    public void setVideoPlay(int videoPlay) {
        this.videoPlay = videoPlay;
    }

    @Override
    public String toString() {
        // The two String fields are wrapped in quotes, so a null value prints as 'null'.
        return "UserPoint{" +
                "userId='" + userId + '\'' +
                ", points=" + points +
                ", level=" + level +
                ", inviteCode='" + inviteCode + '\'' +
                ", allUserNum=" + allUserNum +
                ", needUserNum=" + needUserNum +
                ", codeUsed=" + codeUsed +
                ", sign=" + sign +
                ", videoPlay=" + videoPlay +
                '}';
    }
}
