/*
 * Wraps two McExoPlayer instances behind the MCPlayer interface and switches between two modes. In
 * single-file mode, one file plays on mAccPlayer with the caller's view and hook. In two-track
 * mode, two files play at once, one on each player. In that mode the paired hooks both read the
 * shared mPlayAcc flag, so exactly one of them reports needIntercept, and setChannelMap flips that
 * flag instead of reaching the players. Transport calls go to both players, while duration,
 * position, play state and the state listener come from mAccPlayer alone.
 */
package tv.telvador.playback.player;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import com.gcssloop.mcplayer.McExoPlayer;
import com.gcssloop.mcplayer.port.IStateChangedListener;
import com.gcssloop.mcplayer.port.MCPlayer;
import com.google.android.exoplayer2.audio.AudioTrackHook;

import tv.telvador.playback.playbackmanager.puremic.PureMicRenderersFactory;

public class AudioExoPlayer implements MCPlayer {

    private McExoPlayer mOriPlayer;

    private McExoPlayer mAccPlayer;
    /**
     * True while two files play at once, which is also the initial state; false after a
     * single-file play. setSurface and setAudioTrackHook touch mAccPlayer only while it is false.
     */
    private boolean isAudioPlayMode = true;
    /**
     * Read by both hooks below; setChannelMap sets it to false for channel map 2 and to true for
     * any other value.
     */
    private boolean mPlayAcc = true;
    Context mContext;
    PureMicRenderersFactory mRenderersFactory;
    SurfaceView mUserSurfaceView = null;
    TextureView mUserTextureView = null;
    AudioTrackHook userHook = null;
    /**
     * Asks to intercept whenever mPlayAcc is false; oriHook returns the opposite, so at any moment
     * exactly one of the pair reports needIntercept.
     */
    AudioTrackHook accHook = new SimpleAudioTrackHook(){
        @Override
        public boolean needIntercept() {
            return !mPlayAcc;
        }
    };
    AudioTrackHook oriHook = new SimpleAudioTrackHook(){
        @Override
        public boolean needIntercept() {
            return mPlayAcc;
        }
    };
    /**
     * Each player gets its paired hook here, while mRenderersFactory is only built and is applied
     * later, by a playByPureMic call.
     */
    public AudioExoPlayer(Context context) {
        mContext = context;
        mRenderersFactory = new PureMicRenderersFactory(context);

        mAccPlayer = new McExoPlayer(context);
        mOriPlayer = new McExoPlayer(context);

        mAccPlayer.setAudioTrackHook(accHook);
        mOriPlayer.setAudioTrackHook(oriHook);
    }

    @Override
    public void setSurfaceView(SurfaceView view) {
        // Clearing the other view means setSurface never sees both. Before any single-file play
        // the view is only stored, because setSurface skips two-track mode.
        mUserSurfaceView = view;
        mUserTextureView = null;
        setSurface();
    }
    public void setTextureView(TextureView textureView){
        mUserTextureView = textureView;
        mUserSurfaceView = null;
        setSurface();
    }


    /**
     * Single-file mode uses only mAccPlayer. mOriPlayer is stopped.
     */
    @Override
    public void play(String mp4File) {
        mOriPlayer.stop();
        mAccPlayer.setRenderersFactory(mContext, null);
        mAccPlayer.play(mp4File);
        // Must be cleared before setSurface below, which returns without attaching a view while
        // isAudioPlayMode is true.
        isAudioPlayMode = false;

        // Replaces accHook with the caller's hook, which may be null; the two-track play methods
        // put accHook back.
        mAccPlayer.setAudioTrackHook(userHook);

        setSurface();
    }
    /**
     * Same steps as play(String), except mAccPlayer renders through mRenderersFactory instead of a
     * null factory.
     */
    public void playByPureMic(String mp4File) {
        mOriPlayer.stop();
        mAccPlayer.setRenderersFactory(mContext, mRenderersFactory);
        mAccPlayer.play(mp4File);
        isAudioPlayMode = false;

        mAccPlayer.setAudioTrackHook(userHook);

        setSurface();
    }

