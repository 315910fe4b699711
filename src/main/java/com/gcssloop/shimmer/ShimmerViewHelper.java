/*
 * Keeps the shimmer state for a host view and draws the band. onSizeChanged builds the gradient
 * and fires the setup callback once. setGradientX and setShimmering store a value and invalidate
 * the view. onDraw then shifts the gradient and paints it over the whole view with the host's
 * paint.
 */
package com.gcssloop.shimmer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 在 View 上画一条斜向移动的光带：中间为 primaryColor，两侧渐变到 reflectionColor。
 * 光带位置由 gradientX 决定，0 时在左侧之外，等于宽度时移出右侧。
 */
public class ShimmerViewHelper {

    public interface AnimationSetupCallback {
        void onSetupAnimation(View target);
    }

    private View view;
    private Paint paint;
    private float gradientX;
    private LinearGradient linearGradient;
    private Matrix linearGradientMatrix = new Matrix();
    private int primaryColor = 0x66FFFFFF;
    private int reflectionColor = 0x00FFFFFF;
    private boolean isShimmering;
    private boolean isSetUp;
    private AnimationSetupCallback callback;

    public ShimmerViewHelper(View view, Paint paint, AttributeSet attributeSet) {
        this.view = view;
        this.paint = paint;
    }

    public float getGradientX() {
        return gradientX;
    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        view.invalidate();
    }

    public boolean isShimmering() {
        return isShimmering;
    }

    public void setShimmering(boolean isShimmering) {
        this.isShimmering = isShimmering;
        view.invalidate();
    }

    public boolean isSetUp() {
        return isSetUp;
    }

    public void setAnimationSetupCallback(AnimationSetupCallback callback) {
        this.callback = callback;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        // Before setup, the gradient is built later by onSizeChanged, so only a helper that is
        // already set up rebuilds it here.
        if (isSetUp) resetLinearGradient();
    }

    public int getReflectionColor() {
        return reflectionColor;
    }

    public void setReflectionColor(int reflectionColor) {
        this.reflectionColor = reflectionColor;
        if (isSetUp) resetLinearGradient();
    }

    private void resetLinearGradient() {
        // The gradient spans x from -width to 0, so with no shift the band sits just left of the
        // view. CLAMP fills everything past both ends with reflectionColor.
        linearGradient = new LinearGradient(-view.getWidth(), 0, 0, 0,
                new int[]{reflectionColor, primaryColor, reflectionColor},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
    }

    public void onSizeChanged() {
        resetLinearGradient();
        if (!isSetUp) {
            isSetUp = true;
            if (callback != null) {
                callback.onSetupAnimation(view);
            }
        }
    }

    public void onDraw(Canvas canvas) {
        if (!isShimmering || linearGradient == null) return;
        // Shifting by twice gradientX carries the band across the full width and beyond. With a
        // width of 400 and a gradientX of 100, the shift is 200, so the band covers -200..200 with
        // its peak at 0. A gradientX of 400 pushes the band to 400..800, off the right edge.
        linearGradientMatrix.setTranslate(2 * gradientX, 0);
        linearGradient.setLocalMatrix(linearGradientMatrix);
        canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), paint);
    }
}
