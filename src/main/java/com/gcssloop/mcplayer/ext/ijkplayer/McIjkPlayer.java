/*
 * Adapts IjkMediaPlayer to the MCPlayer interface. Each play discards the old player, builds a new
 * one with HEVC hardware decoding and frame dropping, binds the surface and prepares
 * asynchronously. onPrepared then starts playback and sends prepared, loading, timeline and
 * playing, in that order. Pause and resume notify the listener themselves, since no state callback
 * does it for them. The audio hook is not supported, and channel selection is done through left
 * and right volumes.
 */
package com.gcssloop.mcplayer.ext.ijkplayer;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.gcssloop.mcplayer.port.IStateChangedListener;
import com.gcssloop.mcplayer.port.MCPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.AudioTrackHook;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class McIjkPlayer implements MCPlayer,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnCompletionListener {

    /**
     * Null before the first play and again after stop; every public method checks for that.
     */
    private IMediaPlayer mMediaPlayer;
    private SurfaceView mSurfaceView = null;
    private IStateChangedListener mIStateChangedListener = null;

    public McIjkPlayer(Context context) {
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        // Only remembered. A player that is already playing picks it up on the next play.
        mSurfaceView = surfaceView;
    }

    @Override
    public void play(String path) {
        // The old player is released first so that it stops sending callbacks to the listener
        // before the new one starts.
        releaseIjkPlayer();
        //创建IjkMediaPlayer实例
        createNewPlayer();
        try {
            mMediaPlayer.setDataSource(path);
        } catch (IOException e) {
            // An IOException is only printed, and play goes on to prepareAsync.
            e.printStackTrace();
        }
        //绑定显示后异步准备IjkMediaPlayer
        setSurfaceView();
        // The result arrives asynchronously in onPrepared.
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void pause() {
        // Acts only while playing, so a second pause does not report paused again.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            if (mIStateChangedListener != null) {
                mIStateChangedListener.onPlayerPaused();
            }
        }
    }

    @Override
    public void resume() {
        // Starts only when not playing, so repeated resumes report playing just once.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            if (mIStateChangedListener != null) {
                mIStateChangedListener.onPlayerPlaying();
            }
        }
    }

    @Override
    public void stop() {
        releaseIjkPlayer();
        // The listener is told even when no player existed.
        if (mIStateChangedListener != null) {
            mIStateChangedListener.onPlayerStop();
        }
    }

    @Override
    public void setVolume(float volumeRatio) {
        if (mMediaPlayer == null) {
            return;
        }
        // The same ratio goes to both channels.
        mMediaPlayer.setVolume(volumeRatio, volumeRatio);
    }

    @Override
    public void seekTo(long time) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.seekTo(time);
    }

    @Override
    public long getDuration() {
        if (mMediaPlayer == null) {
            return 0;
        }
        return mMediaPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        if (mMediaPlayer == null) {
            return 0;
        }
        return mMediaPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        if (mMediaPlayer == null) {
            return false;
        }
        return mMediaPlayer.isPlaying();
    }

    @Override
    public boolean isPaused() {
        if (mMediaPlayer == null) {
            return false;
        }
        // Whenever a player exists this is simply the negation of isPlaying, so a player that is
        // still preparing or has completed also counts as paused.
        return !mMediaPlayer.isPlaying();
    }

    /**
     * 是否支持多声道输出
     */
    @Override
    public boolean isSupportMultiChannelVolume() {
        return true;
    }

    /**
     * 多声道音量调整
     *
     * @param left  左声音量，0~1
     * @param right 右声音量，0~1
     */
    @Override
    public boolean setVolume(float left, float right) {
        if (mMediaPlayer == null) {
            return false;
        }
        mMediaPlayer.setVolume(left, right);
        return true;
    }

    /**
     * 多声道选择
     *
     * @param outputChannel 0 双声道, 1 仅左声道, 2 仅右声道
     */
    @Override
    public boolean setChannelMap(@C.ChannelMap int outputChannel) {
        if (mMediaPlayer == null) {
            return false;
        }
        // For example, 1 becomes setVolume(1,0), so only the left channel sounds. Any other value
        // leaves the volumes unchanged but still returns true.
        switch (outputChannel){
            case 0 :
                setVolume(1,1);
                break;
            case 1 :
                setVolume(1,0);
                break;
            case 2 :
                setVolume(0,1);
                break;
        }
        return true;
    }

    /**
     * 监听器绑定
     */
    @Override
    public void setStateChangedListener(IStateChangedListener iStateChangedListener) {
        this.mIStateChangedListener = iStateChangedListener;
    }

    private void releaseIjkPlayer() {
        if (mMediaPlayer != null) {
            // The display is detached before stop and release.
            mMediaPlayer.setDisplay(null);
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void createNewPlayer() {
        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        // Turns on MediaCodec decoding for HEVC and sets the frame-drop option, so every player
        // that play creates gets the same settings.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 10);

        mMediaPlayer = ijkMediaPlayer;

        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnSeekCompleteListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setScreenOnWhilePlaying(true);
    }

    private void setSurfaceView() {
        if (mSurfaceView != null) {
            //Surface 不在创建过程中时，监听其创建以重新绑定显示
            if (!mSurfaceView.getHolder().isCreating()) {
                mSurfaceView.getHolder().addCallback(new SimpleSurfaceHolderCallback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.setDisplay(holder);
                        }
                    }
                });
            }
            // The display is also bound right away with the current holder.
            mMediaPlayer.setDisplay(mSurfaceView.getHolder());
        }
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Playback starts automatically once preparation finishes.
        mMediaPlayer.start();
        if (mIStateChangedListener != null) {
            mIStateChangedListener.onPlayerPrepared();
            mIStateChangedListener.onPlayerLoading();
            // Passes the duration the player reports once prepared.
            mIStateChangedListener.onPlayerTimeLineChanged(mMediaPlayer.getDuration());
            mIStateChangedListener.onPlayerPlaying();
        }
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (mIStateChangedListener != null) {
            // The error codes are not passed on; the listener gets a generic Throwable.
            mIStateChangedListener.onPlayerError(new Throwable("ijk error"));
        }
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (mIStateChangedListener != null) {
            mIStateChangedListener.onPlayerComplete();
        }
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        return false;
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
    }

    @Override
    public boolean setAudioTrackHook(AudioTrackHook hook) {
        // Not supported: the hook is ignored and false is returned.
        return false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
    }

    /**
     * Empty base callback, so the anonymous class in setSurfaceView overrides only surfaceCreated.
     */
    private class SimpleSurfaceHolderCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    }
}
