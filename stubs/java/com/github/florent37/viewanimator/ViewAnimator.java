// Stand-in for florent37's ViewAnimator (not served by Maven Central): the scale animation chain
// FocusChangeUtils uses, run by the view's own property animator.
package com.github.florent37.viewanimator;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class ViewAnimator {
    public static AnimationBuilder animate(View view) {
        // view.animate() returns the view's one ViewPropertyAnimator, so an interpolator or
        // duration set here stays for later animations of that view.
        return new AnimationBuilder(view.animate());
    }

    public static class AnimationBuilder {
        private final ViewPropertyAnimator animator;

        AnimationBuilder(ViewPropertyAnimator animator) {
            this.animator = animator;
        }

        public AnimationBuilder scale(float scale) {
            animator.scaleX(scale).scaleY(scale);
            return this;
        }

        public AnimationBuilder accelerate() {
            animator.setInterpolator(new AccelerateInterpolator());
            return this;
        }

        public AnimationBuilder descelerate() {
            animator.setInterpolator(new DecelerateInterpolator());
            return this;
        }

        public AnimationBuilder duration(long duration) {
            animator.setDuration(duration);
            return this;
        }

        public void start() {
            animator.start();
        }
    }
}
