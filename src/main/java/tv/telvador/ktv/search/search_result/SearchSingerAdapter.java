/*
 * Shows singers as focusable grid items, bound to a list the caller owns and changes; the adapter
 * keeps that list reference, so the caller's notifyDataSetChanged makes new rows appear. Binding
 * the second-to-last item asks the listener for more rows. Focus grows an item to 1.05 scale over
 * 150 ms and makes its name glow, and a click reports the singer currently bound to that item.
 */
package tv.telvador.ktv.search.search_result;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.data.api.search.bean.SingerResultInfo;
import tv.telvador.ktv.R;

public class SearchSingerAdapter extends RecyclerView.Adapter<SearchSingerAdapter.SingerViewHolder> {
    private List<SingerResultInfo.ArtistInfosBean> mSingerResultInfos;
    private OnSingerIntemClickListener mSingerIntemClickListener;

    public SearchSingerAdapter(List<SingerResultInfo.ArtistInfosBean> singerResultInfos,
                               OnSingerIntemClickListener onSingerIntemClickListener) {
        mSingerResultInfos = singerResultInfos;
        mSingerIntemClickListener = onSingerIntemClickListener;
    }

    @Override
    public SingerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_result, parent, false);
        SingerViewHolder singerViewHolder = new SingerViewHolder(view);
        return singerViewHolder;
    }

    @Override
    public void onBindViewHolder(SingerViewHolder holder, int position) {
        holder.bindView(mSingerResultInfos.get(position));
        // With 20 singers, binding position 18 calls onSingerMore; with one singer the target is
        // -1 and never matches, so a one-row list asks for nothing more. Each rebind of that
        // position, for example when scrolling back, calls it again.
        if (position == (mSingerResultInfos.size() - 2)) {
            Log.i("test","onBindViewHolder-------position---"+position);
            mSingerIntemClickListener.onSingerMore();
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size.
        return mSingerResultInfos.size() == 0 ? 0 : mSingerResultInfos.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so a stable id follows the slot, not the singer in it.
        return position;
    }

    class SingerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_search_result_cover)
        SimpleDraweeView mSingerCover;
        @BindView(R.id.txt_search_result_name)
        GlowTextView mSingertName;
        private SingerResultInfo.ArtistInfosBean mSingerInfo;

        /**
         * The focus and click listeners are set once per holder. The click reads mSingerInfo,
         * which bindView replaces on every rebind, so it reports the singer shown at that moment.
         */
        public SingerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            itemView.setFocusable(true);
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    mSingertName.setGlowing(hasFocus);
                    focusChange(v, hasFocus);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSingerIntemClickListener.onSingerClick(mSingerInfo);
                }
            });
        }

        private void bindView(SingerResultInfo.ArtistInfosBean singerResultInfo) {
            mSingerInfo = singerResultInfo;
            mSingertName.setText(singerResultInfo.getName());
            mSingerCover.setImageURI(singerResultInfo.getHeadPath1());
        }

        /**
         * On focus loss the animators get only an end value, so the item shrinks from whatever
         * scale it had reached back to 1.0.
         */
        private void focusChange(View SongCover, boolean hasFocus) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator largeX;
            ObjectAnimator largeY;
            if (hasFocus) {
                largeX = ObjectAnimator.ofFloat(SongCover, "ScaleX", 1.0f, 1.05f);
                largeY = ObjectAnimator.ofFloat(SongCover, "ScaleY", 1.0f, 1.05f);
                mSingertName.setSelected(true);
            } else {
                largeX = ObjectAnimator.ofFloat(SongCover, "ScaleX", 1.0f);
                largeY = ObjectAnimator.ofFloat(SongCover, "ScaleY", 1.0f);
                mSingertName.setSelected(false);
            }
            animatorSet.setDuration(150);
            animatorSet.play(largeX).with(largeY);
            animatorSet.start();
        }
    }

    /**
     * onSingerMore comes from binding, not from the user, and can arrive again every time the
     * second-to-last row is rebound.
     */
    public interface OnSingerIntemClickListener {
        void onSingerClick(SingerResultInfo.ArtistInfosBean singerResultInfo);
        void onSingerMore();
    }

}
