/*
 * Registers group "phone_user", mapping its one path to an activity class that lives in a package
 * of a different name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$phone_user implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The underscore in the group name is part of the key and must be spelled the same by
        // callers.
        atlas.put("/phone_user/PhoneUserActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.mocca.maichang.PhoneUserActivity.class, "/phone_user/PhoneUserActivity", "phone_user", null, -1, -2147483648));
    }
}
