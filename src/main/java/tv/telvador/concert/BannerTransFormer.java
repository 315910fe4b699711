/*
 * Scales banner pages vertically by their distance from the centre, never below MIN_SCALE.
 */
package tv.telvador.concert;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Banner页面切换效果，最小缩放比为0.7
 **/
public class BannerTransFormer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.7f;

    @Override
    public void transformPage(View page, float position) {
        //setScaleY只支持api11以上

        if (position<-1){
            page.setScaleY(MIN_SCALE);
        }else if (position<=1){
            // Position 0.2 gives a scale of 0.8, and any offset past 0.3 is clamped to 0.7.
            float scale  = Math.max(MIN_SCALE,1-Math.abs(position));
            page.setScaleY(scale);
        }else {
            page.setScaleY(MIN_SCALE);
        }
    }
}
