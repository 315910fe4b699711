/*
 * Shows the playback history kept in the local Realm store in a five-column grid, and shows a tip
 * plus recommended videos from RecommendAPI when the history is empty. onCreate binds views,
 * injects, builds both adapters, then opens Realm and registers a change listener. Every later
 * change to the history list re-runs updateHistoryMedias, which is also how the clear button's
 * deletion reaches the screen. Visit length is timed between onResume and onPause, and the Realm
 * is closed only when the activity is finishing.
 */
package tv.telvador.ktv;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gcssloop.focusutils.FocusUtils;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.MultiTypeAdapter;
import com.gcssloop.recyclerview.adapter.singletype.SingleTypeAdapter;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;

import java.util.List;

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
import tv.telvador.ktv.provider.VideoInfoProvider;

@Route(path = "/ktv/PlaybackHistoryActivity")
public class PlaybackHistoryActivity extends AppCompatActivity implements VideoInfoProvider.OnMoreClickListener {
    @BindView(R.id.recycler_view)
    TVRecyclerView mRecyclerView;
    @BindView(R.id.ll_no_content_tip)
    View mTip;
    @BindView(R.id.clear)
    View mClear;
    @BindView(R.id.txt_favorite_num)
    TextView mFavoriteNum;
    @BindView(R.id.recycler_view_tj)
    RecyclerView mRecommendRecyclerView;

    @Inject
    RecommendAPI mRecommendAPI;

    /**
     * Set in onResume and subtracted in onPause, so the recorded "history" page time covers one
     * visit in milliseconds.
     */
    long statisticsTime;

    private Realm mRealm;

    /**
     * Live history list from mRealm; readable only until onStop closes that Realm.
     */
    RealmList<CommonMediaInfo> mHistoryMeidas;


    private RealmChangeListener<RealmList<CommonMediaInfo>> mListener = new RealmChangeListener<RealmList<CommonMediaInfo>>() {
        @Override
        public void onChange(RealmList<CommonMediaInfo> element) {
            updateHistoryMedias();
        }
    };

    /**
     * Deletes the stored history only; the grid empties when mListener sees the change.
     */
    @OnClick(R.id.clear)
    void onClearClicked() {
        MediaDataUtils.clearHistoryMedias();
    }

    private SingleTypeAdapter<CommonMediaInfo> mAdapter;

    MultiTypeAdapter mRecommenedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback_history);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        FocusUtils focusUtils = new FocusUtils(this);
        focusUtils.onCreate();
        // Adapters are built before initRealm because the first update and each listener callback
        // fill them; injection before this is needed since the empty state calls mRecommendAPI.
        initViews();
        initRecommened();
        initRealm();
        updateHistoryMedias();

    }

    private void initRealm() {
        mRealm = Realm.getDefaultInstance();
        mHistoryMeidas = MediaDataUtils.getHistoryMedias(mRealm);
        mHistoryMeidas.addChangeListener(mListener);
    }

    private void initRecommened() {
        mRecommenedAdapter = new MultiTypeAdapter();
        mRecommenedAdapter.register(VideoInfo.class, new VideoInfoProvider(this, this));
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRecommendRecyclerView.setLayoutManager(manager);
        mRecommendRecyclerView.setAdapter(mRecommenedAdapter);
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
        StatisticsDataUtils.addPageData("history", SystemClock.elapsedRealtime() - statisticsTime);
        UmsAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleanup runs only when finishing, so a stopped but kept activity still receives updates;
        // after the close the history list must not be read.
        if (isFinishing()) {
            mHistoryMeidas.removeChangeListener(mListener);
            mRealm.close();
        }
    }

    /**
     * An empty list shows the tip and recommendations; otherwise all adapter data is replaced and
     * the count reads, for five items, "共5首".
     */
    private void updateHistoryMedias() {
        if (mHistoryMeidas.isEmpty()) {
            showEmpty();
        } else {
            mFavoriteNum.setText("共" + mHistoryMeidas.size() + "首");
            mTip.setVisibility(View.GONE);
            mClear.setVisibility(View.VISIBLE);

            mAdapter.clearDatas();
            mAdapter.addDatas(mHistoryMeidas);
            // Posted so the grid lays out the new items before its first child is focused; a
            // missing child leaves focus unchanged.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    View child = mRecyclerView.getChildAt(0);
                    if (child != null) {
                        child.requestFocus();
                    }

                }
            });
        }

    }

    @SuppressLint("CheckResult")
    private void showEmpty() {
        mAdapter.clearDatas();
        mFavoriteNum.setText("共0首");
        mTip.setVisibility(View.VISIBLE);
        mClear.setVisibility(View.GONE);
        // A new request per call with no kept subscription; results are handled on the main thread
        // and errors go to RxUtils.defaultError.
        mRecommendAPI.getHistoryNullRecomVideos().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<VideoInfo>>() {
            @Override
            public void accept(List<VideoInfo> videoInfos) throws Exception {
                if (mRecommenedAdapter != null) {
                    mRecommenedAdapter.clearDatas();
                    mRecommenedAdapter.addDatas(videoInfos);
                    // The 300 ms delay gives the recommendation grid time to create its first
                    // cell; if it is still missing, focus is not moved.
                    mRecommendRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mRecommendRecyclerView.getChildAt(0) != null) {
                                mRecommendRecyclerView.getChildAt(0).requestFocus();
                            }
                        }
                    }, 300);
                }
            }
        }, RxUtils.defaultError);
    }

    private void initViews() {
        mAdapter = new SingleTypeAdapter<CommonMediaInfo>(this, R.layout.item_collected) {
            @Override
            public void convert(final int position, RecyclerViewHolder holder, final CommonMediaInfo bean) {
                Logger.i(bean.toString());
                CommonMediaView commonMediaView = (CommonMediaView) holder.get(R.id.common_item_view);
                commonMediaView.setCover(bean.getCoverUrl());
                // Position 2 is shown as "3." before the video name, since numbering starts at
                // one.
                commonMediaView.setMediaName((position + 1) + "." + bean.getVideoName());
                commonMediaView.setArtist(bean.getArtist());
                commonMediaView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Plays the item bound here by its media id, tagged with the source
                        // "History".
                        ARouterUtils.toPlaybackActivity(bean.getMediaId(),"History");
                    }
                });
            }
        };

        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(manager);
    }


    /**
     * Handles clicks on recommended items delivered by VideoInfoProvider, passing the full
     * VideoInfo with the "History" source.
     */
    @Override
    public void onVideoInfoClicked(VideoInfo bean) {
        ARouterUtils.recommentToPlaybackActivity(bean,"History");
    }

}
