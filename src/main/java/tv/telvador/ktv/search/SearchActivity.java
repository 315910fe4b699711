/*
 * Drives a search screen where text from an on-screen keyboard feeds two paged result lists: a
 * horizontal singer row and a vertical song list. Both lists are filled through RxJava calls and
 * fall back to cached recommendation lists when the text is empty or a search finds nothing.
 * Keyboard changes go through loadData, which resets paging and starts loadSinger and loadSong.
 * Later pages come from load-more callbacks that reuse lastSearchKey and the per-list index and
 * has-more fields. A view mode decides whether the singer row is shown, and back presses, page
 * scrolls and broadcast page commands switch it. A receiver registered in onResume and removed in
 * onPause takes voice commands to search, play, page and open the selected-song screen.
 */
package tv.telvador.ktv.search;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.logger.Logger;
import com.gcssloop.mckeyboard.McKeyboard;
import com.gcssloop.recyclerview.utils.RecyclerViewDataLoadObserver;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import tv.telvador.common.utils.AnimationUtils;
import tv.telvador.common.utils.CustomToast;
import tv.telvador.common.utils.NetworkReceiver;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.api.search.bean.SearchSongResultInfo;
import tv.telvador.data.api.search.bean.SingerResultInfo;
import tv.telvador.data.di.qualifiers.DeviceId;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.ktv.R;
import tv.telvador.ktv.search.adapter.SingerAdapter;
import tv.telvador.ktv.search.adapter.SongAdapter;
import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment;
import tv.telvador.ktv.widget.SearchRecyclerView;

@Route(path = "/search/SearchActivity")
public class SearchActivity extends AppCompatActivity implements SingerAdapter.SingerClickListener, SongAdapter.SongClickListener {
    private static final String TAG = SearchActivity.class.getSimpleName();
    /**
     * The two values of mViewMode: the singer title and row are visible only in
     * VIEW_MODE_SHOW_SINGER, and VIEW_MODE_ONLY_SONG leaves the song list alone on screen.
     */
    private static final int VIEW_MODE_SHOW_SINGER = 0;
    private static final int VIEW_MODE_ONLY_SONG = 1;

    /**
     * Filled from the route's extras by ARouter injection in onCreate and passed on unchanged to
     * the singer detail and playback routes and to the statistics calls.
     */
    @Autowired
    String locationId;
    @Autowired
    String moduleId;
    @Autowired
    long contentId;

    @BindView(R.id.mc_keyboard)
    McKeyboard mKeyboard;

    @BindView(R.id.singer_title)
    TextView mSingerTitle;

    @BindView(R.id.singer_recyclerView)
    RecyclerView mSingerRecyclerView;

    @BindView(R.id.song_count)
    TextView mSongTitle;

    @BindView(R.id.song_recyclerView)
    SearchRecyclerView mSongRecyclerView;

    @BindView(R.id.search_tip)
    TextView mSearchTip;

    @BindView(R.id.ydgq_button)
    View ydgqButton;

    /**
     * When true, the ydgq button finishes this activity instead of routing to the selected-song
     * screen.
     */
    @Autowired
    boolean isFromSongList = false;

    @BindView(R.id.add_animation_view)
    View addAnimationView;
    @BindView(R.id.loading)
    View mLoading;

    @BindView(R.id.favorite_animation_view)
    View favoriteAnimationView;

    @Inject
    AnimationUtils mAnimationUtils;
    @Inject
    UserRepo mUserRepo;
    @Inject
    SearchAPI mSearchAPI;
    @Inject
    MiniProgramAPI mMiniProgramAPI;
    @Inject
    RecommendAPI mRecommendAPI;
    @Inject
    @DeviceId
    String mDeviceId;

    SingerAdapter mSingerAdapter;
    SongAdapter mSongAdapter;

