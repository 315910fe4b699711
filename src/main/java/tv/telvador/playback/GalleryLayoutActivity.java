/*
 * Shows a playlist as a horizontal gallery and plays its items either in a small preview area or
 * full screen, as video or as audio with cover and lyrics. onCreate injects router, Dagger and
 * view fields, then fetches the list by listId from one of two APIs chosen by contentType. Each
 * result goes first to initPlayer, which configures the playback manager, and then to fillViews,
 * which fills the title, intro and adapter. The media controller callback drives lyric polling,
 * cover rotation and play statistics. The PlaybackInterface methods drive the buffering bar and
 * the net speed label. Users whose VIP level is not above 0 are sent to the order page instead of
 * being played to.
 */
package tv.telvador.playback;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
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
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.singletype.SingleTypeAdapter;
import com.google.android.exoplayer2.C;
import com.leochuan.GalleryLayoutManager;
import com.leochuan.ScrollHelper;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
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
import tv.telvador.playback.utils.Util;
import tv.telvador.playback.widget.BufferProgress;
import tv.telvador.playback.widget.KaraokeLyricsView;

@Route(path = "/playback/GalleryLayoutActivity")
public class GalleryLayoutActivity extends FragmentActivity implements View
        .OnClickListener, PlaybackInterface, Handler.Callback {

    @BindView(R.id.info_container)
    View mInfoContainer;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.order_guide)
    View mOrderGuide;
    @BindView(R.id.preview_container)
    View mPreviewContainer;
    @BindView(R.id.progress)
    BufferProgress mProgress;
    @BindView(R.id.txt_speed)
    TextView mSpeedView;
    @BindView(R.id.audio_wrap)
    View mAudioWrap;
    @BindView(R.id.audio_cover)
    SimpleDraweeView mAudioCover;
    @BindView(R.id.audio_bg)
    SimpleDraweeView mAudioBg;
    @BindView(R.id.lyrics)
    KaraokeLyricsView mLyricsView;
    @BindView(R.id.ad)
    ImageView mAd;
    @BindView(R.id.background)
    ImageView mBackground;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.introduction)
    TextView mIntroduction;

    private String TAG = GalleryLayoutActivity.class.getSimpleName();

    @Autowired
    String moduleId;
    @Autowired
    String locationId;
    @Inject
    MainAPI mMainAPI;
    @Inject
    RecommendAPI mRecommendAPI;
    @Inject
    CacheManager mCacheManager;

    @Autowired
    long listId = 0;

    @Autowired
    String videoType = "";

    @Autowired
    int contentType;

    @Inject
    ListPreviewPlaybackManager mPlaybackManager;

    /**
     * Starts true and is replaced in initPlayer by the playlist's content type: 0 gives audio mode
     * (false) and any other value gives video mode. fullScreen, preview, onClick and setShowInfo
     * branch on it.
     */
    private boolean mVideoMode = true;

    private BroadcastReceiver mNetworkReceiver = new NetworkReceiver();

    @Inject
    UserRepo mUserRepo;
    @Inject
    CacheAudioManager mCacheAudioManager;
    @Inject
    StatsRepo mStatsRepo;

    /**
     * initDrawable gives each label drawable bounds, because setCompoundDrawables does not size
     * drawables itself.
     */
    Drawable drawable_acc_mv, drawable_acc, drawable_mv;
    private StringBuilderHolder sbh;
    private MediaControllerCompat mController;
    /**
     * ID of the current or selected item. It is set by fillViews, by item clicks and by metadata
     * changes, and toOrder reads it for the order event.
     */
    private String mMediaId = "";
    MediaMetadataCompat mMediaMetadata;
    PlaybackStateCompat mPlaybackState;
    SingleTypeAdapter<VideoInfo> mAdapter;
    List<VideoInfo> mVideoInfos;
    ConstraintLayout.LayoutParams mFullScreen;
    private FragmentManager mFragmentManager;
    private MediaControllerCompat.TransportControls mTransportControls;
    /**
     * Guards the one-time setup of the playback manager in initPlayer; a later list delivery only
     * stops playback and resets the list.
     */
    boolean isInstalled = false;
    /**
     * The page visit is created in onResume and its stay time is stored in onPause.
     */
    PageVisit mPageVisit;
    long statisticsTime;
    /**
     * Only one playCount is kept: it grows when a report repeats the previous media ID, so reports
     * A, A, B record counts 1, 2, 2.
     */
    String prePlay = "";
    int playCount = 1;

    MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata != null) {
                // When the item changes from one that was already known, the order guide appears
                // again for non-VIP users.
                if (mMediaMetadata != null && !mMediaMetadata.getString(MediaMetadataCompat
                        .METADATA_KEY_MEDIA_ID).equals(metadata.getString(MediaMetadataCompat
                        .METADATA_KEY_MEDIA_ID))){
                    if (!isVip()) {
                        mOrderGuide.setVisibility(View.VISIBLE);
                    }
                }
                // Runs before mMediaMetadata is replaced, so the report uses the metadata and last
                // playback state of the item that just ended.
                statisticsVideoPlayData();
                mMediaMetadata = metadata;
                mMediaId = mMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                showAudioCover(mMediaId);
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            mPlaybackState = state;

            // PLAYING starts the lyric loop and the cover rotation, and STOPPED or PAUSED stop
            // both. BUFFERING only clears playing, which freezes the lyrics while the loop keeps
            // running. Other states change nothing.
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    playing = true;
                    Logger.i("playing true");
                    startProgress();
                    startAnimator();
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    playing = false;
                    Logger.i("playing false");
                    stopProgress();
                    cancelAnimator();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    playing = false;
                    break;
            }
        }
    };

    private NetSpeedTimer mNetSpeedTimer;
    /**
     * Angle saved by cancelAnimator, so the next startAnimator resumes from where the cover
     * stopped.
     */
    private float rotation = 0.0f;
    private boolean playing = false;
    Handler mHandler = new Handler();
    /**
     * Reposts itself every 50 ms while isprogressing is set. It passes the controller position to
     * the lyrics view only while playing and while the lyrics view is visible.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here skips the repost, so the loop ends until startProgress posts the
            // runnable again.
            if (mController == null) {
                return;
            }
            int currentPosition = (int) MediaControllerUtils.getCurrentPosition(mController);
            if (playing && mLyricsView != null && mLyricsView.getVisibility() == View.VISIBLE) {
                mLyricsView.setCurrentTime(currentPosition);
            }
            if (isprogressing) {
                mHandler.postDelayed(this, 50);
            }
        }
    };
    private boolean isprogressing = false;
    private Disposable timerDisposable;
    private ObjectAnimator animator;
    /**
     * Disposed in onStop. onStart sends the request again if it was disposed before any list
     * arrived.
     */
    Disposable fetchDisposable;
    private Disposable disposable;
    private PlaybackFragment mPlaybackFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_gallerylist);
        // Must come first: it supplies the injected playback manager, the listId and contentType
        // used by fetchListInfo, and the views used by the init methods.
        inject();
        mPlaybackManager.bindActivity(this);

        // The fragment must exist before the list arrives, because fillViews and setShowInfo call
        // into it.
        initFragment();
        initSurfaceLayoutParams();
        initRecyclerView();

        fetchListInfo(listId);

        initDrawable();
        initSpeedTimerTask();
    }

    private void initDrawable() {
        drawable_acc = getResources().getDrawable(R.drawable.ic_label_acc);
        // Bounds are the drawable's minimum size; without bounds the label would not be drawn.
        drawable_acc.setBounds(0, 0, drawable_acc.getMinimumWidth(), drawable_acc
                .getMinimumHeight());
        drawable_mv = getResources().getDrawable(R.drawable.ic_label_mv);
        drawable_mv.setBounds(0, 0, drawable_mv.getMinimumWidth(), drawable_mv
                .getMinimumHeight());
        drawable_acc_mv = getResources().getDrawable(R.drawable.ic_label_acc_mv);
        drawable_acc_mv.setBounds(0, 0, drawable_acc_mv.getMinimumWidth(), drawable_acc_mv
                .getMinimumHeight());
    }

    private boolean isVip() {
        return mUserRepo.getVipLevel() > 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new visit record starts on every resume. Its stay time uses elapsedRealtime, so
        // wall-clock changes do not skew it.
        mPageVisit = new PageVisit(listId, "list", System.currentTimeMillis());
        statisticsTime = SystemClock.elapsedRealtime();
        UmsAgent.onResume(this);
        registerNetwork();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlaybackManager != null) {
            // The playback manager is released on every pause, not only when the activity
            // finishes.
            mPlaybackManager.release();
        }
        if (mPageVisit != null) {
            // Stay time is measured from onResume, e.g. resumed at 10000 ms and paused at 25000 ms
            // gives 15000 ms.
            mPageVisit.setStayTime(SystemClock.elapsedRealtime() - statisticsTime);
            mStatsRepo.addPageVisit(mPageVisit);
        }
        UmsAgent.onPause(this);
        unregisterNetwork();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only hides the guide; for non-VIP users its visibility is left as it was.
        if (isVip()) {
            mOrderGuide.setVisibility(View.GONE);
        }
        MediaControllerCompat mediaController =
                MediaControllerCompat.getMediaController(GalleryLayoutActivity.this);
        // No controller may be attached yet; in that case only the registration at the end of
        // initPlayer applies.
        if (mediaController != null) {
            mediaController.registerCallback(mCallback);
        }

        // A list request cancelled in onStop before it delivered is sent again.
        if (fetchDisposable != null && fetchDisposable.isDisposed() && mVideoInfos == null) {
            fetchListInfo(listId);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the lyric polling and the loading countdown, detaches the callback and cancels
        // the pending list request.
        releaseAudio();
        releaseTimer();
        MediaControllerCompat mediaController =
                MediaControllerCompat.getMediaController(GalleryLayoutActivity.this);
        if (mediaController != null) {
            mediaController.unregisterCallback(mCallback);
        }
        DisposableUtils.safeDisposable(fetchDisposable);
    }

    private void initRecyclerView() {
        sbh = new StringBuilderHolder();
        mAdapter = new SingleTypeAdapter<VideoInfo>(this, R.layout.item_gallery) {

            @Override
            public void convert(final int position, RecyclerViewHolder holder, final VideoInfo item) {
                final TextView tv_name = holder.get(R.id.txt_name);
                SimpleDraweeView iv_pic = holder.get(R.id.image);

                // An item counts as MV when it has a video URL and as accompaniment when accType
                // is non-zero; both give the combined label. The last branch clears the label,
                // because holders are reused for other items.
                boolean isMv = (item.getVideoUrl() != null);
                boolean isAcc = (item.getAccType() != 0);
                tv_name.setCompoundDrawablePadding(10);
                if (isMv && isAcc) {
                    tv_name.setCompoundDrawables(null, null, drawable_acc_mv, null);
                } else if (isMv) {
                    tv_name.setCompoundDrawables(null, null, drawable_mv, null);
                } else if (isAcc) {
                    tv_name.setCompoundDrawables(null, null, drawable_acc, null);
                } else {
                    tv_name.setCompoundDrawables(null, null, null, null);
                }

                // Builds "name - artist" when the artist name is valid, else just the name, e.g.
                // "Song - Singer".
                StringBuilder builder = sbh.getStringBuilder();
                builder.append(item.getName());
                if (ValidatorUtils.isValid(item.getArtistName())) {
                    builder.append(" - ");
                    builder.append(item.getArtistName());
                }
                tv_name.setText(builder.toString());

                iv_pic.setImageURI(item.getCoverPath());

                holder.getRootView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the item at the bound position from mVideoInfos, records its ID,
                        // then plays it and switches to full screen.
                        VideoInfo videoInfo = mVideoInfos.get(position);
                        mMediaId = videoInfo.getUuId();
                        play(position);
                        fullScreen();
                    }
                });
                holder.getRootView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The focused card is scrolled into view, and its name is selected only
                        // while the card has focus.
                        if (hasFocus) {
                            ScrollHelper.smoothScrollToTargetView(mRecyclerView, v);
                            tv_name.setSelected(true);
                        } else {
                            tv_name.setSelected(false);
                        }
                    }
                });
            }

            @Override
            public long getItemId(int position) {
                // The stable ID is the position, which setHasStableIds(true) below relies on.
                return position;
            }
        };
        mAdapter.setHasStableIds(true);
        // Gallery layout with 10 dp, converted to pixels, passed to its constructor.
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(
                this, Util.Dp2px(this, 10));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // Items change without animation, and neither padding nor children are clipped, so item
        // content may draw outside the list's bounds.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setClipChildren(false);
    }

    private void inject() {
        // Order matters: router extras first, then Dagger fields, then view binding.
        ARouter.getInstance().inject(this);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
    }

    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        // Created once and never attached here; fullScreen adds it and preview removes it.
        mPlaybackFragment = PlaybackFragment.newInstance(0);
    }

    private void initSurfaceLayoutParams() {
        // Applied to the preview container by fullScreen so it fills the parent.
        mFullScreen = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
    }

    private void fetchListInfo(final long listId) {
        Logger.i("list ID = " + listId);
        // Both branches set up the player before the views are filled.
        if (contentType == 0) {
            fetchDisposable = mMainAPI.getPlaylistInfo(listId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<PlaylistInfo>() {
                        @Override
                        public void accept(PlaylistInfo playlistInfo) {
                            Logger.i("playList = " + playlistInfo);
                            initPlayer(playlistInfo);
                            fillViews(playlistInfo);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // On failure a custom toast is inflated into the toast root and the
                            // activity closes.
                            Logger.e(TAG, "fetchConcertInfo: " + throwable);
                            LayoutInflater inflater = getLayoutInflater();
                            final ViewGroup customToastRoot = findViewById(R.id.toast_id);
                            View layout = inflater.inflate(R.layout.activity_toast, customToastRoot, true);
                            CustomToast.ToastMessage("网络异常", layout, getApplicationContext());
                            finish();
                        }
                    });
        } else {
            fetchDisposable = mRecommendAPI.getRersonalityList(videoType, listId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<PlaylistInfo>() {
                        @Override
                        public void accept(PlaylistInfo playlistInfo) {
                            Logger.i("playList2 = " + playlistInfo);
                            initPlayer(playlistInfo);
                            fillViews(playlistInfo);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Logger.e(TAG, "fetchConcertInfo2: " + throwable);
                            LayoutInflater inflater = getLayoutInflater();
                            final ViewGroup customToastRoot = findViewById(R.id.toast_id);
                            View layout = inflater.inflate(R.layout.activity_toast, customToastRoot, true);
                            CustomToast.ToastMessage("网络异常", layout, getApplicationContext());
                            finish();
                        }
                    });
        }
    }

    private void fillViews(PlaylistInfo playlistInfo) {
        // A null playlist leaves the title, intro and list untouched.
        if (playlistInfo == null) {
            return;
        }

        mTitle.setText(playlistInfo.getTitle());
        mIntroduction.setText(playlistInfo.getIntro());

        // mVideoInfos holds the same list given to the adapter, so click positions index both
        // alike.
        mVideoInfos = playlistInfo.getVideoInfos();
        List<VideoInfo> videoInfos = playlistInfo.getVideoInfos();
        if (videoInfos != null && videoInfos.size() > 0) {
            VideoInfo videoInfo = videoInfos.get(0);
            // The first item's genre decides pure-mic mode for the whole list: "ktv" or "eg",
            // ignoring case, turns it on. An empty list leaves the fragment unchanged.
            if (videoInfo.getGenre().toLowerCase().equals("ktv")) {
                mPlaybackFragment.setIsPureMic(true);
            } else if (videoInfo.getGenre().toLowerCase().equals("eg")) {
                mPlaybackFragment.setIsPureMic(true);
            } else {
                mPlaybackFragment.setIsPureMic(false);
            }

            setShowInfo(videoInfos.get(0));
            mAdapter.addDatas(videoInfos);
        }
    }

    private void setShowInfo(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        // In video mode only the ID is recorded. In audio mode the cover and lyrics load, then the
        // layout goes full screen if the fragment is absent, else to preview.
        mMediaId = videoInfo.getUuId();
        if (!mVideoMode) {
            showAudioCover(videoInfo.getUuId());
            if (!mPlaybackFragment.isAdded()) {
                fullScreen();
            } else {
                preview();
            }
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Arrow keys are consumed to show the playback controls only while the fragment is
            // added; otherwise default handling moves focus through the list.
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    Logger.i("onKeyDown");
                    if (mPlaybackFragment.isAdded()) {
                        Logger.i("showPlaybackControls");
                        mPlaybackFragment.showPlaybackControls();
                        return true;
                    }
                    break;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back from full screen returns to the preview. Back from the preview records play
        // statistics, then leaves.
        if (mPlaybackFragment.isAdded()) {
            preview();
        } else {
            statisticsVideoPlayData();
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(final View v) {
        // In video mode non-VIP users go to the order page and VIP users go full screen. In audio
        // mode it goes full screen only if not already there.
        if (mVideoMode) {
            if (!isVip()) {
                toOrder();
            } else {
                fullScreen();
            }
        } else {
            if (!mPlaybackFragment.isAdded()) {
                fullScreen();
            }
        }
    }

    private void toOrder() {
        // Playback pauses before the order page opens. The order event is logged only when a media
        // ID is known, and the module and location IDs travel with the navigation.
        if (mTransportControls != null) {
            mTransportControls.pause();
        }
        mOrderGuide.setVisibility(View.VISIBLE);

        if (ValidatorUtils.isValid(mMediaId)) {
            CommonMediaInfo mediaInfo = MediaDataUtils.getUnManagedMediaInfo(mMediaId);
            StatisticsDataUtils.addOrderEvent(mediaInfo.getMediaId(), mediaInfo.getMediaType(), System.currentTimeMillis(), "go_order", moduleId + "", locationId + "");
        }
        ARouter.getInstance()
                .build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .navigation();
    }

    private void initPlayer(PlaylistInfo playlistInfo) {
        // Skips setup when the activity is closing or the playlist is null.
        if (isFinishing()) {
            return;
        }
        if (playlistInfo == null) {
            return;
        }

        // The playlist is stored as a temporary list and read back as the list handed to the
        // playback manager.
        MediaDataUtils.createListTempList(playlistInfo);
        List<CommonMediaInfo> playList = MediaDataUtils.getUnManagedTempList();

        if (playlistInfo.getContentType() == 0) {
            /*audio playlist*/
            mVideoMode = false;
        } else {
            /*mv playlist*/
            mVideoMode = true;
        }
        boolean isVip = mUserRepo.getVipLevel() > 0;
        try {
            if (!isInstalled) {//仅首次初始化播放管理器
                isInstalled = true;
                // The first delivery passes the list starting at index 0, the surface, this
                // activity as the callback and the VIP flag. The controller is taken only after
                // that setup.
                mPlaybackManager.setPlayList(playList, 0);
                mPlaybackManager.setSurfaceView(mSurfaceView);
                mPlaybackManager.setPlaybackInterface(GalleryLayoutActivity.this);
                mPlaybackManager.setVip(isVip);

                mController = MediaControllerCompat.getMediaController(this);
                mTransportControls = mController.getTransportControls();
            } else {
                // A later delivery stops playback and swaps in the new list without configuring
                // anything again.
                mTransportControls.stop();
                mPlaybackManager.resetPlayList(playList);
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so the callback registration below still runs.
            e.printStackTrace();
        }
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(GalleryLayoutActivity.this);
        if (mediaController != null) {
            mediaController.registerCallback(mCallback);
        }
    }

    private void fullScreen() {
        // Video mode stretches the preview container over the screen and hides the info. Audio
        // mode hides both and shows the audio cover area. Either way the fragment is added only if
        // absent.
        if (mVideoMode) {
            mPreviewContainer.setVisibility(View.VISIBLE);
            mPreviewContainer.setLayoutParams(mFullScreen);
            mInfoContainer.setVisibility(View.GONE);
            if (!mPlaybackFragment.isAdded()) {
                Logger.i("show mPlaybackFragment");
                mFragmentManager.beginTransaction()
                        .add(mPlaybackFragment, "mPlaybackFragment")
                        .commit();
            }
        } else {
            mPreviewContainer.setVisibility(View.GONE);
            mInfoContainer.setVisibility(View.GONE);
            mAudioWrap.setVisibility(View.VISIBLE);
            if (!mPlaybackFragment.isAdded()) {
                Logger.i("show mPlaybackFragment");
                mFragmentManager.beginTransaction()
                        .add(mPlaybackFragment, "mPlaybackFragment")
                        .commit();
            }
        }
        Logger.i("loading full = " + isLoading);
        // If buffering is under way, the progress bar and speed label become visible.
        if (isLoading) {
            Logger.i("loading full");
            mProgress.setVisibility(View.VISIBLE);
            mSpeedView.setVisibility(View.VISIBLE);
        }
    }

    private void preview() {
        Logger.i(TAG, "mVideoMode:" + mVideoMode);
        // Both modes bring back the info panel and remove the fragment; audio mode also hides the
        // cover area.
        if (mVideoMode) {
            mPreviewContainer.setVisibility(View.GONE);
            mInfoContainer.setVisibility(View.VISIBLE);
            mFragmentManager.beginTransaction()
                    .remove(mPlaybackFragment)
                    .commit();
        } else {
            mPreviewContainer.setVisibility(View.GONE);
            mInfoContainer.setVisibility(View.VISIBLE);
            mAudioWrap.setVisibility(View.GONE);
            mFragmentManager.beginTransaction()
                    .remove(mPlaybackFragment)
                    .commit();
        }
        Logger.i("loading preview = " + isLoading);
        // Any loading indicators are hidden while in preview.
        if (isLoading) {
            Logger.i("loading preview");
            mProgress.setVisibility(View.GONE);
            mSpeedView.setVisibility(View.GONE);
        }
    }


    private void play(int currentPlayIndex) {
        // Non-VIP users go to the order page. VIP users get the index sent to the session as a
        // custom action.
        if (!isVip()) {
            toOrder();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_PLAY_INDEX", currentPlayIndex);
            mTransportControls.sendCustomAction("ACTION_LIST_PLAY_BY_INDEX", bundle);
        }
        VideoInfo item = mVideoInfos.get(currentPlayIndex);
        // playing is cleared when the chosen item differs from the current media ID.
        if (item != null && !Objects.equals(item.getUuId(), mMediaId)) {
            playing = false;
        }
    }

    /**
     * 存储视频播放数据到统计表中
     */
    private void statisticsVideoPlayData() {
        Logger.d(TAG, "statisticsVideoPlayData: ");
        // C.TIME_UNSET: 时长未知
        if (mMediaMetadata == null || mPlaybackState == null || mMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) == C.TIME_UNSET)
            return;
        String mediaId = mMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        Long duration = mMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        // Extrapolates from the last state update, e.g. position 30000 ms updated at elapsed
        // 100000 ms, now 104000 ms, gives 34000 ms.
        long position = mPlaybackState.getPosition() + SystemClock.elapsedRealtime() - mPlaybackState.getLastPositionUpdateTime();
        long visitTime = System.currentTimeMillis();
        Logger.d(TAG, "position: " + position + "===duration:" + duration + "===visitTime:" + visitTime);
        StatisticsDataUtils.addVideoPlayData(mediaId, position, duration, isVip(), visitTime);
        if (prePlay.equals(mediaId)) {
            playCount++;
        }
        // Converted to whole seconds, e.g. 34000 ms becomes 34.
        long playTime = position / 1000;
        String typeCode = "";
        // contentType values 1 to 12 map to a type code; any other value, including 0, leaves it
        // empty.
        switch (contentType) {
            case 1:
                typeCode = "Album";
                break;
            case 2:
                typeCode = "Playlist";
                break;
            case 3:
                typeCode = "ListPreview";
                break;
            case 4:
                typeCode = "Concert";
                break;
            case 5:
                typeCode = "SingerDetail";
                break;
            case 6:
                typeCode = "H5Page";
                break;
            case 7:
                typeCode = "Playback";
                break;
            case 8:
                typeCode = "Search";
                break;
            case 9:
                typeCode = "YiDGQ";
                break;
            case 10:
                typeCode = "MiniProgram";
                break;
            case 11:
                typeCode = "RecList";
                break;
            case 12:
                typeCode = "Pictorial";
                break;
        }
        StatisticsDataUtils.addPlayActionData(mUserRepo.getUserId(), contentType + "", "video", mediaId, typeCode, String.valueOf(listId), playTime, playCount, moduleId + "", locationId + "", "");
        // Remembered so the next report can tell whether the same item was played again.
        prePlay = mediaId;
    }

    /**
     * 显示音频封面并加载歌词
     */
    private void showAudioCover(String mediaId) {
        Logger.i("showAudioCover mediaId = " + mediaId);
        final CommonMediaInfo mediaInfo = MediaDataUtils.getUnManagedMediaInfo(mediaId);
        String url = mediaInfo.getCoverUrl();
        // Cover and blurred background change only when the item has a cover URL.
        if (url != null) {
            mAudioCover.setImageURI(url);
            SimpleDraweeViewUtils.setBlurImage(this, mAudioBg, url);
        }
        // The old lyrics are cleared and the previous poll is cancelled before a new poll starts.
        mLyricsView.setMrcFile("");
        releaseAudio();
        final String mediaId2 = mediaId;
        // Polls the lyric cache up to 10 times, at once and then every 500 ms, with results
        // handled on the main thread. A null state stops the poll, and a finished state loads the
        // file and stops it. After 10 ticks without success the lyrics stay empty.
        disposable = Observable.intervalRange(0, 10, 0, 500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) {
                        Logger.i("查询歌词状态: " + mediaId2);
                        CacheStateInfo stateInfo = mCacheManager.cacheLyric(mediaId2);
                        if (stateInfo == null) {
                            Logger.i("缓存失败");
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            return;
                        }
                        // 2: 缓存成功
                        if (stateInfo.getCacheState() == 2) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            Logger.i("歌词下载成功");
                            final String lyricPath = stateInfo.getPath();
                            Logger.i("歌词地址 = " + lyricPath);
                            mLyricsView.setMrcFile(lyricPath);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.i("歌词下载失败 " + throwable);
                    }
                });
    }

    private void releaseAudio() {
        DisposableUtils.safeDisposable(disposable);
    }

    private void startAnimator() {
        Logger.e("startAnimator");
        // Cancelling first keeps two animators from fighting over the cover.
        cancelAnimator();
        // Keeps the start angle below one turn, e.g. 450 becomes 90, so the cover spins 90 to 450
        // degrees every 18 s and repeats forever.
        rotation %= 360;
        animator = ObjectAnimator.ofFloat(mAudioCover, "rotation", rotation, 360 +
                rotation);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(18000);
        animator.start();
    }

    private void cancelAnimator() {
        Logger.e("cancelAnimator");
        if (animator != null) {
            animator.cancel();
        }
        // The view's actual angle is saved for the next start.
        rotation = mAudioCover.getRotation();
    }

    private void startProgress() {
        Logger.e("startProgress");
        // Removing pending posts first keeps a single loop running.
        mHandler.removeCallbacks(mRunnable);
        isprogressing = true;
        mHandler.post(mRunnable);
    }

    private void stopProgress() {
        Logger.e("stopProgress");
        mHandler.removeCallbacks(mRunnable);
        // A runnable already queued still runs once, but it does not repost.
        isprogressing = false;
    }

    /**
     * Set by showLoading and cleared by hideLoading; fullScreen and preview use it to show or hide
     * the indicators.
     */
    boolean isLoading = false;

    @Override
    public void showLoading(boolean needNetSpeed) {
        isLoading = true;
        // The bar and speed label show only in the list view; while the fragment is added they
        // stay hidden.
        if (!mPlaybackFragment.isAdded()) {
            mProgress.setVisibility(View.VISIBLE);
            mSpeedView.setVisibility(View.VISIBLE);
        } else {
            mProgress.setVisibility(View.GONE);
            mSpeedView.setVisibility(View.GONE);
        }

        // Any earlier countdown and speed timer stop before a new load starts.
        releaseTimer();
        if (needNetSpeed) {
            mNetSpeedTimer.startSpeedTimer();
            // Only when the speed is wanted, the bar counts 0 to 100 in steps every 100 ms,
            // filling in about 10 s whatever the real progress.
            timerDisposable = Observable.intervalRange(0, 101, 0, 100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            setLoadingProgress((int) aLong.longValue());
                        }
                    });
        }
    }

    private void releaseTimer() {
        DisposableUtils.safeDisposable(timerDisposable);
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
    }

    @Override
    public void setLoadingProgress(int progress) {
        // Ignored while the bar is hidden, so the countdown left running after hideLoading changes
        // nothing visible.
        if (mProgress.getVisibility() == View.VISIBLE) {
            mProgress.setCurProgress(progress);
        }
    }

    @Override
    public void hideLoading() {
        isLoading = false;
        mProgress.setVisibility(View.GONE);
        mSpeedView.setVisibility(View.GONE);
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
    }

    private void initSpeedTimerTask() {
        // This local handler routes the speed timer's messages to handleMessage; the activity's
        // own mHandler is not involved.
        Handler mHandler = new Handler(this);
        mNetSpeedTimer = new NetSpeedTimer(
                this, new NetSpeed(), mHandler)
                .setDelayTime(1000)
                .setPeriodTime(2000);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only this message ID is handled, and its obj is the speed text to display. Returning
        // false leaves the message open to other handling.
        if (msg.what == 101010) {
            //网络测速监听
            String s = (String) msg.obj;
            Logger.i(TAG, "current net speed  = " + s);
            mSpeedView.setText(s);
        }
        return false;
    }

    private void registerNetwork() {
        IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered in onResume and unregistered in onPause, so the receiver is active only while
        // the activity is resumed.
        registerReceiver(mNetworkReceiver, intentFilter);
    }

    private void unregisterNetwork() {
        unregisterReceiver(mNetworkReceiver);
    }
}
