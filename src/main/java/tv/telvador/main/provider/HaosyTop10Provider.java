/*
 * Supplies the item_haosy_title_top10 layout for HaosyTop10Bean items in a multi-type adapter;
 * onBindView does nothing, so the row shows the layout as inflated whatever the bean holds.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.main.R;
import tv.telvador.main.provider.bean.HaosyTop10Bean;

public class HaosyTop10Provider extends BaseViewProvider<HaosyTop10Bean> {

    public HaosyTop10Provider(@NonNull Context context) {
        super(context, R.layout.item_haosy_title_top10);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, HaosyTop10Bean haosyTop10Bean) {
    }
}
