/*
 * Computes points on a cubic curve from an animation's start point to its end point, shaped by two
 * fixed control points.
 */
package tv.telvador.common.utils;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class ThreeBezierEvaluator implements TypeEvaluator<PointF> {
    // 三阶贝塞尔曲线的两个控制点
    private PointF point1;
    private PointF point2;

    public ThreeBezierEvaluator(PointF point1, PointF point2) {
        this.point1 = point1;
        this.point2 = point2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF pointF = new PointF();
        // The weights are (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3; at t=0.5 they are 0.125, 0.375,
        // 0.375 and 0.125, summing to 1.
        pointF.x = startValue.x * (1 - t) * (1 - t) * (1 - t) + 3 * point1.x * t
                * (1 - t) * (1 - t) + 3 * point2.x * t * t * (1 - t) + endValue.x
                * t * t * t;
        pointF.y = startValue.y * (1 - t) * (1 - t) * (1 - t) + 3 * point1.y * t
                * (1 - t) * (1 - t) + 3 * point2.y * t * t * (1 - t) + endValue.y
                * t * t * t;
        return pointF;
    }

}
