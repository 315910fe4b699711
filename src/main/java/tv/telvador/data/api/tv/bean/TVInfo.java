/*
 * Holds a TV's login details as a Realm-persisted object keyed by id, with vip, status, vip-end
 * and fakeId strings. The login API calls return it as the content of their Result.
 */
package tv.telvador.data.api.tv.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TVInfo extends RealmObject {

    private String fakeId;

    /**
     * Realm primary key, so id is the identity under which a stored TVInfo is found or replaced.
     */
    @PrimaryKey
    private String id;
    private String vip;
    private String status;

    private String vipEnd;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public TVInfo() {
    }

    /**
     * Leaves fakeId and vipEnd null.
     */
    public TVInfo(String id,
                  String vip,
                  String status) {
        this.id = id;
        this.vip = vip;
        this.status = status;
    }

    public String getFakeId() {
        return fakeId;
    }

    public void setFakeId(String fakeId) {
        this.fakeId = fakeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVipEnd() {
        return vipEnd;
    }

    public void setVipEnd(String vipEnd) {
        this.vipEnd = vipEnd;
    }

    @Override
    public String toString() {
        // Prints every field, writing unset ones as 'null'.
        return "TVInfo{" +
                "id='" + id + '\'' +
                ", fakeId='" + fakeId + '\'' +
                ", vip='" + vip + '\'' +
                ", status='" + status + '\'' +
                ", vipEnd='" + vipEnd + '\'' +
                '}';
    }
}
