/*
 * Describes one device in statistics data: its id, an int HEVC support value and an int bandwidth
 * value.
 */
package tv.telvador.data.api.bean.statistics;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    String deviceId;
    /**
     * The JSON key isSupport maps to supportHevc, and netRate maps to bandWidth.
     */
    @SerializedName("isSupport")
    int supportHevc;
    @SerializedName("netRate")
    int bandWidth;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getSupportHevc() {
        return supportHevc;
    }

    public void setSupportHevc(int supportHevc) {
        this.supportHevc = supportHevc;
    }

    public int getBandWidth() {
        return bandWidth;
    }

    public void setBandWidth(int bandWidth) {
        this.bandWidth = bandWidth;
    }
}
