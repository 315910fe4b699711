/*
 * Pager adapter that cycles a fixed list of image views by mapping each position to a view with
 * modulo. A map from each view to the last position it was added at lets destroyItem leave alone a
 * view that has already moved to another page.
 */
package tv.telvador.concert;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 无限轮播的Banner适配器：页数取最大值，页面位置对图片数取余
 */
public class ConcertLiveBannerAdapter extends PagerAdapter {

    private List<SimpleDraweeView> mBannerImgList;

    private final Map<View, Integer> mViewPositions = new HashMap<>();

    public ConcertLiveBannerAdapter(List<SimpleDraweeView> bannerImgList) {
        mBannerImgList = bannerImgList;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 images, position 7 shows image 1; an empty list makes the modulo throw
        // ArithmeticException.
        SimpleDraweeView view = mBannerImgList.get(position % mBannerImgList.size());
        // With few images a view can still sit at a neighbouring page; it is moved here.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        mViewPositions.put(view, position);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Integer current = mViewPositions.get(object);
        // With 2 images, pages 5 and 7 share view 1. Once that view has moved to 7, destroying
        // page 5 must leave it in place.
        if (current != null && current != position) {
            return;
        }
        container.removeView((View) object);
    }
}
