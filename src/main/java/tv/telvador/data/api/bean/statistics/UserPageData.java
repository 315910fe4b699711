/*
 * Write-only session envelope: strings identifying user, device, channel, software, system and TV
 * model, start and exit dates as longs, and a list of PageData. Every field is set separately with
 * no checks, so nothing ensures exitDate is not before startDate, and an unset date reads 0. The
 * PageData list is stored by reference, not copied.
 */
package tv.telvador.data.api.bean.statistics;

import java.util.List;
import tv.telvador.data.realm.statistics.PageData;

public class UserPageData {
    private String userId;
    private String deviceId;
    private String channelId;
    private String softVersion;
    private String sysVersion;
    private String tvModel;
    private long startDate;
    private long exitDate;
    private List<PageData> allpagesVisitInfos;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setTvModel(String tvModel) {
        this.tvModel = tvModel;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setExitDate(long exitDate) {
        this.exitDate = exitDate;
    }

    public void setAllpagesVisitInfos(List<PageData> allpagesVisitInfos) {
        this.allpagesVisitInfos = allpagesVisitInfos;
    }
}
