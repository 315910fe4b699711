/*
 * Holds the exchangeable-item list returned by the points mall endpoint: a count and the list of
 * UserPointExchangeInfo items. The count is stored on its own and is never checked against the
 * list's size.
 */
package tv.telvador.data.api.usersystem.bean;

import java.util.List;

/**
 * 用户积分兑换列表 对象
 */
public class UserPointExchangeListInfo {
    //兑换商品数量
    private int count;
    //兑换商品列表信息
    private List<UserPointExchangeInfo> userPointExchangeInfos;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<UserPointExchangeInfo> getUserPointExchangeInfos() {
        return userPointExchangeInfos;
    }

    public void setUserPointExchangeInfos(List<UserPointExchangeInfo> userPointExchangeInfos) {
        this.userPointExchangeInfos = userPointExchangeInfos;
    }

    @Override
    public String toString() {
        return "UserPointExchangeListInfo{" +
                "count=" + count +
                ", userPointExchangeInfos=" + userPointExchangeInfos +
                '}';
    }
}
