/*
 * Loads an image into a Fresco view through a request that carries a blur postprocessor, so the
 * view shows the blurred bitmap rather than the original.
 */
package tv.telvador.common.utils;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

public class SimpleDraweeViewUtils {
    /**
     * Shows the image at url blurred, e.g. a cover as the background of the audio screens.
     */
    public static void setBlurImage(Context context, SimpleDraweeView view, String url) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(new BlurPostprocessor(context))
                .build();
        // Passing the current controller lets Fresco reuse it where possible instead of building a
        // fresh one, and the new request replaces whatever the view showed before.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }
}
