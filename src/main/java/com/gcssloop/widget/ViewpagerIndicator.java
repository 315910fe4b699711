/*
 * Ties the image-marker indicator to a ViewPager given by the viewpager attribute. When attached,
 * it looks the pager up in the activity, takes the page count from its adapter and listens for
 * adapter swaps and page selections; when detached, it unregisters both listeners.
 */
package com.gcssloop.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

import com.gcssloop.indicatorlibrary.R;

public class ViewpagerIndicator extends DrawableIndicator implements ViewPager.OnAdapterChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Remains -1 if the attribute is missing, which leaves the indicator unbound.
     */
    private int mViewPagerId = -1;
    private ViewPager mViewPager;

    public ViewpagerIndicator(Context context) {
        this(context, null);
    }

    public ViewpagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read separately from the superclass, which parses its own styleable from these attrs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerleIndicator);
        mViewPagerId = typedArray.getResourceId(R.styleable.ViewPagerleIndicator_viewpager, mViewPagerId);
    }

    private void initViewPager(Context context) {
        if (mViewPagerId < 0) return;
        // 加载Activity
        if (context instanceof Activity) {
            // The whole activity hierarchy is searched; with a non-activity context neither branch
            // runs and no pager is bound.
            View view = ((Activity) context).findViewById(mViewPagerId);
            if (view == null) return;
            if (view instanceof ViewPager) {
                setViewPager((ViewPager) view);
            }
        } else if (context instanceof AppCompatActivity) {
            View view = ((AppCompatActivity) context).findViewById(mViewPagerId);
            if (view == null) return;
            if (view instanceof ViewPager) {
                setViewPager((ViewPager) view);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Done on attach so that the layout holding the pager can be searched in the activity.
        initViewPager(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // No pager was bound, so there is nothing to remove.
        if (mViewPager == null) return;
        mViewPager.removeOnAdapterChangeListener(this);
        mViewPager.removeOnPageChangeListener(this);
    }

    private void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.addOnAdapterChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        // If the adapter is set later, onAdapterChanged supplies the count.
        if (mViewPager.getAdapter() != null) {
            setPageSize(mViewPager.getAdapter().getCount());
        }
    }


    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        // A null new adapter keeps the markers as they are.
        if (newAdapter == null) return;
        setPageSize(newAdapter.getCount());
    }

    /**
     * Offsets are not tracked; the marker changes only on page selection.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The 0-based pager position is used directly as the selected page.
        setSelectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
