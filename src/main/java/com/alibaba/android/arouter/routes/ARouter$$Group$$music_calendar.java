/*
 * Adds the single route of group "music_calendar", so /music_calendar/MusicCalendarActivity
 * resolves to its activity once the group loads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$music_calendar implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The underscore group name equals the path's first segment, which is how the router picks
        // the group for a path.
        atlas.put("/music_calendar/MusicCalendarActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.music_calendar.MusicCalendarActivity.class, "/music_calendar/MusicCalendarActivity", "music_calendar", null, -1, -2147483648));
    }
}
