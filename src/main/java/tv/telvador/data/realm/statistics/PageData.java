/*
 * Stores per-page statistics in Realm, one row per page name, with a stay time and a visit count.
 * Getters and setters forward to realmGet$/realmSet$, so a managed proxy reads and writes the
 * stored row while a new instance uses its own fields.
 */
package tv.telvador.data.realm.statistics;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_telvador_data_realm_statistics_PageDataRealmProxyInterface;

public class PageData extends RealmObject implements tv_telvador_data_realm_statistics_PageDataRealmProxyInterface {

    @PrimaryKey
    private String pageName;
    private long stayTime;
    /**
     * stayTime is a long and visitTimes an int; both start at 0 on a new object until a setter
     * assigns them.
     */
    private int visitTimes;


    public PageData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public String getPageName() {
        return realmGet$pageName();
    }

    public void setPageName(String pageName) {
        realmSet$pageName(pageName);
    }

    public long getStayTime() {
        return realmGet$stayTime();
    }

    public void setStayTime(long stayTime) {
        realmSet$stayTime(stayTime);
    }

    public int getVisitTimes() {
        return realmGet$visitTimes();
    }

    public void setVisitTimes(int visitTimes) {
        realmSet$visitTimes(visitTimes);
    }

    @Override
    public String realmGet$pageName() {
        return pageName;
    }

    @Override
    public long realmGet$stayTime() {
        return stayTime;
    }

    @Override
    public int realmGet$visitTimes() {
        return visitTimes;
    }

    @Override
    public void realmSet$pageName(String s) {
        pageName = s;
    }

    @Override
    public void realmSet$stayTime(long l) {
        stayTime = l;
    }

    @Override
    public void realmSet$visitTimes(int i) {
        visitTimes = i;
    }
}
