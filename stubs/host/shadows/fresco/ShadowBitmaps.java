/*
 * Host adaptation (Robolectric only): Fresco's Bitmaps.nativeCopyBitmap (libimagepipeline.so), which
 * the blur postprocessor reaches through Bitmaps.copyBitmap, copies one bitmap's pixels into another
 * of the same size and config; here through the platform's own pixel buffer copies.
 */
package shadows.fresco;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.Bitmaps;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;

@Implements(Bitmaps.class)
public class ShadowBitmaps {

    @Implementation
    protected static void nativeCopyBitmap(Bitmap dest, int destStride, Bitmap src, int srcStride, int rows) {
        ByteBuffer pixels = ByteBuffer.allocate(src.getByteCount());
        src.copyPixelsToBuffer(pixels);
        pixels.rewind();
        dest.copyPixelsFromBuffer(pixels);
    }
}
