/*
 * Clips all of an ImageView's drawing to the RCHelper shape. The helper's attributes are read in
 * the constructor, and its path follows each size change.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角（或圆形）ImageView
 */
public class RCImageView extends ImageView {
    private RCHelper mHelper = new RCHelper();

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper.initAttrs(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHelper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // Overriding draw rather than onDraw clips the background too. save and restore keep the
        // clip from reaching later drawing on the same canvas.
        canvas.save();
        mHelper.clip(canvas);
        super.draw(canvas);
        canvas.restore();
    }
}
