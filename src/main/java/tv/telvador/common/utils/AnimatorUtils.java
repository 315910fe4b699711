/*
 * Flies a view along a quadratic curve in two phases. First it grows and fades in from 40% to full
 * size and opacity. Then it moves from a start point to an end point, bent toward a control point,
 * while fading out. startAnimation stores the three points in fields and then calls start, which
 * builds both phases from those fields, so calling start alone reuses the last points, which are
 * all zero at first. An optional callback is told when the whole sequence ends.
 */
package tv.telvador.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

import javax.inject.Inject;

public class AnimatorUtils {
    // 开始坐标
    private int startX = 0, startY = 0;
    // 贝塞尔曲线中计算使用的中心点
    private int centerX = 0, centerY = 0;
    // 结束坐标
    private int toX = 0, toY = 0;
    private Random random = new Random();
    /**
     * One interpolator per easing style; start picks among all four at random on each run.
     */
    private Interpolator[] interpolators = new Interpolator[4];
    /**
     * Set through setCallback and may stay null, in which case the end of the animation is not
     * reported.
     */
    private AnimatorCallback mCallback;
    public interface AnimatorCallback {
        void animatorEnd(View image);
    }

    @Inject
    public AnimatorUtils() {
        interpolators[0] = new AccelerateInterpolator();
        interpolators[1] = new DecelerateInterpolator();
        interpolators[2] = new AccelerateDecelerateInterpolator();
        interpolators[3] = new LinearInterpolator();
    }

    public void setCallback(AnimatorCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Each array needs at least two entries, x at index 0 and y at index 1. The values become
     * absolute view coordinates through setX and setY.
     */
    public void startAnimation(View view,int[] start,int[] center,int[] end) {
        startX = start[0];
        startY = start[1];

        centerX = center[0];
        centerY = center[1];

        toX = end[0];
        toY = end[1];
        start(view);
    }

    /***
     * 启动动画的过程
     */
    public void start(final View image) {
        AnimatorSet set = new AnimatorSet();
        // The set passes its interpolator to its child animations, so both phases share one
        // randomly chosen easing.
        set.setInterpolator(interpolators[random.nextInt(4)]);// 随机插值器
        // 尺寸初始化
        AnimatorSet animatorSetInit = getInitAnimationSet(image);
        // 组合动画
        AnimatorSet animatorSetRun = getRunAnimatorSet(image);
        // The 500 ms init phase finishes before the 1000 ms movement phase starts, so the whole
        // run takes 1.5 seconds.
        set.playSequentially(animatorSetInit, animatorSetRun);
        set.setTarget(image);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The field is read when the animation ends, so a callback set after start is
                // still notified.
                if (mCallback != null)
                    mCallback.animatorEnd(image);
            }
        });
        set.start();
    }

    private AnimatorSet getInitAnimationSet(final View image) {
        // Scale on both axes and alpha all run together from 0.4 to 1.0.
        ObjectAnimator scaleXAnim = ObjectAnimator
                .ofFloat(image, "scaleX", 0.4f,
                        1.0f);// 默认范围是 0.4-1.0x
        ObjectAnimator scaleYAnim = ObjectAnimator
                .ofFloat(image, "scaleY", 0.4f, 1.0f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(image, "alpha",
                0.4f, 1.0f);
        AnimatorSet initSet = new AnimatorSet();
        initSet.playTogether(scaleXAnim, scaleYAnim, alphaAnim);
        initSet.setDuration(500);// 初始化动画时长在500ms内
        return initSet;
    }

    private AnimatorSet getRunAnimatorSet(final View image) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Points are built from the fields at call time, so they reflect the last startAnimation
        // call.
        Point startPoint = new Point(startX, startY);
        Point endPoint = new Point(toX, toY);
        Point controllPoint = new Point(centerX, centerY);
        // Each frame's position comes from start, end and the fixed control point; e.g. at t=0.5
        // with start (0,0), control (100,200) and end (200,0) the evaluator yields (100,100).
        ValueAnimator xyAnim = ValueAnimator.ofObject(
                new BezierEvaluator(controllPoint), startPoint, endPoint);
        xyAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Point point = (Point) valueAnimator.getAnimatedValue();
                image.setX(point.x);
                image.setY(point.y);
                // Opacity follows the animated fraction down from 1 at the start of the move to 0
                // on arrival, undoing the fade-in of the init phase.
                image.setAlpha(1 - valueAnimator.getAnimatedFraction());
            }
        });
        animatorSet.play(xyAnim);
        animatorSet.setDuration(1000);
        return animatorSet;
    }
    /**
     * Cubic-curve movement phase. Its two control points come from getPointF with scale 2 and then
     * 1, and the move lasts three seconds.
     */
    private AnimatorSet getThreeRunAnimatorSet(final View image) {
        AnimatorSet animatorSet = new AnimatorSet();
        PointF startPointF = new PointF(startX,
                startY);
        PointF endPointF = new PointF(toX, toY);
        ValueAnimator xyAnim = ValueAnimator.ofObject(
                new ThreeBezierEvaluator(getPointF(2),
                        getPointF(1)), startPointF, endPointF);
        xyAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                PointF pointF = (PointF) valueAnimator.getAnimatedValue();
                image.setX(pointF.x);
                image.setY(pointF.y);
                image.setAlpha(1 - valueAnimator.getAnimatedFraction());
            }
        });
        animatorSet.play(xyAnim);
        animatorSet.setDuration(3000);
        return animatorSet;
    }

    // 随机生成三阶贝塞尔曲线的控制点
    private PointF getPointF(int scale) {
        PointF pointF = new PointF();
        // toX + 100 and startY must both be positive, because nextInt rejects a non-positive
        // bound.
        pointF.x = random.nextInt((toX + 100));
        // Gives a random y below startY, divided by scale; e.g. startY 600 with scale 2 gives a
        // value from 0 to 299.
        pointF.y = random.nextInt((startY)) / scale;
        return pointF;
    }
}
