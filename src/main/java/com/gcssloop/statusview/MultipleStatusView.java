/*
 * Stacks a content layout and a lazily built loading layout, both filling the parent, and switches
 * between them by visibility. showLoading hides the content and shows the loading view, and
 * showContent does the reverse. setContentView returns this so calls can be chained.
 */
package com.gcssloop.statusview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 在内容视图与加载视图之间切换，加载视图取自 MultipleStatusGlobalConfig
 */
public class MultipleStatusView extends RelativeLayout {
    private View mContentView;
    private View mLoadingView;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView setContentView(@LayoutRes int layoutId) {
        if (mContentView != null) {
            removeView(mContentView);
        }
        // The previous content view was removed above, so only one content view is attached at a
        // time. attachToRoot is false because addView follows with explicit layout params.
        mContentView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void showContent() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
        if (mContentView != null) {
            mContentView.setVisibility(VISIBLE);
        }
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = LayoutInflater.from(getContext())
                    .inflate(MultipleStatusGlobalConfig.getLoadingViewResId(), this, false);
            addView(mLoadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
        mLoadingView.setVisibility(VISIBLE);
    }
}
