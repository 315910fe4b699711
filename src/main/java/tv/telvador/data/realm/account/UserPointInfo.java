/*
 * Holds a user's points record: points, level, invite code, user counts, and the codeUsed, sign
 * and videoPlay values. Its fields carry the same names as the UserPoint table's columns, and it
 * has getters only.
 */
package tv.telvador.data.realm.account;

public class UserPointInfo {
    private String userId;
    private int points;
    private int level;
    private String inviteCode;
    private int allUserNum;
    private int needUserNum;
    private int codeUsed;
    private int sign;
    private int videoPlay;

    public String getUserId() {
        return userId;
    }

    public int getPoints() {
        return points;
    }

    public int getLevel() {
        return level;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getAllUserNum() {
        return allUserNum;
    }

    public int getNeedUserNum() {
        return needUserNum;
    }

    public int getCodeUsed() {
        return codeUsed;
    }

    public int getSign() {
        return sign;
    }

    public int getVideoPlay() {
        return videoPlay;
    }
}
