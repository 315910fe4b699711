/*
 * Binds the VolumeSetDialogFragment views by id from an inflated layout and routes focus changes
 * on its three seek bars to onSeekBarFocusChanged. The constructor fills the fragment's
 * package-visible fields and keeps its own references to the seek bars. unbind clears every field
 * and detaches the focus listeners, and may run only once per binding.
 */
package tv.telvador.playback.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.playback.R;

public class VolumeSetDialogFragment_ViewBinding implements Unbinder {
  private VolumeSetDialogFragment target;

  /**
   * Kept separately from the target's fields so unbind can still remove the focus listeners after
   * it has nulled those fields.
   */
  private View musicFocusView;
  private View micFocusView;
  private View mixFocusView;

  @UiThread
  public VolumeSetDialogFragment_ViewBinding(final VolumeSetDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, using the text given here in
    // the error message, so an incompatible layout fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.seek_music, "field 'mMusic' and method 'onSeekBarFocusChanged'");
    target.mMusic = Utils.castView(view, R.id.seek_music, "field 'mMusic'", SeekBar.class);
    musicFocusView = view;
    // Each bar gets its own listener object, and all three forward to the same fragment method,
    // which tells them apart by view id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onSeekBarFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_mic, "field 'mMic' and method 'onSeekBarFocusChanged'");
    target.mMic = Utils.castView(view, R.id.seek_mic, "field 'mMic'", SeekBar.class);
    micFocusView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onSeekBarFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_mix, "field 'mMix' and method 'onSeekBarFocusChanged'");
    target.mMix = Utils.castView(view, R.id.seek_mix, "field 'mMix'", SeekBar.class);
    mixFocusView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onSeekBarFocusChanged(p0, p1);
      }
    });
    // Labels and icons are bound only as plain Views because the fragment only toggles their
    // selected state.
    target.mTxtMusic = Utils.findRequiredView(source, R.id.txt_music, "field 'mTxtMusic'");
    target.mTxtMic = Utils.findRequiredView(source, R.id.txt_mic, "field 'mTxtMic'");
    target.mTxtMix = Utils.findRequiredView(source, R.id.txt_mix, "field 'mTxtMix'");
    target.mIcoMusic = Utils.findRequiredView(source, R.id.ico_music, "field 'mIcoMusic'");
    target.mIcoMic = Utils.findRequiredView(source, R.id.ico_mic, "field 'mIcoMic'");
    target.mIcoMix = Utils.findRequiredView(source, R.id.ico_mix, "field 'mIcoMix'");
  }

  @CallSuper
  @Override
  public void unbind() {
    VolumeSetDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMusic = null;
    target.mMic = null;
    target.mMix = null;
    target.mTxtMusic = null;
    target.mTxtMic = null;
    target.mTxtMix = null;
    target.mIcoMusic = null;
    target.mIcoMic = null;
    target.mIcoMix = null;

    // Removing the listeners stops the detached views from calling back into the fragment after
    // the bindings are cleared.
    musicFocusView.setOnFocusChangeListener(null);
    musicFocusView = null;
    micFocusView.setOnFocusChangeListener(null);
    micFocusView = null;
    mixFocusView.setOnFocusChangeListener(null);
    mixFocusView = null;
  }
}
