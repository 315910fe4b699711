/*
 * Keeps the focused item of a RecyclerView near the vertical centre of the screen. When a title
 * bar is given, it collapses the bar as focus nears the screen bottom and restores it once focus
 * fits back above it. The constructor measures the screen height and the trigger threshold. start
 * registers this object as a scroll listener, which tracks total vertical scroll, and as a global
 * focus listener, which decides how far to scroll. Hiding and showing share one height animator
 * and the hidden flag, and the tracked scroll feeds the decision to restore the bar.
 */
package tv.telvador.common.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.gcssloop.logger.Logger;
import com.gcssloop.util.density.DensityUtils;

public class AutoCenterUtils extends RecyclerView.OnScrollListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Full height of the title bar, captured after layout. It stays 0 when there is no bar or
     * until the posted measurement runs.
     */
    private int mTitleHeight = 0;
    private int mScreenHeight = 0;
    private Boolean mTitleIsHide = false;
    private RecyclerView mRecyclerView;
    private View mTitleBar;
    /**
     * Running sum of vertical scroll since the bar was last shown, clamped at zero.
     */
    private int mTotalScrollY = 0;
    /**
     * Starts in dp and is converted to pixels by the constructor. Focus offsets within this
     * distance of the screen centre cause no scroll.
     */
    private int mTriggerDistance = 100;
    private Rect mGlobalFocusRect;
    private int mFocusCenter;
    private int mScreenCenterY;
    /**
     * A 40 dp margin, in pixels, added to the focused view's bottom when testing whether it is
     * close to the screen bottom.
     */
    private final int FocusFix;
    private int mTempScrollY = 0;
    /**
     * One animator shared by hide and show. It is cancelled before a new one starts, so only one
     * animation resizes the bar at a time.
     */
    ValueAnimator animator;

    public AutoCenterUtils(@NonNull Context context, @NonNull RecyclerView recyclerView, @Nullable View titleBar) {
        Logger.maskThis(true);
        FocusFix = DensityUtils.dip2px(context, 40.0F);
        mRecyclerView = recyclerView;
        mTitleBar = titleBar;
        mGlobalFocusRect = new Rect();
                // 初始化默认阈值（滑动的距离低于这个值我们不滚动）
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // E.g. at a density of 1.5, 100 dp becomes 150 pixels.
        mTriggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mTriggerDistance, dm);
        mScreenHeight = dm.heightPixels;
        mScreenCenterY = mScreenHeight / 2;
        //获取title高度
        if (mTitleBar == null) return;
        // Posted so the height is read after the bar has been measured; reading it directly here
        // could give 0.
        mTitleBar.post(new Runnable() {
            @Override
            public void run() {
                mTitleHeight = mTitleBar.getMeasuredHeight();
            }
        });
    }

    // 启动逻辑
    public void start() {
        // 注册滑动监听
        mRecyclerView.addOnScrollListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // 注册焦点监听
        mRecyclerView.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 计算垂直方向滑动的总距离
        mTotalScrollY += dy;
        // 总距离不小于0
        if (mTotalScrollY <= 0) {
            mTotalScrollY = 0;
        }
    }


    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Reacts only when focus is inside this list and the list's focused view is exactly the
        // new focus.
        if (null == mRecyclerView.findFocus()) {
            return;
        }
        if (newFocus == null) {
            return;
        }

        if (mRecyclerView.findFocus() != newFocus) {
            return;
        }
        Logger.i("onGlobalFocusChanged ========================================");
        Logger.i("mScreenHeight = "+mScreenHeight);
        Logger.e("mTotalScrollY = " + mTotalScrollY);
        Logger.e("isHide = " + mTitleIsHide);
        // 可见的矩形
        newFocus.getGlobalVisibleRect(mGlobalFocusRect);
        Logger.e("mGlobalFocusRect = " + mGlobalFocusRect);
        // Combines the visible rect with the view's full height. A view in the lower half has its
        // centre measured down from its visible top, and one in the upper half up from its visible
        // bottom, so a view clipped by a screen edge gets its unclipped centre; e.g. height 200
        // with visible top 900 gives 1000.
        if (mGlobalFocusRect.centerY() > mScreenCenterY) {
            mFocusCenter = mGlobalFocusRect.top + newFocus.getHeight() / 2;
        } else {
            mFocusCenter = mGlobalFocusRect.bottom - newFocus.getHeight() / 2;
        }
        // 焦点中心与屏幕中心的偏差
        mTempScrollY = mFocusCenter - mScreenCenterY;
        /**没有标题栏时、垂直方向滚动*/
        if (mTitleBar == null) {
            //如果控件中心距离中心T距离低于触发阈值则不滚动
            if (mTempScrollY == 0 || Math.abs(mTempScrollY) <= mTriggerDistance) return;
            // Without a title bar the list simply scrolls by the offset whenever it exceeds the
            // threshold.
            mRecyclerView.smoothScrollBy(0, mTempScrollY);
            return;
        }
        /**有标题栏 缩短标题栏高度 或 回滚标题栏*/
        if (!mTitleIsHide && mGlobalFocusRect.bottom + FocusFix >= mScreenHeight) {
            //列表滚到底部,收起标题栏
            Logger.i( "收起标题栏");
            hideTitleBar();
            // Takes the bar height off the scroll, since hideTitleBar collapses the bar to zero
            // height.
            mTempScrollY = mTempScrollY - mTitleHeight;
            mRecyclerView.smoothScrollBy(0, mTempScrollY);
            return;
        } else if (mTitleIsHide && (mTitleHeight + mTotalScrollY + mGlobalFocusRect.bottom + FocusFix < mScreenHeight)) {
            Logger.i("放出标题栏");
            showTitleBar();
            // An instant upward jump of up to 2000 pixels sends the list back toward its start
            // under the restored bar.
            mRecyclerView.scrollBy(0, -2000);
            return;
        }
        //标题栏未收起时
        if (!mTitleIsHide) {
            // While the bar is shown and focus is not near the bottom, no centring scroll is done.
            mTempScrollY = 0;
            return;
        }
        //如果控件中心距离中心T距离低于触发阈值则不滚动
        if (mTempScrollY == 0 || Math.abs(mTempScrollY) <= mTriggerDistance) return;
            // With the bar hidden, focus is centred the same way as in the no-title case.
            mRecyclerView.smoothScrollBy(0, mTempScrollY);
    }

    /**
     * 标题栏是否是隐藏状态
     *
     * @return 是否隐藏
     */
    public boolean isTitleHide() {
        return mTitleIsHide;
    }

    /**
     * 隐藏TitleBar
     */
    public void hideTitleBar() {
        // A call while already hidden does nothing, so no second collapse animation starts.
        if (mTitleIsHide) {
            return;
        }
        mTitleIsHide = true;
        if (animator != null) {
            animator.cancel();
        }
        // Over 200 ms the height shrinks from the measured height to 0; e.g. at value 0.25 a
        // 120-pixel bar is 90 pixels tall.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams lp = mTitleBar.getLayoutParams();
                lp.height = (int) (mTitleHeight * (1 - value));
                mTitleBar.setLayoutParams(lp);
                mTitleBar.requestLayout();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Android also calls this on cancel, so a hide cut short by showTitleBar still
                // sets GONE before the show animation's start makes the bar visible.
                mTitleBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    // 显示TitleBar
    public void showTitleBar() {
        // Reset before the hidden check, so every call restarts scroll tracking even when the bar
        // is already shown.
        mTotalScrollY = 0;
        if (!mTitleIsHide) {
            return;
        }
        mTitleIsHide = false;
        if (animator != null) {
            animator.cancel();
        }
        // Runs from 1 to 0, so the same height formula grows the bar from 0 back to its measured
        // height.
        animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams lp = mTitleBar.getLayoutParams();
                lp.height = (int) (mTitleHeight * (1 - value));
                mTitleBar.setLayoutParams(lp);
                mTitleBar.requestLayout();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The bar was set GONE when hiding ended, so it must be made visible before it
                // grows.
                mTitleBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }
}
