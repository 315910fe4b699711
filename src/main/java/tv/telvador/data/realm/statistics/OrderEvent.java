/*
 * Stores a video-related event as a Realm object holding a video ID, a video type and an event
 * time, and maps it to JSON through Gson. In that JSON the time is carried under the key
 * visitTime. Getters and setters go through realmGet$/realmSet$, so a managed proxy can redirect
 * them to the stored row.
 */
package tv.telvador.data.realm.statistics;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_telvador_data_realm_statistics_OrderEventRealmProxyInterface;

public class OrderEvent extends RealmObject implements tv_telvador_data_realm_statistics_OrderEventRealmProxyInterface {

    String videoId;
    String videoType;
    /**
     * Gson reads and writes eventTime under the JSON name visitTime, so {"visitTime":42} fills
     * eventTime with 42; the Java and Realm field name stays eventTime.
     */
    @SerializedName("visitTime")
    long eventTime;

    public OrderEvent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getVideoId() {
        return realmGet$videoId();
    }

    public void setVideoId(String videoId) {
        realmSet$videoId(videoId);
    }

    public String getVideoType() {
        return realmGet$videoType();
    }

    public void setVideoType(String videoType) {
        realmSet$videoType(videoType);
    }

    public long getEventTime() {
        return realmGet$eventTime();
    }

    public void setEventTime(long eventTime) {
        realmSet$eventTime(eventTime);
    }

    @Override
    public long realmGet$eventTime() {
        return eventTime;
    }

    @Override
    public String realmGet$videoId() {
        return videoId;
    }

    @Override
    public String realmGet$videoType() {
        return videoType;
    }

    @Override
    public void realmSet$eventTime(long l) {
        eventTime = l;
    }

    @Override
    public void realmSet$videoId(String s) {
        videoId = s;
    }

    @Override
    public void realmSet$videoType(String s) {
        videoType = s;
    }
}
