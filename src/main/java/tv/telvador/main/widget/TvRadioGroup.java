/*
 * A RadioGroup whose focus-search, descendant-focus and window-focus hooks all forward their
 * arguments to RadioGroup unchanged. It behaves like a plain RadioGroup, but gives TV focus
 * handling one place to be adjusted.
 */
package tv.telvador.main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class TvRadioGroup extends RadioGroup {
    public TvRadioGroup(Context context) {
        super(context);
    }

    public TvRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each override below calls super with the same arguments and returns its result as is.
     */
    @Override
    public View focusSearch(int direction) {
        return super.focusSearch(direction);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        return super.focusSearch(focused, direction);
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);
    }
}
