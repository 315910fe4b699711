/*
 * RecyclerView for d-pad navigation: while a child holds focus, arrow keys move focus normally if
 * a focusable view lies that way, and otherwise scroll by one view height before default handling.
 * An OnBackListener can take over BACK and down-scrolls. With child drawing order enabled, the
 * focused child is drawn last, above its neighbours, and focus changes inside trigger a redraw.
 */
package tv.telvador.ktv.widget;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

public class SearchRecyclerView extends RecyclerView implements ViewTreeObserver.OnGlobalFocusChangeListener{

    private FocusFinder mFinder;
    /**
     * Scroll step in pixels; each size change replaces it with the height, so 300 only holds
     * before the first layout.
     */
    private int mScrollDistance = 300;
    private OnBackListener mOnBackListener;

    public SearchRecyclerView(Context context) {
        this(context, null);
    }

    public SearchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFinder = FocusFinder.getInstance();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mScrollDistance = h;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no focused child, every key goes straight to default handling.
        if (getFocusedChild() != null) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    return dispatchOrScroll(event, View.FOCUS_LEFT);
                }
                case KeyEvent.KEYCODE_DPAD_UP: {
                    return dispatchOrScroll(event, View.FOCUS_UP);
                }
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    return dispatchOrScroll(event, View.FOCUS_RIGHT);
                }
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    return dispatchOrScroll(event, View.FOCUS_DOWN);
                }

                case KeyEvent.KEYCODE_BACK: {
                    // The listener's result decides whether BACK is consumed; without a listener
                    // it falls through to super.
                    if (mOnBackListener != null) {
                        return mOnBackListener.onBack();
                    }
                    break;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean dispatchOrScroll(KeyEvent event, @FocusDirection int direction) {
        View focused = getFocusedChild();
        if (focused == null) {
            return super.dispatchKeyEvent(event);
        }

        // Consumes key-up so only key-down moves focus or scrolls.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        }

        LayoutManager lm = getLayoutManager();
        if (lm == null) {
            return super.dispatchKeyEvent(event);
        }

        // A non-null result means a focusable view lies that way inside this list, so default
        // focus search moves there without scrolling.
        View nextFocus = mFinder.findNextFocus(this, focused, direction);
        if (nextFocus != null) {
            return super.dispatchKeyEvent(event);
        }

        // Reached at the edge of the laid-out children; each case scrolls only if the layout
        // manager allows that axis, using the same step for both, e.g. a view 600 px high scrolls
        // 600 px on FOCUS_RIGHT.
        switch (direction) {
            case View.FOCUS_LEFT: {
                if (!lm.canScrollHorizontally()) {
                    return super.dispatchKeyEvent(event);
                }
                scrollBy(-mScrollDistance,0);
                break;
            }
            case View.FOCUS_UP: {
                if (!lm.canScrollVertically()) {
                    return super.dispatchKeyEvent(event);
                }
                scrollBy(0,-mScrollDistance);
                break;
            }
            case View.FOCUS_RIGHT: {
                if(!lm.canScrollHorizontally()) {
                    return super.dispatchKeyEvent(event);
                }
                scrollBy(mScrollDistance,0);
                break;
            }

            case View.FOCUS_DOWN: {
                if (!lm.canScrollVertically()) {
                    return super.dispatchKeyEvent(event);
                }
                // true from onPageScroll consumes the key with no scroll, leaving the bottom edge
                // to the listener.
                if (mOnBackListener != null) {
                   if (mOnBackListener.onPageScroll()) {
                       return true;
                   }
                }
                scrollBy(0,mScrollDistance);
                break;
            }
        }

        // super still runs after scrolling so focus can move into children the scroll just laid
        // out.
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        View focused = getLayoutManager().getFocusedChild();
        if (focused == null) {
            return super.getChildDrawingOrder(childCount, drawingPosition);
        }

        int focusedIndex = indexOfChild(focused);
        if (focusedIndex < 0) {
            return super.getChildDrawingOrder(childCount, drawingPosition);
        }

        // Swap the focused child with the last one so it is drawn on top
        final int result;
        // Swaps two slots: with 5 children and focus at index 1, position 4 draws child 1 and
        // position 1 draws child 4; the rest keep super's order.
        if (drawingPosition == childCount - 1) {
            result = focusedIndex;
        } else if (drawingPosition == focusedIndex) {
            result = childCount - 1;
        } else {
            result = super.getChildDrawingOrder(childCount, drawingPosition);
        }

        return result;
    }


    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // findFocus looks only inside this view, so the redraw that reorders drawing happens only
        // when the new focus lands in this list.
        View focused = findFocus();
        if (focused != null && focused == newFocus) {
            invalidate();
        }
    }

    @Override
    public void setChildrenDrawingOrderEnabled(boolean enabled) {
        super.setChildrenDrawingOrderEnabled(enabled);
        // The focus listener is only registered while drawing order is enabled, since only then
        // does order depend on focus.
        if (enabled) {
            getViewTreeObserver().addOnGlobalFocusChangeListener(this);
        } else {
            getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        }
    }

    /**
     * true from either callback consumes the key.
     */
    public interface OnBackListener{
        boolean onBack();
        boolean onPageScroll();
    }

    public void setOnBackListener(OnBackListener listener) {
        mOnBackListener = listener;
    }

    @IntDef({View.FOCUS_LEFT, View.FOCUS_UP, View.FOCUS_RIGHT, View.FOCUS_DOWN})
    @interface FocusDirection {

    }
}
