/*
 * Registers group "user"'s only activity route so /user/UserActivity resolves to its activity once
 * the group loads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key and the stored path are the same string; keep both in step when renaming.
        atlas.put("/user/UserActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.user.UserActivity.class, "/user/UserActivity", "user", null, -1, -2147483648));
    }
}
