/*
 * Builds a clip path from two layout attributes and applies it to a canvas. initAttrs reads the
 * attributes once, onSizeChanged rebuilds the path for the new size, and clip intersects the
 * canvas with whatever path the last size change built.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.gcssloop.indicatorlibrary.R;

/**
 * 圆角裁剪：round_as_circle 为 true 时裁成内切圆，否则按 round_corner 裁成圆角矩形
 */
class RCHelper {
    private boolean mRoundAsCircle;
    private float mRoundCorner;
    private Path mClipPath = new Path();

    void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        mRoundAsCircle = ta.getBoolean(R.styleable.RCAttrs_round_as_circle, false);
        mRoundCorner = ta.getDimension(R.styleable.RCAttrs_round_corner, 0);
        ta.recycle();
    }

    void onSizeChanged(int w, int h) {
        mClipPath.reset();
        if (mRoundAsCircle) {
            // The circle is centered and fits the shorter side: a 200x100 view gives a center of
            // (100, 50) and a radius of 50.
            mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(new RectF(0, 0, w, h), mRoundCorner, mRoundCorner, Path.Direction.CW);
        }
    }

    void clip(Canvas canvas) {
        canvas.clipPath(mClipPath);
    }
}
