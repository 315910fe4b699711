/*
 * Holds one karaoke video entry from search results as a Realm-storable bean, with a getter and
 * setter for each of its ten string fields.
 */
package tv.telvador.data.api.search.bean;

import io.realm.RealmObject;

public class KaraokeVideoInfosBean extends RealmObject {

    /**
     * CommonMediaInfo.createFrom copies the genre into its type field and coverPath1 into its
     * cover url.
     */
    private String genre;
    private String id;
    private String pathUrl;
    private String singerName;
    private String coverPath1;
    private String name;
    /**
     * CommonMediaInfo.createFrom uses this uuid as its primary key, so entries that share it end
     * up as one stored media record.
     */
    private String UuId;
    /**
     * CommonMediaInfo.createFrom copies neither status nor proprietor, so both stay only on this
     * bean.
     */
    private String status;
    private String proprietor;
    private String vipType;

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getCoverPath1() {
        return coverPath1;
    }

    public void setCoverPath1(String coverPath1) {
        this.coverPath1 = coverPath1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuId() {
        return UuId;
    }

    public void setUuId(String UuId) {
        this.UuId = UuId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProprietor() {
        return proprietor;
    }

    public void setProprietor(String proprietor) {
        this.proprietor = proprietor;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
