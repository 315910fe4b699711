/*
 * Feeds a RecyclerView with a fixed header row at position 0, a title row at position 1 and then
 * one text row per string in the list, so each list index sits two positions below its adapter
 * position. getItemViewType picks the row kind from the position alone, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills only the text rows. The
 * title row's radio group reports a song or singer selection to the SearchResultListener given at
 * construction.
 */
package tv.telvador.playback.diangt;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import tv.telvador.playback.R;

public class DiangtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; only positions 0 and 1 ever get the header and title codes.
     */
    private static final int item_header = 0;
    private static final int item_result_title = 1;
    private static final int item_normal = 2;

    private List<String> mStringList;
    private SearchResultListener mSearchResultListener;

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to it show up once the
     * RecyclerView is notified; the listener is only called from the title row's radio group.
     */
    public DiangtAdapter(List<String> strings, SearchResultListener searchResultListener) {
        mStringList = strings;
        mSearchResultListener = searchResultListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Any type other than header or title falls through to the text row layout.
        if (viewType == item_header) {
            View headrView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diangt_head, null);
            holder = new HeaderViewHolder(headrView);
        } else if (viewType == item_result_title) {
            View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diangt_rmtj_title, null);
            holder = new TitleViewHolder(titleView);
        } else {
            View normalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_rmtj, null);
            holder = new NormalViewHolder(normalView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Log.i("data", "onBindViewHolder------------------" + holder.itemView + "     " + position);

        if (getItemViewType(position) == item_header) {
            Log.i("data", "onBindViewHolder-----------item_header-------" + holder.itemView + "     " + position);
        } else if (getItemViewType(position) == item_result_title) {
            Log.i("data", "onBindViewHolder-----------item_result_title-------" + holder.itemView + "     " + position);
        } else {
            // Text rows are offset by the header and title rows, e.g. layout position 2 reads
            // string 0 and position 4 reads string 2; this offset must match the + 2 in
            // getItemCount.
            int realPosition = holder.getLayoutPosition() - 2;
            ((NormalViewHolder) holder).bindView(mStringList.get(realPosition));
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the header and title, so an empty list still shows 2 rows and three
        // strings give 5.
        return mStringList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = item_header;
        } else if (position == 1) {
            type = item_result_title;
        } else {
            type = item_normal;
        }
        return type;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        private RadioGroup mSongSingerTitle;
        private ImageView mRmtjTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);

            mRmtjTitle = itemView.findViewById(R.id.img_item_diangt_rmtj_title);
            mSongSingerTitle = itemView.findViewById(R.id.rg_item_diangt_result_title);

            // Only the two known button ids reach the listener; a check change to any other id is
            // ignored.
            mSongSingerTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    if (checkedId == R.id.rbn_search_result_songname) {
                        //点击了歌曲名
                        mSearchResultListener.songResult();

                    } else if (checkedId == R.id.rbn_search_result_singer) {
                        //点击了歌手列表
                        mSearchResultListener.singerResult();
                    }
                }
            });
        }

        /**
         * Shows exactly one of the image title and the song/singer radio group, hiding the other
         * with GONE so it takes no space.
         */
        private void setTitle(boolean typeRmtj) {
            if (typeRmtj) {
                mRmtjTitle.setVisibility(View.VISIBLE);
                mSongSingerTitle.setVisibility(View.GONE);
            } else {
                mRmtjTitle.setVisibility(View.GONE);
                mSongSingerTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        private TextView mSongName;

        public NormalViewHolder(View itemView) {
            super(itemView);

            mSongName = itemView.findViewById(R.id.txt_item_search_rmtj);
        }

        private void bindView(String s) {
            mSongName.setText(s);
        }
    }

    class SongViewHolder extends RecyclerView.ViewHolder {

        private TextView mSongName;

        public SongViewHolder(View itemView) {
            super(itemView);

            mSongName = itemView.findViewById(R.id.txt_item_diangt_song_name);
        }
    }

    /**
     * Callbacks fired from the title row when the song-name or the singer radio button becomes
     * checked.
     */
    public interface SearchResultListener {
        void songResult();

        void singerResult();
    }
}
