/*
 * Maps a list of songs onto RecyclerView rows. Each row shows "n. name (artist)" with label icons.
 * onBindViewHolder hands the song and position to SongHolder.bindView, which also stores the song
 * so the row's click listener can report it. Row clicks and a load-more signal near the list end
 * both go to a single OnSongsItemClickListener.
 */
package tv.telvador.ktv.search.search_result;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.StringBuilderHolder;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.utils.ValidatorUtils;
import tv.telvador.ktv.R;

public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.SongHolder> {

    /**
     * Held by reference, so changes the caller makes to the list appear once the adapter is
     * notified.
     */
    private List<VideoInfo> mSongList;
    /**
     * Called without a null check on every click and near the list end, so it must be non-null.
     */
    public OnSongsItemClickListener mOnSongsItemClickListener;


    @Inject
    public SongListAdapter(List<VideoInfo> songList, OnSongsItemClickListener onSongsItemClickListener) {
        this.mSongList = songList;
        this.mOnSongsItemClickListener = onSongsItemClickListener;
    }

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_songs, parent, false);
        SongHolder songHolder = new SongHolder(view);
        return songHolder;

    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        holder.bindView(mSongList.get(position), position);
        // Load-more trigger. With 30 songs it fires when position 20 is bound, and again if that
        // row is rebound. With exactly 10 songs it fires at position 0. With fewer than 10, size
        // minus 10 is negative, so it never fires.
        if (position == mSongList.size() - 10) {
            mOnSongsItemClickListener.onSongMore();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mSongList == null ? 0 : mSongList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so a song's id changes when items before it are inserted or
        // removed.
        return position;
    }

    class SongHolder extends RecyclerView.ViewHolder {
        /**
         * One builder per holder; bindView resets its length so it is reused on every bind.
         */
        StringBuilderHolder sbh = new StringBuilderHolder();

        private TextView mSongName;

        ImageView mLabelMv;
        ImageView mLabelAcc;
        ImageView mLabelLyric;

        private VideoInfo mVideoInfo;

        public SongHolder(View itemView) {
            super(itemView);
            mSongName = itemView.findViewById(R.id.txt_name);
            mLabelMv = itemView.findViewById(R.id.img_label_mv);
            mLabelAcc = itemView.findViewById(R.id.img_label_acc);
            mLabelLyric = itemView.findViewById(R.id.img_label_lyric);

            // Makes the row focusable so key navigation can select it, not only touch.
            itemView.setFocusable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads mVideoInfo at click time, so it reports the song most recently bound
                    // to this recycled holder.
                    mOnSongsItemClickListener.onSongItemClick(mVideoInfo);
                }
            });
        }

        public void bindView(VideoInfo videoInfo, int position) {
            StringBuilder sb = sbh.getStringBuilder();
            sb.setLength(0);
            // Numbering is 1-based. Position 0 for song "A" by "B" gives "1. A (B)".
            sb.append(position+1);
            sb.append(". ");
            sb.append(videoInfo.getName());
            sb.append(" (");
            sb.append(videoInfo.getArtistName());
            sb.append(")");

            this.mVideoInfo = videoInfo;

            mSongName.setText(sb.toString());


            // The MV label shows only when the video URL passes ValidatorUtils.isValid. The
            // accompaniment label is hidden only when the type is 0.
            mLabelMv.setVisibility(ValidatorUtils.isValid(videoInfo.getVideoUrl()) ? View.VISIBLE : View.GONE);
            mLabelAcc.setVisibility(videoInfo.getAccType() == 0 ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * onSongItemClick receives the tapped row's song. onSongMore is called when the row ten from
     * the end is bound.
     */
    public interface OnSongsItemClickListener {
        void onSongItemClick(VideoInfo videoInfo);
        void onSongMore();
    }
}
