/*
 * Binds one VideoInfo row of a multi-type list to a focusable TextView that shows the video's
 * name. Clicking the text passes the bound bean to the click listener given at construction. The
 * Back key goes to an optional OnKeyBackListener, which can be set at any time, because the key
 * listener reads the field when a key arrives rather than at bind time. The view fields are
 * overwritten on every bind, so they refer to the last row bound.
 */
package tv.telvador.playback.diangt.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.playback.R;

public class DiangtRmtjProvider extends BaseViewProvider<VideoInfo> {
    private OnRmtjItemClickListener mOnRmtjItemClickListener;
    private TextView mSongName;
    private View mRmtjContainer;
    private OnKeyBackListener mOnKeyBackListener;

    public DiangtRmtjProvider(@NonNull Context context, OnRmtjItemClickListener onRmtjItemClickListener) {
        super(context, R.layout.item_search_rmtj);
        mOnRmtjItemClickListener = onRmtjItemClickListener;
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, final VideoInfo bean) {
        mSongName = holder.get(R.id.txt_item_search_rmtj);
        Logger.i("data","DiangtRmtjProvider---------onBindView----" + bean.getName());
        mRmtjContainer = holder.get(R.id.rl_diangt_rmtj_container);

        // The anonymous listener captures this row's final bean, so a click reports the video
        // shown in that row even though mSongName is shared between rows.
        mSongName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRmtjItemClickListener.onRmtjClick(bean);
            }
        });

        // Making the text focusable lets remote-control focus land on it, and that focus is what
        // gives the key listener below its events.
        mSongName.setFocusable(true);
        mSongName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey runs for both the down and the up event; with a listener set, onKeyBack
                // runs on the down only and both are consumed. Without a listener, false lets Back go to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mOnKeyBackListener != null) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            mOnKeyBackListener.onKeyBack();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        mSongName.setText(bean.getName());
    }

    public void setOnKeyBackListener(OnKeyBackListener onKeyBackListener) {
        mOnKeyBackListener = onKeyBackListener;
    }

    public interface OnRmtjItemClickListener {
        void onRmtjClick(VideoInfo video);
    }

    public interface OnKeyBackListener {
        void onKeyBack();
    }
}
