/*
 * Adds group "pictorial"'s only activity route to the router's table when a path in that group is
 * first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$pictorial implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Paths are matched as exact strings, so the letter case of "PictorialActivity" matters to
        // callers.
        atlas.put("/pictorial/PictorialActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.pictorial.PictorialActivity.class, "/pictorial/PictorialActivity", "pictorial", null, -1, -2147483648));
    }
}
