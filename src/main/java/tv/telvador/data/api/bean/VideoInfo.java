/*
 * Gson data holder for one video or song item, with getters and setters and a toString that lists
 * every field. Several fields accept more than one JSON key through SerializedName alternates, so
 * one class can parse payloads that name a field differently, such as artistName versus
 * singerName. Fields without an annotation, such as id, name, vipType, musicUrl and lyricUrl, are
 * matched by their Java names, so renaming them changes the JSON keys they read.
 */
package tv.telvador.data.api.bean;

import com.google.gson.annotations.SerializedName;

public class VideoInfo {

    /**
     * If a payload carries both the main key and an alternate, Gson keeps the value that appears
     * last in the JSON.
     */
    @SerializedName(value = "genre", alternate = "type")
    private String genre;
    private String id;
    @SerializedName(value = "artistName", alternate = "singerName")
    private String artistName;
    @SerializedName(value = "coverPath", alternate = "coverPath2")
    private String coverPath;
    private String name;
    /**
     * Only these four spellings of the key are accepted. Any other casing leaves uuId null.
     */
    @SerializedName(value = "uuId", alternate = {"UUID", "UuId", "Uuid"})
    private String uuId;
    /**
     * A primitive int with no annotation, so a response without vipType leaves it at 0.
     */
    private int vipType;
    /**
     * The JSON key is pathUrl; videoUrl is only the Java name.
     */
    @SerializedName(value = "pathUrl")
    private String videoUrl;

    /**
     * musicUrl is declared below its accessors, but it is still an ordinary field filled from the
     * JSON key musicUrl.
     */
    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    /**
     * uncompress mp3 download path
     */
    private String musicUrl;
    private String lyricUrl;
    /**
     * 伴奏音频
     */
    @SerializedName(value = "audioUrl")
    private String accUrl;

    /**
     * 伴唱或者原唱
     */
    @SerializedName(value = "accType", alternate = "omType")
    private int accType;

    public String getAccUrl() {
        return accUrl;
    }

    public void setAccUrl(String accUrl) {
        this.accUrl = accUrl;
    }

    /**
     * accType is read from the key accType or its alternate omType. This class does not interpret
     * its integer values.
     */
    public int getAccType() {
        return accType;
    }

    public void setAccType(int accType) {
        this.accType = accType;
    }


    public String getLyricUrl() {
        return lyricUrl;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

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

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getUuId() {
        return uuId;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }


    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * String fields are printed in quotes and int fields without them, so a null string shows as
     * 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "VideoInfo{" +
                "genre='" + genre + '\'' +
                ", id='" + id + '\'' +
                ", artistName='" + artistName + '\'' +
                ", coverPath='" + coverPath + '\'' +
                ", name='" + name + '\'' +
                ", uuId='" + uuId + '\'' +
                ", vipType=" + vipType +
                ", videoUrl='" + videoUrl + '\'' +
                ", lyricUrl='" + lyricUrl + '\'' +
                ", musicUrl='" + musicUrl + '\'' +
                ", accUrl='" + accUrl + '\'' +
                ", accType=" + accType +
                '}';
    }
}
