/*
 * Shows one work as a playable track: it loads the work's cover, name and heat count and the
 * user's nickname into bound views, plays the work's MP3 through an McExoPlayer, and hosts a fans
 * list and a gift panel as child fragments. Data arrives through setPhoneWorksInfo and
 * setPhoneUserInfo and is applied once the fragment is added. Player state callbacks drive the
 * play/pause icon, a progress bar polled every 50 ms and a spinning cover. A sent gift adds a
 * temporary image to the root ConstraintLayout, which AnimatorUtils moves along a path and hands
 * back through animatorEnd for removal.
 */
package tv.telvador.mocca.maichang.works_play;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;
import com.gcssloop.mcplayer.McExoPlayer;
import com.gcssloop.mcplayer.port.SimpleStateChangedListener;
import com.gcssloop.util.density.DensityUtils;
import com.gcssloop.widget.RCRelativeLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.Objects;

import javax.inject.Inject;

import tv.telvador.common.utils.AnimatorUtils;
import tv.telvador.data.api.bean.activity.ActivityInfo;
import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.utils.ValidatorUtils;
import tv.telvador.mocca.R;
import tv.telvador.mocca.maichang.works_play.fans.FansFragment;
import tv.telvador.mocca.maichang.works_play.gift.SendGiftFragment;

public class UserWorksPlayFragment extends Fragment implements SendGiftFragment.SendGiftCallback, AnimatorUtils.AnimatorCallback {

    private static final String TAG = "UserWorksPlayFragment";
    @BindView(R.id.sdv_preview)
    SimpleDraweeView mWorksBg;
    @BindView(R.id.rotating_cover)
    RCRelativeLayout rotatingCover;
    @BindView(R.id.works_cover)
    SimpleDraweeView mWorksCover;
    @BindView(R.id.txt_works_name)
    TextView mWorksName;
    @BindView(R.id.imb_play_pause)
    ImageButton mPlayPause;
    @BindView(R.id.imb_play_back)
    ImageButton mPlayBack;
    @BindView(R.id.imb_play_forward)
    ImageButton mPlayForward;
    @BindView(R.id.txt_nick_name)
    TextView mNickName;
    @BindView(R.id.btn_homepage)
    ImageButton mHomepageButton;
    @BindView(R.id.txt_heat)
    TextView mTxtHeat;
    @Inject
    AppCacheInfo mAppCacheInfo;
    @BindView(R.id.mp3_progress)
    ProgressBar mMp3Progress;
    @BindView(R.id.time)
    TextView mTime;

    private PhoneWorksInfo mPhoneWorksInfo;
    /**
     * 0 selects the hot number for the heat text, and any other value selects the listened count.
     * It is read only in updateWorksInfo, so a change takes effect on the next works update.
     */
    private int EntranceTag = 0;

    private Unbinder mUnbinder;
    private McExoPlayer mPlayer;
    private PhoneUserInfo mPhoneUserInfo;
    private SendGiftFragment mSendGiftFragment;
    private FansFragment mFansFragment;
    /**
     * True while the progress runnable should keep rescheduling itself; it is cleared on pause, on
     * stop and when the view is destroyed.
     */
    private boolean  isprogressing = false;

    /**
     * 个人中心
     */
    @OnClick(value = R.id.btn_homepage)
    public void taHomepageClick() {
        // The callback is optional; with none set, the click does nothing.
        if (mCallback != null) {
            mCallback.onHomePageClick();
        }
    }

    public void setCallback(ActivityCallback callback) {
        mCallback = callback;
    }

    ActivityCallback mCallback;


