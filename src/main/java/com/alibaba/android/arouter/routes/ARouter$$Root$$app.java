/*
 * Maps each group name to the class that fills that group's routes, so the router loads a group's
 * routes only when one of its paths is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Keys equal the group name passed in each group's RouteMeta and the first segment of its
        // paths. Only the class is stored here; the router creates it and calls loadInto later, on
        // demand.
        routes.put("album", ARouter$$Group$$album.class);
        routes.put("concert", ARouter$$Group$$concert.class);
        routes.put("h5", ARouter$$Group$$h5.class);
        routes.put("ktv", ARouter$$Group$$ktv.class);
        routes.put("main", ARouter$$Group$$main.class);
        routes.put("phone_user", ARouter$$Group$$phone_user.class);
        routes.put("pictorial", ARouter$$Group$$pictorial.class);
        routes.put("playback", ARouter$$Group$$playback.class);
        routes.put("search", ARouter$$Group$$search.class);
        routes.put("service", ARouter$$Group$$service.class);
        routes.put("setting", ARouter$$Group$$setting.class);
        routes.put("singer", ARouter$$Group$$singer.class);
        routes.put("user", ARouter$$Group$$user.class);
    }
}
