/*
 * Shows one ranked list chosen by rankId: its title, a blurred background image and its videos in
 * a two-column grid. ARouter fills the rank fields, Dagger supplies MainAPI and StatsRepo, and
 * ButterKnife binds the views before the list is built and the fetch starts. Fetched videos are
 * appended to mVideoInfos, the same list the adapter holds, and then the adapter is told to
 * redraw. Each resume-to-pause span is saved as a PageVisit through StatsRepo.
 */
package tv.telvador.main.playlist;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.database.stats.PageVisit;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.main.R;

@Route(path = "/main/PlaylistActivity")
public class PlaylistActivity extends Activity {
    private static final String TAG = "PlaylistActivity";

    @BindView(R.id.txt_playlist_title)
    TextView mPlaylistTitle;
    @BindView(R.id.rcv_playlist_content)
    RecyclerView mPlaylistContent;

    @BindView(R.id.sdv_bg)
    SimpleDraweeView mBackgroud;

    @Inject
    MainAPI mMainAPI;

    @Inject
    StatsRepo mStatsRepo;

    /**
     * Selects which list getRankList fetches and also tags the visit record.
     */
    @Autowired
    long rankId;
    @Autowired
    String rankTitle;
    @Autowired
    String rankBg;

    private Unbinder mUnbinder;
    /**
     * Shared with PlaylistAdapter and changed in place, so the adapter sees additions without
     * being given a new list.
     */
    private List<VideoInfo> mVideoInfos = new ArrayList<>();
    private PlaylistAdapter mAdapter;
    /**
     * Kept so onDestroy can cancel a fetch that is still running.
     */
    private Disposable mDisposable;

    // 埋点相关
    PageVisit mPageVisit;
    long visitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);
        // Route injection must come before fetchPlaylistContent, setText and setBackground, which
        // read rankId, rankTitle and rankBg.
        ARouter.getInstance().inject(this);
        AndroidInjection.inject(this);
        mUnbinder = ButterKnife.bind(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mPlaylistContent.setLayoutManager(gridLayoutManager);
        mPlaylistContent.addItemDecoration(new PlaylistItemDecoration());
        mAdapter = new PlaylistAdapter(mVideoInfos);
        mPlaylistContent.setAdapter(mAdapter);

        fetchPlaylistContent();
        mPlaylistTitle.setText(rankTitle);
        setBackground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh record is made on every resume, holding the wall-clock start time; duration is
        // measured separately with elapsedRealtime, which wall-clock changes do not affect.
        mPageVisit = new PageVisit(rankId, "playlist", System.currentTimeMillis());
        visitTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPageVisit != null) {
            // Stay time in milliseconds, e.g. resuming at 4000 and pausing at 9000 stores 5000.
            mPageVisit.setStayTime(SystemClock.elapsedRealtime() - visitTime);
            mStatsRepo.addPageVisit(mPageVisit);
        }
    }

    private void setBackground() {
        // The blur is applied by a Fresco postprocessor to the decoded image, not to the view.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(rankBg))
                .setPostprocessor(new BlurPostprocessor(this))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(mBackgroud.getController())
                .build();
        mBackgroud.setController(controller);
    }

    private void fetchPlaylistContent() {
        mDisposable = mMainAPI.getRankList(rankId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoInfos -> {
                    // Appends to the list the adapter already holds; notifyDataSetChanged then
                    // redraws every item.
                    mVideoInfos.addAll(videoInfos);
                    mAdapter.notifyDataSetChanged();
                }, e -> Log.e(TAG, "getRankList: ", e));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing before unbind stops a late result from reaching the adapter after the views
        // are cleared.
        if (mDisposable != null && !mDisposable.isDisposed()) mDisposable.dispose();
        mUnbinder.unbind();
    }
}
