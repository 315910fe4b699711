/*
 * Shows a playlist preview screen with a track list and a small player that can be switched to
 * full screen. It loads the playlist by listId from one of two APIs, depending on contentType,
 * then installs the result in the injected playback manager and starts it through the media
 * controller's transport controls. It then fills the title, intro, background and rows. The
 * PlaybackFragment is added for full screen and removed for preview, and its isAdded() state is
 * the full-screen flag used throughout. mVideoMode picks between the surface container and the
 * audio cover and lyrics views. A media controller callback keeps the current id, progress loop,
 * cover rotation and play statistics in step with playback, and non-VIP users are sent to an order
 * page.
 */
package tv.telvador.playback;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.adlibrary.MCAD;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.singletype.SingleTypeAdapter;
import com.google.android.exoplayer2.C;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.common.utils.DisposableUtils;
import tv.telvador.common.utils.NetworkReceiver;
import tv.telvador.common.utils.SimpleDraweeViewUtils;
import tv.telvador.common.utils.StringBuilderHolder;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.PlaylistInfo;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.cache.CacheStateInfo;
import tv.telvador.data.database.stats.PageVisit;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ValidatorUtils;
import tv.telvador.playback.playback_fragment.PlaybackFragment;
import tv.telvador.playback.playbackmanager.impl.ListPreviewPlaybackManager;
import tv.telvador.playback.playbackmanager.port.PlaybackInterface;
import tv.telvador.playback.playbackmanager.util.MediaControllerUtils;
import tv.telvador.playback.utils.NetSpeed;
import tv.telvador.playback.utils.NetSpeedTimer;
import tv.telvador.playback.widget.BufferProgress;
import tv.telvador.playback.widget.KaraokeLyricsView;

/**
 * Reached through the router path, which fills the Autowired fields (listId, videoType,
 * contentType, moduleId, locationId) during inject(). The PlaybackInterface methods receive
 * loading events, and Handler.Callback receives network speed messages.
 */
@SuppressWarnings("WeakerAccess")
@Route(path = "/playback/OldListPreviewActivity")
public class ListPreviewActivity extends FragmentActivity implements View.OnClickListener, PlaybackInterface, Handler.Callback {

