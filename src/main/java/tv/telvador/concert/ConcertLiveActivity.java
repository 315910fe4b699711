/*
 * Builds the concert live screen: a looping banner pager with indicator dots and a three-column
 * grid of concert titles, both filled with placeholder data. onCreate must fill the data lists
 * before setting up the views that size themselves from them. The banner starts near
 * Integer.MAX_VALUE / 2 so it can scroll either way, and onPageSelected maps the huge pager
 * position back to an image index for the dots. While resumed, a background thread asks the UI
 * thread to advance the banner every four seconds; onPause and onDestroy stop it through the
 * shared mBannerThread and mIsStop fields.
 */
package tv.telvador.concert;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/concert/ConcertLiveActivity")
public class ConcertLiveActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, ConcertAdapter.OnConcertItemClickListener {

    private List<SimpleDraweeView> mBannerImgList = new ArrayList<>();//广告图片数据（重点）
    @BindView(R.id.vp_concert_live_banner)
    ViewPager mBannerView;
    @BindView(R.id.ll_concert_live_indicators)
    LinearLayout mIndicators;//展示图片的指示点
    @BindView(R.id.rcv_concert_live)
    RecyclerView mConcertViews;
    private ConcertLiveBannerAdapter mBannerAdapter;
    private BannerTransFormer mBannerTransFormer;
    private BannerScroller mBannerScroller;
    private ConcertAdapter mConcertAdapter;
    /**
     * The index of the dot currently enabled; onPageSelected disables it when another page is
     * chosen.
     */
    private int mIndicatorIndex = 0;
    private boolean mIsStop = false;
    private List<String> mConcertInfos = new ArrayList<>();
    private int mPagePosition = 0;
    /**
     * Volatile because the UI thread replaces or clears it while the auto-scroll thread compares
     * it with itself on each pass.
     */
    private volatile Thread mBannerThread;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concert_live);
        ButterKnife.bind(this);
        // Order matters: the lists are filled first, because initIndicators makes one dot per
        // banner image and initBanner enables a dot and takes a modulo by the image count.
        fetchContentsInfo();
        fetchBannerInfo();//获取轮播图片数据
        initIndicators();//创建图片的指示点
        initBanner();//初始化轮播图
        initConcertViews();
    }


    private void initIndicators() {
        ImageView imageView;
        for (int i = 0; i < mBannerImgList.size(); i++) {
            imageView = new ImageView(this);
            imageView.setPadding(16, 0, 0, 0);
            imageView.setImageResource(R.drawable.bgs_banner_indicator);
            imageView.setEnabled(false);
            mIndicators.addView(imageView);
        }
    }

    private void initConcertViews() {
        mConcertViews.setLayoutManager(new GridLayoutManager(this, 3));
        mConcertAdapter = new ConcertAdapter(mConcertInfos, this);
        mConcertViews.setAdapter(mConcertAdapter);
        mConcertViews.setNestedScrollingEnabled(false);
    }

    private void fetchBannerInfo() {
        // 假数据

        int imgLength = 4;
        for (int i = 0; i < imgLength; i++) {
            SimpleDraweeView bannerImg = new SimpleDraweeView(this);
            bannerImg.setFocusable(true);
            bannerImg.setClickable(true);
            //设置图片宽高
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.concert_live_banner_img_w),
                    getResources().getDimensionPixelSize(R.dimen.concert_live_banner_img_h));
            bannerImg.setLayoutParams(lp);
            //设置ImageView的scaleType属性
            bannerImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            //设置图片
            bannerImg.setImageURI("res:///" + R.drawable.simple_cover);
            bannerImg.setCropToPadding(true);
            mBannerImgList.add(bannerImg);
        }
    }

    private void fetchContentsInfo() {
        for (int i = 0; i < 50; i++) {
            mConcertInfos.add("记忆大师");
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {

        Log.i("position", "onPageSelected--------mIndicators------" + mIndicators.getChildCount());
        mBannerAdapter = new ConcertLiveBannerAdapter(mBannerImgList);
        mBannerTransFormer = new BannerTransFormer();
        mBannerView.setAdapter(mBannerAdapter);
        // With four images, Integer.MAX_VALUE / 2 is 1073741823 and its remainder by 4 is 3, so
        // the start item is 1073741820. That maps to image 0 and leaves room to swipe backwards.
        mBannerView.setCurrentItem(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % mBannerImgList.size());//中间位置减去余数，保证从第一张图片开始
        mBannerView.setPageTransformer(false, mBannerTransFormer);
        mBannerView.addOnPageChangeListener(this);
        try {
            // ViewPager keeps its scroller in a private field, so it is swapped by reflection for
            // a BannerScroller set to 1000. If that fails, the error is only printed and the pager
            // keeps its own scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");//反射mScroller值
            mScroller.setAccessible(true);
            mBannerScroller = new BannerScroller(this);
            mBannerScroller.setDuration(1000);//设置轮播图的切换动画时长
            mScroller.set(mBannerView, mBannerScroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Needs at least one dot; it marks the first dot, matching the start item computed above.
        mIndicators.getChildAt(mIndicatorIndex).setEnabled(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 当页面被选中时
     */
    @Override
    public void onPageSelected(int position) {


        Log.i("position", "onPageSelected--------position------" + position);
        // Pager positions run far past the image count; for example, 1073741821 % 4 gives dot 1.
        mPagePosition = position % mBannerImgList.size();
        Log.i("position", "onPageSelected--------mPagePosition------" + mPagePosition);
        // The new dot is enabled before the old one is disabled, and its index is then remembered
        // for the next change.
        mIndicators.getChildAt(mPagePosition).setEnabled(true);
        mIndicators.getChildAt(mIndicatorIndex).setEnabled(false);
        mIndicatorIndex = mPagePosition;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onConcertItemClick(String concertInfo) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh thread is made on every resume; storing it in mBannerThread is what marks it as
        // the current one.
        mBannerThread = new Thread() {
            @Override
            public void run() {
                super.run();
                // The loop ends once onPause replaces this thread or onDestroy sets mIsStop. Until
                // then it advances the banner by one page every 4 seconds.
                while (!mIsStop && mBannerThread == this) {
                    SystemClock.sleep(4 * 1000);
                    // Checked again after the sleep, so a pause during the wait does not move the
                    // banner once more.
                    if (mBannerThread != this) {
                        break;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the UI thread because the ViewPager must only be changed
                            // there; adding one to the current item gives an animated step to the
                            // next page.
                            mBannerView.setCurrentItem(mBannerView.getCurrentItem() + 1);//有动画效果
                            Log.i("position", "run()--------currentPosition------" + mBannerView.getCurrentItem());
                        }
                    });
                }
            }
        };
        mBannerThread.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the field lets the running loop see that it is no longer current, so it stops
        // after its sleep.
        mBannerThread = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any loop still running when the activity goes away.
        mIsStop = true;
    }
}
