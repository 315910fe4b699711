/*
 * Binds a singer card in a multi-type list. The name goes into a GlowTextView and the head image
 * path is loaded into a Fresco SimpleDraweeView. The card container is made focusable, a click
 * reports the bound bean to the listener given at construction, and each focus change runs a short
 * scale animation. The view fields are replaced on every bind, so they point at the last card
 * bound.
 */
package tv.telvador.playback.diangt.provider;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.playback.R;

public class DiangtSingerProvider extends BaseViewProvider<SingerBriefInfo> {

    private View mSingerContainer;
    private GlowTextView mSingerName;
    private SimpleDraweeView mSingerCover;
    private OnSingerItemClickListener mOnSingerItemClickListener;

    public DiangtSingerProvider(@NonNull Context context, OnSingerItemClickListener onSingerItemClickListener) {
        super(context, R.layout.item_diangt_singer);
        mOnSingerItemClickListener = onSingerItemClickListener;
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, final SingerBriefInfo bean) {
        mSingerContainer = holder.get(R.id.item_diangt_singer_container);
        mSingerName = holder.get(R.id.txt_item_singer_name);
        mSingerCover = holder.get(R.id.img_singer_cover);

        mSingerContainer.setFocusable(true);

        mSingerName.setText(bean.getName());
        mSingerCover.setImageURI(bean.getHeadPath());

        mSingerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSingerItemClickListener.onSingerItemClick(bean);
            }
        });
        mSingerContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                focusChange(view, hasFocus);
            }
        });
    }

    /**
     * Gaining focus animates scaleX and scaleY from 1.0 to 1.05, so a 200 px wide card grows to
     * 210 px. Losing focus supplies only the end value 1.0, so the animator starts from the view's
     * current scale and shrinks it back from wherever an unfinished grow left it.
     */
    private void focusChange(View view, boolean hasFocus) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animX;
        ObjectAnimator animY;
        if (hasFocus) {
            animX = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f, 1.05f);
            animY = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f, 1.05f);
        } else {
            animX = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f);
            animY = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f);
        }

        animatorSet.setDuration(150);
        // with() runs both axes together for the 150 ms set just above.
        animatorSet.play(animX).with(animY);
        animatorSet.start();
    }

    public interface OnSingerItemClickListener {
        void onSingerItemClick(SingerBriefInfo singerBrief);
    }
}
