/*
 * Binds queue items to rows with just two states: the row at mPlayingPosition runs an animation
 * and is tagged "playing", and every other row gets its number, a pause icon and the tag "play".
 * Row clicks pass the holder, its item and its position to the listener, which can read the tag to
 * tell the states apart.
 */
package tv.telvador.playback.playlist;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.R;

public class NormalPlaybackListAdapter extends RecyclerView.Adapter<NormalPlaybackListAdapter.NormalPlaybackListHolder>{
    private List<CommonMediaInfo> mMediaInfoList = new ArrayList<>();
    private OnPlaybackListItemClickListener mListItemClickListener;
    /**
     * Starts at 0, so the first row shows as playing until setPlayingPosition is called.
     */
    private int mPlayingPosition = 0;

    public interface OnPlaybackListItemClickListener{
        void onPlaybackListItemClick(NormalPlaybackListHolder holder, CommonMediaInfo info,int position);
    }

    public NormalPlaybackListAdapter(List<CommonMediaInfo> mediaInfoList, OnPlaybackListItemClickListener itemClickListener) {
        mMediaInfoList = mediaInfoList;
        mListItemClickListener = itemClickListener;

    }

    @Override
    public NormalPlaybackListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_ attributes are not applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_rmtj, null);
        return new NormalPlaybackListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NormalPlaybackListHolder holder, int position) {
        holder.bindView(mMediaInfoList.get(position),position, mPlayingPosition);

    }

    @Override
    public int getItemCount() {
        return mMediaInfoList.size() == 0 ?0:mMediaInfoList.size();
    }

    class NormalPlaybackListHolder extends RecyclerView.ViewHolder  {
        TextView mSongName;
        ImageView mSongState;

        private CommonMediaInfo mMediaInfo;
        private  int mPosition;

        public NormalPlaybackListHolder(View itemView) {
            super(itemView);
            mSongName = (TextView) itemView.findViewById(R.id.txt_item_search_rmtj);
            mSongState = (ImageView) itemView.findViewById(R.id.img_song_state);

            mSongName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mMediaInfo and mPosition are read at click time, so a recycled holder
                    // reports its latest binding.
                    mListItemClickListener.onPlaybackListItemClick(NormalPlaybackListHolder.this,mMediaInfo,mPosition);
                }
            });
        }

        /**
         * With playingPosition 2, row 2 shows the playing label and animation, while row 0 shows
         * "1." plus the name, the pause icon and the tag "play".
         */
        private void bindView(CommonMediaInfo mediaInfo, int position, int playingPosition){
            mMediaInfo  = mediaInfo;
            mPosition = position;

            if(playingPosition == position) {
                mSongName.setText("正在播放：" + mediaInfo.getVideoName());
                setPlayingAnim(this);
                mSongState.setTag("playing");

            }else{
                mSongName.setText(position+1 + "." + mediaInfo.getVideoName());
                mSongState.setImageResource(R.drawable.ic_playback_list_pause);
                mSongState.setTag("play");
            }
        }
    }

    /**
     * The cast needs bg_playback_list_playing to be an AnimationDrawable; the animation restarts
     * on each bind of the playing row.
     */
    private void setPlayingAnim(NormalPlaybackListHolder holder) {
        holder.mSongState.setImageResource(R.drawable.bg_playback_list_playing);
        AnimationDrawable animationDrawable = (AnimationDrawable) holder.mSongState.getDrawable();
        animationDrawable.start();
    }


    /**
     * Takes effect on the next bind, so the caller must notify the adapter for the rows to change.
     */
    public void setPlayingPosition(int mPlayingPosition) {
        this.mPlayingPosition = mPlayingPosition;
    }
}
