/*
 * Renders a video in the item_1_2_concert layout as a cover and a glowing name, and sends cover
 * clicks to a VideoInfoProvider.OnMoreClickListener. Both click and focus are tracked on the cover
 * itself. On focus the name is selected, lit and moved down by transY; on blur it returns to its
 * resting position.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;
import com.gcssloop.util.density.DensityUtils;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.data.api.bean.VideoInfo_1_2;
import tv.telvador.main.R;

public class VideoInfo_1_2_Provider extends BaseViewProvider<VideoInfo_1_2> {

    /**
     * 10 dp converted to pixels in the constructor, so the slide keeps the same physical distance
     * at any density.
     */
    private int transY = 10;

    VideoInfoProvider.OnMoreClickListener mListener;

    public  VideoInfo_1_2_Provider(@NonNull Context context,VideoInfoProvider.OnMoreClickListener listener) {
        super(context, R.layout.item_1_2_concert);
        this.mListener = listener;
        transY = DensityUtils.dip2px(context,transY);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, VideoInfo_1_2 bean) {
        GlowTextView name = holder.get(R.id.txt_name);
        SimpleDraweeView cover = holder.get(R.id.img_cover);
        cover.setImageURI(bean.getCoverPath());
        // Sets the text through the holder on the same txt_name view captured above as name.
        holder.setText(R.id.txt_name,bean.getName());
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener skips the call. The bean is handed over as a VideoInfo, which
                // the parameter type requires VideoInfo_1_2 to extend.
                if (mListener != null)
                    mListener.onVideoInfoClicked(bean);
            }
        });
        cover.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    name.setSelected(true);
                    name.setGlowing(true);
                    name.animate().translationY(transY).setDuration(300);
                } else {
                    name.setSelected(false);
                    name.setGlowing(false);
                    name.animate().translationY(0).setDuration(300);
                }
            }
        });
    }
}
