/*
 * Grid layout manager for RecyclerView that changes how a failed downward focus search ends and
 * leaves every other direction to GridLayoutManager.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class TVGridLayoutManager extends GridLayoutManager {

    private static final String TAG = "TVGridLayoutManager";

    public TVGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TVGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public TVGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Defers to the default, so no focus search is intercepted here.
     */
    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        return super.onInterceptFocusSearch(focused, direction);
    }

    @Override
    public View onFocusSearchFailed(View focused, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each failed search is logged with its direction before it is handled.
        Log.e(TAG, "onFocusSearchFailed: ," + direction );

        // For FOCUS_DOWN the focused view itself is returned, so focus stays on the current item
        // instead of the default handling choosing another view.
        if (direction == View.FOCUS_DOWN)
            return focused;
        return super.onFocusSearchFailed(focused, direction, recycler, state);
    }
}
