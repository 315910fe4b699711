/*
 * Shows the normal playback controls as a frameless dialog and keeps them in step with the media
 * session. Playback-state and metadata callbacks from the base class update the play/pause,
 * repeat, favorite and channel icons, the title and the seek bar range. A Handler runnable polls
 * the controller's position every 300 ms while the state is playing or buffering. Polling stops in
 * onStop, on any other state, and while the user presses left or right on the seek bar. Button
 * clicks go to base-class helpers or the transport controls, or open the playlist and volume
 * dialogs. The volume button appears only after setIsPureMic(true) and the package and
 * audio-service checks pass.
 */
package tv.telvador.playback.playback_controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gcssloop.logger.Logger;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.playback.R;
import tv.telvador.playback.dialog.VolumeSetDialogFragment;
import tv.telvador.playback.playbackmanager.puremic.PureMicAudioTrack;
import tv.telvador.playback.playbackmanager.util.MediaControllerUtils;
import tv.telvador.playback.playlist.NormalPlaybackListFragment;

public class NormalControlsFragment extends BaseControllerFragment {

    private static final String TAG = NormalControlsFragment.class.getSimpleName();

    @BindView(R.id.txt_playback_title)
    TextView mPlaybackTitle;

    @BindView(R.id.imb_song_repeat)
    ImageButton mSongRepeatBtn;

    @BindView(R.id.imb_favorite)
    ImageButton mFavoriteBtn;

    @BindView(R.id.imb_play_pause)
    ImageButton mPlayPauseBtn;

    @BindView(R.id.imb_normal_playlist)
    ImageButton mPlaybackList;

    @BindView(R.id.sb_normal_playback_seek)
    SeekBar mPlaybackSeekBar;

    @BindView(R.id.imb_channel)
    ImageButton mChannelBtn;

    @BindView(R.id.imb_volume_set)
    ImageButton mVolumeSetBtn;

    private Unbinder mUnBinder;

