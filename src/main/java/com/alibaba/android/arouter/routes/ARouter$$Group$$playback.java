/*
 * Registers the five activity routes of group "playback"; two of them map paths to classes whose
 * names do not match the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$playback implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/playback/CircleListActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.playback.CircleListActivity.class, "/playback/CircleListActivity", "playback", null, -1, -2147483648));
        atlas.put("/playback/GalleryLayoutActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.playback.GalleryLayoutActivity.class, "/playback/GalleryLayoutActivity", "playback", null, -1, -2147483648));
        // /playback/ListPreviewActivity opens NewListPreviewActivity, not the class named
        // ListPreviewActivity.
        atlas.put("/playback/ListPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.playback.NewListPreviewActivity.class, "/playback/ListPreviewActivity", "playback", null, -1, -2147483648));
        // The class ListPreviewActivity is reached here through /playback/OldListPreviewActivity;
        // swapping the classes of these two entries would change which screen each path opens
        // without any error.
        atlas.put("/playback/OldListPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.playback.ListPreviewActivity.class, "/playback/OldListPreviewActivity", "playback", null, -1, -2147483648));
        atlas.put("/playback/PlaybackActivity", RouteMeta.build(RouteType.ACTIVITY, tv.telvador.playback.PlaybackActivity.class, "/playback/PlaybackActivity", "playback", null, -1, -2147483648));
    }
}
