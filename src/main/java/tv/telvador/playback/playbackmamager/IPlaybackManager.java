package tv.telvador.playback.playbackmamager;

import com.gcssloop.mcplayer.port.IStateChangedListener;

/**
 * 播放管理类
 */
public interface IPlaybackManager extends IStateChangedListener {

    /**
     * 释放资源
     */
    void release();
}
