/*
 * Holds two in-memory values for the app, a token string and an ActivityInfo; each stays null
 * until its setter is called.
 */
package tv.telvador.data.di;

import tv.telvador.data.api.bean.activity.ActivityInfo;

/**
 * App缓存信息
 */

public class AppCacheInfo {

    String xgToken;// 信鸽Token

    ActivityInfo mActivityInfo;

    public String getXgToken() {
        return xgToken;
    }

    public void setXgToken(String xgToken) {
        this.xgToken = xgToken;
    }

    public ActivityInfo getActivityInfo() {
        return mActivityInfo;
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        this.mActivityInfo = activityInfo;
    }
}