    /**
     * A texture view wins over a surface view; with neither set, a null surface view is passed to
     * mAccPlayer.
     */
    private void setSurface(){
        if (mAccPlayer != null && !isAudioPlayMode){
            if (mUserTextureView != null) {
                mAccPlayer.setTextureView(mUserTextureView);
            }else if (mUserSurfaceView != null) {
                mAccPlayer.setSurfaceView(mUserSurfaceView);
            }else{
                mAccPlayer.setSurfaceView(null);
            }
        }
    }

    /**
     * Starts one file on each player with a null renderers factory and reinstalls the paired
     * hooks, which a single-file play had replaced on mAccPlayer. The view is not touched here.
     */
    public void play(String accTrack, String oriTrack) {
        mAccPlayer.setRenderersFactory(mContext, null);
        mAccPlayer.play(accTrack);

        mOriPlayer.setRenderersFactory(mContext, null);
        mOriPlayer.play(oriTrack);

        isAudioPlayMode = true;

        mAccPlayer.setAudioTrackHook(accHook);
        mOriPlayer.setAudioTrackHook(oriHook);
    }

    /**
     * Same as play(String, String), but both players share mRenderersFactory.
     */
    public void playByPureMic(String accTrack, String oriTrack) {
        mAccPlayer.setRenderersFactory(mContext, mRenderersFactory);
        mAccPlayer.play(accTrack);

        mOriPlayer.setRenderersFactory(mContext, mRenderersFactory);
        mOriPlayer.play(oriTrack);

        isAudioPlayMode = true;

        mAccPlayer.setAudioTrackHook(accHook);
        mOriPlayer.setAudioTrackHook(oriHook);
    }

    /**
     * Pause, resume, stop and seek reach both players in either mode, so in single-file mode the
     * stopped mOriPlayer receives them too.
     */
    @Override
    public void pause() {
        mAccPlayer.pause();
        mOriPlayer.pause();
    }

    @Override
    public void resume() {
        mAccPlayer.resume();
        mOriPlayer.resume();
    }

    @Override
    public void stop() {
        mAccPlayer.stop();
        mOriPlayer.stop();
    }

    @Override
    public void seekTo(long m) {
        mAccPlayer.seekTo(m);
        mOriPlayer.seekTo(m);
    }

    /**
     * Duration, position and play state come from mAccPlayer alone, since it plays in both modes.
     */
    @Override
    public long getDuration() {
        return mAccPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return mAccPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return mAccPlayer.isPlaying();
    }

    @Override
    public boolean isPaused() {
        return mAccPlayer.isPaused();
    }

    @Override
    public void setStateChangedListener(IStateChangedListener stateChangedListener) {
        mAccPlayer.setStateChangedListener(stateChangedListener);
    }

    /**
     * In two-track mode the map only picks which hook intercepts, and false is returned. For
     * example, map 2 sets mPlayAcc to false, so accHook intercepts and oriHook does not. In
     * single-file mode the map goes to mAccPlayer and true is returned.
     */
    @Override
    public boolean setChannelMap(int channelMap) {
        if (isAudioPlayMode){
            if (channelMap == 2){
                setPlayAcc(false);
            }else{
                setPlayAcc(true);
            }
            return false;
        }else{
            mAccPlayer.setChannelMap(channelMap);
            return true;
        }
    }

    /**
     * The hook is kept for later single-file plays but is installed at once only in single-file
     * mode; two-track mode keeps accHook. Returns false either way.
     */
    @Override
    public boolean setAudioTrackHook(AudioTrackHook hook) {
        userHook = hook;
        if (!isAudioPlayMode){
            mAccPlayer.setAudioTrackHook(hook);
        }
        return false;
    }

    @Override
    public boolean isSupportMultiChannelVolume() {
        return false;
    }

    @Override
    public void setVolume(float volume) {
        mAccPlayer.setVolume(volume);
        mOriPlayer.setVolume(volume);
    }
    /**
     * Returns true after passing both gains to each player.
     */
    @Override
    public boolean setVolume(float left, float right) {
        mAccPlayer.setVolume(left, right);
        mOriPlayer.setVolume(left, right);
        return true;
    }

    private void setPlayAcc(boolean playAcc) {
        mPlayAcc = playAcc;
    }

    public boolean isAudioPlayMode() {
        return isAudioPlayMode;
    }
}
