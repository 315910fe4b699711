/*
 * A multi-type RecyclerView view provider that inflates the fragment_singer_details layout for a
 * SingerDetailsInfo item. It does no binding, so the inflated views show only what the layout
 * defines.
 */
package tv.telvador.playback.diangt.provider;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.data.api.search.bean.SingerDetailsInfo;
import tv.telvador.playback.R;

public class SingerDetailsHeaderPrivider extends BaseViewProvider<SingerDetailsInfo> {

    public SingerDetailsHeaderPrivider(@NonNull Context context) {
        super(context, R.layout.fragment_singer_details);
    }

    /**
     * Nothing from the bean is copied into the holder's views.
     */
    @Override
    public void onBindView(RecyclerViewHolder holder, SingerDetailsInfo bean) {

    }
}
