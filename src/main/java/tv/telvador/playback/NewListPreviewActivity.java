/*
 * Shows one playlist on a TV screen, plays its items through an injected playback manager and the
 * activity's MediaControllerCompat, and switches between a small preview and full-screen playback.
 * The list request runs in fetchListInfo. Its response goes first to initPlayer, which hands the
 * items to the manager and starts playback, and then to fillViews, which fills the header,
 * background and RecyclerView. Playback changes come back through mCallback, which moves the
 * playing marker, records play statistics and drives the cover spin, the lyric views and the
 * progress loop. Loading callbacks from PlaybackInterface show either the full-screen or the
 * preview loading widgets, chosen by whether mPlaybackFragment is added. Users whose VIP level is
 * 0 are paused and sent to an order page when they pick a song or open full-screen video.
 */
package tv.telvador.playback;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import butterknife.OnClick;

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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Random;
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
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.cache.CacheStateInfo;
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
import tv.telvador.ktv.FavoriteActivity;
import tv.telvador.playback.playback_fragment.PlaybackFragment;
import tv.telvador.playback.playbackmanager.impl.ListPreviewPlaybackManager;
import tv.telvador.playback.playbackmanager.port.PlaybackInterface;
import tv.telvador.playback.playbackmanager.util.MediaControllerUtils;
import tv.telvador.playback.utils.NetSpeed;
import tv.telvador.playback.utils.NetSpeedTimer;
import tv.telvador.playback.widget.BufferProgress;
import tv.telvador.playback.widget.KaraokeLyricsView;

/**
 * 列表预览界面
 */
