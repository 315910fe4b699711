/*
 * Groups the lists one page needs: the header LocationInfo list served through HeaderHolder, three
 * VideoInfo lists and one list of PlayListBriefInfo_1_3 entries. Every list field starts null, and
 * each accessor stores or returns the reference as is, so a caller changing a returned list
 * changes this object's data.
 */
package tv.telvador.data.api.bean.main;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;

/**
 * 儿歌
 */
public class EgPageContent implements HeaderHolder{
    List<LocationInfo> contentInfos;

    List<VideoInfo> babyLoveInfos;
    List<VideoInfo> familyLoveInfos;
    /**
     * Shares its element type, PlayListBriefInfo_1_3, with the theme and language lists of
     * KtvPageContent.
     */
    List<PlayListBriefInfo_1_3> themeSongInfos;
    List<VideoInfo> classicInfos;   //最热经典

    @Override
    public List<LocationInfo> getContentInfos() {
        return contentInfos;
    }

    public void setContentInfos(List<LocationInfo> contentInfos) {
        this.contentInfos = contentInfos;
    }

    public List<VideoInfo> getBabyLoveInfos() {
        return babyLoveInfos;
    }

    public void setBabyLoveInfos(List<VideoInfo> babyLoveInfos) {
        this.babyLoveInfos = babyLoveInfos;
    }

    public List<VideoInfo> getFamilyLoveInfos() {
        return familyLoveInfos;
    }

    public void setFamilyLoveInfos(List<VideoInfo> familyLoveInfos) {
        this.familyLoveInfos = familyLoveInfos;
    }

    public List<PlayListBriefInfo_1_3> getThemeSongInfos() {
        return themeSongInfos;
    }

    public void setThemeSongInfos(List<PlayListBriefInfo_1_3> themeSongInfos) {
        this.themeSongInfos = themeSongInfos;
    }

    public List<VideoInfo> getClassicInfos() {
        return classicInfos;
    }

    public void setClassicInfos(List<VideoInfo> classicInfos) {
        this.classicInfos = classicInfos;
    }
}
