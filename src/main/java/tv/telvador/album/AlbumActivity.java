/*
 * Shows one album. onCreate injects dependencies and intent extras, builds a five-column grid and
 * requests the album for vsId. The result sets the background and the count, stores the list
 * through MediaDataUtils and fills the adapter, and a clicked cell opens playback at its position.
 * onResume starts a page visit record and onPause stores it with the time spent, and a failed
 * request shows a toast and closes the screen.
 */
package tv.telvador.album;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.focusutils.FocusUtils;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.singletype.SingleTypeAdapter;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.common.utils.DisposableUtils;
import tv.telvador.common.widget.CommonMediaView;
import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.album.AlbumAPI;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.album.AlbumContent;
import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.database.stats.PageVisit;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.Constants;
import tv.telvador.main.R;

/**
 * 专辑页：背景图 + 专辑影片网格，点击按列表位置进入播放
 */
@Route(path = "/album/AlbumActivity")
public class AlbumActivity extends AppCompatActivity {

    @Inject
    StatisticsAPI mStatisticsAPI;
    @Inject
    AlbumAPI mAlbumAPI;
    @Inject
    CacheManager mCacheManager;
    @Inject
    StatsRepo mStatsRepo;
    @Inject
    UserRepo mUserRepo;

    /**
     * Read from the vsId extra by ARouter's inject, and used both for the album request and for
     * the page visit record.
     */
    @Autowired
    long vsId;
    @Autowired
    String moduleId;
    @Autowired
    String locationId;

    private SimpleDraweeView mBgView;
    private TextView mCount;
    private TVRecyclerView mRecyclerView;
    private SingleTypeAdapter<VideoInfo> mAdapter;
    private Disposable mDisposable;
    private PageVisit mPageVisit;
    private long statisticsTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        AndroidInjection.inject(this);
        // Both injections must come before fetchAlbum, which reads mAlbumAPI and vsId.
        ARouter.getInstance().inject(this);
        new FocusUtils(this).onCreate();
        mBgView = (SimpleDraweeView) findViewById(R.id.sdv_bg);
        mCount = (TextView) findViewById(R.id.txt_album_count);
        mRecyclerView = (TVRecyclerView) findViewById(R.id.recycler_view);
        initRecyclerView();
        fetchAlbum();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPageVisit = new PageVisit(vsId, "album", System.currentTimeMillis());
        // Stay time is measured on elapsedRealtime, which keeps counting when the wall clock is
        // changed. For example, resuming at 1000 ms and pausing at 6000 ms records 5000 ms.
        statisticsTime = SystemClock.elapsedRealtime();
        UmsAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume runs before every onPause, so mPageVisit is set here, and each pause stores the
        // record that the preceding resume created.
        mPageVisit.setStayTime(SystemClock.elapsedRealtime() - statisticsTime);
        mStatsRepo.addPageVisit(mPageVisit);
        UmsAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DisposableUtils.safeDisposable(mDisposable);
    }

    private void initRecyclerView() {
        mAdapter = new SingleTypeAdapter<VideoInfo>(this, R.layout.item_collected) {
            @Override
            public void convert(final int position, RecyclerViewHolder holder, VideoInfo bean) {
                CommonMediaView mediaView = (CommonMediaView) holder.get(R.id.common_item_view);
                mediaView.setCover(bean.getCoverPath());
                // Titles are numbered from 1, so position 0 shows as "1." followed by the name.
                mediaView.setMediaName((position + 1) + "." + bean.getName());
                mediaView.setArtist(bean.getArtistName());
                // The temp list holds the album in grid order, so the position indexes into it.
                mediaView.setOnClickListener(v -> toPlayback(position));
            }
        };
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerView.setAdapter(mAdapter);
    }

    @SuppressLint("CheckResult")
    private void fetchAlbum() {
        // Results are delivered on the main thread because setAlbumContent updates views. An error
        // logs the throwable, shows a network-error toast and finishes the activity, so a failed
        // load closes the page.
        mDisposable = mAlbumAPI.getAlbum(vsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAlbumContent, throwable -> {
                    Logger.e("fetchAlbum: " + throwable);
                    // The toast view is inflated from activity_toast into the toast_id container
                    // and handed to CustomToast with the application context.
                    CustomToast.ToastMessage("网络异常", getLayoutInflater().inflate(R.layout.activity_toast,
                            (ViewGroup) findViewById(R.id.toast_id), true), getApplicationContext());
                    finish();
                });
    }

    private void setAlbumContent(AlbumContent content) {
        mBgView.setImageURI(content.getBgImage());
        List<VideoInfo> videoInfos = content.getVideoInfoList();
        // The list is stored before the adapter is filled, so every position a click can pass
        // already has an entry.
        MediaDataUtils.createAlbumTempList(videoInfos);
        mCount.setText("共" + videoInfos.size() + "部");
        // Clearing first makes a repeated load replace the grid instead of appending to it.
        mAdapter.clearDatas();
        mAdapter.addDatas(videoInfos);
        // Posting waits until the new items are laid out, so child 0 exists. With an empty album
        // there is no child, and focus is left alone.
        mRecyclerView.post(() -> {
            View view = mRecyclerView.getChildAt(0);
            if (view != null) {
                view.requestFocus();
            }
        });
    }

    private void toPlayback(int position) {
        // Playback gets the clicked position as listPos with the list jump type, plus the moduleId
        // and locationId this page received, which are null when the caller sent none.
        ARouter.getInstance().build("/playback/PlaybackActivity")
                .withString("jumpType", Constants.JUMP_TYPE_LIST)
                .withInt("listPos", position)
                .withString("prePage", "Album")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .navigation();
    }
}
