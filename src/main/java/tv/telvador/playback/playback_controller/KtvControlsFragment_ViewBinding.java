/*
 * Connects KtvControlsFragment to its inflated layout: the constructor finds each view by id,
 * fills the eight view fields, and attaches debounced click listeners that call the fragment's
 * @OnClick methods. Each view that carries a listener is also kept in a field so unbind can detach
 * it. unbind reverses the binding and works once per instance: target is cleared first, so a
 * second call throws.
 */
package tv.telvador.playback.playback_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.widget.VerticalSeekBar;

import tv.telvador.playback.R;

public class KtvControlsFragment_ViewBinding implements Unbinder {
  private KtvControlsFragment target;

  private View view1759;

  private View view1760;

  private View view1761;

  private View view1764;

  private View view1768;

  private View view1757;

  private View view1766;

  private View view1763;

  private View view1758;

  /**
   * Each required lookup throws if its id is missing from source, using the quoted text to name
   * the field or method in the message. Views that have both a field and a click method are looked
   * up once and then cast to ImageButton.
   */
  @UiThread
  public KtvControlsFragment_ViewBinding(final KtvControlsFragment target, View source) {
    this.target = target;

    View view;
    target.mPlaybackTitle = Utils.findRequiredViewAsType(source, R.id.txt_playback_title, "field 'mPlaybackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imb_play_pause, "field 'mPlayPauseBtn' and method 'onPlayPauseClick'");
    target.mPlayPauseBtn = Utils.castView(view, R.id.imb_play_pause, "field 'mPlayPauseBtn'", ImageButton.class);
    view1763 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has handled the current one, so a fast double press triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_favorite, "field 'mFavoriteBtn' and method 'onFavoriteClick'");
    target.mFavoriteBtn = Utils.castView(view, R.id.imb_favorite, "field 'mFavoriteBtn'", ImageButton.class);
    view1759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_channel, "field 'mChannelBtn' and method 'onChannelClick'");
    target.mChannelBtn = Utils.castView(view, R.id.imb_channel, "field 'mChannelBtn'", ImageButton.class);
    view1760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelClick();
      }
    });
    // Bound as a plain View with no cast because the field's type is View.
    target.mReverbBtnWrap = Utils.findRequiredView(source, R.id.imb_reverb_wrap, "field 'mReverbBtnWrap'");
    view = Utils.findRequiredView(source, R.id.imb_reverb, "field 'mReverbBtn' and method 'onReverbClick'");
    target.mReverbBtn = Utils.castView(view, R.id.imb_reverb, "field 'mReverbBtn'", ImageButton.class);
    view1764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReverbClick();
      }
    });
    target.mReverbSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_reverb, "field 'mReverbSeekBar'", VerticalSeekBar.class);
    view = Utils.findRequiredView(source, R.id.imb_volume_set, "field 'mVolumeSetBtn' and method 'onVolumeSetClickClick'");
    target.mVolumeSetBtn = Utils.castView(view, R.id.imb_volume_set, "field 'mVolumeSetBtn'", ImageButton.class);
    view1768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVolumeSetClickClick();
      }
    });
    // The views from here on have click methods but no fields; each is still kept locally so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.imb_chongc, "method 'onChongcClick'");
    view1757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChongcClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_skip, "method 'onSkipClick'");
    view1766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_playlist, "method 'onPlaylistClick'");
    view1758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaylistClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_diangt, "method 'onDiangtClick'");
    view1761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiangtClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KtvControlsFragment target = this.target;
    // Guards against a second unbind; clearing target right after makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding destroyed views until the next binding.
    target.mPlaybackTitle = null;
    target.mPlayPauseBtn = null;
    target.mFavoriteBtn = null;
    target.mChannelBtn = null;
    target.mReverbBtnWrap = null;
    target.mReverbBtn = null;
    target.mReverbSeekBar = null;
    target.mVolumeSetBtn = null;

    // Each anonymous listener references target, so it is detached from its view to break that
    // reference.
    view1763.setOnClickListener(null);
    view1763 = null;
    view1759.setOnClickListener(null);
    view1759 = null;
    view1760.setOnClickListener(null);
    view1760 = null;
    view1764.setOnClickListener(null);
    view1764 = null;
    view1768.setOnClickListener(null);
    view1768 = null;
    view1757.setOnClickListener(null);
    view1757 = null;
    view1766.setOnClickListener(null);
    view1766 = null;
    view1758.setOnClickListener(null);
    view1758 = null;
    view1761.setOnClickListener(null);
    view1761 = null;
  }
}
