/*
 * A ViewPager that lets an optional FocusSearchListener choose where focus goes when it cannot
 * move within the pager. Key events use the default dispatch except Back, which asks the listener
 * for a target and consumes the event if one is returned. focusSearch also asks the listener, but
 * only when FocusFinder finds no next view inside the pager. The listener may stay null, in which
 * case both paths act like a plain ViewPager.
 */
package tv.telvador.tianjin.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

public class TianjinScrollViewPager extends ViewPager {

  public TianjinScrollViewPager(Context context) {
    super(context);
  }

  public TianjinScrollViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Null until setFocusSearchListener is called, and every use checks it for null first.
   */
  FocusSearchListener mFocusSearchListener;

  public void setFocusSearchListener(FocusSearchListener listener) {
    this.mFocusSearchListener = listener;
  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    // Stays true only on the Back path where the listener supplies a view; every other path
    // returns the default dispatch result.
    boolean consumeEvent = true;
    View focusedView = findFocus();
    // With no focused descendant there is nothing to search from, so the event is handled
    // normally.
    if (focusedView == null) {
      consumeEvent = super.dispatchKeyEvent(event);
    } else {
      FocusFinder focusFinder = FocusFinder.getInstance();
      // Both arrow-key branches reach the default dispatch whether or not a neighbour exists.
      if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
        View nextView = focusFinder.findNextFocus(this, focusedView, View.FOCUS_RIGHT);
        if (nextView == null) {
          consumeEvent = super.dispatchKeyEvent(event);
        } else {
          consumeEvent = super.dispatchKeyEvent(event);
        }
      } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
        View prevView = focusFinder.findNextFocus(this, focusedView, View.FOCUS_LEFT);
        if (prevView == null) {
          consumeEvent = super.dispatchKeyEvent(event);
        } else {
          consumeEvent = super.dispatchKeyEvent(event);
        }
      } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
          && mFocusSearchListener != null) {
            // Let the listener pick a view outside the pager to move focus to on back
            View nextFocusedView =
                mFocusSearchListener.focusSearch(View.FOCUS_BACKWARD);
            if (nextFocusedView != null) {
              // The event is reported as consumed, so the default Back handling does not run.
              nextFocusedView.requestFocus();
            } else {
              consumeEvent = super.dispatchKeyEvent(event);
            }
      } else {
        consumeEvent = super.dispatchKeyEvent(event);
      }
    }

    return consumeEvent;
  }

  @Override public View focusSearch(View focused, int direction) {
    FocusFinder focusFinder = FocusFinder.getInstance();
    View nextFocus;

    nextFocus = focusFinder.findNextFocus(this, focused, direction);
    // The listener is asked only when the pager has no candidate in that direction.
    if (nextFocus == null) {
      if (mFocusSearchListener != null) {
        nextFocus = mFocusSearchListener.focusSearch(direction);
        if (nextFocus != null) {
          return nextFocus;
        }
      }
    }
    // Reached when a view was found inside the pager or the listener returned null.
    return super.focusSearch(focused, direction);
  }

  public interface FocusSearchListener {
    /**
     * Returns a view to focus for the given View direction constant, or null to defer to the
     * default search.
     */
    View focusSearch(int direction);
  }
}
