/*
 * Scales the focused view inside the activity's content root up with a 100 ms animation and scales
 * the view that lost focus back to 1.0, optionally raising each of them to the front. onCreate
 * takes the first child of the content frame as the root and registers this object for global
 * focus changes and scroll changes; onDestroy unregisters it from that same root, so onCreate must
 * run before onDestroy and before findFocus. After each scroll, findFocus re-applies the scale to
 * whatever view currently holds focus. A view whose String tag contains "no_scale" is never
 * animated.
 */
package com.gcssloop.focusutils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class FocusUtils implements ViewTreeObserver.OnGlobalFocusChangeListener, ViewTreeObserver.OnScrollChangedListener {
    public static final String DEFAULT = "default";
    private static final boolean DEFAULT_BRING_TO_FRONT = false;
    private static final float DEFAULT_SCALE = 1.05f;
    public static final String NOT_CURSOR = "no_cursor";
    /**
     * Substring matched against a view's String tag; a tag such as "item no_scale" contains it and
     * keeps that view at its current scale.
     */
    public static final String NOT_SCALE = "no_scale";
    public static final String SHOW_CURSOR = "show_cursor";
    private boolean mBringToFront;
    private Activity mActivity;
    private float mScale;
    private View mRootView;

    public FocusUtils(Activity activity, float scaleTo, boolean bringToFront) {
        this.mScale = 1.05f;
        this.mBringToFront = false;
        this.mActivity = activity;
        this.mScale = scaleTo;
        this.mBringToFront = bringToFront;
    }

    public FocusUtils(Activity activity) {
        this(activity, DEFAULT_SCALE, false);
    }

    public FocusUtils(Activity activity, float scaleTo) {
        this(activity, scaleTo, false);
    }

    public FocusUtils(Activity activity, boolean bringToFront) {
        this(activity, 1.05f, bringToFront);
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public void onScrollChanged() {
        // Scrolling fires no focus-change event, so the scale of the currently focused view is
        // re-applied here.
        findFocus();
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        float finalScale = this.mScale;
        if (noScale(newFocus)) {
            finalScale = 1.0f;
        }
        // The old view animates back to 1.0 whatever finalScale is, and the new one animates to
        // finalScale (1.05 by default); either may be null, which showScale ignores.
        showScale(oldFocus, false, finalScale);
        showScale(newFocus, true, finalScale);
    }

    private void showScale(View view, boolean isFocus, float scaleTo) {
        if (view == null) {
            return;
        }
        // Runs before the tag check, so views tagged no_scale are still raised, both when gaining
        // and when losing focus.
        if (this.mBringToFront) {
            view.bringToFront();
        }
        if (noScale(view)) {
            return;
        }
        if (isFocus) {
            view.animate().scaleX(scaleTo).scaleY(scaleTo).setDuration(100L).start();
        } else {
            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
        }
    }

    /**
     * Null counts as not scalable; otherwise the result is true only for a String tag containing
     * "no_scale", and false for a null or non-String tag.
     */
    private boolean noScale(View view) {
        if (view == null) {
            return true;
        }
        Object tag = view.getTag();
        if (tag != null && (tag instanceof String)) {
            String tagStr = (String) tag;
            if (tagStr.contains(NOT_SCALE)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public void findFocus() {
        // Needs mRootView from onCreate; searches the root's subtree and gets null when nothing
        // there has focus.
        View focused = this.mRootView.findFocus();
        if (focused != null) {
            float finalScale = this.mScale;
            if (noScale(focused)) {
                finalScale = 1.0f;
            }
            showScale(focused, true, finalScale);
        }
    }

    public void setmScale(float mScale) {
        this.mScale = mScale;
    }

    public void setBringToFront(boolean bringToFront) {
        this.mBringToFront = bringToFront;
    }

    public void onCreate() {
        // Call after the activity's content view is set, so the content frame has a first child to
        // register on.
        ViewGroup mContentView = (ViewGroup) this.mActivity.findViewById(android.R.id.content);
        this.mRootView = mContentView.getChildAt(0);
        this.mRootView.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
        this.mRootView.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    public void onDestroy() {
        // Removal matches this same instance, so it must be the object that onCreate registered.
        this.mRootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        this.mRootView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }
}
