/*
 * Shows a horizontal list of photo names as thumbnails, turning each name into a sized image URL
 * through getUserCoverUrl. Binding the last position calls OnTaPhotoLoadmoreLitener so the owner
 * can fetch the next page into the same list it passed in. A click on an item reports that item's
 * photo string to OnTaPhotosItemClickListener.
 */
package tv.telvador.mocca.maichang.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.mocca.R;

public class TaPhotoAdapter extends RecyclerView.Adapter<TaPhotoAdapter.PhotoHolder> {
    private List<String> mPhotoInfos;
    public OnTaPhotosItemClickListener mTaPhotosItemClickListener;
    public OnTaPhotoLoadmoreLitener mTaPhotoLoadmoreLitener;

    public TaPhotoAdapter(List<String> photoInfos, OnTaPhotosItemClickListener listener, OnTaPhotoLoadmoreLitener loadmoreLitener) {
        mPhotoInfos = photoInfos;
        mTaPhotosItemClickListener = listener;
        mTaPhotoLoadmoreLitener = loadmoreLitener;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_ta_photo, null);

        PhotoHolder viewHolder = new PhotoHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        holder.bindView(mPhotoInfos.get(position));
        // This fires on every bind of the final position, so the listener has to skip calls made
        // while a page is still loading.
        if (position == mPhotoInfos.size() - 1) {
            mTaPhotoLoadmoreLitener.onTaPhotoLoadmore();
        }
    }

    @Override
    public int getItemCount() {
        return mPhotoInfos == null ? 0 : mPhotoInfos.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnTaPhotosItemClickListener {
        void onTaPhotoItemClick(String taPhoto);
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView mPhoto;
        private String mPhotoInfo;

        public PhotoHolder(View itemView) {
            super(itemView);
            mPhoto = itemView.findViewById(R.id.img_item_ta_photo);
            // The whole item, not just the image, takes focus and clicks.
            itemView.setFocusable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mTaPhotosItemClickListener.onTaPhotoItemClick(mPhotoInfo);
                }
            });
        }

        public void bindView(String photoInfo) {
            mPhotoInfo = photoInfo;
            // Asks for the "/320x320" variant, so a name such as "abc.png" becomes the fixed
            // prefix plus "abc/320x320.jpg".
            mPhoto.setImageURI(getUserCoverUrl(photoInfo, "/320x320"));
        }
    }

    public interface OnTaPhotoLoadmoreLitener {
        void onTaPhotoLoadmore();
    }

    /**
     * 格式：图片名去掉扩展名的部分 + size + .jpg
     *
     * @param url 来源字符串
     * @param size 尺寸后缀
     * @return 转化后字符串
     */
    public static String getUserCoverUrl(String url, String size) {
        String prefix = "http://files.example/";
        String postfix = size + ".jpg";
        // Everything from the first dot on is dropped, so "a.b.png" keeps only "a". A name with no
        // dot makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        String type = url.substring(0, url.indexOf("."));
        return prefix + type + postfix;
    }
}