@Route(path = "/playback/ListPreviewActivity")
public class NewListPreviewActivity extends FragmentActivity implements View.OnClickListener,
        PlaybackInterface, Handler.Callback {
    private String TAG = NewListPreviewActivity.class.getSimpleName();
    @BindView(R.id.newlist_background)
    ImageView mBackground;
    @BindView(R.id.list_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.newlist_preview_playing_container)
    View mPreviewContainer;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.newlist_preview_focus)
    View mPreviewFocus;
    @BindView(R.id.advertisement_view)
    ImageView mAd;
    @BindView(R.id.newlist_listimg)
    ImageView mListSinger;
    @BindView(R.id.audio_wrap_surface)
    View mAudioWrap;
    @BindView(R.id.audio_wrap_surface_preview)
    View mAudioWrapPreview;
    @BindView(R.id.audio_cover)
    SimpleDraweeView mAudioCover;
    @BindView(R.id.audio_cover_preview)
    SimpleDraweeView mAudioCoverPreview;
    @BindView(R.id.lyrics_view)
    KaraokeLyricsView mLyricsView;
    @BindView(R.id.lyrics_view_preview)
    KaraokeLyricsView mLyricsViewPreview;
    @BindView(R.id.audio_progress)
    ProgressBar mAVProgress;
    @BindView(R.id.buffer_progress)
    BufferProgress mProgress;
    @BindView(R.id.buffer_progress_preview)
    BufferProgress mProgressPreview;
    @BindView(R.id.speed_view)
    TextView mSpeedView;
    @BindView(R.id.speed_view_preview)
    TextView mSpeedPreview;
    @BindView(R.id.audio_bg)
    SimpleDraweeView mAudioBg;
    @BindView(R.id.audio_bg_preview)
    SimpleDraweeView mAudioBgPreview;
    @BindView(R.id.info_container)
    View mInfoContainer;
    @BindView(R.id.songs_name)
    TextView mMusic;
    @BindView(R.id.songs_num)
    TextView mSongsNum;
    @BindView(R.id.introduction)
    TextView mIntroduction;
    @BindView(R.id.speed_view_order)
    View mOrderGuide;
    /**
     * Route extra naming the playlist that fetchListInfo requests; it is also reported in every
     * statistics call, and RecommendClick overwrites it before relaunching this screen.
     */
    @Autowired
    long listId = 0L;
    @Autowired
    String moduleId; //推荐模块的ID，跳转页面时需要传这个参数
    @Autowired
    String locationId; //推荐模块的位置，跳转页面时需要传这个参数
    /**
     * 3 makes fetchListInfo use MainAPI.getPlaylistInfo, and any other value uses the recommend
     * API with videoType; 11 also changes the reported source label to "RecList".
     */
    @Autowired
    int contentType = 3; //点击跳转进来的，默认为3
    /**
     * Sent to the recommend API on entry, then overwritten with the current item's media type by
     * statisticsVideoPlayData and toOrder.
     */
    @Autowired
    String videoType = "";
    @Inject
    RecommendAPI mRecommendAPI;
    @Inject
    MiniProgramAPI mMiniProgramAPI;
    @Inject
    UserRepo mUserRepo;
    @Inject
    MainAPI mMainAPI;
    /**
     * Bound to this activity in onCreate, given the list and surface on the first initPlayer call,
     * and released in every onPause.
     */
    @Inject
    ListPreviewPlaybackManager mPlaybackManager;
    @Inject
    CacheAudioManager mCacheAudioManager;
    @Inject
    CacheManager mCacheManager;
    @Inject
    UserPointRepo mPointRepo;
    @Inject
    UserPointAPI mUserPointAPI;
    @Inject
    StatsRepo mStatsRepo;
    /**
     * Filled asynchronously by getUserPointInfo and null until that request succeeds;
     * saveVideoPlayTime does nothing while it is null.
     */
    private UserPoint mUserPoint;

    /**
     * Broadcast action sent once the stored play total reaches PLAY_TIME.
     */
    public static final String ADD_USER_POINT = "tv.telvador.internet.action.ADD_USER_POINT";
    /**
     * Compared against a total built from whole seconds (playTime / 1000 in
     * statisticsVideoPlayData), so 600 here means 600 seconds of play.
     */
    private static final long PLAY_TIME = 600;
    /**
     * SharedPreferences file holding the running "duration" total across launches.
     */
    private static final String VIDEO_PLAY_DATABASE = "VideoPlayTime";

    /**
     * Starts true and is recomputed in initPlayer: a list whose content type is 0 switches the
     * screen to audio mode, which shows cover art and lyrics instead of the video surface.
     */
    private boolean mVideoMode = true;
    /**
     * Registered in onResume and unregistered in onPause, so each resume is paired with exactly
     * one unregister.
     */
    private BroadcastReceiver mNetworkReceiver = new NetworkReceiver();
    private PlaybackFragment mPlaybackFragment;
    private FragmentManager mFragmentManager;
    SingleTypeAdapter<VideoInfo> mAdapter;
    /**
     * mPreview keeps the layout's own params object for the preview container, and mFullScreen
     * fills the parent; fullScreen and preview swap the container between the two.
     */
    ConstraintLayout.LayoutParams mPreview;
    ConstraintLayout.LayoutParams mFullScreen;
    /**
     * Null until the list arrives; the row play button and play() index into it by adapter
     * position.
     */
    List<VideoInfo> mVideoInfos;
    /**
     * Media id resolved from the current item's stored info; used in statistics and compared with
     * prePlay to count repeats.
     */
    String mediaId;

    /**
     * Starts empty so that no row shows the playing icon before an item is chosen.
     */
    private String mMediaId = "";//记录id，动态判断UI

    /**
     * Both are set only on the first initPlayer call and stay null before the list arrives, which
     * is why onStart and toOrder check them.
     */
    private MediaControllerCompat mController;
    private MediaControllerCompat.TransportControls mTransportControls;

    MediaMetadataCompat mMediaMetadata;
    PlaybackStateCompat mPlaybackState;

    /**
     * Supplies the builder used to compose each row's numbered title.
     */
    private StringBuilderHolder sbh;

    /**
     * Created in initSpeedTimerTask and started only by showLoading; its readings arrive in
     * handleMessage.
     */
    private NetSpeedTimer mNetSpeedTimer;
    /**
     * Drives the 0 to 100 loading count started by showLoading.
     */
    private Disposable timerDisposable;
    Drawable drawable_acc,drawable_mv,drawable_acc_mv;//歌曲类型手绘
    /**
     * Lyric polling subscription from showAudioCover; replaced on each new cover and cancelled by
     * releaseAudio.
     */
    private Disposable disposable;

    /**
     * Tells initPlayer whether the manager has already been configured; after the first list,
     * later lists reset the playlist instead.
     */
    boolean isInstalled = false;

    /**
     * playCount starts at 1 and grows by one each time statisticsVideoPlayData reports the same
     * mediaId as the previous report held in prePlay.
     */
    String prePlay = "";
    int playCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this screen is visible, since playback can run without
        // user input.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_newlist_preview);

        inject();

        mPlaybackManager.bindActivity(this);
        mPreviewFocus.setOnClickListener(this);

        initFragment();
        initSurfaceLayoutParams();
        initRecyclerView();

        // Three independent requests start here; their results arrive on their own schedule and
        // none waits for another.
        getUserPointInfo(mUserRepo.getUserId());
        fetchListInfo(listId);
        pullAdInfo();

        // setCompoundDrawables draws using each drawable's own bounds, so the three label
        // drawables get bounds here before any row uses them.
        drawable_acc = getResources().getDrawable(R.drawable.ic_label_acc);
        //调用setBounds方法绘制图片的大小，放在哪个坐标
        //这里Drawable对象的长、宽已经是设定好的，而不一定为原图大小。
        drawable_acc.setBounds(0, 0, drawable_acc.getMinimumWidth(), drawable_acc.getMinimumHeight());

        drawable_mv = getResources().getDrawable(R.drawable.ic_label_mv);
        //调用setBounds方法绘制图片的大小，放在哪个坐标
        //这里Drawable对象的长、宽已经是设定好的，而不一定为原图大小。
        drawable_mv.setBounds(0, 0, drawable_mv.getMinimumWidth(), drawable_mv.getMinimumHeight());

        drawable_acc_mv = getResources().getDrawable(R.drawable.ic_label_acc_mv);
        //调用setBounds方法绘制图片的大小，放在哪个坐标
        //这里Drawable对象的长、宽已经是设定好的，而不一定为原图大小。
        drawable_acc_mv.setBounds(0, 0, drawable_acc_mv.getMinimumWidth(), drawable_acc_mv.getMinimumHeight());

        // Only builds the timer; it starts counting when showLoading is called with isEnterPlay
        // set.
        initSpeedTimerTask();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onPause releases the playback manager, so VIP users get playback resumed here; before
        // the first list arrives mTransportControls is still null and nothing is resumed.
        if (isVip()) {
            mOrderGuide.setVisibility(View.GONE);
            if (mTransportControls != null) {
                mTransportControls.play();
            }
        }

        // The callback is registered on every start and removed in onStop; initPlayer registers it
        // too once the controller exists.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            mediaController.registerCallback(mCallback);
        }

        // A list request cancelled in onStop before it delivered is sent again.
        if (fetchDisposable != null && fetchDisposable.isDisposed() && mVideoInfos == null) {
            fetchListInfo(listId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume opens a new page visit stamped with wall-clock time, while the stay duration
        // is measured from the monotonic clock saved in statisticsTime.
        mPageVisit = new PageVisit(listId, "list", System.currentTimeMillis());
        statisticsTime = SystemClock.elapsedRealtime();
        UmsAgent.onResume(this);
        // Network receiver lives only between onResume and onPause.
        registerNetwork();
    }

    long statisticsTime;
    PageVisit mPageVisit;

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlaybackManager != null) {
            // Releasing here means returning to the screen needs onStart's play call to continue.
            mPlaybackManager.release();
        }

        if (mPageVisit != null) {
            // Stay time in milliseconds since the matching onResume.
            mPageVisit.setStayTime(SystemClock.elapsedRealtime() - statisticsTime);
            mStatsRepo.addPageVisit(mPageVisit);
        }
        UmsAgent.onPause(this);
        unregisterNetwork();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the lyric polling, the loading count and the speed timer, detaches the controller
        // callback, and cancels an in-flight list request, which onStart sends again.
        releaseAudio();
        releaseTimer();
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            mediaController.unregisterCallback(mCallback);
        }
        DisposableUtils.safeDisposable(fetchDisposable);
    }

    private void inject() {
        // ARouter fills the @Autowired route extras, Dagger fills the @Inject members, and
        // ButterKnife binds the @BindView fields from the content view set just before.
        ARouter.getInstance().inject(this);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
    }

    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        // The fragment is created once but not added; whether it is added is the flag that every
        // method here uses to tell full screen from preview.
        mPlaybackFragment = PlaybackFragment.newInstance(0);
    }

    private void initSurfaceLayoutParams() {
        // Keeps the original params object so preview() can put the container back exactly as laid
        // out.
        mPreview = (ConstraintLayout.LayoutParams) mPreviewContainer.getLayoutParams();
        mFullScreen = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initRecyclerView() {
        sbh = new StringBuilderHolder();
        // Binds one row: artist, numbered title with a type label, focus styling, the favourite
        // and play buttons, and the playing marker.
        mAdapter = new SingleTypeAdapter<VideoInfo>(this, R.layout.item_newlist_preview) {
            @Override
            public void convert(int position, RecyclerViewHolder holder, VideoInfo item) {
                View rootView =  holder.getRootView();
                TextView name = holder.get(R.id.txt_name);
                TextView artist_name = holder.get(R.id.artist_name);
                ImageView song_like = holder.get(R.id.song_like);
                ImageView songs_play = holder.get(R.id.songs_play);

                artist_name.setText(item.getArtistName());
                // Only the first row decides the big side image: an artist name that differs from
                // the playlist title gives the list image, and a match gives the singer image.
                // listTitle is set in fillViews before rows are added.
                if(position == 0){
                    artistName = item.getArtistName();
                    if(!listTitle.equals(artistName)){
                        Glide.with(NewListPreviewActivity.this).load(R.drawable.bg_list)
                                .into(mListSinger);
                    }else{
                        Glide.with(NewListPreviewActivity.this).load(R.drawable.bg_singers)
                                .into(mListSinger);
                    }
                }

                SimpleDraweeView preview_playing = holder.get(R.id.preview_playing);

                // Shared by both row buttons, so the row and both buttons show as selected while
                // either button has focus and unselected once neither does.
                View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(!song_like.isFocused() && !songs_play.isFocused()){
                            name.setVisibility(View.VISIBLE);
                            rootView.setSelected(false);
                            songs_play.setSelected(false);
                            song_like.setSelected(false);
                        }else{
                            name.setVisibility(View.VISIBLE);
                            rootView.setSelected(true);
                            songs_play.setSelected(true);
                            song_like.setSelected(true);
                        }
                    }
                };
                songs_play.setOnFocusChangeListener(onFocusChangeListener);
                song_like.setOnFocusChangeListener(onFocusChangeListener);

                // Adds the item to local favourites, posts the favourite list, shows a toast and
                // records a "favorite" action for this list.
                song_like.setOnClickListener(v->{
                    MediaDataUtils.addFavoriteMedia(item);
                    mMiniProgramAPI.postFavoritelist();
                    CustomToast.ToastMessage("收藏成功", getLayoutInflater().inflate(R.layout.activity_toast,
                            (ViewGroup) findViewById(R.id.toast_id), true), getApplicationContext());
                    StatisticsDataUtils.addActionData(mUserRepo.getUserId(), "",
                            moduleId, locationId, "favorite",
                            "video", item.getUuId(), "ListPreview",
                            listId+"",0L, 1, "", item.getGenre());

                });
                // Marks this row's item as current and redraws every row so the playing icon
                // moves, then asks to play that index; non-VIP users are sent to the order page
                // instead.
                songs_play.setOnClickListener(v -> {
                    VideoInfo videoInfo = mVideoInfos.get(position);
                    mMediaId = videoInfo.getUuId();
                    mAdapter.notifyDataSetChanged();
                    play(position);
                    setShowInfo(videoInfo);
                });

                // The playing icon shows only on the row whose uuid matches mMediaId.
                if (mMediaId.equals(item.getUuId())) {
                    preview_playing.setVisibility(View.VISIBLE);
                } else {
                    preview_playing.setVisibility(View.GONE);
                }
                // Label choice: a non-null video URL means MV and a non-zero accType means
                // accompaniment. For example, a video URL with accType 0 gets the MV label, and
                // both together get the combined label.
                boolean hasVideo = item.getVideoUrl() != null;
                boolean hasAcc = item.getAccType() != 0;

                name.setCompoundDrawablePadding(10);
                if(hasVideo && hasAcc){
                    name.setCompoundDrawables(null, null, drawable_acc_mv, null);
                }else if(hasVideo){
                    name.setCompoundDrawables(null, null, drawable_mv, null);
                }else if(hasAcc){
                    name.setCompoundDrawables(null, null, drawable_acc, null);
                }else{
                    name.setCompoundDrawables(null, null, null, null);
                }


                // Titles are numbered from 1, so position 0 with name "X" shows "1  X".
                name.setText(sbh.getStringBuilder().append(position + 1).append("  ").append(item.getName()).toString());

                // The title's selected state follows focus on the whole row.
                holder.getRootView().setOnFocusChangeListener((view, b) -> {
                    if (b) {
                        name.setSelected(true);
                    } else {
                        name.setSelected(false);
                    }
                });
            }

            @Override
            public long getItemId(int position) {
                return position;
            }
        };
        mAdapter.setHasStableIds(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // No item animator, so the frequent full redraws happen without change animations.
        mRecyclerView.setItemAnimator(null);
    }

    Disposable fetchDisposable;

    /**
     * Both branches feed the same handlers on the main thread; any error shows a toast and closes
     * the screen. The subscription is kept so onStop can cancel it and onStart can detect and
     * resend it.
     */
    private void fetchListInfo(long listId) {
        Logger.i("list ID = " + listId);
        Logger.i("contentType = " + contentType);
        Logger.i("videoType = " + videoType);
        if (contentType == 3) {
            fetchDisposable = mMainAPI.getPlaylistInfo(listId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(playlistInfo -> {
                        Logger.i("playList = " + playlistInfo);
                        initPlayer(playlistInfo);
                        fillViews(playlistInfo);
                    }, throwable -> {
                        Log.e(TAG, "fetchConcertInfo: ", throwable);
                        CustomToast.ToastMessage("网络异常", getLayoutInflater().inflate(R.layout.activity_toast,
                                (ViewGroup) findViewById(R.id.toast_id), true), getApplicationContext());
                        finish();
                    });
        } else {
            fetchDisposable = mRecommendAPI.getRersonalityList(videoType, listId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(playlistInfo -> {
                        Logger.i("playList2 = " + playlistInfo);
                        initPlayer(playlistInfo);
                        fillViews(playlistInfo);
                    }, throwable -> {
                        Log.e(TAG, "fetchConcertInfo2: ", throwable);
                        CustomToast.ToastMessage("网络异常", getLayoutInflater().inflate(R.layout.activity_toast,
                                (ViewGroup) findViewById(R.id.toast_id), true), getApplicationContext());
                        finish();
                    });
        }
    }

    private String listTitle;
    private String artistName;

    private void fillViews(final PlaylistInfo playlistInfo) {
        // A null list leaves the header and rows untouched.
        if (playlistInfo == null) return;
        mMusic.setText(playlistInfo.getTitle());
        listTitle = playlistInfo.getTitle();
        mIntroduction.setText(playlistInfo.getIntro());
        // mVideoInfos is assigned even when the list is empty, so row clicks and play() see the
        // same list the adapter was given.
        mVideoInfos = playlistInfo.getVideoInfos();
        List<VideoInfo> videoInfos = playlistInfo.getVideoInfos();
        if (videoInfos != null && videoInfos.size() > 0) {
            // For example, 12 items show "共12首歌".
            mSongsNum.setText("共" + videoInfos.size() + "首歌");
            // The first item's genre, lower-cased so "KTV" also matches, picks the background;
            // "ktv" and "eg" turn the fragment's pure-mic flag on and every other genre turns it
            // off.
            String genre = videoInfos.get(0).getGenre().toLowerCase();
            switch (genre) {
                case "ktv":
                    Glide.with(this).load(R.drawable.bg_newlist_preview_ktv)
                            .into(mBackground);
                    mPlaybackFragment.setIsPureMic(true);
                    break;
                case "eg":
                    Glide.with(this).load(R.drawable.bg_list_preview_child)
                            .into(mBackground);
                    mPlaybackFragment.setIsPureMic(true);
                    break;
                default:
                    Glide.with(this).load(R.drawable.bg_list_preview_gcw)
                            .into(mBackground);
                    mPlaybackFragment.setIsPureMic(false);
                    break;
            }
            // The first item becomes current before the rows are appended.
            setShowInfo(videoInfos.get(0));
            mAdapter.addDatas(videoInfos);
        }
    }

    private void setShowInfo(VideoInfo videoInfo) {
        // In video mode only mMediaId changes. In audio mode the cover and lyrics are reloaded,
        // and the current layout, full screen when the fragment is added and preview otherwise, is
        // applied again so the audio panels match.
        if (videoInfo == null) {
            return;
        }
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

    @SuppressLint("CheckResult")
    private void pullAdInfo() {
        // Requests an ad image for the slot and size given here and loads its URL into mAd on the
        // main thread; failures are only logged.
        MCAD.getInstance().getAD(this, "TV640100",640,100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adInfo -> {
                    showAd(adInfo.getImgurl());
                }, e -> Log.e(TAG, "pullAdInfo: ", e));
    }

    private void showAd(String imgUrl) {
        Glide.with(this)
                .load(imgUrl)
                .into(mAd);
    }

    private void initSpeedTimerTask() {
        // The Handler is created with this activity as its callback, so the timer's messages reach
        // handleMessage.
        Handler handler = new Handler(this);
        mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), handler)
                .setDelayTime(1000).setPeriodTime(2000);
    }

    @OnClick(R.id.Favorite_Song)
    public void LikeClick(View view) {
        // Opens the favourites screen on top of this one.
        startActivity(new Intent(this, FavoriteActivity.class));
    }

    @OnClick(R.id.Recommend_Song)
    public void RecommendClick(View view) {
        // Picks one id from this array at random, reopens this same route with it, and closes the
        // current screen.
        int[] ids = {184, 183, 182, 181, 180, 179, 177, 178};
        Random random = new Random();
        listId = ids[random.nextInt(ids.length)];
        ARouter.getInstance()
                .build("/playback/ListPreviewActivity")
                .withLong("listId", listId)
                .navigation();
        finish();
    }

    /**
     * Set by showLoading and cleared by hideLoading; fullScreen and preview read it to move the
     * visible loading widgets.
     */
    boolean isLoading = false;// 判断视频是否处于加载状态

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While full screen is shown, any D-pad key brings up the playback controls and is
        // consumed; in preview, or for other keys, normal handling and focus movement apply.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                &&
                (keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
                        keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                        keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ||
                        keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
            Logger.i("onKeyDown");
            if (mPlaybackFragment.isAdded()) {
                Logger.i("showPlaybackControls");
                mPlaybackFragment.showPlaybackControls();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean isVip() {
        // Any VIP level above 0 counts as VIP.
        return mUserRepo.getVipLevel() > 0;
    }

    @SuppressLint("CheckResult")
    private void getUserPointInfo(String mUserId) {
        Logger.i("getUserPointInfo:" + mUserId);
        // No scheduler is set, so the consumer runs wherever the API emits; the converted result
        // is kept in mUserPoint, and a null result leaves it unchanged.
        mUserPointAPI.getUserAccountInfo(mUserId).subscribe(new Consumer<UserPointInfo>() {
            @Override
            public void accept(UserPointInfo userPointInfo)
                    throws Exception {
                if (userPointInfo == null) {
                    return;
                }
                mUserPoint = changeUserPointInfo(userPointInfo);
            }
        }, e -> Logger.e("getUserAccountInfo: " + e));
    }

    /**
     * Copies the five account fields into a UserPoint; only videoPlay is read in this class.
     */
    private UserPoint changeUserPointInfo(UserPointInfo userPointInfo) {
        Logger.i("saveUserPointInfo:" + userPointInfo.toString());
        UserPoint userPoint = new UserPoint();
        userPoint.setUserId(userPointInfo.getUserId());
        userPoint.setLevel(userPointInfo.getLevel());
        userPoint.setPoints(userPointInfo.getPoints());
        userPoint.setSign(userPointInfo.getSign());
        userPoint.setVideoPlay(userPointInfo.getVideoPlay());
        return userPoint;
    }

    private void saveVideoPlayTime(long time) {
        // Runs only when account info has loaded and its videoPlay is 0. Seconds are added to the
        // stored total, for example 550 stored plus 60 gives 610, which reaches 600 and sends the
        // broadcast. Each later call sends it again while mUserPoint still reports videoPlay 0.
        if (mUserPoint != null && mUserPoint.getVideoPlay() == 0) {
            SharedPreferences sp = getSharedPreferences(VIDEO_PLAY_DATABASE, MODE_PRIVATE);
            long duration = sp.getLong("duration", 0);
            duration = duration + time;
            Logger.i("duration:" + duration);
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong("duration", duration);
            editor.apply();
            if (duration >= PLAY_TIME) {
                Intent intent = new Intent(ADD_USER_POINT);
                sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mPlaybackFragment.isAdded()) {
            preview();
        } else {
            statisticsVideoPlayData();
            super.onBackPressed();
        }
    }

    MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata == null) {
                return;
            }
            // A switch to a different media id, after a known previous one, shows the order guide
            // to non-VIP users.
            if (mMediaMetadata != null && !mMediaMetadata.getString
                    (MediaMetadataCompat.METADATA_KEY_MEDIA_ID).equals(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) && !isVip()) {
                mOrderGuide.setVisibility(View.VISIBLE);
            }

            // Must run before mMediaMetadata is replaced, so the statistics describe the track
            // that just ended.
            statisticsVideoPlayData();

            mMediaMetadata = metadata;
            mMediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            // Redraws rows so the playing icon follows the new item.
            mAdapter.notifyDataSetChanged();
            long duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            // The bar uses the duration in milliseconds, which matches the millisecond positions
            // set by mRunnable.
            mAVProgress.setMax((int) duration);
            showAudioCover(mMediaId);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            mPlaybackState = state;
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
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
                case PlaybackStateCompat.STATE_BUFFERING:
                    playing = false;
                    break;
            }
        }
    };

    private boolean playing = false;

    private void initPlayer(PlaylistInfo list) {
        // A response arriving after the screen began finishing is ignored.
        if (isFinishing()) {
            return;
        }
        if (list == null) {
            return;
        }
        // The list is stored as the temporary media list and read back as unmanaged copies for the
        // manager.
        MediaDataUtils.createListTempList(list);
        List<CommonMediaInfo> mediaInfoList = MediaDataUtils.getUnManagedTempList();
        mVideoMode = (list.getContentType() != 0);

        boolean vip = mUserRepo.getVipLevel() > 0;
        try {
            if (!isInstalled) {
                isInstalled = true;
                // The first call configures the manager with the list starting at index 0, the
                // surface, this callback interface and the VIP flag, then takes the activity's
                // controller and starts play. Later calls stop, swap the list and play again. Any
                // exception is only printed.
                mPlaybackManager.setPlayList(mediaInfoList, 0);
                mPlaybackManager.setSurfaceView(mSurfaceView);
                mPlaybackManager.setPlaybackInterface(this);
                mPlaybackManager.setVip(vip);
                mController = MediaControllerCompat.getMediaController(NewListPreviewActivity.this);
                mTransportControls = mController.getTransportControls();
                mTransportControls.play();
            } else {
                mTransportControls.stop();
                mPlaybackManager.resetPlayList(mediaInfoList);
                mTransportControls.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registers the callback now that a controller may exist; before this, onStart may have
        // found none.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            mediaController.registerCallback(mCallback);
        }
    }

    @Override
    public void onClick(View v) {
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

    private void fullScreen() {
        // Video mode stretches the preview container over the screen; audio mode hides it and
        // shows the large audio panel. The fragment is added without a container view only if
        // absent, so repeated calls do not add it twice.
        if (mVideoMode) {
            mPreviewContainer.setLayoutParams(mFullScreen);
            mInfoContainer.setVisibility(View.GONE);
            mPreviewFocus.setVisibility(View.GONE);

            if (!mPlaybackFragment.isAdded()) {
                Logger.i("show mPlaybackFragment");
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                ft.add(mPlaybackFragment, "mPlaybackFragment").commit();
            }
        } else {
            mPreviewContainer.setVisibility(View.GONE);
            mInfoContainer.setVisibility(View.GONE);
            mPreviewFocus.setVisibility(View.GONE);

            mAudioWrap.setVisibility(View.VISIBLE);
            mAudioWrapPreview.setVisibility(View.GONE);

            if (!mPlaybackFragment.isAdded()) {
                Logger.i("show mPlaybackFragment");
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                ft.add(mPlaybackFragment, "mPlaybackFragment").commit();
            }
        }
        Logger.i("loading full = " + isLoading);
        // A load already in progress moves to the full-screen progress and speed widgets.
        if (isLoading) {
            Logger.i("loading full");
            mProgress.setVisibility(View.VISIBLE);
            mProgressPreview.setVisibility(View.GONE);
            mSpeedView.setVisibility(View.VISIBLE);
            mSpeedPreview.setVisibility(View.GONE);
        }
    }

    private void preview() {
        // Undoes fullScreen: restores the saved params or the small audio panel, shows the info
        // and focus views, and removes the fragment.
        if (mVideoMode) {
            mPreviewContainer.setLayoutParams(mPreview);
            mInfoContainer.setVisibility(View.VISIBLE);
            mPreviewFocus.setVisibility(View.VISIBLE);
            mFragmentManager.beginTransaction().remove(mPlaybackFragment).commit();
        } else {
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
        // The fragment removal is committed asynchronously, so the redraw and the focus request
        // wait 32 ms to run after it has taken effect.
        mPreviewFocus.postDelayed(() -> {
            mAdapter.notifyDataSetChanged();
            mPreviewFocus.requestFocus();
        }, 32);
    }

    private void play(int position) {
        // VIP users ask the session to play the given index through a custom action; others are
        // sent to the order page.
        if (!isVip()) {
            toOrder();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_PLAY_INDEX", position);
            mTransportControls.sendCustomAction("ACTION_LIST_PLAY_BY_INDEX", bundle);
        }
        // Choosing an item other than the current one clears playing until the session reports the
        // new state.
        VideoInfo videoInfo = mVideoInfos.get(position);
        if (videoInfo != null && !mMediaId.equals(videoInfo.getUuId())) {
            playing = false;
        }
    }

    private void statisticsVideoPlayData() {
        Log.d(TAG, "statisticsVideoPlayData: ");
        // C.TIME_UNSET marks a duration that is not known yet
        if (mMediaMetadata != null && mPlaybackState != null &&
                mMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) != C.TIME_UNSET) {
            // The stored media info, when found, supplies the media id and type used in the
            // records below.
            CommonMediaInfo unManagedMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
            if (unManagedMediaInfo != null) {
                mediaId = unManagedMediaInfo.getMediaId();
                videoType = unManagedMediaInfo.getMediaType();
            }
            long duration = mMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            long playTime = mPlaybackState.getPosition() + SystemClock.elapsedRealtime() - mPlaybackState.getLastPositionUpdateTime();
            long playDuration = playTime > 0 ? playTime / 1000 : 0;
            saveVideoPlayTime(playDuration);

            long current = System.currentTimeMillis();

            StatisticsDataUtils.addVideoPlayData(mediaId, playTime, duration,
                    isVip(), current);

            if(prePlay.equals(mediaId)){
                playCount += 1;
            }
            // contentType 11 is reported as "RecList" and every other value as "ListPreview".
            String contentFrom = contentType != 11 ? "ListPreview" : "RecList";
            StatisticsDataUtils.addPlayActionData(mUserRepo.getUserId(), contentType + "",
                    "video", mediaId, contentFrom,
                    String.valueOf(listId), playDuration, playCount, moduleId+"", locationId+"", videoType);

            prePlay = mediaId;
        }
    }

    /**
     * Expects stored info for this id; sets the sharp and blurred cover in both the full and
     * preview views, clears the lyrics, and cancels any earlier lyric poll.
     */
    private void showAudioCover(String mediaId) {
        Logger.i("showAudioCover mediaId = " + mediaId);
        CommonMediaInfo unManagedMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mediaId);
        String coverUrl = unManagedMediaInfo.getCoverUrl();
        if (coverUrl != null) {
            mAudioCover.setImageURI(coverUrl);
            mAudioCoverPreview.setImageURI(coverUrl);
            SimpleDraweeViewUtils.setBlurImage(this, mAudioBg, coverUrl);
            SimpleDraweeViewUtils.setBlurImage(this, mAudioBgPreview, coverUrl);
        }
        // 加载歌词
        mLyricsView.setMrcFile("");
        mLyricsViewPreview.setMrcFile("");
        releaseAudio();

        // Polls the lyric cache ten times, 500 ms apart, starting at once, so the last check
        // happens at 4500 ms. Because of observeOn, cacheLyric is called on the main thread. A
        // null state stops polling; a cached state loads the file into both lyric views. If
        // neither occurs, the lyrics stay empty.
        disposable = Observable.intervalRange(0, 10, 0, 500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(along -> {
                    Logger.i("查询歌词状态: " + mediaId);
                    CacheStateInfo cacheStateInfo = mCacheManager.cacheLyric(mediaId);
                    if (cacheStateInfo == null) {
                        Logger.i("缓存失败");
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    } else {
                        // 2: lyric cached successfully
                        if (cacheStateInfo.getCacheState() == 2) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            Logger.i("歌词下载成功");
                            String path = cacheStateInfo.getPath();
                            Logger.i("歌词地址 = " + path);
                            mLyricsView.setMrcFile(path);
                            mLyricsViewPreview.setMrcFile(path);
                        }
                    }
                }, throwable -> Logger.i("歌词下载失败 " + throwable));
    }

    private void releaseAudio() {
        // Cancels only the lyric polling subscription.
        DisposableUtils.safeDisposable(disposable);
    }

    /**
     * Created during construction on the main thread, so mRunnable runs there.
     */
    Handler mHandler = new Handler();

    /**
     * Runs every 50 ms while isprogressing is set. When playing, it pushes the current position
     * into whichever lyric views are visible and into the progress bar. If mController is null it
     * returns without reposting, which ends the loop.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mController == null) {
                return;
            }
            int currentPosition = (int) MediaControllerUtils.getCurrentPosition(mController);
            if (playing) {
                if (mLyricsView != null && mLyricsView.getVisibility() == View.VISIBLE) {
                    mLyricsView.setCurrentTime(currentPosition);
                }
                if (mLyricsViewPreview != null && mLyricsViewPreview.getVisibility() == View.VISIBLE) {
                    mLyricsViewPreview.setCurrentTime(currentPosition);
                }
                mAVProgress.setProgress(currentPosition);
            }
            if (isprogressing) {
                mHandler.postDelayed(this, 50);
            }
        }
    };
    /**
     * Angle where the cover spin resumes after a pause.
     */
    private float rotation = 0;

    /**
     * One full turn every 18000 ms, linear and endless, starting from the saved angle. For
     * example, a cover stopped at 450 degrees restarts from 90 and turns to 450.
     */
    private void startAnimator() {
        Logger.i("startAnimator");
        cancelAnimator();
        rotation = rotation % 360;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mAudioCover, "rotation", rotation, 360 + rotation);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(18000);
        animator.start();
        this.animator = animator;
    }

    private ObjectAnimator animator;

    private void cancelAnimator() {
        Logger.i("cancelAnimator");
        // Saves the cover's current angle so the next start continues from where it stopped.
        if (animator != null) {
            animator.cancel();
        }
        rotation = mAudioCover.getRotation();
    }

    /**
     * Keeps mRunnable reposting itself; cleared by stopProgress.
     */
    private boolean isprogressing = false;

    private void startProgress() {
        Logger.i("startProgress");
        // Pending runs are removed before posting, so only one loop is ever queued.
        mHandler.removeCallbacks(mRunnable);
        isprogressing = true;
        mHandler.post(mRunnable);
    }

    private void stopProgress() {
        Logger.e("stopProgress");
        mHandler.removeCallbacks(mRunnable);
        isprogressing = false;
    }

    @Override
    public void showLoading(boolean isEnterPlay) {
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
        if (isEnterPlay) {
            mNetSpeedTimer.startSpeedTimer();
            timerDisposable = Observable.intervalRange(0, 101, 0, 100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(along -> setLoadingProgress((int) along.longValue()));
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
        if (mProgress.getVisibility() == View.VISIBLE) {
            mProgress.setCurProgress(progress);
        }
        if (mProgressPreview.getVisibility() == View.VISIBLE) {
            mProgressPreview.setCurProgress(progress);
        }
    }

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

    @Override
    public boolean handleMessage(Message msg) {
        // 101010: net speed update from NetSpeedTimer
        if (msg.what == 101010) {
            String netSpeed = (String) msg.obj;
            Log.i(TAG, "current net speed  = " + netSpeed);
            mSpeedView.setText(netSpeed);
            mSpeedPreview.setText(netSpeed);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    /**
     * Hides loading, pauses playback, shows the order guide, resolves the current item's media id
     * and type for the record, logs a click, and opens the order page with the module and location
     * ids.
     */
    private void toOrder() {
        Logger.i("toOrder");
        hideLoading();
        if (mTransportControls != null) {
            mTransportControls.pause();
        }
        mOrderGuide.setVisibility(View.VISIBLE);

        if (ValidatorUtils.isValid(mMediaId)) {
            CommonMediaInfo unManagedMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mMediaId);
            Logger.d("moduleId: " + moduleId);
            if (unManagedMediaInfo != null) {
                mediaId = unManagedMediaInfo.getMediaId();
                videoType = unManagedMediaInfo.getMediaType();
            }
        }

        StatisticsDataUtils.addCursorActionData(mUserRepo.getUserId(), moduleId, locationId, "click",
                "OrderPage", String.valueOf(listId), videoType);

        ARouter.getInstance()
                .build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .navigation();
    }

    private void registerNetwork() {
        // Listens for connectivity changes through the shared NetworkReceiver.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, filter);
    }

    private void unregisterNetwork() {
        unregisterReceiver(mNetworkReceiver);
    }

}
