/*
 * Wraps the column item list that Gson reads from the JSON key "moduleInfos".
 */
package tv.telvador.data.api.bean.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColumnInfo {
    /**
     * Package-private, so same-package code can bypass the accessors; renaming the field keeps the
     * key mapping.
     */
    @SerializedName("moduleInfos")
    List<ColumnItemInfo> mColumnItemInfos;

    public List<ColumnItemInfo> getColumnItemInfos() {
        return mColumnItemInfos;
    }

    public void setColumnItemInfos(List<ColumnItemInfo> columnItemInfos) {
        mColumnItemInfos = columnItemInfos;
    }

    @Override
    public String toString() {
        return "ColumnInfo{" +
                "mColumnItemInfos=" + mColumnItemInfos +
                '}';
    }
}
