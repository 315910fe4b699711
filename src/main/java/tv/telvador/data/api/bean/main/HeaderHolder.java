/*
 * Lets callers fetch the header LocationInfo list from any page-content type.
 */
package tv.telvador.data.api.bean.main;

import java.util.List;

public interface HeaderHolder {
    List<LocationInfo> getContentInfos();
}
