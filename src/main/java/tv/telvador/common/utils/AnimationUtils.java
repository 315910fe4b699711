/*
 * Builds one-second view animations that fade in, grow, shrink or move a view, each holding its
 * final frame once finished. Every getter returns a new Animation, so callers never share
 * animation state. The no-argument constructor lets dependency injection create the class.
 */
package tv.telvador.common.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import javax.inject.Inject;

/**
 * Animation tool
 */
public class AnimationUtils
{
	@Inject
	public AnimationUtils()
	{
		
	}
    /**
     * Alpha animation.
     * 
     * @return Animation.
     */
    public Animation getAlphaAnimation()
    {
        // Fades from 10% opacity to full, so the view is faintly visible rather than absent on the
        // first frame.
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(0.1f, 1);
        mAlphaAnimation.setDuration(1000);
        // Fill-after keeps the end state applied after the animation ends, while fill-before off
        // means the start state is not applied before it begins.
        mAlphaAnimation.setFillAfter(true);
        mAlphaAnimation.setFillBefore(false);
        
        return mAlphaAnimation;
    }

    /**
	 * Scale animation.
	 * 
	 * @return Animation.
	 */
	public Animation getScaleAnimation(View v) {
		// The pivot is the view's own centre, found by halving width and height with a one-bit
		// right shift; e.g. a 300x200 view pivots at (150, 100). Size is read now, so an
		// unlaid-out view has zero size and pivots at its top-left corner.
		ScaleAnimation mScaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f,
				2.0f, v.getWidth() >> 1, v.getHeight() >> 1);
		mScaleAnimation.setDuration(1000);
		mScaleAnimation.setFillAfter(true);
		mScaleAnimation.setFillBefore(false);

		return mScaleAnimation;
	}

	/**
     * Zoom animation.
     * 
     * @return Animation.
     */
    public Animation getZoomAnimation(View v)
    {
        
        // Uses the same centred pivot as the scale animation but shrinks to a fifth of the size;
        // e.g. a 300-pixel-wide view ends 60 pixels wide.
        ScaleAnimation mScaleAnimation = new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f, v.getWidth() >> 1, v.getHeight() >> 1);
        mScaleAnimation.setDuration(1000);
        mScaleAnimation.setFillAfter(true);
        mScaleAnimation.setFillBefore(false);
        
        return mScaleAnimation;
    }

    /**
     * Translate animation.
     * 
     * @return Animation.
     */
    public Animation getTranslateAnimation()
    {
        
        // Fixed pixel offsets from the view's laid-out position: 2200 to the right and 1800 up.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, 2200, 0, -1800);
        mTranslateAnimation.setDuration(1000);
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setFillBefore(false);
        
        

        return mTranslateAnimation;
    }
    
    /**
     * Translate animation.
     * 
     * @return Animation.
     */
    public Animation getTranslateAnimation(float fromX, float toX, float fromY, float toY)
    {
        
        // Offsets are pixels relative to the view's laid-out position, with the same duration and
        // fill behaviour as the other getters.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(fromX, toX, fromY, toY);
        mTranslateAnimation.setDuration(1000);
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setFillBefore(false);
        
        

        return mTranslateAnimation;
    }
	
}
