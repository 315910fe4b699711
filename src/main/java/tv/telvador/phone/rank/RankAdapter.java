/*
 * Feeds the activity's list of works into grid tiles. Each tile shows a rank number, a name, a
 * cover and a nickname line that is visible only while the tile has focus. The list is held by
 * reference, so the activity's in-place changes plus notifyDataSetChanged are what update the
 * grid. Focus changes go to an optional listener, which the activity uses for the scale animation.
 * Clicks go to the required OnItemClickListener with the work last bound to that tile.
 */
package tv.telvador.phone.rank;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.utils.PhoneUtils;
import tv.telvador.phone.R;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.CustomViewHolder> {
    private List<PhoneWorksInfo> mDataList;
    private Context mContext;
    private OnRecyclerViewItemListener mOnRecyclerViewItemListener;
    private OnItemClickListener onItemClickListener;

    //Activity里回调，获取holder中的值
    public interface OnItemClickListener{
        void onItemClick(PhoneWorksInfo worksInfo);
    }

    /**
     * dataList is stored as given, not copied. rankOnItemClickListener is called on every tile
     * click, so it must not be null.
     */
    public RankAdapter(Context mContext, List<PhoneWorksInfo> dataList,OnItemClickListener rankOnItemClickListener) {
        this.mContext = mContext;
        this.mDataList = dataList;
        this.onItemClickListener = rankOnItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    public void setOnRecyclerViewItemListener(OnRecyclerViewItemListener listener) {
        this.mOnRecyclerViewItemListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder,final int pos) {

        final PhoneWorksInfo data = mDataList.get(pos);

        // Rank numbers are 1-based: position 0 with the name "A" shows "1.A".
        holder.songName.setText(pos+1+"."+data.getWorksName());
        holder.bindView(data);
        // The listener is replaced on every bind, so the pos and data it captures match the item
        // now shown in this recycled view.
        holder.total.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.i("alex","pos: "+pos);
                // The focus listener is optional. Nothing is forwarded if it was never set.
                if (mOnRecyclerViewItemListener != null) {
                    mOnRecyclerViewItemListener.onItemFocusListener(v, hasFocus,pos);
                }
                if (hasFocus){
                    holder.starName.setVisibility(View.VISIBLE);
                    holder.starName.setText(data.getNickname());
                }else {
                    holder.starName.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot set to false, so the view is not added to parent here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.song_item, parent, false);
        CustomViewHolder holder = new CustomViewHolder(view);
        return holder;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder{
        private View total;
        private SimpleDraweeView songLogo;
        private TextView songName;
        private TextView starName;
        private PhoneWorksInfo mCommonData;
        public CustomViewHolder(View view) {
            super(view);
            total = view;
            songLogo = (SimpleDraweeView) view.findViewById(R.id.sdv_cover);
            songName = (TextView) view.findViewById(R.id.songName);
            starName = (TextView) view.findViewById(R.id.starName);
            // Set once per holder. It reads mCommonData at click time, so it reports whichever
            // work bindView stored last.
            total.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(mCommonData);
                }
            });

        }

        public void bindView(PhoneWorksInfo commonData) {
            this.mCommonData = commonData;
            // Only the text is set here; the focus listener controls whether the nickname is
            // visible.
            starName.setText(commonData.getNickname());
            // Falls back to the profile image when the work has no cover. Either path is passed
            // through PhoneUtils.getFullImagePath before loading.
            if (commonData.getWorksCover()==null){
                songLogo.setImageURI(PhoneUtils.getFullImagePath(commonData.getProfilePath()));
            }else {
                songLogo.setImageURI(PhoneUtils.getFullImagePath(commonData.getWorksCover()));
            }
        }


    }

    public interface OnRecyclerViewItemListener {
        void onItemFocusListener(View view, boolean hasFocus, int pos);
    }
}
