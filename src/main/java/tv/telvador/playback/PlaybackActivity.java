/*
 * Plays a queue of media on a surface and keeps the screen on. In onCreate the route parameters
 * are turned into a PlayInfoBundle, the matching controls dialog is shown, and a playback manager
 * is built for the play mode. From then on the media controller callback drives the screen: on
 * each track change it records statistics for the track that ended, then runs authentication,
 * which pauses and opens an H5 order page, shows the audio fragment, or shows the video surface.
 * Broadcast actions edit the queue, toggle play or favorites, and re-show the controls. Buffering
 * progress and the net speed readout share releaseTimer. KTV callbacks feed a running score
 * average.
 */
package tv.telvador.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telvador.service.karaoke.NativeMrcParse;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.homewatcher.HomeWatcher;
import com.gcssloop.logger.Logger;
import com.google.android.exoplayer2.C;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.common.utils.NetworkReceiver;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.di.qualifiers.ChannelId;
import tv.telvador.data.di.qualifiers.OpusCacheDir;
import tv.telvador.data.empty.Empty;
import tv.telvador.data.empty.EmptyUtils;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.playback.bean.PlayInfoBundle;
import tv.telvador.playback.dialog.BackRecommendDialogFragment;
import tv.telvador.playback.dialog.RecordPlaybackDialogFragment;
import tv.telvador.playback.dialog.ScoreDialogFragment;
import tv.telvador.playback.fragment.AudioFragment;
import tv.telvador.playback.playback_controller.KtvControlsFragment;
import tv.telvador.playback.playback_controller.NormalControlsFragment;
import tv.telvador.playback.playbackmanager.PlaybackManagerFactory;
import tv.telvador.playback.playbackmanager.impl.BasePlaybackManager;
import tv.telvador.playback.playbackmanager.impl.KtvPlaybackManager;
import tv.telvador.playback.playbackmanager.port.PlaybackInterface;
import tv.telvador.playback.utils.MediaMetaDataUtils;
import tv.telvador.playback.utils.NetSpeed;
import tv.telvador.playback.utils.NetSpeedTimer;
import tv.telvador.playback.utils.PlaybackPrepareHelper;
import tv.telvador.playback.widget.BufferProgress;
import tv.telvador.playback.widget.RatingBar;

// 播放界面
@Route(path = "/playback/PlaybackActivity")
public class PlaybackActivity extends FragmentActivity implements PlaybackInterface, Handler.Callback {

    private static final String TAG = "PlaybackActivity";
    /**
     * Both the normal and the KTV controls dialogs are shown under this one tag.
     */
    private static final String TAG_CONTROL = "control";
    /**
     * While a fragment with this tag is in the fragment manager, showPlaybackControls returns
     * early and shows nothing.
     */
    private static final String TAG_ORDER = "order";

    /**
     * Handed to the playback manager in onCreate, and set to GONE while the audio fragment is
     * shown.
     */
    @BindView(R.id.playback_surface)
    SurfaceView mPlaybackSurface;
    @BindView(R.id.bufferProgress)
    BufferProgress mBufferProgress;
    /**
     * Made visible by showLoading and hidden by hideLoading; it wraps mBufferProgress.
     */
    @BindView(R.id.post_instruction)
    View mProgressWrap;
    /**
     * Shows the net speed string delivered to handleMessage.
     */
    @BindView(R.id.text_netSpeed)
    TextView mTextView;

    // 评分
    @BindView(R.id.score_wrap)
    View mScoreWrap;
    /**
     * Shows the latest score, rounded to an int.
     */
    @BindView(R.id.current_score)
    TextView mCurrentScore;
    /**
     * Shows mTotalScoreValue, the integer mean kept by showScore.
     */
    @BindView(R.id.total_score)
    TextView mTotalScore;
    /**
     * Shows the star count that getRating derives from the rounded score.
     */
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;

