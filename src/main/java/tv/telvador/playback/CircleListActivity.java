/*
 * Shows a playlist as a scrolling list beside a small preview player, and switches between that
 * preview and full-screen playback. onCreate injects the route extras, services and views, then
 * fetchListInfo loads the list. Its result feeds initPlayer, which hands the tracks to the
 * playback manager and starts play, and then fillViews, which fills the rows and the info panel.
 * Media controller callbacks then drive shared state: mMediaId marks the playing row, the playing
 * flag gates the 50 ms lyric and progress loop, and metadata changes trigger play statistics and
 * lyric polling. Non-VIP users are paused and sent to an order page instead of playing a chosen
 * item.
 */
package tv.telvador.playback;

import static android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION;
import static android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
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
import tv.telvador.common.widget.MatrixView;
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
import tv.telvador.playback.playlist.CirclePreviewAdapter;
import tv.telvador.playback.utils.NetSpeed;
import tv.telvador.playback.utils.NetSpeedTimer;
import tv.telvador.playback.widget.BufferProgress;
import tv.telvador.playback.widget.KaraokeLyricsView;

@Route(path = "/playback/CircleListActivity")
public class CircleListActivity extends FragmentActivity implements View.OnClickListener, PlaybackInterface, Handler.Callback {
    private String TAG = CircleListActivity.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.playback_container)
    View mPreviewContainer;

    @BindView(R.id.info_container)
    View mInfoContainer;

    @BindView(R.id.order_guide)
    View mOrderGuide;

    @BindView(R.id.preview_focus)
    View mPreviewFocus;

    /**
     * Several views come in two copies, one for full screen and one for the preview layout (the
     * names ending in Preview); showLoading, fullScreen and preview decide which copy is visible.
     */
    @BindView(R.id.playback_loading)
    BufferProgress mProgress;

    @BindView(R.id.playback_loading_preview)
    BufferProgress mProgressPreview;

    @BindView(R.id.txt_name)
    TextView mTitle;

    @BindView(R.id.txt_introduction)
    TextView mIntroduction;

    @BindView(R.id.ads_logo)
    ImageView mAd;

    @BindView(R.id.layout_audio_wrap)
    View mAudioWrap;

    @BindView(R.id.layout_audio_wrap_preview)
    View mAudioWrapPreview;

    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;

    @BindView(R.id.audio_bg)
    SimpleDraweeView mAudioBg;

    @BindView(R.id.audio_bg_preview)
    SimpleDraweeView mAudioBgPreview;

    @BindView(R.id.audio_cover)
    SimpleDraweeView mAudioCover;

    @BindView(R.id.audio_cover_preview)
    SimpleDraweeView mAudioCoverPreview;

    @BindView(R.id.audio_loading)
    ProgressBar mAVProgress;

    @BindView(R.id.tv_loading_net_speed)
    TextView mSpeedView;

    @BindView(R.id.tv_loading_net_speed_preview)
    TextView mSpeedPreview;

    /**
     * Both lyric views get the same file and the same time; the progress loop updates each one
     * only while it is visible.
     */
    @BindView(R.id.audio_info)
    KaraokeLyricsView mLyricsView;

    @BindView(R.id.audio_info_preview)
    KaraokeLyricsView mLyricsViewPreview;

    @BindView(R.id.bg_main)
    ImageView mBackground;


    private FragmentManager mFragmentManager;

    /**
     * Built in initRecyclerView; its positions index mVideoInfos directly in the row click handler
     * and in play().
     */
    CirclePreviewAdapter<VideoInfo> mAdapter;

    /**
     * mPreview keeps the container's layout params from the inflated layout, so preview() can
     * restore them after fullScreen() has swapped in mFullScreen.
     */
    ConstraintLayout.LayoutParams mPreview;
    ConstraintLayout.LayoutParams mFullScreen;

    /**
     * Set by fillViews from the fetched playlist; null until the first fetch succeeds.
     */
    List<VideoInfo> mVideoInfos;

    /**
     * Whether this fragment is added is the only record of full-screen state: fullScreen adds it,
     * preview removes it, and back, key and click handling branch on isAdded().
     */
    private PlaybackFragment mPlaybackFragment;

    @Autowired
    String moduleId;

    @Autowired
    String locationId;

    /**
     * These defaults stay in place when the intent lacks the extra, because the injector passes
     * the current value as the fallback.
     */
    @Autowired
    long listId = 0;

    /**
     * 0 selects the main playlist API in fetchListInfo; other values select the recommendation API
     * and also pick the source label in statisticsVideoPlayData.
     */
    @Autowired
    int contentType = 0;

    /**
     * Passed only to the recommendation request.
     */
    @Autowired
    String videoType = "";

    @Inject MainAPI mMainAPI;

    @Inject RecommendAPI mRecommendAPI;

    @Inject UserRepo mUserRepo;

    @Inject StatsRepo mStatsRepo;

    /**
     * Set by initPlayer from the playlist's content type (0 gives false, meaning audio mode);
     * fullScreen, preview, onClick and setShowInfo branch on it. It stays true until the first
     * fetch arrives.
     */
    private boolean mVideoMode = true;


    /**
     * Registered in onResume and unregistered in onPause, so each unregister matches a register.
     */
    private BroadcastReceiver mNetworkReceiver = new NetworkReceiver();

    /**
     * 当前媒体的id
     */
    private String mMediaId = "";


    /**
     * 是否初始化了播放器
     */
    boolean isInstalled = false;


    /**
     * Bound to this activity in onCreate, given the list and surface on the first initPlayer call,
     * and released in onPause.
     */
    @Inject
    ListPreviewPlaybackManager mPlaybackManager;
    /**
     * Null until initPlayer has obtained a controller; onStart and toOrder check for null before
     * using it.
     */
    private MediaControllerCompat.TransportControls mTransportControls;
    private MediaControllerCompat mController;

    /**
     * Used by the lyric poll in showAudioCover to request and check cached lyric files.
     */
    @Inject CacheManager mCacheManager;
    @Inject CacheAudioManager mCacheAudioManager;

    /**
     * Order matters: inject() must run before anything touches the views or listId, and
     * initSurfaceLayoutParams must capture the inflated preview params before fullScreen can
     * replace them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps the display on while this screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_circlelist_preview);

        inject();

        mPlaybackManager.bindActivity(this);
        mPreviewFocus.setOnClickListener(this);

        initFragment();
        initSurfaceLayoutParams();
        initRecyclerView();

        // The response is delivered on the main thread after onCreate returns, so the label
        // drawables set up below are ready before the adapter's convert uses them.
        fetchListInfo(listId);
        pullAdInfo();

        // Bounds are set because setCompoundDrawables draws each drawable at its own bounds; here
        // the bounds equal each icon's minimum size.
        drawable_acc = getResources().getDrawable(R.drawable.ic_label_acc);
        drawable_acc.setBounds(0, 0, drawable_acc.getMinimumWidth(), drawable_acc.getMinimumHeight());
        drawable_mv = getResources().getDrawable(R.drawable.ic_label_mv);
        drawable_mv.setBounds(0, 0, drawable_mv.getMinimumWidth(), drawable_mv.getMinimumHeight());
        drawable_acc_mv = getResources().getDrawable(R.drawable.ic_label_acc_mv);
        drawable_acc_mv.setBounds(0, 0, drawable_acc_mv.getMinimumWidth(), drawable_acc_mv.getMinimumHeight());

        // Creates the net speed timer that showLoading starts and that releaseTimer and
        // hideLoading stop.
        initSpeedTimerTask();
    }



    /**
     * Any VIP level above 0 counts; the level is read fresh on each call, so a change made while
     * the screen was away is seen when onStart runs again.
     */
    private boolean isVip(){
        return mUserRepo.getVipLevel() > 0;
    }

    /**
     * A new visit record starts on each resume, and statisticsTime is its elapsed-realtime start.
     * onPause turns it into stay time: resumed at 10000 ms and paused at 45000 ms gives a stay of
     * 35000 ms.
     */
    PageVisit mPageVisit;
    long statisticsTime;
    @Override
    protected void onResume() {
        super.onResume();
        mPageVisit = new PageVisit(listId, "list",System.currentTimeMillis());
        statisticsTime = SystemClock.elapsedRealtime();
        UmsAgent.onResume(this);
        registerNetwork();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback is released whenever the activity leaves the foreground.
        if (mPlaybackManager != null) {
            mPlaybackManager.release();
        }

        if(mPageVisit != null){
            mPageVisit.setStayTime(SystemClock.elapsedRealtime() - statisticsTime);
            mStatsRepo.addPageVisit(mPageVisit);
        }
        UmsAgent.onPause(this);
        // Paired with registerNetwork in onResume.
        unregisterNetwork();
    }

    /**
     * Requests an ad from the ad library and shows its image in mAd on the main thread; failures
     * are only logged.
     */
    @SuppressLint("CheckResult")
    private void pullAdInfo() {
        MCAD
                .getInstance()
                .getAD(this, "TV640100",
                640, 100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        adResultBean -> showAd(adResultBean.getImgurl()),
                        error -> Logger.e(TAG, "pullAdInfo: " + error));

    }

    /**
     * Glide loads the ad image URL into mAd.
     */
    private void showAd(String imageUrl) {
        Glide.with(this).load(imageUrl).into(mAd);
    }
    
    /**
     * A VIP user returning here gets the order guide hidden and playback resumed, if the player
     * was already set up. The controller callback is registered on each start and removed in
     * onStop.
     */
    @Override
    protected void onStart() {
        
        super.onStart();
        if (isVip()) {
            mOrderGuide.setVisibility(View.GONE);
            if (mTransportControls != null){
                mTransportControls.play();
            }
        }

        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            mediaController.registerCallback(mCallback);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops the lyric poll, the loading progress timer and the net speed timer, and disposes
        // the list request if it is still pending.
        releaseAudio();
        releaseTimer();

        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            mediaController.unregisterCallback(mCallback);
        }
        DisposableUtils.safeDisposable(fetchDisposable);
    }

    private void initRecyclerView(){
        sbh = new StringBuilderHolder();
        mAdapter = new CirclePreviewAdapter<VideoInfo>(this, R.layout.item_circlelist_preview) {
            @Override
            public void convert(final int position, RecyclerViewHolder holder, VideoInfo item) {

                TextView name = (TextView) holder.get(R.id.txt_name);
                SimpleDraweeView playingView = (SimpleDraweeView) holder.get(R.id.preview_playing);
                // Only the row whose uuid equals mMediaId shows the playing indicator; rows are
                // rebound through notifyDataSetChanged whenever mMediaId changes.
                if (Objects.equals(item.getUuId(), mMediaId)) {
                    playingView.setVisibility(View.VISIBLE);
                } else {
                    playingView.setVisibility(View.GONE);
                }
                MatrixView rootView = (MatrixView) holder.getRootView();
                rootView.setParentHeight(mRecyclerView.getHeight());
                // Icon choice: a video URL together with a nonzero accType gives the combined
                // icon, either one alone gives its own icon, and neither clears the right-hand
                // drawable.
                boolean hasVideo = item.getVideoUrl() != null;
                boolean hasAcc = item.getAccType() != 0;
                name.setCompoundDrawablePadding(10);
                if(hasVideo && hasAcc){
                    name.setCompoundDrawables(null, null , drawable_acc_mv, null);
                }else if(hasVideo){
                    name.setCompoundDrawables(null, null , drawable_mv, null);
                }else if(hasAcc){
                    name.setCompoundDrawables(null, null , drawable_acc, null);
                }else{
                    name.setCompoundDrawables(null, null , null, null);
                }
                // The title is "name - artist" when the artist name is valid, for example "Song -
                // Singer", and the name alone otherwise.
                StringBuilder sb = sbh.getStringBuilder();
                sb.append(item.getName());
                if (ValidatorUtils.isValid(item.getArtistName())) {
                    sb.append(" - ").append(item.getArtistName());
                }
                name.setText(sb.toString());

                // Clicking a row makes it the current media and rebinds the rows so the indicator
                // moves. It then asks to play that index and shows its info.
                holder.getRootView().setOnClickListener(v -> {
                    //点击播放
                    VideoInfo mediaInfo = mVideoInfos.get(position);
                    mMediaId = mediaInfo.getUuId();
                    mAdapter.notifyDataSetChanged();
                    play(position);
                    setShowInfo(mediaInfo);
                });

                // Focus selects the title and blur deselects it. Either way the list scrolls so
                // the focused row moves toward the middle (see computePositionOffset), and every
                // visible child is invalidated so each one redraws.
                holder.getRootView().setOnFocusChangeListener((view, isFocus) -> {
                    if (isFocus) {
                        name.setSelected(true);
                    } else {
                        name.setSelected(false);
                    }
                    int positionOffset = computePositionOffset(position);
                    mRecyclerView.scrollToPosition(positionOffset);

                    int count = mRecyclerView.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = mRecyclerView.getChildAt(i);
                        child.invalidate();
                    }
                });
            }


            // Ids equal positions; with setHasStableIds(true) below, each position keeps a fixed
            // id.
            @Override
            public long getItemId(int position) {
                return position;
            }

        };
        mAdapter.setHasStableIds(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The snap helper makes scrolling settle on a single item.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);
        // The background is transparent; with clipping off, children may draw outside their bounds
        // and into the padding.
        mRecyclerView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // With no item animator, notifyDataSetChanged rebinds rows without change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setClipChildren(false);
    }

    private void initFragment(){
        mFragmentManager = getSupportFragmentManager();
        // The fragment is created once and reused: fullScreen adds it and preview removes it.
        mPlaybackFragment = PlaybackFragment.newInstance( 0);
    }


    /**
     * Must run before the first fullScreen call, since mPreview is the only copy of the original
     * preview params.
     */
    private void initSurfaceLayoutParams() {
        mPreview = (ConstraintLayout.LayoutParams) mPreviewContainer.getLayoutParams();
        mFullScreen = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
    }


    private void inject(){
        ARouter.getInstance().inject(this);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
    }



    /**
     * Returns the position to scroll to so the focused row ends up nearer the middle. It steps
     * back half the visible span when the row is above the window or in its upper half, steps
     * forward otherwise, and clamps to the last index. Example: first=3 and last=9 give step 3;
     * position 4 is closer to first (5 > 1), so the result is 1; position 8 gives 11, clamped if
     * the list is shorter.
     */
    public int computePositionOffset(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        int offset = 0;
        // With nothing laid out the layout manager reports -1; first then falls back to 0 and last
        // to 7, giving step 3.
        if (first < 0) {
            first = 0;
        }
        if (last < 1) {
            last = 7;
        }
        int itemCount = mAdapter.getItemCount() - 1;

        int step = (last - first) / 2;

        if (first > position || (last >= position && last - position > position - first)) {
            offset = -step;
        } else {
            offset = step;
        }

        int computePosition = position + offset;
        if (computePosition < 0) {
            computePosition = 0;
        } else if (computePosition > itemCount) {
            computePosition = itemCount;
        }
        return computePosition;
    }

    /**
     * Kept so onStop can dispose a request that has not finished.
     */
    Disposable fetchDisposable;
    /**
     * Loads the playlist from one of two APIs, chosen by contentType. On success initPlayer runs
     * before fillViews because it sets mVideoMode, which setShowInfo inside fillViews reads. On
     * failure a toast is shown and the activity finishes.
     */
    private void fetchListInfo(long listId) {
        Logger.i("list ID = " + listId);
        if(contentType == 0) {
            fetchDisposable = mMainAPI.getPlaylistInfo(listId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlistInfo -> {
                    Logger.i("playList = " + playlistInfo);
                    initPlayer(playlistInfo);
                    fillViews(playlistInfo);
                }, error -> {
                    Logger.e(TAG, "fetchConcertInfo: " + error);
                    CustomToast.ToastMessage("网络异常",
                            getLayoutInflater().inflate(R.layout.activity_toast,
                                    (ViewGroup) findViewById(R.id.toast_id), true), getApplicationContext());
                    finish();
                });
        }else{
            fetchDisposable = mRecommendAPI.getRersonalityList(videoType, listId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(playlistInfo -> {
                        Logger.i("playList2 = " + playlistInfo);
                        initPlayer(playlistInfo);
                        fillViews(playlistInfo);
                    }, error -> {
                        Logger.e(TAG, "fetchConcertInfo2: " + error);
                        CustomToast.ToastMessage("网络异常",
                                getLayoutInflater().inflate(R.layout.activity_toast,
                                        (ViewGroup) findViewById(R.id.toast_id), true), getApplicationContext());
                        finish();
                    });
        }
    }

    /**
     * Null info leaves the screen unchanged. Title and intro are always set; the background, mic
     * mode, current item and rows are set only when the list is non-empty.
     */
    private void fillViews(PlaylistInfo info) {
        if (info == null) {
            return;
        }
        mTitle.setText(info.getTitle());
        mIntroduction.setText(info.getIntro());

        mVideoInfos = info.getVideoInfos();
        List<VideoInfo> videoInfos = info.getVideoInfos();
        if(videoInfos != null && videoInfos.size() > 0){

            VideoInfo firstInfo = videoInfos.get(0);

            // The first item's genre, compared case-insensitively, picks the background for the
            // whole list: "ktv" and "eg" turn pure-mic mode on in the playback fragment, and any
            // other genre turns it off.
            if(firstInfo.getGenre().toLowerCase().equals("ktv")){
                Glide.with(this).load(R.drawable.bg_list_preview_ktv).into(mBackground);
                mPlaybackFragment.setIsPureMic(true);
            }else if(firstInfo.getGenre().toLowerCase().equals("eg")){
                Glide.with(this).load(R.drawable.bg_list_preview_child).into(mBackground);
                mPlaybackFragment.setIsPureMic(true);
            }else{
                Glide.with(this).load(R.drawable.bg_list_preview_gcw).into(mBackground);
                mPlaybackFragment.setIsPureMic(false);
            }

            setShowInfo(videoInfos.get(0));

            mAdapter.addDatas(videoInfos);
            // Scrolls to position Integer.MAX_VALUE / 2, which is 1073741823, a fixed index
            // independent of the list size.
            mRecyclerView.scrollToPosition(Integer.MAX_VALUE / 2);
        }
    }

    /**
     * Records the item as the current media. In audio mode it also loads the item's cover and
     * lyrics and reapplies the current layout so the matching audio wrap shows; in video mode only
     * mMediaId changes.
     */
    private void setShowInfo(VideoInfo info){
        if (info == null){
            return;
        }
        mMediaId = info.getUuId();
        if(!mVideoMode){
            showAudioCover(info.getUuId());
            if (mPlaybackFragment.isAdded()) {
                fullScreen();
            }
            else {
                preview();
            }
        }
    }

    /**
     * While in full screen, any D-pad press shows the playback controls and is consumed; otherwise
     * D-pad keys, like all other keys, fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_UP:{
                    Logger.i("onKeyDown");
                    if (mPlaybackFragment.isAdded()) {
                        Logger.i("showPlaybackControls");
                        mPlaybackFragment.showPlaybackControls();
                        return true;
                    }} break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles clicks on the preview focus area. In video mode a non-VIP user goes to the order
     * page and a VIP user to full screen; in audio mode the click goes to full screen unless
     * already there.
     */
    @Override
    public void onClick(View v) {

        if(mVideoMode) {
            if(!isVip()){
                toOrder();
            }else {
                fullScreen();
            }
        }else {
            if (!mPlaybackFragment.isAdded()) {
                fullScreen();
            }
        }
    }

    /**
     * Back first leaves full screen; only from the preview layout does it record play statistics
     * and close the screen.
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
     * Rebuilds the temp media list from the playlist and chooses the mode. The first call
     * configures and starts the playback manager; later calls stop playback, replace the list and
     * play again.
     */
    private void initPlayer(PlaylistInfo concertInfo) {

        if(isFinishing()){
            return;
        }

        if(concertInfo == null){
            return;
        }

        // The playlist is stored by createListTempList and read back as CommonMediaInfo items for
        // the playback manager.
        MediaDataUtils.createListTempList(concertInfo);
        List<CommonMediaInfo> curList = MediaDataUtils.getUnManagedTempList();

        // Content type 0 means audio mode; every other value means video mode.
        if(concertInfo.getContentType() == 0){
            mVideoMode = false;
        }else{
            mVideoMode = true;
        }


        boolean isVip = mUserRepo.getVipLevel() > 0;

        // Any exception here is printed and the callback registration below still runs. That
        // includes a null controller when no media controller is attached to the activity yet.
        try {
            if (!isInstalled) {
                isInstalled = true;
                // Playback starts at index 0.
                mPlaybackManager.setPlayList(curList, 0);
                mPlaybackManager.setSurfaceView(mSurfaceView);
                mPlaybackManager.setPlaybackInterface(this);
                mPlaybackManager.setVip(isVip);

                mController = MediaControllerCompat.getMediaController(this);
                mTransportControls = mController.getTransportControls();
                mTransportControls.play();
            } else {
                mTransportControls.stop();
                mPlaybackManager.resetPlayList(curList);
                mTransportControls.play();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Registers the same callback that onStart registers.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            mediaController.registerCallback(mCallback);
        }
    }

    /**
     * Switches to the full-screen layout. Video mode stretches the video container to fill the
     * parent; audio mode hides it and shows the large audio wrap. Both hide the info panel and the
     * focus area and add the playback fragment if absent, and a loading indicator already showing
     * moves to its full-screen copy.
     */
    private void fullScreen() {
        if(mVideoMode) {
            mPreviewContainer.setLayoutParams(mFullScreen);
            mInfoContainer.setVisibility(View.GONE);
            mPreviewFocus.setVisibility(View.GONE);
            if (!mPlaybackFragment.isAdded()) {
                Logger.i("show mPlaybackFragment");
                // The fragment is added without a container view, under the tag mPlaybackFragment.
                mFragmentManager.beginTransaction().add(mPlaybackFragment, "mPlaybackFragment").commit();
            }
        }else{
            mPreviewContainer.setVisibility(View.GONE);
            mInfoContainer.setVisibility(View.GONE);
            mPreviewFocus.setVisibility(View.GONE);
            mAudioWrap.setVisibility(View.VISIBLE);
            mAudioWrapPreview.setVisibility(View.GONE);
            if (!mPlaybackFragment.isAdded()) {
                Logger.i("show mPlaybackFragment");
                mFragmentManager.beginTransaction().add(mPlaybackFragment, "mPlaybackFragment").commit();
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
     * Reverses fullScreen. It restores the saved preview params (video) or the small audio wrap
     * (audio), shows the info panel and focus area, and removes the fragment. Any loading
     * indicator moves to its preview copy.
     */
    private void preview() {
        if(mVideoMode) {
            mPreviewContainer.setLayoutParams(mPreview);
            mInfoContainer.setVisibility(View.VISIBLE);
            mPreviewFocus.setVisibility(View.VISIBLE);
            mFragmentManager.beginTransaction().remove(mPlaybackFragment).commit();
        }else{

            mPreviewContainer.setVisibility(View.GONE);
            mInfoContainer.setVisibility(View.VISIBLE);
            mPreviewFocus.setVisibility(View.VISIBLE);
            mAudioWrap.setVisibility(View.GONE);
            mAudioWrapPreview.setVisibility(View.VISIBLE);
            mFragmentManager.beginTransaction().remove(mPlaybackFragment).commit();
        }
        Logger.i("loading preview = " + isLoading);
        if (isLoading) {
            Logger.i("loading preview");
            mProgress.setVisibility(View.GONE);
            mProgressPreview.setVisibility(View.VISIBLE);
            mSpeedView.setVisibility(View.GONE);
            mSpeedPreview.setVisibility(View.VISIBLE);
        }
        // 32 ms later the rows are rebound and focus returns to the preview focus area.
        mPreviewFocus.postDelayed(() -> {
            mAdapter.notifyDataSetChanged();
            mPreviewFocus.requestFocus();
        }, 32);
    }

    /**
     * Counts consecutive statistics reports for the same media id; starts at 1 and only grows.
     */
    int playCount = 1;
    //播放视频
    private void play(int position){
        if(!isVip()){
            toOrder();
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_PLAY_INDEX", position);
            mTransportControls.sendCustomAction("ACTION_LIST_PLAY_BY_INDEX", bundle);
        }

        VideoInfo mediaInfo = mVideoInfos.get(position);
        if (mediaInfo != null && !Objects.equals(mediaInfo.getUuId(), mMediaId)){
            playing = false;
        }
    }

    /**
     * Reports how far the current item was played, both as a video play record and as a play
     * action with its source label, list id and route ids. It needs both the last metadata and the
     * last playback state.
     */
    private void statisticsVideoPlayData() {
        Logger.d(TAG, "statisticsVideoPlayData: ");
        if (mMediaMetadata != null && mPlaybackState != null) {
            // Skipped when the duration is C.TIME_UNSET, ExoPlayer's marker for an unknown
            // duration.
            if (mMediaMetadata.getLong(METADATA_KEY_DURATION) != C.TIME_UNSET) {

                String mediaId = mMediaMetadata.getString(METADATA_KEY_MEDIA_ID);
                long duration = mMediaMetadata.getLong(METADATA_KEY_DURATION);
                // Estimated position: the last reported position plus the time elapsed since that
                // report. For example, 30000 ms reported at elapsed 100000 ms, read at 105000 ms,
                // gives 35000 ms.
                long playPosition = mPlaybackState.getPosition() + SystemClock.elapsedRealtime() - mPlaybackState.getLastPositionUpdateTime();

                long systemTime = System.currentTimeMillis();

                Logger.d(TAG, "position: " + playPosition + "===duration:" + duration + "===visitTime:" + systemTime);
                StatisticsDataUtils.addVideoPlayData(mediaId, playPosition, duration, isVip(), systemTime);
                // playCount grows when the same media id is reported twice in a row; prePlay is
                // updated after each report.
                if(prePlay.equals(mediaId)){
                    playCount++;
                }
                // Milliseconds become whole seconds, so 35900 becomes 35.
                long playTime = playPosition / 1000;
                String parentActivity = "";
                // Maps contentType 1 to 12 to a source label; any other value, including 0, leaves
                // the label empty.
                switch (contentType){
                    case 1:parentActivity = "Album"; break;
                    case 2:parentActivity = "Playlist"; break;
                    case 3:parentActivity = "ListPreview"; break;
                    case 4:parentActivity = "Concert"; break;
                    case 5:parentActivity = "SingerDetail"; break;
                    case 6:parentActivity = "H5Page"; break;
                    case 7:parentActivity = "Playback"; break;
                    case 8:parentActivity = "Search"; break;
                    case 9:parentActivity = "YiDGQ"; break;
                    case 10:parentActivity = "MiniProgram"; break;
                    case 11:parentActivity = "RecList"; break;
                    case 12:parentActivity = "Pictorial"; break;
                }
                StatisticsDataUtils.addPlayActionData(mUserRepo.getUserId(), "" + contentType, "video",
                        mediaId, parentActivity, String.valueOf(listId), playTime, playCount, moduleId, locationId, "");
                prePlay = mediaId;

            }
        }
    }

    /**
     * Shows the media's cover, plain and blurred, in both the full and preview copies. It then
     * clears both lyric views, cancels any earlier lyric poll and starts a new one for this media
     * id.
     */
    private void showAudioCover(String mMediaId) {
        Logger.i("showAudioCover mediaId = " + mMediaId);
        CommonMediaInfo mediaInfo = MediaDataUtils.getUnManagedMediaInfo(mMediaId);
        // A null cover URL leaves the previous images in place.
        String coverImg = mediaInfo.getCoverUrl();
        if (coverImg != null) {
            mAudioCover.setImageURI(coverImg);
            mAudioCoverPreview.setImageURI(coverImg);
            SimpleDraweeViewUtils.setBlurImage(this, mAudioBg, coverImg);
            SimpleDraweeViewUtils.setBlurImage(this, mAudioBgPreview, coverImg);
        }

        mLyricsView.setMrcFile("");
        mLyricsViewPreview.setMrcFile("");
        releaseAudio();

        // poll the lyric cache state every 500 ms, at most 10 times
        disposable = Observable.intervalRange(0, 10, 0, 500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.i("查询歌词状态: " + mMediaId);
                    // Each tick asks the cache for the lyric. Null stops polling; state 2, which
                    // the code logs as a finished download, stops polling and loads the file path
                    // into both lyric views. Other states wait for the next tick, giving up after
                    // the tenth tick at 4500 ms. disposable is already assigned here, because
                    // ticks are delivered on the main thread after this method returns.
                    CacheStateInfo lyricsCacheInfo = mCacheManager.cacheLyric(mMediaId);
                    if (lyricsCacheInfo == null) {
                        Logger.i("缓存失败");
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        return;
                    }
                    if (lyricsCacheInfo.getCacheState() == 2) {
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }

                        Logger.i("歌词下载成功");
                        String mrcPath = lyricsCacheInfo.getPath();
                        Logger.i("歌词地址 = " + mrcPath);
                        mLyricsView.setMrcFile(mrcPath);
                        mLyricsViewPreview.setMrcFile(mrcPath);

                    }
                }, error -> {
                    Logger.i("歌词下载失败 " + error);
                });
    }

    /**
     * Only cancels the lyric poll.
     */
    private void releaseAudio() {
        DisposableUtils.safeDisposable(disposable);
    }


    /**
     * The last metadata and playback state seen from the controller; statisticsVideoPlayData needs
     * both.
     */
    MediaMetadataCompat mMediaMetadata;
    PlaybackStateCompat mPlaybackState;
    MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {

        @Override
        public void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
            // When the media id changes from the previous item, a non-VIP user sees the order
            // guide again.
            if (mediaMetadata != null) {
                if(mMediaMetadata != null) {
                    if (!mMediaMetadata.getString(METADATA_KEY_MEDIA_ID).equals(mediaMetadata.getString(METADATA_KEY_MEDIA_ID))) {
                        if (!isVip()) {
                            mOrderGuide.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Statistics are reported before mMediaMetadata is replaced, so the report covers
                // the item that just ended, using its last known state.
                statisticsVideoPlayData();
                mMediaMetadata = mediaMetadata;
                mMediaId = mMediaMetadata.getString(METADATA_KEY_MEDIA_ID);
                mAdapter.notifyDataSetChanged();
                long duration = mediaMetadata.getLong(METADATA_KEY_DURATION);
                // The progress bar's maximum is the duration in milliseconds cast to int; the
                // progress loop sets progress in the same unit.
                mAVProgress.setMax((int) duration);
                showAudioCover(mMediaId);

            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            mPlaybackState = state;

            // PLAYING starts the 50 ms progress loop and the cover rotation. BUFFERING only clears
            // playing, leaving the loop running without updates. STOPPED and PAUSED stop both, and
            // other states change nothing but mPlaybackState.
            switch ((mPlaybackState.getState())) {
                case PlaybackStateCompat.STATE_PLAYING:
                    playing = true;
                    Logger.i("playing true");
                    startProgress();
                    startAnimator();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    playing = false;
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    playing = false;
                    Logger.i("playing false");
                    stopProgress();
                    cancelAnimator();
                    break;
            }
        }
    };


    /**
     * rotation holds the cover's angle when the animator is cancelled, so the next start resumes
     * from there.
     */
    private ObjectAnimator animator;
    private float rotation = 0;
    private Disposable disposable;
    /**
     * Gates the lyric and progress updates in mRunnable; set by playback state changes and cleared
     * by play() when switching items.
     */
    private boolean playing = false;



    /**
     * Created with the constructing thread's looper, which for an activity is the main thread.
     */
    Handler mHandler = new Handler();

    /**
     * Every 50 ms while isprogressing, reads the controller position in milliseconds and, when
     * playing, moves the visible lyric views and the audio progress bar to it. If mController is
     * null the loop ends, since the repost happens only inside that check.
     */
    Runnable mRunnable = new Runnable() {

        @Override
        public void run() {

            if (mController != null) {
                long curPosition = MediaControllerUtils.getCurrentPosition(mController);

                int curTime = (int) curPosition;

                if( playing) {
                    if (mLyricsView != null && mLyricsView.getVisibility() == View.VISIBLE){
                        mLyricsView.setCurrentTime(curTime);
                    }
                    if (mLyricsViewPreview != null && mLyricsViewPreview.getVisibility() == View.VISIBLE){
                        mLyricsViewPreview.setCurrentTime(curTime);
                    }
                    mAVProgress.setProgress(curTime);
                }

                if (isprogressing) {
                    mHandler.postDelayed(mRunnable, 50);
                }
            }

        }
    };

    private boolean isprogressing = false;



    /**
     * Spins the cover one full turn every 18 seconds, without end, starting from the saved angle
     * reduced modulo 360: 725 becomes 5, and each turn runs from 5 to 365.
     */
    private void startAnimator() {
        Logger.e("startAnimator");
        cancelAnimator();
        rotation = rotation % 360;
        animator = ObjectAnimator.ofFloat(mAudioCover, "rotation", rotation, rotation + 360);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(18000);
        animator.start();
    }

    /**
     * Saves the cover's current angle for the next startAnimator.
     */
    private void cancelAnimator() {
        Logger.e("cancelAnimator");
        if (animator != null) {
            animator.cancel();
        }
        rotation = mAudioCover.getRotation();
    }


    /**
     * Removing pending callbacks first keeps a single loop running even if PLAYING arrives twice.
     */
    private void startProgress() {
        Logger.e("startProgress");
        mHandler.removeCallbacks(mRunnable);
        isprogressing = true;
        mHandler.post(mRunnable);
    }

    /**
     * With isprogressing cleared, the loop does not repost.
     */
    private void stopProgress() {
        Logger.e("stopProgress");
        mHandler.removeCallbacks(mRunnable);
        isprogressing = false;
    }


    //buffer progress
    boolean isLoading = false;
    /**
     * Drives the simulated loading progress started by showLoading.
     */
    private Disposable timerDisposable;

    /**
     * Marks loading and shows the full-screen or preview indicator, depending on whether the
     * fragment is added; fullScreen and preview later read isLoading to move it. Earlier timers
     * are released first, so only one progress run exists.
     */
    @Override
    public void showLoading(boolean b) {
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
        // When b is true, the net speed timer starts and progress counts from 0 to 100, one step
        // every 100 ms starting at once, reaching 100 after 10 seconds.
        if(b) {
            mNetSpeedTimer.startSpeedTimer();
            timerDisposable = Observable
                    .intervalRange(0, 101, 0, 100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        int progress = aLong.intValue();
                        setLoadingProgress(progress);
                    });
        }
    }

    /**
     * Disposes the progress run and stops the net speed timer, once it exists.
     */
    private void releaseTimer(){
        DisposableUtils.safeDisposable(timerDisposable);
        if(mNetSpeedTimer != null){
            mNetSpeedTimer.stopSpeedTimer();
        }
    }

    /**
     * Updates only the visible indicator copy, so ticks arriving after hideLoading change nothing
     * on screen.
     */
    @Override
    public void setLoadingProgress(int i) {
        if (mProgress.getVisibility() == View.VISIBLE) {
            mProgress.setCurProgress(i);
        }
        if (mProgressPreview.getVisibility() == View.VISIBLE) {
            mProgressPreview.setCurProgress(i);
        }
    }

    /**
     * Hides all loading indicators and speed views and stops the net speed timer.
     */
    @Override
    public void hideLoading() {
        isLoading = false;
        mProgress.setVisibility(View.GONE);
        mProgressPreview.setVisibility(View.GONE);
        mSpeedView.setVisibility(View.GONE);
        mSpeedPreview.setVisibility(View.GONE);

        if(mNetSpeedTimer != null){
            mNetSpeedTimer.stopSpeedTimer();
        }
    }

    //Net Speed Loading
    private NetSpeedTimer mNetSpeedTimer;
    /**
     * Handler(this) routes the timer's messages to handleMessage on this thread's looper; the
     * delay of 1000 and period of 2000 are passed to NetSpeedTimer as they are.
     */
    private void initSpeedTimerTask() {
        Handler handler = new Handler(this);
        mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), handler).setDelayTime(1000)
                .setPeriodTime(2000);
    }

    /**
     * Messages with what 101010 carry a speed string that both speed views show; returning false
     * lets the Handler's own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 101010: {
                String netSpeed = (String) message.obj;
                Logger.i(TAG, "current net speed  = " + netSpeed);
                mSpeedView.setText(netSpeed);
                mSpeedPreview.setText(netSpeed);
                break;
            }
        }
        return false;
    }



    /**
     * Media id of the last statistics report; starts empty.
     */
    String prePlay = "";
    /**
     * Hides loading, pauses playback if it was set up, and shows the order guide. It records an
     * order click event when there is a current media id, then opens the H5 order page with the
     * route's module and location ids.
     */
    private void toOrder() {

        hideLoading();

        if(mTransportControls != null){
            mTransportControls.pause();
        }

        mOrderGuide.setVisibility(View.VISIBLE);

        // 统计点击订购事件
        if(ValidatorUtils.isValid(mMediaId)) {
            CommonMediaInfo mediaInfo = MediaDataUtils.getUnManagedMediaInfo(mMediaId);
            // Concatenating with "" turns a null module or location id into the text "null".
            StatisticsDataUtils.addOrderEvent(mediaInfo.getMediaId(), mediaInfo.getMediaType(),
                    System.currentTimeMillis(), "go_order", "" + moduleId, "" + locationId);
        }

        ARouter.getInstance()
                .build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .navigation();

    }


    private void registerNetwork() {
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(mNetworkReceiver, filter);
    }

    private void unregisterNetwork() {
        this.unregisterReceiver(mNetworkReceiver);
    }

    /**
     * Created in initRecyclerView and reused for every row title.
     */
    private StringBuilderHolder sbh;

    /**
     * Label icons loaded in onCreate with their bounds set; convert picks one per row.
     */
    Drawable drawable_acc;
    Drawable drawable_mv;
    Drawable drawable_acc_mv;
}
