/*
 * Finds NormalControlsFragment's views by id in the inflated layout and attaches debounced click
 * listeners that call the fragment's click methods; unbind undoes both. The fragment receives this
 * object as the Unbinder from its ButterKnife.bind call in onCreateView and calls unbind in
 * onDestroyView.
 */
package tv.telvador.playback.playback_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.playback.R;

public class NormalControlsFragment_ViewBinding implements Unbinder {
  private NormalControlsFragment target;

  /**
   * References to the clickable views are kept only so unbind can detach their listeners.
   */
  private View songRepeatView;
  private View favoriteView;
  private View playPauseView;
  private View playlistView;
  private View channelView;
  private View volumeSetView;

  @UiThread
  public NormalControlsFragment_ViewBinding(final NormalControlsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type; the quoted text names the field in that
    // error.
    target.mPlaybackTitle = Utils.findRequiredViewAsType(source, R.id.txt_playback_title, "field 'mPlaybackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imb_song_repeat, "field 'mSongRepeatBtn' and method 'repeatModeClick'");
    target.mSongRepeatBtn = Utils.castView(view, R.id.imb_song_repeat, "field 'mSongRepeatBtn'", ImageButton.class);
    songRepeatView = view;
    // ButterKnife's debouncing listener ignores clicks arriving in quick succession, so a double
    // press runs repeatModeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repeatModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_favorite, "field 'mFavoriteBtn' and method 'favoriteClick'");
    target.mFavoriteBtn = Utils.castView(view, R.id.imb_favorite, "field 'mFavoriteBtn'", ImageButton.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_play_pause, "field 'mPlayPauseBtn' and method 'playClick'");
    target.mPlayPauseBtn = Utils.castView(view, R.id.imb_play_pause, "field 'mPlayPauseBtn'", ImageButton.class);
    playPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_normal_playlist, "field 'mPlaybackList' and method 'playListClick'");
    target.mPlaybackList = Utils.castView(view, R.id.imb_normal_playlist, "field 'mPlaybackList'", ImageButton.class);
    playlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playListClick();
      }
    });
    // The seek bar has no click handler, so no view reference is kept for it.
    target.mPlaybackSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_normal_playback_seek, "field 'mPlaybackSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.imb_channel, "field 'mChannelBtn' and method 'onChannelClick'");
    target.mChannelBtn = Utils.castView(view, R.id.imb_channel, "field 'mChannelBtn'", ImageButton.class);
    channelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_volume_set, "field 'mVolumeSetBtn' and method 'onVolumeSetClickClick'");
    target.mVolumeSetBtn = Utils.castView(view, R.id.imb_volume_set, "field 'mVolumeSetBtn'", ImageButton.class);
    volumeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVolumeSetClickClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalControlsFragment target = this.target;
    // A second unbind throws; clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaybackTitle = null;
    target.mSongRepeatBtn = null;
    target.mFavoriteBtn = null;
    target.mPlayPauseBtn = null;
    target.mPlaybackList = null;
    target.mPlaybackSeekBar = null;
    target.mChannelBtn = null;
    target.mVolumeSetBtn = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through their
    // click handlers.
    songRepeatView.setOnClickListener(null);
    songRepeatView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    playlistView.setOnClickListener(null);
    playlistView = null;
    channelView.setOnClickListener(null);
    channelView = null;
    volumeSetView.setOnClickListener(null);
    volumeSetView = null;
  }
}
