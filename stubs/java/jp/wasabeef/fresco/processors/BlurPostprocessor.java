// Stand-in for wasabeef fresco-processors' BlurPostprocessor (not served by Maven Central): blurs
// the decoded image in place with a box blur of the library's default radius.
package jp.wasabeef.fresco.processors;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

public class BlurPostprocessor extends BasePostprocessor {
    private static final int RADIUS = 25;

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

    // Averages each pixel with its RADIUS neighbours on both sides along one direction.
    private static void blur(int[] px, int len, int lines, int step, int lineStep) {
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) line[i] = px[base + i * step];
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++, n++) {
                    int c = line[k];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                }
                px[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
