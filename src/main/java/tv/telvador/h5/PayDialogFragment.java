/*
 * Shows a full-screen payment dialog that requests a WeChat order and an Alipay order for one
 * product and displays a QR code for whichever payment tab is checked. onActivityCreated reads the
 * arguments written by newInstance, shows the name and the price (given in hundredths) as a
 * decimal, then starts both requests. Each result arrives on the main thread, is stored in its own
 * field, replaces the shown price with the order total and redraws the QR code. Focusing a payment
 * tab checks it and redraws the code. On dismiss, the listener gets the trade number of each order
 * that arrived.
 */
package tv.telvador.h5;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.gcssloop.logger.Logger;
import com.gcssloop.qrcodeutil.QRCodeEncoder;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import tv.telvador.data.api.order.OrderAPI;
import tv.telvador.data.api.order.bean.OrderInfo;

public class PayDialogFragment extends DialogFragment {
    private static final String TAG = "PayDialogFragment";
    private static final String KEY_PRODUCT_ID = "product_id";
    private static final String KEY_PRODUCT_NAME = "product_name";
    private static final String KEY_PRODUCT_PRICE = "product_price";
    private static final String KEY_PRODUCT_SETID = "product_setid";
    private static final String KEY_PRODUCT_COUPONID = "product_couponid";
    private String mProductId;
    private String mProductName;
    private long mSetId;
    private long mUserCouponId;
    /**
     * Price in hundredths of the currency unit; the display divides by 100, so 1999 shows as
     * 19.99.
     */
    private int mProductPrice;
    private PayDismissListener mDismissListener;
    @BindView(R2.id.txt_product_name)
    TextView mProductNameView;
    @BindView(R2.id.txt_product_price)
    TextView mProductPriceView;
    @BindView(R2.id.img_qr_code)
    ImageView mQrcode;
    @BindView(R2.id.btn_alipay)
    RadioButton mAlipay;
    @BindView(R2.id.btn_wechat)
    RadioButton mWechat;
    @BindView(R2.id.rg_pay_tabs)
    RadioGroup mPayTabs;
    @BindView(R2.id.txt_qr_hint)
    TextView mQrHint;
    @Inject
    OrderAPI mOrderAPI;
    /**
     * Each stays null until its request succeeds; updateQrCode and onDismiss both check for null.
     */
    private OrderInfo mWechatOrder;
    private OrderInfo mAlipayOrder;

