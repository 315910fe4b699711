/*
 * Binds the header that switches a result list between songs and singers, using a RadioGroup of
 * two buttons and an underline view. Focusing either button checks it, which fires
 * onCheckedChanged and reports onSongChange or onSingerChange to the listener given at
 * construction. The same focus change moves the underline under the focused button, and losing
 * focus hides it. Button x positions are read after layout and reused by the focus listeners, and
 * setSongTitle lets the owner check the song button from outside.
 */
package tv.telvador.playback.diangt.provider;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.playback.R;
import tv.telvador.playback.diangt.provider.bean.SongSingerInfo;

public class DiangtSongSingerProvider extends BaseViewProvider<SongSingerInfo> implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup mSongSingerGroup;
    private RadioButton mSongTitle;
    private RadioButton mSingerTitle;
    private OnSongSingerChangeListener mOnSongSingerChangeListener;
    private View mLine;
    private float mSongX;
    private float mSingerX;

    public DiangtSongSingerProvider(@NonNull Context context, OnSongSingerChangeListener onSongSingerChangeListener) {
        super(context, R.layout.item_diangt_song_singer_title);
        mOnSongSingerChangeListener = onSongSingerChangeListener;
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, SongSingerInfo bean) {
        mSongSingerGroup = holder.get(R.id.rg_item_diangt_result_title);
        mSongTitle = holder.get(R.id.rbn_search_result_songname);
        mSingerTitle = holder.get(R.id.rbn_search_result_singer);
        mLine = holder.get(R.id.view_line);
        // post defers the read until after the view's pending layout, so getX reports the laid-out
        // position. Until this runnable runs, mSongX is still 0, and a focus change would place
        // the line at 0 + 30.
        mSongTitle.post(new Runnable() {
            @Override
            public void run() {
                mSongX = mSongTitle.getX();
            }
        });

        mSingerTitle.post(new Runnable() {
            @Override
            public void run() {
                mSingerX = mSingerTitle.getX();
            }
        });

        mSongTitle.setOnFocusChangeListener(mSongFocusListener);
        mSingerTitle.setOnFocusChangeListener(mSingerFocusListener);
        mSongSingerGroup.setOnCheckedChangeListener(this);
    }

    /**
     * The button is checked on focus loss as well as on focus gain. With the song button at x =
     * 100, the line is placed at x = 130, offset 30 px from the button's left edge.
     */
    View.OnFocusChangeListener mSongFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            mSongTitle.setChecked(true);
            if (hasFocus) {
                mLine.setVisibility(View.VISIBLE);
                mLine.setX(mSongX + 30);
                mLine.requestLayout();
            } else {
                mLine.setVisibility(View.INVISIBLE);
            }
        }
    };

    View.OnFocusChangeListener mSingerFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            mSingerTitle.setChecked(true);
            if (hasFocus) {
                mLine.setVisibility(View.VISIBLE);
                mLine.setX(mSingerX + 30);
                mLine.requestLayout();
            } else {
                mLine.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
        // These ids come from tv.telvador.ktv.R, while the buttons were looked up through
        // tv.telvador.playback.R.
        if (id == tv.telvador.ktv.R.id.rbn_search_result_songname) {
            mOnSongSingerChangeListener.onSongChange();
        } else if (id == tv.telvador.ktv.R.id.rbn_search_result_singer) {
            mOnSongSingerChangeListener.onSingerChange();
        }
    }

    public interface OnSongSingerChangeListener {
        void onSongChange();
        void onSingerChange();
    }

    /**
     * Does nothing before the first bind, while mSongTitle is still null. Otherwise, checking the
     * song button also fires onCheckedChanged, and through it onSongChange, if it was not already
     * checked.
     */
    public void setSongTitle() {
        if (mSongTitle != null) {
            mSongTitle.setChecked(true);
        }
    }
}