    @Inject
    RecommendAPI mRecommendAPI;
    /**
     * Supplies the VIP level used by isVip and the user id used in statistics records.
     */
    @Inject
    UserRepo mUserRepo;

    /* 小程序 */
    @Inject
    MiniProgramAPI mMiniProgramAPI;
    // 返回推荐弹窗
    BackRecommendDialogFragment mRecommendDialogFragment;
    /**
     * A new watcher is created in every onStart and stopped in onStop; short and long home presses
     * both call forceFinish.
     */
    HomeWatcher mHomeWatcher;

    /**
     * ARouter.inject fills these route fields in onCreate; moduleId and locationId go into
     * statistics records and the order page route.
     */
    @Autowired
    String moduleId;
    @Autowired
    String locationId;
    @Autowired
    String fileName;
    /**
     * Starts as the route value read by PlaybackPrepareHelper.prepare, then is overwritten with
     * the current track's id on each metadata change.
     */
    @Autowired
    String mediaId;
    @Autowired
    String videoType;
    @Autowired
    String traceId;

    /**
     * Null until the first non-null metadata arrives; once it is set, the back key opens the
     * recommend dialog and onStart re-checks play permission.
     */
    private MediaMetadataCompat mMediaMetadata;
    /**
     * Latest state from the controller; position is extrapolated from it using its last update
     * time.
     */
    private PlaybackStateCompat mPlaybackState;
    /**
     * Drives the 0 to 100 buffering animation in showLoading; disposed by releaseTimer.
     */
    private Disposable timerDisposable;

    @Autowired
    String jumpType;
    @Autowired
    String prePage;
    /**
     * Stays 0 when the route carries no listPos.
     */
    @Autowired
    int listPos = 0;

    /**
     * Holds the play list, start position and play mode; play mode 0 picks the normal controls and
     * 1 picks the KTV controls.
     */
    PlayInfoBundle mInfoBundle;
    private BasePlaybackManager mPlaybackManager;
    /**
     * Added hidden in onCreate and toggled only through showAudioFragment.
     */
    private AudioFragment mAudioFragment;
    private FragmentManager mFragmentManager;
    @Inject
    @OpusCacheDir
    File mCacheDir;
    @Inject
    CacheManager mCacheManager;
    @Inject
    @ChannelId
    String mChannelId;
    @Inject
    CacheAudioManager mCacheAudioManager;

    /**
     * Started once from onCreate and stopped by every releaseTimer call.
     */
    private NetSpeedTimer mNetSpeedTimer;

    private NormalControlsFragment mNormalControlsFragment;
    private KtvControlsFragment mKtvControlsFragment;
    /**
     * Listens for connectivity changes between onResume and onPause.
     */
    private BroadcastReceiver mNetworkReceiver = new NetworkReceiver();

    /**
     * Lets the first statistics pass that reaches the final branch clear this flag without writing
     * a play-duration record.
     */
    private Boolean isFirst = true;

    /**
     * Set from the current track's media type in onMetadataChanged and passed to the normal
     * controls as the pure-mic flag.
     */
    private boolean isEg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before isVip and the factory call, because both read injected
        // fields.
        AndroidInjection.inject(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_playback);
        // Views must be bound before mPlaybackSurface is handed to the playback manager factory.
        ButterKnife.bind(this);
        // Fills jumpType, mediaId and listPos, which the prepare call on the next line reads.
        ARouter.getInstance().inject(this);

