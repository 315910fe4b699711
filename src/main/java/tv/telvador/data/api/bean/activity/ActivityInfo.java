/*
 * Holder of three strings. activityUrl is read-only, while activityBackPath and orderBgUrl have
 * setters and can be changed on an existing instance.
 */
package tv.telvador.data.api.bean.activity;

public class ActivityInfo {
    private String activityUrl;
    private String activityBackPath;
    private String orderBgUrl;

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getActivityBackPath() {
        return activityBackPath;
    }

    public void setActivityBackPath(String activityBackPath) {
        this.activityBackPath = activityBackPath;
    }

    public String getOrderBgUrl() {
        return orderBgUrl;
    }

    public void setOrderBgUrl(String orderBgUrl) {
        this.orderBgUrl = orderBgUrl;
    }
}
