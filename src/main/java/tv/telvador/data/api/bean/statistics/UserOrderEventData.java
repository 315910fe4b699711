/*
 * Write-only envelope that bundles a user id and a channel id with a list of OrderEvent.
 * setOrderEvents keeps the caller's list reference rather than copying it.
 */
package tv.telvador.data.api.bean.statistics;

import java.util.List;
import tv.telvador.data.realm.statistics.OrderEvent;

public class UserOrderEventData {
    private String userId;
    private String channelId;
    private List<OrderEvent> orderEvents;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setOrderEvents(List<OrderEvent> orderEvents) {
        this.orderEvents = orderEvents;
    }
}
