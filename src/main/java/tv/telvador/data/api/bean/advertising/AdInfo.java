/*
 * Read-only holder of one advertisement URL string, with no setter or constructor argument.
 */
package tv.telvador.data.api.bean.advertising;

public class AdInfo {
    private String advertisementUrl;

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }
}
