/*
 * Lists recommended videos in a RecyclerView. Each row shows a cover and a name, grows when
 * focused, and reports clicks through an optional PopItemClickCallback. The adapter keeps the
 * caller's list rather than a copy, so the owner changes that list in place and then notifies the
 * adapter, as BackPopupWindow does.
 */
package tv.telvador.playback;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.annotation.Nonnull;

import tv.telvador.common.widget.TVFrameLayout;
import tv.telvador.data.api.bean.VideoInfo;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyViewHolder> {

    private List<VideoInfo> mVideoList;
    /**
     * May stay null; clicks are then ignored.
     */
    PopItemClickCallback mCallback;

    public RecommendAdapter(@Nonnull List<VideoInfo> datas){
        this.mVideoList=datas;
    }

    public void setCallback(PopItemClickCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1 and indexes the list shared with the owner.
        holder.bindView(mVideoList.get(position));
    }

    @Override
    public int getItemCount() {
        return mVideoList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_rlview,parent,false);
        MyViewHolder mViewHolder = new MyViewHolder(view);
        return mViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mImgBtn;
        TextView mTextView;
        TVFrameLayout mCoverWrap;
        /**
         * Updated on every bind, because holders are reused for other rows. The click listener
         * reads it at click time, so it reports the video shown now.
         */
        VideoInfo mVideoInfo;

        public MyViewHolder(View itemView) {
            super(itemView);
            mImgBtn = (SimpleDraweeView) itemView.findViewById(R.id.cover_imgbtn);
            mTextView = (TextView) itemView.findViewById(R.id.cover_textv);
            mCoverWrap = (TVFrameLayout) itemView.findViewById(R.id.cover_wrap);

            // Listeners are set once per holder here, not in bindView, so rebinding does not stack
            // them.
            mCoverWrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onItemClick(mVideoInfo);
                    }
                }
            });

            mCoverWrap.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus){
                        // A focused cover scales to 1.2 times its size and the name moves 45
                        // pixels down; losing focus animates the scale back to 1 and the offset
                        // back to 0.
                        mCoverWrap.animate().scaleX(1.2f);
                        mCoverWrap.animate().scaleY(1.2f);
                        mTextView.animate().translationY(45f);
                    } else {
                        mCoverWrap.animate().scaleX(1f);
                        mCoverWrap.animate().scaleY(1f);
                        mTextView.animate().translationY(0f);
                    }
                }
            });

        }

        void bindView(VideoInfo videoInfo) {
            this.mVideoInfo = videoInfo;
            mTextView.setText(videoInfo.getName());
            mImgBtn.setImageURI(videoInfo.getCoverPath());
            mTextView.setText(videoInfo.getName());
        }
    }

    /**
     * Implemented by the popup's owner to react when a recommended video is picked; it receives
     * the VideoInfo last bound to the clicked row.
     */
    public interface PopItemClickCallback {
        void onItemClick(VideoInfo videoInfo);
    }
}
