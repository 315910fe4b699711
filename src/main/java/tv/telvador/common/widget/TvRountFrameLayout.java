/*
 * A FrameLayout whose children are clipped to 4dp rounded corners. A TvCursorUtils helper receives
 * its size and draw calls, and a shimmer sweep from ShimmerViewHelper is drawn over the children.
 * Gaining focus starts a fresh one-second Shimmer and losing focus cancels it. The ShimmerViewBase
 * getters and setters forward straight to the helper.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gcssloop.shimmer.Shimmer;
import com.gcssloop.shimmer.ShimmerViewBase;
import com.gcssloop.shimmer.ShimmerViewHelper;
import com.gcssloop.util.density.DensityUtils;

import tv.telvador.common.R;
import tv.telvador.common.utils.TvCursorUtils;

public class TvRountFrameLayout extends FrameLayout implements ShimmerViewBase {
    private ShimmerViewHelper shimmerViewHelper;
    private Shimmer mShimmer;
    private TvCursorUtils mTvUtils;

    public TvRountFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public TvRountFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvRountFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTvUtils = new TvCursorUtils(this, context, R.drawable.rect_common_cursor);
        // The helper reads the view's attributes first. The two calls after it then override the
        // colours with semi-transparent white and nearly transparent white.
        shimmerViewHelper = new ShimmerViewHelper(this, new Paint(), attrs);
        shimmerViewHelper.setPrimaryColor(0x66FFFFFF);
        shimmerViewHelper.setReflectionColor(0x01FFFFFF);
        // Without this, onDraw would be skipped and the cursor helper would never paint.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mTvUtils.onSizeChanged(w, h);
        if(shimmerViewHelper != null)
            shimmerViewHelper.onSizeChanged();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path covers the measured size with a 4dp corner radius, about 8px at density 2.0.
        // Clipping before super.dispatchDraw keeps the children and the shimmer inside the rounded
        // corners.
        Path path = new Path();
        int r = DensityUtils.dip2px(getContext(), 4);
        path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), r,r, Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        // The shimmer is drawn after the children so it sweeps over them.
        if(shimmerViewHelper != null)
            shimmerViewHelper.onDraw(canvas);
    }

    /**
     * View.draw calls onDraw before dispatchDraw, so the helper paints beneath the children and
     * before the rounded clip is set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTvUtils.onDraw(canvas);
    }

    public float getGradientX() {
        return shimmerViewHelper.getGradientX();
    }

    public void setGradientX(float gradientX) {
        shimmerViewHelper.setGradientX(gradientX);
    }

    public boolean isShimmering() {
        return shimmerViewHelper.isShimmering();
    }

    public void setShimmering(boolean isShimmering) {
        shimmerViewHelper.setShimmering(isShimmering);
    }

    public boolean isSetUp() {
        return shimmerViewHelper.isSetUp();
    }

    public void setAnimationSetupCallback(ShimmerViewHelper.AnimationSetupCallback animationSetupCallback) {
        shimmerViewHelper.setAnimationSetupCallback(animationSetupCallback);
    }

    public int getPrimaryColor() {
        return shimmerViewHelper.getPrimaryColor();
    }

    public void setPrimaryColor(int primaryColor) {
        shimmerViewHelper.setPrimaryColor(primaryColor);
    }

    public int getReflectionColor() {
        return shimmerViewHelper.getReflectionColor();
    }

    public void setReflectionColor(int reflectionColor) {
        shimmerViewHelper.setReflectionColor(reflectionColor);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Focus drives the shimmer: each gain restarts it and each loss stops any running sweep.
        if(gainFocus) {
            showShimmer();
        } else {
            hideShimmer();
        }
    }
    private void hideShimmer(){
        // Cancels only a Shimmer that is still animating. A finished one-shot needs nothing.
        if(mShimmer != null && mShimmer.isAnimating()){
            mShimmer.cancel();
        }
    }

    /**
     * Any running Shimmer is cancelled first so only one animates this view. A repeat count of 0
     * with a 1000ms duration gives a single one-second pass.
     */
    private void showShimmer(){
        hideShimmer();
        mShimmer = new Shimmer();
        mShimmer.setRepeatCount(0);
        mShimmer.setDuration(1000L);
        mShimmer.start(this);
    }
}
