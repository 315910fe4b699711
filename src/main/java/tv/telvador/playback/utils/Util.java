/*
 * Converts density-independent pixels to pixels for the given context's display.
 */
package tv.telvador.playback.utils;

import android.content.Context;

public class Util {

    public static int Dp2px(Context context, int dp) {
        // Rounds to nearest by adding 0.5 before truncating, e.g. 5 dp at density 1.5 gives 7.5 +
        // 0.5 = 8 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
