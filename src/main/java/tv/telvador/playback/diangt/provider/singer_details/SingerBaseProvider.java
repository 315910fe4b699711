/*
 * Fills the item_singer_details_base row of a multi-type recycler list from a SingerDetails item.
 * The constructor hands that layout to the base provider, and each bind looks up the name,
 * song-count and cover views in the holder and fills them from the item.
 */
package tv.telvador.playback.diangt.provider.singer_details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.data.api.bean.main.SingerDetails;
import tv.telvador.playback.R;

/**
 * ================================================
 * 歌手基本信息
 * <p>
 * ================================================
 */

public class SingerBaseProvider extends BaseViewProvider<SingerDetails> {

    /**
     * Every onBindView call overwrites all three fields, so they only ever point at the row bound
     * last.
     */
    private TextView mSingerName;
    private TextView mSongNum;
    private SimpleDraweeView mSingerCover;

    public SingerBaseProvider(@NonNull Context context) {
        super(context,R.layout.item_singer_details_base);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, SingerDetails item) {
        mSingerName = (TextView) holder.get(R.id.txt_item_singer_details_singername);
        mSongNum = (TextView) holder.get(R.id.txt_item_singer_details_songnum);
        mSingerCover = (SimpleDraweeView) holder.get(R.id.img_item_singer_details_singercover);
        mSingerName.setText(item.getSinger());
        mSongNum.setText("共"+item.getCount()+"首歌");
        mSingerCover.setImageURI(item.getHeadPath());
    }
}
