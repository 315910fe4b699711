/*
 * A RecyclerView for D-pad navigation. When a child holds focus and no focusable view lies in the
 * pressed direction, it scrolls a fixed distance along an axis the layout manager supports. Back
 * presses can be handed to a listener. When children drawing order is enabled, the focused child
 * is drawn last so it sits on top. A global focus listener, added and removed through
 * setChildrenDrawingOrderEnabled, invalidates the view when focus moves inside it, so that order
 * is recomputed.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 可以进行适当方向滚动的{@link RecyclerView}
 */
public class TVRecyclerView extends RecyclerView implements ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Pixels scrolled per D-pad press when focus has nowhere to move. The default is 300.
     */
    private int mScrollDistance = 300;
    /**
     * Shared FocusFinder, used to test whether focus can move before falling back to scrolling.
     */
    private FocusFinder mFinder = FocusFinder.getInstance();
    private OnBackListener mOnBackListener;
    /**
     * Receives back key events while a child has focus, and its return value becomes the result of
     * dispatchKeyEvent. The action is not checked, so onBack is called for both the down and the
     * up event.
     */
    public interface OnBackListener {
        boolean onBack();
    }

    public TVRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TVRecyclerView(Context context) {
        this(context, null);
    }

    public TVRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no focused child there is nothing to move from, so every key takes the default
        // path.
        if (getFocusedChild() == null) {
            return super.dispatchKeyEvent(event);
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return dispatchOrScroll(event, FOCUS_UP);

            case KeyEvent.KEYCODE_DPAD_DOWN:
                return dispatchOrScroll(event, FOCUS_DOWN);

            case KeyEvent.KEYCODE_DPAD_LEFT:
                return dispatchOrScroll(event, FOCUS_LEFT);

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return dispatchOrScroll(event, FOCUS_RIGHT);

            case KeyEvent.KEYCODE_BACK:
                if (mOnBackListener != null) {
                    return mOnBackListener.onBack();
                }
                break;

            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 按键事件分发或者触发滚动
     * @param event 按键事件
     * @param direction 方向
     * @return 是否消费
     */
    private boolean dispatchOrScroll(KeyEvent event, @FocusDirection int direction) {
        final View focusedChild = getFocusedChild();
        if (focusedChild == null) {
            return super.dispatchKeyEvent(event);
        }
        // 存在焦点目标，直接消费抬起事件
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        }

        final LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return super.dispatchKeyEvent(event);
        }

        // 存在焦点目标
        View nextFocusedChild = mFinder.findNextFocus(this, focusedChild, direction);
        if (nextFocusedChild != null) {
            return super.dispatchKeyEvent(event);
        }

        // This is reached only when focus has nowhere to go. Up and left scroll by a negative
        // distance. For example, DOWN in a vertical list with the default distance calls
        // scrollBy(0, 300). LEFT in the same list fails canScrollHorizontally and goes straight to
        // default dispatch.
        switch (direction) {
            case FOCUS_UP:
                if (!layoutManager.canScrollVertically()) {
                    return super.dispatchKeyEvent(event);
                }
                scrollBy(0, -mScrollDistance);
                break;

            case FOCUS_DOWN:
                if (!layoutManager.canScrollVertically()) {
                    return super.dispatchKeyEvent(event);
                }
                scrollBy(0, mScrollDistance);
                break;

            case FOCUS_LEFT:
                if (!layoutManager.canScrollHorizontally()) {
                    return super.dispatchKeyEvent(event);
                }
                scrollBy(-mScrollDistance, 0);
                break;

            case FOCUS_RIGHT:
                if (!layoutManager.canScrollHorizontally()) {
                    return super.dispatchKeyEvent(event);
                }
                scrollBy(mScrollDistance, 0);
                break;

            default:
                break;
        }
        // After scrolling, the down event still runs through default dispatch, and its result is
        // returned.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Swaps the focused child with the last drawing slot so it is drawn over its neighbours. With
     * 5 children and focus at index 1, position 4 returns 1, position 1 returns 4, and every other
     * position keeps the default. A layout manager is assumed to be set.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        final LayoutManager layoutManager = getLayoutManager();
        View focusedChild = layoutManager.getFocusedChild();
        if (focusedChild == null) {
            return super.getChildDrawingOrder(childCount, drawingPosition);
        }
        final int indexOfChild = indexOfChild(focusedChild);
        // indexOfChild gives -1 when the focused view is not a direct child, and then the default
        // order is kept.
        if (indexOfChild < 0) {
            return super.getChildDrawingOrder(childCount, drawingPosition);
        }
        if (drawingPosition == (childCount - 1)) {
            return indexOfChild;
        }
        if (drawingPosition == indexOfChild){
            return childCount - 1;
        }
        return super.getChildDrawingOrder(childCount, drawingPosition);
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // findFocus returns the focused view inside this subtree, so only focus changes that land
        // within this list trigger a redraw.
        View focusedChild = this.findFocus();
        if (focusedChild != null && focusedChild == newFocus) {
            invalidate();
        }
    }

    /**
     * The listener is tied to the drawing-order flag, so redraws on focus change happen only while
     * the focused child is being reordered.
     */
    @Override
    public void setChildrenDrawingOrderEnabled(boolean enabled) {
        super.setChildrenDrawingOrderEnabled(enabled);
        if (enabled) {
            getViewTreeObserver().addOnGlobalFocusChangeListener(this);
        } else {
            getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        }
    }

    public int getScrollDistance() {
        return mScrollDistance;
    }

    /**
     * No bounds are checked. A value of 0 makes scrollBy a no-op, so focus simply stays put at the
     * edge.
     */
    public void setScrollDistance(@IntRange(from = 0, to = Integer.MAX_VALUE) int scrollDistance) {
        mScrollDistance = scrollDistance;
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        this.mOnBackListener = onBackListener;
    }

    /**
     * Limits the direction passed to dispatchOrScroll to the four View focus constants its switch
     * handles.
     */
    @IntDef({FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT})
    @interface FocusDirection {};
}
