/*
 * Connects AudioFragment's @BindView fields and its click handler to views in the inflated layout,
 * and clears them on unbind. The constructor looks up each view by id, failing if one is missing
 * or of the wrong type, and wires the order button to onOrderClick through a debouncing listener
 * that ignores rapid repeat clicks. unbind may run only once; a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package tv.telvador.playback.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.playback.R;
import tv.telvador.playback.widget.KaraokeLyricsView;

public class AudioFragment_ViewBinding implements Unbinder {
  private AudioFragment target;

  /**
   * Holds the order button view so that unbind can remove its click listener.
   */
  private View view2131427461;

  @UiThread
  public AudioFragment_ViewBinding(final AudioFragment target, View source) {
    this.target = target;

    View view;
    target.mAudioCover = Utils.findRequiredViewAsType(source, R.id.img_audio_cover, "field 'mAudioCover'", SimpleDraweeView.class);
    target.mAudioBackground = Utils.findRequiredViewAsType(source, R.id.audio_background, "field 'mAudioBackground'", SimpleDraweeView.class);
    target.mKaraokeLyricsView = Utils.findRequiredViewAsType(source, R.id.lyric_view, "field 'mKaraokeLyricsView'", KaraokeLyricsView.class);
    view = Utils.findRequiredView(source, R.id.imb_order, "field 'mOrderButton' and method 'onOrderClick'");
    target.mOrderButton = Utils.castView(view, R.id.imb_order, "field 'mOrderButton'", ImageButton.class);
    view2131427461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what lets a repeated unbind be detected.
    this.target = null;

    target.mAudioCover = null;
    target.mAudioBackground = null;
    target.mKaraokeLyricsView = null;
    target.mOrderButton = null;

    view2131427461.setOnClickListener(null);
    view2131427461 = null;
  }
}
