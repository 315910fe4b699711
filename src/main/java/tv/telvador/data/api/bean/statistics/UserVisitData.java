/*
 * Write-only envelope of a user id, a channel id and a list of PageVisit whose reference is stored
 * without copying; any field left unset stays null.
 */
package tv.telvador.data.api.bean.statistics;

import java.util.List;
import tv.telvador.data.database.stats.PageVisit;

public class UserVisitData {
    private String userId;
    private String channelId;
    private List<PageVisit> pageVisits;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPageVisits(List<PageVisit> pageVisits) {
        this.pageVisits = pageVisits;
    }
}
