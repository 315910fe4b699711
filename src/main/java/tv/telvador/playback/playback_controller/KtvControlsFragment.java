/*
 * Provides the KTV playback control panel as a frameless dialog-style fragment: its buttons
 * forward user actions to the media session, and session callbacks refresh its icons. onCreate
 * injects RecommendAPI before handing it to the inherited pause-ad loader. onCreateView binds the
 * views and sets up the volume and reverb controls. Playback-state updates choose the play/pause
 * and channel icons, while metadata updates record the current media ID, favorite icon, title and
 * reverb level. The reverb slider works both ways, but only after showReverbOptions has enabled
 * it.
 */
package tv.telvador.playback.playback_controller;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gcssloop.logger.Logger;
import com.gcssloop.widget.VerticalSeekBar;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.playback.R;
import tv.telvador.playback.R2;
import tv.telvador.playback.dialog.VolumeSetDialogFragment;
import tv.telvador.playback.diangt.DiangtFragment;
import tv.telvador.playback.playbackmanager.puremic.PureMicAudioTrack;
import tv.telvador.playback.playlist.KtvPlaybackListFragment;

public class KtvControlsFragment extends BaseControllerFragment {

    private static final String TAG = KtvControlsFragment.class.getSimpleName();

    private final int LAYOUT = R.layout.fragment_playback_controls;

    @BindView(R2.id.imb_favorite) ImageButton mFavoriteBtn;

    @BindView(R2.id.imb_channel) ImageButton mChannelBtn;

    /**
     * The reverb button and its slider sit inside this container, so its visibility decides
     * whether the reverb controls appear at all.
     */
    @BindView(R2.id.imb_reverb_wrap) View mReverbBtnWrap;

    @BindView(R2.id.imb_reverb) ImageButton mReverbBtn;

    @BindView(R2.id.seekbar_reverb) VerticalSeekBar mReverbSeekBar;

    @BindView(R2.id.txt_playback_title) TextView mPlaybackTitle;

    @BindView(R2.id.imb_play_pause) ImageButton mPlayPauseBtn;

    @BindView(R2.id.imb_volume_set) ImageButton mVolumeSetBtn;

    /**
     * Null until AndroidSupportInjection.inject runs in onCreate.
     */
    @Inject RecommendAPI mRecommendAPI;

    private Unbinder mUnBinder;

    /**
     * Last reverb level sent or received, with -1 meaning none yet; it is written here and only
     * read back for logging.
     */
    private int mReverbValue = -1;

    /**
     * Gates both the reverb UI and applying reverb values from metadata; only showReverbOptions
     * sets it, and nothing here clears it.
     */
    private boolean mShowReverb = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection must come first because loadPauseAds receives mRecommendAPI, which would still
        // be null before this call.
        AndroidSupportInjection.inject(this);
        loadPauseAds(mRecommendAPI);

