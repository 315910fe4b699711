// Stand-in for ijkplayer's IjkMediaPlayer: drives the stand-in ExoPlayer (WAV media, position by
// the clock) and reports through the ijk listeners.
package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class IjkMediaPlayer implements IMediaPlayer, ExoPlayer.EventListener {
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int MEDIA_ERROR_IO = -1004;

    private final SimpleExoPlayer player =
            ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(null), null, null);
    private String path;
    private boolean prepared;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnSeekCompleteListener onSeekComplete;

    public IjkMediaPlayer() {
        player.addListener(this);
    }

    /**
     * Options are dropped, whereas ijkplayer passes them to its native player.
     */
    public void setOption(int category, String name, long value) {
    }

    @Override
    public void setDataSource(String path) {
        this.path = path;
    }

    @Override
    public void prepareAsync() {
        prepared = false;
        player.prepare(new ExtractorMediaSource(Uri.parse(path),
                new DefaultDataSourceFactory(null, "ijkplayer", null), new DefaultExtractorsFactory(), null, null));
    }

    @Override
    public void start() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public boolean isPlaying() {
        return player.getPlayWhenReady() && player.getPlaybackState() == ExoPlayer.STATE_READY;
    }

    @Override
    public void seekTo(long msec) {
        player.seekTo(msec);
        // The seek-complete listener is called at once, before the seek has taken effect, whereas
        // ijkplayer calls it once the seek is done.
        if (onSeekComplete != null) onSeekComplete.onSeekComplete(this);
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    /**
     * No surface is attached, so nothing is drawn, whereas ijkplayer renders video to the holder.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    /**
     * Buffering and info listeners are never stored or called here.
     */
    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == ExoPlayer.STATE_READY && !prepared) {
            prepared = true;
            if (onPrepared != null) onPrepared.onPrepared(this);
        } else if (playbackState == ExoPlayer.STATE_ENDED && onCompletion != null) {
            onCompletion.onCompletion(this);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Every playback error is reported as MEDIA_ERROR_IO with extra 0, whatever ExoPlayer
        // reported.
        if (onError != null) onError.onError(this, MEDIA_ERROR_IO, 0);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPositionDiscontinuity() {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }
}
