/*
 * Base for playback control dialogs that drive a media session through the hosting activity's
 * MediaControllerCompat and show a rotating ad image whenever playback pauses. onActivityCreated
 * adds a hidden ad view to the root layout, onStart registers the controller callback and replays
 * the current metadata, playback state and repeat mode into the overridable hooks, and onStop
 * unregisters it. Subclasses get session changes through those hooks and act through
 * togglePlayPause, toggleFavorite, setTitle and sendCustomAction. The ad list comes from
 * loadPauseAds and is read by the playback-state hook, which subclasses must chain to through
 * super.
 */
package tv.telvador.playback.playback_controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;
import com.gcssloop.util.density.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import tv.telvador.common.DelayDismissDialogFragment;
import tv.telvador.data.api.bean.advertising.AdInfo;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.playback.R;

public abstract class BaseControllerFragment extends DelayDismissDialogFragment {
    private static final String TAG = "BaseControllerFragment";
    /**
     * Identifier used for favorite lookups; it is not set in this class and must be current before
     * toggleFavorite() runs.
     */
    protected String mMediaID;
    protected MediaControllerCompat mController;
    protected MediaControllerCompat.TransportControls mTransportControls;
    private SimpleDraweeView mAdsView;
    /**
     * Static, so the ad rotation position is shared by every controller fragment and carries over
     * between instances.
     */
    protected static int mAdIndex = 0;
    /**
     * Null until loadPauseAds delivers; while it is null or empty no ad is shown.
     */
    protected List<AdInfo> mAdInfos;

