/*
 * Mutable pair of a name and a list of LocationInfo. setContentInfos stores the given list
 * reference, so later changes to that list show through the getter.
 */
package tv.telvador.data.api.bean.main;

import java.util.List;

public class HeaderContent {
    private String name;
    private List<LocationInfo> contentInfos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LocationInfo> getContentInfos() {
        return contentInfos;
    }

    public void setContentInfos(List<LocationInfo> contentInfos) {
        this.contentInfos = contentInfos;
    }
}
