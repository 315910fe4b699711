/*
 * Shows the queue as numbered rows and gives each row a state from its distance to
 * mPlayingPosition. That state is also stored as the tag of mSongState, and the click listener
 * reads the tag to choose an action. Rows before the playing one, the playing row, the next row
 * and the later rows each get a different icon and tag. The list is held by reference, so the
 * fragment's in-place refills show after a notify call.
 */
package tv.telvador.playback.playlist;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gcssloop.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.R;

public class KtvPlaybackListAdapter extends RecyclerView.Adapter<KtvPlaybackListAdapter.KtvPlaybackListHolder>{
    private List<CommonMediaInfo> mMediaInfoList = new ArrayList<>();
    private OnPlaybackListItemClickListener mListItemClickListener;
    /**
     * Index of the row drawn as playing; callers set it and then call notifyDataSetChanged.
     */
    public int mPlayingPosition = 0;
    public interface OnPlaybackListItemClickListener{
        void onPlaybackListItemClick(KtvPlaybackListHolder holder, CommonMediaInfo info,int position);
    }

    public KtvPlaybackListAdapter(List<CommonMediaInfo> mediaInfoList, OnPlaybackListItemClickListener itemClickListener) {
        mMediaInfoList = mediaInfoList;
        mListItemClickListener = itemClickListener;

    }

    @Override
    public KtvPlaybackListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_rmtj, parent, false);
        return new KtvPlaybackListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(KtvPlaybackListHolder holder, int position) {
        Logger.i("onMetadataChanged--------------playingPosition-----mPlayingPosition----" + mPlayingPosition);
        holder.bindView(mMediaInfoList.get(position),position,mPlayingPosition);
    }

    /**
     * The cast needs bg_playback_list_playing to be an AnimationDrawable; the animation restarts
     * each time the playing row is bound.
     */
    private void setPlayingAnim(KtvPlaybackListHolder holder) {
        holder.mSongState.setImageResource(R.drawable.bg_playback_list_playing);
        AnimationDrawable animationDrawable = (AnimationDrawable) holder.mSongState.getDrawable();
        animationDrawable.start();
    }

    @Override
    public int getItemCount() {
        // Equal to the list size; an empty list gives 0.
        return mMediaInfoList.size() == 0 ?0:mMediaInfoList.size();
    }

    class KtvPlaybackListHolder extends RecyclerView.ViewHolder  {
        TextView mSongName;
        ImageView mSongState;
        private CommonMediaInfo mMediaInfo;
        private  int mPosition;

        public KtvPlaybackListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            mSongName = (TextView) itemView.findViewById(R.id.txt_item_search_rmtj);
            mSongState = (ImageView) itemView.findViewById(R.id.img_song_state);

            // The listener reads mMediaInfo and mPosition at click time, so a recycled holder
            // reports the item from its latest bindView.
            mSongName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListItemClickListener.onPlaybackListItemClick(KtvPlaybackListHolder.this,mMediaInfo,mPosition);
                }
            });
        }

        /**
         * With playingPosition 3, row 1 gets the resing icon and tag "chongc", row 3 gets the
         * playing label and animation, row 4 gets the play icon and tag "play", and row 6 gets the
         * top icon and tag "top".
         */
        public void bindView(CommonMediaInfo mediaInfo, int position, int playingPosition){
            mMediaInfo  = mediaInfo;
            mPosition = position;
            // Only this block applies to earlier rows, since every later test needs position >=
            // playingPosition. position+1 is summed before the string join, so position 1 shows
            // "2.".
            if(position < playingPosition){
                mSongName.setText(position+1 + "." + mediaInfo.getVideoName());
                mSongState.setImageResource(R.drawable.ic_playback_list_resing);
                mSongState.setTag("chongc");
            }
            if(playingPosition == position) {
                mSongName.setText("正在播放：" + mediaInfo.getVideoName());
                setPlayingAnim(this);
                mSongState.setTag("playing");

            }else if(position == playingPosition + 1){
                mSongName.setText(position+1 + "." + mediaInfo.getVideoName());
                mSongState.setImageResource(R.drawable.ic_playback_list_play);
                mSongState.setTag("play");

            }else if(position >= playingPosition+2) {
                mSongName.setText(position+1 + "." + mediaInfo.getVideoName());
                mSongState.setImageResource(R.drawable.ic_playback_list_top);
                mSongState.setTag("top");

            }

        }
    }

    /**
     * The position serves as the id, which matches setHasStableIds(true) in the fragment; ids
     * therefore follow positions, not items.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setPlayingPosition(int playingPosition) {
        mPlayingPosition = playingPosition;
    }
}
