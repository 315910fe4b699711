/*
 * Binds a list of works to LayerView rows and passes clicks and end-of-list events to two
 * listeners. The adapter keeps the caller's list by reference, so the owner appends to that list
 * and then calls notify to show new rows. Binding the last row asks the refresh listener for more
 * data. One playing position, set through setPlayingPosition, marks that row as playing and
 * focused, and marks every other bound row as not playing.
 */
package tv.telvador.phone_user;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gcssloop.logger.Logger;

import java.util.List;

import tv.telvador.common.utils.PhoneUtils;
import tv.telvador.common.widget.LayerView;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;

public class MineWorkAdapter extends RecyclerView.Adapter<MineWorkAdapter.WorkHolder> {
    private List<PhoneWorksInfo> mWorkInfos;
    /**
     * The value -1 matches no adapter position, so no row shows as playing until
     * setPlayingPosition is called.
     */
    private int mPlayingPosition = -1;
    public OnMineWorkItemClickListener mMineWorkItemClickListener;
    public OnWorkRefreshListener mOnWorkRefreshListener;

    public MineWorkAdapter(List<PhoneWorksInfo> workInfo, OnMineWorkItemClickListener listener,OnWorkRefreshListener workRefreshListener) {
        mWorkInfos = workInfo;
        mMineWorkItemClickListener = listener;
        mOnWorkRefreshListener = workRefreshListener;
    }

    @Override
    public WorkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve.
        WorkHolder workHolder = new WorkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_work, parent, false));
        return workHolder;
    }

    @Override
    public void onBindViewHolder(WorkHolder holder, int position) {
        holder.bindView(mWorkInfos.get(position));
        // This fires each time the last row is bound, including rebinds after
        // notifyDataSetChanged, so the listener must ignore repeated calls while a load is
        // running.
        if (position == mWorkInfos.size()-1){
            Logger.e("loadmore");
            mOnWorkRefreshListener.onWorkRefresh();
        }
        // Every bind resets the playing state, because recycled holders may still carry the flag
        // from an earlier row.
        if (position == mPlayingPosition) {
            Logger.i("data", "onBindViewHolder------------mPlayingPosition---" + mPlayingPosition);
            holder.mWork.requestFocus();
            holder.mWork.setIsPlaying(true);
        } else {
            holder.mWork.setIsPlaying(false);
        }
    }

    public void setPlayingPosition(int position) {
        mPlayingPosition = position;
        // A full rebind is needed because both the old and the new playing rows must change. For
        // example, moving from 2 to 5 clears row 2 and sets row 5.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return mWorkInfos == null ? 0 : mWorkInfos.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so with stable ids enabled a row's id changes if items are
        // inserted before it.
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
                    // The holder passes the work it was last bound to, so a recycled holder
                    // reports its current row, not the first one it showed.
                    mMineWorkItemClickListener.onWorkItemClick(mWorkInfo, WorkHolder.this);
                }
            });
        }

        public void bindView(PhoneWorksInfo workInfo) {
            // The work is stored so the click listener set up in the constructor can report it
            // later.
            mWorkInfo = workInfo;
            //bindView
            mWork.setSinger(workInfo.getNickname());
            mWork.setSongName(workInfo.getWorksName());
            mWork.setState("热度：" + workInfo.getListenedNum());
            Logger.d("WorkHolder","bindView-------热度-------"+workInfo.getListenedNum());
            mWork.setBackgroundType(0);
            // The cover field is turned into a full image path before it is loaded.
            mWork.setCoverURI(PhoneUtils.getFullImagePath(workInfo.getWorksCover()));
        }
    }

    public interface OnMineWorkItemClickListener {
        void onWorkItemClick(PhoneWorksInfo workInfo, WorkHolder workHolder);
    }

    public interface OnWorkRefreshListener{
        void onWorkRefresh();
    }
}
