/*
 * Pairs an int flag with a list of YnydUserInfo that Gson reads from the "ynydUserInfos" key.
 */
package tv.telvador.data.api.bean.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YnydInfo {
    /**
     * Primitive, so a missing key leaves 0, the same as an explicit 0.
     */
    private int isYnyd;
    /**
     * Renaming the field keeps parsing intact; an absent key leaves the list null.
     */
    @SerializedName("ynydUserInfos")
    private List<YnydUserInfo> mYnydUserInfoList;

    public int getIsYnyd() {
        return isYnyd;
    }

    public void setIsYnyd(int isYnyd) {
        this.isYnyd = isYnyd;
    }

    public List<YnydUserInfo> getYnydUserInfoList() {
        return mYnydUserInfoList;
    }

    public void setYnydUserInfoList(List<YnydUserInfo> mYnydUserInfoList) {
        this.mYnydUserInfoList = mYnydUserInfoList;
    }

    @Override
    public String toString() {
        return "YnydUserInfo{" +
                "isYnyd=" + isYnyd +
                ", mYnydUserInfoList=" + mYnydUserInfoList +
                '}';
    }
}
