/*
 * Shows a full-screen ad image loaded by Glide and counts down AD_SHOW_TIME seconds once the image
 * is ready. After the countdown it hides the ad and reveals three focusable tiles, and each tile
 * opens a list preview. The image URL arrives in the argument bundle set by newInstance and is
 * read in onActivityCreated, after ButterKnife has bound the views in onCreateView. The Glide
 * listener drives the rest: success starts the countdown, and failure skips straight to the tiles.
 * The dialog becomes cancelable only when the tiles appear.
 */
package tv.telvador.main;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class AdDialogFragment extends DialogFragment {
    private static final String TAG = "AdDialogFragment";
    /**
     * Countdown length in seconds; the interval below emits one more tick than this so that the
     * last tick ends the countdown.
     */
    private static final int AD_SHOW_TIME = 5;
    private static final String KEY_AD_IMAGE = "ad_image";

    @BindView(R2.id.txt_label)
    TextView mLabel;
    @BindView(R2.id.img_left)
    ImageView mLeft;
    @BindView(R2.id.img_right)
    ImageView mRight;
    @BindView(R2.id.img_center)
    ImageView mCenter;
    @BindView(R2.id.img_ad)
    ImageView mAd;
    @BindView(R2.id.overlay)
    View mOverlay;

    /**
     * Use this instead of the constructor so the URL travels in the arguments bundle, which the
     * fragment keeps when it is re-created.
     */
    public static AdDialogFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(KEY_AD_IMAGE, url);
        AdDialogFragment fragment = new AdDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be dismissed while the ad is up; showRecommends turns this back on.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String url = getArguments().getString(KEY_AD_IMAGE);
        showAdImage(url);
    }

    private void showAdImage(String url) {
        // The tiles lose focus before the load so focus cannot move to them while the ad covers
        // them.
        disableRecommends();
        Glide.with(getContext())
                .load(url)
                .listener(mRequestListener)
                .into(mAd);
    }

    @SuppressLint("CheckResult")
    private void delayDismissAd() {
        mLabel.setVisibility(View.VISIBLE);
        // Emits the values 0 to 5 (AD_SHOW_TIME + 1 of them), the first at once and then one per
        // second. They are delivered on the main thread because adShowTime changes views.
        Observable.intervalRange(0, AD_SHOW_TIME + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::adShowTime,
                        e -> Log.e(TAG, "delayDismissAd: ", e));
    }

    /**
     * Worked ticks: 0 shows 5 seconds left and 4 shows 1. The value 5 reaches the else branch and
     * reveals the tiles, after which the stream completes.
     */
    private void adShowTime(long hasShowTime) {
        if (hasShowTime < AD_SHOW_TIME) {
            mLabel.setText("广告倒计 " + (AD_SHOW_TIME - hasShowTime) + " " + "秒");
        } else {
            showRecommends();
        }
    }

    private void showRecommends() {
        mLabel.setText("按返回键回到首页");

        // The dialog becomes cancelable only once the tiles are shown.
        setCancelable(true);
        enableRecommends();
    }

    /**
     * Only focus is removed here; enableRecommends is what also makes the tiles clickable.
     */
    private void disableRecommends() {
        mCenter.setFocusable(false);
        mLeft.setFocusable(false);
        mRight.setFocusable(false);
    }

    private void enableRecommends() {
        // Hiding the ad and the overlay uncovers the tiles underneath.
        mAd.setVisibility(View.GONE);
        mOverlay.setVisibility(View.GONE);

        mCenter.setFocusable(true);
        mCenter.setClickable(true);

        mLeft.setFocusable(true);
        mLeft.setClickable(true);

        mRight.setFocusable(true);
        mRight.setClickable(true);

        // The center tile takes the initial focus.
        mCenter.requestFocus();
    }

    /**
     * Each tile opens the same preview route with its own fixed listId and then closes the dialog.
     */
    @OnClick(R2.id.img_left)
    void onLeftClick() {
        ARouter.getInstance().build("/playback/ListPreviewActivity")
                .withLong("listId", 125)
                .navigation(getActivity());
        dismiss();
    }

    @OnClick(R2.id.img_right)
    void onRightClick() {
        ARouter.getInstance().build("/playback/ListPreviewActivity")
                .withLong("listId", 124)
                .navigation(getActivity());
        dismiss();
    }

    @OnClick(R2.id.img_center)
    void onCenterClick() {
        ARouter.getInstance().build("/playback/ListPreviewActivity")
                .withLong("listId", 61)
                .navigation(getActivity());
        dismiss();
    }

    /**
     * Both callbacks return false, so Glide still applies its normal handling to the target: the
     * image is set into mAd on success.
     */
    RequestListener<Drawable> mRequestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Log.d(TAG, "onLoadFailed: ");
            // A failed load skips the countdown and shows the tiles at once.
            showRecommends();
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                       DataSource dataSource, boolean isFirstResource) {
            Log.d(TAG, "onResourceReady: ");

            // The countdown starts only after the image is ready, so loading time is not counted.
            delayDismissAd();
            return false;
        }
    };
}
