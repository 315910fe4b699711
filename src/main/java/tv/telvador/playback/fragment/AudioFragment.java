/*
 * Shows the cover, a blurred background and karaoke lyrics for an audio item, plus an order button
 * for some users. The host calls show() with a media id, which loads the cover and polls
 * CacheManager for the lyric file; onResume uses the same stored id to set the order button.
 * onActivityCreated fetches the activity's MediaControllerCompat, onStart registers mPlayCallback
 * and onStop removes it. That callback drives two loops that share fields: a Handler runnable that
 * pushes the playback position to the lyrics view every 50 ms, and an ObjectAnimator that spins
 * the cover.
 */
package tv.telvador.playback.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tv.telvador.common.utils.SimpleDraweeViewUtils;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.cache.CacheStateInfo;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ValidatorUtils;
import tv.telvador.playback.R;
import tv.telvador.playback.playbackmanager.util.MediaControllerUtils;
import tv.telvador.playback.widget.KaraokeLyricsView;

/**
 * Fragment of audio play
 *
 */
public class AudioFragment extends Fragment {

    @Inject
    CacheManager mCacheManager;
    @Inject
    UserRepo mUserRepo;

    @BindView(R.id.img_audio_cover)
    SimpleDraweeView mAudioCover;
    @BindView(R.id.audio_background)
    SimpleDraweeView mAudioBackground;
    @BindView(R.id.lyric_view)
    KaraokeLyricsView mKaraokeLyricsView;
    @BindView(R.id.imb_order)
    ImageButton mOrderButton;

    private Unbinder mUnbinder;
    private MediaControllerCompat mController;
    private ObjectAnimator animator;

    /**
     * Written only by mPlayCallback: true from PLAYING until the next STOPPED, PAUSED or BUFFERING
     * state. The progress runnable reads it to decide whether to update the lyrics.
     */
    private boolean playing = false;

    /**
     * Lyric polling subscription from the latest show(), kept so that a new show() or a finished
     * poll can cancel it.
     */
    private Disposable disposable;