    @Inject
    AnimatorUtils mAnimatorUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mAppCacheInfo and mAnimatorUtils before any view work, since onActivityCreated
        // uses mAnimatorUtils.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_user_works_play, container, false);
        // The returned Unbinder is released in onDestroyView, which clears every bound view field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: the player and both child fragments must exist before updateWorksInfo,
        // which starts playback through prepare and passes the work to both children. Info set
        // before the fragment was added is applied here.
        initMediaPlayer(getContext());
        initFragments();
        updateWorksInfo();
        updateUserInfo();
        mAnimatorUtils.setCallback(this);
        mHomepageButton.requestFocus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Focus returns to the homepage button each time the fragment is shown again.
            mHomepageButton.requestFocus();
        }
    }

    private void initFragments() {
        mSendGiftFragment = new SendGiftFragment();
        mSendGiftFragment.setCallback(this);
        mFansFragment = new FansFragment();
        // Both children are added in one transaction; the gift fragment reports back through
        // onSendGift.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_fans_container, mFansFragment)
                .add(R.id.fl_send_gift_container, mSendGiftFragment)
                .commit();
    }


    /**
     * 将动画放入一个父容器中
     * 在动画结束后需要将其移除
     */
    protected SimpleDraweeView newAnimationContainer(View target, int[] loc, int[] size, String url) {
        // Returns null when the root is not a ConstraintLayout, because the constraints below only
        // apply there; the caller then skips the animation.
        if (!(target instanceof ConstraintLayout))
            return null;

        SimpleDraweeView animationView = new SimpleDraweeView(getContext());

        animationView.setImageURI(url);
        //设置布局缩放类型
        animationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The view is square with side size[1], and size[0] is not read; for size {80, 120} the
        // view is 120 by 120 px.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(size[1], size[1]);
        params.leftToLeft = R.id.fragment_user_works;
        params.topToTop = R.id.fragment_user_works;

        // Offsets from the left and top of fragment_user_works place the image at the gift's start
        // position loc.
        params.leftMargin = loc[0];
        params.topMargin = loc[1];

        ((ConstraintLayout) target).addView(animationView, params);
        return animationView;
    }

    private int[] centerLocation = new int[2];
    private int[] targetLocation = new int[2];
    /**
     * Holds only the most recent gift image; earlier ones are still removed, because animatorEnd
     * receives the view itself.
     */
    private SimpleDraweeView mAnimationView;

    @Override
    public void onSendGift(int[] loc, int[] size, String url) {
        // 更新粉丝榜
        mFansFragment.setPhoneWorksInfo(mPhoneWorksInfo);

        // The fans list is refreshed even when the root view is gone and no animation runs.
        View targetView = getView();
        if (targetView == null) {
            Logger.e("root view is null");
            return;
        }

        mAnimationView = newAnimationContainer(targetView, loc, size, url);
        if (mAnimationView != null) {
            doAnimation(mAnimationView, loc);
        }
    }

    /**
     * 设置动画参数并开始动画
     */
    private void doAnimation(SimpleDraweeView animationView, int[] loc) {
        // 动画最终目标位置
        targetLocation[0] = DensityUtils.dip2px(Objects.requireNonNull(getContext()), 219);
        // All path points are converted from dp to px for the screen density, so the path scales
        // with the display; requireNonNull throws if the fragment is detached.
        targetLocation[1] = DensityUtils.dip2px(Objects.requireNonNull(getContext()), 146);
        // 动画路径中间点位置
        centerLocation[0] = DensityUtils.dip2px(Objects.requireNonNull(getContext()), 451);
        centerLocation[1] = DensityUtils.dip2px(Objects.requireNonNull(getContext()), 267);

        // 开启动画
        mAnimatorUtils.startAnimation(animationView
                , loc
                , centerLocation
                , targetLocation);
    }

    /**
     * Called by AnimatorUtils when a gift animation ends; removing the image added by
     * newAnimationContainer keeps finished images from piling up in the root.
     */
    @Override
    public void animatorEnd(View view) {
        // 将其移除
        View targetView = getView();
        if (targetView == null) {
            Logger.e("root view is null");
            return;
        }

        if (!(targetView instanceof ConstraintLayout))
            return;

        ((ConstraintLayout) targetView).removeView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancelAnimator reads rotatingCover, so it must run before unbind nulls the bound views.
        // Stopping the player and the progress loop here keeps their callbacks from touching views
        // that are gone.
        cancelAnimator();
        releaseMediaPlayer();
        isprogressing = false;
        mHandler.removeCallbacks(mRunnable);
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void setPhoneWorksInfo(PhoneWorksInfo phoneWorksInfo) {
        // A work with the same works id as the current one is ignored, so playback is not
        // restarted.
        if (mPhoneWorksInfo != null && mPhoneWorksInfo.getWorksId() == phoneWorksInfo.getWorksId())
            return;
        mPhoneWorksInfo = phoneWorksInfo;
        updateWorksInfo();
    }

    public void setEntranceTag( int TAG) {
        EntranceTag = TAG;
    }

    private void updateWorksInfo() {
        if (mPhoneWorksInfo == null)
            return;
        // Before the fragment is added the views are not bound; the stored work is applied later
        // from onActivityCreated.
        if (!isAdded())
            return;
        mWorksCover.setImageURI(mPhoneWorksInfo.getWorksCover());
        mWorksName.setSelected(true);//实现字幕横向滚动
        mWorksName.setText(mPhoneWorksInfo.getWorksName());
        int hotnum = 0;
        if(EntranceTag == 0) {
            hotnum = mPhoneWorksInfo.getHotNum();
        } else {
            hotnum = mPhoneWorksInfo.getListenedNum();
        }
        Logger.i("hotNum:"+hotnum);
        CharSequence TextHeat = String.valueOf(hotnum);
        mTxtHeat.setText(TextHeat);
        mFansFragment.setPhoneWorksInfo(mPhoneWorksInfo);
        mSendGiftFragment.setPhoneWorksInfo(mPhoneWorksInfo);

        // Every applied work restarts playback with its MP3 URL.
        prepare();
    }

    private void prepare() {
        // Null before onActivityCreated; the updateWorksInfo call made there then starts playback.
        if (mPlayer != null)
            mPlayer.play(mPhoneWorksInfo.getMp3Url());
    }

    @OnClick(R.id.imb_play_pause)
    void onPlayPauseClick() {
        // When the player is neither playing nor paused, no state changes, but the icon and
        // progress are still refreshed.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else if (mPlayer.isPaused()) {
            mPlayer.resume();
        }
        updatePlayState();
    }

    private void initMediaPlayer(Context context) {
        mPlayer = new McExoPlayer(context);
        mPlayer.setStateChangedListener(mStateChangedListener);
    }

    private void releaseMediaPlayer() {
        if (mPlayer != null)
            mPlayer.stop();
    }

    public void setPhoneUserInfo(PhoneUserInfo phoneUserInfo) {
        mPhoneUserInfo = phoneUserInfo;
        updateUserInfo();

    }

    private void updateUserInfo() {
        if (mPhoneUserInfo == null)
            return;
        if (!isAdded())
            return;
        mNickName.setSelected(true);
        mNickName.setText(mPhoneUserInfo.getNickname());
    }

    private void updatePlayState() {
        long duration = mPlayer.getDuration();
        Logger.i("updatePlayState: duration->"+duration);
        // A non-positive duration means it is not known yet, so a fixed placeholder text and
        // maximum are shown.
        if(duration <= 0) {
            mTime.setText("3:45");
            mMp3Progress.setMax(225192);
        } else {
            int totalseconds = (int) (duration/1000);
            int min = totalseconds / 60;
            int sec = totalseconds % 60;
            // Seconds always get two digits: for 125400 ms, totalseconds is 125, min 2 and sec 5,
            // giving 2:05.
            String TextTime = min+":"+sec/10+sec%10;
            mTime.setText(TextTime);
            mMp3Progress.setMax((int) duration);
        }
        // Progress polling and the icon change only while the fragment is on screen; the time text
        // and maximum above are set regardless.
        if (isAdded() && !isRemoving() && !isHidden() && isVisible()) {
            if (mPlayer.isPlaying()) {
                // Removing pending callbacks before posting keeps a single polling loop, even when
                // updatePlayState runs twice in a row.
                mHandler.removeCallbacks(mRunnable);
                isprogressing = true;
                mHandler.post(mRunnable);
                mPlayPause.setBackgroundResource(R.drawable.ics_works_pause);
            } else {
                mHandler.removeCallbacks(mRunnable);
                isprogressing = false;
                mPlayPause.setBackgroundResource(R.drawable.ics_works_play);
            }
        }

    }

    Handler mHandler = new Handler();

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Position and bar maximum are both in milliseconds, matching setMax(duration) above.
            int progress = (int) mPlayer.getCurrentPosition();
            mMp3Progress.setProgress(progress);
            // Reschedules every 50 ms only while isprogressing is set.
            if(isprogressing)
                mHandler.postDelayed(this,50);
        }
    };

    private void changeBg() {
        try {
            ActivityInfo activityInfo = mAppCacheInfo.getActivityInfo();
            if (activityInfo != null && ValidatorUtils.isValid(activityInfo.getActivityBackPath())) {
                if (activityInfo.getActivityBackPath().startsWith("http")) {
                    mWorksBg.setImageURI(activityInfo.getActivityBackPath());
                } else {
                    mWorksBg.setImageURI("file://" + activityInfo.getActivityBackPath());
                }
                mWorksBg.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure while reading cache info or setting the image is printed and ignored,
            // leaving the background as it was.
            e.printStackTrace();
        }
    }

    private float rotation = 0;
    private ObjectAnimator animator;

    private void startAnimator() {
        Logger.e("startAnimator");
        cancelAnimator();
        // Restarting from the angle saved by cancelAnimator makes the cover resume where it
        // stopped; the modulo keeps the start within one turn, so 450 becomes 90 and the animation
        // runs from 90 to 450.
        rotation %= 360;
        animator = ObjectAnimator.ofFloat(rotatingCover, "rotation", rotation, rotation + 360);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // One full turn every 18 seconds at constant speed, repeated until cancelled.
        animator.setDuration(18000);

        animator.start();
    }

    private void cancelAnimator() {
        Logger.e("cancelAnimator");
        if (animator != null) {
            animator.cancel();
        }
        // Saves the current angle for the next startAnimator call.
        rotation = rotatingCover.getRotation();
    }

    /**
     * Each player state change refreshes the controls; playing starts the cover spin, while pause
     * and stop freeze it at its current angle.
     */
    SimpleStateChangedListener mStateChangedListener = new SimpleStateChangedListener() {
        @Override
        public void onPlayerPlaying() {
            super.onPlayerPlaying();
            updatePlayState();
            startAnimator();
        }

        @Override
        public void onPlayerPaused() {
            super.onPlayerPaused();
            updatePlayState();
            cancelAnimator();
        }

        @Override
        public void onPlayerStop() {
            super.onPlayerStop();
            updatePlayState();
            cancelAnimator();
        }
    };

    /**
     * Implemented by the host to handle a click on the homepage button.
     */
    public interface ActivityCallback {
        void onHomePageClick();
    }
}
