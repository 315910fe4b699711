/*
 * Scroller whose startScroll overloads always use the stored duration and ignore any duration the
 * caller passes; setDuration affects only scrolls started afterwards.
 */
package tv.telvador.concert;

import android.content.Context;
import android.widget.Scroller;

/**
 * ViewPager的滚动器，切换时长可设置
 */
public class BannerScroller extends Scroller {

    /**
     * Milliseconds, used for every scroll until setDuration changes it.
     */
    private int mDuration = 250;

    public BannerScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
