/*
 * Shows a list of works in a RecyclerView, asks its owner for more data whenever the last row is
 * bound, and marks one row as playing. The list is kept by reference, so the owner changes it and
 * then notifies the adapter. Clicks on a row hand its bound work and holder back through the click
 * listener.
 */
package tv.telvador.phone.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gcssloop.logger.Logger;

import java.util.List;

import tv.telvador.common.widget.LayerView;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.phone.R;

public class PhoneWorksAdapter extends RecyclerView.Adapter<PhoneWorksAdapter.WorkHolder> {
    private List<PhoneWorksInfo> mWorkInfos;
    public OnMineWorkItemClickListener mMineWorkItemClickListener;
    /**
     * -1 matches no position, so no row is marked playing until setPlayingPosition is called.
     */
    private int mPlayingPosition = -1;
    public OnWorkRefreshListener mOnWorkRefreshListener;

    public PhoneWorksAdapter(List<PhoneWorksInfo> workInfo, OnMineWorkItemClickListener mineWorkItemClickListener, OnWorkRefreshListener onWorkRefreshListener) {
        mWorkInfos = workInfo;
        mMineWorkItemClickListener = mineWorkItemClickListener;
        mOnWorkRefreshListener = onWorkRefreshListener;
    }


    @Override
    public WorkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkHolder holder = new WorkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_work, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(WorkHolder holder, int position) {
        holder.bindView(mWorkInfos.get(position));
        // Fires on every bind of the last row, rebinds included, so the listener may get repeated
        // calls for the same end of the list.
        if (position==mWorkInfos.size()-1){
            Logger.e("loadmore");
            // 加载更多
            mOnWorkRefreshListener.onWorkRefresh();
        }

        // The playing row also requests focus, and every other row is reset explicitly because a
        // recycled holder may still carry the playing flag.
        if (position == mPlayingPosition) {
            Logger.i("data", "onBindViewHolder------------mPlayingPosition---" + mPlayingPosition);
            holder.mWork.requestFocus();
            holder.mWork.setIsPlaying(true);
        } else {
            holder.mWork.setIsPlaying(false);
        }


    }

    /**
     * Rebinds every row through notifyDataSetChanged so the old playing row is cleared; a value
     * outside the list marks nothing.
     */
    public void setPlayingPosition(int position) {
        mPlayingPosition = position;
        notifyDataSetChanged();
    }

    public int getPlayingPosition() {
        return mPlayingPosition;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return mWorkInfos == null ? 0 : mWorkInfos.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows are inserted before it.
        return position;
    }

    public class WorkHolder extends RecyclerView.ViewHolder {
        public LayerView mWork;
        private PhoneWorksInfo mWorkInfo;

        public WorkHolder(View itemView) {
            super(itemView);
            mWork = itemView.findViewById(R.id.layer_view_mine_work);
            mWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.d("WorkHolder", "onClick: ");
                    mMineWorkItemClickListener.onWorkItemClick(mWorkInfo, WorkHolder.this);
                }
            });
        }

        public void bindView(PhoneWorksInfo workInfo) {
            mWorkInfo = workInfo;
            mWork.setSinger(workInfo.getNickname());
            mWork.setSongName(workInfo.getWorksName());
            // For example, a listened count of 1200 shows as 热度：1200.
            mWork.setState("热度：" + workInfo.getListenedNum());
            Logger.d("WorkHolder", "bindView-------热度-------" + workInfo.getListenedNum());
            mWork.setBackgroundType(0);
            mWork.setCoverURI(workInfo.getWorksCover());
        }
    }

    public interface OnMineWorkItemClickListener {
        public void onWorkItemClick(PhoneWorksInfo workInfo, WorkHolder holder);
    }

    public interface OnWorkRefreshListener{
        public void onWorkRefresh();
    }
}
