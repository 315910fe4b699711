/*
 * A ViewPager for D-pad use. It swallows left and right key events when no focusable view lies in
 * that direction inside it, so those keys do not reach ViewPager's own key handling. It also lets
 * an optional listener choose the target of a focus search before the default search runs.
 */
package tv.telvador.main.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

public class NoKeyScrollViewPager extends ViewPager {

    FocusSearchListener mFocusSearchListener;

    public NoKeyScrollViewPager(Context context) {
        super(context);
    }

    public NoKeyScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFocusSearchListener(FocusSearchListener focusSearchListener) {
        mFocusSearchListener = focusSearchListener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With nothing focused, keys go straight to ViewPager's own handling.
        final View v = findFocus();
        if (v == null) {
            return super.dispatchKeyEvent(event);
        }
        FocusFinder focusFinder = FocusFinder.getInstance();
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            View next = focusFinder.findNextFocus(this, v, View.FOCUS_RIGHT);
            // Returning true consumes both down and up events for this key, so ViewPager's key
            // handling, which can turn the page, does not run.
            if (next == null) {
                return true;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            View next = focusFinder.findNextFocus(this, v, View.FOCUS_LEFT);
            if (next == null) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // A non-null view from the listener wins; null falls back to the normal search.
        if (mFocusSearchListener != null) {
            View v = mFocusSearchListener.focusSearch(direction);
            if (v != null) {
                return v;
            }
        }
        return super.focusSearch(focused, direction);
    }

    @Override
    public View focusSearch(int direction) {
        return super.focusSearch(direction);
    }

    public interface FocusSearchListener {
        View focusSearch(int direction);
    }
}
