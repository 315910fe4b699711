/*
 * Rewrites DisplayMetrics so that dp sizes scale with screen width. setDensity computes density,
 * scaled density and dpi once from the application's metrics and applies them there. It then
 * registers lifecycle callbacks that apply the same three values to each activity's metrics when
 * that activity is created. Call it once at application start, before any activity exists, because
 * activities created earlier are never touched.
 */
package tv.telvador.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Screen adaptation by width: the design is laid out for a screen {@code designWidth} dp wide, so
 * the density becomes the screen's pixel width over that. The application's metrics and every
 * activity's metrics are set to it.
 */
public class Density {

    public static void setDensity(final Application application, float designWidth) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // With a screen 1920 px wide and designWidth 960, density becomes 2.0. designWidth must be
        // positive, because zero makes this float division infinite.
        final float density = appMetrics.widthPixels / designWidth;
        // Keeps the user's font scale: original density 1.5 and scaledDensity 1.8 give a ratio of
        // 1.2, so the new scaledDensity is 2.4.
        final float scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density);
        apply(appMetrics, density, scaledDensity);
        // The values are captured once here, so later width changes such as rotation are not
        // reflected.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                apply(activity.getResources().getDisplayMetrics(), density, scaledDensity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        // Density 2.0 times DENSITY_DEFAULT (160) gives 320; the cast truncates any fraction.
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
