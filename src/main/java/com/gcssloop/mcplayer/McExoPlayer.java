/*
 * Adapts ExoPlayer's SimpleExoPlayer to the MCPlayer interface and turns its playback events into
 * IStateChangedListener callbacks. The constructor builds the renderers factory, track selector,
 * data source factory and extractor factory once, and every player and media source reuses them.
 * The player itself is created lazily by play and released and nulled by stop, so each control
 * method first checks for null and returns a neutral value. The chosen video view and audio hook
 * are kept in fields and applied when a player exists or when play creates one. The isFirst flag
 * makes onPlayerPrepared fire once per load rather than on every READY transition.
 */
package com.gcssloop.mcplayer;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.TextureView;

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

public class McExoPlayer implements MCPlayer, ExoPlayer.EventListener {
    private static final String TAG = "McExoPlayer";

    private Context mContext;
    private DefaultRenderersFactory mRenderersFactory;
    private TrackSelector mTrackSelector;
    private SimpleExoPlayer mPlayer;
    private SurfaceView mSurfaceView;
    private TextureView mTextureView;
    private DataSource.Factory mFactory;
    private ExtractorsFactory mExtFactory;
    /**
     * True until the first STATE_READY after play, idle or end. Later READY transitions, such as
     * after buffering or pause and resume, report only playing or paused.
     */
    private boolean isFirst = true;
    private IStateChangedListener mStateChangedListener;
    /**
     * Kept here so the hook outlives stop's release; play reapplies it to each newly created
     * player.
     */
    private AudioTrackHook mAudioTrackHook = null;

    public McExoPlayer(Context context) {
        this(context, null);
    }

    /**
     * A null factory falls back to default renderers. init must run after mContext is set because
     * the data source factory needs it for the user agent.
     */
    public McExoPlayer(Context context, DefaultRenderersFactory factory) {
        this.mContext = context;
        setRenderersFactory(context, factory);
        init();
    }

    /**
     * Only players that play creates later use the new factory; a player that already exists keeps
     * its renderers until stop releases it.
     */
    public void setRenderersFactory(Context context, DefaultRenderersFactory factory) {
        if (factory != null) {
            this.mRenderersFactory = factory;
        } else {
            this.mRenderersFactory = new DefaultRenderersFactory(context);
        }
    }

