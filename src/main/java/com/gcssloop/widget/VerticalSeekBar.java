/*
 * Reuses the horizontal SeekBar logic on swapped dimensions. The measure and size callbacks pass
 * width and height crossed, drawing rotates the canvas, and touch and D-pad input are turned into
 * progress directly.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 竖直 SeekBar：底部为 0，顶部为最大值。遥控器上、下键调节进度。
 * 内部按横向 SeekBar 处理，宽高互换后旋转 -90 度绘制。
 */
public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as if the bar were horizontal, with the specs crossed, then swaps the result so
        // the view comes out tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After the -90 degree rotation, shifting by -height moves the origin to the bottom-left
        // corner, so horizontal progress grows upward.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // 滑块位置按互换后的尺寸重新计算
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isEnabled()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                setProgress(getProgress() + getKeyProgressIncrement());
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                setProgress(getProgress() - getKeyProgressIncrement());
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int h = getHeight() - getPaddingTop() - getPaddingBottom();
                if (h > 0) {
                    float y = getHeight() - getPaddingBottom() - event.getY();
                    // y is the distance above the bottom padding. With a height of 200, paddings
                    // of 10 and a touch at 110, y is 80 and the track is 180, so a max of 100
                    // gives progress 44. Touches past either end rely on setProgress clamping to
                    // the valid range.
                    setProgress((int) (getMax() * y / h));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
