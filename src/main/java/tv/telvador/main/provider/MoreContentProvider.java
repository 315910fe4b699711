/*
 * Binds a MoreContent item into a CommonMediaView with its cover and name, and forwards clicks on
 * it to an optional listener.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.common.widget.CommonMediaView;
import tv.telvador.data.api.main.bean.MoreContent;
import tv.telvador.main.R;

public class MoreContentProvider extends BaseViewProvider<MoreContent> {
    private OnMoreClickListener mListener;

    public MoreContentProvider(@NonNull Context context) {
        super(context, R.layout.item_commen);
    }

    /**
     * The listener can also be set or replaced later through setListener.
     */
    public MoreContentProvider(@NonNull Context context, OnMoreClickListener listener) {
        super(context, R.layout.item_commen);
        mListener = listener;
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, final MoreContent bean) {
        final CommonMediaView itemView = holder.get(R.id.common_item_view);
        itemView.setCover(bean.getCoverPath());
        itemView.setMediaName(bean.getName());
        // The listener is read when the click happens, so one set after binding still receives it;
        // with none, clicks are dropped.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onMoreContentClicked(bean);
            }
        });
    }

    public void setListener(OnMoreClickListener listener) {
        mListener = listener;
    }

    public interface OnMoreClickListener {
        void onMoreContentClicked(MoreContent bean);
    }
}
