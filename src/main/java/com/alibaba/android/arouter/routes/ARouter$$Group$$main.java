/*
 * Registers group "main", whose three activity routes point into more than one package, in the
 * router's path-keyed route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.main.MainActivity.class, "/main/MainActivity", "main", null, -1, -2147483648));
        atlas.put("/main/PlaylistActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.main.playlist.PlaylistActivity.class, "/main/PlaylistActivity", "main", null, -1, -2147483648));
        // Group membership follows the path's first segment, not the Java package: this class
        // lives outside the main package yet is reached as /main/SettingActivity.
        atlas.put("/main/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.settings.SettingActivity.class, "/main/SettingActivity", "main", null, -1, -2147483648));
    }
}
