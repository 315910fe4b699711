/*
 * Shows a list of VideoInfo items in a RecyclerView, one numbered row each with cover, name and
 * artist. The adapter holds the caller's list by reference and reads it on every count and bind,
 * so changes to that list show only after the adapter is notified. Each ViewHolder binds its views
 * through ButterKnife and opens playback for its own item when the cover is clicked.
 */
package tv.telvador.main.playlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.main.R;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ViewHolder> {

    List<VideoInfo> mVideoInfos;

    public PlaylistAdapter(List<VideoInfo> videoInfos) {
        mVideoInfos = videoInfos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the item layout's root layout params are not resolved
        // against the RecyclerView parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(mVideoInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return mVideoInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_number)
        TextView mNubmer;
        @BindView(R.id.sdv_cover)
        SimpleDraweeView mCover;
        @BindView(R.id.txt_name)
        TextView mName;
        @BindView(R.id.txt_artist_name)
        TextView mArtistName;
        VideoInfo mVideoInfo;
        @OnClick(R.id.sdv_cover)
        void onClick(){
            ARouterUtils.toPlaybackActivity(mVideoInfo, "List");
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(VideoInfo videoInfo){
            mVideoInfo = videoInfo;
            // The number shown is the adapter position plus one, computed at bind time, so the row
            // at position 0 reads "1" and the row at position 4 reads "5".
            mNubmer.setText((this.getAdapterPosition()+1)+"");
            mCover.setImageURI(mVideoInfo.getCoverPath());
            mName.setText(mVideoInfo.getName());
            mArtistName.setText(mVideoInfo.getArtistName());
        }
    }
}
