/*
 * Renders a video as a cover, a glowing name and a play icon in the item_commen layout, and
 * reports clicks on the cover wrapper to an OnMoreClickListener. The listener comes from the
 * constructor or later from setListener. It is read at click time, so swapping it also affects
 * items already bound. Focus on the wrapper slides the name down by transY pixels, lights it and
 * shows the play icon; losing focus hides the icon and returns the name.
 */
package tv.telvador.main.provider;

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
import tv.telvador.main.R;

public class VideoInfoProvider extends BaseViewProvider<VideoInfo> {
    private static final String TAG = "VideoInfoProvider";

    private OnMoreClickListener mListener;

    /**
     * Starts as 10 dp and is converted to pixels once in the constructor, so at density 2.0 the
     * name slides about 20 px.
     */
    private int transY = 10;

    public  VideoInfoProvider(@NonNull Context context) {
        // Builds the provider with no listener, so clicks do nothing until setListener supplies
        // one.
        this(context,null);
    }

    public VideoInfoProvider(@NonNull Context context, OnMoreClickListener listener) {
        super(context, R.layout.item_commen);
        this.mListener = listener;
        transY = DensityUtils.dip2px(context,transY);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, VideoInfo info) {
        View coverWrap = holder.get(R.id.cover_wrap);
        GlowTextView name = holder.get(R.id.txt_name);
        SimpleDraweeView cover = holder.get(R.id.img_cover);
        ImageView play = holder.get(R.id.img_play);

        bindViews(info,name,cover);

        // Click and focus both go on cover_wrap, so that wrapper must be focusable for the
        // animation to fire.
        setClickEvent(info,coverWrap);

        showSelectAnimator(coverWrap,name,play);

    }

    private void bindViews(VideoInfo info, GlowTextView name, SimpleDraweeView cover) {
        cover.setImageURI(info.getCoverPath());
        name.setText(info.getName());
    }

    private void setClickEvent(final VideoInfo bean, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked when the click happens rather than at bind time, because mListener may
                // be null or replaced after binding.
                if (mListener != null){
                    mListener.onVideoInfoClicked(bean);
                }
            }
        });
    }

    private void showSelectAnimator(View coverWrap, final GlowTextView name, final ImageView play) {
        coverWrap.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    name.setSelected(true);
                    name.setGlowing(true);
                    name.animate().translationY(transY).setDuration(300);
                    // The play icon is visible only while the item has focus. GONE removes it from
                    // layout when focus leaves.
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

    public void setListener(OnMoreClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Item-click callback, also used by VideoInfo_1_2_Provider. Beans from that provider arrive
     * here typed as VideoInfo.
     */
    public interface OnMoreClickListener{
        void onVideoInfoClicked(VideoInfo moreBean);
    }

}
