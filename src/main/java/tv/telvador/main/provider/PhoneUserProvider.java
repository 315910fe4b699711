/*
 * Renders a phone-user item as a cover image and a glowing name, and opens the phone user screen
 * through ARouter when the item is clicked. When the item gains focus, the name is selected, glows
 * and slides down 10 px while a one-shot shimmer runs over the cover. Losing focus reverses all of
 * this. One mShimmer field serves every item this provider binds, so a shimmer started on one
 * cover first cancels any still running elsewhere.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;
import com.gcssloop.shimmer.Shimmer;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.common.widget.TvSimpleDraweeView;
import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.main.R;

public class PhoneUserProvider extends BaseViewProvider<PhoneUserInfo> {

    /**
     * Most recently started shimmer. It is null until some item first gains focus.
     */
    private Shimmer mShimmer;

    public PhoneUserProvider(@NonNull Context context) {
        super(context, R.layout.item_phone_user);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, PhoneUserInfo bean) {
        TvSimpleDraweeView cover = holder.get(R.id.sdv_cover);
        cover.setImageURI(bean.getProfilePath());
        GlowTextView name = holder.get(R.id.txt_name);
        name.setText(bean.getNickname());
        // Listeners are replaced on every bind, so a recycled holder clicks through with the bean
        // it now shows rather than an earlier one.
        holder.get(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean travels under the key "phoneUserInfo", which the receiving screen
                // must read back by that same key.
                ARouter.getInstance().build("/phone_user/PhoneUserActivity").withObject("phoneUserInfo",bean).navigation();
            }
        });
        holder.get(R.id.rl_container).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    name.setSelected(true);
                    name.setGlowing(true);
                    // translationY takes pixels, so this 10 is not scaled by screen density.
                    name.animate().translationY(10).setDuration(300);
                    showShimmer(cover);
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
        // Covers focus loss before any shimmer exists, and a shimmer that has already finished on
        // its own.
        if (mShimmer != null && mShimmer.isAnimating()) {
            mShimmer.cancel();
        }
    }


    private void showShimmer(TvSimpleDraweeView view) {
        // Cancels the old shimmer before the field is overwritten; otherwise it would keep running
        // with nothing left referring to it.
        hideShimmer();
        mShimmer = new Shimmer();
        mShimmer.setRepeatCount(0);
        mShimmer.setDuration(1000);
        mShimmer.start(view);
    }
}
