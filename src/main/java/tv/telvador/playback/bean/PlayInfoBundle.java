/*
 * Holds what a playback needs: the playback mode, the position in the list and the list of media
 * itself. The fields are mutable through setters, and the protected no-argument constructor lets
 * subclasses such as the empty placeholder leave them at their defaults.
 */
package tv.telvador.playback.bean;

import java.util.List;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.utils.Constants;

/**
 * 播放所需信息：播放模式、列表位置、播放列表
 */

public class PlayInfoBundle {

    @Constants.PlaybackMode
    private int mPlayMode;
    /**
     * Index into mPlayList; nothing here checks it against the list size.
     */
    private int mListPos;
    /**
     * Stored as passed in, without copying, so later changes to the caller's list show through
     * here.
     */
    private List<CommonMediaInfo> mPlayList;



    protected PlayInfoBundle() {
    }

    public PlayInfoBundle(int playMode, int listPos, List<CommonMediaInfo> playList) {
        this.mPlayMode = playMode;
        this.mListPos = listPos;
        this.mPlayList = playList;
    }

    public void setPlayMode(int playMode) {
        this.mPlayMode = playMode;
    }

    public void setListPos(int listPos) {
        this.mListPos = listPos;
    }

    public void setPlayList(List<CommonMediaInfo> playList) {
        this.mPlayList = playList;
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    public int getListPos() {
        return mListPos;
    }

    public List<CommonMediaInfo> getPlayList() {
        return mPlayList;
    }

}
