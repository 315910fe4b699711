/*
 * Maps one row of the User table keyed by a non-null text id. It has no declared constructor and a
 * setter for each field, so Room fills rows field by field through the setters.
 */
package tv.telvador.data.database.user;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class User {

    /**
     * The id must be set before insert because it is the table's TEXT NOT NULL key; the other
     * strings may stay null.
     */
    @PrimaryKey @NonNull
    String id;
    String fakeId;
    /**
     * vipLevel and type are primitives, so a User whose values were never set stores 0 in these
     * NOT NULL INTEGER columns.
     */
    int vipLevel;
    String vipExpirationDate;
    int type;
    String token;
    String headPath;
    String nickName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFakeId() {
        return fakeId;
    }

    public void setFakeId(String fakeId) {
        this.fakeId = fakeId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVipExpirationDate() {
        return vipExpirationDate;
    }

    public void setVipExpirationDate(String vipExpirationDate) {
        this.vipExpirationDate = vipExpirationDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
