/*
 * Binds a VideoInfo to a row built from item_commen, filling the cover image and the name text.
 * Clicks on the cover wrapper go to an optional OnMoreClickListener. Focus on the wrapper makes
 * the name glow, slides it down and shows the play icon. The listener can come from the
 * constructor or from setListener later. The click handler reads the field only when a click
 * happens, so a later setListener also reaches rows that are already bound.
 */
package tv.telvador.ktv.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;
import com.gcssloop.util.density.DensityUtils;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.ktv.R;

public class VideoInfoProvider extends BaseViewProvider<VideoInfo> {
    private static final String TAG = "VideoInfoProvider";
    /**
     * Starts as 10 in dp and is replaced in the constructor by its pixel value, so the focus slide
     * scales with screen density.
     */
    private int transY = 10;
    /**
     * May be null, so the click handler checks it before forwarding.
     */
    private OnMoreClickListener mListener;

    public VideoInfoProvider(@NonNull Context context, OnMoreClickListener listener) {
        super(context, R.layout.item_commen);
        mListener = listener;
        transY = DensityUtils.dip2px(context,transY);
    }

    public VideoInfoProvider(@NonNull Context context) {
        // Binds with no listener, so clicks do nothing until setListener supplies one.
        this(context, null);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, final VideoInfo bean) {
        final View coverWrap = holder.get(R.id.cover_wrap);
        final GlowTextView name = holder.get(R.id.txt_name);
        final SimpleDraweeView cover = holder.get(R.id.img_cover);
        final ImageView play = holder.get(R.id.img_play);
        // Content is filled first, then both listeners are set again; each setter keeps only one
        // listener, so a recycled row drops the handlers it had for its previous item.
        bindViews(bean, name, cover);
        setClickEvent(bean, coverWrap);
        showSelectAnimator(coverWrap, name, play);
    }

    private void bindViews(VideoInfo bean, GlowTextView name, SimpleDraweeView cover) {
        cover.setImageURI(bean.getCoverPath());
        name.setText(bean.getName());
    }

    private void setClickEvent(final VideoInfo bean, View coverWrap) {
        coverWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click is dropped quietly.
                if (mListener != null) {
                    mListener.onVideoInfoClicked(bean);
                }
            }
        });
    }

    private void showSelectAnimator(View coverWrap, final GlowTextView name, final ImageView play) {
        coverWrap.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus gain and loss are exact mirrors: glow, selection, a 300 ms slide to transY
                // or back to 0, and the play icon shown or removed from layout.
                if (hasFocus) {
                    name.setSelected(true);
                    name.setGlowing(true);
                    name.animate().translationY(transY).setDuration(300);
                    play.setVisibility(View.VISIBLE);
                } else {
                    name.setSelected(false);
                    name.setGlowing(false);
                    name.animate().translationY(0).setDuration(300);
                    play.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Replaces the listener for every bound row, because each click handler reads this field when
     * it fires.
     */
    public void setListener(OnMoreClickListener listener) {
        mListener = listener;
    }

    public interface OnMoreClickListener {
        void onVideoInfoClicked(VideoInfo video);
    }
}