        mInfoBundle = PlaybackPrepareHelper.prepare(jumpType, mediaId, listPos);
        // An Empty bundle means the route data could not be resolved, so the activity toasts and
        // finishes. Calling finish() inside onCreate skips onStart, onResume and onPause, so their
        // uses of mInfoBundle and mPlaybackManager do not run.
        if (mInfoBundle instanceof Empty) {
            CustomToast.ToastMessage("传递数据不正确!", getLayoutInflater().inflate(R.layout.activity_toast, (ViewGroup) findViewById(R.id.toast_id), true), getApplicationContext());
            finish();
            return;
        }
        showPlaybackControls(mInfoBundle.getPlayMode());
        // The VIP flag is read once here; later checks call isVip again.
        mPlaybackManager = PlaybackManagerFactory.createPlaybackManager(this,
                mInfoBundle.getPlayList(),
                mInfoBundle.getListPos(),
                mPlaybackSurface,
                mInfoBundle.getPlayMode(),
                mCacheDir,
                mCacheManager,
                mCacheAudioManager, this, isVip());
        mPlaybackManager.setPlaybackInterface(this);
        // Registered here and again in onStart; onStop unregisters it.
        MediaControllerCompat.getMediaController(this).registerCallback(mControllerCallback);
        // Only the KTV manager reports recording and scoring events, through
        // mRecordPlaybackInterface.
        if (mPlaybackManager instanceof KtvPlaybackManager) {
            ((KtvPlaybackManager) mPlaybackManager).setRecordPlaybackInterface(mRecordPlaybackInterface);
        }

