/*
 * Shows one ranked list of works in a five-column focusable grid, choosing which list to load from
 * the rankId intent extra. Each fetch asks the rank API for up to 100 works and, on the main
 * thread, replaces the shared data list in place, notifies the adapter and updates the song count
 * text. For the tabbed list, focusing one of four radio tabs sets index and fetches again, and the
 * tabbed callbacks drop replies for a tab that is no longer current. Focused grid items grow
 * slightly, clicking one opens the user page for that work, and Back returns to the top of the
 * grid.
 */
package tv.telvador.phone_user.rank;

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
import tv.telvador.phone_user.R;
import tv.telvador.phone_user.R2;

public class RankActivity extends Activity implements RankAdapter.OnItemClickListener {

    /**
     * Read from the intent in addData; it is 0 when the extra is absent, which selects the first
     * branch there.
     */
    int rankId;
    @BindView(R2.id.txt_rank_name)
    TextView mIconName;
    @BindView(R2.id.rbn_group)
    RadioGroup mRadioGroup;
    private RankAdapter mRankAdapter;
    private AutoCenterUtils mAutoCenterUtils;
    @BindView(R2.id.recyclerview_content)
    TVRecyclerView mTVRecyclerView;
    /**
     * Only read in this class, so every request starts from the first item.
     */
    private int offset = 0;
    /**
     * Handed to the adapter in initView and refilled in place by the fetch callbacks, which then
     * notify the adapter.
     */
    private List<PhoneWorksInfo> data = new ArrayList<>();
    @BindView(R2.id.text_song_total)
    TextView mTextSongTotal;

    @BindView(R2.id.work_rank_title)
    View mTitleWrap;

    /**
     * Size of the latest successful reply, or 0 after a failed tabbed fetch; for example, a reply
     * of 37 works shows as 共37首.
     */
    private int songTotal;
    /**
     * Position of the current tab in mTabs: 0 day, 1 total, 2 week, 3 month, starting at 0. It
     * picks the fetch to run, is sent as the period to the week endpoint, and lets tabbed
     * callbacks spot stale replies.
     */
    private int index;

