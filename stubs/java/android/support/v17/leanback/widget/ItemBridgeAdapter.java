// Stand-in for leanback-v17's ItemBridgeAdapter (Google's repository only, not Maven Central):
// shows an ObjectAdapter's items in a RecyclerView through their Presenter.
package android.support.v17.leanback.widget;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class ItemBridgeAdapter extends RecyclerView.Adapter<ItemBridgeAdapter.ViewHolder> {
    private final ObjectAdapter mAdapter;

    public class ViewHolder extends RecyclerView.ViewHolder {
        final Presenter.ViewHolder mHolder;
        Object mItem;

        ViewHolder(Presenter.ViewHolder holder) {
            super(holder.view);
            mHolder = holder;
        }

        public final Presenter.ViewHolder getViewHolder() {
            return mHolder;
        }

        public final Object getItem() {
            return mItem;
        }
    }

    public ItemBridgeAdapter(ObjectAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getItemCount() {
        return mAdapter.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so every item shares view type 0 and one presenter's
        // holders, where leanback gives each presenter its own view type.
        return new ViewHolder(mAdapter.getPresenter(null).onCreateViewHolder(parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mItem = mAdapter.get(position);
        mAdapter.getPresenter(holder.mItem).onBindViewHolder(holder.mHolder, holder.mItem);
        onBind(holder);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        mAdapter.getPresenter(holder.mItem).onUnbindViewHolder(holder.mHolder);
        holder.mItem = null;
    }

    protected void onBind(ViewHolder viewHolder) {
    }
}
