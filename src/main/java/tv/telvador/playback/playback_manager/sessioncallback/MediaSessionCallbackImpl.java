/*
 * Receives transport and custom-action requests from a MediaSessionCompat and turns each one into
 * a call on the playback manager or the queue item manager. Play, pause, stop, seek, skip and
 * play-by-id go to the playback manager. Queue add and remove and repeat mode go to the queue
 * manager, and repeat mode is also pushed back onto the session. Custom KTV actions are matched by
 * string: they change the sound mode, restart the song, reorder the queue by an index read from
 * the extras, or hand the extras Bundle on unchanged.
 */
package tv.telvador.playback.playback_manager.sessioncallback;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.gcssloop.logger.Logger;

import tv.telvador.playback.playback_manager.QueueItemManager;
import tv.telvador.playback.playback_manager.impl.BasePlaybackManager;

/**
 * 处理各种状态与控制的监听,与MediaSession通信
 */
public class MediaSessionCallbackImpl extends MediaSessionCompat.Callback {

    /**
     * All three references are set once in the constructor and no callback checks them for null,
     * so every callback that uses one needs a non-null argument at construction.
     */
    private  BasePlaybackManager mPlaybackManager;
    private  QueueItemManager mQueueItemManager;
    private MediaSessionCompat mSession;

    public MediaSessionCallbackImpl(BasePlaybackManager playbackManager, QueueItemManager queueItemManager, MediaSessionCompat session) {
        mPlaybackManager = playbackManager;
        mQueueItemManager = queueItemManager;
        mSession = session;

    }

    @Override
    public void onCommand(String command, Bundle extras, ResultReceiver cb) {
        // Everything goes to the base class, so generic commands get no handling here;
        // app-specific requests arrive through onCustomAction instead.
        super.onCommand(command, extras, cb);
    }

    @Override
    public void onPlay() {
        mPlaybackManager.play();
    }

    @Override
    public void onStop() {
        mPlaybackManager.stopPlay();
    }

    @Override
    public void onPause() {
        mPlaybackManager.pause();
    }

    @Override
    public void onSeekTo(long pos) {
        mPlaybackManager.seekTo(pos);
    }

    @Override
    public void onSkipToQueueItem(long id) {
        // The value passed on is the queue item id the session supplies, not a list position.
        mPlaybackManager.skipTpQueueItem(id);
    }

    @Override
    public void onSkipToNext() {
        mPlaybackManager.skipToNext();
    }


    @Override
    public void onAddQueueItem(MediaDescriptionCompat description) {
        addQueueItem(description);
    }

    @Override
    public void onAddQueueItem(MediaDescriptionCompat description, int index) {
        addQueueItem(description, index);
    }
    @Override
    public void onRemoveQueueItem(MediaDescriptionCompat description) {
        removeQueueItem(description);
    }

    @Override
    public void onRemoveQueueItemAt(int index) {
        removeQueueItem(index);
    }

    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {
        // The extras Bundle is dropped; only the media id reaches the playback manager.
        mPlaybackManager.playByMediaId(mediaId);
    }

    @Override
    public void onSetRepeatMode(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        Logger.i("onCustomAction--------action----" + action);
        switch (action){
            case "ACTION_KTV_ORIGINAL":
                // These mode strings are the same ones ChannelUtils switches on, so a new mode
                // must be added in both places.
                mPlaybackManager.setSoundMode("MODE_KTV_ORIGINAL");
                break;
            case "ACTION_KTV_ACCOMPANY":
                mPlaybackManager.setSoundMode("MODE_KTV_ACCOMPANY");
                break;
            case "ACTION_KTV_RESING":
                mPlaybackManager.reSing();
                break;
            case "ACTION_KTV_TOTOP":
                toTop(extras);
                break;
            case "ACTION_KTV_REAPPEND":
                reAppend(extras);
                break;

            case "ACTION_LIST_PLAY_BY_INDEX":
                // The whole Bundle is passed through, so the keys it must carry are read by the
                // playback manager, not here.
                mPlaybackManager.playByIndex(extras);
                break;
            case "ACTION_REVERB_VALUE":
                mPlaybackManager.setReverbValue(extras);

                break;
            // Any unrecognised action is logged above and then ignored.
            default:
                break;
        }
    }



    private void removeQueueItem(int index) {
        mQueueItemManager.removeQueueItemAt(index);
    }

    private void removeQueueItem(MediaDescriptionCompat description) {
        mQueueItemManager.removeQueueItem(description);
    }

    private void addQueueItem(MediaDescriptionCompat description, int index) {
        mQueueItemManager.addQueueItem(index,description);
    }

    private void addQueueItem(MediaDescriptionCompat description) {
        mQueueItemManager.addQueueItem(description);
    }



    private void setRepeatMode(int repeatMode) {
        mQueueItemManager.setRepeatMode(repeatMode);
        // The session is updated after the queue manager, so controllers see the mode the queue is
        // actually using.
        mSession.setRepeatMode(repeatMode);
    }



    // 重新添加到队列最后
    private void reAppend(Bundle bundle){
        // A missing key gives -1, which is passed on unchanged; the result is only logged and
        // nothing is reported back to the caller.
        int index = bundle.getInt("KEY_KTV_INDEX", -1);
        boolean success = mQueueItemManager.reAppend(index);
        if (success){
            Logger.i("reAppend 重新添加成功");
        }else {
            Logger.i("reAppend 重新添加失败");
        }

    }

    // 将歌曲置顶
    private void toTop(Bundle bundle) {
        // Same index key and -1 default as reAppend; a failed move only produces a log line.
        int index = bundle.getInt("KEY_KTV_INDEX", -1);
        boolean success = mQueueItemManager.toTop(index);
        if (success){
            Logger.i("toTop 置顶成功");
        }else {
            Logger.i("toTop 置顶失败");
        }
    }



}
