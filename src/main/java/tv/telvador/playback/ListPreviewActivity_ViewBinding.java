/*
 * Connects the views of a ListPreviewActivity layout to the activity's fields, and later
 * disconnects them. The constructor finds each view by id under a source view, which defaults to
 * the window's decor view, and stores it in the matching field of the activity. unbind() sets
 * every one of those fields back to null and detaches the binding from its activity. Construction
 * must come first, and unbind() may run only once per binding, because a second call throws.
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
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.playback.widget.BufferProgress;
import tv.telvador.playback.widget.KaraokeLyricsView;

public class ListPreviewActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written. The constructor sets it and unbind() clears it, and a
     * null here is how a repeated unbind() is detected.
     */
    private ListPreviewActivity target;

    /**
     * Searches the whole window through its decor view, so the content view must already hold
     * every id below when this runs. If any id is missing, the constructor throws.
     */
    @UiThread
    public ListPreviewActivity_ViewBinding(ListPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException if the id is absent under source. The AsType
     * variants also throw if the view is not of the given class, and the quoted text names the
     * field in that error. If a lookup throws partway through, the fields assigned before it stay
     * set.
     */
    @UiThread
    public ListPreviewActivity_ViewBinding(ListPreviewActivity target, View source) {
        this.target = target;

        target.mBackground = Utils.findRequiredViewAsType(source, R.id.list_preview_bg, "field 'mBackground'", ImageView.class);
        // The plain findRequiredView lookups store an untyped View, so any View subclass with this
        // id is accepted.
        target.mPreviewContainer = Utils.findRequiredView(source, R.id.surface_view_container, "field 'mPreviewContainer'");
        target.mInfoContainer = Utils.findRequiredView(source, R.id.info_container, "field 'mInfoContainer'");
        target.mAudioWrap = Utils.findRequiredView(source, R.id.audio_wrap, "field 'mAudioWrap'");
        target.mAudioWrapPreview = Utils.findRequiredView(source, R.id.audio_wrap_preview, "field 'mAudioWrapPreview'");
        target.mPreviewFocus = Utils.findRequiredView(source, R.id.preview_focus, "field 'mPreviewFocus'");
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.video_surface, "field 'mSurfaceView'", SurfaceView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'mIntroduction'", TextView.class);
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
        target.mSpeedView = Utils.findRequiredViewAsType(source, R.id.load_speed, "field 'mSpeedView'", TextView.class);
        target.mSpeedPreview = Utils.findRequiredViewAsType(source, R.id.load_speed_preview, "field 'mSpeedPreview'", TextView.class);
    }

    /**
     * Subclasses that override this must call it. The target is read and nulled before anything
     * else, so a second call hits the check and throws instead of clearing fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ListPreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references into the view tree. The activity then
        // does not keep these views after it is unbound.
        target.mBackground = null;
        target.mPreviewContainer = null;
        target.mInfoContainer = null;
        target.mAudioWrap = null;
        target.mAudioWrapPreview = null;
        target.mPreviewFocus = null;
        target.mSurfaceView = null;
        target.mTitle = null;
        target.mIntroduction = null;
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
        target.mSpeedView = null;
        target.mSpeedPreview = null;
    }
}
