/*
 * Implements the player state callbacks with empty bodies, so a listener can extend this class and
 * override only the events it needs; none of these methods does anything.
 */
package com.gcssloop.mcplayer.port;

public class SimpleStateChangedListener implements IStateChangedListener {

    @Override
    public void onPlayerPrepared() {
    }

    @Override
    public void onPlayerComplete() {
    }

    @Override
    public void onPlayerStop() {
    }

    @Override
    public void onPlayerLoading() {
    }

    @Override
    public void onPlayerPlaying() {
    }

    @Override
    public void onPlayerPaused() {
    }

    @Override
    public void onPlayerError(Throwable t) {
    }

    @Override
    public void onPlayerTimeLineChanged(long position) {
    }
}
