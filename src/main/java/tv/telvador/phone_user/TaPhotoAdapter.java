/*
 * Shows a list of photo paths as images and reports clicks and requests for more data through two
 * callbacks. onBindViewHolder passes a path to a PhotoHolder, which stores it for its click
 * listener and loads a sized image address built by getUserCoverUrl. Binding the last position
 * asks the load-more listener for further photos. The list is held by reference, not copied, so
 * the caller's later changes to it are seen on the next bind.
 */
package tv.telvador.phone_user;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 他的照片 adapter
 */
public class TaPhotoAdapter extends RecyclerView.Adapter<TaPhotoAdapter.PhotoHolder> {
    private List<String> mPhotoInfos;
    public OnTaPhotosItemClickListener mTaPhotosItemClickListener;
    public OnTaPhotoLoadmoreLitener mTaPhotoLoadmoreLitener; //Taphoto加载更多监听

    public TaPhotoAdapter(List<String> photoInfos, OnTaPhotosItemClickListener taPhotosItemClickListener, OnTaPhotoLoadmoreLitener taPhotoLoadmoreLitener) {
        this.mPhotoInfos = photoInfos;
        this.mTaPhotosItemClickListener = taPhotosItemClickListener;
        this.mTaPhotoLoadmoreLitener = taPhotoLoadmoreLitener;

    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoHolder holder = new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_photo, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        holder.bindView(mPhotoInfos.get(position));
        //绑定到最后一项时加载更多
        if (position == mPhotoInfos.size() - 1) {
            mTaPhotoLoadmoreLitener.onTaPhotoLoadmore();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and load-more is never requested.
        return mPhotoInfos == null ? 0 : mPhotoInfos.size();
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView mPhoto;
        private String mPhotoInfo;//  照片地址

        public PhotoHolder(View itemView) {
            super(itemView);
            mPhoto = (SimpleDraweeView) itemView.findViewById(R.id.img_item_ta_photo);
            itemView.setFocusable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the path stored by the latest bindView, so a recycled holder reports
                    // the photo it shows now.
                    mTaPhotosItemClickListener.onTaPhotoItemClick(mPhotoInfo);
                }
            });
        }

        public void bindView(String photoInfo) {
            this.mPhotoInfo = photoInfo;
            mPhoto.setImageURI(getUserCoverUrl(photoInfo, "/320x320"));
        }

    }

    /**
     * The id is the position itself, e.g. row 3 gets id 3, so it follows the row and not the
     * photo.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    public static String getUserCoverUrl(String imgUrl, String imgSize) {//去掉扩展名后拼接指定尺寸的图片地址
        String domain = "http://files.example/";
        String subImgURl = imgUrl.substring(0, imgUrl.indexOf("."));
        String totalUrl = domain + subImgURl + imgSize + ".jpg";
        return totalUrl;
    }
    //TaPhoto加载更多的监听
    public interface OnTaPhotoLoadmoreLitener {
        void onTaPhotoLoadmore();
    }

    //点击item回调
    public interface OnTaPhotosItemClickListener {
        void onTaPhotoItemClick(String photoInfo);
    }
}
