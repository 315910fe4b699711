/*
 * Adds the two activity routes of group "concert" to the router's route table, keyed by path, when
 * that group is first loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$concert implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each entry passes no parameter-type map, priority -1 and an extra value of
        // Integer.MIN_VALUE; put replaces any earlier entry with the same path.
        atlas.put("/concert/ConcertActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.concert.ConcertActivity.class, "/concert/ConcertActivity", "concert", null, -1, -2147483648));
        atlas.put("/concert/ConcertLiveActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.concert.ConcertLiveActivity.class, "/concert/ConcertLiveActivity", "concert", null, -1, -2147483648));
    }
}
