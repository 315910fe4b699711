/*
 * Finds the views of a CircleListActivity by resource id, stores them in the activity's fields,
 * and clears them again on unbind, following ButterKnife's Unbinder contract. The one-argument
 * constructor searches the activity window's decor view. That constructor only works once the
 * activity's layout is in the window; the two-argument form accepts any root view. Every lookup is
 * required: a missing id throws at that point, and so does a view of the wrong class in the typed
 * lookups. The target reference kept here is how unbind tells whether the bindings are still live.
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

/**
 * Binds 23 fields in the constructor and nulls the same 23 in unbind. Both lists must stay in step
 * when a view is added or removed.
 */
public class CircleListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null after that, which marks the bindings
   * as cleared.
   */
  private CircleListActivity target;

  @UiThread
  public CircleListActivity_ViewBinding(CircleListActivity target) {
    // Uses the whole window as the search root. The ids resolve only if the content view was set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleListActivity_ViewBinding(CircleListActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom. If a view is missing early in the list, the exception leaves the
    // activity partly bound, with the later fields unset.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.list_preview_bg, "field 'mBackground'", ImageView.class);
    // Untyped lookups return a plain View, so any widget class carrying these ids is accepted.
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
   * A second call throws IllegalStateException instead of passing silently. The reference is
   * dropped first, so even if clearing were interrupted, a later unbind would still report the
   * bindings as cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CircleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. Code that runs after unbind
    // must then expect null here.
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
