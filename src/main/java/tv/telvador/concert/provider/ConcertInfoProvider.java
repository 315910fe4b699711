/*
 * Binds a ConcertInfo to one item of a multi-type recycler list. The cover image and name are
 * filled in, and the cover wrapper gets a click handler that reports the item to an optional
 * listener. Focus on the wrapper drives a raise, zoom and play-icon animation. All three steps are
 * redone on each bind, replacing the listeners set for the item previously shown in that holder.
 */
package tv.telvador.concert.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;
import com.gcssloop.util.density.DensityUtils;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.data.api.bean.concert.ConcertInfo;
import tv.telvador.main.R;

public class ConcertInfoProvider extends BaseViewProvider<ConcertInfo> {

    private static final String TAG = "VideoInfoProvider";

    /**
     * The initial 10 is passed through DensityUtils.dip2px with the constructor's context and
     * replaced by the result. The focus animation then moves the name down by that many pixels.
     */
    private int transY = 10;

    /**
     * May be null, in which case clicks are ignored.
     */
    private OnConcertClickListener mListener;

    public ConcertInfoProvider(@NonNull Context context) {
        this(context, null);
    }

    public ConcertInfoProvider(@NonNull Context context, OnConcertClickListener listener) {
        super(context, R.layout.item_commen);
        mListener = listener;
        transY = DensityUtils.dip2px(context, transY);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, ConcertInfo item) {
        View coverWrap = holder.get(tv.telvador.ktv.R.id.cover_wrap);
        GlowTextView nameView = holder.get(tv.telvador.ktv.R.id.txt_name);
        SimpleDraweeView coverView = holder.get(tv.telvador.ktv.R.id.img_cover);
        ImageView playView = holder.get(tv.telvador.ktv.R.id.img_play);

        bindViews(item, nameView, coverView);
        setClickEvent(item, coverWrap);
        showSelectAnimator(coverWrap, nameView, playView);
    }

    private void bindViews(ConcertInfo item, GlowTextView nameView, SimpleDraweeView coverView) {
        coverView.setImageURI(item.getCover2());
        nameView.setText(item.getName());
    }

    private void setClickEvent(ConcertInfo bean, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a later setListener also affects
                // items bound earlier.
                if (mListener != null) {
                    mListener.onConcertInfoClicked(bean);
                }
            }
        });
    }

    private void showSelectAnimator(View wrap, GlowTextView name, ImageView play) {
        wrap.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shifts the name down by transY, scales the wrapper to 110% over
                // 300 ms and shows the play icon. Losing focus animates both back to rest and
                // hides the icon, taking it out of layout.
                if (hasFocus) {
                    name.setSelected(true);
                    name.setGlowing(true);
                    name.animate().translationY(transY).setDuration(300);
                    wrap.animate().scaleX(1.10f).scaleY(1.10f).setDuration(300);
                    play.setVisibility(View.VISIBLE);
                } else {
                    name.setSelected(false);
                    name.setGlowing(false);
                    name.animate().translationY(0).setDuration(300);
                    wrap.animate().scaleX(1.00f).scaleY(1.00f).setDuration(300);
                    play.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setListener(OnConcertClickListener listener) {
        mListener = listener;
    }

    public interface OnConcertClickListener {
        void onConcertInfoClicked(ConcertInfo concertInfo);
    }
}
