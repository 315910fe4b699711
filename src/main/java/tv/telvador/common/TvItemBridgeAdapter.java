/*
 * Leanback item adapter that lets one OnItemViewClickedListener receive clicks on its item views.
 * The listener is attached as each view is bound, so it must be set before binding for those views
 * to report clicks.
 */
package tv.telvador.common;

import android.support.v17.leanback.widget.ItemBridgeAdapter;
import android.support.v17.leanback.widget.ObjectAdapter;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.view.View;

public class TvItemBridgeAdapter extends ItemBridgeAdapter {
    private OnItemViewClickedListener mOnItemViewClickedListener;
    public TvItemBridgeAdapter(ObjectAdapter adapter) {
        super(adapter);
    }

    public void setOnItemViewClickedListener(OnItemViewClickedListener onItemViewClickedListener)
    {
        mOnItemViewClickedListener = onItemViewClickedListener;
    }

    @Override
    protected void onBind(final ViewHolder viewHolder) {
        if (mOnItemViewClickedListener!=null)
        {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the click fires; the row view holder and row
                    // arguments are always null.
                    mOnItemViewClickedListener.onItemClicked(viewHolder.getViewHolder(),viewHolder.getItem(),null,null);
                }
            });
        }
    }
}
