/*
 * Supplies the item_singer_details_top layout for SingerDetailsTitleBean items in a multi-type
 * list; the row shows only what the layout itself defines.
 */
package tv.telvador.playback.diangt.provider.singer_details;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.playback.R;

/**
 * ================================================
 * 展示 顶部信息
 * <p>
 * ================================================
 */

public class SingerDetailsTopProvider extends BaseViewProvider<SingerDetailsTitleBean> {

    public SingerDetailsTopProvider(@NonNull Context context) {
        super(context, R.layout.item_singer_details_top);
    }

    /**
     * The bean carries no fields, so there is nothing to copy into the views.
     */
    @Override
    public void onBindView(RecyclerViewHolder holder, SingerDetailsTitleBean item) {

    }
}
