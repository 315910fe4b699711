/*
 * Stores the signed-in account as a Realm object keyed by id: profile, VIP level and end, user
 * type, token, and an mcId that is the only field with a setter.
 */
package tv.telvador.data.realm.account;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AccountInfo extends RealmObject {
    @PrimaryKey
    private String id;
    private String fakeId;
    private int vip;
    private String vipEnd;
    private String headPath;
    private String nickName;
    private int userType;
    private String token;
    private long mcId;

    public String getId() {
        return id;
    }

    public String getFakeId() {
        return fakeId;
    }

    public int getVip() {
        return vip;
    }

    public String getVipEnd() {
        return vipEnd;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserType() {
        return userType;
    }

    public String getToken() {
        return token;
    }

    public long getMcId() {
        return mcId;
    }

    public void setMcId(long mcId) {
        this.mcId = mcId;
    }

    /**
     * Any positive level counts as VIP, so 1 and 3 both give true while 0 and negative values give
     * false; vipEnd is not consulted.
     */
    public boolean isVip() {
        return vip > 0;
    }
}
