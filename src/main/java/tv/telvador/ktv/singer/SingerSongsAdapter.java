/*
 * Shows a list of song strings as rows and reports the string of a clicked row to a listener. The
 * adapter holds the list and the listener given at construction. Each holder inflates a row and
 * keeps the string last bound to it. On click, the holder hands that string to the adapter's
 * listener.
 */
package tv.telvador.ktv.singer;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tv.telvador.ktv.R;

public class SingerSongsAdapter extends RecyclerView.Adapter<SingerSongsAdapter.SingerSongHolder> {

    public interface OnSingerSongItemClickListener {
        void onSongItemClick(String songInfo);
    }

    private List<String> mSongInfo;

    private OnSingerSongItemClickListener mSongItemClickListener;

    public SingerSongsAdapter(List<String> songInfo, OnSingerSongItemClickListener songItemClickListener) {
        mSongInfo = songInfo;
        mSongItemClickListener = songItemClickListener;
    }

    @Override
    public SingerSongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singer_songs, null);
        // Inflating with no parent drops any layout params from the XML root, so full width and a
        // fixed height of 70 pixels are set here.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 70);
        view.setLayoutParams(params);
        SingerSongHolder songHolder = new SingerSongHolder(view);
        return songHolder;
    }

    @Override
    public void onBindViewHolder(SingerSongHolder holder, int position) {
        holder.bindView(mSongInfo.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return null == mSongInfo ? 0 : mSongInfo.size();
    }

    /**
     * Not static, so each holder can reach the adapter's listener from its click handler.
     */
    class SingerSongHolder extends RecyclerView.ViewHolder {
        private TextView mSongName;

        /**
         * Updated on every bind so that a recycled row reports its current song, not the one it
         * showed when it was created.
         */
        private String mSongInfo;

        public SingerSongHolder(View itemView) {
            super(itemView);
            mSongName = (TextView) itemView.findViewById(R.id.txt_item_singer_songs);
            // Makes rows focusable so they can be selected with key navigation, not only by touch.
            itemView.setFocusable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSongItemClickListener.onSongItemClick(mSongInfo);
                }
            });
        }

        public void bindView(String songInfo) {
            mSongInfo = songInfo;
            mSongName.setText(songInfo);
        }
    }
}
