/*
 * A RecyclerView adapter that lists GiftInfo entries as focusable gift images. Each holder binds
 * its ItemGiftImageView and forwards focus changes to setFocus so the frame is redrawn. On click,
 * the holder hands the GiftInfo it was last bound to to the listener given to the constructor.
 * bindView stores that GiftInfo and loads the image from a fixed host joined with the gift's url.
 */
package tv.telvador.phone.works_play;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tv.telvador.data.api.bean.phone.GiftInfo;
import tv.telvador.phone.R;

public class PlayGiftCategoryAdapter extends RecyclerView.Adapter<PlayGiftCategoryAdapter.GiftCategoryHolder> {
    private List<GiftInfo> mGiftInfos;
    /**
     * Called on every click without a null check, so it must be set.
     */
    private OnGiftClickListener mOnGiftClickListener;

    public PlayGiftCategoryAdapter(List<GiftInfo> giftInfos,OnGiftClickListener onGiftClickListener) {
        mGiftInfos = giftInfos;
        mOnGiftClickListener = onGiftClickListener;
    }

    @Override
    public GiftCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_play_gift_category, null);
        GiftCategoryHolder holder = new GiftCategoryHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GiftCategoryHolder holder, int position) {
        holder.bindView(mGiftInfos.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no items.
        return mGiftInfos == null ? 0 : mGiftInfos.size();
    }

    class GiftCategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_item_user_play_gift_category)
        ItemGiftImageView mGiftCover;

        private GiftInfo mGiftInfo;

        public GiftCategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Focus goes to the image rather than the row, which lets the focus listener below
            // drive the frame.
            mGiftCover.setFocusable(true);
            mGiftCover.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    mGiftCover.setFocus(hasFocus);
                }
            });
            mGiftCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Holders are recycled, so this reports whatever bindView stored most
                    // recently, not the gift present when the holder was created.
                    mOnGiftClickListener.onGiftClick(mGiftInfo);
                }
            });
        }

        private void bindView(GiftInfo giftInfo) {
            mGiftInfo = giftInfo;
            // The host and the url are joined with no separator added.
            mGiftCover.setImageURI("http://files.example" + giftInfo.getUrl());
        }
    }

    public interface OnGiftClickListener {
        /**
         * Receives the GiftInfo of the clicked item.
         */
        void onGiftClick(GiftInfo giftInfo);
    }
}