    /**
     * price is in hundredths; setId and userCouponId are passed unchanged to both order requests.
     */
    public static PayDialogFragment newInstance(String productId, String name, int price,long mSetId,long userCouponId) {
        PayDialogFragment fragment = new PayDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PRODUCT_ID, productId);
        args.putString(KEY_PRODUCT_NAME, name);
        args.putInt(KEY_PRODUCT_PRICE, price);
        args.putLong(KEY_PRODUCT_SETID, mSetId);
        args.putLong(KEY_PRODUCT_COUPONID, userCouponId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept only in a field, not in the arguments; when it is null, dismissing reports nothing.
     */
    public void setDismissListener(PayDismissListener listener) {
        mDismissListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mOrderAPI, which the requests started in onActivityCreated depend on.
        AndroidSupportInjection.inject(this);
        setStyle(STYLE_NO_FRAME, R.style.order_OrderSuccessAndQr);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_qrcode_pay, null);
        // Populates the @BindView fields and the focus listeners for the two payment tabs before
        // the view is returned.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mProductId = getArguments().getString(KEY_PRODUCT_ID);
        mProductName = getArguments().getString(KEY_PRODUCT_NAME);
        mProductPrice = getArguments().getInt(KEY_PRODUCT_PRICE);
        mSetId = getArguments().getLong(KEY_PRODUCT_SETID);
        mUserCouponId = getArguments().getLong(KEY_PRODUCT_COUPONID);
        mProductNameView.setText(getString(R.string.pay_product_name, mProductName));
        // Shows the argument price until an order response replaces it; 1999 formats as " 19.99",
        // with the leading space kept.
        String price = getString(R.string.pay_product_price, String.format(" %.2f", mProductPrice / 100f));
        mProductPriceView.setText(price);
        // Both requests start together and may finish in any order. Each handler redraws the code
        // for the currently checked tab, so the code appears once the matching order exists.
        fetchWechatPay(mProductId);
        fetchAlipay(mProductId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then; this stretches the dialog to
        // fill the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("CheckResult")
    private void fetchWechatPay(String orderId) {
        Logger.i("fetchWechatPay:"+orderId+", mSetId:"+mSetId+", mUserCouponId:"+mUserCouponId);
        mOrderAPI.postWeixinOrderInfo(orderId,mSetId,mUserCouponId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderInfo>() {
                    @Override
                    public void accept(@NonNull OrderInfo orderInfo) throws Exception {
                        mWechatOrder = orderInfo;
                        // The order's total replaces the shown price; when both orders return, the
                        // total from the later response is the one that stays.
                        String price = getString(R.string.pay_product_price, String.format(" %.2f", orderInfo.getTotal_price() / 100f));
                        mProductPriceView.setText(price);
                        updateQrCode();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failure is only logged: mWechatOrder stays null, the WeChat tab shows
                        // its hint with no code, and onDismiss passes null for this id.
                        Logger.i("fetchWechatPay==" + throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void fetchAlipay(String orderId) {
        Logger.i("fetchAlipay:"+orderId+", mSetId:"+mSetId+", mUserCouponId:"+mUserCouponId);
        mOrderAPI.postAlipayOrder(orderId,mSetId,mUserCouponId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderInfo>() {
                    @Override
                    public void accept(@NonNull OrderInfo orderInfo) throws Exception {
                        mAlipayOrder = orderInfo;
                        String price = getString(R.string.pay_product_price, String.format(" %.2f", orderInfo.getTotal_price() / 100f));
                        mProductPriceView.setText(price);
                        updateQrCode();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Logger.i("fetchAlipay==" + throwable);
                    }
                });
    }

    /**
     * Chooses the order, icon and hint from the checked tab, then encodes the order's code URL as
     * a 300-pixel QR code with that icon as its logo, synchronously on the calling thread.
     */
    private void updateQrCode() {
        int iconId;
        OrderInfo orderInfo;
        // Any state other than the Alipay button being checked, including no button checked, falls
        // through to WeChat.
        if (mPayTabs.getCheckedRadioButtonId() == R.id.btn_alipay) {
            iconId = R.drawable.ic_alipay;
            orderInfo = mAlipayOrder;
            mQrHint.setText(R.string.alipay_scan_code_hint);
        } else {
            iconId = R.drawable.ic_wechat;
            orderInfo = mWechatOrder;
            mQrHint.setText(R.string.weichat_scan_code_hint);
        }
        // The hint is already updated, but the previous QR image stays until this tab's order has
        // arrived.
        if (orderInfo == null) {
            return;
        }
        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), iconId);
        Bitmap mERCodeBitMap = QRCodeEncoder.syncEncodeQRCode(orderInfo.getCode_url(), 300, Color.BLACK, iconBitmap);
        mQrcode.setImageBitmap(mERCodeBitMap);
    }

    /**
     * Moving focus onto a tab checks it and redraws the code, so the code follows focus without a
     * click; losing focus changes nothing.
     */
    @OnFocusChange({R2.id.btn_alipay, R2.id.btn_wechat})
    void onFocusChange(RadioButton radioButton, boolean hasFocus) {
        if (hasFocus) {
            radioButton.setChecked(true);
            updateQrCode();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Ids are read at dismissal, so an order still in flight is reported as null.
        if (mDismissListener != null) {
            String wechatId = mWechatOrder == null ? null : mWechatOrder.getOut_trade_no();
            String aliId = mAlipayOrder == null ? null : mAlipayOrder.getOut_trade_no();
            mDismissListener.onPayDismiss(wechatId, aliId);
        }
    }

    interface PayDismissListener {
        void onPayDismiss(String wechatId, String aliId);
    }
}
