/*
 * A RelativeLayout whose whole drawing pass is rendered into an offscreen layer and then masked
 * with a rounded-rectangle path sized to the view. The corner radius comes from the tvCornerRadius
 * attribute.
 */
package tv.telvador.main.leanback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import tv.telvador.main.R;

public class TvRelativeLayout extends RelativeLayout {
    float mCornerRadius = 0;
    Paint mCornerPaint;
    Path mCornerPath;

    public TvRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public TvRelativeLayout(Context context) {
        this(context, null);
    }

    public TvRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(AttributeSet attrs) {
        // Without attributes, as from the one-argument constructor, the radius stays 0 and the
        // path is a plain rectangle.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TvRelativeLayout);
            mCornerRadius = ta.getDimension(R.styleable.TvRelativeLayout_tvCornerRadius, 0);
            ta.recycle();
        }
        mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mCornerPath = new Path();
        // A ViewGroup skips its own drawing by default; clearing that flag lets the overridden
        // draw run.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mCornerPath.reset();
        mCornerPath.addRoundRect(new RectF(0, 0, w, h), mCornerRadius, mCornerRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Background and children land in a separate layer, so the DST_IN pass below changes only
        // this view's pixels. It keeps the layer where the opaque white path covers it, and
        // restoreToCount then composites the layer back.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.drawPath(mCornerPath, mCornerPaint);
        canvas.restoreToCount(count);
    }
}
