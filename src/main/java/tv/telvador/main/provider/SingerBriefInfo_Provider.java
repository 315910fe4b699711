/*
 * Renders a singer as a header image and a glowing name, and reports clicks on the wrapper to the
 * listener. Focus on singer_wrap selects the name, makes it glow, slides it down 10 px and runs a
 * single 1000 ms shimmer over the header. Losing focus reverses this and cancels the shimmer. One
 * mShimmer field serves all bound items, so showShimmer cancels the previous item's shimmer before
 * starting the next.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;
import com.gcssloop.shimmer.Shimmer;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.common.widget.TvSimpleDraweeView;
import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.main.R;

public class SingerBriefInfo_Provider extends BaseViewProvider<SingerBriefInfo> {
    /**
     * Supplied by the constructor and may be null, in which case clicks are ignored.
     */
    OnSingerBrieInfoClickListener mListener;
    /**
     * Latest shimmer started by any singer item, or null before the first focus gain.
     */
    private Shimmer mShimmer;
    public SingerBriefInfo_Provider(@NonNull Context context, OnSingerBrieInfoClickListener listener) {
        super(context, R.layout.item_singer);
        mListener = listener;
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, SingerBriefInfo bean) {
        TvSimpleDraweeView header  = holder.get(R.id.img_header);
        header.setImageURI(bean.getHeadPath());
        GlowTextView name = holder.get(R.id.txt_singer);
        // Writes the text into the same txt_singer view that name refers to, going through the
        // holder instead.
        holder.setText(R.id.txt_singer,bean.getName());
        holder.get(R.id.singer_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onSingerBrieInfoClicked(bean);
                }
            }
        });
        holder.get(R.id.singer_wrap).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    name.setSelected(true);
                    name.setGlowing(true);
                    name.animate().translationY(10).setDuration(300);
                    showShimmer(header);
                } else {
                    name.setSelected(false);
                    name.setGlowing(false);
                    name.animate().translationY(0).setDuration(300);
                    hideShimmer();
                }
            }
        });
    }

    private void hideShimmer() {
        if (mShimmer != null && mShimmer.isAnimating()) {
            mShimmer.cancel();
        }
    }


    private void showShimmer(TvSimpleDraweeView view) {
        // Without this cancel, the older shimmer would keep running with no field left to stop it.
        hideShimmer();
        mShimmer = new Shimmer();
        // A repeat count of 0 plays the 1000 ms sweep once per focus gain.
        mShimmer.setRepeatCount(0);
        mShimmer.setDuration(1000);
        mShimmer.start(view);
    }
}
