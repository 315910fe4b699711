/*
 * draw maps the row centre to an offset between -1 and 1 of half the parent height. It turns that
 * offset into a Camera X rotation and draws the children through the resulting matrix. Until
 * setParentHeight gives a positive value, the row is drawn flat.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A list row drawn as if on a turning drum: the farther its centre is from the middle of the
 * list (setParentHeight), the more it tilts away, up to 60 degrees at the list's edges.
 */
public class MatrixView extends FrameLayout {
    private static final float MAX_ANGLE = 60f;
    private final Camera mCamera = new Camera();
    private final Matrix mMatrix = new Matrix();
    private int mParentHeight;

    public MatrixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, a ViewGroup marked will-not-draw can be dispatched straight to its
        // children, skipping this draw override.
        setWillNotDraw(false);
    }

    public void setParentHeight(int parentHeight) {
        mParentHeight = parentHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mParentHeight <= 0) {
            super.draw(canvas);
            return;
        }
        float half = mParentHeight / 2f;
        // A parent 1000 high with a row of top 700 and height 200 gives centre 800 and offset 0.6,
        // which tilts the row 36 degrees. Rows past the parent's edges clamp to 60 degrees.
        float offset = Math.max(-1f, Math.min(1f, (getTop() + getHeight() / 2f - half) / half));
        mCamera.save();
        mCamera.rotateX(-offset * MAX_ANGLE);
        mCamera.getMatrix(mMatrix);
        // save and restore keep the rotation from accumulating across frames.
        mCamera.restore();
        // Camera rotates about the origin; shifting by half the size before the rotation and back
        // after it makes the view's centre the pivot.
        mMatrix.preTranslate(-getWidth() / 2f, -getHeight() / 2f);
        mMatrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        canvas.save();
        canvas.concat(mMatrix);
        super.draw(canvas);
        canvas.restore();
    }
}
