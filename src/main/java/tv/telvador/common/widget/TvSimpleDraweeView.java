/*
 * Fresco image view that clips its drawing to a rounded rectangle, draws a foreground frame around
 * itself while focused or when forced, and plays a shimmer sweep on focus gain. init reads the
 * corner radius and foreground drawable from XML attributes. onSizeChanged rebuilds the clip path
 * and sizes the foreground from that state, and draw uses all of it each frame. A forced-focus
 * flag lets callers show the frame without real focus. Shimmer state sits in ShimmerViewHelper,
 * and the ShimmerViewBase methods forward to it.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.shimmer.Shimmer;
import com.gcssloop.shimmer.ShimmerViewBase;
import com.gcssloop.shimmer.ShimmerViewHelper;

import tv.telvador.common.R;

public class TvSimpleDraweeView extends SimpleDraweeView implements ShimmerViewBase {

    private final static String TAG = "TvSimpleDraweeView";
    private Drawable mForeground;
    private Paint mPaint;
    private float mCornerRadius;
    private Path mPath;
    private Rect paddingRect;
    /**
     * When true, draw shows the foreground even if the view lacks focus; forceShowFocus sets it
     * and hideFocus clears it.
     */
    private boolean showFocusForced = false;

    private ShimmerViewHelper shimmerViewHelper;
    private Shimmer mShimmer;

    public TvSimpleDraweeView(Context context) {
        this(context, null);
    }

    public TvSimpleDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init runs first because onSizeChanged and draw use the path, paint, foreground and
        // padding it sets up.
        init(attrs);

        shimmerViewHelper = new ShimmerViewHelper(this, new Paint(), attrs);
        shimmerViewHelper.setPrimaryColor(0x66FFFFFF);
        shimmerViewHelper.setReflectionColor(0x1FFFFFF);
        setWillNotDraw(false);
    }

    private void init(AttributeSet attrs) {

        // Without attributes the radius stays 0, which gives square corners, and the foreground
        // comes from the fallback below.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TvSimpleDraweeView);
            mCornerRadius = typedArray.getDimension(R.styleable.TvSimpleDraweeView_tvCornerRadius, 0.f);
            mForeground = typedArray.getDrawable(R.styleable.TvSimpleDraweeView_tvForegroundDrawable);
            typedArray.recycle();
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps pixels already drawn only where the mask is painted, so drawing mPath with
        // this paint cuts the image to the rounded shape.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        mPath = new Path();

        // Falls back to rect_common_cursor when no foreground attribute was given.
        if (mForeground == null) {
            mForeground = ContextCompat.getDrawable(getContext(), R.drawable.rect_common_cursor);
        }

        paddingRect = new Rect();
        // The drawable's padding sets how far the foreground reaches past each edge of the view in
        // onSizeChanged.
        mForeground.getPadding(paddingRect);
        setFocusable(true);
        setClickable(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // The offscreen layer holds only this view's content, so the DST_IN mask trims that
        // content alone and not what the parent has already drawn underneath.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.drawPath(mPath, mPaint);
        canvas.restoreToCount(saved);
        // Drawn after the layer is restored, so neither the foreground nor the shimmer is clipped
        // by the rounded mask.
        if (hasFocus() || showFocusForced) {
            mForeground.draw(canvas);
        }
        if (shimmerViewHelper != null) {
            shimmerViewHelper.onDraw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mPath.reset();
        mPath.addRoundRect(new RectF(0, 0, w, h), mCornerRadius, mCornerRadius, Path.Direction.CW);
        // Bounds grow outward by the padding: with padding 8 on every side and a 200x100 view they
        // become (-8, -8, 208, 108).
        mForeground.setBounds(-paddingRect.left, -paddingRect.top, w + paddingRect.right, h + paddingRect.bottom);
        if (shimmerViewHelper != null) {
            shimmerViewHelper.onSizeChanged();
        }
    }

    /**
     * Only stores the value; mPath is rebuilt in onSizeChanged, so the new radius shows after the
     * next size change.
     */
    public void setCornerRadius(float mCornerRadius) {
        this.mCornerRadius = mCornerRadius;
    }

    /**
     * Builds a URI with the res scheme and the resource id as its path, the form Fresco loads as a
     * local resource.
     */
    public void setResImage(int resId) {
        Uri resUri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resId))
                .build();
        setImageURI(resUri);
    }

    /**
     * invalidate triggers draw, which checks this flag together with hasFocus.
     */
    public void forceShowFocus() {
        showFocusForced = true;
        invalidate();
    }

    /**
     * Clears only the forced flag; the frame still shows while the view really has focus.
     */
    public void hideFocus() {
        showFocusForced = false;
        invalidate();
    }

    /**
     * Delegation only: every ShimmerViewBase method below reads or writes shimmerViewHelper.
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
        if (gainFocus) {
            showShimmer();
        } else {
            hideShimmer();
        }
    }

    /**
     * Callers can use this to stop the sweep; it does nothing when no sweep exists or the last one
     * has ended.
     */
    public void hideShimmer() {
        if (mShimmer != null && mShimmer.isAnimating()) {
            mShimmer.cancel();
        }
    }

    /**
     * Cancels any running sweep first, then starts a new 1000 ms Shimmer with repeat count 0 on
     * this view.
     */
    public void showShimmer() {
        hideShimmer();
        mShimmer = new Shimmer();
        mShimmer.setRepeatCount(0);
        mShimmer.setDuration(1000);
        mShimmer.start(this);
    }

}
