/*
 * Shows a playlist entry as a cover image in the item_1_3 layout and hands clicks on the whole
 * item to the listener supplied at construction. onCreateViewHolder only defers to the base class,
 * so holders are inflated from the layout passed to super. With a null listener, clicks are
 * ignored.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.data.api.bean.main.PlayListBriefInfo_1_3;
import tv.telvador.main.R;

public class PlayListBriefInfo_1_3_Provider extends BaseViewProvider<PlayListBriefInfo_1_3> {

    /**
     * Set once in the constructor and may be null; it is checked at click time.
     */
    OnPlayListBrieInfoClickListener mListener;

    public PlayListBriefInfo_1_3_Provider(@NonNull Context context, OnPlayListBrieInfoClickListener listener) {
        super(context, R.layout.item_1_3);
        mListener = listener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        return super.onCreateViewHolder(parent);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, PlayListBriefInfo_1_3 bean) {
        SimpleDraweeView header = holder.get(R.id.img_cover);
        header.setImageURI(bean.getCoverPath());
        // Attached on the root view so a press anywhere on the item counts. Replacing it on each
        // bind keeps the captured bean current for recycled holders.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPlayListBrieInfoClicked(bean);
                }

            }
        });
    }
}
