/*
 * Renders one song item in a multi-type recycler list, showing the song's name in the
 * item_search_rmtj layout. Taps on the name go to the listener supplied at construction, with the
 * song bound to that row.
 */
package tv.telvador.playback.diangt.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.playback.R;
import tv.telvador.playback.diangt.provider.bean.DiangtSongInfo;

public class DiangtSongProvider extends BaseViewProvider<DiangtSongInfo> {

    /**
     * These fields are overwritten on every bind, so they only ever refer to the last row bound.
     */
    private TextView mSongName;
    private DiangtSongInfo mSongInfo;
    private OnSongItemClickListener mOnSongItemClickListener;
    private View mRootView;

    public DiangtSongProvider(@NonNull Context context, OnSongItemClickListener onSongItemClickListener) {
        super(context, R.layout.item_search_rmtj);
        mOnSongItemClickListener = onSongItemClickListener;
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, final DiangtSongInfo bean) {
        mSongName = (TextView) holder.get(R.id.txt_item_search_rmtj);
        mSongName.setText(bean.getName());
        mSongInfo = bean;
        mRootView = holder.get(R.id.rl_diangt_rmtj_container);
        // Each bind sets a new click handler on the recycled view, replacing the old one, so a tap
        // reports the song currently bound to that row.
        mSongName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSongItemClickListener.onSongItemClick(bean);
            }
        });
    }

    /**
     * Implemented by the list owner to receive the tapped song.
     */
    public interface OnSongItemClickListener {
        void onSongItemClick(DiangtSongInfo songInfo);
    }
}
