/*
 * Shows an exit dialog with three recommended videos, in one of two modes chosen by the type
 * argument: 0 when leaving the app, any other value when leaving playback. onCreate injects
 * dependencies and watches the user so point info can load. onActivityCreated reads the type, sets
 * the title and fetches recommendations, which setVideoInfos writes into the three slots. Clicking
 * a slot opens or plays that video. Confirming records statistics, and in playback mode it also
 * adds watch time toward a point broadcast, then finishes the host activity. Playback mode needs
 * setVideoPlayInfo to supply the video details before its fetch can run.
 */
package tv.telvador.playback.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import tv.telvador.common.widget.TVFrameLayout;
import tv.telvador.common.widget.TVImageView;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.database.user.User;
import tv.telvador.data.database.user.UserPoint;
import tv.telvador.data.di.qualifiers.ChannelId;
import tv.telvador.data.realm.account.UserPointInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.playback.R;
import tv.telvador.playback.playbackmanager.puremic.PureMicAudioTrack;

/**
 * 退出推荐弹窗
 */

public class BackRecommendDialogFragment extends DialogFragment {

    private static final String KEY_RECOMMEND_TYPE = "key_rec_type";
    /**
     * Holds the latest recommendation list. It starts empty, so a click before data arrives fails
     * the size check and does nothing.
     */
    List<VideoInfo> mVideoInfos = new ArrayList<>();

    @BindView(R.id.txt_title)
    TextView mTitle;
    @BindView(R.id.imb_confirm)
    TVImageView mConfirm;

    @BindViews({R.id.sdv_rec1, R.id.sdv_rec2, R.id.sdv_rec3})
    List<SimpleDraweeView> mRecCovers;
    @BindViews({R.id.txt_rec1, R.id.txt_rec2, R.id.txt_rec3})
    List<TextView> mRecNames;
    @BindViews({R.id.fl_rec1, R.id.fl_rec2, R.id.fl_rec3})
    List<TVFrameLayout> mRecViews;

    Unbinder mUnbinder;
    /**
     * Read from the arguments in onActivityCreated, so it stays 0 until then.
     */
    int type;//0：退出推荐   1：播放退出推荐
    View rootView;
    @BindView(R.id.root_dialog)
    ConstraintLayout mRoot;

    @Inject
    @ChannelId
    String channelId;

    @Inject
    RecommendAPI mRecommendAPI;
    @Inject
    UserPointAPI mUserPointAPI;
    @Inject
    UserRepo mUserRepo;
    @Inject
    StatsRepo mStatsRepo;
    @Inject
    UserPointRepo mPointRepo;

    User mUser;

    /**
     * Start time in milliseconds, set by the host. Confirming in app-exit mode subtracts it from
     * the current time to report the time spent on the main page.
     */
    private long statisticsTime;
    /**
     * Threshold compared with the running total in the "duration" preference; reaching it sends
     * the point broadcast.
     */
    private static final long PLAY_TIME = 600L;
    private static final String TAG = "BackRecommendFragment";
    /**
     * Name of the SharedPreferences file that keeps the running total of playback time under the
     * key "duration".
     */
    private static final String VIDEO_PLAY_DATABASE = "VideoPlayTime";
    String videoId;

    String traceId;
    String prePage;
    /**
     * Playback duration given by setVideoPlayInfo. It is added to the stored total and also sent
     * with the behavior record.
     */
    long seconds;
    String moduleId;
    String locationId;
    String fileName;
    String videoType;

    /**
     * Set asynchronously from the account lookup; while it is null, saveVideoPlayTime records
     * nothing.
     */
    UserPoint mUserPoint;
    /**
     * Action of the broadcast sent once the accumulated playback time reaches PLAY_TIME.
     */
    public static final String ADD_USER_POINT = "tv.telvador.internet.action.ADD_USER_POINT";