        // Called in onCreate so the frameless style is in place before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.Playback_Dialog_Fragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(LAYOUT, container, false);
        // Binding must happen before initVolumeSet and initReverb, which touch bound views; the
        // Unbinder is kept for onDestroyView.
        mUnBinder = ButterKnife.bind(this, view);
        initVolumeSet();
        initReverb();
        return view;
    }

    private void initVolumeSet()
    {
        String pkName = getContext().getPackageName();
        // Both conditions are required, e.g. a package name without "puremic" hides the button
        // without ever calling findAudioService; GONE also removes the button from the layout.
        if(pkName.contains("puremic") && PureMicAudioTrack.findAudioService()){
            mVolumeSetBtn.setVisibility(View.VISIBLE);
        }else {
            mVolumeSetBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start gives D-pad focus to play/pause, so the remote lands on the main control.
        mPlayPauseBtn.requestFocus();
    }

    @Override
    public void onDestroyView()
    {
        // After this, every @BindView field is null until the next onCreateView.
        mUnBinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R2.id.imb_reverb)
    void onReverbClick()
    {
        showReverbSeekBar();
    }

    @OnClick(R2.id.imb_favorite)
    void onFavoriteClick()
    {
        toggleFavorite();
    }

    @OnClick(R2.id.imb_channel)
    void onChannelClick()
    {
        toggleChannel();
    }

    @OnClick(R2.id.imb_chongc)
    void onChongcClick()
    {
        // Sends the fixed "ACTION_KTV_RESING" custom action through the inherited helper; no local
        // state changes.
        sendCustomAction("ACTION_KTV_RESING");
    }

    @OnClick(R2.id.imb_play_pause)
    void onPlayPauseClick()
    {
        togglePlayPause();
    }

    @OnClick(R2.id.imb_skip)
    void onSkipClick()
    {
        skipToNext();
    }

    @OnClick(R2.id.imb_playlist)
    void onPlaylistClick()
    {
        showPlayList();
    }

    @OnClick(R2.id.imb_diangt)
    void onDiangtClick()
    {
        showDiangt();
    }

    @OnClick(R2.id.imb_volume_set)
    void onVolumeSetClickClick()
    {
        showVolumeSetDialog();
    }

    /**
     * Back on the reverb slider hides it and returns focus to the reverb button on ACTION_DOWN,
     * and returns true for both down and up so Back is not passed on; every other key returns
     * false for default handling.
     */
    private View.OnKeyListener mReverbSeekBarOnKeyListener = new View.OnKeyListener()
    {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event)
        {
            if(keyCode == KeyEvent.KEYCODE_BACK)
            {
                if(event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    // Focus is moved before the slider is hidden so it lands on the reverb button.
                    mReverbBtn.requestFocus();
                    mReverbSeekBar.setVisibility(View.GONE);
                }
                return true;
            }
            return false;
        }
    };
    private SeekBar.OnSeekBarChangeListener mReverbSeekBarChangedListener = new SeekBar.OnSeekBarChangeListener()
    {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is not checked, so a programmatic setProgress from setReverbState also
            // sends ACTION_REVERB_VALUE; without transport controls nothing is sent and
            // mReverbValue is unchanged.
            if(mTransportControls != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("METADATA_KEY_REVERB_VALUE", progress);
                mTransportControls.sendCustomAction("ACTION_REVERB_VALUE", bundle);
                mReverbValue = progress;
                Logger.i("混响数值-CONTROL-发送 = " + mReverbValue);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * One dialog instance is reused so the button toggles it: the first click creates and shows
     * it, and a click while it is added dismisses it.
     */
    VolumeSetDialogFragment fragment;
    private void showVolumeSetDialog()
    {
        if (fragment == null)
            fragment = VolumeSetDialogFragment.newInstance();
        if(fragment.isAdded()){
            fragment.dismiss();
        }else {
            // Shown through the host's fragment manager under a fixed tag, not this fragment's
            // child manager.
            fragment.show(getFragmentManager(),"VolumeSetDialogFragment");
        }
    }

    @Override
    protected void onPlaybackStateChanged(PlaybackStateCompat state)
    {
        super.onPlaybackStateChanged(state);
        // The base class still receives a null state, but both icons are then left as they were.
        if(state == null) return;
        setPlayBtnState(state);
        setChannelBtnState(state);
    }

    @Override
    protected void onMetadataChanged(MediaMetadataCompat metadata)
    {
        // Null metadata is ignored, so mMediaID keeps the previous item.
        if(metadata == null) return;
        // Stored for the favorite lookup here and for the playlist removal in skipToNext.
        mMediaID = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        onFavoriteStateChanged(MediaDataUtils.isFavorite(mMediaID));
        setTitle(mPlaybackTitle, metadata);
        setReverbState(metadata);
    }

    private void updateChannelButton()
    {
        if(MediaDataUtils.getUnManagedMediaInfo(mMediaID).getAccType() == 0){
            mChannelBtn.setVisibility(View.GONE);
        }else{
            mChannelBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onFavoriteStateChanged(boolean isFavorite)
    {
        if(!isFavorite){
            mFavoriteBtn.setImageResource(R.drawable.ics_favorite);
        }else{
            mFavoriteBtn.setImageResource(R.drawable.ics_favorited);
        }
    }

    private void setPlayBtnState(PlaybackStateCompat state){
        if(isShowPlay(state)){
            mPlayPauseBtn.setImageResource(R.drawable.ics_play);
        }else{
            mPlayPauseBtn.setImageResource(R.drawable.ics_pause);
        }
    }

    private boolean isShowPlay(PlaybackStateCompat state){
        int now = state.getState();
        // Only PAUSED and STOPPED show the play icon; every other state, such as buffering or
        // error, shows pause.
        return now == PlaybackStateCompat.STATE_PAUSED || now == PlaybackStateCompat.STATE_STOPPED;
    }

    private void setChannelBtnState(PlaybackStateCompat state)
    {
        // The mode is read from the session's advertised custom actions; with no matching action
        // the icon is unchanged, and if both appear the later one in the list wins.
        List<PlaybackStateCompat.CustomAction> list = state.getCustomActions();
        if(list == null) return;
        for(PlaybackStateCompat.CustomAction action : list){
            if(Objects.equals(action.getAction(), "MODE_KTV_ORIGINAL")){
                mChannelBtn.setImageResource(R.drawable.ics_yuanc);
            }else if(Objects.equals(action.getAction(), "MODE_KTV_ACCOMPANY")){
                mChannelBtn.setImageResource(R.drawable.ics_banc);
            }
        }
    }

    private void showPlayList()
    {
        // A new list fragment is created on each click and hosted by the child fragment manager,
        // unlike showDiangt, which uses the host's manager.
        KtvPlaybackListFragment fragment = new KtvPlaybackListFragment();
        fragment.show(getChildFragmentManager(), KtvPlaybackListFragment.class.getSimpleName());
    }

    private void showDiangt()
    {
        DiangtFragment fragment = DiangtFragment.newInstance();
        fragment.show(getFragmentManager(), DiangtFragment.class.getSimpleName());
    }

    private void skipToNext()
    {
        // getLong yields 0 when the key is absent, so the first queue slot is assumed; the value
        // is narrowed to int through its string form.
        long index = mController.getMetadata().getLong("METADATA_KEY_PLAY_INDEX");
        int now = Integer.valueOf(String.valueOf(index));
        List<MediaSessionCompat.QueueItem> queue = mController.getQueue();
        // Example: with a queue of 5, index 3 removes the current item and skips, index 4 shows
        // the last-item toast, and index 5 or a null queue does nothing.
        if(queue == null || now >= queue.size()) return;
        if(now < queue.size() - 1){
            // The current item leaves the stored playlist before the skip; if its media ID is
            // unknown, the skip still happens without removal.
            if(mMediaID != null){
                Log.d(TAG, "onSkipClick: remove(" + mMediaID);
                MediaDataUtils.removeFromPlaylist(mMediaID);
            }
            mTransportControls.skipToNext();
        }else{
            // The toast layout is inflated into the activity's toast_id group and passed to
            // CustomToast.
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.activity_toast,
                    (ViewGroup) getActivity().findViewById(R.id.toast_id),true);
            CustomToast.ToastMessage("已经是最后一首了哦", layout, getContext().getApplicationContext());
        }

    }

    private void toggleChannel()
    {
        // Reads the live state from the controller rather than the last callback; nothing is sent
        // if the state or its action list is null.
        PlaybackStateCompat state = mController.getPlaybackState();
        if(state == null) return;
        List<PlaybackStateCompat.CustomAction> list = state.getCustomActions();
        if(list == null) return;
        // The first mode action found decides which opposite action is sent, and the labelled
        // break ensures only one is sent per click.
        loop : for(PlaybackStateCompat.CustomAction action : list){
            String thisAction = action.getAction();
            if(Objects.equals(thisAction, "MODE_KTV_ORIGINAL")){
                sendCustomAction("ACTION_KTV_ACCOMPANY");
                break loop;
            }else if(Objects.equals(thisAction, "MODE_KTV_ACCOMPANY")){
                sendCustomAction("ACTION_KTV_ORIGINAL");
                break loop;
            }
        }
    }

    private void setReverbState(MediaMetadataCompat metadata){
        // Metadata arriving before showReverbOptions is dropped, not cached.
        if(mShowReverb == false) return;
        // -1 marks an absent key, so only values of 0 or more move the slider.
        long value = metadata.getBundle().getLong("METADATA_KEY_REVERB_VALUE", -1);
        if(value >= 0) {
            mReverbValue = (int)value;
            Logger.i("混响数值-CONTROL-接收 = " + mReverbValue);
            mReverbSeekBar.setProgress(mReverbValue);
        }
    }

    private void showReverbSeekBar(){
        mReverbSeekBar.setVisibility(View.VISIBLE);
        // Focus lets D-pad keys reach the slider and the Back handler in
        // mReverbSeekBarOnKeyListener.
        mReverbSeekBar.requestFocus();
    }



    private void initReverb(){
        if(mShowReverb){
            mReverbBtnWrap.setVisibility(View.VISIBLE);
        }else{
            mReverbBtnWrap.setVisibility(View.GONE);
        }

        // Listeners are attached on every onCreateView because each view creation produces new
        // views.
        mReverbSeekBar.setOnKeyListener(mReverbSeekBarOnKeyListener);
        mReverbSeekBar.setOnSeekBarChangeListener(mReverbSeekBarChangedListener);
    }

    /**
     * May run before or after the view exists: the null checks cover the no-view case, and
     * mShowReverb makes initReverb show the container once the view is created.
     */
    public void showReverbOptions(){
        mShowReverb = true;
        if(mReverbBtn != null) mReverbBtn.setVisibility(View.VISIBLE);
        if(mReverbBtnWrap != null) mReverbBtnWrap.setVisibility(View.VISIBLE);
    }
}
