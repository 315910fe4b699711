/*
 * Wraps an ExoPlayer SimpleExoPlayer behind the MCPlayer interface and turns its events into
 * IStateChangedListener callbacks. The constructor builds the track selector, data source factory
 * and extractor factory once. play() lazily creates the player with those and a TvLoadControl,
 * reapplies any stored audio hook and video surface, then prepares an extractor-based source and
 * starts playback. Control methods do nothing or return defaults while no player exists, and
 * release() drops the player so the next play() builds a new one. The isFirst flag is shared by
 * play(), stop() and the state callback so onPlayerPrepared fires once per prepared item.
 */
package tv.telvador.playback.media;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.TextureView;

import com.gcssloop.mcplayer.TvLoadControl;
import com.gcssloop.mcplayer.port.IStateChangedListener;
import com.gcssloop.mcplayer.port.MCPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioTrackHook;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class McExoPlayer2 implements MCPlayer, ExoPlayer.EventListener {

    private static final String TAG = "McExoPlayer";
    private Context mContext;
    private SimpleExoPlayer mPlayer;
    private TextureView mTextureView;
    private SurfaceView mSurfaceView;
    private TrackSelector mTrackSelector;
    private DataSource.Factory mFactory;
    private ExtractorsFactory mExtFactory;
    private IStateChangedListener mStateChangedListener;
    /**
     * True until the first READY state after a play() or after a return to IDLE or ENDED; it makes
     * onPlayerPrepared fire once rather than on every READY that follows buffering or a pause.
     */
    private boolean isFirst = true;
    /**
     * Kept so a hook set before the player exists is applied when play() creates it.
     */
    private AudioTrackHook mAudioTrackHook = null;

    public McExoPlayer2(Context context) {
        // The application context is held so the long-lived player does not keep a caller's
        // Activity alive.
        mContext = context.getApplicationContext();
        init(mContext);
    }

    private void init(Context context) {
        // One bandwidth meter is passed to both the adaptive track selection and the data source
        // factory, so transfer rates measured while loading feed the bitrate choice.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // 自适应比特率，根据网络带宽动态调整清晰度
        AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        // 默认轨道选择器（选择码率等参数，例如1080P中的1080p）
        mTrackSelector = new DefaultTrackSelector(factory);
        // 视频流工厂
        mFactory = new DefaultDataSourceFactory(context,
            Util.getUserAgent(context, "ExoPlayer"), bandwidthMeter);
        mExtFactory = new DefaultExtractorsFactory();
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        // Surface and texture targets are exclusive: setting one clears the other, so
        // setVideoSurface() applies only the most recent choice.
        mSurfaceView = surfaceView;
        mTextureView = null;
        if (mPlayer != null) mPlayer.setVideoSurfaceView(mSurfaceView);
    }

    public void setTextureView(TextureView textureView) {
        mTextureView = textureView;
        mSurfaceView = null;
        if (mPlayer != null) mPlayer.setVideoTextureView(mTextureView);
    }

    private void setVideoSurface() {
        if (mPlayer == null) {
            return;
        }
        // Chooses the target for the next prepare; with neither view set the player is detached
        // from both kinds of view.
        if (mTextureView != null) {
            mPlayer.setVideoTextureView(mTextureView);
        } else if (mSurfaceView != null) {
            mPlayer.setVideoSurfaceView(mSurfaceView);
        } else {
            mPlayer.setVideoSurfaceView(null);
            mPlayer.setVideoTextureView(null);
        }
    }

    @Override
    public void play(String url) {

        // Reset before preparing so the first READY of this new url reports onPlayerPrepared
        // again.
        isFirst = true;

        // The player is created once and reused across play() calls until release(); the listener
        // is added only at creation, so callbacks are not registered twice.
        if (mPlayer == null) {
            mPlayer = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(mContext),
                mTrackSelector, new TvLoadControl());

            mPlayer.addListener(this);
        }

        if (mAudioTrackHook != null) {

            mPlayer.setAudioTrackHook(mAudioTrackHook);
        }

        Uri uri = Uri.parse(url);
        // ExtractorMediaSource plays single-file progressive media; the two nulls pass no event
        // handler and no event listener.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, mFactory, mExtFactory, null, null);

        // The surface is attached before prepare so the first decoded frames have a target.
        setVideoSurface();

        // 准备播放
        mPlayer.prepare(mediaSource);
        // 自动播放
        mPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
            // Calling the state handler directly resets isFirst at once, so a later play() starts
            // fresh; onPlayerStop below is sent even when no player exists.
            onPlayerStateChanged(false, ExoPlayer.STATE_IDLE);
        }
        if (mStateChangedListener != null) {
            mStateChangedListener.onPlayerStop();
        }
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            onPlayerStateChanged(false, ExoPlayer.STATE_IDLE);
            // Nulling the field makes the control methods do nothing and lets play() build a fresh
            // player; the listener, stored hook, views and factories are kept.
            mPlayer = null;
        }
    }

    @Override
    public void setVolume(float volume) {
        // The volume is not stored, so a call made before play() creates the player has no effect.
        if (mPlayer == null) {
            return;
        }
        mPlayer.setVolume(volume);
    }

    @Override
    public boolean setVolume(float left, float right) {
        // Returns whether the per-channel volume could be applied, which is false while no player
        // exists.
        if (mPlayer != null) {
            mPlayer.setVolume(left, right);

            return true;
        }
        return false;
    }

    @Override
    public boolean setChannelMap(@C.ChannelMap int channelMap) {
        if (mPlayer != null) {
            mPlayer.setChannelMap(channelMap);

            return true;
        }

        return false;
    }

    @Override
    public void seekTo(long positionMs) {
        if (mPlayer != null) {
            mPlayer.seekTo(positionMs);
        }
    }

    @Override
    public long getDuration() {
        // 0 while no player exists; otherwise the player's value, which can be ExoPlayer's
        // unset-time constant before the duration is known.
        return mPlayer == null ? 0 : mPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        // Reflects only the play-when-ready intent, so it is true while buffering; with a player
        // isPaused() is its exact complement, and both are false without one.
        return mPlayer != null && mPlayer.getPlayWhenReady();
    }

    @Override
    public boolean isPaused() {
        return mPlayer != null && !mPlayer.getPlayWhenReady();
    }

    @Override
    public boolean setAudioTrackHook(AudioTrackHook audioTrackHook) {
        // Stored for future players and applied at once to a live one; success is always reported.
        mAudioTrackHook = audioTrackHook;
        if (mPlayer != null) {
            mPlayer.setAudioTrackHook(audioTrackHook);
        }

        return true;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        // Only the first period's duration is reported, and only when positive, which filters out
        // the negative value ExoPlayer uses for an unknown duration.
        if (timeline.getPeriodCount() > 0 && mStateChangedListener != null) {
            long duration = timeline.getPeriod(0, new Timeline.Period()).getDurationMs();
            if (duration > 0) {
                mStateChangedListener.onPlayerTimeLineChanged(duration);
            }
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups,
        TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    /**
     * 播放状态变化
     *
     * @param playWhenReady 播放状态（暂停｜播放）
     * @param playbackState 缓冲状态
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // BUFFERING maps to onPlayerLoading, READY to onPlayerPrepared once and then playing or
        // paused per playWhenReady, ENDED to onPlayerComplete, and IDLE only rearms isFirst.
        switch (playbackState) {
            case ExoPlayer.STATE_IDLE: {
                isFirst = true;
                break;
            }

            case ExoPlayer.STATE_BUFFERING: {
                if (mStateChangedListener != null) {
                    mStateChangedListener.onPlayerLoading();
                }
                break;
            }

            case ExoPlayer.STATE_READY: {
                if (mStateChangedListener != null) {
                    // isFirst is cleared only when a listener is present, so a listener attached
                    // after the first READY still gets onPlayerPrepared on the next READY.
                    // Example: play gives BUFFERING then READY(true), which sends prepared and
                    // playing; a later pause gives READY(false), which sends paused only.
                    if (isFirst) {
                        mStateChangedListener.onPlayerPrepared();
                        isFirst = false;
                    }
                    if (playWhenReady) {
                        mStateChangedListener.onPlayerPlaying();
                    } else {
                        mStateChangedListener.onPlayerPaused();
                    }
                }

                break;
            }

            case ExoPlayer.STATE_ENDED: {
                // Rearmed so replaying after completion reports preparation again.
                isFirst = true;
                if (mStateChangedListener != null) {
                    mStateChangedListener.onPlayerComplete();
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (mStateChangedListener != null) {
            mStateChangedListener.onPlayerError(error);
        }
    }

    @Override
    public void setStateChangedListener(IStateChangedListener listener) {
        mStateChangedListener = listener;
    }

    @Override
    public boolean isSupportMultiChannelVolume() {
        // Always true here, matching setVolume(left, right) and setChannelMap, which pass channel
        // settings to the player.
        return true;
    }
}
