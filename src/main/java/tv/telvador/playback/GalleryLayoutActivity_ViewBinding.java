/*
 * Binds the views of a GalleryLayoutActivity to its fields by resource id, and releases them on
 * unbind under ButterKnife's Unbinder contract. By default the search starts from the window's
 * decor view, so the layout must be set before binding. Every lookup is mandatory and fails
 * immediately on a missing id or a wrong view class. The stored target guards unbind so it runs
 * once.
 */
package tv.telvador.playback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.playback.widget.BufferProgress;
import tv.telvador.playback.widget.KaraokeLyricsView;

/**
 * Binds and later clears 15 fields. The background comes from a different id than in the circle
 * list binding.
 */
public class GalleryLayoutActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as released.
   */
  private GalleryLayoutActivity target;

  @UiThread
  public GalleryLayoutActivity_ViewBinding(GalleryLayoutActivity target) {
    // Searches the whole window, so it only succeeds once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryLayoutActivity_ViewBinding(GalleryLayoutActivity target, View source) {
    this.target = target;

    // Processed in order. A failed lookup leaves every field below it unset.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.gallery_preview_bg, "field 'mBackground'", ImageView.class);
    target.mPreviewContainer = Utils.findRequiredView(source, R.id.surface_view_container, "field 'mPreviewContainer'");
    target.mAudioWrap = Utils.findRequiredView(source, R.id.audio_wrap, "field 'mAudioWrap'");
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.video_surface, "field 'mSurfaceView'", SurfaceView.class);
    target.mInfoContainer = Utils.findRequiredView(source, R.id.info_container, "field 'mInfoContainer'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'mIntroduction'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.play_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mOrderGuide = Utils.findRequiredView(source, R.id.order_guide, "field 'mOrderGuide'");
    target.mAd = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'mAd'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.buffer_progress, "field 'mProgress'", BufferProgress.class);
    target.mAudioBg = Utils.findRequiredViewAsType(source, R.id.audio_background, "field 'mAudioBg'", SimpleDraweeView.class);
    target.mAudioCover = Utils.findRequiredViewAsType(source, R.id.img_audio_cover, "field 'mAudioCover'", SimpleDraweeView.class);
    target.mLyricsView = Utils.findRequiredViewAsType(source, R.id.lyric_view, "field 'mLyricsView'", KaraokeLyricsView.class);
    target.mSpeedView = Utils.findRequiredViewAsType(source, R.id.load_speed, "field 'mSpeedView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryLayoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset to null here. A new binding needs a matching
    // line here too.
    target.mBackground = null;
    target.mPreviewContainer = null;
    target.mAudioWrap = null;
    target.mSurfaceView = null;
    target.mInfoContainer = null;
    target.mTitle = null;
    target.mIntroduction = null;
    target.mRecyclerView = null;
    target.mOrderGuide = null;
    target.mAd = null;
    target.mProgress = null;
    target.mAudioBg = null;
    target.mAudioCover = null;
    target.mLyricsView = null;
    target.mSpeedView = null;
  }
}
