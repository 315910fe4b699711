package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.main.R;
import tv.telvador.main.provider.bean.SubTitleBean;

/**
 * Text-only row: shows the subtitle and has no click or focus handling.
 */
public class SubTitleProvider extends BaseViewProvider<SubTitleBean> {


    public SubTitleProvider(@NonNull Context context) {
        super(context, R.layout.item_subtitle);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, SubTitleBean item) {
        // Reads the mSubTitle field directly from the bean.
        holder.setText(R.id.subtitle,item.mSubTitle);
    }
}
