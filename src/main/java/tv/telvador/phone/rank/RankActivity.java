/*
 * Shows a ranked list of works in a five-column grid, choosing which remote list to load from the
 * "rankId" intent extra, and for the hot list lets the user switch between four tabs by moving
 * focus onto them. onCreate builds the adapter first, then loads data, then sets the layout
 * manager and the back-key handling. Every fetch writes into the one data list the adapter reads,
 * clearing and refilling it in place, then updates the item count label. The index field ties the
 * tabs, the fetch callbacks and back navigation together: it names the selected tab, and some
 * callbacks drop results for a tab that is no longer selected. Focused tiles grow by 5%, and
 * clicking a tile opens a user page through ARouter.
 */
package tv.telvador.phone.rank;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.util.density.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.common.SpaceItemDecoration;
import tv.telvador.common.utils.AutoCenterUtils;
import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.phone.rank.PhoneRankAPI;
import tv.telvador.phone.R;

/**
 * The activity is also the adapter's click listener, so tapping a tile arrives at onItemClick.
 */
public class RankActivity extends Activity implements RankAdapter.OnItemClickListener {
    @BindView(R.id.rbn_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.txt_rank_name)
    TextView mIconName;
    @BindView(R.id.work_rank_title)
    View mTitleWrap;
    @BindView(R.id.recyclerview_content)
    TVRecyclerView mTVRecyclerView;
    @BindView(R.id.text_song_total)
    TextView mTextSongTotal;
    @BindViews({R.id.rbn_day, R.id.rbn_total, R.id.rbn_week, R.id.rbn_month})
    List<RadioButton> mTabs;

