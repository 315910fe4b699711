/*
 * Shows the songs queued in the Realm playlist as a five-column grid. When the playlist is empty
 * it shows a placeholder and recommended videos fetched from RecommendAPI instead. A Realm change
 * listener calls updatePlaylist after every change, so the grid, the count text and the empty
 * state follow the stored list. While the screen is resumed, a broadcast receiver takes voice
 * commands that move a song to the top, delete a song or play one by index. Stay time on the page
 * is recorded between onResume and onPause.
 */
package tv.telvador.ktv.yidgq;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.focusutils.FocusUtils;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.MultiTypeAdapter;
import com.gcssloop.recyclerview.adapter.singletype.SingleTypeAdapter;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import tv.telvador.common.rx.RxUtils;
import tv.telvador.common.widget.CommonMediaView;
import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.ktv.R;
import tv.telvador.ktv.provider.VideoInfoProvider;

/**
 * Registered as an ARouter destination; the activity itself implements
 * VideoInfoProvider.OnMoreClickListener and is passed to VideoInfoProvider in initRecommened.
 */
@Route(path = "/ktv/YidgqActivity")
public class YidgqActivity extends AppCompatActivity implements
        VideoInfoProvider.OnMoreClickListener {

    private static final String TAG = "YidgqActivity";

    // ButterKnife
    @BindView(R.id.nocontent_container)
    LinearLayout mNocontentContainer;
    @BindView(R.id.gotoB_search)
    ImageButton mGotoSearch;
    @BindView(R.id.song_num)
    TextView mSongNum;
    @BindView(R.id.song_views)
    TVRecyclerView mSongViews;
    @BindView(R.id.recommend_recyclerview)
    RecyclerView mRecommendRecyclerView;

    /**
     * Filled by ARouter.inject in onCreate from the route's extras; stays false when the launcher
     * does not supply it.
     */
    @Autowired
    boolean isFromSearch = false;

    // DI
    @Inject
    RecommendAPI mRecommendAPI;

    @OnClick(R.id.gotoB_search)
    public void gotoSingClick(View view) {
        // When this screen was opened from search, finishing returns to that search screen instead
        // of stacking a new one on top of it.
        if (isFromSearch) {
            finish();
        } else {
            // Otherwise opens search with isFromSongList set, so the search screen knows it was
            // reached from here.
            ARouter.getInstance()
                    .build("/search/SearchActivity")
                    .withBoolean("isFromSongList", true)
                    .navigation();
        }
    }

    private Realm mRealm;
    private SingleTypeAdapter<CommonMediaInfo> mAdapter;
    /**
     * Live Realm list owned by mRealm; it is only usable until mRealm.close runs in onStop.
     */
    RealmList<CommonMediaInfo> mPlaylistMedias;
    MultiTypeAdapter mRecommenedAdapter;
    /**
     * Holds elapsedRealtime taken in onResume, so onPause can subtract it to get the stay time in
     * milliseconds.
     */
    long statisticsTime; // 页面埋点


    /**
     * Realm calls this after the list changes, so playlist edits redraw the screen without
     * explicit refresh calls.
     */
    RealmChangeListener<RealmList<CommonMediaInfo>> mListener = new RealmChangeListener<RealmList<CommonMediaInfo>>() {
        @Override
        public void onChange(RealmList<CommonMediaInfo> commonMediaInfos) {
            updatePlaylist();
        }
    };

    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e("onReceive");
            // The command name comes in the "cmd" extra and the song index in "value"; -1 marks a
            // missing index.
            if (Objects.equals(intent.getStringExtra("cmd"), "TopSong")) {
                Log.i(TAG, "TopSong");
                int value = intent.getIntExtra("value", -1);
                // Accepts 1 to size-1; with 5 songs, value 3 moves the fourth song to position 0,
                // value 0 is skipped because that song is already first, and value 5 is out of
                // range.
                if (value > 0 && mPlaylistMedias != null && mPlaylistMedias.size() > 0 && mPlaylistMedias.size() > value) {
                    MediaDataUtils.playlistToTop(value, 0);
                }
            } else if (Objects.equals(intent.getStringExtra("cmd"), "DeleteSong")) {
                Log.i(TAG, "DeleteSong");
                int index = intent.getIntExtra("value", -1);
                // Unlike TopSong, index 0 is allowed here, so the first song can be deleted.
                if (index >= 0 && mPlaylistMedias != null && mPlaylistMedias.size() > 0 && mPlaylistMedias.size() > index) {
                    MediaDataUtils.removeFromPlaylist(index);
                }
            } else if (Objects.equals(intent.getStringExtra("cmd"), "Play")) {
                Log.i(TAG, "Play");
                int index = intent.getIntExtra("value", -1);
                Log.i(TAG, "position:" + index);
                // Only the lower bound is checked; the index and the "Yidgq" source tag go
                // straight to the playback route.
                if (index >= 0) {
                    ARouterUtils.toPlaybackActivity(index, "Yidgq");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yidgq);
        ButterKnife.bind(this);
        // Dagger injection must run before updatePlaylist, because an empty playlist calls
        // mRecommendAPI in showEmpty.
        AndroidInjection.inject(this);
        // Fills isFromSearch before any click can read it.
        ARouter.getInstance().inject(this);

        new FocusUtils(this).onCreate();
        // initSongViews creates mAdapter and initRealm loads mPlaylistMedias, and updatePlaylist
        // needs both, so these calls must stay in this order.
        initSongViews();
        initRecommened();
        initRealm();

        // Draws the list once at start, since the listener only reports later changes.
        updatePlaylist();
    }

    private void initRealm() {
        // Each getDefaultInstance is paired with the close in onStop; the instance stays open for
        // as long as this activity is alive.
        mRealm = Realm.getDefaultInstance();
        mPlaylistMedias = MediaDataUtils.getPlaylistMedias(mRealm);
        mPlaylistMedias.addChangeListener(mListener);
    }

    private void initRecommened() {
        mRecommenedAdapter = new MultiTypeAdapter();
        mRecommenedAdapter.register(VideoInfo.class, new VideoInfoProvider(this, this));

        // Recommendations use the same five-column grid as the song list.
        GridLayoutManager manger = new GridLayoutManager(this, 5);
        mRecommendRecyclerView.setLayoutManager(manger);
        mRecommendRecyclerView.setAdapter(mRecommenedAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsTime = SystemClock.elapsedRealtime();
        // The receiver is only active between onResume and onPause, so voice commands are ignored
        // while the screen is in the background.
        register();// 注册语音控制广播
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reported under the "playlist" page key; resuming at 10000 ms and pausing at 25000 ms
        // records 15000.
        StatisticsDataUtils.addPageData("playlist",
                SystemClock.elapsedRealtime() - statisticsTime);
        // Paired with register in onResume, so unregisterReceiver never sees a receiver that is
        // not registered.
        unregister();// 注销语音控制广播
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only tears down when the activity is finishing; a stopped activity that is kept keeps
        // its listener and stays current for its return.
        if (isFinishing()) {
            // 关闭 Realm
            mPlaylistMedias.removeChangeListener(mListener);
            mRealm.close();
        }
    }

    private void updatePlaylist() {
        // The empty and non-empty branches toggle the placeholder, so every change passes through
        // here.
        if (mPlaylistMedias.isEmpty()) {
            showEmpty();
        } else {
            hideEmpty();
            // Shows the live count, e.g. three queued songs give 共3首.
            mSongNum.setText("共" + mPlaylistMedias.size() + "首");
            // The whole list is replaced on each change rather than diffed, so positions and
            // numbering always match the Realm order.
            mAdapter.clearDatas();
            mAdapter.addDatas(mPlaylistMedias);
        }
    }

    @SuppressLint("CheckResult")
    private void showEmpty() {
        mAdapter.clearDatas();
        mSongNum.setText("共0首");
        mNocontentContainer.setVisibility(View.VISIBLE);
        // Focus goes to the search button because the song grid has nothing to focus.
        mGotoSearch.requestFocus();

        // A new request is made each time the playlist becomes empty; results are delivered on the
        // main thread, and errors go to RxUtils.defaultError.
        mRecommendAPI.getPlaylistNullRecomVideos()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VideoInfo>>() {
                    @Override
                    public void accept(List<VideoInfo> videoInfos) throws Exception {
                        if (mRecommenedAdapter != null) {
                            mRecommenedAdapter.clearDatas();
                            mRecommenedAdapter.addDatas(videoInfos);
                        }
                    }
                }, RxUtils.defaultError);
    }

    private void hideEmpty() {
        // Only hides the placeholder; recommended videos stay in their adapter until the next
        // showEmpty replaces them.
        mNocontentContainer.setVisibility(View.GONE);
    }

    /**
     * 初始化已点歌曲列表
     */
    private void initSongViews() {
        // Binds each queued song to an item_collected cell holding a CommonMediaView.
        mAdapter = new SingleTypeAdapter<CommonMediaInfo>(this, R.layout.item_collected) {
            @Override
            public void convert(final int position, RecyclerViewHolder holder, CommonMediaInfo data) {
                CommonMediaView view = holder.get(R.id.common_item_view);

                view.setCover(data.getCoverUrl());
                // Numbering is 1-based for display: position 0 shows as "1." followed by the song
                // name.
                view.setMediaName((position + 1) + "." + data.getVideoName());
                view.setArtist(data.getArtist());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same 0-based playlist index as the voice "Play" command, so
                        // both open playback at the same song.
                        ARouterUtils.toPlaybackActivity(position, "Yidgq");
                    }
                });
            }
        };

        int spanCount = 5;
        GridLayoutManager manger = new GridLayoutManager(this, spanCount);
        mSongViews.setAdapter(mAdapter);
        mSongViews.setLayoutManager(manger);
    }

    //------------------------
    // events

    @Override
    public void onVideoInfoClicked(VideoInfo videoInfo) {
        // 跳转至播放页面
        ARouterUtils.recommentToPlaybackActivity(videoInfo, "Yidgq");
    }

    private void register() {
        // Listens for the single voice-control action only; the command itself is read from the
        // intent extras in mBroadcastReceiver.
        IntentFilter intentFilter = new IntentFilter("com.garlelin.action.voice.control");
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    private void unregister() {
        unregisterReceiver(mBroadcastReceiver);
    }

}