    private String TAG = ListPreviewActivity.class.getSimpleName();
    @BindView(R2.id.speed_preview)
    TextView mSpeedPreview;
    @BindView(R2.id.speed_view)
    TextView mSpeedView;
    @BindView(R2.id.background)
    ImageView mBackground;
    /**
     * Playlist id passed in by the router. It is also the id of the page visit and the source list
     * reported in play statistics.
     */
    @Autowired
    long listId = 0;
    /**
     * Only sent to the recommend API, which is used when contentType is not 0.
     */
    @Autowired
    String videoType = "";
    /**
     * true:视频模式  false 纯音乐
     */
    private boolean mVideoMode = true;
    @BindView(R2.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R2.id.progress)
    BufferProgress mProgress;
    @BindView(R2.id.progress_preview)
    BufferProgress mProgressPreview;
    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.introduction)
    TextView mIntroduction;
    @BindView(R2.id.order_guide)
    View mOrderGuide;
    @BindView(R2.id.audio_wrap)
    View mAudioWrap;
    @BindView(R2.id.audio_wrap_preview)
    View mAudioWrapPreview;
    @BindView(R2.id.audio_bg_preview)
    SimpleDraweeView mAudioBgPreview;
    @BindView(R2.id.audio_bg)
    SimpleDraweeView mAudioBg;
    @BindView(R2.id.AVProgress)
    ProgressBar mAVProgress;
    @BindView(R2.id.audio_cover_preview)
    SimpleDraweeView mAudioCoverPreview;
    @BindView(R2.id.audio_cover)
    SimpleDraweeView mAudioCover;
    /**
     * Created fresh on each onResume; onPause fills in its stay time and saves it.
     */
    PageVisit mPageVisit;
    /**
     * Last metadata seen by mCallback. It is compared with incoming metadata to detect a track
     * change, and statisticsVideoPlayData reads it before it is replaced.
     */
    MediaMetadataCompat mMediaMetadata;
    /**
     * Last playback state. Its position and update time are used to work out the current position
     * when statistics are recorded.
     */
    PlaybackStateCompat mPlaybackState;
    private NetSpeedTimer mNetSpeedTimer;
    /**
     * 0 selects the main playlist API in fetchListInfo; any other value selects the recommend API.
     * It is also reported as text in play statistics.
     */
    @Autowired
    int contentType;
    /**
     * Registered in onResume and unregistered in onPause, so both calls stay paired across each
     * resume and pause.
     */
    private BroadcastReceiver mNetworkReceiver = new NetworkReceiver();
    /**
     * Built in initRecyclerView; every row bind takes its StringBuilder from it to compose the row
     * title.
     */
    private StringBuilderHolder sbh;
    /**
     * Id of the item treated as current. Row clicks, setShowInfo and metadata changes set it. Rows
     * whose uuid equals it show the playing marker, and toOrder uses it for the order event.
     */
    private String mMediaId = "";
    @Inject
    MainAPI mMainAPI;
    /**
     * Bound to this activity in onCreate, given the playlist once in initPlayer and released on
     * every onPause.
     */
    @Inject
    ListPreviewPlaybackManager mPlaybackManager;
    /**
     * Set only by the first initPlayer call, so it stays null until a playlist has been loaded;
     * the progress loop checks this.
     */
    private MediaControllerCompat mController;
    /**
     * Obtained together with mController and reused for every later play, pause, stop and custom
     * action.
     */
    private MediaControllerCompat.TransportControls mTransportControls;
    @Inject
    UserRepo mUserRepo;
    @Inject
    StatsRepo mStatsRepo;
    @Inject
    RecommendAPI mRecommendAPI;
    @Autowired
    String moduleId;
    @Autowired
    String locationId;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Rows of the list. The click handler and play() index into it with the adapter position.
     */
    List<VideoInfo> mVideoInfos;
    /**
     * The container's own layout params, as inflated. preview() puts this same object back to
     * restore the small layout.
     */
    ConstraintLayout.LayoutParams mPreview;
    /**
     * Match-parent params swapped onto the preview container in video full screen.
     */
    ConstraintLayout.LayoutParams mFullScreen;
    /**
     * Set by the first initPlayer. Later loads stop the player and reset its list instead of
     * installing again. onStart uses it to decide whether an ended fetch must be repeated.
     */
    boolean isInstalled = false;
    @BindView(R2.id.ad)
    ImageView mAd;
    @BindView(R2.id.preview_container)
    View mPreviewContainer;
    @BindView(R2.id.preview_focus)
    View mPreviewFocus;
    @BindView(R2.id.info_container)
    View mInfoContainer;
    @BindView(R2.id.AVLyrics_preview)
    KaraokeLyricsView mLyricsViewPreview;
    @Inject
    CacheAudioManager mCacheAudioManager;
    //封面旋转角度
    private float rotation = 0;
    /**
     * Recreated by every startAnimator and cancelled by cancelAnimator.
     */
    private ObjectAnimator animator;
    //歌词缓存轮询
    private Disposable disposable;
    @Inject
    CacheManager mCacheManager;

    /**
     * Injection comes first because the views, Autowired fields and injected managers are all null
     * until inject() runs. The fetch results are delivered on the main thread after onCreate
     * returns. So the fragment, adapter, badges and speed timer set up here already exist when
     * initPlayer and fillViews run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_list_preview);
        inject();
        mPlaybackManager.bindActivity(this);
        mPreviewFocus.setOnClickListener(this);
        initFragment();
        initSurfaceLayoutParams();
        initRecyclerView();
        // Relies on listId and contentType that inject() has just filled in.
        fetchListInfo(listId);
        pullAdInfo();
        // setCompoundDrawables uses each drawable's current bounds, so each badge gets bounds set
        // to its minimum size here; without them the badges would not be drawn.
        drawable_acc = getResources().getDrawable(R.drawable.ic_label_acc);
        drawable_acc.setBounds(0, 0, drawable_acc.getMinimumWidth(), drawable_acc.getMinimumHeight());
        drawable_mv = getResources().getDrawable(R.drawable.ic_label_mv);
        drawable_mv.setBounds(0, 0, drawable_mv.getMinimumWidth(), drawable_mv.getMinimumHeight());
        drawable_acc_mv = getResources().getDrawable(R.drawable.ic_label_acc_mv);
        drawable_acc_mv.setBounds(0, 0, drawable_acc_mv.getMinimumWidth(), drawable_acc_mv.getMinimumHeight());
        // Must exist before showLoading, which starts this timer when buffering begins.
        initSpeedTimerTask();
    }

    /**
     * Any level above 0 counts as VIP; 0 or less does not. The repo is read on every call, so a
     * level change made while the screen was away is seen on the next check.
     */
    private boolean isVip() {
        return mUserRepo.getVipLevel() > 0;
    }

    Drawable drawable_acc;
    Drawable drawable_mv;
    Drawable drawable_acc_mv;

    /**
     * The visit records wall-clock time for reporting, while statisticsTime uses the monotonic
     * elapsed clock so the stay length is not affected by clock changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPageVisit = new PageVisit(listId, "list", System.currentTimeMillis());
        statisticsTime = SystemClock.elapsedRealtime();
        UmsAgent.onResume(this);
        registerNetwork();
    }

    /**
     * Stay time is the elapsed clock now minus its value at resume. For example, resumed at 10,000
     * ms and paused at 25,000 ms gives 15,000 ms.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mPlaybackManager != null) {
            mPlaybackManager.release();
        }
        if (mPageVisit != null) {
            mPageVisit.setStayTime(SystemClock.elapsedRealtime() - statisticsTime);
            mStatsRepo.addPageVisit(mPageVisit);
        }

        UmsAgent.onPause(this);
        unregisterNetwork();
    }

    /**
     * Requests a 640 by 100 banner for the given slot and shows its image URL on the main thread.
     * Errors are only logged and leave the ad view unchanged.
     */
    @SuppressLint("CheckResult")
    private void pullAdInfo() {
        MCAD.getInstance()
                .getAD(this, "TV640100", 640, 100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adResultBean -> showAd(adResultBean.getImgurl()), throwable ->
                        Log.e(TAG, "pullAdInfo: ", throwable));
    }

    /**
     * Glide's request is tied to this activity's lifecycle.
     */
    private void showAd(String url) {
        Glide.with(this)
                .load(url)
                .into(mAd);
    }

    /**
     * On every start, a VIP user has the order guide hidden and playback resumed, for example
     * after returning from the order page. The controller callback is registered again to pair
     * with the unregister in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (isVip()) {
            mOrderGuide.setVisibility(View.GONE);
            if (mTransportControls != null) {
                mTransportControls.play();
            }
        }
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            mediaController.registerCallback(mCallback);
        }
        // A disposed fetch with isInstalled still false means the last request ended without
        // installing a playlist, typically because onStop cancelled it. In that case the request
        // is repeated.
        if (fetchDisposable != null && fetchDisposable.isDisposed() && !isInstalled) {
            fetchListInfo(listId);
        }
    }

    /**
     * Stops lyric polling, the loading timers and callback delivery, and cancels any playlist
     * request still in flight, so none of them update views while the screen is hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseAudio();
        releaseTimer();
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            mediaController.unregisterCallback(mCallback);
        }
        DisposableUtils.safeDisposable(fetchDisposable);
    }

    SingleTypeAdapter<VideoInfo> mAdapter;

    /**
     * Rows show "index. name - artist" with a badge for MV and accompaniment, plus a marker on the
     * current item. A click plays that index and refreshes the info area.
     */
    private void initRecyclerView() {
        sbh = new StringBuilderHolder();
        mAdapter = new SingleTypeAdapter<VideoInfo>(this, R.layout.item_list_preview) {
            @Override
            public void convert(int position, RecyclerViewHolder holderCache, VideoInfo item) {
                TextView t = (TextView) holderCache.get(R.id.txt_name);
                SimpleDraweeView preview_playing = (SimpleDraweeView) holderCache.get(R.id.preview_playing);

                //标记当前播放的条目
                if (Objects.equals(item.getUuId(), mMediaId)) {
                    preview_playing.setVisibility(View.VISIBLE);
                } else {
                    preview_playing.setVisibility(View.GONE);
                }
                //为true说明是MV，反正说明是纯音乐
                boolean mv = item.getVideoUrl() != null;
                // An accType of 0 means no accompaniment. For example, a non-null video URL with
                // accType 2 selects the combined MV and accompaniment badge, while a null URL with
                // accType 0 shows no badge.
                boolean acc = item.getAccType() != 0;
                // Gap between the title text and the badge drawable.
                t.setCompoundDrawablePadding(10);
                if (mv && acc) {
                    t.setCompoundDrawables(null, null, drawable_acc_mv, null);
                } else if (mv) {
                    t.setCompoundDrawables(null, null, drawable_mv, null);
                } else if (acc) {
                    t.setCompoundDrawables(null, null, drawable_acc, null);
                } else {
                    t.setCompoundDrawables(null, null, null, null);
                }

                // For position 2, name "Song" and artist "Band", the row reads "3. Song - Band".
                // The artist part is dropped when ValidatorUtils rejects it.
                StringBuilder sb = sbh.getStringBuilder();
                sb.append(position + 1).append(". ").append(item.getName());
                if (ValidatorUtils.isValid(item.getArtistName())) {
                    sb.append(" - ").append(item.getArtistName());
                }

                t.setText(sb.toString());

                // The position is captured at bind time. mMediaId is set and every row is redrawn
                // before play(), so the marker moves at once even if play() sends a non-VIP user
                // to the order page.
                holderCache.getRootView().setOnClickListener(view -> {
                    VideoInfo videoInfo = mVideoInfos.get(position);
                    mMediaId = videoInfo.getUuId();
                    mAdapter.notifyDataSetChanged();
                    play(position);
                    setShowInfo(videoInfo);
                });
                // The row's selected state follows its focus, so any selected styling of the title
                // applies to the focused row.
                holderCache.getRootView().setOnFocusChangeListener((view, b) -> {
                    if (b) {
                        t.setSelected(true);
                    } else {
                        t.setSelected(false);
                    }
                });
            }

            // The id is simply the position. Together with setHasStableIds(true), RecyclerView
            // keys its views by row index.
            @Override
            public long getItemId(int position) {
                return position;
            }
        };
        mAdapter.setHasStableIds(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // White at 8% opacity: 255 × 0.08 = 20.4, cast to an alpha of 20.
        mRecyclerView.setBackgroundColor(Color.argb((int) (255 * 0.08), 255, 255, 255));
        // No item animator, so the frequent notifyDataSetChanged calls redraw rows without change
        // animations.
        mRecyclerView.setItemAnimator(null);
    }

    private FragmentManager mFragmentManager;
    private PlaybackFragment mPlaybackFragment;

    /**
     * One fragment instance is created and reused for the whole activity; fullScreen adds it and
     * preview removes it.
     */
    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        mPlaybackFragment = PlaybackFragment.newInstance(0);
    }

    /**
     * mPreview is the params object already held by the container, captured before any swap, so
     * preview() can restore the original constraints.
     */
    private void initSurfaceLayoutParams() {
        mPreview = (ConstraintLayout.LayoutParams) mPreviewContainer.getLayoutParams();
        mFullScreen = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * The router fills the Autowired fields, Dagger fills the Inject fields and ButterKnife binds
     * the BindView fields.
     */
    private void inject() {
        ARouter.getInstance().inject(this);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
    }

    /**
     * Both branches run initPlayer before fillViews. initPlayer sets mVideoMode, which setShowInfo
     * inside fillViews reads. On any error a network toast is shown and the activity finishes.
     */
    private void fetchListInfo(long listID) {
        Logger.i("list ID = " + listID);
        if (this.contentType == 0) {
            fetchDisposable = mMainAPI.getPlaylistInfo(listID)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(playlistInfo -> {
                        Logger.i("playList = " + playlistInfo);
                        initPlayer(playlistInfo);
                        fillViews(playlistInfo);
                    }, throwable -> {
                        Log.e(TAG, "fetchConcertInfo: ", throwable);
                        CustomToast.ToastMessage("网络异常", getLayoutInflater().inflate(R.layout.activity_toast, (ViewGroup) findViewById(R.id.toast_id), true), getApplicationContext());
                        finish();
                    });
        } else {
            fetchDisposable = mRecommendAPI.getRersonalityList(videoType, listID)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(playlistInfo -> {
                        Logger.i("playList2 = " + playlistInfo);
                        initPlayer(playlistInfo);
                        fillViews(playlistInfo);
                    }, throwable -> {
                        Log.e(TAG, "fetchConcertInfo2: ", throwable);
                        CustomToast.ToastMessage("网络异常", getLayoutInflater().inflate(R.layout.activity_toast, (ViewGroup) findViewById(R.id.toast_id), true), getApplicationContext());
                        finish();
                    });
        }
    }

    /**
     * Kept so onStop can cancel the request and onStart can see whether it ended.
     */
    Disposable fetchDisposable;

    /**
     * A null playlist is ignored. The first item's genre picks the background and the pure-mic
     * flag. For example, "KTV" lowercases to "ktv" and turns the flag on, as "eg" does; any other
     * genre turns it off. An empty or null list sets only the title and intro.
     */
    private void fillViews(PlaylistInfo playlistInfo) {
        if (playlistInfo == null) return;

        mTitle.setText(playlistInfo.getTitle());
        mIntroduction.setText(playlistInfo.getIntro());

        // Assigned even when the list is null or empty, so row clicks and play() always index into
        // the latest list.
        mVideoInfos = playlistInfo.getVideoInfos();
        List<VideoInfo> videoSummaries = playlistInfo.getVideoInfos();
        if (videoSummaries != null && videoSummaries.size() > 0) {
            VideoInfo info = videoSummaries.get(0);
            //设置背景图片
            if (info.getGenre().toLowerCase().equals("ktv")) {
                Glide.with(this)
                        .load(R.drawable.bg_list_preview_ktv)
                        .into(mBackground);
                mPlaybackFragment.setIsPureMic(true);
            } else if (info.getGenre().toLowerCase().equals("eg")) {
                Glide.with(this)
                        .load(R.drawable.bg_list_preview_child)
                        .into(mBackground);
                mPlaybackFragment.setIsPureMic(true);
            } else {
                Glide.with(this)
                        .load(R.drawable.bg_list_preview_gcw)
                        .into(mBackground);
                mPlaybackFragment.setIsPureMic(false);
            }
            //填充数据
            setShowInfo(videoSummaries.get(0));
            mAdapter.addDatas(videoSummaries);
        }
    }

    /**
     * The id is always recorded, but only audio mode refreshes the cover and lyrics. It then
     * re-applies the current layout: full screen while the fragment is added, preview otherwise.
     */
    private void setShowInfo(VideoInfo videoInfo) {
        if (videoInfo == null) return;
        mMediaId = videoInfo.getUuId();

        if (!mVideoMode) {
            showAudioCover(videoInfo.getUuId());
            if (mPlaybackFragment.isAdded()) {
                fullScreen();
            } else {
                preview();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // In full screen the D-pad keys reveal the playback controls and consume the key.
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                    || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                    || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                Logger.i("onKeyDown");
                if (mPlaybackFragment.isAdded()) {
                    Logger.i("showPlaybackControls");
                    mPlaybackFragment.showPlaybackControls();
                    return true;
                }
            }
        }
        // Other keys, and D-pad keys while in preview, get default handling, so focus can move
        // through the list.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registered only on mPreviewFocus. In video mode a non-VIP user is sent to the order page and
     * a VIP user goes full screen. In audio mode full screen has no VIP check and is entered only
     * when not already showing.
     */
    @Override
    public void onClick(View v) {
        if (mVideoMode) {//video模式
            if (!isVip()) {
                toOrder();
            } else {
                fullScreen();
            }
        } else if (!mPlaybackFragment.isAdded()) {//audio模式
            fullScreen();
        }
    }

    /**
     * Back first leaves full screen. Only from the preview does it record statistics for the
     * current item and close the screen.
     */
    @Override
    public void onBackPressed() {
        if (mPlaybackFragment.isAdded()) {
            preview();
        } else {
            statisticsVideoPlayData();
            super.onBackPressed();
        }
    }

    /**
     * Keeps the screen in step with the controller. Metadata changes move the current id, progress
     * range, cover and lyrics, and record statistics for the previous item; state changes drive
     * the progress loop and cover spin.
     */
    MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata != null) {
                // The first metadata never shows the guide, because there is nothing to compare it
                // with. A later change to a different media id shows it again for non-VIP users.
                if (mMediaMetadata != null && !mMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).equals(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
                    if (!isVip()) {
                        mOrderGuide.setVisibility(View.VISIBLE);
                    }
                }
                // Called before mMediaMetadata is replaced, so the report uses the outgoing item's
                // metadata and its last playback state.
                statisticsVideoPlayData();
                mMediaMetadata = metadata;
                mMediaId = mMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                mAdapter.notifyDataSetChanged();
                long duration = mMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
                // The duration is in milliseconds and is cast to int. The progress loop feeds the
                // bar positions in the same unit.
                mAVProgress.setMax((int) duration);
                // Restarts the cover and lyric polling for the new id.
                showAudioCover(mMediaId);
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Stored before the switch so statistics always have the latest state. Pause and stop
            // end the progress loop and freeze the cover. Playing restarts both.
            mPlaybackState = state;
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    playing = false;
                    Logger.i("playing false");
                    stopProgress();
                    cancelAnimator();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    playing = true;
                    Logger.i("playing true");
                    startProgress();
                    startAnimator();
                    break;
                // Buffering clears playing but leaves the loop scheduled. Ticks keep rescheduling
                // without touching the views until playback resumes.
                case PlaybackStateCompat.STATE_BUFFERING:
                    playing = false;
                    break;
                // The remaining states leave the flags and the loop as they are.
                case PlaybackStateCompat.STATE_NONE:
                    break;
                case PlaybackStateCompat.STATE_CONNECTING:
                    break;
                case PlaybackStateCompat.STATE_FAST_FORWARDING:
                    break;
                case PlaybackStateCompat.STATE_REWINDING:
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
                case PlaybackStateCompat.STATE_ERROR:
                    break;
            }
        }
    };

    /**
     * Gates the lyric and progress-bar updates in mRunnable. play() clears it when a different
     * item is chosen.
     */
    private boolean playing = false;

    /**
     * Copies the playlist into the temp media list; content type 0 means audio mode and anything
     * else means video mode. The first call installs the list, surface, callbacks and VIP flag,
     * then plays from index 0. Later calls stop, swap the list and play again. Exceptions are
     * printed, and the callback is still registered afterwards.
     */
    private void initPlayer(PlaylistInfo playlistInfo) {
        if (isFinishing()) return;
        if (playlistInfo == null) return;

        MediaDataUtils.createListTempList(playlistInfo);
        List<CommonMediaInfo> playList = MediaDataUtils.getUnManagedTempList();
        if (playlistInfo.getContentType() == 0) {
            mVideoMode = false;
        } else {
            mVideoMode = true;
        }
        // The VIP flag reaches the manager only during the first install.
        boolean vip = mUserRepo.getVipLevel() > 0;
        try {
            if (!isInstalled) {
                isInstalled = true;
                mPlaybackManager.setPlayList(playList, 0);
                mPlaybackManager.setSurfaceView(mSurfaceView);
                mPlaybackManager.setPlaybackInterface(this);
                mPlaybackManager.setVip(vip);
                // Uses whatever media controller is attached to this activity at this moment;
                // every later transport call reuses the controls taken from it.
                mController = MediaControllerCompat.getMediaController(this);
                mTransportControls = mController.getTransportControls();
                mTransportControls.play();
            } else {
                // Stopping before resetPlayList keeps the old list from playing while it is
                // replaced.
                mTransportControls.stop();
                mPlaybackManager.resetPlayList(playList);
                mTransportControls.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(ListPreviewActivity.this);
        if (mediaController != null) {
            mediaController.registerCallback(mCallback);
        }
    }

    /**
     * Video mode stretches the surface container to fill the parent. Audio mode hides the
     * container and shows the large audio layout. Both add the fragment if it is absent and hide
     * the info area and preview focus. If buffering is in progress, the indicator moves to its
     * full-screen views.
     */
    private void fullScreen() {
        if (mVideoMode) {
            mPreviewContainer.setLayoutParams(mFullScreen);
            mInfoContainer.setVisibility(View.GONE);
            mPreviewFocus.setVisibility(View.GONE);
            if (!mPlaybackFragment.isAdded()) {
                Logger.i("show mPlaybackFragment");
                // add(fragment, tag) attaches the fragment without a view container.
                mFragmentManager.beginTransaction()
                        .add(mPlaybackFragment, "mPlaybackFragment")
                        .commit();
            }
        } else {
            mPreviewContainer.setVisibility(View.GONE);
            mInfoContainer.setVisibility(View.GONE);
            mPreviewFocus.setVisibility(View.GONE);
            mAudioWrap.setVisibility(View.VISIBLE);
            mAudioWrapPreview.setVisibility(View.GONE);
            if (!mPlaybackFragment.isAdded()) {
                Logger.i("show mPlaybackFragment");
                mFragmentManager.beginTransaction()
                        .add(mPlaybackFragment, "mPlaybackFragment")
                        .commit();
            }
        }
        Logger.i("loading full = " + isLoading);
        if (isLoading) {
            Logger.i("loading full");
            mProgress.setVisibility(View.VISIBLE);
            mProgressPreview.setVisibility(View.GONE);
            mSpeedView.setVisibility(View.VISIBLE);
            mSpeedPreview.setVisibility(View.GONE);
        }

    }

    /**
     * Reverses fullScreen: the original params or the small audio layout come back, the info area
     * shows and the fragment is removed. A pending loading indicator moves to its preview views.
     */
    private void preview() {
        if (mVideoMode) {
            mPreviewContainer.setLayoutParams(mPreview);
            mInfoContainer.setVisibility(View.VISIBLE);
            mPreviewFocus.setVisibility(View.VISIBLE);
            mFragmentManager.beginTransaction()
                    .remove(mPlaybackFragment)
                    .commit();
        } else {
            mPreviewContainer.setVisibility(View.GONE);
            mInfoContainer.setVisibility(View.VISIBLE);
            mPreviewFocus.setVisibility(View.VISIBLE);
            mAudioWrap.setVisibility(View.GONE);
            mAudioWrapPreview.setVisibility(View.VISIBLE);
            mFragmentManager.beginTransaction()
                    .remove(mPlaybackFragment)
                    .commit();
        }

        Logger.i("loading preview = " + isLoading);
        if (isLoading) {
            Logger.i("loading preview");
            mProgress.setVisibility(View.GONE);
            mProgressPreview.setVisibility(View.VISIBLE);
            mSpeedView.setVisibility(View.GONE);
            mSpeedPreview.setVisibility(View.VISIBLE);
        }

        // Posted 32 ms later through the focus view, which was just made visible. The list is
        // redrawn first, then focus returns to the preview area.
        mPreviewFocus.postDelayed(() -> {
            mAdapter.notifyDataSetChanged();
            mPreviewFocus.requestFocus();
        }, 32);
    }

    /**
     * A non-VIP user goes to the order page and no play command is sent. A VIP user triggers a
     * custom action carrying the row index.
     */
    private void play(int position) {
        if (!isVip()) {
            toOrder();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_PLAY_INDEX", position);
            mTransportControls.sendCustomAction("ACTION_LIST_PLAY_BY_INDEX", bundle);
        }
        VideoInfo videoSummary = mVideoInfos.get(position);
        if (videoSummary != null) {
            // From a row click, mMediaId already holds this item's uuid, so the ids match and
            // playing is left unchanged on that path.
            if (!Objects.equals(videoSummary.getUuId(), mMediaId)) {
                playing = false;
            }
        }
    }

    /**
     * Starts at 1 and only grows when the same id is reported twice in a row. For example, reports
     * for A, A, B send counts 1, 2, 2.
     */
    int playCount = 1;
    String prePlay = "";
    /**
     * Elapsed-clock time captured in onResume; onPause subtracts it to get the stay time.
     */
    long statisticsTime;

    /**
     * Needs metadata, a playback state and a set duration, and otherwise records nothing. The
     * position is the last reported position plus the time elapsed since that report. For example,
     * 30,000 ms reported at elapsed time 100,000 and read at 105,000 gives 35,000 ms, sent in
     * seconds as 35.
     */
    private void statisticsVideoPlayData() {
        Log.d(TAG, "statisticsVideoPlayData: ");
        if (mMediaMetadata != null
                && mPlaybackState != null
                && mMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) != C.TIME_UNSET) {
            String videoId = mMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            long duration = mMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            long position = (mPlaybackState.getPosition() + SystemClock.elapsedRealtime() - mPlaybackState.getLastPositionUpdateTime());
            //视频访问时间
            long visitTime = System.currentTimeMillis();
            Log.d(TAG, "position: " + position + "===duration:" + duration + "===visitTime:" + visitTime);

            StatisticsDataUtils.addVideoPlayData(videoId, position, duration, isVip(), visitTime);

            if (prePlay.equals(videoId)) {
                playCount++;
            }
            StatisticsDataUtils.addPlayActionData(mUserRepo.getUserId(),
                    contentType + "",
                    "video",
                    videoId,
                    "ListPreview",
                    String.valueOf(listId),
                    position / 1000,
                    playCount,
                    moduleId + "",
                    locationId + "",
                    ""
            );
            // Remembered so the next report can tell whether the same id is repeating.
            prePlay = videoId;
        }
    }

    @BindView(R2.id.AVLyrics)
    KaraokeLyricsView mLyricsView;

    /**
     * Sets the cover and blurred backgrounds for both layouts when the media info has a cover URL.
     * It then cancels any earlier poll and starts a new one. intervalRange emits 10 ticks, 500 ms
     * apart, starting at once, so it checks for about 4.5 s. It stops early when caching fails
     * (null) or reaches state 2, which loads the lyric file into both views. Other states wait for
     * the next tick.
     */
    private void showAudioCover(String id) {
        Logger.i("showAudioCover mediaId = " + id);
        CommonMediaInfo commonMediaInfo = MediaDataUtils.getUnManagedMediaInfo(id);
        String coverUrl = commonMediaInfo.getCoverUrl();
        if (coverUrl != null) {
            mAudioCover.setImageURI(coverUrl);
            mAudioCoverPreview.setImageURI(coverUrl);
            SimpleDraweeViewUtils.setBlurImage(this, mAudioBg, coverUrl);
            SimpleDraweeViewUtils.setBlurImage(this, mAudioBgPreview, coverUrl);
        }
        mLyricsView.setMrcFile("");
        mLyricsViewPreview.setMrcFile("");
        releaseAudio();
        disposable = Observable.intervalRange(0, 10, 0, 500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    Logger.i("查询歌词状态: " + id);
                    CacheStateInfo cacheStateInfo = mCacheManager.cacheLyric(id);
                    if (cacheStateInfo == null) {
                        Logger.i("缓存失败");
                        // The field already holds this subscription here. Ticks are delivered on
                        // the main thread, which finishes assigning the field before it runs any
                        // tick.
                        if (!disposable.isDisposed()) disposable.dispose();
                    } else if (cacheStateInfo.getCacheState() == 2) {
                        if (!disposable.isDisposed()) disposable.dispose();
                        Logger.i("歌词下载成功");
                        String path = cacheStateInfo.getPath();
                        Logger.i("歌词地址 = " + path);
                        mLyricsView.setMrcFile(path);
                        mLyricsViewPreview.setMrcFile(path);
                    }
                }, throwable ->
                        Logger.i("歌词下载失败 " + throwable));
    }

    /**
     * Cancels only the lyric polling started by showAudioCover.
     */
    private void releaseAudio() {
        DisposableUtils.safeDisposable(disposable);
    }

    /**
     * Resumes from the stored angle reduced mod 360 and turns one full circle every 18 s, without
     * end. For example, a cover stopped at 450° restarts from 90° and turns to 450°.
     */
    private void startAnimator() {
        Logger.e("startAnimator");
        cancelAnimator();
        rotation = rotation % 360;
        animator = ObjectAnimator.ofFloat(mAudioCover, "rotation", rotation, rotation + 360);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(18000);
        animator.start();
    }

    private void cancelAnimator() {
        Logger.e("cancelAnimator");
        if (animator != null) {
            animator.cancel();
        }
        // Remembers where the cover stopped so the next startAnimator continues from that angle
        // instead of jumping.
        rotation = mAudioCover.getRotation();
    }

    /**
     * Created while the activity is constructed, so its runnables run on the main thread.
     */
    Handler mHandler = new Handler();
    /**
     * Repeats every 50 ms while isprogressing is set. Each tick reads the controller position and,
     * only while playing, pushes it to the visible lyric views and the progress bar. With no
     * controller the tick neither updates nor reschedules itself.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mController != null) {
                int position = (int) MediaControllerUtils.getCurrentPosition(mController);
                if (playing) {
                    if (mLyricsView != null && mLyricsView.getVisibility() == View.VISIBLE) {
                        mLyricsView.setCurrentTime(position);
                    }
                    if (mLyricsViewPreview != null && mLyricsViewPreview.getVisibility() == View.VISIBLE) {
                        mLyricsViewPreview.setCurrentTime(position);
                    }
                    mAVProgress.setProgress(position);
                }
                if (isprogressing) {
                    mHandler.postDelayed(this, 50);
                }
            }
        }
    };
    private boolean isprogressing = false;

    private void startProgress() {
        Logger.e("startProgress");
        // Removing pending ticks first keeps repeated starts from running two loops at once.
        mHandler.removeCallbacks(mRunnable);
        isprogressing = true;
        mHandler.post(mRunnable);
    }

    private void stopProgress() {
        Logger.e("stopProgress");
        mHandler.removeCallbacks(mRunnable);
        // Clearing the flag stops a tick that is already running from posting itself again.
        isprogressing = false;
    }

    /**
     * Remembered so fullScreen and preview can move an active indicator to the matching layout.
     */
    boolean isLoading = false;

    /**
     * Shows the indicator that matches the current mode and stops any earlier timers. When
     * buffering starts, it runs the speed timer and a progress count from 0 to 100, one step every
     * 100 ms, so the bar reaches 100 after 10 s unless another showLoading replaces it.
     */
    @Override
    public void showLoading(boolean bufferStart) {
        isLoading = true;
        if (mPlaybackFragment.isAdded()) {
            mProgress.setVisibility(View.VISIBLE);
            mProgressPreview.setVisibility(View.GONE);
            mSpeedView.setVisibility(View.VISIBLE);
            mSpeedPreview.setVisibility(View.GONE);
        } else {
            mProgress.setVisibility(View.GONE);
            mProgressPreview.setVisibility(View.VISIBLE);
            mSpeedView.setVisibility(View.GONE);
            mSpeedPreview.setVisibility(View.VISIBLE);
        }
        releaseTimer();
        if (bufferStart) {
            mNetSpeedTimer.startSpeedTimer();
            timerDisposable = Observable.intervalRange(0, 101, 0, 100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(i -> setLoadingProgress((int) i.longValue()));
        }
    }

    /**
     * Cancels the progress count and stops the speed sampling. It is safe to call before either
     * has started.
     */
    private void releaseTimer() {
        DisposableUtils.safeDisposable(timerDisposable);
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
    }

    private Disposable timerDisposable;

    /**
     * Writes only to the visible bars, so ticks arriving after hideLoading has hidden both change
     * nothing.
     */
    @Override
    public void setLoadingProgress(int progress) {
        if (mProgress.getVisibility() == View.VISIBLE) {
            mProgress.setCurProgress(progress);
        }
        if (mProgressPreview.getVisibility() == View.VISIBLE) {
            mProgressPreview.setCurProgress(progress);
        }
    }

    /**
     * Hides both sets of indicators and stops speed sampling, and clears isLoading so later layout
     * switches do not show them again.
     */
    @Override
    public void hideLoading() {
        isLoading = false;
        mProgress.setVisibility(View.GONE);
        mProgressPreview.setVisibility(View.GONE);
        mSpeedView.setVisibility(View.GONE);
        mSpeedPreview.setVisibility(View.GONE);
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
    }

    /**
     * The handler uses this activity as its callback, so speed readings arrive in handleMessage on
     * the main thread. The local handler is separate from the mHandler field used by the progress
     * loop.
     */
    private void initSpeedTimerTask() {
        Handler mHandler = new Handler(this);
        Context mContext = this;
        mNetSpeedTimer = new NetSpeedTimer(mContext, new NetSpeed(), mHandler)
                .setDelayTime(1000)
                .setPeriodTime(2000);
    }

    /**
     * Only messages with this code are handled; their obj holds the speed text, which goes to both
     * speed views. Returning false lets the Handler's own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 101010:
                String netSpeed = (String) msg.obj;
                Log.i(TAG, "current net speed  = " + netSpeed);
                mSpeedView.setText(netSpeed);
                mSpeedPreview.setText(netSpeed);
                break;
        }
        return false;
    }

    /**
     * Pauses playback, hides loading and shows the order guide. When there is a valid current id,
     * it logs an order event for it. It then opens the order web page, passing the module and
     * location ids through.
     */
    private void toOrder() {
        hideLoading();
        if (mTransportControls != null) {
            mTransportControls.pause();
        }
        mOrderGuide.setVisibility(View.VISIBLE);

        if (ValidatorUtils.isValid(mMediaId)) {
            CommonMediaInfo mediaInfo = MediaDataUtils.getUnManagedMediaInfo(mMediaId);
            Log.d(TAG, "toOrder: " + moduleId);
            StatisticsDataUtils.addOrderEvent(mediaInfo.getMediaId(), mediaInfo.getMediaType(), System.currentTimeMillis(), "go_order", moduleId + "", locationId + "");
        }
        ARouter.getInstance()
                .build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .navigation();
    }

    /**
     * Delivers connectivity change broadcasts to the network receiver while the screen is resumed.
     */
    private void registerNetwork() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, filter);
    }

    /**
     * Paired with registerNetwork in onResume; unregistering a receiver that is not registered
     * throws.
     */
    private void unregisterNetwork() {
        unregisterReceiver(mNetworkReceiver);
    }

}
