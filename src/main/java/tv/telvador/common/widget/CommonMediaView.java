/*
 * A focusable media tile that shows a cover image above one or two text lines and paints a cursor
 * drawable around itself while it has focus. The constructor reads the show_text and show_singer
 * flags, loads the cursor drawable and its padding, inflates the child layout and looks up its
 * views. onSizeChanged sizes the cursor to reach past the view's edges by that padding.
 * onFocusChanged switches the second line, marquee selection and text brightness, then invalidates
 * so that onDraw paints the cursor only while focus is held. The three setters pass cover URL,
 * name and artist straight to the children.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.common.R;

public class CommonMediaView extends RelativeLayout {

    private SimpleDraweeView mSimpleDraweeView;

    private View mTextWrap;

    private TextView mLine1;

    private TextView mLine2;

    private Drawable mForeground;

    private Rect mPaddingRect;

    private boolean mShowSinger = true;

    public CommonMediaView(Context context) {
        this(context, null);
    }

    public CommonMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both flags default to true when the attribute is absent, so a plain tile shows text and
        // reveals the second line on focus.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        boolean isShowText = a.getBoolean(R.styleable.CommonItemView_show_text, true);
        mShowSinger = a.getBoolean(R.styleable.CommonItemView_show_singer, true);

        // A layout skips onDraw unless this is cleared, so without it the cursor would never be
        // painted.
        setWillNotDraw(false);
        setClipChildren(false);
        setFocusable(true);
        mForeground = ContextCompat.getDrawable(getContext(), R.drawable.rect_common_cursor);

        // The drawable's padding is how far the cursor reaches beyond the tile; it is read once
        // here and reused on every size change.
        mPaddingRect = new Rect();
        mForeground.getPadding(mPaddingRect);

        LayoutInflater.from(context).inflate(R.layout.item_common_item_view, this);
        mSimpleDraweeView = (SimpleDraweeView) findViewById(R.id.common_view_image);
        mTextWrap = findViewById(R.id.common_text_wrap);
        mLine1 = (TextView) findViewById(R.id.common_text_line1);
        mLine2 = (TextView) findViewById(R.id.common_text_line2);

        if (!isShowText) {
            mTextWrap.setVisibility(GONE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds start at negative offsets so the cursor surrounds the view: a 200x120 tile
        // with padding 10 on every side gets bounds (-10, -10, 210, 130).
        mForeground.setBounds(-mPaddingRect.left, -mPaddingRect.top,
                w + mPaddingRect.right, h + mPaddingRect.bottom);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction,
                        @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // When mShowSinger is false, focus never touches the second line's visibility, so it keeps
        // whatever the layout gave it.
        if (mShowSinger) {
            if (gainFocus) {
                mLine2.setVisibility(VISIBLE);
            } else {
                mLine2.setVisibility(GONE);
            }
        }
        if (gainFocus) {
            // Selection is what lets a TextView with marquee ellipsizing scroll, so only the
            // focused tile's title scrolls.
            mLine1.setSelected(true);
            mLine1.setTextColor(0xFFFFFFFF);
            mLine2.setTextColor(0xFFFFFFFF);
        } else {
            mLine1.setSelected(false);
            // 0xAA alpha dims both lines to about two thirds opacity when unfocused; focused lines
            // are fully opaque white.
            mLine1.setTextColor(0xAAFFFFFF);
            mLine2.setTextColor(0xAAFFFFFF);
        }
        // onDraw checks focus, so a redraw is needed for the cursor to appear or disappear.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cursor is drawn in onDraw, which runs before the children are dispatched, so the
        // image and text are painted on top of it.
        if (hasFocus() || mLine1.hasFocus()) {
            mForeground.draw(canvas);
        }
    }

    public void setCover(String url) {
        mSimpleDraweeView.setImageURI(url);
    }

    public void setMediaName(String name) {
        mLine1.setText(name);
    }

    public void setArtist(String artist) {
        mLine2.setText(artist);
    }

}
