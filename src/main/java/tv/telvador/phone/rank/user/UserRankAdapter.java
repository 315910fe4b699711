/*
 * Renders the shared list of PhoneUserInfo as grid cells, each showing a cover image and a
 * nickname, and reports clicks to the listener passed in. The adapter keeps the caller's list
 * reference, so the caller's changes show up after notifyDataSetChanged.
 */
package tv.telvador.phone.rank.user;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.utils.PhoneUtils;
import tv.telvador.phone.R;

public class UserRankAdapter extends RecyclerView.Adapter<UserRankAdapter.UserRankVH> {
    private OnItemClickListener mOnItemClickListener;
    private List<PhoneUserInfo> mPhoneUserInfos;

    public UserRankAdapter(OnItemClickListener onItemClickListener, List<PhoneUserInfo> phoneUserInfos) {
        mOnItemClickListener = onItemClickListener;
        mPhoneUserInfos = phoneUserInfos;
    }

    @Override
    public UserRankVH onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_rank,parent,false);
        return new UserRankVH(itemView);
    }

    @Override
    public void onBindViewHolder(UserRankVH holder, int position) {
          // The position indexes directly into the shared list, so the list must not shrink
          // without notifying the adapter.
          holder.bindView(mPhoneUserInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return mPhoneUserInfos.size();
    }

    public class UserRankVH extends RecyclerView.ViewHolder{
        @BindView(R.id.sdv_cover)
        SimpleDraweeView mCover;
        @BindView(R.id.txt_user_name)
        TextView mName;
        /**
         * Set on every bind, so the click listener, attached once per holder, reports the item
         * currently shown even after the holder is recycled.
         */
        private PhoneUserInfo mPhoneUserInfo;
        public UserRankVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(mPhoneUserInfo);
                }
            });
        }
        public void bindView(PhoneUserInfo phoneUserInfo){
            mPhoneUserInfo=phoneUserInfo;
            // The profile path is expanded by PhoneUtils.getFullImagePath before it is loaded as
            // the cover URI.
            mCover.setImageURI(PhoneUtils.getFullImagePath(phoneUserInfo.getProfilePath()));
            mName.setText(phoneUserInfo.getNickname());
        }
    }
    public interface OnItemClickListener{
        void onItemClick(PhoneUserInfo phoneUserInfo);
    }
}
