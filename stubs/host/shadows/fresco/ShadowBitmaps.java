/*
 * Host adaptation (Robolectric only): Fresco's Bitmaps.nativeCopyBitmap (libimagepipeline.so), which
 * the blur postprocessor reaches through Bitmaps.copyBitmap, copies one bitmap's pixels into another
 * of the same size and config; here through int[] pixels (getPixels/setPixels): the host's Bitmap calls
 * that take a java.nio buffer aren't safe off the main thread, where Fresco's postprocessors run.
 */
package shadows.fresco;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.Bitmaps;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Bitmaps.class)
public class ShadowBitmaps {

    @Implementation
    protected static void nativeCopyBitmap(Bitmap dest, int destStride, Bitmap src, int srcStride, int rows) {
        // Both strides are ignored here; whole rows of src's pixel width are copied.
        int width = src.getWidth();
        int[] pixels = new int[width * rows];
        src.getPixels(pixels, 0, width, 0, 0, width, rows);
        dest.setPixels(pixels, 0, width, 0, 0, width, rows);
    }
}
