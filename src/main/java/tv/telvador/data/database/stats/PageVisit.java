/*
 * Row for one recorded page visit, holding a content id, a type string, a visit time and a stay
 * time, with a generated key.
 */
package tv.telvador.data.database.stats;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class PageVisit {

    /**
     * stayTime is not a constructor argument, so it stays 0 until setStayTime is called; id stays
     * 0, so the insert assigns a new one.
     */
    public PageVisit(long contentId, String type, long visitTime) {
        this.contentId = contentId;
        this.type = type;
        this.visitTime = visitTime;
    }

    /**
     * Package-private with no setter; PageVisitDao_Impl writes it directly when reading rows back.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    int id;

    long contentId;

    String type;

    long stayTime;

    long visitTime;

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
