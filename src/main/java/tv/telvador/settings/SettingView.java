/*
 * A text view that is focusable and clickable from creation, so it takes focus and clicks without
 * layout attributes saying so.
 */
package tv.telvador.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 设置页的一行入口（手机连接），可获焦点、可点击
 */
public class SettingView extends TextView {

    public SettingView(Context context) {
        // Delegates, so both constructors get the focus and click setup.
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setClickable(true);
    }
}
