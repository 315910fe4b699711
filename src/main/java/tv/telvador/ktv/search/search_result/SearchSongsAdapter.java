/*
 * Shows a list of VideoInfo songs in a RecyclerView, one name per row, and reports both row clicks
 * and a near-end scroll to a single listener. The adapter keeps the caller's list reference and
 * reads its size and items on every bind.
 */
package tv.telvador.ktv.search.search_result;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.ktv.R;

public class SearchSongsAdapter extends RecyclerView.Adapter<SearchSongsAdapter.SongHolder> {

    private List<VideoInfo> mSongList;
    public OnSongsItemClickListener mOnSongsItemClickListener;


    public SearchSongsAdapter(List<VideoInfo> songList, OnSongsItemClickListener onSongsItemClickListener) {
        mSongList = songList;
        mOnSongsItemClickListener = onSongsItemClickListener;
    }

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_songs, parent, false);
        SongHolder songHolder = new SongHolder(view);
        return songHolder;
    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        holder.bindView(mSongList.get(position));

        // Asks for more songs when the row ten from the end is bound: with 30 songs that is
        // position 20. A list of fewer than ten songs never triggers it, and it fires again
        // whenever that row is rebound.
        if (position == (mSongList.size() - 10)) {
            mOnSongsItemClickListener.onSongMore();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return (mSongList == null) ? 0 : mSongList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class SongHolder extends RecyclerView.ViewHolder {

        private VideoInfo mSongInfo;
        private TextView mSongName;

        public SongHolder(View itemView) {
            super(itemView);
            mSongName = (TextView) itemView.findViewById(R.id.txt_item_search_songs);
            itemView.setFocusable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnSongsItemClickListener.onSongItemClick(mSongInfo);
                }
            });
        }


        public void bindView(VideoInfo songInfo) {
            mSongInfo = songInfo;
            mSongName.setText(songInfo.getName());
        }
    }

    public interface OnSongsItemClickListener {
        void onSongItemClick(VideoInfo songInfo);
        void onSongMore();
    }

}
