/*
 * Registers the route group class for the "music_calendar" group by adding it to the map passed to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$music_calendar implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Map.put replaces any class already stored under this group key.
        routes.put("music_calendar", ARouter$$Group$$music_calendar.class);
    }
}
