/*
 * Holds the layout resource ids for the empty, error, loading and no-network status views,
 * starting from the library's bundled layouts. Every field and accessor is static, so one setter
 * call changes the id that any later reader gets. Nothing here inflates views or checks that an id
 * exists.
 */
package com.gcssloop.statusview;

import android.support.annotation.LayoutRes;

import com.gcssloop.statelayout.R;

/**
 * 全局设置
 */
public class MultipleStatusGlobalConfig {

    private static final String TAG = "MultipleStatusView";

    private static
    @LayoutRes
    int mEmptyViewResId = R.layout.msl_empty_view;

    private static
    @LayoutRes
    int mErrorViewResId = R.layout.msl_error_view;

    private static
    @LayoutRes
    int mLoadingViewResId = R.layout.msl_loading_view;

    private static
    @LayoutRes
    int mNoNetworkViewResId = R.layout.msl_no_network_view;

    public static int getEmptyViewResId() {
        return mEmptyViewResId;
    }

    /**
     * Affects only lookups made after this call; this class keeps no reference to views built from
     * the old id.
     */
    public static void setEmptyViewResId(@LayoutRes int emptyViewResId) {
        mEmptyViewResId = emptyViewResId;
    }

    public static int getErrorViewResId() {
        return mErrorViewResId;
    }

    public static void setErrorViewResId(@LayoutRes int errorViewResId) {
        mErrorViewResId = errorViewResId;
    }

    public static int getLoadingViewResId() {
        return mLoadingViewResId;
    }

    public static void setLoadingViewResId(@LayoutRes int loadingViewResId) {
        mLoadingViewResId = loadingViewResId;
    }

    public static int getNoNetworkViewResId() {
        return mNoNetworkViewResId;
    }

    public static void setNoNetworkViewResId(@LayoutRes int noNetworkViewResId) {
        mNoNetworkViewResId = noNetworkViewResId;
    }
}