    /**
     * Starts false, so the volume button stays hidden until setIsPureMic(true) is called.
     */
    private boolean isPureMic = false;//是否家庭纯音模式

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: mRecommendAPI is still null until inject fills it, and
        // loadPauseAds receives it on the next line.
        AndroidSupportInjection.inject(this);
        loadPauseAds(mRecommendAPI);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Playback_Dialog_Fragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_normal_controls, container, false);
        mUnBinder = ButterKnife.bind(this, rootView);
        mPlaybackSeekBar.setOnKeyListener(mPlaybackSeekBarKeyListener);
        // Applies the current isPureMic flag to the freshly bound button, covering a flag that was
        // set before the view existed.
        initVolumeSet();
        return rootView;
    }

    private void initVolumeSet() {
        Context context = getContext();
        // setIsPureMic can run before onCreateView or after unbind, when the field is null; the
        // flag is still stored and applied once the view is bound.
        if (mVolumeSetBtn == null) return;
        // The conditions short-circuit left to right, so the context and the audio-service lookup
        // are only touched when the flag is set.
        if (isPureMic && context.getPackageName().contains("puremic") && PureMicAudioTrack.findAudioService()) {   //检测加载总音量设置
            Logger.e("setPureMic4 = setVisiable");
            mVolumeSetBtn.setVisibility(View.VISIBLE);
        } else {
            mVolumeSetBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mPlayPauseBtn.requestFocus();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the pending runnable so polling does not keep rescheduling itself; it restarts
        // when the next playing or buffering state arrives through setProgress.
        stopProgress();
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets every bound view field to null, so code that reaches those fields after
        // this point finds null.
        mUnBinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.imb_song_repeat)
    public void repeatModeClick() {
        toggleRepeatMode();
    }

    @OnClick(R.id.imb_favorite)
    public void favoriteClick() {
        toggleFavorite();
    }

    @OnClick(R.id.imb_play_pause)
    public void playClick() {
        togglePlayPause();
    }

    @OnClick(R.id.imb_normal_playlist)
    public void playListClick() {
        showPlayList();
    }

    @OnClick(R.id.imb_channel)
    void onChannelClick() {
        toggleChannel();
    }

    /**
     * One instance is reused across clicks, which lets the volume button both open and close the
     * same dialog.
     */
    VolumeSetDialogFragment fragment;  //音量设置框

    @OnClick(R.id.imb_volume_set)
    void onVolumeSetClickClick() {
        showVolumeSetDialog();
    }

    private void showVolumeSetDialog() {
        if (fragment == null) {
            fragment = VolumeSetDialogFragment.newInstance();
        }
        // A second click while the dialog is showing dismisses it instead of adding it twice under
        // the same tag.
        if (fragment.isAdded()) {
            fragment.dismiss();
            return;
        }
        fragment.show(getFragmentManager(), "VolumeSetDialogFragment");
    }

    /**
     * Duration from the latest metadata; the same value is the seek bar's maximum.
     */
    private long duration;

    @Override
    protected void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
        super.onPlaybackStateChanged(playbackState);
        // The base class still sees a null state, but the controls are left as they are.
        if (playbackState == null) {
            return;
        }
        setProgress(playbackState);
        setPlayBtnState(playbackState);
        switchPlaying(playbackState);
        setChannelBtnState(playbackState);
    }

    @Override
    protected void onMetadataChanged(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        // mMediaID must be updated first, because the favorite lookup and updateChannelButton both
        // read it.
        mMediaID = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        onFavoriteStateChanged(MediaDataUtils.isFavorite(mMediaID));
        updateChannelButton();
        //设置进度Bar最大值
        getDuration(metadata);

        setTitle(mPlaybackTitle, metadata);
    }

    @Override
    protected void onRepeatModeChanged(int repeatMode) {
        // repeatModes other than ONE and ALL, such as NONE or GROUP, leave the current icon
        // unchanged.
        if (Objects.equals(repeatMode, PlaybackStateCompat.REPEAT_MODE_ONE)) {
            mSongRepeatBtn.setImageResource(R.drawable.ics_single_repeat);
        } else if (Objects.equals(repeatMode, PlaybackStateCompat.REPEAT_MODE_ALL)) {
            mSongRepeatBtn.setImageResource(R.drawable.ics_list_repeat);
        }
    }

    @Override
    protected void onFavoriteStateChanged(boolean isFavorite) {
        if (!isFavorite) {
            mFavoriteBtn.setImageResource(R.drawable.ics_favorite);
        } else {
            mFavoriteBtn.setImageResource(R.drawable.ics_favorited);
        }
    }

    private void updateChannelButton() {
        CommonMediaInfo info = MediaDataUtils.getUnManagedMediaInfo(mMediaID);
        Logger.i("updateChannelButton " + "mMediaID = " + mMediaID);
        Logger.i("updateChannelButton " + "acc_type = " + info.getAccType());
        Logger.i("updateChannelButton " + "media_type = " + info.getMediaType());
        // Only the exact media type "ktv" shows the button; any other value, including null, hides
        // it.
        if (Objects.equals(info.getMediaType(), "ktv")) {
            mChannelBtn.setVisibility(View.VISIBLE);
        } else {
            mChannelBtn.setVisibility(View.GONE);
        }
    }

    private void setChannelBtnState(PlaybackStateCompat playbackState) {
        Logger.i("setChannelBtnState");
        List<PlaybackStateCompat.CustomAction> customActions = playbackState.getCustomActions();
        if (customActions == null) {
            return;
        }
        // The loop does not break, so if both mode actions are present, the later one's icon wins;
        // if neither is present, the icon is unchanged.
        for (PlaybackStateCompat.CustomAction customAction : customActions) {
            if (Objects.equals(customAction.getAction(), "MODE_KTV_ORIGINAL")) {
                mChannelBtn.setImageResource(R.drawable.ics_yuanc);
                Logger.i("setChannelBtnState 原唱");
            } else if (Objects.equals(customAction.getAction(), "MODE_KTV_ACCOMPANY")) {
                mChannelBtn.setImageResource(R.drawable.ics_banc);
                Logger.i("setChannelBtnState 伴奏");
            }
        }
    }

    private void toggleChannel() {
        Logger.i("toggleChannel");
        PlaybackStateCompat stateCompat = mController.getPlaybackState();
        Logger.i("toggleChannel stateCompat " + stateCompat);
        if (stateCompat == null) return;
        List<PlaybackStateCompat.CustomAction> customActions = stateCompat.getCustomActions();
        Logger.i("toggleChannel customActions " + customActions);
        if (customActions == null) return;
        // The first matching mode action decides, and the opposite action is sent: for example,
        // MODE_KTV_ORIGINAL present sends ACTION_KTV_ACCOMPANY. The icon changes only when the
        // resulting state reaches setChannelBtnState.
        for (PlaybackStateCompat.CustomAction customAction : customActions) {
            String action = customAction.getAction();
            if (Objects.equals(action, "MODE_KTV_ORIGINAL")) {
                Logger.i("toggleChannel 伴奏");
                sendCustomAction("ACTION_KTV_ACCOMPANY");
                break;
            } else if (Objects.equals(action, "MODE_KTV_ACCOMPANY")) {
                Logger.i("toggleChannel 原唱");
                sendCustomAction("ACTION_KTV_ORIGINAL");
                break;
            }
        }
    }

    private void toggleRepeatMode() {
        // Only flips between ONE and ALL; in NONE or GROUP the button sends nothing.
        int mode = mController.getRepeatMode();
        if (mode == PlaybackStateCompat.REPEAT_MODE_ONE) {
            mTransportControls.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL);
        } else if (mode == PlaybackStateCompat.REPEAT_MODE_ALL) {
            mTransportControls.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE);
        }
    }

    private void showPlayList() {
        // A new list fragment is created on every click, unlike the reused volume dialog.
        NormalPlaybackListFragment playbackListFragment = new NormalPlaybackListFragment();
        FragmentManager fm = getFragmentManager();
        playbackListFragment.show(fm, "NormalPlaybackListFragment");
    }

    @Inject
    RecommendAPI mRecommendAPI;

    private void setPlayBtnState(PlaybackStateCompat playbackState) {
        if (isShowPlay(playbackState)) {
            mPlayPauseBtn.setImageResource(R.drawable.ics_play);
        } else {
            mPlayPauseBtn.setImageResource(R.drawable.ics_pause);
        }
    }

    private boolean isShowPlay(PlaybackStateCompat playbackState) {
        // Paused and stopped show the play icon; every other state, including buffering, error and
        // none, shows pause.
        int state = playbackState.getState();
        return state == PlaybackStateCompat.STATE_PAUSED || state == PlaybackStateCompat.STATE_STOPPED;
    }

    private void setProgress(PlaybackStateCompat playbackState) {

        int state = playbackState.getState();
        // Buffering keeps the poll chain alive so the bar resumes at once when playback starts,
        // but the runnable only moves the bar while isPlaying is true.
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING) {
            startProgress();
        } else {
            stopProgress();
        }
    }


    /***
     * 获取媒体时长并设置为进度Bar最大值
     */
    private void getDuration(MediaMetadataCompat metadata) {
        // getLong returns 0 when the duration key is absent, giving a bar maximum of 0. Seek
        // positions use the same unit as this value, so the bar's progress maps straight to
        // seekTo.
        duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        Log.d(TAG, "onMetadataChanged:" + duration);
        mPlaybackSeekBar.setMax((int) duration);
    }

    /**
     * 判断当前的播放状态
     */
    boolean isPlaying = false;

    private void switchPlaying(PlaybackStateCompat playbackState) {
        // Only STATE_PLAYING counts; during buffering the poll keeps running but leaves the bar
        // where it is.
        if (playbackState.getState() != PlaybackStateCompat.STATE_PLAYING) {
            isPlaying = false;
        } else {
            isPlaying = true;
        }
    }


    /***
     * 设置循环获取当前播放进度
     */
    Handler mHandler = new Handler();
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // With no controller, the chain ends without reposting, and only a later startProgress
            // restarts it.
            if (mController != null) {
                if (isPlaying) {
                    int progress = (int) MediaControllerUtils.getCurrentPosition(mController);

                    mPlaybackSeekBar.setProgress(progress);
                }
                //每300毫秒检查一次
                mHandler.postDelayed(this, 300);
            }
        }
    };

    private void startProgress() {
        // Removing first keeps a single chain: repeated playing states would otherwise start
        // parallel polls. post runs the first check at once.
        mHandler.removeCallbacks(mRunnable);
        mHandler.post(mRunnable);
    }


    private void stopProgress() {
        mHandler.removeCallbacks(mRunnable);
    }


    /***
     * 进度Bar与遥控器按键联动
     */

    private View.OnKeyListener mPlaybackSeekBarKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Pausing the poll on key-down stops the live position from overwriting the
                    // thumb while the user moves it; repeated downs from a held key keep it
                    // paused.
                    stopProgress();
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    Logger.i("onKey----------------" + mPlaybackSeekBar.getProgress());
                    int currentIndex = mPlaybackSeekBar.getProgress();
                    // Seeks to where the user left the thumb; the bar resumes tracking once a
                    // later playing state restarts polling.
                    mTransportControls.seekTo(currentIndex);
                }
            }

            // Returning false lets the SeekBar handle the key itself, which moves the thumb that
            // key-up then reads.
            return false;
        }
    };

    /**
     * 设置是否为家庭纯音模式
     */
    public void setIsPureMic(boolean isPureMic) {
        // The flag is stored for later onCreateView calls, and initVolumeSet applies it now if the
        // button is already bound.
        this.isPureMic = isPureMic;
        Logger.e("setPureMic3 = " + isPureMic);
        initVolumeSet();
    }
}
