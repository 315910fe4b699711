/*
 * An image tile that shows a column box's cover picture with rounded corners and a placeholder
 * image. When it gains focus it raises itself above its siblings. Clicks go to ColumnBoxUtils
 * together with whatever info was last set on it.
 */
package tv.telvador.main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;

import tv.telvador.common.widget.TvSimpleDraweeView;
import tv.telvador.data.api.bean.main.ColumnBoxInfo;
import tv.telvador.main.R;

public class ColumnBoxView1 extends TvSimpleDraweeView implements ColumnBoxView, View.OnClickListener {

    private static final String TAG = "ColumnBoxView1";
    ColumnBoxInfo mColumnBoxInfo;

    public ColumnBoxView1(Context context) {
        super(context);
        init();
    }

    public ColumnBoxView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnBoxView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Shared by all three constructors, so every tile gets the same styling and is its own click
     * listener.
     */
    private void init() {
        setCornerRadius(6.0F);
        getHierarchy().setPlaceholderImage(R.drawable.ic_holder, ScalingUtils.ScaleType.FIT_XY);

        setOnClickListener(this);
    }

    @Override
    public void setColumnBoxInfo(ColumnBoxInfo columnBoxInfo) {
        // The info is kept for later clicks, so a click before the first call passes null to
        // ColumnBoxUtils.
        mColumnBoxInfo = columnBoxInfo;
        setImageURI(columnBoxInfo.getCoverPath());
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        // Bringing the tile to the front makes it draw above any sibling that overlaps it.
        if (gainFocus) {
            bringToFront();
        }
    }

    @Override
    public void onClick(View v) {
        ColumnBoxUtils.onClick(mColumnBoxInfo, getContext());
    }
}
