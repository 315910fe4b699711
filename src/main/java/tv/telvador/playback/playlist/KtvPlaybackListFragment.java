/*
 * Shows the media session's queue as a frameless list docked to the right and turns taps into
 * custom actions on the session's transport controls. onActivityCreated builds the list. onStart
 * then fills it from the queue titles and marks the playing row from the metadata long
 * "METADATA_KEY_PLAY_INDEX". The registered callback repeats this on metadata and queue changes
 * until onStop unregisters it. The adapter and the fragment share one list instance, so refills
 * clear it and add to it in place.
 */
package tv.telvador.playback.playlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.gcssloop.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.common.DelayDismissDialogFragment;
import tv.telvador.common.utils.CustomToast;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.R;

public class KtvPlaybackListFragment extends DelayDismissDialogFragment implements KtvPlaybackListAdapter.OnPlaybackListItemClickListener {
    String title;
    TextView mListNum;
    RecyclerView mListView;

    private KtvPlaybackListAdapter mKtvAdapter;
    /**
     * Shared with the adapter by reference, which is why refills clear it rather than replace it.
     */
    private List<CommonMediaInfo> mMediainfoList = new ArrayList<>();
    private MediaControllerCompat mController;
    private MediaControllerCompat.TransportControls mTransportControls;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playback_list, container, false);

        mListNum = (TextView) view.findViewById(R.id.txt_playbacklist_num);
        mListView = (RecyclerView) view.findViewById(R.id.rcv_playback_song_list);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.playback_diangt_fragment);//设置dialog样式
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs before onStart, so the adapter exists by the time initMediaController uses it.
        super.onActivityCreated(savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        // The width comes from the dimension bg_playback_list_w, and -1 is MATCH_PARENT for the
        // height.
        dialogWindow.setLayout((int) getResources().getDimension(R.dimen.bg_playback_list_w), -1);
        dialogWindow.setGravity(Gravity.RIGHT);

        initListView();
    }

    @Override
    public void onStart() {
        super.onStart();
        initMediaController();
    }

    @Override
    public void onStop() {
        super.onStop();
        // mController was set in onStart, so this removes the same callback that onStart
        // registered.
        mController.unregisterCallback(mCallback);
    }

    private void initMediaController() {
        // Expects the activity to carry a MediaControllerCompat; the transport controls taken here
        // serve every later click.
        mController = MediaControllerCompat.getMediaController(getActivity());
        mTransportControls = mController.getTransportControls();
        // Registered on every onStart; onStop unregisters it.
        mController.registerCallback(mCallback);
        MediaMetadataCompat metadata = mController.getMetadata();
        // With no metadata yet, the list keeps its current contents until a callback arrives.
        if(metadata != null) {
            long index = metadata.getLong("METADATA_KEY_PLAY_INDEX");
            Logger.i("initMediaController-------index--------" + index);

            mMediainfoList.clear();
            List<MediaSessionCompat.QueueItem> queue = mController.getQueue();
            if (queue != null) {
                for (MediaSessionCompat.QueueItem item : queue) {
                    CommonMediaInfo info = new CommonMediaInfo();
                    // Only the title is copied into each CommonMediaInfo, and it becomes the row's
                    // name.
                    info.setVideoName((String) item.getDescription().getTitle());
                    mMediainfoList.add(info);
                }
            }

            mKtvAdapter.setPlayingPosition((int) index);
            mKtvAdapter.notifyDataSetChanged();
            mListNum.setText("播放列表/" + mMediainfoList.size());
        }
    }

    MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            if (metadata == null) {
                return;
            }
            title = (String) metadata.getText(MediaMetadataCompat.METADATA_KEY_TITLE);
            long index = metadata.getLong("METADATA_KEY_PLAY_INDEX");
            // The long index is cast to int for the adapter; the rows are redrawn so that labels
            // and tags follow the new playing row.
            mKtvAdapter.setPlayingPosition((int) index);
            mKtvAdapter.notifyDataSetChanged();
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
            super.onQueueChanged(queue);
            // Rebuilds the rows in place and then rereads the playing index from the current
            // metadata, because a queue change carries no index. The notify call runs even when
            // the metadata is null.
            mMediainfoList.clear();
            for (MediaSessionCompat.QueueItem item : queue) {
                CommonMediaInfo info = new CommonMediaInfo();
                info.setVideoName((String) item.getDescription().getTitle());
                mMediainfoList.add(info);
            }
            MediaMetadataCompat metadata = mController.getMetadata();
            if (metadata != null) {
                long index = metadata.getLong("METADATA_KEY_PLAY_INDEX");
                mKtvAdapter.setPlayingPosition((int) index);
            }
            mKtvAdapter.notifyDataSetChanged();
        }
    };


    private void initListView() {
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mKtvAdapter =  new KtvPlaybackListAdapter(mMediainfoList, this);
        // Stable ids come from the adapter's getItemId, which returns the position.
        mKtvAdapter.setHasStableIds(true);
        mListView.setAdapter(mKtvAdapter);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        mListView.setItemAnimator(null);

    }


    /**
     * The adapter keeps whichever list this field held when initListView ran; replacing the field
     * afterwards leaves the adapter on the earlier list.
     */
    public void setMediaInfoList(List<CommonMediaInfo> mediaInfoList){
        mMediainfoList = mediaInfoList;
    }

    @Override
    public void onPlaybackListItemClick(KtvPlaybackListAdapter.KtvPlaybackListHolder holder, CommonMediaInfo info, int position) {
        // The action follows the tag that bindView last set on the row's state icon. With playing
        // index 3, a click on row 1 sends ACTION_KTV_REAPPEND, row 4 sends
        // ACTION_LIST_PLAY_BY_INDEX, row 6 sends ACTION_KTV_TOTOP, and row 3 sends nothing.
        String tag = (String) holder.mSongState.getTag();
        Logger.i("ktv list tag=" + tag);
        Bundle b = new Bundle();
        switch (tag){
            case "chongc"://重唱下一首
                Logger.i("position---------------" +  position);
                b.putInt("KEY_KTV_INDEX", position);
                mTransportControls.sendCustomAction("ACTION_KTV_REAPPEND",b);
                // The toast layout is inflated into the activity's toast_id container.
                CustomToast.ToastMessage("已添加到播放列表", getLayoutInflater().inflate(R.layout.activity_toast, (ViewGroup) getActivity().findViewById(R.id.toast_id),true),getContext().getApplicationContext());

                break;
            case "play"://切歌
                // Playing by index puts the row under KEY_PLAY_INDEX, while reappend and to-top
                // both use KEY_KTV_INDEX.
                b.putInt("KEY_PLAY_INDEX", position);
                mTransportControls.sendCustomAction("ACTION_LIST_PLAY_BY_INDEX", b);

                break;
            case "top"://置顶下一首
                b.putInt("KEY_KTV_INDEX", position);
                mTransportControls.sendCustomAction("ACTION_KTV_TOTOP", b);
                break;
            case "playing"://正在播放
                break;
        }

    }
}
