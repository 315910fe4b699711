/*
 * Plays a preview video inside the header's preview window on the dance column page. The player is
 * taken from the host activity when it implements McPlayerProducer. The preview VideoInfo is
 * recorded by preview_success. A listener registered with headerDeployProvider starts, resumes,
 * pauses or stops the player as the preview window gains or loses focus and as its surface changes
 * or is destroyed. Clicking the preview opens full playback of the recorded video, and the
 * remaining overrides return fixed settings for this column.
 */
package tv.telvador.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.gcssloop.logger.Logger;
import com.gcssloop.mcplayer.port.MCPlayer;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.LocationInfo;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.main.R;
import tv.telvador.main.producer.McPlayerProducer;
import tv.telvador.main.provider.HeaderContentDeployProvider;

public class DanceFragment extends BaseFragment {

    /**
     * Player shared with the host activity. It stays null when the activity is not a
     * McPlayerProducer, and every listener callback checks for null before touching it.
     */
    private MCPlayer mMCPlayer;

    /**
     * Set only by preview_success. Until it is set, the playback callbacks and onPreviewClicked do
     * nothing.
     */
    private VideoInfo mPreviewVideoInfo;

    /**
     * Only records the video and does not start playback; playback waits for a focus gain or a
     * surface change.
     */
    private Consumer<VideoInfo> preview_success = new Consumer<VideoInfo>() {
        @Override
        public void accept(VideoInfo videoInfo) throws Exception {
            mPreviewVideoInfo = videoInfo;
        }
    };
    /**
     * 预览界面监听
     */
    private HeaderContentDeployProvider.OnPreviewWindowListener mPreviewWindowListener = new HeaderContentDeployProvider.OnPreviewWindowListener() {
        // Binds the player to the newly created preview SurfaceView. Without a player the window
        // is left unbound.
        @Override
        public void onPreviewCreated(SurfaceView mPreviewWindow, LocationInfo mLocationInfo) {
            Logger.i("onPreviewCreated");
            if (mMCPlayer != null) {
                mMCPlayer.setSurfaceView(mPreviewWindow);
            }
        }

        // On focus gain, a paused player resumes from its position and any other state starts the
        // URL from the beginning. On focus loss, only a player that is playing is paused.
        @Override
        public void onPreviewWindowFocus(boolean isFocused) {
            Logger.i("onPreviewWindowFocus");
            if (isFocused) {
                if (mMCPlayer != null && mPreviewVideoInfo != null) {
                    if (mMCPlayer.isPaused()) {
                        mMCPlayer.resume();
                    } else {
                        mMCPlayer.play(mPreviewVideoInfo.getVideoUrl());
                    }
                }
            } else {
                if (mMCPlayer != null && mPreviewVideoInfo != null) {
                    if (mMCPlayer.isPlaying()) {
                        mMCPlayer.pause();
                    }
                }
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Logger.i("surfaceCreated");
        }

        // Repeats the focus-gain logic once the surface has dimensions. It runs only while the
        // header provider reports the preview as focused, so an unfocused preview does not start
        // playing when its surface appears.
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Logger.i("surfaceChanged");
            if (headerDeployProvider.isPreviewFocused()) {
                if (mMCPlayer != null && mPreviewVideoInfo != null) {
                    if (mMCPlayer.isPaused()) {
                        mMCPlayer.resume();
                    } else {
                        mMCPlayer.play(mPreviewVideoInfo.getVideoUrl());
                    }
                }
            }
        }

        // Stops playback rather than pausing it, because the surface the player was drawing into
        // is being destroyed.
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Logger.i("surfaceDestroyed");
            if (mMCPlayer != null && mPreviewVideoInfo != null) {
                mMCPlayer.stop();
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the repository and H5 base-URL fields inherited from BaseFragment, as listed in
        // DanceFragment_MembersInjector.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The activity is read here, once it has been created. An activity that does not implement
        // McPlayerProducer leaves mMCPlayer null, which silently disables preview playback.
        if (getActivity() instanceof McPlayerProducer) {
            mMCPlayer = ((McPlayerProducer) getActivity()).getMcPlayer();
        }
        // Registered even when no player was found, which is safe only because each callback
        // guards against a null player.
        headerDeployProvider.setPreviewWindowListener(mPreviewWindowListener);
    }


    @Override
    int getReturnViewId() {
        return R.id.tab_menu_item_dance;
    }

    /**
     * Returns null while the fragment is detached, because getString needs the fragment to be
     * attached to a context.
     */
    @Override
    String getMoreTitle() {
        if (isAdded())
            return getString(R.string.more_gcw);
        else
            return null;
    }

    /**
     * Navigates only after a preview video has arrived, passing "Dance" as the playback source
     * label.
     */
    @Override
    protected void onPreviewClicked() {
        if (mPreviewVideoInfo != null) {
            ARouterUtils.toPlaybackActivity(mPreviewVideoInfo, "Dance");
        }
    }

    /**
     * Column type code 5. Each fragment here returns its own code: Recommend 1, KTV 2, this page 5
     * and HaoSY 0.
     */
    @Override
    int getColumnType() {
        return 5;
    }

    @Override
    String getFragmentTitile() {
        return "广场舞";
    }

    @Override
    String getMoreType() {
        return "squaredance";
    }

    @Override
    String getStatisticsType() {
        return "main/gcw";
    }
}
