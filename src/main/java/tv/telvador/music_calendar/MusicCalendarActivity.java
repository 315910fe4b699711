/*
 * Loads every calendar month from CalendarAPI and shows it in a MusicCalendarLayout; the screen is
 * reachable at the route /music_calendar/MusicCalendarActivity. onCreate wraps the layout in a
 * MultipleStatusView in its loading state, then starts the fetch. On success the months replace
 * monthContents, an anonymous adapter over that list is installed, and the content is shown. On
 * failure a toast appears and the screen closes. Tapping a day with a non-empty booking path opens
 * CalendarOrderActivity with that path and the day's id.
 */
package tv.telvador.music_calendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gcssloop.logger.Logger;
import com.gcssloop.statusview.MultipleStatusView;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.data.api.calendar.CalendarAPI;
import tv.telvador.data.api.calendar.bean.CalendarDay;
import tv.telvador.data.api.calendar.bean.CalendarMonth;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.utils.RecentDayUtils;
import tv.telvador.music_calendar.widget.MusicCalendarLayout;

@Route(path = "/music_calendar/MusicCalendarActivity")
public class MusicCalendarActivity extends Activity implements MusicCalendarLayout.OnClickListener {

    private MultipleStatusView mStatusView;
    private MusicCalendarLayout layout_2;//陪伴日历对象

    /**
     * Starts empty and is replaced whole by the fetch result. The adapter reads this field on
     * every call and never copies it.
     */
    private ArrayList<CalendarMonth> monthContents = new ArrayList<>();// 陪伴日历所有数据
    /**
     * Wall-clock time at the last onResume; onPause subtracts it to report the stay under
     * "calendar".
     */
    long statisticsTime;

    @Inject
    CalendarAPI mCalendarAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);

        mStatusView = new MultipleStatusView(this)
                .setContentView(R.layout.activity_music_calendar);

        mStatusView.showContent();

        setContentView(mStatusView);

        // Loading stays up until the success callback switches back to content; on failure the
        // activity finishes instead.
        mStatusView.showLoading(); // 加载中

        // Looked up only after setContentView(mStatusView), so the calendar layout must be part of
        // activity_music_calendar.
        layout_2 = (MusicCalendarLayout) findViewById(R.id.music_calendar);
        layout_2.setListener(this);

        fetchAllCalendarInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsDataUtils.addPageData("calendar", System.currentTimeMillis() - statisticsTime);
    }


    @SuppressLint("CheckResult")
    private void fetchAllCalendarInfo() {
        // observeOn makes both callbacks run on the main thread, so they can touch views and start
        // a toast directly.
        mCalendarAPI.getCalendarInfoForAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CalendarMonth>>() {
                    @Override
                    public void accept(@NonNull List<CalendarMonth> listResult) {
                        Logger.e("accept listResult");
                        Logger.i(listResult.toString());
                        // The cast requires the API to return an ArrayList; any other List type
                        // throws ClassCastException here.
                        monthContents = (ArrayList<CalendarMonth>) listResult;
                        initAdapter(layout_2); //设置陪伴日历数据
                        mStatusView.showContent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        Logger.e(throwable.toString());
                        CustomToast.ToastMessage("服务器或网络异常", getLayoutInflater().inflate(R.layout.activity_toast, null)
                                , getApplicationContext());
                        finish();
                    }
                });

    }

    /**
     * 初始化适配器，设置数据
     */
    private void initAdapter(MusicCalendarLayout layout) {
        // Every method reads monthContents at call time, so the adapter reflects the list assigned
        // just before it was installed.
        layout.setAdapter(new MusicCalendarLayout.MusicCalendarAdapter() {
            @Override
            public int getMonthCount() {
                return monthContents.size();
            }

            @Override
            public String getMonthTitle(int index) {
                // Example: a month value of 5 gives the title "5月".
                return monthContents.get(index).getMonth() + "月";
            }

            @Override
            public int getDayCount(int index) {
                return monthContents.get(index).getDays().size();
            }

            @Override
            public CalendarDay getDay(int firstIndex, int secondIndex) {
                // A day index out of range, negative included, returns null instead of throwing;
                // the month index is not range-checked.
                int dayCount = monthContents.get(firstIndex).getDays().size();
                if (secondIndex >= 0 && secondIndex < dayCount) {
                    return monthContents.get(firstIndex).getDays().get(secondIndex);
                }
                return null;
            }

            @Override
            public int getDefaultMonth() {
                // The default month and day both come from RecentDayUtils over the same list.
                return RecentDayUtils.getRecentMonthIndex(monthContents);
            }

            @Override
            public int getDefaultDay() {
                return RecentDayUtils.getRecentDayIndex(monthContents);
            }
        });
    }


    @Override
    public void onClicked(CalendarDay calendarDay) {
        // A null day is ignored, and so is a day whose booking path is null or empty.
        if (calendarDay == null) {
            return;
        }
        String booking = calendarDay.getBookingPath();
        if (booking!=null && !booking.isEmpty()){
            // Both extras use CalendarOrderActivity's own keys, which it reads back in onCreate.
            Intent intent = new Intent(this, CalendarOrderActivity.class);
            intent.putExtra(CalendarOrderActivity.ORDER,booking);
            intent.putExtra(CalendarOrderActivity.EXTRA_BOOKING_ID,calendarDay.getId());
            startActivity(intent);
        }
    }

}
