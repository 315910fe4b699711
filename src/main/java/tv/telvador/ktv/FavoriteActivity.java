/*
 * Shows the user's favorite media from the local Realm store in a five-column grid, and shows a
 * tip plus recommended videos from RecommendAPI when that list is empty. onCreate binds views,
 * injects dependencies and builds both adapters. It then opens Realm and attaches a change
 * listener, so every later change to the favorites re-runs updateFavoriteMedias. The clear button
 * only deletes the stored favorites, and the screen changes through that listener. onResume and
 * onPause time each visit for page statistics, and the Realm is closed only when the activity is
 * finishing.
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
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.ktv.provider.VideoInfoProvider;

@Route(path = "/ktv/CollectedActivity")
public class FavoriteActivity extends AppCompatActivity implements VideoInfoProvider.OnMoreClickListener {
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
    UserRepo mUserRepo;
    @Inject
    RecommendAPI mRecommendAPI;
    /**
     * Start of the current visit, taken from SystemClock.elapsedRealtime in onResume. onPause
     * subtracts it to get the visit length in milliseconds: resumed at 10000 and paused at 25000
     * records 15000.
     */
    long statisticsTime;


    private Realm mRealm;

    VideoInfo bean;

    /**
     * Live favorites list read from mRealm; it can be read only while that Realm is open.
     */
    RealmList<CommonMediaInfo> mFavoriteMedias;
    /**
     * Rebuilds the grid whenever the stored favorites change, including after the clear button
     * empties them.
     */
    RealmChangeListener<RealmList<CommonMediaInfo>> mListener = new RealmChangeListener<RealmList<CommonMediaInfo>>() {
        @Override
        public void onChange(RealmList<CommonMediaInfo> element) {
            updateFavoriteMedias();
        }
    };

    /**
     * Deletes only the stored favorites; the switch to the empty state comes from mListener
     * reacting to that deletion.
     */
    @OnClick(R.id.clear)
    void onClearClicked() {
        MediaDataUtils.clearFavoriteMedias();
        //点击统计
        if (bean != null) {
            StatisticsDataUtils.addCursorActionData(mUserRepo.getUserId(),
                    "",
                    "", "uncollect", "video",
                    bean.getId(), bean.getGenre());
        }
    }

    private SingleTypeAdapter<CommonMediaInfo> mAdapter;
    MultiTypeAdapter mRecommenedAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collected);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        FocusUtils focusUtils = new FocusUtils(this);
        focusUtils.onCreate();
        // Both adapters must exist before initRealm and the first update, because that update and
        // every later listener callback write into them. Injection must also come first, since the
        // empty state calls mRecommendAPI.
        initRecyclerView();
        initRecommened();
        initRealm();
        updateFavoriteMedias();

    }

    private void initRealm() {
        mRealm = Realm.getDefaultInstance();
        mFavoriteMedias = MediaDataUtils.getFavoriteMedias(mRealm);
        mFavoriteMedias.addChangeListener(mListener);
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
        StatisticsDataUtils.addPageData("favorite", SystemClock.elapsedRealtime() - statisticsTime);
        UmsAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the listener and closes the Realm only when finishing; after the close
        // mFavoriteMedias can no longer be read, so nothing may touch it later.
        if (isFinishing()) {
            mFavoriteMedias.removeChangeListener(mListener);
            mRealm.close();
        }
    }

    /**
     * Picks the empty state or the filled grid by list size. The filled grid replaces all adapter
     * data with the current list and shows a count such as "共3首" for three items.
     */
    private void updateFavoriteMedias() {
        if (mFavoriteMedias.isEmpty()) {
            showEmpty();
        } else {
            mFavoriteNum.setText("共" + mFavoriteMedias.size() + "首");
            mTip.setVisibility(View.GONE);
            mClear.setVisibility(View.VISIBLE);

            mAdapter.clearDatas();
            mAdapter.addDatas(mFavoriteMedias);
            // Deferred so the grid can lay out the new items before child 0, the first cell, is
            // looked up; if no cell exists yet, focus is left unchanged.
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
        // Each call starts a new request and keeps no subscription. Results arrive on the main
        // thread so the adapter can be touched, and failures go to RxUtils.defaultError.
        mRecommendAPI.getFavoriteNullRecomVideos().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<VideoInfo>>() {
            @Override
            public void accept(List<VideoInfo> videoInfos) throws Exception {
                if (mRecommenedAdapter != null) {
                    mRecommenedAdapter.clearDatas();
                    mRecommenedAdapter.addDatas(videoInfos);
                    // Waits 300 ms so the grid can create its first recommended cell before
                    // focusing it; if that cell is still absent, nothing is focused.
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

    private void initRecyclerView() {

        mAdapter = new SingleTypeAdapter<CommonMediaInfo>(this, R.layout.item_collected) {
            @Override
            public void convert(final int position, RecyclerViewHolder holder, final CommonMediaInfo bean) {
                Logger.i(bean.toString());
                CommonMediaView commonMediaView = (CommonMediaView) holder.get(R.id.common_item_view);
                commonMediaView.setCover(bean.getCoverUrl());
                // Numbers items from one, so position 0 shows as "1." followed by the video name.
                commonMediaView.setMediaName((position + 1) + "." + bean.getVideoName());
                commonMediaView.setArtist(bean.getArtist());
                commonMediaView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens playback by the media id of the item bound at this position,
                        // tagged with the source "Favorite".
                        ARouterUtils.toPlaybackActivity(bean.getMediaId(),"Favorite");
                    }
                });
            }
        };


        // Five columns: 12 items fill two full rows and a third row with two.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(manager);
    }

    /**
     * Called by VideoInfoProvider for a recommended item; it passes the whole VideoInfo rather
     * than only an id.
     */
    @Override
    public void onVideoInfoClicked(VideoInfo bean) {
        ARouterUtils.recommentToPlaybackActivity(bean,"Favorite");
    }

}
