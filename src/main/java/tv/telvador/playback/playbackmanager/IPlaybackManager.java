/*
 * Contract for playback managers: receives player state changes and can be released.
 */
package tv.telvador.playback.playbackmanager;

import com.gcssloop.mcplayer.port.IStateChangedListener;

public interface IPlaybackManager extends IStateChangedListener {
    void release();

}
