/*
 * Shows a singer's header and a paged list of their songs, with add-to-playlist, play and favorite
 * actions that record statistics. onCreate binds views, then fills the routing fields through
 * ARouter and the dependencies through Dagger before the first loadSong. This order ensures the
 * request has its name, id and API. Later pages come through mSongLoadMore, registered with the
 * load observer. mSongPageIndex, mSongHasMore and mSongLoading keep requests one at a time and
 * stop them after a short or empty page. Page view time is measured from onResume to onPause.
 */
package tv.telvador.ktv.singer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.utils.RecyclerViewDataLoadObserver;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.SingerDetails;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.ktv.R;
import tv.telvador.ktv.search.SongItemDivider;
import tv.telvador.ktv.search.adapter.SongAdapter;
import tv.telvador.ktv.yidgq.YidgqActivity;

@Route(path = "/search/SingerDetailActivity")
public class SingerDetailActivity extends AppCompatActivity
        implements SongAdapter.SongClickListener {
    private static final String TAG = SingerDetailActivity.class.getSimpleName();

    @Inject
    MainAPI mMainAPI;
    @Inject
    MiniProgramAPI mMiniProgramAPI;
    @Inject
    UserRepo mUserRepo;

    @BindView(R.id.singer_cover)
    SimpleDraweeView mSingerCover;

    @BindView(R.id.txt_singer_name)
    TextView mSingerName;

    @BindView(R.id.txt_song_num)
    TextView mSongNum;

    @BindView(R.id.recycler_view_song)
    TVRecyclerView mSongRecyclerView;

    private SongAdapter mSongAdapter;

    /**
     * Injection may replace the "" default with null. TextUtils.isEmpty treats both the same, so
     * either one selects the id-based request.
     */
    @Autowired
    String singerName = "";

    @Autowired
    long singerId;

    @Autowired
    String moduleId;

    @Autowired
    String locationId;

    private RecyclerViewDataLoadObserver.LoadMoreListener mSongLoadMore =
            new RecyclerViewDataLoadObserver.LoadMoreListener() {
                @Override
                public void loadMore() {
                    // No request is sent without a singer name or id.
                    if (TextUtils.isEmpty(singerName) && singerId == 0) {
                        return;
                    }
                    loadSong(singerName);
                }
            };

    /**
     * Index of the next page to request. The offset is index × page size, so index 2 with 30 per
     * page starts at 60.
     */
    int mSongPageIndex = 0;
    /**
     * Page size. Any page shorter than this ends paging.
     */
    int mSongPageCount = 30;
    boolean mSongHasMore = true;
    /**
     * Set while a request is in flight and cleared on both success and error, so a failed request
     * can be tried again on the next load-more.
     */
    boolean mSongLoading = false;

    @OnClick(R.id.select_playlist)
    public void onPlaylistClick(View view) {
        Intent intent = new Intent(this, YidgqActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singer_detail);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // mMainAPI and mUserRepo stay null until this runs, so it must come before loadSong.
        AndroidInjection.inject(this);

        initView();
        // This first call has no empty-name-and-id guard like the load-more listener. With both
        // empty, the id request goes out with id 0.
        loadSong(singerName);
    }

    long statisticsTime;

    @Override
    protected void onResume() {
        super.onResume();

        // elapsedRealtime is monotonic, so the measured duration is not affected by wall-clock
        // changes.
        statisticsTime = SystemClock.elapsedRealtime();
        UmsAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveStatisticsData();
        UmsAgent.onPause(this);
    }

    private void saveStatisticsData() {
        // Records milliseconds since the most recent onResume.
        StatisticsDataUtils.addPageData("singer", SystemClock.elapsedRealtime() - statisticsTime);
    }

    private void initSingerInfo(SingerDetails singerDetails) {
        // A null result leaves the header as it was.
        if (singerDetails == null) {
            return;
        }

        mSingerCover.setImageURI(singerDetails.getHeadPath());
        mSingerName.setText(singerDetails.getSinger());
        // Shows the song total; a count of 25 gives "共25首歌".
        mSongNum.setText("共" + singerDetails.getCount() + "首歌");
    }

    private void initView() {
        // Resets paging so the first request starts at offset 0.
        mSongPageIndex = 0;
        mSongHasMore = true;

        LinearLayoutManager songLayoutManager = new LinearLayoutManager(this);
        songLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mSongAdapter = new SongAdapter(this, this);
        mSongAdapter.setHasStableIds(true);
        mSongRecyclerView.setLayoutManager(songLayoutManager);
        mSongRecyclerView.setAdapter(mSongAdapter);
        // With no item animator, appended pages appear without change animations.
        mSongRecyclerView.setItemAnimator(null);
        // ARGB color: alpha 0x88 makes the white divider about half transparent.
        mSongRecyclerView.addItemDecoration(new SongItemDivider(0x88FFFFFF));

        RecyclerViewDataLoadObserver.getInstance().observer(mSongRecyclerView, mSongLoadMore);
    }

    @Override
    public void onSongAddClicked(VideoInfo video) {
        MediaDataUtils.addToPlaylist(video);
        CustomToast.ToastMessage("添加到播放列表成功",
                getLayoutInflater().inflate(R.layout.activity_toast, null), getApplicationContext());
        saveBehaviorData("add", video);
    }

    @Override
    public void onSongPlayClicked(VideoInfo value) {
        Logger.i("onSongPlayClicked  = " + value.toString());
        // The singer id is passed as a string in the last argument.
        ARouterUtils.toPlaybackActivity(value, "SingerDetail", moduleId, locationId, singerId + "");
    }

    @Override
    public void onSongFavoriteClicked(VideoInfo favoriteMedia) {
        MediaDataUtils.addFavoriteMedia(favoriteMedia);
        mMiniProgramAPI.postFavoritelist();
        CustomToast.ToastMessage("收藏成功",
                getLayoutInflater().inflate(R.layout.activity_toast, null), getApplicationContext());
        saveBehaviorData("collect", favoriteMedia);
    }

    @Override
    public void loadMore() {
    }

    private void saveBehaviorData(String actionType, VideoInfo video) {
        // Logs an "add" or "collect" action on a video from the SingerDetail page, with the singer
        // id as a string.
        StatisticsDataUtils.addActionData(mUserRepo.getUserId(),
                "",
                moduleId,
                locationId,
                actionType,
                "video",
                video.getUuId(),
                "SingerDetail",
                String.valueOf(singerId),
                0L,
                1,
                "",
                video.getGenre());
    }

    @SuppressLint("CheckResult")
    private void loadSong(String singerName) {
        Logger.e("loadSong singerName = " + singerName);
        // Once a short or empty page has arrived, no further requests are made. One page is
        // requested at a time.
        if (!mSongHasMore || mSongLoading) {
            return;
        }
        // Set before subscribing, so a load-more that arrives before the reply returns at the
        // guard above.
        mSongLoading = true;

        // Callers other than the search screen send only the singer id.
        (TextUtils.isEmpty(singerName)
                ? mMainAPI.getSingerDetails(singerId, mSongPageIndex * mSongPageCount, mSongPageCount)
                : mMainAPI.getSingerSongs(singerName, mSongPageIndex * mSongPageCount, mSongPageCount))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SingerDetails>() {
                    @Override
                    public void accept(SingerDetails singerDetails) throws Exception {
                        // Cleared first, so the flag resets even when the page turns out empty and
                        // the method returns early.
                        mSongLoading = false;
                        // The header is refreshed from every page, not only the first.
                        initSingerInfo(singerDetails);

                        List<VideoInfo> videoInfoList = singerDetails.getSongList();
                        // The index advances for every reply. With 30 songs, paging continues at
                        // offset 30. With 12 songs, they are added and paging ends. With none,
                        // paging ends and nothing is added.
                        mSongPageIndex++;
                        if (videoInfoList != null && videoInfoList.size() > 0) {
                            if (videoInfoList.size() < mSongPageCount) {
                                mSongHasMore = false;
                            }
                        } else {
                            mSongHasMore = false;
                            return;
                        }

                        // Appends the page to the adapter's current list.
                        mSongAdapter.addDatas(videoInfoList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The index is not advanced on error, so the next load-more requests the
                        // same offset again.
                        mSongLoading = false;
                        throwable.printStackTrace();
                    }
                });
    }
}
