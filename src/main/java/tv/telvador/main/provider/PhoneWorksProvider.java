/*
 * Renders a works item as a cover image and a glowing name, and routes a cover click to the phone
 * user screen with the works info attached. onBindView runs three steps in order: fill the views,
 * attach the click listener, then attach the focus listener. Both listeners sit on the cover
 * itself, so the cover must take focus for the name to react. Gaining focus selects the name,
 * makes it glow and slides it down 10 px; losing focus restores it.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.main.R;

public class PhoneWorksProvider extends BaseViewProvider<PhoneWorksInfo> {

    public PhoneWorksProvider(@NonNull Context context) {
        super(context, R.layout.item_phone_works);
    }

    @Override
    public void onViewHolderIsCreated(final RecyclerViewHolder holder) {
        super.onViewHolderIsCreated(holder);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, PhoneWorksInfo phoneWorksInfo) {
        GlowTextView tv_name = holder.get(R.id.txt_name);
        SimpleDraweeView simpleDraweeView = holder.get(R.id.sdv_cover);

        bindViews(phoneWorksInfo, tv_name, simpleDraweeView);
        setClickEvent(phoneWorksInfo, simpleDraweeView);
        setFocusAnimator(tv_name, simpleDraweeView);
    }

    private void bindViews(PhoneWorksInfo phoneWorksInfo, GlowTextView tv_name, SimpleDraweeView sdv) {
        sdv.setImageURI(phoneWorksInfo.getWorksCover());
        tv_name.setText(phoneWorksInfo.getWorksName());
    }

    private void setClickEvent(PhoneWorksInfo phoneWorksInfo, SimpleDraweeView simpleDraweeView) {
        simpleDraweeView.setOnClickListener(view -> {
            // The bean is passed under the key "phoneWorksInfo", so the target screen must read it
            // by that exact key.
            ARouter.getInstance().build("/phone_user/PhoneUserActivity").withObject("phoneWorksInfo", phoneWorksInfo).navigation();
        });
    }

    private void setFocusAnimator(GlowTextView tv_name, SimpleDraweeView simpleDraweeView) {
        // Set on each bind so the lambda always holds the name view of the holder being bound.
        simpleDraweeView.setOnFocusChangeListener(((v, hasFocus) -> {
            if (hasFocus) {
                tv_name.setSelected(true);
                tv_name.setGlowing(true);
                tv_name.animate().translationY(10).setDuration(300);
            } else {
                tv_name.setSelected(false);
                tv_name.setGlowing(false);
                tv_name.animate().translationY(0).setDuration(300);
            }
        }));
    }

}
