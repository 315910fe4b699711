/*
 * Song sheet detail screen: it shows the songs of the sheet named by sheetId and sheetName from
 * the intent, in a five-column grid. onCreate binds views and injects dependencies, builds the
 * adapter, then requests the sheet from MiniProgramAPI. A non-zero count makes the returned songs
 * replace the adapter's data and updates the title and count; focus then moves to the first cell.
 * Clicking a song plays it by position when the user's VIP level is above zero; otherwise it opens
 * the order H5 page and logs the attempt. The time between onResume and onPause is recorded as
 * "SongListDetail" page data.
 */
package tv.telvador.ktv;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.focusutils.FocusUtils;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.singletype.SingleTypeAdapter;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.widget.CommonMediaView;
import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.songlist.SongSheetDetails;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ARouterUtils;

/**
 * 歌单详情页
 */
@Route(path = "/ktv/SongListDetailActivity")
public class SongListDetailActivity extends AppCompatActivity {

    /**
     * Taken from elapsedRealtime, which wall-clock changes do not affect; onPause subtracts it to
     * get the visible duration.
     */
    long statisticsTime;
    @BindView(R.id.txt_favorite_num)
    TextView mFavoriteNum;
    @BindView(R.id.collected_title)
    TextView mListName;
    @BindView(R.id.recycler_view)
    TVRecyclerView mRecyclerView;
    @BindView(R.id.tv_prompt)
    TextView mPrompt;


    private SingleTypeAdapter<VideoInfo> mAdapter;
    /**
     * Stays null until the first response with a non-zero count.
     */
    List<VideoInfo> mVideoInfoList;


    @Inject
    UserRepo mUserRepo;
    @Inject
    MiniProgramAPI mMiniProgramAPI;

    /**
     * 0 when the intent carries no "sheetId" extra.
     */
    @Autowired
    long sheetId;

    @Autowired
    String sheetName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_songlistdetail);
        // Must come first: initRecyclerView needs mRecyclerView, and fetchSongListDetail needs
        // mMiniProgramAPI and sheetId.
        inject();
        initRecyclerView();
        fetchSongListDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsTime = SystemClock.elapsedRealtime();
        UmsAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsDataUtils.addPageData("SongListDetail", SystemClock.elapsedRealtime() - statisticsTime);
        UmsAgent.onPause(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void inject() {
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        // Fills sheetId and sheetName from the intent before fetchSongListDetail logs and sends
        // sheetId.
        ARouter.getInstance().inject(this);// Start the inject of arouter
        FocusUtils focusUtils = new FocusUtils(this);
        focusUtils.onCreate();
    }


    private void initRecyclerView() {
        mAdapter = new SingleTypeAdapter<VideoInfo>(this, R.layout.item_collected) {
            @Override
            public void convert(final int position, RecyclerViewHolder holder, final VideoInfo bean) {
                Logger.i(bean.toString());
                CommonMediaView mediaView = (CommonMediaView) holder.get(R.id.common_item_view);
                mediaView.setCover(bean.getCoverPath());
                // Numbering is one-based: position 0 shows as "1.Name".
                mediaView.setMediaName((position + 1) + "." + bean.getName());
                mediaView.setArtist(bean.getArtistName());
                mediaView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A missing repo or a level of 0 or below opens the order page; level 1 or
                        // more goes to playback.
                        if (null == mUserRepo || mUserRepo.getVipLevel() <= 0) {
                            ARouter.getInstance().build("/h5/H5MainActivity")
                                    .withString("pageType", "page_order")
                                    .withString("moduleId","SongListDetail")
                                    .withString("locationId","SongListDetail")
                                    .navigation();
                            // Only the order-page branch logs a behavior record.
                            saveBehaviorData(bean);
                        } else {
                            // Passes only the adapter position; the song list itself was handed to
                            // MediaDataUtils.createListTempList when it loaded.
                            ARouterUtils.toPlaybackActivity(position);
                        }

                    }
                });

            }
        };
        // Five columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                5);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(gridLayoutManager);

    }

    @SuppressLint("CheckResult")
    private void fetchSongListDetail() {
        Logger.i("sheetId:" + sheetId);
        mMiniProgramAPI.getSongSheetDetail(sheetId, 0, 50).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SongSheetDetails>() {
            @Override
            public void accept(SongSheetDetails songSheetDetails) {
                // A count of 0 changes nothing: the prompt stays visible and the count text keeps
                // its layout default.
                if (songSheetDetails.getCount() != 0) {
                    mVideoInfoList = songSheetDetails.getSongList();
                    // Hands the loaded list to MediaDataUtils before the grid is filled.
                    MediaDataUtils.createListTempList(mVideoInfoList);
                    updateFavoriteMedias();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.e("fetchSongList: " + throwable);
            }
        });

    }

    private void updateFavoriteMedias() {
        // Guards the case where count is non-zero but the list is empty; the screen then shows
        // "共0首".
        if (mVideoInfoList.isEmpty()) {
            showEmpty();
            return;
        }
        mPrompt.setVisibility(View.GONE);
        mListName.setText(sheetName);
        // For a list of 12 songs this shows "共12首".
        mFavoriteNum.setText("共" + mVideoInfoList.size() + "首");
        // Clearing before adding replaces any earlier data instead of appending to it.
        mAdapter.clearDatas();
        mAdapter.addDatas(mVideoInfoList);
        mAdapter.notifyDataSetChanged();
        // Posting defers the lookup until after layout, when the grid has created its first child
        // view.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                View view = mRecyclerView.getChildAt(0);
                // No child exists if nothing has been laid out yet.
                if (view != null) {
                    view.requestFocus();
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    private void showEmpty() {
        mAdapter.clearDatas();
        mFavoriteNum.setText("共0首");
    }

    private void saveBehaviorData(VideoInfo videoInfo) {
        // Records a "video" "play" action for the song's UuId and genre, attributed to "SongList"
        // and "SongListDetail".
        StatisticsDataUtils.addActionData(mUserRepo.getUserId(), "", "SongListDetail", "SongListDetail", "video", "play", videoInfo.getUuId() + "", "SongList", "", 0, 1, "", videoInfo.getGenre());
    }
}
