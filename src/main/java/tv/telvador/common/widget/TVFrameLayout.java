/*
 * Hosts child views in a frame that draws a cursor drawable through TvCursorUtils and plays a
 * shimmer sweep through ShimmerViewHelper whenever it gains focus. Size changes go to both
 * helpers. The cursor is painted in onDraw beneath the children, and the shimmer in dispatchDraw
 * above them. Focus changes drive a Shimmer animation held in mShimmer, which is cancelled before
 * a new one starts or when focus is lost. The ShimmerViewBase methods delegate to the helper,
 * whose state the animation reads and writes.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gcssloop.shimmer.Shimmer;
import com.gcssloop.shimmer.ShimmerViewBase;
import com.gcssloop.shimmer.ShimmerViewHelper;

import tv.telvador.common.R;
import tv.telvador.common.utils.TvCursorUtils;

public class TVFrameLayout extends FrameLayout implements ShimmerViewBase{

    private TvCursorUtils mTvUtils;
    private ShimmerViewHelper shimmerViewHelper;
    private Shimmer mShimmer;


    public TVFrameLayout(@NonNull Context context) {
        this(context,null);
    }

    public TVFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cursor helper gets this view and rect_common_cursor, and depends on the size and
        // canvas handed to it in onSizeChanged and onDraw.
        mTvUtils = new TvCursorUtils(this,context, R.drawable.rect_common_cursor);
        shimmerViewHelper = new ShimmerViewHelper(this, new Paint(), attrs);
        shimmerViewHelper.setPrimaryColor(0x66FFFFFF);
        shimmerViewHelper.setReflectionColor(0x1FFFFFF);
        // ViewGroups skip onDraw by default; clearing that flag lets onDraw run, so the cursor
        // gets painted.
        setWillNotDraw(false);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both helpers need the new width and height before the next draw, or the cursor and
        // shimmer are drawn for the old size.
        mTvUtils.onSizeChanged(w,h);
        if (shimmerViewHelper != null) {
            shimmerViewHelper.onSizeChanged();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // View.draw calls onDraw before dispatchDraw, so painting the shimmer here after super
        // puts it over the children, while the cursor from onDraw stays under them.
        super.dispatchDraw(canvas);
        if (shimmerViewHelper != null) {
            shimmerViewHelper.onDraw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTvUtils.onDraw(canvas);

    }



    /**
     * Each ShimmerViewBase method below only forwards to shimmerViewHelper, so the gradient
     * position, colours and shimmering flag live in the helper.
     */
    @Override
    public float getGradientX() {
        return shimmerViewHelper.getGradientX();
    }

    @Override
    public void setGradientX(float v) {
        shimmerViewHelper.setGradientX(v);
    }

    @Override
    public boolean isShimmering() {
        return shimmerViewHelper.isShimmering();
    }

    @Override
    public void setShimmering(boolean b) {
        shimmerViewHelper.setShimmering(b);
    }

    @Override
    public boolean isSetUp() {
        return shimmerViewHelper.isSetUp();
    }

    @Override
    public void setAnimationSetupCallback(ShimmerViewHelper.AnimationSetupCallback animationSetupCallback) {
        shimmerViewHelper.setAnimationSetupCallback(animationSetupCallback);
    }

    @Override
    public int getPrimaryColor() {
        return shimmerViewHelper.getPrimaryColor();
    }

    @Override
    public void setPrimaryColor(int i) {
        shimmerViewHelper.setPrimaryColor(i);
    }

    @Override
    public int getReflectionColor() {
        return shimmerViewHelper.getReflectionColor();
    }

    @Override
    public void setReflectionColor(int i) {
        shimmerViewHelper.setReflectionColor(i);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Gaining focus restarts the sweep; losing focus stops it if it is still running.
        if (gainFocus){
            showShimmer();
        } else {
            hideShimmer();
        }
    }


    /**
     * Cancels only a Shimmer that exists and is animating; before the first focus gain mShimmer is
     * null and nothing happens.
     */
    private void hideShimmer() {
        if (mShimmer != null && mShimmer.isAnimating()){
            mShimmer.cancel();
        }
    }

    private void showShimmer() {
        // Cancelling first keeps two animations from driving the same gradient at once.
        hideShimmer();
        mShimmer = new Shimmer();
        // Each focus gain gets a fresh Shimmer with repeat count 0 and a 1000 ms duration, started
        // on this view.
        mShimmer.setRepeatCount(0);
        mShimmer.setDuration(1000);
        mShimmer.start(this);
    }

}
