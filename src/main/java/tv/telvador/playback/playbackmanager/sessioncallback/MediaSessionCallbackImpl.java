/*
 * Receives media session callbacks and routes them. Transport controls go to BasePlaybackManager,
 * queue edits go to QueueItemManager, and a repeat mode change goes to both the queue manager and
 * the session. Custom actions are string names mapped by a switch to sound mode changes,
 * re-singing, queue reordering, index playback or reverb. The only state is the three references
 * passed to the constructor.
 */
package tv.telvador.playback.playbackmanager.sessioncallback;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.gcssloop.logger.Logger;

import tv.telvador.playback.playbackmanager.QueueItemManager;
import tv.telvador.playback.playbackmanager.impl.BasePlaybackManager;

/**
 * 描述  Session 的 Callback 调用入口
 */

public class MediaSessionCallbackImpl extends MediaSessionCompat.Callback {

    /**
     * Receives every transport control and custom action that is not a queue edit.
     */
    private BasePlaybackManager mPlaybackManager;
    /**
     * Owns queue order and repeat mode, and carries out adds, removals, toTop and reAppend.
     */
    private QueueItemManager mQueueItemManager;

    /**
     * Kept so that a repeat mode change can be published back on the session.
     */
    private MediaSessionCompat mSession;

    public MediaSessionCallbackImpl(BasePlaybackManager playbackManager,
                                    QueueItemManager queueItemManager,
                                    MediaSessionCompat session) {
        this.mPlaybackManager = playbackManager;
        this.mQueueItemManager = queueItemManager;
        this.mSession = session;
    }

    @Override
    public void onCommand(String command, Bundle extras, ResultReceiver cb) {
        // No commands of its own are handled; the base class behaviour applies.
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
    public void onSeekTo(long position) {
        mPlaybackManager.seekTo(position);
    }

    @Override
    public void onSkipToQueueItem(long id) {
        // The queue item id is forwarded unchanged.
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
        mPlaybackManager.playByMediaId(mediaId);
    }

    @Override
    public void onSetRepeatMode(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        Logger.i("onCustomAction--------action----" + action);
        // Action names that are not listed fall through with no effect. A null action throws
        // NullPointerException, since Java switches on strings through their hash code.
        switch (action) {
            case "ACTION_KTV_ORIGINAL":
                // The mode strings passed here are the same ones ChannelUtils switches on when it
                // picks a channel map.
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
                // The whole extras bundle is forwarded, and the manager reads the index from it.
                mPlaybackManager.playByIndex(extras);
                break;
            case "ACTION_REVERB_VALUE":
                mPlaybackManager.setReverbValue(extras);
                break;
        }
    }


    //*************************** 私有方法 ***************************

    /**
     * 移除某个队列项
     *
     * @param index 索引
     */
    private void removeQueueItem(int index) {
        mQueueItemManager.removeQueueItemAt(index);
    }

    /**
     * 移除某个队列元素
     *
     * @param description 队列项
     */
    private void removeQueueItem(MediaDescriptionCompat description) {
        mQueueItemManager.removeQueueItem(description);
    }

    /**
     * 添加一个队列元素
     *
     * @param description 队列元素
     * @param index       索引
     */
    private void addQueueItem(MediaDescriptionCompat description, int index) {
        mQueueItemManager.addQueueItem(index, description);
    }

    /**
     * 添加一个队列元素
     *
     * @param description 队列元素
     */
    private void addQueueItem(MediaDescriptionCompat description) {
        mQueueItemManager.addQueueItem(description);
    }

    /**
     * 设置播放队列循环模式
     *
     * @param repeatMode 循环模式
     */
    private void setRepeatMode(int repeatMode) {
        // The queue manager and the session both get the mode, so queue behaviour matches the
        // state the session reports to controllers.
        mQueueItemManager.setRepeatMode(repeatMode);
        mSession.setRepeatMode(repeatMode);
    }

    /**
     * 重新添加 ( 插歌 )
     *
     * @param extras 相关参数
     */
    private void reAppend(Bundle extras) {
        // extras must be non-null here. A missing KEY_KTV_INDEX gives -1, and the queue manager
        // decides whether that index is accepted. The boolean result is only logged.
        int index = extras.getInt("KEY_KTV_INDEX", -1);
        boolean flag = mQueueItemManager.reAppend(index);
        if (flag) {
            Logger.i("reAppend 重新添加成功");
        } else {
            Logger.i("reAppend 重新添加失败");
        }
    }

    /**
     * 置顶播放队列至正在播放列表的下一首 ( 顶 )
     *
     * @param extras 参数
     */
    private void toTop(Bundle extras) {
        // extras must be non-null. A missing index becomes -1 and is passed on to the queue
        // manager to accept or reject. The outcome is only logged.
        int index = extras.getInt("KEY_KTV_INDEX", -1);
        boolean flag = mQueueItemManager.toTop(index);
        if (flag) {
            Logger.i("toTop 置顶成功");
        } else {
            Logger.i("toTop 置顶失败");
        }
    }

}
