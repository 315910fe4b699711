/*
 * The TV device's stand-in for running the app by hand: starts the stand-in backend server on a
 * free local port, boots the app under Robolectric on the launcher activity of its manifest, prints
 * the screen as text and reads remote-control keys from standard input, one a line:
 * up down left right ok back menu, "text WORDS" (typed into the focused field, as the on-screen
 * keyboard does), del (its delete key), "shot FILE.png" for a picture of the screen, or "quit".
 * A toast the app shows is printed with the screen.
 */
package launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TvLauncher {
    private static final Map<String, Integer> KEYS = new HashMap<>();

    static {
        KEYS.put("up", KeyEvent.KEYCODE_DPAD_UP);
        KEYS.put("down", KeyEvent.KEYCODE_DPAD_DOWN);
        KEYS.put("left", KeyEvent.KEYCODE_DPAD_LEFT);
        KEYS.put("right", KeyEvent.KEYCODE_DPAD_RIGHT);
        KEYS.put("ok", KeyEvent.KEYCODE_DPAD_CENTER);
        KEYS.put("back", KeyEvent.KEYCODE_BACK);
        KEYS.put("menu", KeyEvent.KEYCODE_MENU);
        KEYS.put("del", KeyEvent.KEYCODE_DEL);
    }

    private final Deque<ActivityController<? extends Activity>> mStack = new ArrayDeque<>();
    private int mToasts;

    public static void main(String[] args) throws Exception {
        System.setProperty("tv.telvador.server", StubServer.start());
        Result result = JUnitCore.runClasses(TvLauncher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        StubServer.stop();
        System.exit(0);
    }

    @Test
    public void run() throws Exception {
        // frames come with the clock, which moves at real pace (endless animations would race it)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // A TV has no touch screen: its windows are never in touch mode.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        open(launch.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        print();
        String line;
        while ((line = in.readLine()) != null && !mStack.isEmpty()) {
            line = line.trim();
            if (line.equals("quit")) break;
            if (line.startsWith("shot ")) {
                shot(line.substring(5).trim());
                continue;
            }
            Integer code = KEYS.get(line);
            if (line.startsWith("text ")) {
                type(line.substring(5));
            } else if (code != null) {
                press(code);
            } else {
                System.out.println("keys: up down left right ok back menu | text WORDS | del | shot FILE.png | quit");
                continue;
            }
            print();
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The current activity is paused and stopped before the new one is created; on Android the
        // old one is stopped only after the new one has resumed.
        if (!mStack.isEmpty()) mStack.peek().pause().stop();
        mStack.push(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    private Window top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return new Window(dialog.getWindow().getDecorView(), dialog::dispatchKeyEvent);
        Activity activity = mStack.peek().get();
        return new Window(activity.getWindow().getDecorView(), activity::dispatchKeyEvent);
    }

    private void press(int code) throws Exception {
        Window window = top();
        long now = SystemClock.uptimeMillis();
        boolean handled = window.keys.dispatch(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        View focused = window.root.findFocus();
        window.keys.dispatch(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        int direction = direction(code);
        // Focus moves here only after the up event has been dispatched as well; Android's view
        // root moves it while handling the unhandled down event.
        if (!handled && direction != 0) {
            // what the window's input stage does with an unhandled arrow key
            View next = focused == null ? null : focused.focusSearch(direction);
            if (next != null) next.requestFocus(direction);
            else if (focused == null) window.root.restoreDefaultFocus();
        }
        settle();
    }

    /** What the on-screen keyboard does: commits the words to the focused field's input connection. */
    private void type(String words) throws Exception {
        View focused = top().root.findFocus();
        // A new connection with a blank EditorInfo is made for each line, unlike a real keyboard,
        // which keeps the connection the input method manager gave it on focus.
        InputConnection input = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
        if (input != null) input.commitText(words, 1);
        settle();
    }

    private static int direction(int code) {
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_UP: return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return View.FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT: return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return View.FOCUS_RIGHT;
            default: return 0;
        }
    }

    /** Lets the main looper and the app's background work run, then follows started and finished screens. */
    private void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(100);
            Thread.sleep(100); // the app's background threads run in real time
            frame(top().root); // a drawn frame moves scrolls and animations on, as the display does
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                return;
            }
            if (!mStack.isEmpty() && mStack.peek().get().isFinishing()) {
                // The finished activity is stopped and destroyed before the one below restarts;
                // Android resumes the one below first and stops and destroys the finished one
                // after.
                mStack.pop().pause().stop().destroy();
                if (mStack.isEmpty()) return;
                mStack.peek().restart().resume();
            }
        }
    }

    private void print() {
        if (mStack.isEmpty()) {
            System.out.println("== the app has ended");
            return;
        }
        Window window = top();
        System.out.println("== " + mStack.peek().get().getClass().getSimpleName());
        print(window.root, window.root.findFocus());
        if (ShadowToast.shownToastCount() > mToasts) {
            mToasts = ShadowToast.shownToastCount();
            View view = ShadowToast.getLatestToast().getView();
            System.out.println("== toast" + (view == null ? ": " + ShadowToast.getTextOfLatestToast() : ""));
            if (view != null) { // the app's own toast view, laid out as the toast window would
                // measure(0, 0) is UNSPECIFIED both ways, so the toast view takes its full natural
                // size, where a toast window would be limited to the screen.
                view.measure(0, 0);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                print(view, null);
            }
        }
        System.out.flush();
    }

    private void print(View view, View focused) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        // texts, and the ids of the views focus can land on (not lists that hand focus to their items)
        boolean target = view.isFocusable() && !(view instanceof ViewGroup
                && ((ViewGroup) view).getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS);
        if (!text.isEmpty() || (!id.isEmpty() && target) || view == focused) {
            System.out.println((view == focused ? "> " : "  ") + (id.isEmpty() ? "" : "[" + id + "] ") + text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), focused);
        }
    }

    private static Bitmap frame(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    private void shot(String file) throws Exception {
        Bitmap bitmap = frame(top().root);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }

    private interface Keys {
        boolean dispatch(KeyEvent event);
    }

    private static class Window {
        final View root;
        final Keys keys;

        Window(View root, Keys keys) {
            this.root = root;
            this.keys = keys;
        }
    }
}
