/*
 * Binds a list of gifts to clickable cells that grow when focused, and reports each click, with
 * the cell's screen position and size, through OnSendGiftItemCallback. The adapter reads the
 * caller's list directly, so the caller adds items and calls notifyDataSetChanged itself.
 */
package tv.telvador.mocca.maichang.works_play.gift;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.data.api.bean.phone.GiftInfo;
import tv.telvador.mocca.R;

public class SendGiftAdapter extends RecyclerView.Adapter<SendGiftAdapter.ViewHolder> {

    /**
     * One array shared by every holder and refilled on each click. The callback receives these
     * same arrays, so their contents change on the next click.
     */
    private int[] itemLocation = new int[2];
    /**
     * Index 0 holds the measured height and index 1 the width.
     */
    private int[] itemSize = new int[2];
    List<GiftInfo> mGiftInfos;
    OnSendGiftItemCallback mItemCallback;

    public SendGiftAdapter(@NonNull List<GiftInfo> giftInfos,
                           @NonNull OnSendGiftItemCallback itemCallback) {
        mGiftInfos = giftInfos;
        mItemCallback = itemCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(mGiftInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return mGiftInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SimpleDraweeView mGiftImage;
        TextView mGiftName;

        /**
         * Set in bindView, so a click reports the gift currently bound to this recycled holder.
         */
        GiftInfo mGiftInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            mGiftImage = itemView.findViewById(R.id.sdv_gift);
            mGiftName = itemView.findViewById(R.id.sdv_gift_name);
            itemView.setOnClickListener(this);
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus) {
                        // A focused cell scales to 108%, and it returns to normal size when focus
                        // leaves.
                        v.animate().scaleX(1.08f).scaleY(1.08f).start();
                    }
                    else {
                        v.animate().scaleX(1f).scaleY(1f).start();
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Fills itemLocation with the view's screen x at index 0 and y at index 1.
            view.getLocationOnScreen(itemLocation);
            int measuredHeight = view.getMeasuredHeight();
            int measuredWidth = view.getMeasuredWidth();
            itemSize[0] = measuredHeight;
            itemSize[1] = measuredWidth;
            mItemCallback.onGiftClick(mGiftInfo,itemLocation,itemSize);
        }

        void bindView(GiftInfo info) {
            mGiftInfo = info;
            mGiftImage.setImageURI(info.getUrl());
            mGiftName.setText(info.getGiftName());
        }
    }

    /**
     * Receives the gift plus the shared location and size arrays; copy them if they are needed
     * after the next click.
     */
    interface OnSendGiftItemCallback {
        void onGiftClick(GiftInfo giftInfo,int[] location,int[] size);
    }
}
