/*
 * Keeps a playing queue that starts with one item and an index set to 0, which getCurrentMedia
 * reads.
 */
package tv.telvador.playback;

import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：管理播放队列
 */

public class QueueManager {

    private List<MediaSessionCompat.QueueItem> mPlayingQueue;
    private int mCurrentIndex;

    public QueueManager(MediaSessionCompat.QueueItem queueItem) {
        mPlayingQueue = new ArrayList<>();
        mPlayingQueue.add(queueItem);
        mCurrentIndex = 0;
    }

    public void skipToNext() {

    }

    public MediaSessionCompat.QueueItem getCurrentMedia() {
        // Returns the item at mCurrentIndex, so the index must stay within the queue's bounds.
        return mPlayingQueue.get(mCurrentIndex);
    }



}
