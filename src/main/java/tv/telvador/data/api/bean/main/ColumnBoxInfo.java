/*
 * Entry of ColumnItemInfo's box list: content type and id, module and location ids, a name, cover
 * and preview paths, an H5 URL, an int click event, one VideoInfo and a list of VideoInfo. Only
 * userId has a setter, so an id can be attached to an existing box. Numeric fields read 0 and
 * object fields null when absent.
 */
package tv.telvador.data.api.bean.main;

import java.util.List;
import tv.telvador.data.api.bean.VideoInfo;

public class ColumnBoxInfo {
    private int contentType;
    private long contentId;
    private String moduleId;
    private String locationId;
    private String userId;
    private String name;
    private String coverPath;
    private String previewUrl;
    private String h5Url;
    private int clickEvent;
    private VideoInfo videoInfo;
    private List<VideoInfo> videoPlayInfos;

    public int getContentType() {
        return contentType;
    }

    public long getContentId() {
        return contentId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getClickEvent() {
        return clickEvent;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public List<VideoInfo> getVideoPlayInfos() {
        return videoPlayInfos;
    }
}
