/*
 * Keeps one account's TV record as a Realm object whose values are all strings, keyed by id.
 * Public getters and setters call the realmGet$/realmSet$ accessors rather than the fields. A
 * managed Realm proxy that overrides those accessors therefore reads and writes the database,
 * while a plain instance falls through to the fields below.
 */
package tv.telvador.data.realm.account;

import io.realm.RealmObject;
import io.realm.TVInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class TVInfo extends RealmObject implements TVInfoRealmProxyInterface {
    private String fakeId;
    /**
     * Realm keys stored rows by this value, so two persisted TVInfo objects cannot share one id.
     */
    @PrimaryKey
    private String id;
    /**
     * "1" 表示 vip
     */
    private String vip;
    private String status;
    private String vipEnd;


    public TVInfo() {
        // Only a Realm-created proxy passes this check, and it attaches its Realm context before
        // any accessor runs; new TVInfo() builds an unmanaged object that skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFakeId() {
        return realmGet$fakeId();
    }

    public void setFakeId(String fakeId) {
        realmSet$fakeId(fakeId);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getVip() {
        return realmGet$vip();
    }

    public void setVip(String vip) {
        realmSet$vip(vip);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getVipEnd() {
        return realmGet$vipEnd();
    }

    public void setVipEnd(String vipEnd) {
        realmSet$vipEnd(vipEnd);
    }

    /**
     * Only the exact string "1" counts: null, "0" or "01" give false, and calling equals on the
     * literal keeps a null vip from throwing.
     */
    public boolean isVip() {
        return "1".equals(realmGet$vip());
    }

    @Override
    public String toString() {
        return "TVInfo{" +
                "id='" + realmGet$id() + '\'' +
                ", fakeId='" + realmGet$fakeId() + '\'' +
                ", vip='" + realmGet$vip() + '\'' +
                ", status='" + realmGet$status() + '\'' +
                ", vipEnd='" + realmGet$vipEnd() + '\'' +
                '}';
    }

    /**
     * On an unmanaged instance these accessors read and write the plain fields directly.
     */
    @Override
    public String realmGet$fakeId() {
        return fakeId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$vip() {
        return vip;
    }

    @Override
    public String realmGet$vipEnd() {
        return vipEnd;
    }

    @Override
    public void realmSet$fakeId(String fakeId) {
        this.fakeId = fakeId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$vip(String vip) {
        this.vip = vip;
    }

    @Override
    public void realmSet$vipEnd(String vipEnd) {
        this.vipEnd = vipEnd;
    }

}
