/*
 * Shows gift categories as focusable images and reports which one is clicked. Each
 * GiftCategoryHolder keeps the category it last bound so that its click listener can pass it to
 * OnGiftClickListener. It also forwards focus changes to ItemGiftImageView.setFocus, which redraws
 * the focus frame. Each category's path is appended to the files host to form the image address.
 */
package tv.telvador.phone_user.play;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tv.telvador.data.api.phone.play.bean.GiftCategoryInfo;
import tv.telvador.phone_user.R;

public class PlayGiftCategoryAdapter extends RecyclerView.Adapter<PlayGiftCategoryAdapter.GiftCategoryHolder> {
        private List<GiftCategoryInfo> mGiftCategoryInfos;
        /**
         * Receives the category of a clicked row.
         */
        private OnGiftClickListener mOnGiftClickListener;

        public interface OnGiftClickListener {
                void onGiftClick(GiftCategoryInfo giftCategoryInfo);
        }

        public PlayGiftCategoryAdapter(List<GiftCategoryInfo> giftCategoryInfos , OnGiftClickListener onGiftClickListener) {
                this.mGiftCategoryInfos = giftCategoryInfos;
                mOnGiftClickListener = onGiftClickListener;
        }

        @Override
        public GiftCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_play_gift_category,null);
                GiftCategoryHolder holder = new GiftCategoryHolder(view);

                return holder;
        }

        @Override
        public void onBindViewHolder(GiftCategoryHolder holder, int position) {
                holder.bindView(mGiftCategoryInfos.get(position));
        }

        @Override
        public int getItemCount() {
                // A null list counts as empty, so no rows are shown.
                return mGiftCategoryInfos==null?0:mGiftCategoryInfos.size();
        }

        class GiftCategoryHolder extends RecyclerView.ViewHolder{
                @BindView(R.id.img_item_user_play_gift_category)
                ItemGiftImageView mGiftCover;

                private GiftCategoryInfo mGiftCategoryInfo;

                public GiftCategoryHolder(View itemView) {
                        super(itemView);
                        ButterKnife.bind(this,itemView);
                        // The image view, not the row, takes focus, so focus changes and clicks
                        // are reported by it.
                        mGiftCover.setFocusable(true);
                        mGiftCover.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                        // Forwards each focus change so the image redraws and
                                        // shows or hides its frame.
                                        mGiftCover.setFocus(hasFocus);
                                }
                        });
                        mGiftCover.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        // Passes the category from the latest bind, so a recycled
                                        // row reports what it shows now.
                                        mOnGiftClickListener.onGiftClick(mGiftCategoryInfo);
                                }
                        });
                }

                private void bindView(GiftCategoryInfo giftCategoryInfo) {
                        this.mGiftCategoryInfo = giftCategoryInfo;
                        mGiftCover.setImageURI("http://files.example"+giftCategoryInfo.getUrl());
                }
        }
}
