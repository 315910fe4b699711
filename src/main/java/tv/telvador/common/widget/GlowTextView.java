/*
 * A TextView that can draw its text with a coloured shadow used as a glow. The constructor widens
 * every side of the padding by the glow radius so the shadow has room. setGlowing stores the flag
 * and applies or clears the shadow layer through refreshGlowingState, which runs again whenever
 * the view becomes visible. While glowing, onDraw repeats the text pass several times to build up
 * the glow's strength.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

public class GlowTextView extends AppCompatTextView {

    /**
     * The value 5 serves both as the shadow blur radius and as the number of repeated draw passes
     * in onDraw.
     */
    private static final int DEFAULT_GLOW_RADIUS = 5;
    private static final boolean DEFAULT_GLOWING = false;
    private static final int DEFAULT_GLOW_COLOR = 0xFF2E86F7;

    private boolean mGlowing = DEFAULT_GLOWING;
    private int mGlowColor = DEFAULT_GLOW_COLOR;
    private int mGlowRadius = DEFAULT_GLOW_RADIUS;

    public GlowTextView(Context context) {
        this(context, null);
    }

    public GlowTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlowTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Field initializers have run by this point, so mGlowRadius is 5 and a padding of 10
        // becomes 15 on each side.
        super(context, attrs, defStyleAttr);
        // 为发光阴影留出边距
        setPadding(
                getPaddingLeft() + mGlowRadius,
                getPaddingTop() + mGlowRadius,
                getPaddingRight() + mGlowRadius,
                getPaddingBottom() + mGlowRadius);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be this view or an ancestor. The shadow is applied again whenever the
        // resulting visibility is VISIBLE.
        if (visibility == VISIBLE) {
            refreshGlowingState();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mGlowing) {
            // num-- is checked before each decrement, so the loop runs exactly five times. Each
            // pass adds another shadow layer on top of the last, which deepens the glow.
            int num = DEFAULT_GLOW_RADIUS;
            while (num-- != 0) {
                super.onDraw(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    private void refreshGlowingState() {
        if (mGlowing) {
            setShadowLayer(mGlowRadius, 0, 0, mGlowColor);
        } else {
            // A radius of 0 removes the shadow layer entirely.
            setShadowLayer(0, 0, 0, 0);
        }
    }

    public void setGlowing(boolean glowing) {
        mGlowing = glowing;
        refreshGlowingState();
    }

}
