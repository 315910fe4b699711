/*
 * Shows a booking's order path as a QR code and records how long the page stays in the foreground.
 * onCreate reads the path and booking id from the launching Intent and encodes the path at size
 * 500 in black, passing the launcher icon bitmap to the encoder. onResume starts a PageVisit for
 * the booking and notes the elapsed-realtime clock. onPause stores the stay time in that visit and
 * hands it to StatsRepo, so each resume and pause pair yields one record.
 */
package tv.telvador.music_calendar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.gcssloop.logger.Logger;
import com.gcssloop.qrcodeutil.QRCodeEncoder;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import tv.telvador.data.database.stats.PageVisit;
import tv.telvador.data.repository.StatsRepo;

public class CalendarOrderActivity extends AppCompatActivity {
    /**
     * Intent extra key for the string to encode; MusicCalendarActivity fills it from the tapped
     * day's booking path.
     */
    public static final String ORDER = "gcs-order";
    public static final String EXTRA_BOOKING_ID = "booking_id";

    @Inject
    StatsRepo mStatsRepo;

    PageVisit mPageVisit;
    long visitTime;

    long bookingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_order);

        AndroidInjection.inject(this);

        ImageView ordercode_img = (ImageView) findViewById(R.id.calendar_order_qrcode);
        Intent intent = getIntent();
        final String orderpath = intent.getStringExtra(ORDER);
        // A missing id defaults to 0, and that 0 is then what each PageVisit records.
        bookingId = intent.getLongExtra(EXTRA_BOOKING_ID, 0);
        Logger.i("orderPath = " + orderpath);

        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(orderpath, 500, Color.BLACK,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        ordercode_img.setImageBitmap(bitmap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPageVisit = new PageVisit(bookingId, "booking", System.currentTimeMillis());
        // The stay time uses elapsed realtime because wall-clock changes do not affect it, while
        // the PageVisit keeps the wall-clock start.
        visitTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null only when onPause comes before any onResume.
        if (mPageVisit != null) {
            mPageVisit.setStayTime(SystemClock.elapsedRealtime() - visitTime);
            mStatsRepo.addPageVisit(mPageVisit);
        }
    }

    /**
     * 点击按钮事件
     */
    public void onReturnClicked(View view) {
        finish();
    }
}
