/*
 * Shows a full-screen dialog with three seek bars for the music, microphone and mix volumes held
 * by PureMicAudioTrack. When the view is created it reads each channel's current volume and loads
 * it into its bar. A shared listener writes only user-made bar changes back to the matching
 * channel. Focus changes highlight the label and icon next to the focused bar, and the public
 * setters let outside code move a bar without feeding that change back.
 */
package tv.telvador.playback.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import tv.telvador.common.DelayDismissDialogFragment;
import tv.telvador.playback.R;
import tv.telvador.playback.playbackmanager.puremic.PureMicAudioTrack;

public class VolumeSetDialogFragment extends DelayDismissDialogFragment {

  private static final String TAG = "VolumeSetDialogFragment";
  @BindView(R.id.seek_music)
  SeekBar mMusic;
  @BindView(R.id.seek_mic)
  SeekBar mMic;
  @BindView(R.id.seek_mix)
  SeekBar mMix;
  @BindView(R.id.txt_music)
  View mTxtMusic;
  @BindView(R.id.txt_mic)
  View mTxtMic;
  @BindView(R.id.txt_mix)
  View mTxtMix;
  @BindView(R.id.ico_music)
  View mIcoMusic;
  @BindView(R.id.ico_mic)
  View mIcoMic;
  @BindView(R.id.ico_mix)
  View mIcoMix;

  /**
   * Start values read from PureMicAudioTrack in onCreateView, after any negative reading is raised
   * to zero.
   */
  int volumeMusic = 0;
  int volumeMic = 0;
  int volumeMix = 0;

  public static VolumeSetDialogFragment newInstance() {
    Bundle args = new Bundle();
    VolumeSetDialogFragment fragment = new VolumeSetDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A full-screen theme without a title bar; onCreateView then makes the window background
    // transparent so only the inflated layout shows.
    setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // getDialog() is used before inflation, so this fragment expects to be shown as a dialog, not
    // embedded as a plain fragment.
    getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    View view;
    // The global-mode flag is read once per view creation, so switching modes takes effect only
    // the next time the view is built.
    if (PureMicAudioTrack.isGlobleMode) {
      view = inflater.inflate(R.layout.fragment_golbal_voleme_set, container, false);
    } else {
      view = inflater.inflate(R.layout.fragment_voleme_set, container, false);
    }

    ButterKnife.bind(this, view);

    // Volume channels: 0 = music, 1 = mic, 2 = mix
    volumeMusic=PureMicAudioTrack.getVolume(0);
    volumeMic=PureMicAudioTrack.getVolume(1);
    volumeMix=PureMicAudioTrack.getVolume(2);

    // A negative reading is set to 0 before it reaches the seek bar; for example, -1 from
    // getVolume(0) shows as an empty music bar.
    if(volumeMusic<0){
      volumeMusic=0;
    }
    if(volumeMic<0){
      volumeMic=0;
    }
    if(volumeMix<0){
      volumeMix=0;
    }
    // Progress is set before the listener is attached, so these start values never reach
    // onProgressChanged or PureMicAudioTrack.
    mMusic.setProgress(volumeMusic);
    mMic.setProgress(volumeMic);
    mMix.setProgress(volumeMix);
    mMusic.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
    mMic.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
    mMix.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

    return view;
  }

  /**
   * Each bar's label and icon are selected exactly while that bar has focus, so state-based
   * drawables on those views can show which channel is active.
   */
  @OnFocusChange({ R.id.seek_music, R.id.seek_mic, R.id.seek_mix }) void onSeekBarFocusChanged(
      View v, boolean hasFocus) {
    int id = v.getId();
    if (id == R.id.seek_music) {
      if (hasFocus) {
        mTxtMusic.setSelected(true);
        mIcoMusic.setSelected(true);
      } else {
        mTxtMusic.setSelected(false);
        mIcoMusic.setSelected(false);
      }
    } else if (id == R.id.seek_mic) {
      if (hasFocus) {
        mTxtMic.setSelected(true);
        mIcoMic.setSelected(true);
      } else {
        mTxtMic.setSelected(false);
        mIcoMic.setSelected(false);
      }
    } else if (id == R.id.seek_mix) {
      if (hasFocus) {
        mTxtMix.setSelected(true);
        mIcoMix.setSelected(true);
      } else {
        mTxtMix.setSelected(false);
        mIcoMix.setSelected(false);
      }
    }
  }

  /**
   * One listener serves all three bars and tells them apart by view id, using the same channel
   * numbers 0, 1 and 2 as in onCreateView.
   */
  private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener =
      new SeekBar.OnSeekBarChangeListener() {


        @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
          Log.i(TAG, "onProgressChanged:" + progress + "===" + fromUser);
          // Changes made in code, such as by setVolumeMic or setVolumeMix, arrive with fromUser
          // false and stop here, so only the user's own moves call setVolume.
          if (fromUser == false) {
            return;
          }
          int id = seekBar.getId();
          if (id == R.id.seek_music) {
            PureMicAudioTrack.setVolume(0, progress);
          } else if (id == R.id.seek_mic) {
            PureMicAudioTrack.setVolume(1, progress);
          } else if (id == R.id.seek_mix) {
            PureMicAudioTrack.setVolume(2, progress);
          }
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override public void onStopTrackingTouch(SeekBar seekBar) {

        }
      };

  /**
   * Updates the bar only; because setProgress is not user input, the listener does not call
   * PureMicAudioTrack.setVolume. The null check covers calls made before the view has been bound.
   */
  public void setVolumeMic(int progress) {
    if(mMic!=null){
      mMic.setProgress(progress);
    }
  }
  public void setVolumeMix(int progress) {
    if(mMix!=null){
      mMix.setProgress(progress);
    }
  }
}
