/*
 * Base class for tests that drive whole screens of the app. A server is started before each test
 * class and stopped after it. The main looper is paused, so posted work runs only when a helper
 * idles it. Every activity opened through start is recorded so endProcess can tear it down after
 * each test. The static helpers wait, settle, press remote keys and follow the activity intents
 * the app fires, and subclasses chain them.
 */
package tv.telvador;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as it starts from its manifest (MctvApp, the real Dagger component) against the
 * stand-in server, which each test class starts afresh on a free local port.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // This is set before any test starts the app, so whatever reads the property sees the
        // value start returned.
        System.setProperty("tv.telvador.server", StubServer.start());
    }

    /** Each test is a new start of the app: ButterKnife's click debounce is a static that a test may leave off. */
    @Before
    public void freshProcess() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Shared by every test of a class and emptied after each test.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** The app ends with its test: the screens it left open are finished, so no playback of theirs reaches the next test. */
    @After
    public void endProcess() {
        for (ActivityController<?> controller : STARTED) {
            // Activities the test already destroyed are skipped and only cleared from the list.
            if (!controller.get().isDestroyed()) {
                controller.get().finish();
                // finish comes first, then pause, stop and destroy, so the activity ends as a
                // finishing one.
                controller.pause().stop().destroy();
            }
        }
        STARTED.clear();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Idles the main looper until the condition holds (background work may take a while). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before the check, so results posted from background threads run
            // first. The deadline is checked after, so a condition met at the last moment still
            // passes. With 10000 ms, the loop fails on the first round past ten seconds of wall
            // time.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            SystemClock.sleep(20);
        }
    }

    /** Lets the main looper and background work run for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Unlike waitFor, there is no condition: the loop always runs the full time.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** Remote keys as the window hands them on: to the focused view first; an arrow nobody takes moves the focus. */
    public static void press(Window window, int... codes) {
        for (int code : codes) {
            // The focused view is taken before dispatch, so the focus search starts from the view
            // that had focus when the key arrived.
            View focus = window.getDecorView().findFocus();
            if (!window.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)) && code != KeyEvent.KEYCODE_DPAD_CENTER) {
                int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN
                        ? View.FOCUS_DOWN : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : View.FOCUS_RIGHT;
                View next = focus.focusSearch(direction);
                if (next != null) next.requestFocus(direction);
            }
            window.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame lays out what focus scrolled to
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(controller);
        T activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next activity the app started (waits for it); intents without a component (e.g. permission requests) are passed over. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns. Intents without a component are
        // therefore dropped for good, and a second call returns the next intent.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }

    /** Starts the activity the app asked for last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow() throws ClassNotFoundException {
        Intent intent = nextStarted();
        // The cast is unchecked: if the caller's type does not match, a ClassCastException arises
        // where the result is assigned.
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }
}
