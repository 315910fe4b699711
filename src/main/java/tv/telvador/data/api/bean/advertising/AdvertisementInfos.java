/*
 * Wraps a list of AdInfo; the getter returns the stored list itself, not a copy.
 */
package tv.telvador.data.api.bean.advertising;

import java.util.List;

public class AdvertisementInfos {
    private List<AdInfo> advertisementInfos;

    public List<AdInfo> getAdvertisementInfos() {
        return advertisementInfos;
    }
}
