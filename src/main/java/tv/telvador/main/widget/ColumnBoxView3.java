/*
 * Shows a box's cover and name, with the cover view itself taking focus and clicks. Focus enlarges
 * and lights up the name. A click passes the stored box info to ColumnBoxUtils.onClick, so
 * setColumnBoxInfo must be called first.
 */
package tv.telvador.main.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.common.widget.TvSimpleDraweeView;
import tv.telvador.data.api.bean.main.ColumnBoxInfo;
import tv.telvador.main.R;

public class ColumnBoxView3 extends LinearLayout implements ColumnBoxView, View.OnFocusChangeListener, View.OnClickListener {

    TvSimpleDraweeView mCover;
    ColumnBoxInfo mColumnBoxInfo;
    GlowTextView mName;

    public ColumnBoxView3(Context context) {
        super(context);
        init();
    }

    public ColumnBoxView3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnBoxView3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_column_box_3, this, true);
        // Clipping is off so the name, scaled to 1.1 on focus, can draw past the layout's edges.
        setClipChildren(false);
        setClipToPadding(false);
        mCover = findViewById(R.id.sdv_cover);
        mName = findViewById(R.id.txt_name);
        mCover.setOnFocusChangeListener(this);
        mCover.setOnClickListener(this);
    }

    @Override
    public void setColumnBoxInfo(ColumnBoxInfo columnBoxInfo) {
        mColumnBoxInfo = columnBoxInfo;
        mCover.setImageURI(columnBoxInfo.getCoverPath());
        mName.setText(columnBoxInfo.getName());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mName.setSelected(hasFocus);
        if (hasFocus) {
            // Bringing the box to the front keeps its enlarged name above neighbouring boxes.
            this.bringToFront();
            // The 10 pixel shift on focus is relative, but losing focus sets the offset straight
            // to 0, so one focus-and-blur cycle ends where it began.
            mName.animate().scaleX(1.1f)
                    .scaleY(1.1f)
                    .translationYBy(10).setDuration(300).start();
            mName.setGlowing(true);
        } else {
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
