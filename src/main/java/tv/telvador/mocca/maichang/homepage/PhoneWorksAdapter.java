/*
 * Binds a list of PhoneWorksInfo records to LayerView cards in a RecyclerView, showing singer,
 * song name, heat count and cover. Binding the last position fires OnWorkRefreshListener so the
 * owner can append more items. One playing index, set through setPlayingPosition, marks one card
 * as playing and gives it focus. Clicks on a card go to OnMineWorkItemClickListener with the
 * holder's currently bound record. The list is held by reference, so the owner appends to it in
 * place and then notifies the adapter.
 */
package tv.telvador.mocca.maichang.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gcssloop.logger.Logger;

import java.util.List;

import tv.telvador.common.widget.LayerView;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.mocca.R;

public class PhoneWorksAdapter extends RecyclerView.Adapter<PhoneWorksAdapter.WorkHolder> {
    private List<PhoneWorksInfo> mWorkInfos;
    public OnMineWorkItemClickListener mMineWorkItemClickListener;
    public OnWorkRefreshListener mOnWorkRefreshListener;
    /**
     * -1 marks that no card is playing, because no position ever equals it.
     */
    private int mPlayingPosition = -1;

    public PhoneWorksAdapter(List<PhoneWorksInfo> musicInfos, OnMineWorkItemClickListener listener, OnWorkRefreshListener refreshListener) {
        mWorkInfos = musicInfos;
        mMineWorkItemClickListener = listener;
        mOnWorkRefreshListener = refreshListener;
    }

    @Override
    public WorkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_mine_work, parent, false);

        WorkHolder viewHolder = new WorkHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WorkHolder holder, int position) {
        holder.bindView(mWorkInfos.get(position));

        // Each bind of the last position calls this again, so the listener has to ignore calls
        // while a page is still loading.
        if (position == mWorkInfos.size() - 1) {
            Logger.e("loadmore");
            mOnWorkRefreshListener.onWorkRefresh();
        }

        // The flag is reset on every bind, so a reused holder never keeps the playing look from an
        // earlier position.
        if (position == mPlayingPosition) {
            Logger.i("data", "onBindViewHolder------------mPlayingPosition---" + mPlayingPosition);
            holder.mWork.requestFocus();
            holder.mWork.setIsPlaying(true);
        } else {
            holder.mWork.setIsPlaying(false);
        }
    }

    public void setPlayingPosition(int playingPosition) {
        mPlayingPosition = playingPosition;
        // A full refresh rebinds both the old and the new playing cards.
        notifyDataSetChanged();
    }

    public int getPlayingPosition() {
        return mPlayingPosition;
    }

    @Override
    public int getItemCount() {
        return mWorkInfos == null ? 0 : mWorkInfos.size();
    }

    @Override
    public long getItemId(int position) {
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
                    // Reports whatever bindView stored last, so the click follows the record that
                    // is shown now.
                    mMineWorkItemClickListener.onWorkItemClick(mWorkInfo, WorkHolder.this);
                }
            });
        }

        public void bindView(PhoneWorksInfo workInfo) {
            mWorkInfo = workInfo;

            mWork.setSinger(workInfo.getNickname());
            mWork.setSongName(workInfo.getWorksName());
            mWork.setState("热度：" + workInfo.getListenedNum());
            Logger.d("WorkHolder", "bindView-------热度-------" + workInfo.getListenedNum());
            mWork.setBackgroundType(0);
            mWork.setCoverURI(workInfo.getWorksCover());
        }
    }

    public interface OnMineWorkItemClickListener {
        void onWorkItemClick(PhoneWorksInfo workInfo, WorkHolder holder);
    }

    public interface OnWorkRefreshListener {
        void onWorkRefresh();
    }
}
