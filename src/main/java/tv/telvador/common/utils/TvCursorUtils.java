/*
 * Draws a focus highlight drawable around a view while that view has focus. The owning view
 * forwards its size changes and draw calls to this helper.
 */
package tv.telvador.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TvCursorUtils {

    private View mView;

    private Drawable mCursor;

    private Rect mPadding;

    public TvCursorUtils(View mView, Context context,int drawableId) {
        this.mView = mView;
        this.mView.setWillNotDraw(false);
        this.mCursor = context.getResources().getDrawable(drawableId);
        mPadding = new Rect();
        this.mCursor.getPadding(mPadding);
    }


    public void onSizeChanged(int w, int h) {
        // Bounds extend past the view by the drawable's own padding; e.g. 10-pixel padding on a
        // 200x100 view gives (-10,-10) to (210,110).
        mCursor.setBounds(-mPadding.left, -mPadding.top, w + mPadding.right, h + mPadding.bottom);
    }

    public void onDraw(Canvas canvas) {
        if (mView.hasFocus())
            mCursor.draw(canvas);
    }

}
