/*
 * Shows numbered text markers, one per page, on a background drawable inside a horizontally
 * scrolling row, and marks the current page with the selected state. Setting the page count,
 * drawable, margin or cap rebuilds the markers in initIndicator, while a new selection only
 * relabels and reselects them in refreshIndicator. When pages exceed the cap, a fixed number of
 * markers acts as a sliding window whose labels shift to show the page numbers around the
 * selection.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gcssloop.indicatorlibrary.R;

public class TextDrawableIndicator extends HorizontalScrollView {

    /**
     * Static, so all instances share it; each constructor overwrites it with 6sp converted to
     * pixels.
     */
    private static int DEFAULT_TEXT_SIZE = 6;
    private static int DEFAULT_TEXT_COLOR = Color.WHITE;

    private int mMaxSize = -1;      // 最大 Indicator 数量
    private int mPageSize = -1;     // 页面数
    private int mSelectPage = -1;   // 当前页
    private int mResId = -1;        // 背景资源 ID
    private int mMargin = 6;        // indicator之间的间距 单位dp

    private int mItemWidth = LayoutParams.WRAP_CONTENT;
    private int mItemHeight = LayoutParams.WRAP_CONTENT;
    private int mTextSize;
    private ColorStateList mTextColor;

    private Context mContext;
    private final LinearLayout mIconsLayout;

    public TextDrawableIndicator(Context context) {
        this(context, null);
    }

    public TextDrawableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // dp 转换为 px
        mMargin = dp2px(mMargin);
        // Converted before the attributes are read because it is the textSize default, and
        // mTextSize is later applied in pixels.
        DEFAULT_TEXT_SIZE = sp2px(6);

        mIconsLayout = new LinearLayout(context);
        mIconsLayout.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(mIconsLayout, params);
        mIconsLayout.setFocusable(false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextDrawableIndicator);
        mMaxSize = typedArray.getInteger(R.styleable.TextDrawableIndicator_max_size, mMaxSize);
        mResId = typedArray.getResourceId(R.styleable.TextDrawableIndicator_drawable, mResId);
        mMargin = typedArray.getDimensionPixelSize(R.styleable.TextDrawableIndicator_margin, mMargin);

        mItemWidth = typedArray.getDimensionPixelSize(R.styleable.TextDrawableIndicator_item_width, mItemWidth);
        mItemHeight = typedArray.getDimensionPixelSize(R.styleable.TextDrawableIndicator_item_height, mItemHeight);

        mTextSize = typedArray.getDimensionPixelSize(R.styleable.TextDrawableIndicator_android_textSize, DEFAULT_TEXT_SIZE);
        // Falls back to the default color when the attribute is absent.
        mTextColor = typedArray.getColorStateList(R.styleable.TextDrawableIndicator_android_textColor);
        if (mTextColor == null) mTextColor = ColorStateList.valueOf(DEFAULT_TEXT_COLOR);
        setFocusable(false);
    }

    /**
     * 初始化标记点
     */
    private void initIndicator() {
        if (mPageSize < 0 || mResId < 0)
            return;

        mIconsLayout.removeAllViews();

        // 最大数 == -1 | 页面数 <= 最大数
        // 说明可以完整显示, 否则只创建最大数量的标记
        int cycleSize = (mMaxSize == -1 || mPageSize <= mMaxSize) ? mPageSize : mMaxSize;

        // 创建指定数量的标记
        for (int i = 0; i < cycleSize; i++) {
            TextView iconView = new TextView(getContext(), null);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(mItemWidth, mItemHeight);
            // 设置间距
            iconParams.leftMargin = iconParams.rightMargin = mMargin;
            // Each marker gets 2dp of padding on every side.
            iconView.setPadding(dp2px(2), dp2px(2), dp2px(2), dp2px(2));
            iconView.setGravity(Gravity.CENTER);

            // Pixel unit because mTextSize already holds pixels; the plain setTextSize(float)
            // would treat it as sp.
            iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            iconView.setTextColor(mTextColor);
            // The drawable is a background, so the number draws on top of it and the selected
            // state applies to both.
            iconView.setBackgroundResource(mResId);
            mIconsLayout.addView(iconView, iconParams);
        }

        // An unset selection becomes page 0, so a marker is lit after each rebuild.
        mSelectPage = mSelectPage < 0 ? 0 : mSelectPage;
        refreshIndicator();
        requestLayout();
    }

    /**
     * 刷新标记状态
     */
    private void refreshIndicator() {
        // Does nothing until a page count and a selection exist.
        if (mPageSize < 0 || mSelectPage < 0) return;


        // 目标显示的标记数量
        int cycleSize;
        // selectMarkIndex is the slot to highlight and startMarkIndex the number on the first
        // slot; labels are 1-based while mSelectPage is 0-based.
        int selectMarkIndex = mSelectPage;
        int startMarkIndex = 1;

        // 超出最大数量时, 计算选中位置和起始页码
        if (mMaxSize != -1 && mPageSize > mMaxSize) {

            // 保持中心
            cycleSize = mMaxSize;
            int halfSize = cycleSize / 2;

            // With 10 pages and a cap of 5 (half 2): pages 0 and 1 keep slot 0 or 1 with labels 1
            // to 5; page 5 takes the middle slot 2 with labels 4 to 8; page 9 takes slot
            // 5-(10-9)=4 with labels 6 to 10.
            if (mSelectPage >= halfSize) {
                if (mSelectPage >= mPageSize - halfSize) {
                    // 右侧标记
                    selectMarkIndex = cycleSize - (mPageSize - mSelectPage);
                    startMarkIndex = mPageSize - cycleSize + 1;
                } else {
                    // 中部标记
                    selectMarkIndex = halfSize;
                    startMarkIndex = mSelectPage - halfSize + 1;
                }
            }
        } else {
            // Without a cap, or with pages within it, every page has a marker labelled 1 to the
            // page count.
            cycleSize = mPageSize;
        }

        for (int i = 0; i < cycleSize; i++) {
            TextView iconView = (TextView) mIconsLayout.getChildAt(i);
            // Stops early if the row has fewer markers than expected, such as before a drawable is
            // set.
            if (iconView == null) return;
            // The post-increment gives consecutive labels across the slots.
            iconView.setText("" + startMarkIndex++);
            if (i == selectMarkIndex) iconView.setSelected(true);
            else iconView.setSelected(false);
            iconView.requestLayout();
        }
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public int sp2px(float spValue) {
        // Drops any fraction like dp2px, but scales with the user's font size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Taken as pixels, not dp; all markers are rebuilt.
     */
    public void setMargin(int margin) {
        mMargin = margin;
        initIndicator();
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        initIndicator();
    }

    public void setSelectPage(int selectPage) {
        // Relabels and reselects the existing markers without rebuilding them.
        mSelectPage = selectPage;
        refreshIndicator();
    }

    public void setMaxSize(int maxSize) {
        // -1 removes the cap.
        mMaxSize = maxSize;
        initIndicator();
    }

    public void setDrawable(@DrawableRes int resId) {
        mResId = resId;
        initIndicator();
    }
}
