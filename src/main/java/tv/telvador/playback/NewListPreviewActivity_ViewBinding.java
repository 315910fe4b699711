/*
 * Connects NewListPreviewActivity's views to its fields and wires two click handlers, then undoes
 * both. The constructor finds each id under a source view and stores the view in the activity's
 * field. For the like_songs and recommend_list views it also installs debouncing listeners that
 * call LikeClick and RecommendClick on the activity, and it keeps those two views in its own
 * fields. unbind() nulls the activity's fields, removes both listeners and forgets the two views.
 * A second call to unbind() throws.
 */
package tv.telvador.playback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.playback.widget.BufferProgress;
import tv.telvador.playback.widget.KaraokeLyricsView;

public class NewListPreviewActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is cleared by unbind(), which uses a null value here to reject a
     * second call.
     */
    private NewListPreviewActivity target;

    /**
     * These hold the two views that carry click listeners, so unbind() can remove the listeners.
     * Each listener captures the activity, so leaving it attached would keep the activity
     * reachable from the view.
     */
    private View view2131427534;

    private View view2131427591;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    @UiThread
    public NewListPreviewActivity_ViewBinding(NewListPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because the anonymous listeners below capture it and call into
     * it on later clicks.
     */
    @UiThread
    public NewListPreviewActivity_ViewBinding(final NewListPreviewActivity target, View source) {
        this.target = target;

        // A temporary that is reused for each of the two handler lookups before the view is stored
        // in its field.
        View view;
        target.mBackground = Utils.findRequiredViewAsType(source, R.id.list_preview_bg, "field 'mBackground'", ImageView.class);
        target.mPreviewContainer = Utils.findRequiredView(source, R.id.surface_view_container, "field 'mPreviewContainer'");
        target.mInfoContainer = Utils.findRequiredView(source, R.id.info_container, "field 'mInfoContainer'");
        target.mAudioWrap = Utils.findRequiredView(source, R.id.audio_wrap, "field 'mAudioWrap'");
        target.mAudioWrapPreview = Utils.findRequiredView(source, R.id.audio_wrap_preview, "field 'mAudioWrapPreview'");
        target.mPreviewFocus = Utils.findRequiredView(source, R.id.preview_focus, "field 'mPreviewFocus'");
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.video_surface, "field 'mSurfaceView'", SurfaceView.class);
        target.mListSinger = Utils.findRequiredViewAsType(source, R.id.list_singer, "field 'mListSinger'", ImageView.class);
        target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'mIntroduction'", TextView.class);
        target.mMusic = Utils.findRequiredViewAsType(source, R.id.some_music, "field 'mMusic'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.play_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mOrderGuide = Utils.findRequiredView(source, R.id.order_guide, "field 'mOrderGuide'");
        target.mAudioBgPreview = Utils.findRequiredViewAsType(source, R.id.audio_background_preview, "field 'mAudioBgPreview'", SimpleDraweeView.class);
        target.mAudioCoverPreview = Utils.findRequiredViewAsType(source, R.id.img_audio_cover_preview, "field 'mAudioCoverPreview'", SimpleDraweeView.class);
        target.mLyricsViewPreview = Utils.findRequiredViewAsType(source, R.id.lyric_view_preview, "field 'mLyricsViewPreview'", KaraokeLyricsView.class);
        target.mAudioBg = Utils.findRequiredViewAsType(source, R.id.audio_background, "field 'mAudioBg'", SimpleDraweeView.class);
        target.mAudioCover = Utils.findRequiredViewAsType(source, R.id.img_audio_cover, "field 'mAudioCover'", SimpleDraweeView.class);
        target.mLyricsView = Utils.findRequiredViewAsType(source, R.id.lyric_view, "field 'mLyricsView'", KaraokeLyricsView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.buffer_progress, "field 'mProgress'", BufferProgress.class);
        target.mProgressPreview = Utils.findRequiredViewAsType(source, R.id.buffer_progress_preview, "field 'mProgressPreview'", BufferProgress.class);
        target.mAVProgress = Utils.findRequiredViewAsType(source, R.id.av_progress, "field 'mAVProgress'", ProgressBar.class);
        target.mAd = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'mAd'", ImageView.class);
        target.mSongsNum = Utils.findRequiredViewAsType(source, R.id.txt_songs_detail_count, "field 'mSongsNum'", TextView.class);
        target.mSpeedView = Utils.findRequiredViewAsType(source, R.id.load_speed, "field 'mSpeedView'", TextView.class);
        target.mSpeedPreview = Utils.findRequiredViewAsType(source, R.id.load_speed_preview, "field 'mSpeedPreview'", TextView.class);
        // The same required lookup as the field lookups, but the quoted text names the handler
        // method. A missing view therefore reports which handler could not be wired.
        view = Utils.findRequiredView(source, R.id.like_songs, "method 'LikeClick'");
        view2131427534 = view;
        // A debouncing listener passes a click on to doClick only if it does not follow another
        // click too quickly. A rapid double press therefore reaches LikeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.LikeClick(clickedView);
            }
        });
        // Wired the same way, forwarding debounced clicks on this view to RecommendClick with the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.recommend_list, "method 'RecommendClick'");
        view2131427591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.RecommendClick(clickedView);
            }
        });
    }

    /**
     * Subclasses that override this must call it. The target is nulled first so that any later
     * call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewListPreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views.
        target.mBackground = null;
        target.mPreviewContainer = null;
        target.mInfoContainer = null;
        target.mAudioWrap = null;
        target.mAudioWrapPreview = null;
        target.mPreviewFocus = null;
        target.mSurfaceView = null;
        target.mListSinger = null;
        target.mIntroduction = null;
        target.mMusic = null;
        target.mRecyclerView = null;
        target.mOrderGuide = null;
        target.mAudioBgPreview = null;
        target.mAudioCoverPreview = null;
        target.mLyricsViewPreview = null;
        target.mAudioBg = null;
        target.mAudioCover = null;
        target.mLyricsView = null;
        target.mProgress = null;
        target.mProgressPreview = null;
        target.mAVProgress = null;
        target.mAd = null;
        target.mSongsNum = null;
        target.mSpeedView = null;
        target.mSpeedPreview = null;

        // Removing the listeners stops later clicks from calling into the unbound activity.
        // Nulling the fields then releases the views held here.
        view2131427534.setOnClickListener(null);
        view2131427534 = null;
        view2131427591.setOnClickListener(null);
        view2131427591 = null;
    }
}
