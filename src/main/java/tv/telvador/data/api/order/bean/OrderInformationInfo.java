/*
 * Holds the result of an order-detail lookup: a status code and the VIP end time as a string, with
 * plain accessors; toString prints only vipEndTime.
 */
package tv.telvador.data.api.order.bean;

/**
 * 用户查询订单详情
 */
public class OrderInformationInfo {
    /**
     * 用户查询订单详情信息状态
     */
    private int status;

    /**
     * Kept as the server's string; nothing here parses it into a date.
     */
    private String vipEndTime;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    @Override
    public String toString() {
        return "OrderInformationInfo{" +
                "vipEndTime='" + vipEndTime + '\'' +
                '}';
    }
}
