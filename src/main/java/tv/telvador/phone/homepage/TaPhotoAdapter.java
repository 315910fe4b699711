/*
 * Shows a list of photo strings as images in a RecyclerView, each loaded from a cover URL that
 * getUserCoverUrl builds at 320x320. Binding the last row calls the load-more listener, and
 * clicking a row passes its photo string to the click listener.
 */
package tv.telvador.phone.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.phone.R;

public class TaPhotoAdapter extends RecyclerView.Adapter<TaPhotoAdapter.PhotoHolder> {
    private List<String> mPhotoInfos;
    public OnTaPhotosItemClickListener mTaPhotosItemClickListener;
    public OnTaPhotoLoadmoreLitener mTaPhotoLoadmoreLitener;

    public TaPhotoAdapter(List<String> photoInfos, OnTaPhotosItemClickListener taPhotosItemClickListener, OnTaPhotoLoadmoreLitener taPhotoLoadmoreLitener) {
        mPhotoInfos = photoInfos;
        mTaPhotosItemClickListener = taPhotosItemClickListener;
        mTaPhotoLoadmoreLitener = taPhotoLoadmoreLitener;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoHolder holder = new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_ta_photo,null));
        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        holder.bindView(mPhotoInfos.get(position));

        // Runs on each bind of the last row, rebinds included, so load-more may be requested more
        // than once for the same end of the list.
        if (position==mPhotoInfos.size()-1){
           mTaPhotoLoadmoreLitener.onTaPhotoLoadmore();
        }
    }

    @Override
    public int getItemCount() {
        return mPhotoInfos==null ? 0 : mPhotoInfos.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        private String mPhotoInfo;
        private SimpleDraweeView mPhoto;

        public PhotoHolder(View itemView) {
            super(itemView);
            mPhoto = (SimpleDraweeView) itemView.findViewById(R.id.img_item_ta_photo);
            
            // Focusable so the row can take focus and be clicked from key navigation as well as
            // touch.
            itemView.setFocusable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTaPhotosItemClickListener.onTaPhotoItemClick(mPhotoInfo);
                }
            });
        }

        public void bindView(String photoInfo) {
            mPhotoInfo = photoInfo;
            mPhoto.setImageURI(getUserCoverUrl(photoInfo, "/320x320"));
        }
    }
    public interface OnTaPhotosItemClickListener {
        public void onTaPhotoItemClick(String photoInfo);
    }

    public interface OnTaPhotoLoadmoreLitener{
        public void onTaPhotoLoadmore();
    }

    /**
     * 用于得到封面地址，必须传入 字符串：“/某种宽度x某种高度”，才能正确的返回给你
     * @param imgUrl
     * @param imgSize
     * @return
     */
    public static String getUserCoverUrl(String imgUrl,String imgSize) {
        String domain = "http://files.media.example/";
        // Keeps the path up to its first dot, appends the size and .jpg, and puts the fixed host
        // in front: a/b.png with /320x320 becomes the host plus a/b/320x320.jpg. A path without a
        // dot makes indexOf return -1, so substring throws StringIndexOutOfBoundsException; a null
        // path throws NullPointerException.
        String subImgURl = imgUrl.substring(0, imgUrl.indexOf("."));
        String totalUrl = domain + subImgURl+imgSize + ".jpg";
        return totalUrl;
    }
}
