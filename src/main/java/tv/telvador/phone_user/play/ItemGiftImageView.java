/*
 * An image view that paints a focus frame over its picture while it holds focus. init loads the
 * frame drawable and reads its padding once. onSizeChanged sizes the frame to reach past the
 * view's edges by that padding, and onDraw paints it after the image only when hasFocus() is true.
 * setFocus stores a flag and asks for a redraw.
 */
package tv.telvador.phone_user.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.phone_user.R;

public class ItemGiftImageView extends SimpleDraweeView{
    Drawable fg;
    Drawable bg;
    private Rect paddingRect;
    private boolean mHasFocus = false;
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

    public ItemGiftImageView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        setFocusable(true);
        fg = ContextCompat.getDrawable(getContext(),R.drawable.bg_user_play_gift_f);
        paddingRect = new Rect();
        // The drawable's padding gives how far the frame reaches outside the view on each side; it
        // is read once and reused on every resize.
        fg.getPadding(paddingRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // For example, padding 8 on each side and a 100x60 view give bounds from -8,-8 to 108,68;
        // the overhang is visible only if the parent does not clip its children.
        fg.setBounds(-paddingRect.left,-paddingRect.top,w+paddingRect.right,h + paddingRect.bottom);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Uses the view's own focus state rather than the stored flag, so the frame follows real
        // focus changes.
        if (hasFocus()) {
            Log.i("data","draw--------------------");
            fg.draw(canvas);
        }

    }

    /**
     * invalidate schedules onDraw, so the frame is added or removed on the next frame.
     */
    public void setFocus(boolean focus) {
        mHasFocus = focus;
        invalidate();
    }

}
