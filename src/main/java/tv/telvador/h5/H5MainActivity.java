/*
 * Shows one H5 page in a web view and links it to native payment. onCreate builds the URL from the
 * intent extras, hands it with the user and channel ids to H5AndroidManager, adds the Order bridge
 * and reloads. A bridge call moves to the UI thread and opens PayDialogFragment, which closes by
 * the user or by the pay-success broadcast; onPayDismiss then refreshes the user and page when an
 * order was made. The receiver registered in onCreate is unregistered in onDestroy.
 */
package tv.telvador.h5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.logger.Logger;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import tv.telvador.data.api.account.AccountAPI;
import tv.telvador.data.api.order.OrderAPI;
import tv.telvador.data.di.qualifiers.ChannelId;
import tv.telvador.data.di.qualifiers.H5BaseUrl;
import tv.telvador.data.repository.UserRepo;

/**
 * The membership H5 pages: pageType page_xxx opens h5 base + "xxx/index.html" (page_order is the
 * order page). The page buys a product through Order.pay, which shows PayDialogFragment.
 */
@Route(path = "/h5/H5MainActivity")
public class H5MainActivity extends AppCompatActivity implements H5AndroidManager.H5AndroidCallback,
        PayDialogFragment.PayDismissListener {
    private static final String TAG = "H5MainActivity";
    @Inject
    OrderAPI mOrderAPI;
    @Inject
    AccountAPI mAccountAPI;
    @Inject
    @H5BaseUrl
    String h5BaseUrl;
    @Inject
    @ChannelId
    String channelId;
    @Inject
    UserRepo mUserRepo;
    H5AndroidManager mH5AndroidManager;
    PayDialogFragment mPayDialogFragment;
    /**
     * Both come from the launching intent, are logged with each pay request and are carried over
     * when gotoOrder opens the order page.
     */
    String moduleId;
    String locationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before anything
        // below reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_page);
        String pageType = getIntent().getStringExtra("pageType");
        moduleId = getIntent().getStringExtra("moduleId");
        locationId = getIntent().getStringExtra("locationId");
        // pageType is required. "page_" is removed from it, so "page_order" gives h5BaseUrl +
        // "order/index.html", with the base joined as it is and no separator added.
        String url = h5BaseUrl + pageType.replace("page_", "") + "/index.html";
        mH5AndroidManager = new H5AndroidManager(this, findViewById(R.id.fl_container),
                H5AndroidManager.buildUrlWithUserId(url, mUserRepo.getUserId(), channelId), this);
        // The manager has started loading already; the page sees Order from the reload on.
        mH5AndroidManager.mWebView.addJavascriptInterface(new OrderBridge(), "Order");
        mH5AndroidManager.mWebView.reload();
        // Registered for the activity's whole life, not only while it is resumed, so a payment
        // confirmed while paused still closes the dialog.
        registerReceiver(mPaySuccessReceiver, new IntentFilter("tv.telvador.internet.action.PAY_SUCCESS"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mH5AndroidManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mH5AndroidManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mPaySuccessReceiver);
        mH5AndroidManager.onDestroy();
    }

    /**
     * The dialog is kept in mPayDialogFragment so the pay-success receiver can close it. Making
     * this activity its dismiss listener lets onPayDismiss clear that reference.
     */
    void showPay(String productId, String name, int price, long setId, long userCouponId) {
        Logger.i(TAG, "showPay: " + productId + ", " + name + ", " + price + ", moduleId " + moduleId + ", locationId " + locationId);
        mPayDialogFragment = PayDialogFragment.newInstance(productId, name, price, setId, userCouponId);
        mPayDialogFragment.setDismissListener(this);
        mPayDialogFragment.show(getSupportFragmentManager(), "pay");
    }

    /**
     * Once orders were made, the user is refreshed and the page reloaded, so both show the
     * membership as the server has it.
     */
    @Override
    public void onPayDismiss(String wechatId, String aliId) {
        Logger.i(TAG, "onPayDismiss: " + wechatId + ", " + aliId);
        // With the reference cleared, a later pay-success broadcast finds no dialog and does
        // nothing.
        mPayDialogFragment = null;
        // Either id alone is enough to refresh, such as a WeChat order only; with both null the
        // dialog closed without an order and nothing is reloaded.
        if (wechatId != null || aliId != null) {
            mUserRepo.updateUser();
            mH5AndroidManager.mWebView.reload();
        }
    }

    /**
     * Sent by the push receiver after it refreshed the user.
     */
    BroadcastReceiver mPaySuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // dismissAllowingStateLoss is used because the broadcast can arrive after the activity
            // saved its state, where a plain dismiss would throw.
            if (mPayDialogFragment != null) {
                mPayDialogFragment.dismissAllowingStateLoss();
            }
        }
    };

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void gotoOrder() {
        ARouter.getInstance().build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .navigation();
    }

    @Override
    public void gotoPage(String url) {
        ARouter.getInstance().build("/h5/H5PageActivity").withString("url", url).navigation();
    }

    public class OrderBridge {

        @JavascriptInterface
        public void pay(final String productId, final String name, final int price, final long setId, final long userCouponId) {
            // JavaScript calls arrive on a web view background thread, so the call is posted to
            // the container view to run on the UI thread before a fragment is shown.
            mH5AndroidManager.mContainer.post(new Runnable() {
                @Override
                public void run() {
                    showPay(productId, name, price, setId, userCouponId);
                }
            });
        }
    }
}
