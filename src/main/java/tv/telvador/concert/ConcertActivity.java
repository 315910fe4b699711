/*
 * Shows one concert's details, plays its videos through an injected list playback manager and
 * media controller, and lists recommended concerts in a five-column grid whose clicks reload the
 * page in place. Loading starts in onCreate with an asynchronous concert fetch. setConcertInfo
 * then fills the views, builds a temporary media list and starts or restarts playback, after which
 * recommendations are requested. Access depends on the user's VIP level: non-VIP users are paused
 * after three minutes and sent to an order page when they pick a segment or ask for full screen.
 * Page visits, per-item play statistics and accumulated watch time are recorded as lifecycle and
 * controller callbacks fire.
 */
package tv.telvador.concert;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntRange;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.multitype.MultiTypeAdapter;
import com.google.android.exoplayer2.C;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tv.telvador.common.rx.RxUtils;
import tv.telvador.common.utils.CustomToast;
import tv.telvador.concert.provider.ConcertInfoProvider;
import tv.telvador.data.api.bean.concert.ConcertInfo;
import tv.telvador.data.api.concert.ConcertAPI;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.database.stats.PageVisit;
import tv.telvador.data.database.user.UserPoint;
import tv.telvador.data.realm.account.UserPointInfo;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ValidatorUtils;
import tv.telvador.main.R;
import tv.telvador.playback.playback_fragment.PlaybackFragment;
import tv.telvador.playback.playbackmanager.impl.ListPlaybackManager;

@Route(path = "/concert/ConcertActivity")
public class ConcertActivity extends FragmentActivity implements ConcertInfoProvider.OnConcertClickListener {
    private static final String TAG = ConcertActivity.class.getSimpleName();
    /**
     * Ten minutes in seconds, compared in saveVideoPlayTime against a total whose increments are
     * whole seconds.
     */
    private static final long PLAY_TIME = 10 * 60L;
    /**
     * Name of the private SharedPreferences file that holds the accumulated "duration" total.
     */
    private static final String VIDEO_PLAY_DATABASE = "VideoPlayTime";
    /**
     * Action of the broadcast sent once the accumulated watch time reaches PLAY_TIME.
     */
    public static final String ADD_USER_POINT = "tv.telvador.internet.action.ADD_USER_POINT";

    @Inject
    ListPlaybackManager mPlaybackManager;


    @Inject
    ConcertAPI mConcertAPI;
    @Inject
    StatsRepo mStatsRepo;
    @Inject
    RecommendAPI mRecommendAPI;
    @Inject
    UserRepo mUserRepo;
    @Inject
    CacheAudioManager mCacheAudioManager;
    @Inject
    UserPointRepo mPointRepo;
    @Inject
    UserPointAPI mUserPointAPI;

    /**
     * Filled from the launching Intent by the generated ARouter syringe; concertId stays 0 when
     * the extra is absent.
     */
    @Autowired
    long concertId;
    @Autowired
    String moduleId;
    @Autowired
    String prePage;
    @Autowired
    String locationId;

