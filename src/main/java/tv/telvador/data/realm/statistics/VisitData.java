/*
 * A Realm-persisted record of one content visit: the content id and its type, how long the user
 * stayed and when the visit happened. The fields are package-private and are reached through plain
 * getters and setters.
 */
package tv.telvador.data.realm.statistics;

import io.realm.RealmObject;

//访问数据
public class VisitData extends RealmObject {
    long contentId;
    String type;
    //停留时间
    long stayTime;
    //访问时间
    long visitTime;

    /**
     * Realm uses this empty constructor to create instances, and it leaves contentId and both
     * times at 0 and type at null.
     */
    public VisitData() {
    }


    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getStayTime() {
        return stayTime;
    }

    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }
}
