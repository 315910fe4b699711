/*
 * Maps one row of the McUser table, keyed by a numeric id, with login, profile and follow-count
 * fields that are set only through the constructor and read through getters.
 */
package tv.telvador.data.database.user;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class McUser {

    /**
     * The key is a plain long without autoGenerate, so the caller supplies it, and saving another
     * McUser with the same id targets the same row key.
     */
    @PrimaryKey
    long id;
    String loginKey;
    String userName;
    String nickName;
    String headPath;
    int followingNum;
    int followedNum;
    String loginName;
    String loginPsw;

    /**
     * Room builds loaded rows through this constructor, matching each parameter to the field of
     * the same name, so parameter names must stay equal to the field names.
     */
    public McUser(long id, String loginKey, String userName, String nickName, String headPath,
                  int followingNum, int followedNum, String loginName, String loginPsw) {
        this.id = id;
        this.loginKey = loginKey;
        this.userName = userName;
        this.nickName = nickName;
        this.headPath = headPath;
        this.followingNum = followingNum;
        this.followedNum = followedNum;
        this.loginName = loginName;
        this.loginPsw = loginPsw;
    }

    public long getId() {
        return id;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public int getFollowingNum() {
        return followingNum;
    }

    public int getFollowedNum() {
        return followedNum;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPsw() {
        return loginPsw;
    }
}