    @BindView(R.id.mBgView)
    SimpleDraweeView mBgView;
    /**
     * Segment buttons: initView shows one to three of them, depending on the video count, and each
     * click maps to play index 0 to 2.
     */
    @BindViews({R.id.ics_cover_1, R.id.ics_cover_2, R.id.ics_cover_3})
    ImageView[] mCoverViews;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mReview)
    TextView mReview;
    @BindView(R.id.mYear)
    TextView mYear;
    @BindView(R.id.mName)
    TextView mName;
    @BindView(R.id.mVenue)
    TextView mVenue;
    @BindView(R.id.mArtist)
    TextView mArtist;
    @BindView(R.id.mRatingBar)
    RatingBar mRatingBar;
    @BindView(R.id.mSurfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.mFullScreenLabel)
    ImageView mFullScreenLabel;
    @BindView(R.id.mVipGuideText)
    TextView mVipGuideText;
    @BindView(R.id.mVipGuideImage)
    ImageView mVipGuideImage;

    @BindView(R.id.mSurfaceViewContainer)
    FrameLayout mSurfaceViewContainer;
    @BindView(R.id.mInfoContainer)
    RelativeLayout mInfoContainer;

    private FragmentManager mFragmentManager;
    private PlaybackFragment mPlaybackFragment;
    /**
     * Captured from the XML layout in onCreate so that preview() can restore the small player
     * after fullScreen() applied the MATCH_PARENT params.
     */
    RelativeLayout.LayoutParams mPreview;
    RelativeLayout.LayoutParams mFullScreen;

    /**
     * Stays false until the first initPlayer call, which sets up the playlist, surface and
     * controller callback. Later calls only swap the list.
     */
    boolean isInit = false;

    /**
     * Latest state from mCallback, read by the play statistics and by the three-minute position
     * check.
     */
    private PlaybackStateCompat mPlaybackState;
    /**
     * Obtained in the first initPlayer run and nulled by exitPlay, which is why play() and pause()
     * check the transport controls first.
     */
    private MediaControllerCompat mController;
    private MediaControllerCompat.TransportControls mTransportControls;
    private MediaMetadataCompat mMediaMetadata;
    private MultiTypeAdapter mMultiTypeAdapter;
    /**
     * The concert currently shown; it is replaced when a recommended concert is clicked.
     */
    private ConcertInfo mConcertInfo;
    /**
     * Loaded asynchronously from onCreate; saveVideoPlayTime does nothing while it is still null.
     */
    private UserPoint mUserPoint;

    /**
     * Registered once in initPlayer and unregistered in exitPlay. Item changes trigger statistics,
     * and state changes drive the non-VIP time limit.
     */
    private MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // mMediaMetadata still holds the previous item while the statistics run, so the report
            // covers the item that just ended, with its start time. Both must be replaced only
            // after that call.
            statisticsVideoPlayData();
            visitsTime = SystemClock.elapsedRealtime();
            mMediaMetadata = metadata;
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Stored before the VIP check, so the statistics and getPosition see the latest state
            // for VIP users too.
            mPlaybackState = state;
            Logger.d(TAG, "onPlaybackStateChanged: " + mPlaybackState.toString());

            // VIP users are never time-limited, so only non-VIP playback starts or stops the
            // position poll.
            if (!isVip()) {
                if (mPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    listenPosition();
                } else {
                    stopPositionListen();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this activity is in front, so long playback does not let the
        // screen sleep.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_concert);
        // Must run before the calls below, because they read fields filled by Dagger, ButterKnife
        // and ARouter.
        inject();
        // Returns before the data arrives. Views and player are set up later in setConcertInfo, so
        // mConcertInfo stays null for the rest of onCreate.
        fetchConcertInfo(concertId);
        mPlaybackManager.bindActivity(this);
        initRecycleView();
        getUserPointInfo(mUserRepo.getUserId());

        mFragmentManager = getSupportFragmentManager();
        // Created here but attached only by fullScreen(); its isAdded() state tells the key and
        // back handlers whether full screen is active.
        mPlaybackFragment = PlaybackFragment.newInstance(0);
        mPreview = (RelativeLayout.LayoutParams) mSurfaceViewContainer.getLayoutParams();
        mFullScreen = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the transport controls do not exist yet, so play() only hides the VIP
        // guide. On later starts it resumes playback for VIP users.
        if (isVip()) {
            Logger.d(TAG, "onStart: play");
            play();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing until the concert info has loaded; setConcertInfo opens the first visit
        // itself.
        newPageVisit();
        UmsAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records the stay time of the open visit; onResume or setConcertInfo opens the next one.
        savePageVisit();
        UmsAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the non-VIP time-limit poll so that it cannot pause playback while the activity is
        // hidden.
        stopPositionListen();
    }

    private void inject() {
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    @SuppressLint("CheckResult")
    private void fetchConcertInfo(Long id) {
        // The result is delivered on the main thread because the success path updates views. On
        // failure, a toast is shown and the activity closes.
        mConcertAPI.getConcertInfo(id + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(concertInfo -> {
                    Logger.d(TAG, "fetchConcertInfo: " + concertInfo.getVideos());
                    setConcertInfo(concertInfo);
                    // Recommendations are requested only after a successful load, so a failed
                    // fetch never requests them.
                    fetchRecommend();
                }, throwable -> {
                    Logger.e(TAG, "fetchConcertInfo: " + throwable);
                    CustomToast.ToastMessage("网络异常", getLayoutInflater().inflate(R.layout.activity_toast,
                            (ViewGroup) findViewById(R.id.toast_id), true), getApplicationContext());
                    finish();
                });
    }

    ///////////////////////////////////
    //                               //
    //    界面相关                    //
    //                               //
    ///////////////////////////////////
    public void setConcertInfo(ConcertInfo info) {
        // A null info leaves the current concert, player and visit untouched.
        if (info == null) {
            return;
        }
        mConcertInfo = info;
        initView();
        initPlayer();
        //手动 save and new page visit
        savePageVisit();
        // Closing the old visit before opening a new one makes a recommended-concert click count
        // as a separate visit, keyed by the new concert id.
        newPageVisit();
    }

    private void initView() {
        mName.setText(mConcertInfo.getName());
        mYear.setText("年份:" + mConcertInfo.getYear());
        mRatingBar.setRating(mConcertInfo.getRating());
        mArtist.setText("演唱:" + mConcertInfo.getArtist());
        mVenue.setText("场馆:" + mConcertInfo.getVenue());
        mReview.setText(mConcertInfo.getReview());
        mBgView.setImageURI(mConcertInfo.getBgUrl());

        // All buttons are hidden first, so a concert with fewer videos does not keep the buttons
        // of the previous concert.
        for (ImageView imageView : mCoverViews) {
            imageView.setVisibility(View.GONE);
        }
        int size = mConcertInfo.getVideos().size();
        // Two videos get start and end images, and three get start, middle and end. Zero, or more
        // than three, leave every button hidden.
        switch (size) {
            case 1:
                showCover(0, R.drawable.ics_concert_single);
                break;
            case 2:
                showCover(0, R.drawable.ics_concert_start);
                showCover(1, R.drawable.ics_concert_end);
                break;
            case 3:
                showCover(0, R.drawable.ics_concert_start);
                showCover(1, R.drawable.ics_concert_middle);
                showCover(2, R.drawable.ics_concert_end);
                break;
            default:
                break;
        }
    }

    /**
     * The index must stay within 0 to 2, the size of mCoverViews.
     */
    private void showCover(@IntRange(from = 0, to = 2) int index, @DrawableRes int res) {
        mCoverViews[index].setVisibility(View.VISIBLE);
        mCoverViews[index].setImageResource(res);
    }

    /**
     * Button n plays list index n-1 for VIP users and opens the order page for others.
     */
    @OnClick(R.id.ics_cover_1)
    void onCover1Click() {
        gotoMusicPlayer(0);
    }

    @OnClick(R.id.ics_cover_2)
    void onCover2Click() {
        gotoMusicPlayer(1);
    }

    @OnClick(R.id.ics_cover_3)
    void onCover3Click() {
        gotoMusicPlayer(2);
    }

    @OnFocusChange({R.id.ics_cover_1, R.id.ics_cover_2, R.id.ics_cover_3})
    void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            // Enlarges the focused button to 120% over 300 ms and shrinks it back when focus
            // leaves.
            view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).start();
        } else {
            view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }

    @Override
    public void onConcertInfoClicked(ConcertInfo info) {
        // Reuses the whole load path, so the player switches to the clicked concert without
        // starting a new activity.
        setConcertInfo(info);
    }

    private void initPlayer() {
        if (mConcertInfo == null) {
            return;
        }
        // Rebuilds the temporary list from this concert's videos, then reads it back for the
        // playback manager.
        MediaDataUtils.createConcertTempList(mConcertInfo);
        //重置列表
        List<CommonMediaInfo> list = MediaDataUtils.getUnManagedTempList();
        // The first call loads the list from index 0, attaches the surface, passes the VIP flag
        // and connects to the activity's media controller, which all later calls reuse.
        if (!isInit) {
            isInit = true;
            mPlaybackManager.setPlayList(list, 0);
            mPlaybackManager.setSurfaceView(mSurfaceView);
            // The VIP flag is passed only here, so a level change during the session does not
            // reach the playback manager.
            mPlaybackManager.setVip(isVip());
            mController = MediaControllerCompat.getMediaController(this);
            mTransportControls = mController.getTransportControls();
            mController.registerCallback(mCallback);
            play();
        } else {
            // Later calls stop the current item before swapping in the new list, then start
            // playback again.
            mTransportControls.stop();
            mPlaybackManager.resetPlayList(list);
            play();
        }
    }

    ///////////////////////////////////
    //                               //
    //     用户事件记录相关           //
    //                               //
    ///////////////////////////////////
    PageVisit mPageVisit;
    /**
     * elapsedRealtime at the moment the current page visit opened; savePageVisit subtracts it to
     * get the stay time.
     */
    long statisticsTime;
    /**
     * elapsedRealtime at the start of the current media item. It is reset on each metadata change
     * and each new visit, and passed with the play statistics.
     */
    long visitsTime;

    private void savePageVisit() {
        if (mPageVisit != null) {
            // Stay time uses elapsedRealtime, so wall-clock changes cannot distort it, while the
            // visit itself is stamped with wall-clock time.
            mPageVisit.setStayTime(SystemClock.elapsedRealtime() - statisticsTime);
            mStatsRepo.addPageVisit(mPageVisit);
        }
    }

    private void newPageVisit() {
        // Without loaded concert info no visit is opened, so an early savePageVisit has nothing to
        // record.
        if (mConcertInfo == null) {
            return;
        }
        mPageVisit = new PageVisit(mConcertInfo.getId(), "ych", System.currentTimeMillis());
        statisticsTime = SystemClock.elapsedRealtime();
        visitsTime = statisticsTime;
    }

    ///////////////////////////////////
    //                               //
    //     推荐视频相关              //
    //                               //
    ///////////////////////////////////

    @SuppressLint("CheckResult")
    private void fetchRecommend() {
        Logger.i("fetchRecommend");
        mRecommendAPI.getConcertRecommendVideos()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Items are appended to whatever the adapter already holds; errors go to the
                    // shared default handler.
                    if (mMultiTypeAdapter != null) {
                        mMultiTypeAdapter.addDatas(list);
                    }
                }, RxUtils.defaultError);
    }

    private void initRecycleView() {
        mMultiTypeAdapter = new MultiTypeAdapter();
        // This activity is the click listener, so choosing a recommended concert comes back
        // through onConcertInfoClicked.
        mMultiTypeAdapter.register(ConcertInfo.class, new ConcertInfoProvider(this, this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
    }

    @SuppressLint("CheckResult")
    private void getUserPointInfo(String userId) {
        Logger.i("getUserPointInfo:" + userId);
        // The result only sets mUserPoint. A failure is logged and leaves it null, which turns off
        // watch-time tracking in saveVideoPlayTime.
        mUserPointAPI.getUserAccountInfo(userId)
                .subscribe(
                        userPointInfo -> {
                            if (userPointInfo == null) {
                                return;
                            }

                            mUserPoint = changeUserPointInfo(userPointInfo);
                        },
                        throwable -> Logger.e("getUserAccountInfo: " + throwable)
                );
    }

    /**
     * Copies the account fields into a new UserPoint; its videoPlay value later decides whether
     * watch time is counted.
     */
    private UserPoint changeUserPointInfo(UserPointInfo info) {
        Logger.i("saveUserPointInfo:" + info.toString());

        UserPoint userPoint = new UserPoint();
        userPoint.setUserId(info.getUserId());
        userPoint.setLevel(info.getLevel());
        userPoint.setPoints(info.getPoints());
        userPoint.setSign(info.getSign());
        userPoint.setVideoPlay(info.getVideoPlay());

        return userPoint;
    }

    private void gotoMusicPlayer(int index) {
        // VIP users jump to the chosen segment; others are paused and sent to the order page.
        if (isVip()) {
            play(index);
        } else {
            toOrder();
        }
    }

    /**
     * 音乐视频碎片数据统计
     */
    private void statisticsVideoPlayData() {
        Logger.d(TAG, "statisticsVideoPlayData: ");
        // Nothing is reported before the first metadata and state arrive, or for an item whose
        // duration is unknown.
        if (mMediaMetadata != null && mPlaybackState != null) {
            long duration = mMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            if (duration != C.TIME_UNSET) {
                CommonMediaInfo commonMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
                if (commonMediaInfo != null) {
                    // When the media id cannot be resolved, the mediaId and videoType from the
                    // previous report are reused.
                    mediaId = commonMediaInfo.getMediaId();
                    videoType = commonMediaInfo.getMediaType();
                }
                Logger.d(TAG, "statisticsVideoPlayData: " + mPlaybackState.getPosition() + "," + SystemClock.elapsedRealtime() + "," + mPlaybackState.getLastPositionUpdateTime());
                // The position is extrapolated from the last state update. For example, position
                // 5000 ms updated at elapsedRealtime 100000 and read at 103000 gives 8000 ms.
                long playDuration = mPlaybackState.getPosition() + SystemClock.elapsedRealtime() - mPlaybackState.getLastPositionUpdateTime();
                long d2;
                // Converted to whole seconds for the point tally and the play-action record, with
                // negatives clamped to 0: 8000 ms becomes 8.
                if (playDuration > 0) {
                    d2 = playDuration / 1000;
                } else {
                    d2 = 0;
                }

                saveVideoPlayTime(d2);

                // The video statistics get the raw milliseconds, and the play-action record gets
                // the whole seconds.
                StatisticsDataUtils.addVideoPlayData(mediaId, playDuration, duration, isVip(), visitsTime);
                StatisticsDataUtils.addPlayActionData(mUserRepo.getUserId(), "false", "video", mediaId,
                        "Concert", String.valueOf(concertId), d2, 1, moduleId, locationId, videoType);

            }
        }
    }

    private boolean isVip() {
        // Any level above zero counts as VIP.
        return mUserRepo.getVipLevel() > 0;
    }

    private void saveVideoPlayTime(long time) {
        // the user point info is loaded asynchronously and may still be missing
        if (mUserPoint != null && mUserPoint.getVideoPlay() == 0) {
            SharedPreferences share = getSharedPreferences(VIDEO_PLAY_DATABASE, MODE_PRIVATE);

            // Seconds accumulate across sessions in the preferences file: 590 stored plus 15 gives
            // 605, which reaches PLAY_TIME of 600.
            long realTime = share.getLong("duration", 0) + time;

            SharedPreferences.Editor editor = share.edit();
            editor.putLong("duration", realTime);
            editor.apply();

            // The stored total is not reset here, so every later report that finds it at or above
            // 600 also sends the broadcast.
            if (realTime >= PLAY_TIME) {
                Intent intent = new Intent(ADD_USER_POINT);

                sendBroadcast(intent);
            }
        }
    }
    ///////////////////////////////////
    //                               //
    //     统计相关                  //
    //                               //
    ///////////////////////////////////

    String mediaId;
    /**
     * Together with mediaId, holds the last resolved values between reports.
     */
    String videoType;

    ///////////////////////////////////
    //                               //
    //     控制相关                   //
    //                               //
    ///////////////////////////////////

    private void toOrder() {
        // Pausing first also shows the VIP guide text and image.
        pause();
        //前往下单页面
        //统计
        MediaMetadataCompat mediaMetadataCompat = MediaControllerCompat.getMediaController(this).getMetadata();

        // The order event is recorded only when the current item has a valid media id that
        // resolves to a media entry. moduleId + "" turns a null into the text "null".
        if (mediaMetadataCompat != null && ValidatorUtils.isValid(mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
            CommonMediaInfo commonMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
            if (commonMediaInfo != null) {
                StatisticsDataUtils.addOrderEvent(commonMediaInfo.getMediaId(), commonMediaInfo.getMediaType(), System.currentTimeMillis(), "go_order", moduleId + "", locationId + "");
            }
        }

        // Opens the order page through ARouter, passing the same module and location ids this page
        // was opened with.
        ARouter.getInstance()
                .build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .navigation();
    }


    private void play() {
        Logger.d(TAG, "play: ");
        // Before the first initPlayer run the controls are null, so this only hides the VIP guide.
        if (mTransportControls != null) {
            mTransportControls.play();
        }

        mVipGuideText.setVisibility(View.GONE);
        mVipGuideImage.setVisibility(View.GONE);
    }

    private void pause() {
        Logger.d(TAG, "pause: ");

        mVipGuideText.setVisibility(View.VISIBLE);
        mVipGuideImage.setVisibility(View.VISIBLE);

        if (mTransportControls != null) {
            mTransportControls.pause();
        }
    }

    private void exitPlay() {
        Logger.d(TAG, "exitPlay: ");
        // The callback is removed first, so no further metadata or state callbacks reach this
        // activity during release.
        if (mController != null) {
            mController.unregisterCallback(mCallback);
        }
        if (mPlaybackManager != null) {
            mPlaybackManager.release();
            // Nulling the manager makes a second exitPlay skip the release.
            mPlaybackManager = null;
            mController = null;
            mTransportControls = null;
        }

        // Reports the last item after release, using the metadata and state fields kept from
        // before it.
        statisticsVideoPlayData();
    }

    private void fullScreen() {
        // Only VIP users get full screen. The fragment is added without a container, and its
        // isAdded() state marks full-screen mode.
        if (isVip()) {
            mSurfaceViewContainer.setLayoutParams(mFullScreen);
            mInfoContainer.setVisibility(View.GONE);
            if (!mPlaybackFragment.isAdded()) {
                Logger.i("show mPlaybackFragment");
                mFragmentManager.beginTransaction().add(mPlaybackFragment, "mPlaybackFragment").commit();
            }
        } else {
            toOrder();
        }
    }

    private void preview() {
        // Restores the layout params captured in onCreate.
        mSurfaceViewContainer.setLayoutParams(mPreview);
        mInfoContainer.setVisibility(View.VISIBLE);
        mFragmentManager.beginTransaction().remove(mPlaybackFragment).commit();
    }

    private void play(int index) {
        // Selects a segment by sending the index as a custom action instead of a standard
        // transport call.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PLAY_INDEX", index);
        mTransportControls.sendCustomAction("ACTION_LIST_PLAY_BY_INDEX", bundle);
    }

    Disposable mPositionDisp;

    // non-VIP users are paused after three minutes of playback
    private void listenPosition() {
        // Any running poll is disposed first, so repeated PLAYING states never leave two polls
        // active.
        stopPositionListen();
        mPositionDisp = Observable.interval(1, TimeUnit.SECONDS)
                .filter(tick -> mPlaybackState != null && getPosition() > 3 * 60 * 1000)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    pause();
                    stopPositionListen();
                });
    }

    /**
     * Same extrapolation as in statisticsVideoPlayData: the last reported position plus the time
     * elapsed since that report.
     */
    private long getPosition() {
        return mPlaybackState.getPosition() + SystemClock.elapsedRealtime() - mPlaybackState.getLastPositionUpdateTime();
    }

    private void stopPositionListen() {
        // Does nothing when no poll exists or it has already ended.
        if (mPositionDisp != null && !mPositionDisp.isDisposed()) {
            mPositionDisp.dispose();
        }
    }

    @OnFocusChange(R.id.mSurfaceFrame)
    void onSurfaceFocusChange(boolean hasFocus) {
        // Shows the full-screen hint only while the player frame has focus.
        mFullScreenLabel.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.mSurfaceFrame)
    void onSurfaceClick() {
        fullScreen();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While full screen is active, arrow keys reveal the playback controls and are consumed.
        // Otherwise they fall through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
            Logger.i("onKeyDown");
            if (mPlaybackFragment.isAdded()) {
                Logger.i("showPlaybackControls");
                mPlaybackFragment.showPlaybackControls();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back leaves full screen first. Only a back press in preview mode releases playback,
        // reports the last item and closes the activity.
        if (mPlaybackFragment.isAdded()) {
            preview();
        } else {
            exitPlay();
            super.onBackPressed();
        }
    }
}
