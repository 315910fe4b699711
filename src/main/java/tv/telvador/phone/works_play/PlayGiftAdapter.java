/*
 * A RecyclerView adapter that shows the first five or fewer entries of a WorksGiftInfo list. Each
 * position is paired with the string at the same index in a parallel URL list. Holders are
 * inflated from item_works_gift, and their root view is made non-focusable. A static helper builds
 * a cover URL from an image path and a size suffix.
 */
package tv.telvador.phone.works_play;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.List;

import tv.telvador.data.api.bean.phone.WorksGiftInfo;
import tv.telvador.phone.R;

public class PlayGiftAdapter extends RecyclerView.Adapter<PlayGiftAdapter.GiftViewHolder>{
    private List<WorksGiftInfo> mWorksGiftInfos;
    private String mWorkName;
    private List<String> mGiftUrls;

    public PlayGiftAdapter(List<WorksGiftInfo> worksGiftInfos, String workName, List<String> giftUrls) {
        mWorksGiftInfos = worksGiftInfos;
        mWorkName = workName;
        mGiftUrls = giftUrls;
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_works_gift,null);
        GiftViewHolder viewHolder = new GiftViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        // Both lists are read at the same index, so mGiftUrls needs at least as many entries as
        // getItemCount reports, or get throws.
        holder.bindView(mWorksGiftInfos.get(position),mGiftUrls.get(position));
    }

    /**
     * A null list gives 0, three gifts give 3, and eight gifts are capped at 5.
     */
    @Override
    public int getItemCount() {
        // Show at most 5 gifts
        return mWorksGiftInfos == null ? 0 : mWorksGiftInfos.size() < 5 ? mWorksGiftInfos.size() : 5;
    }

    /**
     * Keeps the text before the first '.', then appends imgSize and ".jpg" after the fixed domain,
     * so "a/b.png" with "_s" becomes the domain plus "a/b_s.jpg". A null path returns "". A path
     * with no '.' makes indexOf return -1, and substring throws.
     */
    public static String getUserCoverUrl(String imgUrl,String imgSize)
    {
        if(imgUrl == null) return "";
        String domain = "http://files.example/";
        String subImgURl = imgUrl.substring(0, imgUrl.indexOf("."));
        Log.i("data","bindView--------subImgURl--------"+subImgURl);
        return domain + subImgURl + imgSize + ".jpg";
    }

    class GiftViewHolder extends RecyclerView.ViewHolder {

        public GiftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row itself cannot take focus.
            itemView.setFocusable(false);
        }

        public void bindView(WorksGiftInfo worksGiftInfo, String giftUrl) {
        }
    }
}
