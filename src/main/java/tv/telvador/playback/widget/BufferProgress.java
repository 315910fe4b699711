/*
 * Draws a circular progress ring. The ring is a translucent full circle with an accent arc over
 * it, which starts at the top and runs clockwise, and a centered TextView shows the whole
 * percentage. onSizeChanged builds the oval inside the padding and then rebuilds the arc through
 * setCurProgress. onDraw strokes both paths with one shared paint, changing its color between
 * them. setCurProgress stores the value even before the view has a size, so a value set before
 * layout is drawn once the size is known. setMaxProgress does not redraw; the new maximum shows on
 * the next setCurProgress call or size change.
 */
package tv.telvador.playback.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gcssloop.util.density.DensityUtils;

public class BufferProgress extends RelativeLayout {
    private int mMaxProgress = 100;
    private int mCurProgress = 0;

    private int mDefaultColor = 0x88ffffff;
    private int mProgressColor = 0xff59a2ff;

    private int mProgressWidth = 14;

    private RectF mDisplayRect;
    private Paint mPaint;
    private Path mMaxProgressPath;
    private Path mCurProgressPath;
    private TextView mStatusView;

    public BufferProgress(Context context) {
        this(context, null);
    }

    public BufferProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BufferProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default, so without this the ring would never be drawn.
        setWillNotDraw(false);

        // The 14 above is in dp and becomes pixels here; the padding below is derived from it too.
        mProgressWidth = DensityUtils.dip2px(context, mProgressWidth);

        mMaxProgressPath = new Path();
        mCurProgressPath = new Path();

        mStatusView = new TextView(getContext());
        mStatusView.setTextColor(Color.WHITE);
        mStatusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(context, 18.0F));
        mStatusView.setText("0%");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mStatusView,params);

        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mProgressWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        // 设置padding 防止Path绘制显示不全
        int padding = mProgressWidth / 2;
        setPadding(padding,padding,padding,padding);
        setClipToPadding(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mDisplayRect = new RectF(
                getPaddingLeft(),
                getPaddingTop(),
                w - getPaddingRight(),
                h - getPaddingBottom()
        );
        mMaxProgressPath.reset();
        mMaxProgressPath.addOval(mDisplayRect, Path.Direction.CW);
        // Rebuilds the arc for the new rect; before the first size change setCurProgress only
        // stores the value and returns.
        setCurProgress(mCurProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mDefaultColor);
        canvas.drawPath(mMaxProgressPath, mPaint);

        mPaint.setColor(mProgressColor);
        canvas.drawPath(mCurProgressPath, mPaint);
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int mMaxProgress) {
        this.mMaxProgress = mMaxProgress;
    }

    public int getCurProgress() {
        return mCurProgress;
    }

    public void setCurProgress(int mCurProgress) {
        this.mCurProgress = mCurProgress;
        if(mDisplayRect==null)return;
        // For example, 25 of 100 gives ratio 0.25 and angle 90, so the arc runs from -90 (twelve
        // o'clock) through 90 degrees to three o'clock.
        double ratio = 1.0 * mCurProgress / mMaxProgress;
        double angle = 360 * ratio;
        mCurProgressPath.reset();
        mCurProgressPath.addArc(mDisplayRect,-90,(int)angle);

        // The percentage is truncated, not rounded: 2 of 3 shows 66%.
        mStatusView.setText((int)(1.0 * mCurProgress/mMaxProgress*100)+"%");
        // postInvalidate rather than invalidate, so this setter also works when called off the UI
        // thread.
        postInvalidate();
    }
}