    /**
     * The order here sets the index values that onTabFocusChanged and the Back handler rely on.
     */
    @BindViews({R2.id.rbn_day, R2.id.rbn_total, R2.id.rbn_week, R2.id.rbn_month})
    List<RadioButton> mTabs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);

        // The adapter must exist before addData, since the fetch callbacks notify it; the layout
        // manager and auto-centering are attached afterwards.
        initView();
        addData();
        initLayoutManager();
        onBackTop();
    }

    private void initView() {


        mRankAdapter = new RankAdapter(this, data, this);
        mTVRecyclerView.setAdapter(mRankAdapter);
        // 10 dp converted to pixels for the current screen density.
        mTVRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(this, 10)));

        mRankAdapter.setOnRecyclerViewItemListener(new RankAdapter.OnRecyclerViewItemListener() {
            @Override
            public void onItemFocusListener(View view, boolean isFocus, int pos) {
                // Gaining focus grows the item; losing it animates back to normal size from
                // whatever scale it had reached.
                if (isFocus) {
                    scaleToLarge(view);
                } else {
                    scaleToNormal(view);
                }
            }
        });

    }

    private void initLayoutManager() {
        // Five items per row.
        GridLayoutManager mFocusGridLayoutManager = new GridLayoutManager(this, 5);
        mTVRecyclerView.setLayoutManager(mFocusGridLayoutManager);
        // Given the grid and the title area; the Back handler below calls its showTitleBar.
        mAutoCenterUtils = new AutoCenterUtils(this, mTVRecyclerView, mTitleWrap);
        mAutoCenterUtils.start();
    }

    @OnFocusChange({R2.id.rbn_day, R2.id.rbn_total, R2.id.rbn_week, R2.id.rbn_month})
    void onTabFocusChanged(RadioButton view, boolean isFocus) {
        // Focus returning to the tab that is already selected does nothing. Because index starts
        // at 0, focusing the day tab first refetches only after another tab was chosen.
        if (isFocus && mTabs.indexOf(view) != index) {
            index = mTabs.indexOf(view);
            // Checking the focused tab makes the radio selection follow focus.
            view.setChecked(true);
            Log.i("index", "index" + index);
            // The day tab (0) uses the hot list; total, week and month (1 to 3) all go to the week
            // endpoint with index as the period, so focusing the month tab sends 3.
            if (index == 0) {
                fetchTodayHotInfo();
            } else {
                fetchTodayWeekInfo();
            }
        }
    }

    private void addData() {

        // Any other id leaves the default title, keeps the tabs visible and loads nothing.
        rankId = getIntent().getIntExtra("rankId", 0);
        if (rankId == 0) {
            mIconName.setText("今日推荐");
            // Hiding the radio group also switches the Back handler to its branch for lists
            // without tabs.
            mRadioGroup.setVisibility(View.GONE);
            fetchTodayRecInfo();
        } else if (rankId == 1) {
            mIconName.setText("今日热门");
            // Runs with index still 0, which matches the day tab.
            fetchTodayHotInfo();
        } else if (rankId == 2) {
            mIconName.setText("最新作品");
            mRadioGroup.setVisibility(View.GONE);
            fetchTodayWorkInfo();
        } else if (rankId == 3) {
            // Sets the title only; no fetch runs and the tabs stay visible.
            mIconName.setText("今日明星");
        } else if (rankId == 4) {
            mIconName.setText("音乐精选");
            mRadioGroup.setVisibility(View.GONE);
            fetchMusicTotalInfo();
        }
    }

    private void fetchTodayRecInfo() {
        // Uses a literal start of 0 instead of offset and asks for at most 100 items.
        PhoneRankAPI.getInstance().getTodayRecommendInfos(0, 100).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {

                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                        // The reply replaces the list rather than appending to it.
                        data.clear();
                        data.addAll(phoneWorksInfos);
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = phoneWorksInfos.size();
                        mTextSongTotal.setText("共" + songTotal + "首");
                        Log.i("songTotal", "songTotal" + songTotal);
                        Log.i("fetchTodayRecInfo", "fetchTodayRecInfo" + phoneWorksInfos.size());
                    }
                }, new Consumer<Throwable>() {
                    // A failed request leaves the current list and count unchanged.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });

    }

    private void fetchTodayHotInfo() {
        PhoneRankAPI.getInstance().getTodayHotInfos(offset, 100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                        // index is read when the reply arrives, so a reply that lands after the
                        // user moved to another tab is dropped.
                        if (index != 0) return;
                        data.clear();
                        data.addAll(phoneWorksInfos);
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = phoneWorksInfos.size();
                        mTextSongTotal.setText("共" + songTotal + "首");
                        Log.i("fetchTodayHotInfo", "fetchTodayHotInfo" + phoneWorksInfos.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the grid is emptied and the count shows 0, but only while the
                        // day tab is still selected.
                        if (index != 0) return;
                        data.clear();
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = 0;
                        mTextSongTotal.setText("共" + songTotal + "首");
                    }
                });
    }

    private void fetchTodayWeekInfo() {
        // Captured now so the reply can be matched against the tab that asked for it; for example,
        // a week reply (2) arriving after focus moved to month (3) is ignored.
        final int requestIndex = index;
        PhoneRankAPI.getInstance().getHotWeekInfos(offset, 100,index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                        if (requestIndex != index) return;
                        data.clear();
                        data.addAll(phoneWorksInfos);
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = phoneWorksInfos.size();
                        mTextSongTotal.setText("共" + songTotal + "首");
                        Log.i("fetchTodayWeekInfo", "fetchTodayWeekInfo" + phoneWorksInfos.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The same stale check as on success, so a failure for an abandoned tab
                        // leaves the new tab's list alone.
                        if (requestIndex != index) return;
                        data.clear();
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = 0;
                        mTextSongTotal.setText("共" + songTotal + "首");
                    }
                });
    }

    private void fetchTodayWorkInfo() {
        // An untabbed list has only one request, so no stale check is made.
        PhoneRankAPI.getInstance().getTodayWorkInfos(offset, 100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                        data.clear();
                        data.addAll(phoneWorksInfos);
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = phoneWorksInfos.size();
                        mTextSongTotal.setText("共" + songTotal + "首");
                        Log.i("fetchTodayWorkInfo", "fetchTodayWorkInfo" + phoneWorksInfos.size());
                    }
                }, new Consumer<Throwable>() {
                    // As with the recommended list, an error leaves the grid as it was.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }

    private void fetchMusicTotalInfo() {
        PhoneRankAPI.getInstance().getMusicSelect(offset, 100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                        data.clear();
                        data.addAll(phoneWorksInfos);
                        mRankAdapter.notifyDataSetChanged();
                        songTotal = phoneWorksInfos.size();
                        mTextSongTotal.setText("共" + songTotal + "首");
                        Log.i("fetchMusicTotalInfo", "fetchMusicTotalInfo" + phoneWorksInfos.size());
                    }
                }, new Consumer<Throwable>() {
                    // Errors are ignored here too, leaving the previous contents and count in
                    // place.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Called for each item click the adapter reports; the page is opened with navigation() and
     * this activity is not finished.
     */
    @Override
    public void onItemClick(PhoneWorksInfo mProject) {
        // The clicked work goes as JSON under "phoneWorksInfo", along with fixed fragment and
        // exit flags.
        ARouter.getInstance().build("/phone_user/PhoneUserActivity")
                .withObject("phoneWorksInfo", mProject)
                .withInt("fragment_type", 1)
                .withBoolean("works_exit", true)
                .withBoolean("homepage_exit", false)
                .navigation();
    }

    private void scaleToLarge(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Grows from 1.0 to 1.05 on both axes together over 150 ms. Because the start value is
        // fixed at 1.0, an item refocused while shrinking jumps back to normal size first.
        ObjectAnimator mAnimatorX = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f, 1.05f);
        ObjectAnimator mAnimatorY = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f, 1.05f);
        animatorSet.setDuration(150);
        animatorSet.play(mAnimatorX).with(mAnimatorY);
        animatorSet.start();
    }

    private void scaleToNormal(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // With a single value, the animator starts from the view's current scale, so losing focus
        // mid-grow shrinks smoothly from there to 1.0.
        ObjectAnimator mAnimatorX = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f);
        ObjectAnimator mAnimatorY = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f);
        animatorSet.setDuration(150);
        animatorSet.play(mAnimatorX).with(mAnimatorY);
        animatorSet.start();
    }

    private void onBackTop() {
        mTVRecyclerView.setOnBackListener(new TVRecyclerView.OnBackListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public boolean onBack() {
                // Without tabs, Back is consumed only to bring the grid back to its first item;
                // once the first child holds focus, it returns false and the default Back handling
                // runs.
                if (mRadioGroup.getVisibility() == View.GONE) {
                    // getChildAt(0) is the first attached child, meaning the first visible cell,
                    // not necessarily adapter position 0.
                    if (mTVRecyclerView.getChildAt(0) != null && !mTVRecyclerView.getChildAt(0).hasFocus()) {
                        mTVRecyclerView.scrollToPosition(0);
                        mAutoCenterUtils.showTitleBar();
                        // Focus waits 500 ms so the scroll and layout can place the first item
                        // before it is asked to take focus.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mTVRecyclerView.getChildAt(0) != null) {
                                    mTVRecyclerView.getChildAt(0).requestFocus();
                                }

                            }
                        }, 500);
                        return true;
                    }
                } else {
                    // With tabs shown, Back is always consumed: it returns to the top and moves
                    // focus to the tab at index.
                    mTVRecyclerView.scrollToPosition(0);
                    mAutoCenterUtils.showTitleBar();
                    mTabs.get(index).requestFocus();
                    return true;
                }
                return false;
            }
        });
    }
}