    /**
     * Stays true until the first song search result or song recommendation arrives; while true,
     * showing recommended songs also moves focus to the first row's play button.
     */
    boolean isFirstComeIn = true;
    /**
     * Read by the back, page-scroll and broadcast paging handlers; changed only through showSinger
     * and hideSinger so that the visibility and the mode stay in step.
     */
    private int mViewMode = VIEW_MODE_SHOW_SINGER;

    /**
     * Registered and unregistered together with mBroadcastReceiver, for the connectivity-change
     * action.
     */
    private BroadcastReceiver mNetworkReceiver = new NetworkReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // These three injections must all run before the init calls below. ARouter fills the
        // @Autowired route fields, ButterKnife binds views only after setContentView has inflated
        // the layout, and Dagger supplies the APIs used by showRecommen.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);

        // The loading view is hidden by whichever result callback first arrives, here the
        // recommendation responses.
        showLoading();
        initRecyclerView();
        initT9Keyboard();
        showRecommen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start of the visible interval; onPause subtracts it to record the milliseconds spent on
        // this page under "search".
        statisticsTime = System.currentTimeMillis();
        UmsAgent.onResume(this);
        // Receivers live only between onResume and onPause, so voice commands reach this screen
        // only while it is in the foreground; unregister in onPause must stay paired with this
        // call, since unregistering a receiver that is not registered throws.
        register();
    }

    @Override
    protected void onPause() {
        super.onPause();

        StatisticsDataUtils.addPageData("search", System.currentTimeMillis() - statisticsTime);
        UmsAgent.onPause(this);
        unregister();
    }

    /**
     * Called by the shared load-more observer when the singer row nears its end. An empty
     * lastSearchKey means the row holds recommendations, which are never paged.
     */
    private RecyclerViewDataLoadObserver.LoadMoreListener mSingerLoadMore = new RecyclerViewDataLoadObserver.LoadMoreListener() {
        @Override
        public void loadMore() {
            if (TextUtils.isEmpty(lastSearchKey)) {
                return;
            }
            loadSinger(lastSearchKey, false);
        }
    };

    /**
     * Same as the singer callback but for the song list; paging stops on its own once loadSong
     * clears mSongHasMore.
     */
    private RecyclerViewDataLoadObserver.LoadMoreListener mSongLoadMore = new RecyclerViewDataLoadObserver.LoadMoreListener() {
        @Override
        public void loadMore() {
            if (TextUtils.isEmpty(lastSearchKey)) {
                return;
            }
            loadSong(lastSearchKey, false);
        }
    };

    private void initRecyclerView() {

        // Singers scroll sideways and songs vertically. Stable ids and a null item animator keep
        // rows from animating when pages are appended or the list is cleared and refilled.
        final LinearLayoutManager singer_manager = new LinearLayoutManager(this);
        singer_manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mSingerAdapter = new SingerAdapter(this, this);
        mSingerAdapter.setHasStableIds(true);
        mSingerRecyclerView.setLayoutManager(singer_manager);
        mSingerRecyclerView.setAdapter(mSingerAdapter);
        mSingerRecyclerView.setItemAnimator(null);
        RecyclerViewDataLoadObserver.getInstance().observer(mSingerRecyclerView, mSingerLoadMore);


        final LinearLayoutManager song_manager = new LinearLayoutManager(this);
        song_manager.setOrientation(LinearLayoutManager.VERTICAL);

        mSongAdapter = new SongAdapter(this, this);
        mSongAdapter.setHasStableIds(true);
        mSongRecyclerView.setLayoutManager(song_manager);
        mSongRecyclerView.setAdapter(mSongAdapter);
        mSongRecyclerView.setItemAnimator(null);
        // Divider colour is ARGB, a semi-transparent white.
        mSongRecyclerView.addItemDecoration(new SongItemDivider(0x88FFFFFF));
        RecyclerViewDataLoadObserver.getInstance().observer(mSongRecyclerView, mSongLoadMore);

        //返回事件
        mSongRecyclerView.setOnBackListener(new SearchRecyclerView.OnBackListener() {
            @Override
            public boolean onBack() {
                // Back in song-only mode works in two steps: first it returns to the top of the
                // list, then a second back at the top brings the singer row back. Both steps
                // consume the event, and in singer mode false is returned so it is not handled
                // here.
                if (mViewMode == VIEW_MODE_ONLY_SONG) {
                    if (song_manager.findFirstVisibleItemPosition() != 0) {
                        mSongRecyclerView.scrollToPosition(0);
                        // The 20 ms delay lets the list lay out after scrolling, so that
                        // getChildAt(0) is the first row when its play button takes focus.
                        mSongRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final View childAt = mSongRecyclerView.getChildAt(0);
                                if (childAt == null) return;
                                final View playView = childAt.findViewById(R.id.song_play);
                                playView.requestFocus();
                            }
                        }, 20);
                        return true;
                    } else {
                        showSinger();
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean onPageScroll() {
                // The first page scroll while singers are shown only hides the singer row and
                // consumes the scroll, giving the song list the full screen.
                if (mViewMode == VIEW_MODE_SHOW_SINGER) {
                    hideSinger();
                    return true;
                }
                return false;
            }
        });
    }

    private void hideSinger() {
        mSingerTitle.setVisibility(View.GONE);
        mSingerRecyclerView.setVisibility(View.GONE);
        mViewMode = VIEW_MODE_ONLY_SONG;
    }

    private void showSinger() {
        mSingerTitle.setVisibility(View.VISIBLE);
        mSingerRecyclerView.setVisibility(View.VISIBLE);
        mViewMode = VIEW_MODE_SHOW_SINGER;
    }

    private void initT9Keyboard() {
        mKeyboard.setListener(new McKeyboard.Listener() {

            MiniProgramQRCodeDialogFragment qrcodeFtagment;

            @Override
            public void onContentChanged(String content) {
                Logger.i("data","onContentChanged--------------"+content);
                // Every keyboard edit puts the singer row back before the new search starts, even
                // if the user had scrolled into song-only mode.
                showSinger();
                loadData(content);
            }

            @Override
            public void onKeySelected(String key) {
                // The "phone" key opens a dialog with the mini program QR code; other keys are
                // ignored here.
                if (Objects.equals("phone", key)) {
                    qrcodeFtagment = new MiniProgramQRCodeDialogFragment();
                    qrcodeFtagment.show(getSupportFragmentManager(), "MiniProgramQRCodeDialogFragment");
                }
            }
        });
    }

    @OnClick({R.id.ydgq_button})
    public void yidgqClick(View v) {
        // If this screen was opened from the song list, finishing goes back to it; otherwise the
        // selected-song screen is opened with isFromSearch set.
        if (isFromSongList) {
            finish();
        } else {
            ARouter.getInstance().build("/ktv/YidgqActivity").withBoolean("isFromSearch", true).navigation();
        }
    }

    @Override
    public void onSingerClicked(SingerBriefInfo singer) {
        // The tap is recorded before navigating; the route carries the singer's name and id plus
        // this screen's module, location and content ids.
        saveBehaviorData("SingerDetail", singer);
        ARouter.getInstance().build("/search/SingerDetailActivity")
                .withString("singerName", singer.getName())
                .withString("prePage", "Search")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .withLong("contentId", contentId)
                .withLong("singerId", singer.getId())
                .navigation();
    }

    @Override
    public void onSongAddClicked(VideoInfo song) {
        // A song counts as not yet online only when both URLs are exactly the empty string; a null
        // URL fails the equals test. Such songs show the "coming soon" toast and report the uuid
        // with the device id instead of being added.
        if ("".equals(song.getVideoUrl()) && "".equals(song.getMusicUrl())) {
            CustomToast.ToastMessage("您搜索的歌曲即将上线,敬请期待!", getLayoutInflater().inflate(R.layout.activity_toast, null), getApplicationContext());
            mRecommendAPI.postUnonlineData(mDeviceId, song.getUuId());
        } else {
            // The item goes into the local playlist first, then the playlist is posted, and the
            // action is recorded only on this success path.
            MediaDataUtils.addToPlaylist(song);
            mMiniProgramAPI.postPlaylist();
            CustomToast.ToastMessage("添加到播放列表成功", getLayoutInflater().inflate(R.layout.activity_toast, null), getApplicationContext());
            saveBehaviorData("add", song);
        }
    }

    @Override
    public void onSongPlayClicked(VideoInfo song) {
        Logger.i("onSongPlayClicked  = " + song.toString());
        if ("".equals(song.getVideoUrl()) && "".equals(song.getMusicUrl())) {
            CustomToast.ToastMessage("您搜索的歌曲即将上线,敬请期待!", getLayoutInflater().inflate(R.layout.activity_toast, null), getApplicationContext());
            mRecommendAPI.postUnonlineData(mDeviceId, song.getUuId());
        } else {
            // Playback goes through ARouterUtils with "Search" as the source page, and no
            // behaviour data is saved for plays.
            ARouterUtils.toPlaybackActivity(song, "Search", moduleId, locationId);
        }
    }

    @Override
    public void onSongFavoriteClicked(VideoInfo song) {
        if ("".equals(song.getVideoUrl()) && "".equals(song.getMusicUrl())) {
            CustomToast.ToastMessage("您搜索的歌曲即将上线,敬请期待!", getLayoutInflater().inflate(R.layout.activity_toast, null), getApplicationContext());
            mRecommendAPI.postUnonlineData(mDeviceId, song.getUuId());
        } else {
            // Same not-online check as add. On success the song is stored as a favorite, the
            // favorite list is posted, and a "favorite" action is recorded.
            MediaDataUtils.addFavoriteMedia(song);
            mMiniProgramAPI.postFavoritelist();
            CustomToast.ToastMessage("收藏成功", getLayoutInflater().inflate(R.layout.activity_toast, null), getApplicationContext());
            saveBehaviorData("favorite", song);
        }
    }

    @Override
    public void loadMore() {
        //上拉加载更多
        loadSong(lastSearchKey, false);
    }

    /**
     * Any running animation on the view is cancelled and cleared first, so a rapid second call
     * restarts from the beginning rather than stacking.
     */
    private void doAddAnimation() {
        Animation animation = addAnimationView.getAnimation();
        if (animation != null) {
            if (animation.hasStarted() || !animation.hasEnded()) {
                animation.cancel();
                addAnimationView.clearAnimation();
            }
        }

        // The inner sets share their own interpolator (true), and the outer set is built with
        // false so each child keeps its own interpolator. The first part fades and scales in with
        // deceleration; the second moves and zooms linearly, starting 1200 ms after the set
        // begins.
        AnimationSet start = new AnimationSet(true);
        start.setInterpolator(new DecelerateInterpolator());
        start.addAnimation(mAnimationUtils.getAlphaAnimation());
        start.addAnimation(mAnimationUtils.getScaleAnimation(addAnimationView));

        AnimationSet last = new AnimationSet(true);
        last.setStartOffset(1200);
        last.setInterpolator(new LinearInterpolator());
        last.addAnimation(mAnimationUtils.getTranslateAnimation());
        last.addAnimation(mAnimationUtils.getZoomAnimation(addAnimationView));

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(start);
        animationSet.addAnimation(last);
        // The listener sits on the outer set, so the view stays visible across both parts and is
        // hidden only after the second finishes.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Logger.i("doAddAnimation start");
                addAnimationView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.i("doAddAnimation end");
                addAnimationView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        addAnimationView.startAnimation(animationSet);
    }

    /**
     * Same restart guard as the add animation, but only the fade-and-scale part runs, and its own
     * listener shows and then hides the view.
     */
    private void doFavoriteAnimation() {
        Animation animation = favoriteAnimationView.getAnimation();
        if (animation != null) {
            if (animation.hasStarted() || !animation.hasEnded()) {
                animation.cancel();
                favoriteAnimationView.clearAnimation();
            }
        }

        AnimationSet start = new AnimationSet(true);
        start.setInterpolator(new DecelerateInterpolator());
        start.addAnimation(mAnimationUtils.getAlphaAnimation());
        start.addAnimation(mAnimationUtils.getScaleAnimation(favoriteAnimationView));

        start.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Logger.i("doFavoriteAnimation start");
                favoriteAnimationView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.i("doFavoriteAnimation end");
                favoriteAnimationView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        favoriteAnimationView.startAnimation(start);
    }

    /**
     * Key of the current search. It is empty while recommendations are shown and is compared in
     * loadData to skip repeat requests.
     */
    String lastSearchKey = "";

    /**
     * Paging state for each list: the index counts pages already received, the count is the page
     * size sent as the limit, and the has-more flag ends paging once a short or empty page
     * arrives.
     */
    int mSingerPageIndex = 0;
    int mSingerPageCount = 20;
    boolean mSingerHasMore = true;

    int mSongPageIndex = 0;
    int mSongPageCount = 20;
    boolean mSongHasMore = true;

    private void loadData(String key) {
        Logger.i("loadData");
        // Empty text clears the key and restores the cached or fetched recommendations in both
        // lists rather than issuing a search.
        if (TextUtils.isEmpty(key)) {
            //清空原来的内容，显示热门歌星和热门歌曲
            lastSearchKey = "";
            showRecommen();
            return;
        }
        // The same text again, for example after the keyboard reports unchanged content, leaves
        // the lists and their paging untouched.
        if (Objects.equals(key, lastSearchKey)) {
            return;
        }
        lastSearchKey = key;
        // Both lists restart at page zero with paging re-enabled before the first request, so a
        // new key never continues the previous key's offset.
        mSingerPageIndex = 0;
        mSingerHasMore = true;
        loadSinger(key, true);

        mSongPageIndex = 0;
        mSongHasMore = true;
        loadSong(key, true);

        StatisticsDataUtils.addSearchActionData(mUserRepo.getUserId(), "search_click", "", key, moduleId, locationId);
    }

    @SuppressLint("CheckResult")
    private void loadSinger(String key, boolean isFirst) {
        // Once a short or empty page has arrived, further calls do nothing until loadData resets
        // the flag.
        if (!mSingerHasMore) {
            return;
        }
        //上拉加载的时候keyword为空,直接返回
        if ("".equals(key) && !isFirst) {
            return;
        }

        // The offset is the page index times the page size. With index 2 and size 20, items 40 to
        // 59 are requested.
        mSearchAPI.getSearchSingers2("01", key, mSingerPageIndex * mSingerPageCount, mSingerPageCount)
                .subscribe(new Consumer<SingerResultInfo>() {
                    @Override
                    public void accept(SingerResultInfo singerInfo) throws Exception {
                        hideLoading();
                        List<SingerBriefInfo> singers = singerInfo.getArtistInfos();
                        // The index advances on every response, including empty ones, so the next
                        // request starts after what has been fetched.
                        mSingerPageIndex++;
                        // With no singers, a first page swaps in the recommended singers under a
                        // "not found" title, and a later page only stops paging.
                        if (singers == null || singers.size() <= 0) {
                            if (isFirst) {
                                showSingerRecommened(true);
                            }
                            mSingerHasMore = false;
                            return;
                        }

                        mSingerTitle.setText("搜到 " + singerInfo.getCount() + " 个歌星");

                        // A page shorter than the page size marks the last one. With 20 requested
                        // and 13 returned, no further request is made.
                        if (singers.size() < mSingerPageCount) {
                            mSingerHasMore = false;
                        }

                        // A first page replaces the row's content and scrolls back to the start;
                        // later pages are appended.
                        if (isFirst) {
                            mSingerAdapter.clearDatas();
                            mSingerRecyclerView.scrollToPosition(0);
                        }
                        mSingerAdapter.addDatas(singers);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void loadSong(String key, boolean isFirst) {
        Logger.i("loadSong key = " + key);

        if (!mSongHasMore) {
            return;
        }
        //上拉加载的时候keyword为空,直接返回
        if ("".equals(key) && !isFirst) {
            return;
        }

        mSearchAPI.getSearchSongs2("01", key, mSongPageIndex * mSongPageCount, mSongPageCount)
                .subscribe(new Consumer<SearchSongResultInfo>() {
                    @Override
                    public void accept(SearchSongResultInfo songResultInfo) {
                        hideLoading();
                        // Any song response ends the first-entry state, so later recommendation
                        // displays no longer move focus.
                        isFirstComeIn = false;
                        List<VideoInfo> songs = songResultInfo.getKaraokeVideoInfos();
                        int result = songResultInfo.getSearchResult();
                        mSongPageIndex++;
                        // A searchResult of 0 is treated as no match even when songs are present.
                        // On a first page it shows recommended songs under a "not found" title.
                        if (songs == null || songs.size() <= 0 || result == 0) { //为0为无搜索结果,显示推荐歌曲
                            Logger.e("loadSong 3 recommened");
                            if (isFirst) {
                                showSongRecommened(true);
                            }
                            mSongHasMore = false;
                            return;
                        }

                        Logger.i("loadSong 3 size = " + songs.size());
                        mSongTitle.setText("搜到 " + songResultInfo.getCount() + " 首歌曲");

                        // Same short-page rule as for singers: fewer than 20 songs ends paging for
                        // this key.
                        if (songs.size() < mSongPageCount) {
                            mSongHasMore = false;
                        }

                        if (isFirst) {
                            mSongAdapter.clearDatas();
                            mSongRecyclerView.scrollToPosition(0);
                        }
                        mSongAdapter.addDatas(songs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Shows both recommendation lists with their "hot" titles. Used at start and whenever the
     * keyboard text becomes empty.
     */
    private void showRecommen() {
        showSingerRecommened(false);
        showSongRecommened(false);
    }

    /**
     * Cache of recommended singers; null means not yet fetched, and after the first success the
     * same list is reused without another request.
     */
    List<SingerBriefInfo> recommenedSinger = null;

    @SuppressLint("CheckResult")
    private void showSingerRecommened(boolean notFound) {
        // Only the first call hits the network. Its callback fills the cache and then renders with
        // the notFound value captured from that call.
        if (recommenedSinger == null) {
            mRecommendAPI.getKtvSearchRecommendSingers()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<SingerBriefInfo>>() {
                        @Override
                        public void accept(List<SingerBriefInfo> singers) {
                            hideLoading();
                            recommenedSinger = singers;
                            showSingerRecommenedImpl(notFound, recommenedSinger);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        } else {
            showSingerRecommenedImpl(notFound, recommenedSinger);
        }
    }

    /**
     * notFound picks the title shown. The row is cleared, refilled and scrolled to the start,
     * whatever it held before.
     */
    private void showSingerRecommenedImpl(boolean notFound, List<SingerBriefInfo> singers) {
        if (notFound) {
            mSingerTitle.setText("没有搜到对应的歌星，您可能喜欢");
        } else {
            mSingerTitle.setText("热门歌星");
        }
        mSingerAdapter.clearDatas();
        mSingerAdapter.addDatas(singers);
        mSingerRecyclerView.scrollToPosition(0);
    }

    /**
     * Cache of recommended songs, filled once on the first successful fetch like the singer cache.
     */
    List<VideoInfo> recommenedSongs = null;

    @SuppressLint("CheckResult")
    private void showSongRecommened(boolean notFound) {
        if (recommenedSongs == null) {
            mRecommendAPI.getKtvSearchRecommendSongs()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<VideoInfo>>() {
                        @Override
                        public void accept(List<VideoInfo> songs) {
                            hideLoading();
                            recommenedSongs = songs;
                            showSongRecommenedImpl(notFound, recommenedSongs);
                            // Cleared only after the Impl call, so the first recommendation
                            // display still sees isFirstComeIn true and moves focus.
                            isFirstComeIn = false;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        } else {
            showSongRecommenedImpl(notFound, recommenedSongs);
        }
    }

    private void showSongRecommenedImpl(boolean notFound, List<VideoInfo> songs) {
        if (notFound) {
            mSongTitle.setText("没有搜到对应的歌曲，您可能喜欢");
        } else {
            mSongTitle.setText("热门歌曲");
        }
        mSongAdapter.clearDatas();
        mSongAdapter.addDatas(songs);
        mSongRecyclerView.scrollToPosition(0);
        // Focus moves only on the first display of recommendations; later ones leave focus where
        // the user put it.
        if (isFirstComeIn) {
            // 需要延迟一下, 不然设置不了focus
            mSongRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final View childAt = mSongRecyclerView.getChildAt(0);
                    if (childAt == null) return;
                    final View playView = childAt.findViewById(R.id.song_play);
                    playView.requestFocus();
                }
            }, 300);
        }
    }

    /**
     * Index of the ten-row page the broadcast paging commands last scrolled to. Row pageNo * 10 is
     * placed at the top of the list.
     */
    private int pageNo = 0;

    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d("onReceive");
            // Voice commands come as a "cmd" string extra. "Search" carries separate song and
            // singer terms, which are passed to loadSongSinger.
            if (Objects.equals(intent.getStringExtra("cmd"), "Search")) {
                String song = intent.getStringExtra("song");
                String singer = intent.getStringExtra("singer");
                Logger.i(TAG, "Search:" + song + "===" + singer);
                loadSongSinger(singer, song);
            } else if (Objects.equals(intent.getStringExtra("cmd"), "Play")) {
                Logger.i(TAG, "Play");
                // "Play" carries a row index in "value". The -1 default and anything outside the
                // adapter's current data are ignored; a valid index plays that song through the
                // playlist and then sends an ordered play broadcast.
                int position = intent.getIntExtra("value", -1);
                Logger.i(TAG, "position:" + position);
                if (position >= 0 && position < mSongAdapter.getDatas().size()) {
                    MediaDataUtils.playlistPlay(mSongAdapter.getDatas().get(position));
                    mMiniProgramAPI.postPlaylist();

                    Intent localIntent = new Intent("tv.telvador.internet.action.MP_ACTION_PLAY");
                    sendOrderedBroadcast(localIntent, null);
                }
            } else if (Objects.equals(intent.getStringExtra("cmd"), "PrePage")) {
                Logger.i(TAG, "PrePage");
                // On page zero, a "PrePage" command in song-only mode brings the singer row back,
                // the same as the back key at the top of the list.
                if (pageNo > 0) {
                    pageNo--;
                    ((LinearLayoutManager) mSongRecyclerView.getLayoutManager()).scrollToPositionWithOffset(pageNo * 10, 0);
                } else if (mViewMode == VIEW_MODE_ONLY_SONG) {
                    showSinger();
                }
            } else if (Objects.equals(intent.getStringExtra("cmd"), "NextPage")) {
                Logger.i(TAG, "NextPage:" + mViewMode);

                // Paging forward always leaves singer mode first, so the song list has the full
                // screen.
                if (mViewMode == VIEW_MODE_SHOW_SINGER) {
                    hideSinger();
                }
                // nPage is the last page index. For 25 songs it is 25 / 10 = 2; for 20 songs 20 /
                // 10 = 2, then the exact multiple lowers it to 1.
                int newSongCount = mSongAdapter.getItemCount();
                int nPage = newSongCount / 10;
                if ((newSongCount % 10) == 0) {
                    nPage = nPage - 1;
                }
                pageNo++;
                // Going past the last page scrolls to the last row and clamps pageNo. With 20
                // songs and pageNo at 1, it becomes 2, which is over 1, so row 19 is shown and
                // pageNo returns to 1.
                if (pageNo > nPage) {
                    ((LinearLayoutManager) mSongRecyclerView.getLayoutManager()).scrollToPositionWithOffset(newSongCount - 1, 0);
                    pageNo = nPage;
                } else {
                    ((LinearLayoutManager) mSongRecyclerView.getLayoutManager()).scrollToPositionWithOffset(pageNo * 10, 0);
                }
            } else if (Objects.equals(intent.getStringExtra("cmd"), "OpenPage")) {
                Logger.i(TAG, "OpenPage");
                // Only the "PageSelectedSong" page value opens a screen, the same route as the
                // ydgq button with isFromSearch set.
                if ("PageSelectedSong".equals(intent.getStringExtra("page"))) {
                    ARouter.getInstance().build("/ktv/YidgqActivity")
                            .withBoolean("isFromSearch", true)
                            .navigation();
                }
            }
        }
    };

    private void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        mLoading.setVisibility(View.GONE);
    }

    private void register() {
        // Voice commands arrive on this custom action; the second filter watches connectivity
        // changes for mNetworkReceiver.
        IntentFilter intentFilter = new IntentFilter("com.garlelin.action.voice.control");
        registerReceiver(mBroadcastReceiver, intentFilter);

        IntentFilter networkFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mNetworkReceiver, networkFilter);
    }

    private void unregister() {
        unregisterReceiver(mBroadcastReceiver);
        unregisterReceiver(mNetworkReceiver);
    }

    @SuppressLint("CheckResult")
    private void loadSongSinger(String singer, String song) {
        Logger.d("loadSongSinger:" + singer + "===" + song);
        // The singer and song terms go in one request, and the result is observed on the main
        // thread because the callback touches views.
        mSearchAPI.getSearchSongResult(singer, song)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchSongResultInfo>() {
                    @Override
                    public void accept(SearchSongResultInfo songResultInfo) {
                        List<VideoInfo> songs = songResultInfo.getKaraokeVideoInfos();
                        int result = songResultInfo.getSearchResult();
                        mSongPageIndex++;
                        // With no match the list keeps what it showed before and paging stops. A
                        // hit replaces the song list from the top, leaving the singer row as it
                        // was.
                        if (songs == null || songs.size() <= 0 || result == 0) { //为0为无搜索结果
                            Logger.e("当前没有搜到数据");
                            mSongHasMore = false;
                            return;
                        }

                        Logger.d("loadSongSinger size = " + songs.size());
                        mSongTitle.setText("搜到 " + songResultInfo.getCount() + " 首歌曲");

                        // Same short-page rule as loadSong, so a short result also disables
                        // load-more.
                        if (songs.size() < mSongPageCount) {
                            mSongHasMore = false;
                        }

                        mSongAdapter.clearDatas();
                        mSongRecyclerView.scrollToPosition(0);
                        mSongAdapter.addDatas(songs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Set in onResume and read in onPause to measure time on screen.
     */
    long statisticsTime;

    private void saveBehaviorData(String operType, SingerBriefInfo singer) {
        // Singer taps are recorded with "view" as the action and operType in the following slot,
        // using the singer id as a string.
        StatisticsDataUtils.addActionData(mUserRepo.getUserId(), "", moduleId, locationId, "view", operType, singer.getId() + "", "Search", "", 0, 1, "", "");
    }

    private void saveBehaviorData(String operType, VideoInfo videoInfo) {
        // Song actions put operType in the action slot, "video" in the next, then the song's uuid
        // and genre.
        StatisticsDataUtils.addActionData(mUserRepo.getUserId(), "", moduleId, locationId, operType, "video", videoInfo.getUuId(), "Search", "", 0, 1, "", videoInfo.getGenre());
    }

}
