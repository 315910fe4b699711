/*
 * Lists the state a view must expose for Shimmer to drive it: the gradient position, the
 * shimmering flag, the setup status with its callback, and the two band colors.
 */
package com.gcssloop.shimmer;

/**
 * 可以被 Shimmer 驱动的 View，通常把这些方法转交给 ShimmerViewHelper
 */
public interface ShimmerViewBase {

    float getGradientX();

    void setGradientX(float gradientX);

    boolean isShimmering();

    void setShimmering(boolean isShimmering);

    boolean isSetUp();

    void setAnimationSetupCallback(ShimmerViewHelper.AnimationSetupCallback callback);

    int getPrimaryColor();

    void setPrimaryColor(int primaryColor);

    int getReflectionColor();

    void setReflectionColor(int reflectionColor);
}
