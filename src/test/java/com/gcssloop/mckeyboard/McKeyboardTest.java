/*
 * Walks McKeyboard with the D-pad, first on its T9 page and then on the full keyboard, and checks
 * each text it reports. The screen qualifier makes one dp one pixel on a 1280×720 screen, so the
 * 700×900 layout places the keys where the focus moves expect them. press copies the window's key
 * handling.
 */
package com.gcssloop.mckeyboard;

import static android.view.KeyEvent.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-mdpi")
public class McKeyboardTest {
    private Activity activity;

    /** Like the window: the key goes to the focused view, an unhandled arrow moves focus. */
    private void press(int... codes) {
        for (int code : codes) {
            // Centre is never turned into a focus move; it acts only through the view that took
            // the key.
            if (!activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, code)) && code != KEYCODE_DPAD_CENTER) {
                // Any code other than up, down or left is treated as right.
                int dir = code == KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                        : code == KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : View.FOCUS_RIGHT;
                // findFocus needs a focused view, which is why the test focuses a key before the
                // first press.
                View next = activity.getWindow().getDecorView().findFocus().focusSearch(dir);
                if (next != null) next.requestFocus(dir);
            }
            // The up event always follows, so a view that acts on release gets it.
            activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, code));
        }
    }

    @Test
    public void dpadTypesOnT9AndFullKeyboard() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        McKeyboard keyboard = new McKeyboard(activity);
        final List<String> texts = new ArrayList<>();
        keyboard.setListener(new McKeyboard.Listener() {
            @Override public void onKeySelected(String key) { }
            @Override public void onContentChanged(String text) { texts.add(text); }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(keyboard, new FrameLayout.LayoutParams(700, 900));
        activity.setContentView(root);
        // Idling lets attach and layout finish before focus is set.
        shadowOf(Looper.getMainLooper()).idle();
        // The constructor focuses key 4 while detached, where the host reports touch mode.
        keyboard.getChildAt(6).requestFocus();
        // T9: from "4" right to "5", OK opens j/k/l with k selected, left to j, OK.
        press(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER, KEYCODE_DPAD_LEFT, KEYCODE_DPAD_CENTER);
        // Up twice to the T9 selector, right onto the full keyboard selector, down to "e", OK.
        press(KEYCODE_DPAD_UP, KEYCODE_DPAD_UP, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        // Down through the six rows to backspace, OK; left to clear, OK.
        press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN,
                KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER, KEYCODE_DPAD_LEFT, KEYCODE_DPAD_CENTER);
        // There is one entry per change: j from T9, e appended, backspace removes the e, and clear
        // empties the text.
        assertEquals(Arrays.asList("j", "je", "j", ""), texts);
    }
}