    /**
     * Passes the type through the arguments so it survives when the framework re-creates the
     * fragment.
     */
    public static BackRecommendDialogFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RECOMMEND_TYPE, type);
        BackRecommendDialogFragment dialogFragment = new BackRecommendDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BackRecommendDialogStyle);
        // Injection must run before the next line uses mUserRepo.
        AndroidSupportInjection.inject(this);
        // Observing with this fragment as owner ties updates to its lifecycle, and each non-null
        // user triggers a fresh point-info request.
        mUserRepo.getUser().observe(this, user -> {
            mUser = user;
            if(user != null){
                getUserPointInfo(user.getId());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_back_recommend_dialog, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects creation through newInstance, because that is where the arguments come from.
        this.type = getArguments().getInt(KEY_RECOMMEND_TYPE);
        // The type must be set before init, which branches on it.
        init();
        // App-exit mode sets a drawable on the inflated root, while playback mode sets a color on
        // the bound root layout.
        if (type == 0) {
            rootView.setBackgroundResource(R.drawable.bg_recommend_dialog);
        } else {
            mRoot.setBackgroundResource(R.color.color_bb000000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes confirm the focused control each time the dialog resumes.
        mConfirm.requestFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners. After this the view fields are null, which
        // setVideoInfos checks for mRecCovers.
        mUnbinder.unbind();
    }

    @SuppressLint("CheckResult")
    private void getUserPointInfo(String userId) {
        Logger.i("getUserPointInfo:" + userId);
        // A null account leaves mUserPoint unchanged, and errors are only logged.
        mUserPointAPI.getUserAccountInfo(userId)
                .subscribe(accountInfo -> {
                    if(accountInfo == null){
                        return;
                    }
                    mUserPoint = changeUserPointInfo(accountInfo);
                }, throwable -> Logger.e(TAG, "getUserAccountInfo: " + throwable));
    }

    @NonNull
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

    @SuppressLint("CheckResult")
    private void init() {
        // The app-exit list needs no user or video, so it is fetched at once.
        if (type == 0) {//推荐弹窗
            mTitle.setText("大家都在看");
            mRecommendAPI.getExitAppRecommendVideos()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setVideoInfos,
                            throwable -> Logger.e(TAG, "getExitAppRecommendVideos: " + throwable));
        } else {//播放时弹窗
            mTitle.setText("猜你喜欢");
            // This call returns early while videoType is null; setVideoPlayInfo calls it again
            // once the video details are set.
            fetchPlayRecommendVideos();
        }
    }

    /**
     *  内部调用设置videoId等相关参数之后
     */
    @SuppressLint("CheckResult")
    private void fetchPlayRecommendVideos() {
        Logger.i("fetchPlayRecommendVideos");
        // A missing user id or video type skips the request silently.
        if (mUserRepo == null || mUserRepo.getUserId() == null || videoType == null) {
            return;
        }
        // setVideoPlayInfo can run before the fragment is added, so the request is skipped in that
        // case.
        if(!isAdded()){
            return;
        }
        // Results are delivered on the main thread because setVideoInfos updates views.
        mRecommendAPI.getExitPlayRecommendVideos(mUserRepo.getUserId(), videoType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setVideoInfos,
                        throwable -> Logger.e(TAG, "getExitPlayRecommendVideos: " + throwable));
    }

    /**
     * Fills the three slots from the first three entries. With 5 items, items 0 to 2 are shown and
     * 3 and 4 are ignored. With 2 items no slot is filled, yet the list is still kept, so clicks
     * on slots 0 and 1 still find a video.
     */
    private void setVideoInfos(List<VideoInfo> videoInfos){
        if(videoInfos == null){
            return;
        }
        mVideoInfos = videoInfos;
        if (mVideoInfos.size() >= 3) {
            for (int i = 0; i < 3; i++) {
                VideoInfo videoInfo = mVideoInfos.get(i);
                // A null entry stops the filling, so the slots after it keep their previous
                // content.
                if (videoInfo == null)
                    return;
                // mRecCovers is null after unbind, so results that arrive after the view is
                // destroyed are dropped.
                if (mRecCovers == null)
                    return;
                mRecCovers.get(i).setImageURI(videoInfo.getCoverPath());
                mRecNames.get(i).setText(videoInfo.getName());
            }
        }
    }

    private void postStatistics() {
        // mUser is null until the user LiveData has delivered a user.
        if (mUser != null) {
            mStatsRepo.exitApp(mUser.getId());
        }
    }
    /**
     * 销毁纯麦
     */
    private void dInitPureMic(){
        // Any exception from the teardown is printed and swallowed, so confirming still dismisses
        // the dialog and finishes the activity.
        try {
            Logger.i("注销纯麦初始化");
            PureMicAudioTrack.mayDInit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void saveVideoPlayTime() {
        Context context = getContext();
        if (context == null)
            return;
        // Time counts toward points only when the account info has loaded and its videoPlay value
        // is 0.
        if (mUserPoint == null || mUserPoint.getVideoPlay() != 0) {
            return;
        }
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sp = context.getSharedPreferences(VIDEO_PLAY_DATABASE, 0);
        long videoPlayTime = sp.getLong("duration", 0);
        // Example: a stored 550 plus seconds of 60 gives 610, which reaches 600 and sends the
        // broadcast; the total is not reset here.
        videoPlayTime += seconds;
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("duration", videoPlayTime);
        edit.apply();
        if (videoPlayTime >= PLAY_TIME) {
            Intent intent = new Intent(ADD_USER_POINT);
            context.sendBroadcast(intent);
        }
    }

    @OnClick({R.id.fl_rec1, R.id.fl_rec2, R.id.fl_rec3})
    void onRecClick(View view) {
        // Finds the slot index from the clicked frame's position in the bound list, so fl_rec1
        // gives 0.
        int pos = mRecViews.indexOf(view);
        // Ignores clicks on slots that have no matching entry in the current list.
        if (mVideoInfos.size() > pos) {
            VideoInfo videoInfo = mVideoInfos.get(pos);
            if (type == 0) {//直接跳转到播放页面
                // App-exit mode opens the playback screen directly, tagged "backRecommend" as its
                // source.
                ARouterUtils.recommentToPlaybackActivity(videoInfo, "backRecommend");
            } else {
                // Records the behavior for the current video before switching to the new one.
                saveBehaviorData();
                // The controller is null when the host activity has none set; then nothing plays,
                // but the dialog still dismisses.
                MediaControllerCompat mController = MediaControllerCompat.getMediaController(getActivity());
                if (mController != null) {
                    // Stores the chosen video's info, then asks the controller to play it by its
                    // uuid, with the trace id in the extras.
                    MediaDataUtils.addMediaInfo(videoInfo);
                    Bundle bundle = new Bundle();
                    bundle.putString("traceId", "backRecommend");
                    mController.getTransportControls().playFromMediaId(videoInfo.getUuId(), bundle);
                }
            }
            dismiss();
        }
    }

    @OnClick(R.id.imb_confirm)
    void onConfirmClick() {
        Logger.e("确定退出");
        if (type == 0) {
            // Reports the time spent on the main page since the start time given by
            // setStatisticsTime.
            StatisticsDataUtils.addPageData("main", System.currentTimeMillis() - statisticsTime);
            dInitPureMic();
            postStatistics();
        } else {
            // Both calls use the values supplied earlier by setVideoPlayInfo.
            saveVideoPlayTime();
            saveBehaviorData();
        }
        dismiss();
        // Finishes the host; requireNonNull throws if the fragment is already detached.
        Objects.requireNonNull(getActivity()).finish();
    }

    @OnClick(R.id.imb_cancel)
    void onCancelClick() {
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling only closes the dialog, and no statistics are recorded.
        dismiss();
    }

    /**
     * Playback mode must call this to supply the video's identity and tracking values. The second
     * parameter is the video type, not the dialog mode. It ends by fetching recommendations, which
     * can now pass the videoType check.
     */
    public void setVideoPlayInfo(String id, String type, String traceId, String prePage,
                                 long seconds, String moduleId, String locationId, String filename) {
        this.videoId = id;
        this.videoType = type;
        this.traceId = traceId;
        this.prePage = prePage;
        this.seconds = seconds;
        this.moduleId = moduleId;
        this.locationId = locationId;
        this.fileName = filename;
        fetchPlayRecommendVideos();
    }

    public void setStatisticsTime(long statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    private void saveBehaviorData() {
        // Logs one "play" action of kind "video" with the values from setVideoPlayInfo; values
        // never set go in as null, and seconds as 0.
        StatisticsDataUtils.addActionData(mUserRepo.getUserId(),traceId,moduleId,locationId,"play","video",
                videoId,prePage,fileName,seconds, 1,"",videoType);
    }
}
