/*
 * Frameless, non-cancelable dialog that asks the user to order a membership. Each time it starts,
 * it closes itself if the account is already VIP. The order button opens the web order page, and
 * the close button shuts both the dialog and its Activity.
 */
package tv.telvador.playback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;

import dagger.android.support.AndroidSupportInjection;

import tv.telvador.data.realm.account.AccountDataUtils;

public class OrderDialogFragment extends DialogFragment {

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        setStyle(STYLE_NO_FRAME, R.style.Order_Dialog_Style);
        // With cancel turned off, back and outside touches do not close it; only the two buttons
        // or the VIP check do.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_dialog, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked in onStart rather than once, so returning from the order page as a VIP dismisses
        // the dialog.
        if (AccountDataUtils.isVip()) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is set in onCreateView, which runs before this call.
        mUnbinder.unbind();
    }

    @OnClick(R.id.order_now_tv)
    void onOrderClick() {
        // The dialog stays open while the order page is shown.
        ARouter.getInstance()
                .build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .navigation(getActivity());
    }

    @OnClick(R.id.order_dialog_close_imgbtn)
    void onCancelClick() {
        dismiss();
        getActivity().finish();
    }

}
