/*
 * Prefetches cover images into Fresco's caches ahead of display. preLoadRecommenDeploy issues one
 * request for a location's cover path, going either to the bitmap (memory) cache or to the disk
 * cache. The public preLoadAlbum entry points route to a single private helper and differ only by
 * the flag they pass.
 */
package tv.telvador.data.api.utils;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;

import tv.telvador.data.api.main.bean.LocationInfos;

public class PreLoadUtils {

    public static void preLoadRecommenDeploy(Context context, LocationInfos l, boolean inMemory) {
        // The application context, not the caller's, is passed as the caller context of the
        // prefetch.
        Context cxt = context.getApplicationContext();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // A null location, a null path or an empty path skips prefetching, so no request is made.
        if (l != null && l.getCoverPath() != null && !l.getCoverPath().isEmpty()) {
            ImageRequest imageRequest = ImageRequest.fromUri(l.getCoverPath());
            //缓存到内存
            if (inMemory){
                imagePipeline.prefetchToBitmapCache(imageRequest,cxt);
            }else{
                //缓存到硬盘
                imagePipeline.prefetchToDiskCache(imageRequest,cxt);
            }
        }
    }

    public static void preLoadAlbum(Context context, LocationInfos l) {
      preLoadAlbum(context,l,true);
    }
    public static void preLoadAlbumBackground(Context context, LocationInfos l) {
        preLoadAlbum(context,l,false);
    }

    private static void preLoadAlbum(Context context, LocationInfos l, boolean loadItem){
        context.getApplicationContext();
        Fresco.getImagePipeline();
        if (l != null && l.getContentType() != null && l.getContentType().equals("1") && l.getVsId() != null && !l.getVsId().isEmpty()){
            // only checks that the album id can be parsed
            try {
                // Long.decode also accepts hex and octal forms, so "0x10" parses as 16 and "010"
                // as 8; a non-numeric id is caught and only logged.
                Long.decode(l.getVsId()).longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
