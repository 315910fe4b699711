/*
 * Loads the five activity routes of group "ktv" into the route table that the router searches by
 * path, so each path can be opened by its string alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$ktv implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The path and the class name differ here: navigating to /ktv/CollectedActivity opens
        // FavoriteActivity, so renaming the class leaves callers untouched, while renaming the
        // path changes what callers must pass.
        atlas.put("/ktv/CollectedActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.ktv.FavoriteActivity.class, "/ktv/CollectedActivity", "ktv", null, -1, -2147483648));
        atlas.put("/ktv/PlaybackHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.ktv.PlaybackHistoryActivity.class, "/ktv/PlaybackHistoryActivity", "ktv", null, -1, -2147483648));
        atlas.put("/ktv/SongListActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.ktv.SongListActivity.class, "/ktv/SongListActivity", "ktv", null, -1, -2147483648));
        atlas.put("/ktv/SongListDetailActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.ktv.SongListDetailActivity.class, "/ktv/SongListDetailActivity", "ktv", null, -1, -2147483648));
        // A class from a sub-package is fine, because lookup uses only the path key and the group
        // name.
        atlas.put("/ktv/YidgqActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.ktv.yidgq.YidgqActivity.class, "/ktv/YidgqActivity", "ktv", null, -1, -2147483648));
    }
}
