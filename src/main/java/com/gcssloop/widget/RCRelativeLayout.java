/*
 * Clips a RelativeLayout to the RCHelper shape by wrapping draw in save, clip and restore. Because
 * super.draw also draws the children, they are cut to the same shape.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角（或圆形）RelativeLayout，子 View 一并裁剪
 */
public class RCRelativeLayout extends RelativeLayout {
    private RCHelper mHelper = new RCHelper();

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper.initAttrs(context, attrs);
        // 让 draw 总被调用，背景和子 View 都经过裁剪
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt on every size change, so it matches the current bounds.
        mHelper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        mHelper.clip(canvas);
        super.draw(canvas);
        canvas.restore();
    }
}
