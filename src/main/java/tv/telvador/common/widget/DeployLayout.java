/*
 * Places views supplied by an adapter at positions given in the adapter's own design units, scaled
 * to this layout's content width. The adapter gives a count, each view with its width, height, top
 * and left, and a total design width. initViews runs only once both a measured width and an
 * adapter exist, so whichever of onSizeChanged or setAdapter comes second builds the children.
 * After adding them it posts a message that re-requests layout on the first child 50 ms later.
 * Detaching drops that message and blocks any late one.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class DeployLayout extends RelativeLayout {

    private Adapter mAdapter;

    private Boolean isDetached = false;

    public interface Adapter {

        @IntRange(from = 0, to = Integer.MAX_VALUE)
        int getViewCount();

        @NonNull
        View getView(int index);

        @IntRange(from = 0, to = Integer.MAX_VALUE)
        int getViewWeight(int index);

        @IntRange(from = 0, to = Integer.MAX_VALUE)
        int getViewHeight(int index);

        @IntRange(from = 0, to = Integer.MAX_VALUE)
        int getViewTop(int index);

        @IntRange(from = 0, to = Integer.MAX_VALUE)
        int getViewLeft(int index);

        @IntRange(from = 1, to = Integer.MAX_VALUE)
        int getTotalWidth();

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message already being delivered after detach is ignored here, on top of
            // removeMessages in onDetachedFromWindow.
            if (isDetached) {
                return;
            }
            if (getChildAt(0) != null) {
                getChildAt(0).requestLayout();
            }
        }
    };

    /**
     * w stays 0 until the first size change, which is how initViews tells an unmeasured layout. cw
     * is the width minus left and right padding.
     */
    private int w = 0, cw = 0;

    public DeployLayout(Context context) {
        this(context, null);
    }

    public DeployLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeployLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        setClipToPadding(false);
    }

    private void initViews() {
        // Returning early is fine because onSizeChanged calls initViews again once a width is
        // known.
        if (w == 0) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        // Clearing first means repeated calls replace the children instead of adding duplicates.
        removeAllViews();

        // Multiplying by 1f forces float division. With cw 960 and a total width of 1920, scale is
        // 0.5, so a 400x300 view at left 100, top 50 becomes 200x150 with margins 50 and 25.
        float scale = 1f * cw / mAdapter.getTotalWidth();
        for (int i = 0; i < mAdapter.getViewCount(); i++) {
            View view = mAdapter.getView(i);

            // These locals shadow the field w inside the loop. The int casts truncate, so 333 *
            // 0.5 gives 166.
            int w = (int) (mAdapter.getViewWeight(i) * scale);
            int h = (int) (mAdapter.getViewHeight(i) * scale);

            LayoutParams params = new LayoutParams(w, h);
            params.topMargin = (int) (mAdapter.getViewTop(i) * scale);
            params.leftMargin = (int) (mAdapter.getViewLeft(i) * scale);

            addView(view, params);
        }

        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(0, 50);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        // Scaling uses the padded content width, while the check in initViews uses the full width.
        this.cw = w - getPaddingLeft() - getPaddingRight();

        initViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setAdapter(@NonNull Adapter adapter) {
        this.mAdapter = adapter;
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDetached = true;
        if (mHandler != null) {
            // Dropping message 0 pairs with the isDetached check so no layout request reaches a
            // detached view.
            mHandler.removeMessages(0);
        }
    }

}
