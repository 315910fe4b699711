/*
 * Registers the item_popular_user layout for PopularUserBean items. onBindView writes nothing into
 * the views, so each row shows only what the layout itself defines.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.main.R;
import tv.telvador.main.provider.bean.PopularUserBean;

public class PopularUserProvider extends BaseViewProvider<PopularUserBean> {
    public PopularUserProvider(@NonNull Context context) {
        super(context, R.layout.item_popular_user);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, PopularUserBean item) {

    }
}
