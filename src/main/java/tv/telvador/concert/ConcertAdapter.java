/*
 * Feeds a list of concert title strings into a RecyclerView. Each row is inflated from
 * item_concert_live, and its holder shows the title wrapped in 《》. A click on a row is reported
 * back through OnConcertItemClickListener with that row's string. The list and listener are held
 * by reference, as the owner passed them in.
 */
package tv.telvador.concert;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ConcertAdapter extends RecyclerView.Adapter<ConcertAdapter.ConcertComingHolder>{

    private List<String> mConcertInfos;
    private OnConcertItemClickListener mOnConcertItemClickListener;

    public ConcertAdapter(List<String> concertInfos , OnConcertItemClickListener onConcertItemClickListener) {
        this.mConcertInfos = concertInfos;
        this.mOnConcertItemClickListener = onConcertItemClickListener;
    }

    @Override
    public ConcertComingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params on the row's XML root are not applied against the
        // grid.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_concert_live, null);
        ConcertComingHolder holder = new ConcertComingHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ConcertComingHolder holder, int position) {
        holder.bindView(mConcertInfos.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no rows rather than failing.
        return mConcertInfos == null ? 0 : mConcertInfos.size();
    }


    class ConcertComingHolder extends RecyclerView.ViewHolder{

        /**
         * The last string bound to this holder; the click listener reads it, so a recycled row
         * reports whatever it shows now.
         */
        private String mConcertInfo;
        @BindView(R.id.item_concert_live_cover)
        SimpleDraweeView mConcertCover;
        @BindView(R.id.txt_item_concert_live_name)
        TextView mConcertName;
        @BindView(R.id.txt_item_concert_live_artist)
        TextView mConcertArtist;
        @BindView(R.id.txt_item_concert_live_time)
        TextView mConcertTime;
        @BindView(R.id.txt_item_concert_live_address)
        TextView mCOncertAddress;

        public ConcertComingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setFocusable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener given to the adapter is called without a check, so it must be
                    // non-null.
                    mOnConcertItemClickListener.onConcertItemClick(mConcertInfo);
                }
            });
        }

        /**
         * Only the title text is set; the cover, artist, time and address views keep their layout
         * contents.
         */
        public void bindView(String concertInfo) {
            mConcertInfo = concertInfo;
            mConcertName.setText("《" + concertInfo + "》");
        }
    }

    public interface OnConcertItemClickListener{
        void onConcertItemClick(String concertInfo);
    }
}
