/*
 * Lists up to five gifts given for one work. Each row shows the giver's avatar and nickname, a
 * gift image, and a line with the amount and the work name. The adapter holds two parallel lists,
 * gift records and gift image paths, which are read at the same position, plus one work name
 * shared by every row. Each holder's views are bound through ButterKnife, and bindView turns the
 * stored paths into full image addresses on the files host.
 */
package tv.telvador.phone_user.play;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.data.api.phone.play.bean.GiftInfo;
import tv.telvador.phone_user.R;

public class PlayGiftAdapter extends RecyclerView.Adapter<PlayGiftAdapter.GiftViewHolder> {
        private List<GiftInfo> mGiftInfos;
        private String mWorkName;
        /**
         * Must line up with mGiftInfos and hold at least as many entries as the rows shown, or
         * get(position) throws.
         */
        private List<String> mGiftUrls;

        public PlayGiftAdapter(List<GiftInfo> giftInfos, String workName, List<String> giftUrls) {
                this.mGiftInfos = giftInfos;
                this.mWorkName = workName;
                this.mGiftUrls = giftUrls;
        }

        @Override
        public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_play_gift, null);
                GiftViewHolder viewHolder = new GiftViewHolder(view);
                return viewHolder;
        }

        @Override
        public void onBindViewHolder(GiftViewHolder holder, int position) {
                // Both lists are read at the same index, so entry i of the path list belongs to
                // gift i.
                holder.bindView(mGiftInfos.get(position),mGiftUrls.get(position));
        }

        @Override
        public int getItemCount() {
                if (mGiftInfos == null) {
                        return 0;
                } else {
                        // Caps the row count at five, e.g. 8 gifts show 5 rows and 3 gifts show 3.
                        return mGiftInfos.size()<5 ? mGiftInfos.size() : 5;
                }
        }
        public static String getUserCoverUrl(String imgUrl, String imgSize) {//去掉扩展名后拼接指定尺寸的图片地址
                if (imgUrl == null) {
                        return "";
                }
                String domain = "http://files.example/";
                String subImgURl = imgUrl.substring(0, imgUrl.indexOf("."));
                Log.i("data","bindView--------subImgURl--------"+subImgURl);
                String totalUrl = domain + subImgURl + imgSize + ".jpg";
                return totalUrl;
        }

        class GiftViewHolder extends RecyclerView.ViewHolder{
                @BindView(R.id.img_item_play_gift_cover)
                SimpleDraweeView mUserCover;

                @BindView(R.id.item_play_gift_username)
                TextView mUserName;

                @BindView(R.id.item_play_gift_giftname)
                TextView mGiftName;

                @BindView(R.id.item_play_gift_songname)
                TextView mSongName;

                @BindView(R.id.img_item_play_gift_songcover)
                SimpleDraweeView mSongCover;

                public GiftViewHolder(View itemView) {
                        super(itemView);
                        ButterKnife.bind(this,itemView);

                        // The row itself takes no focus.
                        itemView.setFocusable(false);
                }

                public void bindView(GiftInfo giftInfo,String giftUrl) {
                        mUserCover.setImageURI(getUserCoverUrl(giftInfo.getImageUrl(), "/320x320"));
                        mUserName.setText(giftInfo.getNickName());
                        mSongCover.setImageURI("http://files.example"+giftUrl);
                        Log.i("data","bindView----------------"+giftUrl);
                        // For example, amount 3 and work name "Song" produce "x3给《Song》".
                        mSongName.setText("x"+giftInfo.getAmount() +"给《"+mWorkName+"》");

                }
        }
}
