/*
 * Binds a static title row to the item_diangt_title layout. onBindView is empty, so the
 * DiangtTitleInfo bean is never read and everything shown comes from the layout.
 */
package tv.telvador.playback.diangt.provider;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.playback.R;
import tv.telvador.playback.diangt.provider.bean.DiangtTitleInfo;

public class DiangtTitleProvider extends BaseViewProvider<DiangtTitleInfo> {

    public DiangtTitleProvider(@NonNull Context context) {
        super(context, R.layout.item_diangt_title);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, DiangtTitleInfo bean) {}
}
