/*
 * Shows a box's cover image and name inside a rounded container. Focus and clicks are handled on
 * that inner container rather than on this view itself. setColumnBoxInfo must run before the first
 * click, because the click hands the stored info to ColumnBoxUtils.onClick.
 */
package tv.telvador.main.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gcssloop.widget.RCRelativeLayout;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.common.widget.TvSimpleDraweeView;
import tv.telvador.data.api.bean.main.ColumnBoxInfo;
import tv.telvador.main.R;

public class ColumnBoxView2 extends LinearLayout implements ColumnBoxView,
        View.OnFocusChangeListener, View.OnClickListener {


    TvSimpleDraweeView mCover;
    GlowTextView mName;
    RCRelativeLayout mContainer;

    ColumnBoxInfo mColumnBoxInfo;

    public ColumnBoxView2(Context context) {
        super(context);
        init();
    }

    public ColumnBoxView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnBoxView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_column_box_2, this, true);
        // Clipping is turned off so the enlarged, shifted name can draw outside this layout's
        // bounds.
        setClipChildren(false);
        setClipToPadding(false);
        mCover = findViewById(R.id.sdv_cover);
        mName = findViewById(R.id.txt_name);
        mContainer = findViewById(R.id.rc_container);
        // The listeners sit on the inner container, so that container is the view that must take
        // focus and receive clicks.
        mContainer.setOnFocusChangeListener(this);
        mContainer.setOnClickListener(this);
    }

    @Override
    public void setColumnBoxInfo(ColumnBoxInfo columnBoxInfo) {
        mColumnBoxInfo = columnBoxInfo;
        mCover.setImageURI(mColumnBoxInfo.getCoverPath());
        mName.setText(columnBoxInfo.getName());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mName.setSelected(hasFocus);
        if (hasFocus) {
            // Raising this box above its siblings keeps its scaled name from being drawn
            // underneath a neighbouring box.
            bringToFront();

            mCover.showShimmer();
            // On focus, the name scales to 1.1 over 300 ms and moves 10 pixels down from its
            // current offset. On losing focus, the scale returns to 1 and the offset is set to
            // exactly 0.
            mName.animate().scaleX(1.1f)
                    .scaleY(1.1f)
                    .translationYBy(10).setDuration(300).start();
            mName.setGlowing(true);
        } else {
            mCover.hideShimmer();
            mName.setGlowing(false);
            mName.animate().scaleX(1f)
                    .scaleY(1f)
                    .translationY(0).setDuration(300).start();
        }
    }

    @Override
    public void onClick(View v) {
        ColumnBoxUtils.onClick(mColumnBoxInfo, getContext());
    }
}