    /**
     * Start position passed to the paged hot, week, latest and music requests. Each request asks
     * for up to 100 items from this position.
     */
    private int offset = 0;
    private RankAdapter mRankAdapter;
    /**
     * The adapter keeps this same list object. Fetches must clear and refill it in place rather
     * than assign a new list, or the grid would keep showing the old one.
     */
    private List<PhoneWorksInfo> data = new ArrayList<>();
    private AutoCenterUtils mAutoCenterUtils;
    /**
     * Position of the selected tab within mTabs: 0 day, 1 total, 2 week, 3 month. It starts at 0,
     * which matches the day tab and the first hot request made when rankId is 1.
     */
    private int index;
    private int songTotal;
    /**
     * Read from the launching intent in addData. It is 0 when the extra is absent, which selects
     * the recommended list.
     */
    int rankId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);
        // initView must run before addData, because the fetch callbacks call notifyDataSetChanged
        // on the mRankAdapter that initView creates.
        initView();
        addData();
        initLayoutManager();
        // The back listener uses mAutoCenterUtils, so it is installed after initLayoutManager has
        // created it.
        onBackTop();

    }

    private void initView() {
        // The activity is passed both as the context and as the click listener. data is handed
        // over by reference, not copied.
        mRankAdapter = new RankAdapter(this, data,this);
        mTVRecyclerView.setAdapter(mRankAdapter);
        // 10 dp is converted to pixels for the current screen density and used as the gap between
        // tiles.
        mTVRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(this, 10)));
        mRankAdapter.setOnRecyclerViewItemListener(new RankAdapter.OnRecyclerViewItemListener() {
            @Override
            public void onItemFocusListener(View view, boolean hasFocus, int pos) {
                // Grows the tile when it gains focus and returns it to normal size when it loses
                // focus.
                if (hasFocus) {
                    scaleToLarge(view);
                } else {
                    scaleToNormal(view);
                }
            }
        });

    }

    //布局管理
    private void initLayoutManager() {
        // Five columns, so a full page of 100 items fills 20 rows.
        GridLayoutManager mFocusGridLayoutManager = new GridLayoutManager(this, 5);
        mTVRecyclerView.setLayoutManager(mFocusGridLayoutManager);
        // AutoCenterUtils receives both the list and the title view. onBack later calls
        // showTitleBar on it to bring the title back after scrolling to the top.
        mAutoCenterUtils = new AutoCenterUtils(this,mTVRecyclerView,mTitleWrap);
        mAutoCenterUtils.start();
    }

    /**
     * Tabs load on focus change rather than on click, so moving the remote's focus across them is
     * enough to switch lists.
     */
    @OnFocusChange({R.id.rbn_day, R.id.rbn_total, R.id.rbn_week, R.id.rbn_month})
    void onTabFocusChanged(RadioButton radioButton, boolean hasFocus) {
        // Reacts only when focus lands on a tab other than the current one. Refocusing the
        // selected tab, for example from onBack, does not start a new request.
        if (hasFocus && mTabs.indexOf(radioButton) != index) {
            index = mTabs.indexOf(radioButton);
            radioButton.setChecked(true);
            Log.i("index","index"+index);

            // Index 0 (day) uses the hot endpoint. Indexes 1 to 3 use the week endpoint with index
            // as its third argument, so focusing the week tab sends 2.
            if (index == 0) {
                fetchTodayHotInfo();

            } else {
                fetchTodayWeekInfo();
            }
        }
    }


    private void addData() {
        // Each known rankId sets the header text. rankIds 0, 2 and 4 also hide the tab group,
        // which makes onBack take its single-list path.
        rankId = getIntent().getIntExtra("rankId",0);
        if (rankId == 0) {
            mIconName.setText("今日推荐");
            mRadioGroup.setVisibility(View.GONE);
            fetchTodayRecInfo();

        } else if (rankId == 1) {
            mIconName.setText("今日热门");
            fetchTodayHotInfo();

        } else if (rankId == 2) {
            mIconName.setText("最新作品");
            mRadioGroup.setVisibility(View.GONE);
            fetchTodayWorkInfo();

        } else if (rankId == 3) {
            mIconName.setText("今日明星");

        } else if (rankId == 4) {
            mIconName.setText("音乐精选");
            mRadioGroup.setVisibility(View.GONE);
            fetchMusicTotalInfo();
        }

    }

    //今日推荐
    private void fetchTodayRecInfo() {
        // Unlike the other fetches, this one always starts at 0 rather than at offset.
        PhoneRankAPI.getInstance().getTodayRecommendInfos(0,100).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                        // Replaces the list contents wholesale. The count label then shows the
                        // size of this response: 37 results gives "共37首".
                        data.clear();
                        data.addAll(phoneWorksInfos);
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = phoneWorksInfos.size();
                        mTextSongTotal.setText("共" + songTotal +"首");
                        Log.i("songTotal","songTotal"+songTotal);

                        Log.i("fetchTodayRecInfo", "fetchTodayRecInfo" + phoneWorksInfos.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }

    //今日热门
    private void fetchTodayHotInfo() {
        PhoneRankAPI.getInstance().getTodayHotInfos(offset,100).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                        // Drops the result if the user has moved to another tab, since index may
                        // have changed while the request was running.
                        if (index != 0) return;
                        data.clear();
                        data.addAll(phoneWorksInfos);
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = phoneWorksInfos.size();
                        mTextSongTotal.setText("共" + songTotal +"首");
                        Log.i("fetchTodayHotInfo", "fetchTodayHotInfo" + phoneWorksInfos.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the day tab's list is emptied and the count shows 0, rather
                        // than leaving another tab's items on screen.
                        if (index != 0) return;
                        data.clear();
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = 0;
                        mTextSongTotal.setText("共" + songTotal + "首");
                    }
                });

    }

    //按所选标签页加载热门榜单
    private void fetchTodayWeekInfo() {
        // Records the tab that issued this request. If the user focuses week (2) and then month
        // (3) before the week reply arrives, that reply sees 2 != 3 and is ignored, so a slower
        // earlier reply cannot overwrite the later tab.
        final int requestIndex = index;
        PhoneRankAPI.getInstance().getHotWeekInfos(offset, 100,index).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                        if (requestIndex != index) return;
                        data.clear();
                        data.addAll(phoneWorksInfos);

                        mRankAdapter.notifyDataSetChanged();
                        songTotal = phoneWorksInfos.size();
                        mTextSongTotal.setText("共" + songTotal +"首");
                        Log.i("fetchTodayWeekInfo", "fetchTodayWeekInfo" + phoneWorksInfos.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The same check applies to errors, so a late failure from an earlier tab
                        // does not clear the current tab's list.
                        if (requestIndex != index) return;
                        data.clear();
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = 0;
                        mTextSongTotal.setText("共" + songTotal + "首");
                    }
                });

    }

    private void fetchTodayWorkInfo() {

        // Latest-works list, loaded when rankId is 2.
        PhoneRankAPI.getInstance().getTodayWorkInfos(offset, 100).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                        data.clear();
                        data.addAll(phoneWorksInfos);
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = phoneWorksInfos.size();
                        mTextSongTotal.setText("共" + songTotal +"首");
                        Log.i("fetchTodayWorkInfo", "fetchTodayWorkInfo" + phoneWorksInfos.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });

    }

    //音乐精选
    private void fetchMusicTotalInfo() {
        // Music list, loaded when rankId is 4. It uses the same paging as the other lists.
        PhoneRankAPI.getInstance().getMusicSelect(offset,100).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                        data.clear();
                        data.addAll(phoneWorksInfos);
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = phoneWorksInfos.size();
                        mTextSongTotal.setText("共" + songTotal + "首");
                        Log.i("fetchMusicTotalInfo","fetchMusicTotalInfo"+phoneWorksInfos.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });


    }

    //选中放大
    private void scaleToLarge(View item) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Animates both axes together from 1.0 to 1.05 over 150 ms, so the focused tile grows by
        // 5%.
        ObjectAnimator largeX = ObjectAnimator.ofFloat(item,"ScaleX",1.00f,1.05f);
        ObjectAnimator largeY = ObjectAnimator.ofFloat(item,"ScaleY",1.00f,1.05f);
        animatorSet.setDuration(150);
        animatorSet.play(largeX).with(largeY);
        animatorSet.start();

    }

    private void scaleToNormal(View item) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Only the end value 1.0 is given, so the animation starts from the view's current scale.
        // This returns the tile to normal size even if the grow animation was cut short.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(item, "ScaleX", 1.00f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(item, "ScaleY", 1.00f);
        animatorSet.setDuration(150);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    /**
     * Installs the back-key handler on the list. Its boolean result tells TVRecyclerView whether
     * the key was consumed here.
     */
    private void onBackTop() {
        mTVRecyclerView.setOnBackListener(new TVRecyclerView.OnBackListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public boolean onBack() {
                boolean result = false;
                // A hidden tab group means a single list (rankId 0, 2 or 4), so back jumps to the
                // first tile. Otherwise back returns focus to the current tab.
                if ( mRadioGroup.getVisibility() == View.GONE){
                    // getChildAt(0) is the first attached child view, not necessarily adapter
                    // position 0. When that child already has focus, nothing happens and false is
                    // returned, leaving the back key unhandled here.
                    if (!mTVRecyclerView.getChildAt(0).hasFocus()) {
                        mTVRecyclerView.scrollToPosition(0);
                        mAutoCenterUtils.showTitleBar();
                        // Focus is requested 500 ms after the scroll, and only if the list then
                        // has a first child.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mTVRecyclerView.getChildAt(0) != null) {
                                    mTVRecyclerView.getChildAt(0).requestFocus();
                                }
                            }
                        }, 500);
                        result = true;
                    }
                }else {
                    mTVRecyclerView.scrollToPosition(0);
                    mAutoCenterUtils.showTitleBar();
                    // Focuses the selected tab. Because its position equals the stored index,
                    // onTabFocusChanged does not fetch again.
                    mTabs.get(index).requestFocus();
                    result = true;


                }

                // True whenever this handler moved the view, and false only when the first tile of
                // a single list already had focus.
                return result;
            }
        });

    }
    //Adapter结果回调接口的实现
    @Override
    public void onItemClick(PhoneWorksInfo mProject) {
        // Opens the user page with the clicked work as an object extra, along with fixed values
        // for fragment_type, works_exit and homepage_exit.
        ARouter.getInstance().build("/phone_user/PhoneUserActivity")
                .withObject("mWorksInfo",mProject)
                .withInt("fragment_type",1)
                .withBoolean("works_exit",true)
                .withBoolean("homepage_exit",false)
                .navigation();
    }
}
