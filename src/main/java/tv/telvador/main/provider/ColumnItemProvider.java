/*
 * Binds ColumnItemInfo items in a multi-type RecyclerView adapter. Each holder is built from the
 * provider_column_item layout, whose root must be a ColumnItemView for the cast to succeed.
 * Binding hands the item to that view's setColumnItemInfo.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.data.api.bean.main.ColumnItemInfo;
import tv.telvador.main.R;
import tv.telvador.main.widget.ColumnItemView;

public class ColumnItemProvider extends BaseViewProvider<ColumnItemInfo> {

    public ColumnItemProvider(@NonNull Context context) {
        super(context, R.layout.provider_column_item);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, ColumnItemInfo columnItemInfo) {
        ColumnItemView view = (ColumnItemView) holder.getRootView();
        view.setColumnItemInfo(columnItemInfo);
    }
}
