/*
 * A FrameLayout that passes its size changes and drawing to a TvCursorUtils helper built with the
 * common cursor drawable, so the helper can paint on top of the layout's own content.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.telvador.common.R;
import tv.telvador.common.utils.TvCursorUtils;

/**
 * 带焦点光标绘制的{@link FrameLayout}
 */
public class TVFrameLayout2 extends FrameLayout {
    private TvCursorUtils mTvUtils;

    public TVFrameLayout2(@NonNull Context context) {
        this(context, null);
    }

    public TVFrameLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVFrameLayout2(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTvUtils = new TvCursorUtils(this, context, R.drawable.rect_common_cursor);
        // FrameLayout skips onDraw by default. Clearing the flag makes onDraw run, so the cursor
        // helper gets a chance to paint.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The helper gets the new width and height before the next draw at that size.
        mTvUtils.onSizeChanged(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTvUtils.onDraw(canvas);
    }

}
