/*
 * Image view that paints a cursor drawable through TvCursorUtils and a shimmer through
 * ShimmerViewHelper, and plays a shimmer sweep when it gains focus. The constructor builds both
 * helpers. onSizeChanged feeds them the new size, and onDraw paints the image, the cursor and the
 * shimmer in that order. Focus changes start or cancel the Shimmer animation held in mShimmer, and
 * the ShimmerViewBase methods forward to the helper that the animation updates.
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
import android.widget.ImageView;

import com.gcssloop.shimmer.Shimmer;
import com.gcssloop.shimmer.ShimmerViewBase;
import com.gcssloop.shimmer.ShimmerViewHelper;

import tv.telvador.common.R;
import tv.telvador.common.utils.TvCursorUtils;

public class TVImageView extends ImageView implements ShimmerViewBase {

    private TvCursorUtils mTvUtils;
    private ShimmerViewHelper shimmerViewHelper;
    private Shimmer mShimmer;


    public TVImageView(@NonNull Context context) {
        this(context,null);
    }

    public TVImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVImageView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cursor helper gets this view and rect_common_cursor, and relies on the size and
        // canvas passed in onSizeChanged and onDraw.
        mTvUtils = new TvCursorUtils(this,context, R.drawable.rect_common_cursor);
        shimmerViewHelper = new ShimmerViewHelper(this, new Paint(), attrs);
        shimmerViewHelper.setPrimaryColor(0x66FFFFFF);
        shimmerViewHelper.setReflectionColor(0x1FFFFFF);
        // Keeps onDraw enabled so the cursor and shimmer painting below takes place.
        setWillNotDraw(false);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both helpers need the new width and height before the next draw.
        mTvUtils.onSizeChanged(w,h);
        if (shimmerViewHelper != null) {
            shimmerViewHelper.onSizeChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the image comes first, then the cursor over it, then the shimmer over
        // both.
        super.onDraw(canvas);
        mTvUtils.onDraw(canvas);
        if (shimmerViewHelper != null) {
            shimmerViewHelper.onDraw(canvas);
        }
    }

    /**
     * Pure delegation to shimmerViewHelper, which stores the gradient, the colours and the
     * shimmering state for every method below.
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
        // Focus gained restarts the sweep; focus lost cancels it if it is still running.
        if (gainFocus){
            showShimmer();
        } else {
            hideShimmer();
        }
    }


    private void hideShimmer() {
        // Does nothing while mShimmer is null, before the first focus gain, or when the last sweep
        // has already ended.
        if (mShimmer != null && mShimmer.isAnimating()){
            mShimmer.cancel();
        }
    }

    private void showShimmer() {
        // Any running sweep is cancelled first so only one animation drives the gradient. A new
        // Shimmer with repeat count 0 and a 1000 ms duration then starts on this view.
        hideShimmer();
        mShimmer = new Shimmer();
        mShimmer.setRepeatCount(0);
        mShimmer.setDuration(1000);
        mShimmer.start(this);
    }

}
