/*
 * Adapts a list of VideoInfo items to focusable grid cells that show each item's cover and name.
 * The list is held by reference, so the owner changes it and calls the notify methods, and
 * getItemCount reads its size each time. Each holder keeps the VideoInfo last bound to it and
 * passes it to the OnRmtjItemClickListener on click. Focus changes make the name glow and scale
 * the cell up to 105%.
 */
package tv.telvador.ktv.search.rmtj;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.ktv.R;

public class SearchRmtjAdapter extends RecyclerView.Adapter<SearchRmtjAdapter.ResultHolder> {

    private List<VideoInfo> mResultList;

    private OnRmtjItemClickListener mRmtjItemClickListener;

    /**
     * Set when the adapter is attached and null before that, which the focus check in
     * onBindViewHolder allows for.
     */
    private RecyclerView mRecyclerView;

    public SearchRmtjAdapter(List<VideoInfo> resultList, OnRmtjItemClickListener rmtjItemClickListener) {
        mResultList = resultList;
        mRmtjItemClickListener = rmtjItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ResultHolder holder = new ResultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        holder.bindHolder(mResultList.get(position));
        // Focus is requested when item 0 is bound and no cell in the grid holds focus, so the first
        // cell takes remote focus when the grid fills.
        if (position == 0 && (mRecyclerView == null || !mRecyclerView.hasFocus())) {
            holder.itemView.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero cells.
        return mResultList == null ? 0 : mResultList.size();
    }

    public interface OnRmtjItemClickListener {
        void onRmtjClick(VideoInfo info);
    }

    class ResultHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_search_result_name)
        GlowTextView mResultName;

        @BindView(R.id.img_search_result_cover)
        SimpleDraweeView mRmtjCover;

        private VideoInfo mRmtjInfo;

        public ResultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Cells must be focusable for the focus listener to fire and for the focus request in
            // onBindViewHolder to succeed.
            itemView.setFocusable(true);
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    mResultName.setGlowing(hasFocus);
                    focusChange(v, hasFocus);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the VideoInfo from the latest bindHolder; this is null only if the
                    // cell is clicked before any bind, and onRmtjClick turns a null into a toast.
                    mRmtjItemClickListener.onRmtjClick(mRmtjInfo);
                }
            });

        }

        /**
         * The item is kept so that a recycled holder's click sends the item it now shows.
         */
        public void bindHolder(VideoInfo info) {
            mRmtjInfo = info;
            mRmtjCover.setImageURI(info.getCoverPath());
            mResultName.setText(info.getName());
        }

        private void focusChange(View SongCover, boolean hasFocus) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator largeX;
            ObjectAnimator largeY;
            if (hasFocus) {
                // Growing runs from a scale of 1.0 to 1.05 over 150 ms. Shrinking passes the
                // single value 1.0, so ObjectAnimator starts from the view's current scale, for
                // example 1.05, and returns it to 1.0.
                largeX = ObjectAnimator.ofFloat(SongCover, "ScaleX", new float[]{1.0f, 1.05f});
                largeY = ObjectAnimator.ofFloat(SongCover, "ScaleY", new float[]{1.0f, 1.05f});
                mResultName.setSelected(true);
            } else {
                largeX = ObjectAnimator.ofFloat(SongCover, "ScaleX", new float[]{1.0f});
                largeY = ObjectAnimator.ofFloat(SongCover, "ScaleY", new float[]{1.0f});
                mResultName.setSelected(false);
            }
            animatorSet.setDuration(150);
            animatorSet.play(largeX).with(largeY);
            animatorSet.start();
        }
    }
}
