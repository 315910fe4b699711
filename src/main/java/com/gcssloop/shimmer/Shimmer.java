/*
 * Runs a ValueAnimator from 0 to the view's width and writes each animated value into the view's
 * gradientX, turning the view's shimmering flag on at the start and off at the end. start defers
 * the animation through the setup callback until the view reports it is set up, because the width
 * is only known after layout. The width is read once, when the animation is built.
 */
package com.gcssloop.shimmer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * 驱动 ShimmerViewBase 的 gradientX 从 0 走到 View 宽度
 */
public class Shimmer {
    /**
     * This is INFINITE by default, so onAnimationEnd, which clears the shimmering flag, only
     * arrives after cancel.
     */
    private int repeatCount = ValueAnimator.INFINITE;
    private long duration = 1000;
    private ValueAnimator animator;

    public Shimmer setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public Shimmer setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public <V extends View & ShimmerViewBase> void start(final V shimmerView) {
        // Does nothing while an animation runs. Before the first start the animator is null, so
        // this check passes.
        if (isAnimating()) return;
        if (shimmerView.isSetUp()) {
            animate(shimmerView);
        } else {
            shimmerView.setAnimationSetupCallback(new ShimmerViewHelper.AnimationSetupCallback() {
                @Override
                public void onSetupAnimation(View target) {
                    animate(shimmerView);
                }
            });
        }
    }

    private <V extends View & ShimmerViewBase> void animate(final V shimmerView) {
        animator = ValueAnimator.ofFloat(0, shimmerView.getWidth());
        animator.setRepeatCount(repeatCount);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shimmerView.setGradientX((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                shimmerView.setShimmering(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                shimmerView.setShimmering(false);
            }
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
