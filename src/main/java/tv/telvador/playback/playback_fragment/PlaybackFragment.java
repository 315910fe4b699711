/*
 * Hosts the video surface layout and owns one controller fragment, chosen from the play mode
 * passed in its arguments. newInstance stores the mode and onCreate reads it back. onCreate then
 * builds the controller and forwards the pure-mic flag to it. showPlaybackControls attaches the
 * controller through the child fragment manager, and onPause dismisses it again.
 */
package tv.telvador.playback.playback_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gcssloop.logger.Logger;

import tv.telvador.data.utils.Constants;
import tv.telvador.playback.R;
import tv.telvador.playback.playback_controller.BaseControllerFragment;
import tv.telvador.playback.playback_controller.KtvControlsFragment;
import tv.telvador.playback.playback_controller.NormalControlsFragment;

public class PlaybackFragment extends Fragment {

    /**
     * Bundle key under which newInstance writes the play mode and initArgs reads it.
     */
    private static String KEY_PLAY_MODE = "KEY_PLAY_MODE";

    @Constants.PlaybackMode
    private int mPlayMode = 0;
    private boolean isPureMic = false;

    private BaseControllerFragment mControllerFragment;
    /**
     * Use this factory rather than the constructor, so the mode lives in the arguments bundle that
     * Android keeps when it recreates the fragment.
     */
    public static PlaybackFragment newInstance(@Constants.PlaybackMode int playMode) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PLAY_MODE, playMode);
        PlaybackFragment fragment = new PlaybackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs();




        // Mode 0 gives a NormalControlsFragment; every other value gives a KtvControlsFragment.
        mControllerFragment = getControllerByPlayMode(mPlayMode);


        // Pushes the current flag into the new controller; it is false unless it was set earlier.
        setIsPureMic(isPureMic);
    }

    private void initArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no stored mode, the default 0 selects the normal controller.
            mPlayMode = bundle.getInt(KEY_PLAY_MODE, 0);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_surfaceview, container,false);
    }


    /**
     * 展示控制台
     */
    public void showPlaybackControls() {
        if (mControllerFragment == null) return;
        // Shows the controller only while this fragment is added and the controller is not, so the
        // same fragment instance is never added twice.
        if (!isDetached() && isAdded() && !mControllerFragment.isAdded()) {
            mControllerFragment.show(getChildFragmentManager(),"ControllerFragment");
            // Runs the show transaction at once, so a later isAdded check already sees the
            // controller.
            getChildFragmentManager().executePendingTransactions();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Removes the controller when the fragment pauses; showPlaybackControls must be called
        // again to bring it back.
        if (mControllerFragment.isAdded()) {
            mControllerFragment.dismiss();
        }

    }

    public void setIsPureMic(boolean isPureMic) {

        this.isPureMic = isPureMic;

        Logger.w("setPureMic = " + isPureMic);

        // Only a NormalControlsFragment receives the flag; a KtvControlsFragment leaves it stored
        // here only.
        if (mControllerFragment instanceof NormalControlsFragment) {
            Logger.e("setPureMic2 = " + isPureMic);
            ((NormalControlsFragment)mControllerFragment).setIsPureMic(isPureMic);
        }
    }


    private BaseControllerFragment getControllerByPlayMode(@Constants.PlaybackMode int playMode) {
        if (playMode == 0) {
            return new NormalControlsFragment();
        }
        return new KtvControlsFragment();
    }



}
