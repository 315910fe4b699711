/*
 * Registers group "search", whose two routes point at activity classes in the ktv package tree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/search/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.ktv.search.SearchActivity.class, "/search/SearchActivity", "search", null, -1, -2147483648));
        // Singer detail is keyed under the search group, so it loads with /search/SearchActivity
        // rather than with group "singer".
        atlas.put("/search/SingerDetailActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.ktv.singer.SingerDetailActivity.class, "/search/SingerDetailActivity", "search", null, -1, -2147483648));
    }
}
