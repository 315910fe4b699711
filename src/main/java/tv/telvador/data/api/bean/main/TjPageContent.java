/*
 * Holds only the header LocationInfo list, returned through HeaderHolder and null until
 * setContentInfos runs.
 */
package tv.telvador.data.api.bean.main;

import java.util.List;

public class TjPageContent implements HeaderHolder{
    List<LocationInfo> contentInfos;

    @Override
    public List<LocationInfo> getContentInfos() {
        return contentInfos;
    }

    public void setContentInfos(List<LocationInfo> contentInfos) {
        this.contentInfos = contentInfos;
    }
}
