/*
 * A focusable image view that paints a frame drawable over its image while it has focus. Every
 * constructor calls init, which loads the frame drawable and reads its padding once. onSizeChanged
 * then uses that padding so the frame reaches past each edge of the view. onDraw paints the frame
 * on top of the normal image after the superclass has drawn.
 */
package tv.telvador.phone.works_play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.phone.R;

public class ItemGiftImageView extends SimpleDraweeView {
    /**
     * Written by setFocus, which then invalidates so onDraw runs again.
     */
    private boolean mHasFocus = false;
    /**
     * Padding of the frame drawable, used as how far the frame extends beyond each side of the
     * view.
     */
    private Rect paddingRect;
    Drawable fg;

    public ItemGiftImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    public ItemGiftImageView(Context context) {
        super(context);
        init();
    }

    public ItemGiftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemGiftImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setFocusable(true);
        // Loaded once per view; its padding must be read here, before onSizeChanged first uses
        // paddingRect.
        fg = ContextCompat.getDrawable(getContext(), R.drawable.bg_user_play_gift_f);
        paddingRect = new Rect();
        fg.getPadding(paddingRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For example, with 4 px padding on every side and a 100x50 view, the frame bounds become
        // -4,-4 to 104,54.
        super.onSizeChanged(w, h, oldw, oldh);
        // Extend the focus frame beyond the view by the drawable's padding
        fg.setBounds(-paddingRect.left, -paddingRect.top, w + paddingRect.right, h + paddingRect.bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The image is drawn first so the frame lands on top of it.
        super.onDraw(canvas);
        if (hasFocus()) {
            Log.i("data", "draw--------------------");
            fg.draw(canvas);
        }
    }

    public void setFocus(boolean hasFocus) {
        mHasFocus = hasFocus;
        invalidate();
    }
}
