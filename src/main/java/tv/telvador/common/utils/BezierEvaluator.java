/*
 * Computes points on a quadratic curve for ValueAnimator.ofObject, running from the animation's
 * start point to its end point and bent toward a fixed control point.
 */
package tv.telvador.common.utils;

import android.animation.TypeEvaluator;
import android.graphics.Point;

/**
 * 抛物线（贝塞尔 1 阶 ）:B(t) = (1-t)*A+t*B,t∈[0,1]   其中AB分别为起始和终点
 * 抛物线（贝塞尔 2 阶）  :B(t) = (1-t)*(1-t)*A+2*t(1-t)*M+t*t*B,t∈[0,1] 其中AB分别为起始和终点，M为中心点
 * 其中 t 为属性值
 */
public class BezierEvaluator implements TypeEvaluator<Point> {
    // 中心点（控制点）
    private Point centerPoint;

    // 传入特定的位置点
    public BezierEvaluator(Point centerPoint) {
        this.centerPoint = centerPoint;

    }

    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
        // Each coordinate is truncated to int; e.g. t=0.25 with start x 0, control x 100 and end x
        // 200 gives 0 + 37.5 + 12.5 = 50.
        int x = (int) ((1 - t) * (1 - t) * startValue.x +
                2 * t * (1 - t) * centerPoint.x
                + t * t * endValue.x);
        int y = (int) ((1 - t) * (1 - t) * startValue.y +
                2 * t * (1 - t) * centerPoint.y
                + t * t * endValue.y);
        return new Point(x, y);
    }
}
