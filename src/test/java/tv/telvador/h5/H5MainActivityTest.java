/*
 * Starts at the member button on the home screen and follows it to the H5 order page. It calls the
 * page's "Order" JavaScript bridge directly to show a pay QR dialog, dismisses the dialog, and
 * checks that the user's VIP level is still 0.
 */
package tv.telvador.h5;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import tv.telvador.AppTest;
import tv.telvador.data.database.user.User;
import tv.telvador.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class H5MainActivityTest extends AppTest {

    @Test
    public void memberButtonOpensOrderPageWhosePayQrLeavesUserUnpaid() {
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(tv.telvador.main.R.id.member_renewal).performClick();
        Intent next;
        while ((next = nextStarted()).getComponent() == null) ; // the storage permission request
        H5MainActivity page = start(H5MainActivity.class, next);
        // The WebView is the first child of fl_container.
        ShadowWebView web = shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.fl_container)).getChildAt(0));
        assertTrue(web.getLastLoadedUrl().contains("/order/index.html?userId="));

        ((H5MainActivity.OrderBridge) web.getJavascriptInterface("Order")).pay("vip_month", "VIP", 1990, 0, 0);
        DialogFragment[] pay = new DialogFragment[1];
        // The dialog is found only by its "pay" tag and counts once its QR image has a drawable.
        waitFor(() -> (pay[0] = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("pay")) != null
                && ((ImageView) pay[0].getView().findViewById(R.id.img_qr_code)).getDrawable() != null);
        pay[0].dismiss();
        settle(500);
        User user = page.mUserRepo.getUser().getValue();
        // Closing the dialog without paying must leave the VIP level at 0.
        assertEquals(0, user.getVipLevel());
    }
}
