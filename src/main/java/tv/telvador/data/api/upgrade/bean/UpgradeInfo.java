/*
 * Holds an upgrade offer: an integer version code, a display version name, a description text and
 * a download URL, all read through getters only.
 */
package tv.telvador.data.api.upgrade.bean;

public class UpgradeInfo {
    private int versionCode;
    private String versionName;
    private String info;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }
}
