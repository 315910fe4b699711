/*
 * Shows search-result songs as numbered item_search_song rows with the artist name, MV and
 * accompaniment labels, and add, play and favourite buttons. Each bind fills the texts and labels
 * and forwards each button's click to the SongClickListener. Binding the last row asks that
 * listener to load more. One focus listener per row, shared by the three buttons, highlights the
 * whole row and hides the artist while any button has focus. Titles are built through one
 * StringBuilderHolder per adapter.
 */
package tv.telvador.ktv.search.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.singletype.SingleTypeAdapter;

import tv.telvador.common.utils.StringBuilderHolder;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.ktv.R;

public class SongAdapter extends SingleTypeAdapter<VideoInfo> {

    //歌曲点击监听器
    SongClickListener mSongClickListener = null;
    /**
     * Created once in the constructor and used for every title built in convert.
     */
    StringBuilderHolder sbh = null;

    public SongAdapter(@NonNull Context context, SongClickListener songClickListener) {
        super(context, R.layout.item_search_song);
        this.mSongClickListener = songClickListener;
        this.sbh = new StringBuilderHolder();
    }

    @Override
    public void convert(int position, RecyclerViewHolder holder, final VideoInfo bean) {
        final View root = holder.getRootView();
        final TextView titleView = holder.get(R.id.song_name);
        final ImageView mvLabel = holder.get(R.id.img_label_mv);
        final ImageView accLabel = holder.get(R.id.img_label_acc);
        final TextView singer_name = holder.get(R.id.singer_name);
        final ImageView song_add = holder.get(R.id.song_add);
        final ImageView song_play = holder.get(R.id.song_play);
        final ImageView song_favorite = holder.get(R.id.song_favorite);

        //设置图标选中状态的处理
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (song_add.isFocused() || song_play.isFocused() || song_favorite.isFocused()) {
                    // INVISIBLE rather than GONE keeps the artist's space, so the row does not
                    // reflow on focus.
                    singer_name.setVisibility(View.INVISIBLE);
                    root.setSelected(true);
                    song_add.setSelected(true);
                    song_play.setSelected(true);
                    song_favorite.setSelected(true);
                } else {
                    singer_name.setVisibility(View.VISIBLE);
                    root.setSelected(false);
                    song_add.setSelected(false);
                    song_play.setSelected(false);
                    song_favorite.setSelected(false);
                }
            }
        };
        song_add.setOnFocusChangeListener(focusListener);
        song_play.setOnFocusChangeListener(focusListener);
        song_favorite.setOnFocusChangeListener(focusListener);

        //校验内容
        String name = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName();
        String artistName = TextUtils.isEmpty(bean.getArtistName()) ? "" : bean.getArtistName();
        //设置内容
        titleView.setText(sbh.getStringBuilder().append((position+1)).append(".").append(name).toString());
        singer_name.setText(artistName);
        // The MV label shows only when the video URL is non-empty.
        if (TextUtils.isEmpty(bean.getVideoUrl())) {
            mvLabel.setVisibility(View.GONE);
        } else {
            mvLabel.setVisibility(View.VISIBLE);
        }
        // An accType of 0 hides the accompaniment label; any other value shows it.
        if (bean.getAccType() == 0) {
            accLabel.setVisibility(View.GONE);
        } else {
            accLabel.setVisibility(View.VISIBLE);
        }

        //设置按钮点击事件
        song_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSongClickListener != null)
                    mSongClickListener.onSongAddClicked(bean);

            }
        });
        song_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSongClickListener != null)
                    mSongClickListener.onSongPlayClicked(bean);
            }
        });
        song_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSongClickListener != null)
                    mSongClickListener.onSongFavoriteClicked(bean);
            }
        });

        // The last row triggers loading more. With 20 items, binding position 19 calls loadMore,
        // and it is called again each time that row is bound.
        if (position == this.getItemCount() - 1) {
            if (mSongClickListener != null) {
                mSongClickListener.loadMore();
            }
        }
    }

    /**
     * The id equals the position, so it names a slot rather than a particular song.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * loadMore handles paging; the other three methods receive the song whose button was clicked.
     */
    public interface SongClickListener {
        void loadMore();
        void onSongAddClicked(VideoInfo video);
        void onSongPlayClicked(VideoInfo video);
        void onSongFavoriteClicked(VideoInfo video);
    }
}
