/*
 * Registers the two activity routes of group "h5", so a lookup of either path resolves to its
 * activity class once this group is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$h5 implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The group argument "h5" equals the key under which the root table lists this class and
        // the first segment of the path.
        atlas.put("/h5/H5MainActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.h5.H5MainActivity.class, "/h5/H5MainActivity", "h5", null, -1, -2147483648));
        atlas.put("/h5/H5PageActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.h5.H5PageActivity.class, "/h5/H5PageActivity", "h5", null, -1, -2147483648));
    }
}
