/*
 * Checks that FocusUtils scales a focused view up and back down, and leaves views tagged NOT_SCALE
 * alone. Two focusable 100×100 views share a LinearLayout, and FocusUtils is started after
 * setContentView. Each focus change is followed by 300 ms of main-looper time so the scale
 * animation ends before the scale is read.
 */
package com.gcssloop.focusutils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FocusUtilsTest {

    @Test
    public void scalesFocusedViewButNotNoScale() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        View plain = new View(activity);
        View fixed = new View(activity);
        fixed.setTag(FocusUtils.NOT_SCALE);
        for (View v : new View[]{plain, fixed}) {
            v.setFocusable(true);
            root.addView(v, 100, 100);
        }
        activity.setContentView(root);
        new FocusUtils(activity).onCreate();

        plain.requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1.05f, plain.getScaleX(), 0.001f);

        fixed.requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Moving focus to the tagged view returns plain to scale 1, while fixed itself never
        // grows.
        assertEquals(1f, plain.getScaleX(), 0.001f);
        assertEquals(1f, fixed.getScaleX(), 0.001f);
    }
}
