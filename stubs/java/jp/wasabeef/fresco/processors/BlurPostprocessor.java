// Stand-in for wasabeef fresco-processors' BlurPostprocessor (not served by Maven Central): blurs
// the decoded image in place with a box blur of the library's default radius.
package jp.wasabeef.fresco.processors;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

public class BlurPostprocessor extends BasePostprocessor {
    private static final int RADIUS = 25;

    /**
     * The context is ignored, and a two-pass box blur runs on the pixel array in its place,
     * whereas the library uses the context to blur with RenderScript.
     */
    public BlurPostprocessor(Context context) {
    }

    @Override
    public void process(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        blur(px, w, h, 1, w);
        blur(px, h, w, w, 1);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    // Averages each pixel with its RADIUS neighbours on both sides along one direction, keeping a
    // running sum of the window.
    private static void blur(int[] px, int len, int lines, int step, int lineStep) {
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) line[i] = px[base + i * step];
            long[] sum = new long[4];
            for (int k = 0; k < Math.min(RADIUS, len); k++) add(sum, line[k], 1);
            for (int i = 0; i < len; i++) {
                if (i + RADIUS < len) add(sum, line[i + RADIUS], 1);
                if (i - RADIUS - 1 >= 0) add(sum, line[i - RADIUS - 1], -1);
                int n = Math.min(len - 1, i + RADIUS) - Math.max(0, i - RADIUS) + 1;
                px[base + i * step] = (int) (sum[0] / n) << 24 | (int) (sum[1] / n) << 16
                        | (int) (sum[2] / n) << 8 | (int) (sum[3] / n);
            }
        }
    }

    private static void add(long[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * ((c >> 16) & 0xff);
        sum[2] += sign * ((c >> 8) & 0xff);
        sum[3] += sign * (c & 0xff);
    }
}
