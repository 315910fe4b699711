/*
 * Wraps a list of BehaviorData, and its accessors are named BehaviorDataInfo even though the field
 * is userActionDataCol.
 */
package tv.telvador.data.api.bean.statistics;

import java.util.List;

import tv.telvador.data.realm.statistics.BehaviorData;

public class UserActionData {
    List<BehaviorData> userActionDataCol;

    public List<BehaviorData> getBehaviorDataInfo() {
        return userActionDataCol;
    }

    public void setBehaviorDataInfo(List<BehaviorData> userActionDataCol) {
        this.userActionDataCol = userActionDataCol;
    }
}