    /**
     * Forwards session callbacks to this fragment's protected hooks so subclasses override plain
     * methods instead of building their own callback.
     */
    protected MediaControllerCompat.Callback mCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    BaseControllerFragment.this.onPlaybackStateChanged(state);
                }

                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    BaseControllerFragment.this.onMetadataChanged(metadata);
                }

                @Override
                public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
                    super.onQueueChanged(queue);
                    BaseControllerFragment.this.onQueueChanged(queue);
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {
                    super.onRepeatModeChanged(repeatMode);
                    BaseControllerFragment.this.onRepeatModeChanged(repeatMode);
                }

                @Override
                public void onQueueTitleChanged(CharSequence title) {
                    super.onQueueTitleChanged(title);
                    BaseControllerFragment.this.onQueueTitleChanged(title);
                }
            };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because getView() returns the created root only after onCreateView, and the ad
        // view must be added to that root.
        addAdsView();
    }

    @Override public void onStart() {
        super.onStart();
        // Skipped when the activity has no controller yet, in which case the fragment gets no
        // session updates until a later onStart finds one.
        if (findMeidaController()) {
            mTransportControls = mController.getTransportControls();
            if (mCallback != null) {
                mController.registerCallback(mCallback);
            }
            // The callback fires only on changes, so the current values are pushed once here to
            // bring the UI in step; the playback state may be null, which the ad logic treats as
            // NONE and so hides the ad.
            onMetadataChanged(mController.getMetadata());
            onPlaybackStateChanged(mController.getPlaybackState());
            onRepeatModeChanged(mController.getRepeatMode());
        }
    }

    @Override public void onStop() {
        super.onStop();
        if (findMeidaController()) {
            if (mCallback != null) {
                mController.unregisterCallback(mCallback);
            }
        }
    }

    protected abstract void onFavoriteStateChanged(boolean b);

    protected void onMetadataChanged(MediaMetadataCompat metadata) {

    }

    protected void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {

    }

    protected void onRepeatModeChanged(int repeatMode) {

    }

    protected void onQueueTitleChanged(CharSequence title) {

    }

    protected void togglePlayPause() {
        Logger.i("ads togglePlayPause");
        if (findMeidaController()) {
            PlaybackStateCompat state = mController.getPlaybackState();
            // A missing state counts as NONE and starts playback; states not listed, such as error
            // or skipping, do nothing.
            int pbState = state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
            switch (pbState) {
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    mTransportControls.play();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_BUFFERING:
                case PlaybackStateCompat.STATE_CONNECTING:
                    mTransportControls.pause();
                    Logger.i("ads pause");
                    break;
            }
        }
    }

    protected void toggleFavorite() {
        // The subclass hook runs before the stored favorite changes, with the new state as its
        // argument.
        if (MediaDataUtils.isFavorite(mMediaID)) {
            onFavoriteStateChanged(false);
            MediaDataUtils.removeFavoriteMedia(mMediaID);
        } else {
            onFavoriteStateChanged(true);
            MediaDataUtils.addFavoriteMedia(mMediaID);
        }
    }

    protected void setTitle(TextView title, MediaMetadataCompat metadata) {
        // Builds text such as "正在播放：A   下一首：B", dropping the next-up part when no later queue item
        // exists.
        String currentPlaying = "正在播放：" + (String) metadata.getText(MediaMetadataCompat.METADATA_KEY_TITLE);
        String nextPlaying = getNextSongName(metadata);
        if (!nextPlaying.isEmpty()) {
            nextPlaying = "   " + "下一首：" + nextPlaying;
            currentPlaying += nextPlaying;
        }
        title.setText(currentPlaying);
    }

    private String getNextSongName(MediaMetadataCompat metadata) {

        String result = "";

        if (findMeidaController()) {

            // Reads the current queue position under a custom key; MediaMetadataCompat returns 0
            // when the key is absent, so the first queue item then counts as current.
            long index = metadata.getLong("METADATA_KEY_PLAY_INDEX");

            int current = (int) index;

            List<MediaSessionCompat.QueueItem> queueItems = mController.getQueue();

            // Example: index 2 in a queue of 4 gives the title of item 3; index 3 raises current
            // to 4, which fails the bound and leaves the result empty.
            if (queueItems != null && ++current < queueItems.size()) {

                MediaSessionCompat.QueueItem item = queueItems.get(current);

                result = (String) item.getDescription().getTitle();
            }
        }

        // A queue item without a title yields null, so it is turned into an empty string for the
        // isEmpty check in setTitle.
        if (result == null) {
            result = "";
        }

        return result;
    }

    protected void sendCustomAction(@NonNull String action) {
        // Without a found controller the action is dropped.
        if (mTransportControls != null) {
            mTransportControls.sendCustomAction(action, null);
        }
    }

    @Nullable protected SimpleDraweeView newAdsContainer(View view) {

        // Only a RelativeLayout root can host the ad; any other root gives null, and changeAds
        // then does nothing.
        if (view instanceof RelativeLayout) {

            SimpleDraweeView tv = new SimpleDraweeView(getContext());

            tv.setBackgroundResource(R.drawable.ic_holder);

            Context context = getContext();

            // A fixed 530 by 330 dp frame centred in the parent, converted to pixels for the
            // current density.
            int width = DensityUtils.dip2px(context, 530);

            int height = DensityUtils.dip2px(context, 330);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            ((RelativeLayout) view).addView(tv, params);

            // Starts hidden; changeAds shows it only in the paused state.
            tv.setVisibility(View.GONE);

            return tv;
        }

        return null;
    }

    @SuppressLint("CheckResult") protected void loadPauseAds(RecommendAPI recommendAPI) {
        // Results arrive on the main thread and replace the whole list; a failure is only logged
        // and keeps any earlier list.
        recommendAPI.getPlayPauseAdUrls()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(adInfos -> this.mAdInfos = adInfos, th -> {
                Logger.e("Err = " + th.getMessage());
                th.printStackTrace();
            });
    }

    /**
     * Subclasses must call super so the pause ad keeps following the playback state.
     */
    @CallSuper protected void onPlaybackStateChanged(PlaybackStateCompat state) {
        changeAds(state);
    }

    private void changeAds(PlaybackStateCompat state) {

        if (mAdsView == null) {
            return;
        }

        if (mAdInfos == null || mAdInfos.size() <= 0) {
            return;
        }

        int pbState = state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
        switch (pbState) {
            case PlaybackStateCompat.STATE_PAUSED:
                mAdsView.setVisibility(View.VISIBLE);
                // Each pause advances the shared index before showing an ad: with 3 ads and index
                // 0, the first pause shows ad 1, then 2, then 0. The modulo also keeps the index
                // valid if a new list is shorter.
                mAdIndex++;
                mAdIndex %= mAdInfos.size();
                String url = mAdInfos.get(mAdIndex).getAdvertisementUrl();
                Logger.i("ads url = " + url);
                mAdsView.setImageURI(url);
                // The inherited delay is stopped while the ad is shown and reset on any other
                // state.
                stopDelay();
                break;
            default:
                mAdsView.setVisibility(View.GONE);
                resetDelay();
                break;
        }
    }

    private void addAdsView() {
        View rootView = getView();
        if (rootView == null) {
            Logger.e("ads root view is null");
            return;
        }
        mAdsView = newAdsContainer(rootView);
    }

    /**
     * Looks up the activity's controller lazily and caches it with its transport controls; while
     * none is set, each call retries and returns false.
     */
    private boolean findMeidaController() {

        if (mController == null) {
            mController = MediaControllerCompat.getMediaController(getActivity());
            if (mController == null) {
                return false;
            }
            mTransportControls = mController.getTransportControls();
        }
        return true;
    }
}