        mFragmentManager = getSupportFragmentManager();
        mAudioFragment = new AudioFragment();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The add and the hide go in one transaction, so the audio fragment starts hidden until
        // authentication asks for it.
        transaction.add(R.id.audio_fragment_container, mAudioFragment);
        transaction.hide(mAudioFragment);
        transaction.commit();
        // Starts the net speed readout; the first releaseTimer call stops it, and this is the only
        // place it is started.
        initSpeedTimerTask();
    }

    private boolean isVip() {
        // For example, level 0 gives false and any level of 1 or more gives true.
        return mUserRepo.getVipLevel() > 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN d-pad presses are consumed, and they re-show the controls; every other
        // key goes to the default handling.
        if (KeyEvent.ACTION_DOWN == event.getAction()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_UP:
                    showPlaybackControls(mInfoBundle.getPlayMode());
                    return true;

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The controls are re-shown on every start, including a return from another screen.
        showPlaybackControls(mInfoBundle.getPlayMode());
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        // A non-null mMediaMetadata means a track was already seen, so permission is checked
        // again: command -1 or 0 finishes the activity, and any other command resumes play.
        if (mMediaMetadata != null) {
            int command = MediaMetaDataUtils.playOrCommand(mMediaMetadata, isVip());
            Logger.i("onStart command = " + command);
            if (command == -1 || command == 0) {
                finish();
            } else {
                mediaController.getTransportControls().play();
            }
        }
        mediaController.registerCallback(mControllerCallback);
        // Replays the controller's current metadata so that statistics and authentication run at
        // once instead of waiting for the next change.
        mControllerCallback.onMetadataChanged(mediaController.getMetadata());
        mHomeWatcher = new HomeWatcher(this);
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                forceFinish();
            }

            @Override
            public void onHomeLongPressed() {
                forceFinish();
            }
        });
        mHomeWatcher.startWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start mark for the page time recorded in onPause.
        statisticsTime = System.currentTimeMillis();
        UmsAgent.onResume(this);
        // Both receivers live only between onResume and onPause, where unregister removes them.
        register();
    }

    long statisticsTime;

    @Override
    protected void onPause() {
        super.onPause();
        // Records the milliseconds since the matching onResume.
        StatisticsDataUtils.addPageData("play", System.currentTimeMillis() - statisticsTime);
        // The manager is released here only when the activity is finishing; an ordinary pause
        // keeps playback alive.
        if (isFinishing()) {
            mPlaybackManager.release();
            hideLoading();
        }
        UmsAgent.onPause(this);
        unregister();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, not only when finishing.
        NativeMrcParse.release();
        MediaControllerCompat.getMediaController(this).unregisterCallback(mControllerCallback);
        // If the screen is already off when the activity stops, playback is released and the
        // activity ends instead of staying in the background.
        if (!((PowerManager) getSystemService(POWER_SERVICE)).isScreenOn()) {
            //结束播放
            forceFinish();
        }
        mHomeWatcher.stopWatch();
    }

    private void forceFinish() {
        mPlaybackManager.release();
        finish();
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: ");
        // Once a track is known, back opens the recommend dialog; without one it falls through to
        // the default back handling.
        if (mMediaMetadata != null) {
            if (mRecommendDialogFragment == null) {
                // Created once and reused; the play info is refreshed before each show.
                mRecommendDialogFragment = BackRecommendDialogFragment.newInstance(1);
            }
            CommonMediaInfo commonMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
            long progress = 0;
            if (mPlaybackState != null) {
                // Position in seconds, moved forward by the elapsed time since the last state
                // update. For example, position 30000, last update at 100000 and now at 105000
                // give 35000 ms, which is 35 s.
                progress = (mPlaybackState.getPosition() + SystemClock.elapsedRealtime() - mPlaybackState.getLastPositionUpdateTime()) / 1000;
            }
            if (commonMediaInfo != null) {
                mRecommendDialogFragment.setVideoPlayInfo(commonMediaInfo.getMediaId(), commonMediaInfo.getMediaType(), traceId, prePage, progress, moduleId, locationId, fileName);
            }
            // executePendingTransactions makes isAdded true at once, so a quick second back press
            // does not show the dialog twice.
            if (!mRecommendDialogFragment.isAdded()) {
                mRecommendDialogFragment.show(getSupportFragmentManager(), "recommend");
                getSupportFragmentManager().executePendingTransactions();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void showPlaybackControls(int controlType) {
        // Controls stay hidden while a fragment tagged TAG_ORDER is present.
        if (getSupportFragmentManager().findFragmentByTag(TAG_ORDER) != null) {
            return;
        }
        Logger.d("controlType:" + controlType);
        // Play mode 0 shows the normal controls, 1 shows the KTV controls, and any other value
        // shows nothing.
        if (controlType == 0) {
            if (mNormalControlsFragment == null) {
                mNormalControlsFragment = new NormalControlsFragment();
            }
            if (!mNormalControlsFragment.isAdded()) {
                mNormalControlsFragment.show(getSupportFragmentManager(), TAG_CONTROL);
                getSupportFragmentManager().executePendingTransactions();
            }
            // Called after the show, so the pure-mic flag is applied on every call and not only on
            // creation.
            mNormalControlsFragment.setIsPureMic(isEg);
        } else if (controlType == 1) {
            if (mKtvControlsFragment == null) {
                mKtvControlsFragment = new KtvControlsFragment();
            }
            if (!mKtvControlsFragment.isAdded()) {
                mKtvControlsFragment.show(getSupportFragmentManager(), TAG_CONTROL);
                getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    /**
     * 播放视频统计
     */
    private void statisticsVideoPlayData() {
        Log.d(TAG, "statisticsVideoPlayData:");
        // Nothing is recorded until both metadata and a playback state exist, so the first replay
        // in onStart records nothing.
        if (mMediaMetadata != null && mPlaybackState != null) {
            long duration = mMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            // A track whose duration is C.TIME_UNSET is skipped entirely, and isFirst is left as
            // it was.
            if (duration != C.TIME_UNSET) {
                CommonMediaInfo commonMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
                if (commonMediaInfo != null) {
                    // The route fields are replaced with the values of the track being reported,
                    // so later records carry the right id and type.
                    mediaId = commonMediaInfo.getMediaId();
                    videoType = commonMediaInfo.getMediaType();
                }
                // The metadata's custom "traceId" key replaces the route traceId only when it is
                // present.
                if (mMediaMetadata.getString("traceId") != null) {
                    traceId = mMediaMetadata.getString("traceId");
                }
                // Milliseconds, extrapolated the same way as in onBackPressed; seconds stays 0
                // when position is zero or negative.
                long position = mPlaybackState.getPosition() + SystemClock.elapsedRealtime() - mPlaybackState.getLastPositionUpdateTime();
                long seconds = 0;
                if (position > 0) {
                    seconds = position / 1000;
                }
                Log.d(TAG, "statisticsVideoPlayData: seconds=" + seconds);
                long visitTime = System.currentTimeMillis();
                Log.d(TAG, "position: " + position + "===duration:" + duration + "===visitTime:" + visitTime);
                //添加视频播放数据
                StatisticsDataUtils.addVideoPlayData(mediaId, position, duration, mUserRepo.getVipLevel() > 0, visitTime);
                // A duration record is written only after the first pass and only for a positive
                // number of seconds; any pass that does not write one just clears isFirst.
                if (!isFirst && seconds > 0) {
                    //添加视频播放时长操作数据
                    StatisticsDataUtils.addActionData(mUserRepo.getUserId(), traceId, moduleId, locationId,
                            "play", "video", mediaId, prePage, fileName,
                            seconds, 1, "", videoType);
                } else {
                    isFirst = false;
                }
            }
        }
    }

    private MediaControllerCompat.Callback mControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Stored so that later position calculations can extrapolate from it.
            mPlaybackState = state;
            Log.d(TAG, "onPlaybackStateChanged: " + state.getState() +
                    "," + state.getPosition());
            switch (state.getState()) {
                // Buffering is considered over once the state is playing or connecting; other
                // states leave the loading view as it is.
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_CONNECTING:
                    hideLoading();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
            Logger.i("onMetadataChanged");
            // Posted on every metadata change, even when the metadata is null.
            mMiniProgramAPI.postPlaylist();
            // Null metadata means there is nothing left to play.
            if (mediaMetadata == null) {
                finish();
                return;
            }
            // The finished track is reported before mMediaMetadata and mediaId move to the new one.
            statisticsVideoPlayData();
            mMediaMetadata = mediaMetadata;
            mediaId = MediaMetaDataUtils.getMediaId(mMediaMetadata);
            Logger.i("mediaId = " + mediaId);
            // May pause playback and open the order page before the media type below is read.
            authentication(mediaMetadata);

            CommonMediaInfo commonMediaInfo = MediaMetaDataUtils.getCommonMediaInfo(mediaMetadata);

            // With no media info the method returns early and isEg keeps the previous track's
            // value.
            if (EmptyUtils.isEmpty(commonMediaInfo))
                return;

            // The match is a case-insensitive substring test: a type of "EG" or "video_eg" gives
            // true.
            if (commonMediaInfo.getMediaType().toLowerCase().contains("eg")) {
                isEg = true;
            } else {
                isEg = false;
            }

            if (mNormalControlsFragment != null)
                mNormalControlsFragment.setIsPureMic(isEg);
        }
    };

    /**
     * 权限验证
     *
     * @param mediaMetadata
     */
    private void authentication(MediaMetadataCompat mediaMetadata) {
        // Command -1 finishes the activity and 0 goes to the order page. Command 2 shows the audio
        // fragment over a hidden surface, and any other value shows the video surface. Each
        // playable command clears isToOrder, so a later 0 can open the order page again.
        int command = MediaMetaDataUtils.playOrCommand(mediaMetadata, isVip());
        Logger.i("onMetadataChanged command = " + command);
        if (command == -1) {
            finish();
            return;
        }
        if (command == 0) {
            toOrder();
        } else if (command == 2) {
            isToOrder = false;
            showAudioFragment(true);
        } else {
            isToOrder = false;
            showAudioFragment(false);
        }
    }

    /**
     * Stops toOrder from opening the order page repeatedly; set after navigating and cleared by
     * authentication when a playable command arrives.
     */
    boolean isToOrder = false;

    /**
     * 暂停播放并跳转到订购页面
     */
    private void toOrder() {
        Logger.i("toOrder:" + isToOrder);
        // The pause is sent even when the order page was already opened.
        MediaControllerCompat.getMediaController(this).getTransportControls().pause();    //暂停不让播放
        if (!isToOrder) {
            // mediaId and videoType are refreshed from the current track before the go_order
            // record is written.
            if (mMediaMetadata != null) {
                CommonMediaInfo commonMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
                Logger.i("commonMediaInfo:" + commonMediaInfo);
                if (commonMediaInfo != null) {
                    mediaId = commonMediaInfo.getMediaId();
                    videoType = commonMediaInfo.getMediaType();
                }
            }
            //去约榜统计
            StatisticsDataUtils.addActionData(mUserRepo.getUserId(), traceId, moduleId, locationId, "go_order", "video",
                    mediaId, "Playback", mediaId + "", 0, 0, "", videoType);
            // Opens the H5 page with pageType page_order and the route's moduleId and locationId.
            ARouter.getInstance().build("/h5/H5MainActivity").withString("pageType", "page_order").withString("moduleId", moduleId).withString("locationId", locationId).navigation();
            // Later metadata changes that still return command 0 only pause, until a playable
            // command resets this flag.
            isToOrder = true;
        }
    }

    private void showAudioFragment(boolean showAudioFragment) {
        if (showAudioFragment) {
            // The surface goes GONE while the audio fragment is shown and comes back when it is
            // hidden.
            mAudioFragment.show(mFragmentManager, mediaId);
            mPlaybackSurface.setVisibility(View.GONE);
        } else {
            mAudioFragment.hide(mFragmentManager);
            mPlaybackSurface.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 播放缓冲交互
     *
     * @param toShow 是否显示
     */
    @Override
    public void showLoading(boolean toShow) {
        Logger.i("showLoading = " + toShow);
        // Cancels any running animation and also stops the net speed timer.
        releaseTimer();
        // The wrap is made visible even when toShow is false; progress then comes only from
        // setLoadingProgress.
        mProgressWrap.setVisibility(View.VISIBLE);
        if (toShow) {
            // intervalRange emits the 101 values 0 to 100, the first at once and then one every
            // 100 ms, so the bar fills in about 10 seconds. Values are delivered on the main
            // thread.
            timerDisposable =
                    Observable.intervalRange(0, 101, 0, 100, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> mBufferProgress.setCurProgress(aLong.intValue()));
        }
    }

    @Override
    public void setLoadingProgress(int progress) {
        // An explicit progress value replaces the running animation.
        releaseTimer();
        mBufferProgress.setCurProgress(progress);
    }

    @Override
    public void hideLoading() {
        releaseTimer();
        // The bar is set to 100 before the wrap hides, so the next show does not start from a
        // stale value.
        mBufferProgress.setCurProgress(100);
        mProgressWrap.setVisibility(View.GONE);
    }

    private void releaseTimer() {
        // The disposable is cleared only when it is still active.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // initSpeedTimerTask is called only from onCreate, so once this stops the timer, the speed
        // text keeps its last value.
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
    }

    private void initSpeedTimerTask() {
        // The handler is created during onCreate, so it is bound to the main looper and
        // handleMessage can update views directly.
        Handler mHandler = new Handler(this);
        // The timer starts after a delay of 1000 and then repeats with a period of 2000.
        mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), mHandler)
                .setDelayTime(1000)
                .setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only messages whose what is 101010 are read, and their obj must be a String. Returning
        // false leaves every message marked as not handled.
        if (msg.what == 101010) {
            String netSpeed = (String) msg.obj;
            Log.i(TAG, "current net speed  = " + netSpeed);
            mTextView.setText(netSpeed);
        }
        return false;
    }

    private void register() {
        // These eight actions are dispatched in mBroadcastReceiver.
        IntentFilter filter = new IntentFilter("tv.telvador.internet.action.MP_ACTION_ADD");
        filter.addAction("tv.telvador.internet.action.MP_ACTION_TOP");
        filter.addAction("tv.telvador.internet.action.MP_ACTION_PLAY");
        filter.addAction("tv.telvador.internet.action.MP_ACTION_PLAY_PAUSE");
        filter.addAction("tv.telvador.internet.action.MP_ACTION_PLAY_FAVORITE");
        filter.addAction("tv.telvador.internet.action.MP_ACTION_PLAY_NEXT");
        filter.addAction("tv.telvador.internet.action.MP_ACTION_PLAY_RESING");
        filter.addAction("tv.telvador.internet.action.MP_ACTION_PLAY_TOGGLE_OM");
        registerReceiver(mBroadcastReceiver, filter);

        IntentFilter filter1 = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, filter1);
    }

    private void unregister() {
        // Pairs with register in onResume; each receiver is registered exactly once per resume.
        unregisterReceiver(mBroadcastReceiver);
        unregisterReceiver(mNetworkReceiver);
    }

    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e("onReceive");
            // ADD and TOP both reload the stored playlist into the queue manager and then post the
            // playlist.
            if ("tv.telvador.internet.action.MP_ACTION_ADD".equals(intent.getAction()) || "tv.telvador.internet.action.MP_ACTION_TOP".equals(intent.getAction())) {
                List<CommonMediaInfo> list = MediaDataUtils.getUnManagedPlaylist();
                if (mPlaybackManager != null && mPlaybackManager.mQueueItemManager != null) {
                    mPlaybackManager.mQueueItemManager.refreshQueueItemList(list);
                }
                mMiniProgramAPI.postPlaylist();
            } else if ("tv.telvador.internet.action.MP_ACTION_PLAY".equals(intent.getAction())) {
                // PLAY reloads the queue before skipping, so the skip moves to the next item in
                // the refreshed list.
                List<CommonMediaInfo> list = MediaDataUtils.getUnManagedPlaylist();
                if (mPlaybackManager != null && mPlaybackManager.mQueueItemManager != null) {
                    mPlaybackManager.mQueueItemManager.refreshQueueItemList(list);
                }
                if (mPlaybackManager != null) {
                    mPlaybackManager.skipToNext();
                }
                mMiniProgramAPI.postPlaylist();
            } else if ("tv.telvador.internet.action.MP_ACTION_PLAY_PAUSE".equals(intent.getAction())) {
                // The remaining branches act on the current manager and then re-show the controls
                // so the change can be seen.
                mPlaybackManager.togglePlayPause();
                showPlaybackControls(mInfoBundle.getPlayMode());
            } else if ("tv.telvador.internet.action.MP_ACTION_PLAY_NEXT".equals(intent.getAction())) {
                mPlaybackManager.skipToNext();
                showPlaybackControls(mInfoBundle.getPlayMode());
                mMiniProgramAPI.postPlaylist();
            } else if ("tv.telvador.internet.action.MP_ACTION_PLAY_TOGGLE_OM".equals(intent.getAction())) {
                mPlaybackManager.toggleSoundMode();
                showPlaybackControls(mInfoBundle.getPlayMode());
            } else if ("tv.telvador.internet.action.MP_ACTION_PLAY_RESING".equals(intent.getAction())) {
                mPlaybackManager.reSing();
                showPlaybackControls(mInfoBundle.getPlayMode());
            } else if ("tv.telvador.internet.action.MP_ACTION_PLAY_FAVORITE".equals(intent.getAction())) {
                String currentMediaId = mPlaybackManager.getCurrentMediaId();
                // An empty current media id leaves the favorites untouched and posts nothing.
                if (TextUtils.isEmpty(currentMediaId)) {
                    return;
                }
                // Toggles the current track's favorite status, then posts the favorites list.
                if (MediaDataUtils.isFavorite(currentMediaId)) {
                    MediaDataUtils.removeFavoriteMedia(currentMediaId);
                } else {
                    MediaDataUtils.addFavoriteMedia(currentMediaId);
                }
                showPlaybackControls(mInfoBundle.getPlayMode());
                mMiniProgramAPI.postFavoritelist();
            }
        }
    };

    /**
     * 跟录制回评有关的东西
     */
    private int mScoreCount = 0; // 评分个数
    /**
     * Rounded down, because it is integer division; it is passed to the playback and score
     * dialogs.
     */
    private int mTotalScoreValue = 0; // 平均分
    private int mScoreSum = 0; // 分数总和
    /**
     * Set on the manager only when it is a KtvPlaybackManager.
     */
    KtvPlaybackManager.RecordPlaybackInterface mRecordPlaybackInterface =
            new KtvPlaybackManager.RecordPlaybackInterface() {
        @Override
        public void showRecordPlayback(MediaSessionCompat.QueueItem item) {
            // Play stops before the playback dialog opens, which is given the mixed recording path
            // under the external files directory and the current mean.
            mPlaybackManager.stopPlay();
            Log.d(TAG, "HKK_showRecordPlayback");
            RecordPlaybackDialogFragment.newInstance(item,
                    getExternalFilesDir("") + File.separator + "puremic_mix_works.aac",
                    mTotalScoreValue).show(getSupportFragmentManager(),
                    "RecordPlaybackDialogFragment");
        }

        @Override
        public void canScore(boolean canScore) {
            Logger.i(TAG, "canScore = " + canScore);
            try {
                // Every call resets the running totals. When scoring is enabled, showScore(0) then
                // shows 0 without raising the count.
                mScoreCount = 0;
                mTotalScoreValue = 0;
                mScoreSum = 0;
                if (canScore) {
                    mScoreWrap.setVisibility(View.VISIBLE);
                    showScore(0);
                } else {
                    mScoreWrap.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void currentScore(float score) {
            Logger.i(TAG, "currentScore = " + score);
            // showScore posts its view changes through runOnUiThread.
            showScore(score);
        }

        @Override
        public void generateWorksComplete(MediaSessionCompat.QueueItem item, String worksPath) {
            Logger.i(TAG, "generateWorksComplete = " + worksPath);
            // Receives the mean accumulated up to this point.
            ScoreDialogFragment.newInstance(item, worksPath, mTotalScoreValue).show(
                    getSupportFragmentManager(), "ScoreDialogFragment");
        }
    };

    private void showScore(float score) {
        // Worked example: the scores 80.4, 0 and 90 give a mean of 80 (80/1), then 40 (80/2), then
        // 85 (170/2). A zero is added to the sum and divides with count+1, but it never increases
        // the count.
        int scoreInt = Math.round(score);
        int ratingInt = getRating(scoreInt);
        mScoreSum = mScoreSum + scoreInt;
        // The divisor is count+1 because mScoreCount is incremented only after this step, and only
        // for non-zero scores.
        mTotalScoreValue = mScoreSum / (mScoreCount + 1);
        Logger.i(TAG, "当前分" + " = " + score);
        Logger.i(TAG, "分数总和" + " = " + mScoreSum);
        Logger.i(TAG, "分数个数" + " = " + (mScoreCount + 1));
        Logger.i(TAG, "总得分" + " = " + mTotalScoreValue);
        Logger.i(TAG, "星星数" + " = " + ratingInt);
        runOnUiThread(() -> {
            mCurrentScore.setText(scoreInt + "");
            mTotalScore.setText(mTotalScoreValue + " 总分");
            mRatingBar.setRating(ratingInt);
        });
        if (score != 0) {
            mScoreCount++;
        }
    }

    private int getRating(int score) {
        // Rounds up to whole stars of 20 points: 80 gives 4, 81 gives 5, 100 gives 5 and 0 gives
        // 0.
        int starNum = score / 20;
        return score % 20 > 0 ? starNum + 1 : starNum;
    }

}
