/*
 * Draws one image marker per page in a horizontally scrolling row and marks the current page with
 * the View selected state. Changing the page count, drawable, margin or cap rebuilds the row in
 * initIndicator, which ends by calling refreshIndicator; a new selection only runs
 * refreshIndicator. When pages exceed the cap, only that many markers exist and the highlight
 * slides from the edges to the middle slot.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gcssloop.indicatorlibrary.R;

public class DrawableIndicator extends HorizontalScrollView {

    /**
     * -1 means no cap on the number of markers.
     */
    private int mMaxSize = -1;      // 最大 Indicator 数量
    /**
     * While negative, no markers are built.
     */
    private int mPageSize = -1;     // 页面数
    private int mSelectPage = -1;   // 当前页
    private int mResId = -1;        // 背景资源 ID
    private int mMargin = 6;        // indicator之间的间距 单位dp

    private int mItemWidth = LayoutParams.WRAP_CONTENT;

    private int mItemHeight = LayoutParams.WRAP_CONTENT;
    private Context mContext;

    private final LinearLayout mIconsLayout;

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be set first: dp2px reads display metrics through it.
        mContext = context;
        // dp 转换为 px
        mMargin = dp2px(mMargin);

        // A HorizontalScrollView takes only one direct child, so the markers go into this centered
        // row.
        mIconsLayout = new LinearLayout(context);
        mIconsLayout.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(mIconsLayout, params);
        mIconsLayout.setFocusable(false);

        // Absent attributes keep the field defaults; the margin default is already in pixels here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicator);
        mMaxSize = typedArray.getInteger(R.styleable.DrawableIndicator_max_size, mMaxSize);
        mResId = typedArray.getResourceId(R.styleable.DrawableIndicator_drawable, mResId);
        mMargin = typedArray.getDimensionPixelSize(R.styleable.DrawableIndicator_margin, mMargin);

        mItemWidth = typedArray.getDimensionPixelSize(R.styleable.DrawableIndicator_item_width, mItemWidth);
        mItemHeight = typedArray.getDimensionPixelSize(R.styleable.DrawableIndicator_item_height, mItemHeight);

        setFocusable(false);
    }


    /**
     * 初始化标记点
     */
    private void initIndicator() {
        // Nothing to draw until both a page count and a drawable are set.
        if (mPageSize < 0 || mResId < 0)
            return;

        mIconsLayout.removeAllViews();

        // 最大数 == -1 | 页面数 <= 最大数
        // 说明可以完整显示, 否则只创建最大数量的标记
        int cycleSize = (mMaxSize == -1 || mPageSize <= mMaxSize) ? mPageSize : mMaxSize;

        // With 10 pages and a cap of 5 this loop builds 5 markers; with 3 pages, it builds 3.
        for (int i = 0; i < cycleSize; i++) {
            ImageView iconView = new ImageView(getContext(), null);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(mItemWidth, mItemHeight);
            // 设置间距
            iconParams.leftMargin = iconParams.rightMargin = mMargin;

            iconView.setImageResource(mResId);
            mIconsLayout.addView(iconView, iconParams);
        }

        // An unset selection becomes page 0, so one marker is lit after each rebuild.
        mSelectPage = mSelectPage < 0 ? 0 : mSelectPage;
        refreshIndicator();
        requestLayout();
    }

    /**
     * 刷新标记状态
     */
    private void refreshIndicator() {
        if (mPageSize < 0 || mSelectPage < 0) return;

        int cycleSize;
        if (mMaxSize == -1 || mPageSize <= mMaxSize) {
            cycleSize = mPageSize;
        } else {
            cycleSize = mMaxSize;
        }

        // 清除所有已选中状态
        for (int i = 0; i < cycleSize; i++) {
            ImageView iconView = (ImageView) mIconsLayout.getChildAt(i);
            // Stops if the row holds fewer markers than expected.
            if (iconView == null) return;
            iconView.setSelected(false);
            iconView.requestLayout();
        }

        // 超出最大数量时, 计算被选中的标记位置
        if (mMaxSize != -1 && mPageSize > mMaxSize) {

            int currentViewIndex; // 被选中的View在第几个位置

            // With 10 pages and a cap of 5 (half 2): pages 0 and 1 use slots 0 and 1, pages 8 and
            // 9 use 5-(10-8)=3 and 4, and pages 2 to 7 all use the middle slot 2.
            if (mSelectPage < mMaxSize / 2) {
                // 左侧标记
                currentViewIndex = mSelectPage;
            } else if (mSelectPage >= mPageSize - mMaxSize / 2) {
                // 右侧标记
                currentViewIndex = mMaxSize - (mPageSize - mSelectPage);
            } else {
                // 中部标记
                currentViewIndex = mMaxSize / 2;
            }

            ImageView currentView = (ImageView) mIconsLayout.getChildAt(currentViewIndex);
            if (currentView == null) return;

            currentView.setSelected(true);
            currentView.requestLayout();
        } else {
            // 默认直接设置选中状态
            ImageView iconView = (ImageView) mIconsLayout.getChildAt(mSelectPage);
            // getChildAt gives null past the last child, so an out-of-range selection lights
            // nothing.
            if (iconView == null) return;
            iconView.setSelected(true);
        }
    }

    private int dp2px(int dp) {
        // The int cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Taken as pixels, unlike the 6dp default.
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
        // Only updates the highlight; the markers are not rebuilt.
        mSelectPage = selectPage;
        refreshIndicator();
    }

    /**
     * -1 removes the cap.
     */
    public void setMaxSize(int maxSize) {
        mMaxSize = maxSize;
        initIndicator();
    }

    public void setDrawable(@DrawableRes int resId) {
        mResId = resId;
        initIndicator();
    }
}