    /**
     * One bandwidth meter is shared by the adaptive track selection and the data source factory,
     * so the bytes that are loaded feed the estimate used to pick tracks.
     */
    private void init() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        mTrackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        mFactory = new DefaultDataSourceFactory(
                mContext,
                Util.getUserAgent(mContext, "ExoPlayer"),
                bandwidthMeter);
        mExtFactory = new DefaultExtractorsFactory();
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        // A surface view and a texture view are mutually exclusive. Setting one clears the other,
        // so setVideoSurface binds only the latest choice.
        mSurfaceView = surfaceView;
        mTextureView = null;
        if (mPlayer != null) {
            mPlayer.setVideoSurfaceView(mSurfaceView);
        }
    }

    public void setTextureView(TextureView textureView) {
        mTextureView = textureView;
        mSurfaceView = null;
        if (mPlayer != null) {
            mPlayer.setVideoTextureView(mTextureView);
        }
    }

    /**
     * Used by play. The texture view takes priority; with neither view set, both outputs are
     * cleared so nothing stays attached from an earlier binding.
     */
    private void setVideoSurface(){
        if (mPlayer == null){
            return;
        }
        if (mTextureView != null) {
            mPlayer.setVideoTextureView(mTextureView);
            return;
        }

        if (mSurfaceView != null) {
            mPlayer.setVideoSurfaceView(mSurfaceView);
        } else {
            mPlayer.setVideoSurfaceView(null);
            mPlayer.setVideoTextureView(null);
        }
    }

    @Override
    public void play(String path) {
        // Reset so that the READY after this prepare reports onPlayerPrepared, even when a new
        // path replaces one that is still playing.
        isFirst = true;

        // The player is reused across play calls; only stop releases it.
        if (mPlayer == null) {
            mPlayer = ExoPlayerFactory.newSimpleInstance(mRenderersFactory, mTrackSelector, new TvLoadControl());
            mPlayer.addListener(this);
        }

        if (mAudioTrackHook != null) {
            mPlayer.setAudioTrackHook(mAudioTrackHook);
        }

        Uri uri = Uri.parse(path);
        // The null handler and listener mean the source reports no load events of its own; state
        // comes only through the player listener.
        ExtractorMediaSource audioSource = new ExtractorMediaSource(uri, mFactory, mExtFactory, null, null);

        // 绑定视频输出
        setVideoSurface();

        // 准备阶段加载，会触发状态改变
        mPlayer.prepare(audioSource);

        // 准备后开始播放，状态改变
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
            // The player is released, so it reports nothing further. Calling onPlayerStateChanged
            // with IDLE by hand resets isFirst for the next play.
            mPlayer.stop();
            mPlayer.release();
            onPlayerStateChanged(false, ExoPlayer.STATE_IDLE);
            mPlayer = null;
        }

        // onPlayerStop fires even when no player existed.
        if (mStateChangedListener != null) {
            mStateChangedListener.onPlayerStop();
        }
    }

    @Override
    public void setVolume(float volumeRatio) {
        if (mPlayer == null) {
            return;
        }
        mPlayer.setVolume(volumeRatio);
    }

    /**
     * Returns false when no player exists, so callers can tell the call had no effect.
     */
    @Override
    public boolean setVolume(float left, float right) {
        if (mPlayer != null) {
            mPlayer.setVolume(left, right);
            return true;
        }
        return false;
    }

    /**
     * The channel map goes straight to the player; false when no player exists.
     */
    @Override
    public boolean setChannelMap(@C.ChannelMap int channels) {
        if (mPlayer != null) {
            mPlayer.setChannelMap(channels);
            return true;
        }
        return false;
    }

    @Override
    public void seekTo(long time) {
        if (mPlayer != null) {
            mPlayer.seekTo(time);
        }
    }

    @Override
    public long getDuration() {
        // 0 before play and after stop; otherwise the player's value, which is C.TIME_UNSET while
        // the length is still unknown.
        if (mPlayer == null) {
            return 0;
        }
        return mPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        if (mPlayer == null) {
            return 0;
        }
        return mPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        if (mPlayer == null) {
            return false;
        }
        // READY, BUFFERING and IDLE are split by playWhenReady between isPlaying and isPaused, and
        // ENDED makes both false. Pausing while buffering gives isPaused true and isPlaying false.
        return (mPlayer.getPlaybackState() == ExoPlayer.STATE_READY
                || mPlayer.getPlaybackState() == ExoPlayer.STATE_BUFFERING
                || mPlayer.getPlaybackState() == ExoPlayer.STATE_IDLE) && mPlayer.getPlayWhenReady();
    }

    @Override
    public boolean isPaused() {
        if (mPlayer == null) {
            return false;
        }
        return (mPlayer.getPlaybackState() == ExoPlayer.STATE_READY
                || mPlayer.getPlaybackState() == ExoPlayer.STATE_BUFFERING
                || mPlayer.getPlaybackState() == ExoPlayer.STATE_IDLE) && !mPlayer.getPlayWhenReady();
    }

    @Override
    public boolean isSupportMultiChannelVolume() {
        return true;
    }

    @Override
    public boolean setAudioTrackHook(AudioTrackHook audioTrackHook) {
        // Returns true in every case. The hook is applied now if a player exists, otherwise on the
        // next play.
        mAudioTrackHook = audioTrackHook;
        if (mPlayer == null) {
            return true;
        }
        mPlayer.setAudioTrackHook(mAudioTrackHook);
        return true;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        // Reports the first period's duration only. Nothing is sent when there are no periods or
        // when the duration is zero or unknown, because C.TIME_UNSET is negative.
        if (timeline.getPeriodCount() > 0 && mStateChangedListener != null) {
            long duration = timeline.getPeriod(0, new Timeline.Period()).getDurationMs();
            if (duration > 0) {
                mStateChangedListener.onPlayerTimeLineChanged(duration);
            }
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Trace: play leads to BUFFERING, which calls onPlayerLoading. READY with playWhenReady
        // true then calls onPlayerPrepared followed by onPlayerPlaying. A later pause gives READY
        // with false, which calls only onPlayerPaused.
        switch (playbackState) {
            case ExoPlayer.STATE_IDLE:
                isFirst = true;
                break;
            case ExoPlayer.STATE_BUFFERING:
                if (mStateChangedListener != null) {
                    mStateChangedListener.onPlayerLoading();
                }
                break;
            case ExoPlayer.STATE_READY:
                if (mStateChangedListener != null) {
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
            case ExoPlayer.STATE_ENDED:
                // Resetting here means a replay from the same source reports prepared again.
                isFirst = true;
                if (mStateChangedListener != null) {
                    mStateChangedListener.onPlayerComplete();
                }
                break;
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Only forwards the error. The player is neither stopped nor released here.
        if (mStateChangedListener != null) {
            mStateChangedListener.onPlayerError(error);
        }
    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void setStateChangedListener(IStateChangedListener mIStateChangedListener) {
        this.mStateChangedListener = mIStateChangedListener;
    }
}