    /**
     * Set by show(); onResume changes the order button only when ValidatorUtils accepts this id.
     */
    private String mediaId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.maskThis(false);
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment must be attached here. The controller is null if the activity has none set,
        // and each use of mController below checks for that.
        mController = MediaControllerCompat.getMediaController(Objects.requireNonNull(getActivity()));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mController != null) {
            Logger.e("registerCallback");
            mController.registerCallback(mPlayCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ValidatorUtils.isValid(mediaId)) {
            // Users with VIP level 0 or below who are playing an MV get a visible, focused order
            // button; everyone else has it removed from the layout.
            if (mUserRepo.getVipLevel() <= 0 && MediaDataUtils.isMv(mediaId)) {
                showOrder();
            } else {
                hideOrder();
            }
        }
    }

    private void showOrder(){
        mOrderButton.setVisibility(View.VISIBLE);
        mOrderButton.requestFocus();
    }

    private void hideOrder(){
        mOrderButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.imb_order)
    void onOrderClick(){
        ARouter.getInstance().build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .navigation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the lyric loop and the spin along with the callback, since no further state
        // changes will arrive to stop them.
        if (mController != null) {
            Logger.e("unregisterCallback");
            mController.unregisterCallback(mPlayCallback);
            stopProgress();
            cancelAnimator();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Records the id, starts cover and lyric loading, then commits a show transaction; the
     * order-button check is not re-run here.
     */
    public void show(FragmentManager manager, String mediaId) {
        Logger.i("show");
        this.mediaId = mediaId;
        showAudioCover(mediaId);
        FragmentTransaction ft = manager.beginTransaction();
        ft.show(this);
        ft.commit();
    }

    public void hide(FragmentManager manager) {
        Logger.i("hide");
        // hideAudioCover is empty, so hiding only commits the hide transaction; lyric polling and
        // the stored id are left as they are.
        hideAudioCover();
        FragmentTransaction ft = manager.beginTransaction();
        ft.hide(this);
        ft.commit();
    }

    private void showAudioCover(String mediaId) {
        Logger.i("showAudioCover");
        CommonMediaInfo info = MediaDataUtils.getUnManagedMediaInfo(mediaId);
        if (info != null) {
            String coverUrl = info.getCoverUrl();
            if (coverUrl != null) {
                mAudioCover.setImageURI(coverUrl);
                SimpleDraweeViewUtils.setBlurImage(getContext(), mAudioBackground, coverUrl);
            }
        }

        mKaraokeLyricsView.setMrcFile("");
        // Cancels polling left from a previous show(), so a late result cannot load the old item's
        // lyrics.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Polls at most 10 times: the first tick fires at once, then one every 500 ms, about 4.5 s
        // in all. Ticks are observed on the main thread, so cacheLyric runs there.
        disposable = Observable.intervalRange(0, 10, 0, 500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.i("查询歌词状态");
                    CacheStateInfo result = mCacheManager.cacheLyric(mediaId);
                    Logger.i("info:" + result);
                    // A null result ends polling at once.
                    if (result == null) {
                        Logger.i("缓存失败");
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        return;
                    }
                    // Cache state 2 ends polling and loads the file at result.getPath(). Any other
                    // state waits for the next tick, and after the tenth tick polling simply ends.
                    if (result.getCacheState() == 2) {
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        Logger.i("歌词下载成功");
                        String path = result.getPath();
                        Logger.i("歌词地址 = " + path);
                        mKaraokeLyricsView.setMrcFile(path);
                        // Registers the playback callback once the lyric file is set, in addition
                        // to the registration in onStart.
                        if (mController != null) {
                            mController.registerCallback(mPlayCallback);
                        }
                    }
                }, throwable -> Logger.i("歌词下载失败 " + throwable));
    }

    private void hideAudioCover() {

    }

    private MediaControllerCompat.Callback mPlayCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            Logger.e("mPlayCallback:" + state.getState());
            // BUFFERING clears playing but leaves the progress loop and the spin running, so the
            // lyrics hold still while the cover keeps turning.
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    playing = false;
                    stopProgress();
                    cancelAnimator();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    playing = true;
                    startProgress();
                    startAnimator();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    playing = false;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Cover angle saved by cancelAnimator, so the next spin resumes from where the last one
     * stopped.
     */
    private float rotation = 0f;

    private void startAnimator() {
        Logger.e("startAnimator");
        cancelAnimator();
        // Reduces the angle below one turn before starting. For example, a spin stopped at 450
        // degrees restarts from 90 to 450, turning once every 18 seconds at constant speed without
        // end.
        rotation = rotation % 360;
        animator = ObjectAnimator.ofFloat(mAudioCover, "rotation", rotation, rotation + 360);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(18 * 1000);
        animator.start();
    }

    private void cancelAnimator() {
        Logger.e("cancelAnimator");
        if (animator != null) {
            animator.cancel();
        }
        rotation = mAudioCover.getRotation();
    }

    Handler mHandler = new Handler();
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mController != null) {
                int progress = (int) MediaControllerUtils.getCurrentPosition(mController);
                if (playing && mKaraokeLyricsView != null) {
                    mKaraokeLyricsView.setCurrentTime(progress);
                }
                // Reposts itself every 50 ms until stopProgress clears the flag, which stops a run
                // that is already executing from queuing another.
                if (isprogressing) {
                    mHandler.postDelayed(this, 50);
                }
            }
        }
    };

    private boolean isprogressing = false;

    private void startProgress() {
        Logger.e("startProgress");
        // Removing any pending run first keeps a single chain when PLAYING arrives twice.
        mHandler.removeCallbacks(mRunnable);
        isprogressing = true;
        mHandler.post(mRunnable);
    }

    private void stopProgress() {
        Logger.e("stopProgress");
        mHandler.removeCallbacks(mRunnable);
        isprogressing = false;
    }
}
