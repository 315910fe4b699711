/*
 * Finds the playback surface, score and progress views of a PlaybackActivity by id and stores them
 * in the activity's fields. unbind() clears those fields and may run only once. The constructor
 * must run after the layout is in place, because every lookup is required.
 */
package tv.telvador.playback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.playback.widget.BufferProgress;
import tv.telvador.playback.widget.RatingBar;

public class PlaybackActivity_ViewBinding implements Unbinder {
    private PlaybackActivity target;

    /**
     * Searches from the window's decor view, so the content view must already be set.
     */
    @UiThread
    public PlaybackActivity_ViewBinding(PlaybackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view has the wrong class. Fields assigned
     * before such an error stay set.
     */
    @UiThread
    public PlaybackActivity_ViewBinding(PlaybackActivity target, View source) {
        this.target = target;

        target.mPlaybackSurface = Utils.findRequiredViewAsType(source, R.id.sf_playback, "field 'mPlaybackSurface'", SurfaceView.class);
        target.mScoreWrap = Utils.findRequiredView(source, R.id.score_wrap, "field 'mScoreWrap'");
        target.mCurrentScore = Utils.findRequiredViewAsType(source, R.id.txt_current_score, "field 'mCurrentScore'", TextView.class);
        target.mTotalScore = Utils.findRequiredViewAsType(source, R.id.txt_total_score, "field 'mTotalScore'", TextView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.score_rating, "field 'mRatingBar'", RatingBar.class);
        target.mProgressWrap = Utils.findRequiredView(source, R.id.progress_wrap, "field 'mProgressWrap'");
        target.mBufferProgress = Utils.findRequiredViewAsType(source, R.id.buffer_progress, "field 'mBufferProgress'", BufferProgress.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.load_speed, "field 'mTextView'", TextView.class);
    }

    /**
     * Subclasses must call this if they override it. A second call finds the target already null
     * and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        PlaybackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlaybackSurface = null;
        target.mScoreWrap = null;
        target.mCurrentScore = null;
        target.mTotalScore = null;
        target.mRatingBar = null;
        target.mProgressWrap = null;
        target.mBufferProgress = null;
        target.mTextView = null;
    }
}
