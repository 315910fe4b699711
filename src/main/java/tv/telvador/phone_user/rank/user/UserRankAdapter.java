/*
 * Adapts a list of PhoneUserInfo to RecyclerView rows, each showing the user's profile picture and
 * nickname from item_user_rank. A click on any row passes the entry last bound to it to the
 * OnItemClickListener given at construction.
 */
package tv.telvador.phone_user.rank.user;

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
import tv.telvador.phone_user.R;

public class UserRankAdapter extends RecyclerView.Adapter<UserRankAdapter.UserRankVH> {

    public interface OnItemClickListener {
        void onItemClick(PhoneUserInfo phoneUserInfo);
    }

    private OnItemClickListener mOnItemClickListener;
    private List<PhoneUserInfo> mPhoneUserInfos;

    public UserRankAdapter(OnItemClickListener onItemClickListener, List<PhoneUserInfo> phoneUserInfos) {
        mOnItemClickListener = onItemClickListener;
        // The list is kept by reference, so the owner can refill it and call a notify method to
        // update the rows.
        mPhoneUserInfos = phoneUserInfos;
    }

    @Override
    public UserRankVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_rank, parent, false);
        return new UserRankVH(itemView);
    }

    @Override
    public void onBindViewHolder(UserRankVH holder, int position) {
        holder.bindView(mPhoneUserInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return mPhoneUserInfos.size();
    }

    public class UserRankVH extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_cover)
        SimpleDraweeView mCover;
        @BindView(R.id.txt_user_name)
        TextView mName;

        private PhoneUserInfo mPhoneUserInfo;

        public UserRankVH(View itemView) {
            super(itemView);
            // Binding must come before any use of mCover or mName, which stay null until it fills
            // them.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads mPhoneUserInfo when the click happens, so a recycled row reports its
                    // current entry, not the one it was created for.
                    mOnItemClickListener.onItemClick(mPhoneUserInfo);
                }
            });
        }

        public void bindView(PhoneUserInfo phoneUserInfo) {
            mPhoneUserInfo = phoneUserInfo;
            mCover.setImageURI(phoneUserInfo.getProfilePath());
            mName.setText(phoneUserInfo.getNickname());
        }
    }
}
