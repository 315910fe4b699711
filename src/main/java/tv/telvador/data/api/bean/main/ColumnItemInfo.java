/*
 * Groups a list of ColumnBoxInfo under a name, an int layoutId and a userId. All are read-only,
 * and the list is returned as stored rather than copied.
 */
package tv.telvador.data.api.bean.main;

import java.util.List;

public class ColumnItemInfo {
    private String name;
    private int layoutId;
    private String userId;
    private List<ColumnBoxInfo> columnBoxInfos;

    public String getName() {
        return name;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public String getUserId() {
        return userId;
    }

    public List<ColumnBoxInfo> getColumnBoxInfos() {
        return columnBoxInfos;
    }
}
