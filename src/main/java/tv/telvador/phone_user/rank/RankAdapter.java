/*
 * Shows a ranked list of PhoneWorksInfo entries in a RecyclerView, with one inflated song_item row
 * per entry. onCreateViewHolder builds a CustomViewHolder that sends a click on the row to the
 * OnItemClickListener given at construction. onBindViewHolder fills in the numbered title, the
 * cover and the nickname. Each bind also installs a focus listener that shows the nickname only
 * while the row has focus and passes the change, with the row position, to an optional
 * OnRecyclerViewItemListener.
 */
package tv.telvador.phone_user.rank;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.common.utils.PhoneUtils;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.phone_user.R;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.CustomViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later edits appear only after a notify call
     * on this adapter.
     */
    private  List<PhoneWorksInfo> mDataList;
    private Context mContext;

    public RankAdapter(Context context, List<PhoneWorksInfo> dataList,OnItemClickListener rankOnItemClickListener) {
        mContext = context;
        mDataList = dataList;
        onItemClickListener = rankOnItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so an id names a slot in the list rather than a
        // particular entry.
        return position;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnRecyclerViewItemListener {
        void onItemFocusListener(View v,boolean hasFocus,int position);
    }
    public interface OnItemClickListener{
        void onItemClick(PhoneWorksInfo phoneWorksInfo);
    }


    private OnRecyclerViewItemListener mOnRecyclerViewItemListener;

    public void setOnRecyclerViewItemListener(OnRecyclerViewItemListener listener) {
        mOnRecyclerViewItemListener = listener;
    }
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int pos) {
        final int position = pos;
        final PhoneWorksInfo data = mDataList.get(position);
        // The numeric addition happens before the string join, so position 2 with name X shows
        // "3.X".
        holder.songName.setText(position+1+"."+data.getWorksName());
        holder.bindView(data);
        // Set on every bind, replacing the listener from any earlier bind of this recycled holder,
        // so the captured position and data match the row's current entry.
        holder.total.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.i("dev","pos: "+position);
                if(mOnRecyclerViewItemListener!=null){
                    mOnRecyclerViewItemListener.onItemFocusListener(v,hasFocus,position);
                }
                // The nickname label is visible only while the row holds focus, and losing focus
                // collapses it with GONE.
                if (hasFocus){
                    holder.starName.setVisibility(View.VISIBLE);
                    holder.starName.setText(data.getNickname());
                }else{
                    holder.starName.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.song_item, parent, false);
        CustomViewHolder holder = new CustomViewHolder(view);
        return holder;
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        private  View total;
        private SimpleDraweeView songLogo;
        private TextView songName;
        private TextView starName;
        private PhoneWorksInfo mCommonData;


        public CustomViewHolder(View view) {
            super(view);

            total = view;
            songLogo = view.findViewById(R.id.sdv_cover);
            songName = view.findViewById(R.id.songName);
            starName = view.findViewById(R.id.starName);
            // Registered once per holder, it reads mCommonData at click time, so it reports
            // whichever entry was bound last.
            total.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(mCommonData);
                }
            });
        }

        public void bindView(PhoneWorksInfo commonData) {
            mCommonData=commonData;
            starName.setText(commonData.getNickname());
            // Fall back to the profile picture when the work has no cover
            if (commonData.getWorksCover().isEmpty()){
                songLogo.setImageURI(PhoneUtils.getFullImagePath(commonData.getProfilePath()));
            }else{
                songLogo.setImageURI(commonData.getWorksCover());
            }


        }
    }



}
