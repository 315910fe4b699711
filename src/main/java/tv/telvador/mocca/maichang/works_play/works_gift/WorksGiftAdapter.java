/*
 * Feeds a RecyclerView an endless loop of gift-record rows built from the item_works_gift layout.
 * getItemCount reports Integer.MAX_VALUE, and onBindViewHolder wraps each position with a modulo
 * over the list, so the rows repeat the list in order. ViewHolder looks up the row's views once,
 * and bindView fills them from one WorksGiftInfo.
 */
package tv.telvador.mocca.maichang.works_play.works_gift;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.data.api.bean.phone.WorksGiftInfo;
import tv.telvador.mocca.R;

public class WorksGiftAdapter extends RecyclerView.Adapter<WorksGiftAdapter.ViewHolder> {

    private List<WorksGiftInfo> mWorksGiftInfos;

    /**
     * The list is kept by reference and may be null; later changes to it appear only in rows bound
     * after the change.
     */
    public WorksGiftAdapter(List<WorksGiftInfo> list) {
        mWorksGiftInfos = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_works_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With a null or empty list the holder keeps whatever it showed before, and the modulo
        // below never divides by zero.
        if (mWorksGiftInfos == null || mWorksGiftInfos.size() == 0) {
            return;
        }
        // Example: with 3 gifts, position 7 maps to 7 % 3 = 1, which is the second gift.
        holder.bindView(mWorksGiftInfos.get(position % mWorksGiftInfos.size()));
    }

    @Override
    public int getItemCount() {
        // The largest int makes the list look endless; the real data size only matters in the
        // modulo when binding.
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mHeadPathView;
        TextView mNickNameView;
        TextView mGiftInfoView;
        TextView mGiftNum;
        SimpleDraweeView mSdvGift;

        public ViewHolder(View itemView) {
            super(itemView);

            mHeadPathView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_head_path);
            mNickNameView = (TextView) itemView.findViewById(R.id.txt_nick_name);
            mGiftInfoView = (TextView) itemView.findViewById(R.id.txt_gift_info);

            mGiftNum = (TextView) itemView.findViewById(R.id.txt_gift_num);

            mSdvGift = (SimpleDraweeView) itemView.findViewById(R.id.sdv_gift);

        }

        void bindView(WorksGiftInfo info) {
            if (info == null) {
                // A null record hides only the avatar and leaves the text views unchanged.
                mHeadPathView.setVisibility(View.GONE);
            } else {
                mHeadPathView.setImageURI(info.getImageUrl());
                mNickNameView.setText(info.getNickName());

                // The amount appears twice. For a gift named rose with amount 3, the description
                // reads "送了 rose (x3)" and mGiftNum reads "x3".
                String txt = "送了 " + info.getGiftName() + " (x" + info.getAmount() + ")";
                mGiftInfoView.setText(txt);
                mSdvGift.setImageURI(info.getGiftUrl());
                txt = "x" + info.getAmount();
                mGiftNum.setText(txt);
            }
        }
    }
}
