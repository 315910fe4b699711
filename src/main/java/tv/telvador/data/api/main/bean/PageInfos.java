/*
 * Serializable bean pairing a name with a list of LocationInfos entries. The list reference is
 * kept as passed in and returned as is, so a change made through either reference is seen through
 * both.
 */
package tv.telvador.data.api.main.bean;

import java.io.Serializable;
import java.util.List;

public class PageInfos implements Serializable
{

    private List<LocationInfos> locationInfos;
    private String name;

    public void setLocationInfos(List<LocationInfos> locationInfos) {
        this.locationInfos = locationInfos;
    }

    public List<LocationInfos> getLocationInfos() {
        return locationInfos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "PageInfos{" +
                "locationInfos=" + locationInfos +
                ", name='" + name + '\'' +
                '}';
    }
}
