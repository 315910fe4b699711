/*
 * Carries the header LocationInfo list served through HeaderHolder plus three VideoInfo lists, one
 * of them read under a different JSON key. Accessors pass list references through unchanged, and
 * an unset list stays null.
 */
package tv.telvador.data.api.bean.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;

public class GcwPageContent implements HeaderHolder{
    List<LocationInfo> contentInfos;
    List<VideoInfo> teachingInfos;      //教学
    List<VideoInfo> squareGoldInfos;    //广场舞与金曲
    /**
     * Gson fills this from "bodyBuildingInfos", so the Java name and accessors can change freely
     * but the annotation string must match the JSON.
     */
    @SerializedName("bodyBuildingInfos")
    List<VideoInfo> fitnessDanceInfos;  //健身操与舞蹈

    @Override
    public List<LocationInfo> getContentInfos() {
        return contentInfos;
    }

    public void setContentInfos(List<LocationInfo> contentInfos) {
        this.contentInfos = contentInfos;
    }

    public List<VideoInfo> getTeachingInfos() {
        return teachingInfos;
    }

    public void setTeachingInfos(List<VideoInfo> teachingInfos) {
        this.teachingInfos = teachingInfos;
    }

    public List<VideoInfo> getSquareGoldInfos() {
        return squareGoldInfos;
    }

    public void setSquareGoldInfos(List<VideoInfo> squareGoldInfos) {
        this.squareGoldInfos = squareGoldInfos;
    }

    public List<VideoInfo> getFitnessDanceInfos() {
        return fitnessDanceInfos;
    }

    public void setFitnessDanceInfos(List<VideoInfo> fitnessDanceInfos) {
        this.fitnessDanceInfos = fitnessDanceInfos;
    }
}
