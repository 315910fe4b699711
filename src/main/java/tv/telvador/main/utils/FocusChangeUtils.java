/*
 * Animates a view on focus changes: gaining focus brings it to the front and scales it to 105%
 * over 200 ms, accelerating; losing focus scales it back to 100% while decelerating.
 */
package tv.telvador.main.utils;

import android.view.View;

import com.github.florent37.viewanimator.ViewAnimator;

public class FocusChangeUtils {
    public static void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            view.bringToFront();
            ViewAnimator.animate(view)
                    .scale(1.05f)
                    .accelerate().duration(200)
                    .start();
        } else {
            ViewAnimator.animate(view)
                    .scale(1.0f)
                    .descelerate().duration(200)
                    .start();
        }
    }
}
