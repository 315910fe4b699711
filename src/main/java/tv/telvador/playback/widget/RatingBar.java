/*
 * Draws MAX circles spread evenly across the view's width, each centred in its own cell. The first
 * mRating circles take one colour and the rest another. setRating clamps the value and asks for a
 * redraw.
 */
package tv.telvador.playback.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars in a row, the first {@code rating} of them lit.
 */
public class RatingBar extends View {
    private static final int MAX = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRating;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(int rating) {
        // Clamped to 0..MAX, e.g. 7 lights all five circles and -2 lights none.
        mRating = Math.max(0, Math.min(MAX, rating));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) MAX;
        // The radius is 80% of half the smaller of cell width and height, so neighbouring circles
        // never touch; e.g. 500 by 60 px gives a cell of 100 and a radius of 24.
        float r = Math.min(cell, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < MAX; i++) {
            mPaint.setColor(i < mRating ? 0xffffc107 : 0x55ffffff);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, r, mPaint);
        }
    }
}
