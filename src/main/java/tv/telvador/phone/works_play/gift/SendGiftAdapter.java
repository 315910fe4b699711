/*
 * Displays gift images in a RecyclerView and reports taps. Each holder inflates the gift item and
 * binds a GiftInfo by loading its image, and a click passes that gift to the callback. The list is
 * kept by reference, so the owner edits it in place and then calls notifyDataSetChanged. Items
 * grow slightly while focused.
 */
package tv.telvador.phone.works_play.gift;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.data.api.bean.phone.GiftInfo;
import tv.telvador.phone.R;

public class SendGiftAdapter extends RecyclerView.Adapter<SendGiftAdapter.ViewHolder> {

    /**
     * Shared with the owning fragment; its current size is the item count.
     */
    List<GiftInfo> mGiftInfos;
    OnSendGiftItemCallback mItemCallback;

    public SendGiftAdapter(@NonNull List<GiftInfo> giftInfos,
                           @NonNull OnSendGiftItemCallback itemCallback) {
        mGiftInfos = giftInfos;
        mItemCallback = itemCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift, parent, false);
        return new ViewHolder(itemView);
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
        /**
         * The gift last bound to this holder. A click reports this gift, so the value changes
         * whenever the holder is recycled for another position.
         */
        GiftInfo mGiftInfo;

        public ViewHolder(View itemView) {
            super(itemView);

            mGiftImage = itemView.findViewById(R.id.sdv_gift);
            itemView.setOnClickListener(this);

            // Scales the focused item to 1.08 times its size and animates it back to 1.0 when
            // focus leaves.
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        v.animate().scaleX(1.08f).scaleY(1.08f).start();
                    } else {
                        v.animate().scaleX(1.0f).scaleY(1.0f).start();
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            mItemCallback.onGiftClick(mGiftInfo);
        }

        /**
         * The gift is stored along with its image, so a later click reports the item currently
         * shown.
         */
        void bindView(GiftInfo giftInfo) {
            mGiftInfo = giftInfo;
            mGiftImage.setImageURI(giftInfo.getUrl());
        }
    }

    interface OnSendGiftItemCallback {
        void onGiftClick(GiftInfo giftInfo);
    }
}
