/*
 * Shows the media session's queue as a right-side dialog list and lets a row start playback by its
 * position. The views are bound in onCreateView. onActivityCreated sizes the window and builds the
 * adapter over mMediaInfoList. onStart then refills that same list from the activity controller's
 * queue, marks the active item and registers mCallback, which onStop unregisters. Metadata changes
 * move the playing mark, and clicking a row tagged "play" sends a custom action that carries the
 * row position.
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
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gcssloop.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.telvador.common.DelayDismissDialogFragment;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.R;

public class NormalPlaybackListFragment extends DelayDismissDialogFragment implements NormalPlaybackListAdapter.OnPlaybackListItemClickListener {

    /**
     * The adapter holds this same instance, so a swap through setMediaInfoList has to happen
     * before initListView runs; later refills clear and add in place.
     */
    private List<CommonMediaInfo> mMediaInfoList = new ArrayList<>();

    private MediaControllerCompat.TransportControls mTransportControls;
    private NormalPlaybackListAdapter mPlaybackListAdapter;
    @BindView(R.id.txt_playbacklist_num)
    TextView mListNum;
    @BindView(R.id.rcv_playback_song_list)
    RecyclerView mListView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.playback_diangt_fragment);
    }

    public void setMediaInfoList(List<CommonMediaInfo> mediaInfoList) {
        mMediaInfoList = mediaInfoList;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_playback_list, container, false);
        mListNum = (TextView) root.findViewById(R.id.txt_playbacklist_num);
        mListView = (RecyclerView) root.findViewById(R.id.rcv_playback_song_list);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the dialog window exists. It gets a fixed width from a
        // dimension resource and full height, and is pinned to the right edge.
        Window window = getDialog().getWindow();
        window.setLayout((int) getResources().getDimension(R.dimen.bg_playback_list_w),
                WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.RIGHT);
        // The adapter is built here, before onStart, because initMediaController calls into
        // mPlaybackListAdapter.
        initListView();
    }

    @Override
    public void onStart() {
        super.onStart();
        initMediaController();
    }

    @Override
    public void onStop() {
        // Looks up the activity's controller, the one registered in onStart, and skips
        // unregistering when none is set.
        MediaControllerCompat mediaControllerCompat = MediaControllerCompat.getMediaController(getActivity());
        if (mediaControllerCompat != null) {
            mediaControllerCompat.unregisterCallback(mCallback);
        }
        super.onStop();
    }

    /**
     * Registers mCallback before the metadata check, so updates still arrive when no metadata is
     * set yet. In that case the rows and count label are left as they were.
     */
    private void initMediaController() {
        MediaControllerCompat mediaControllerCompat = MediaControllerCompat.getMediaController(getActivity());
        mTransportControls = mediaControllerCompat.getTransportControls();
        // Stays 0 when there is no playback state, so only a queue item whose id is 0 would then
        // be marked as playing.
        long queueId = 0;

        if (mediaControllerCompat.getPlaybackState() != null) {
            queueId = mediaControllerCompat.getPlaybackState().getActiveQueueItemId();
        }
        mediaControllerCompat.registerCallback(mCallback);

        MediaMetadataCompat mediaMetadataCompat = mediaControllerCompat.getMetadata();
        if (mediaMetadataCompat == null) {
            return;
        }

        long index = mediaMetadataCompat.getLong("METADATA_KEY_PLAY_INDEX");
        List<MediaSessionCompat.QueueItem> queueItems = mediaControllerCompat.getQueue();
        if (queueItems == null) {
            queueItems = Collections.emptyList();
        }

        // Refills the list the adapter holds, so notifyDataSetChanged below shows the new rows.
        mMediaInfoList.clear();
        for (MediaSessionCompat.QueueItem queueItem : queueItems) {
            CommonMediaInfo commonMediaInfo = new CommonMediaInfo();
            commonMediaInfo.setVideoName((String) queueItem.getDescription().getTitle());
            mMediaInfoList.add(commonMediaInfo);

            // Matches on queue id, not position. With queue ids 5, 6 and 7 and an active id of 6,
            // indexOf gives row 1 as the playing position.
            if (queueItem.getQueueId() == queueId) {
                int queueIndex = queueItems.indexOf(queueItem);
                mPlaybackListAdapter.setPlayingPosition(queueIndex);
            }

        }
        mPlaybackListAdapter.notifyDataSetChanged();
        mListNum.setText("播放列表/" + mMediaInfoList.size());
    }

   MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
       @Override
       public void onPlaybackStateChanged(PlaybackStateCompat state) {
           super.onPlaybackStateChanged(state);
       }

       @Override
       public void onMetadataChanged(MediaMetadataCompat metadata) {
           super.onMetadataChanged(metadata);
           String title = (String) metadata.getText(MediaMetadataCompat.METADATA_KEY_TITLE);
           // The custom METADATA_KEY_PLAY_INDEX long is used directly as the adapter position,
           // narrowed to int, and the whole list is redrawn.
           long index = metadata.getLong("METADATA_KEY_PLAY_INDEX");
           Logger.i("onMetadataChanged-----title----index-----"+index+title);
           mPlaybackListAdapter.setPlayingPosition((int) index);
           mPlaybackListAdapter.notifyDataSetChanged();
       }

       @Override
       public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
           super.onQueueChanged(queue);

       }
   };

    /**
     * Shows the count the list holds at this point. initMediaController later overwrites the label
     * with the refilled count.
     */
    private void initListView() {
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPlaybackListAdapter = new NormalPlaybackListAdapter(mMediaInfoList, this);
        mListView.setAdapter(mPlaybackListAdapter);
        mListNum.setText("播放轴/" + mMediaInfoList.size());
    }


    @Override
    public void onPlaybackListItemClick(NormalPlaybackListAdapter.NormalPlaybackListHolder holder, CommonMediaInfo commonMediaInfo, int position) {
        // The tag on the row's state view decides the action: "playing" does nothing, "play" asks
        // the session to play the clicked position, and any other tag matches no case.
        String tag = (String) holder.mSongState.getTag();
        Logger.i("onPlaybackListItemClick---------tag------------" + tag);
        Bundle bundle = new Bundle();
        switch (tag) {
            case "playing":
                break;
            case "play":
                bundle.putInt("KEY_PLAY_INDEX", position);
                mTransportControls.sendCustomAction("ACTION_LIST_PLAY_BY_INDEX", bundle);
                break;
        }
    }
}
