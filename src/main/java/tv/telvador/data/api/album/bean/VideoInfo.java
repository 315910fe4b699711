/*
 * Describes one video, both as Gson reads it from album JSON and as Realm stores it, since it
 * extends RealmObject. All nine fields are strings set through plain accessors. Their names must
 * match the JSON keys exactly because no serialized-name mapping is given.
 */
package tv.telvador.data.api.album.bean;

import io.realm.RealmObject;

/**
 * Realm needs a public no-argument constructor, which this class gets implicitly because it
 * declares none.
 */
@SuppressWarnings("unused")
public class VideoInfo extends RealmObject {

    private String genre;
    private String id;
    private String singerName;
    private String coverPath2;
    private String coverPath1;
    private String name;
    /**
     * Gson fills this field only from a key spelled UUID in the same case.
     */
    private String UUID;
    private String vipType;
    private String pathUrl;

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenre() {
        return genre;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setCoverPath2(String coverPath2) {
        this.coverPath2 = coverPath2;
    }

    public String getCoverPath2() {
        return coverPath2;
    }

    public void setCoverPath1(String coverPath1) {
        this.coverPath1 = coverPath1;
    }

    public String getCoverPath1() {
        return coverPath1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getUUID() {
        return UUID;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getVipType() {
        return vipType;
    }

    @Override
    public String toString() {
        return "VideoInfo{" +
                "genre='" + genre + '\'' +
                ", id='" + id + '\'' +
                ", singerName='" + singerName + '\'' +
                ", coverPath2='" + coverPath2 + '\'' +
                ", coverPath1='" + coverPath1 + '\'' +
                ", name='" + name + '\'' +
                ", UUID='" + UUID + '\'' +
                ", vipType='" + vipType + '\'' +
                '}';
    }

    /**
     * pathUrl is read and written like the other fields, and Realm persists it too because it is a
     * plain non-transient field.
     */
    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }
}
