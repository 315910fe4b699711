/*
 * Loads music calendar months from ICalendarService for the injected channel id and reshapes them
 * on the io scheduler before handing them to subscribers. Both methods share the same per-day
 * pass: type is forced to concert, the timestamp is formatted as yyyy-MM-dd, the day-of-month is
 * parsed out and a first-of-run flag is set. Any month whose day list holds fewer than two entries
 * is padded with the shared DEFAULT_DAY. The two methods differ in how they treat empty data.
 */
package tv.telvador.data.api.calendar;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.calendar.bean.CalendarDay;
import tv.telvador.data.api.calendar.bean.CalendarMonth;
import tv.telvador.data.di.qualifiers.ChannelId;

@Singleton
public class CalendarAPI {
    /**
     * This static field is rebuilt by every constructor call. The same instance is appended as
     * padding to every short day list, so changing it changes all of those entries.
     */
    private static CalendarDay DEFAULT_DAY;
    private ICalendarService mCalendarService;
    String channelId;
    SimpleDateFormat format;

    @Inject
    CalendarAPI(ICalendarService service, @ChannelId String channelId) {
        mCalendarService = service;
        this.channelId = channelId;
        // Because of this pattern, the text after the last '-' is the two-digit day.
        format = new SimpleDateFormat("yyyy-MM-dd");
        DEFAULT_DAY = new CalendarDay();
        DEFAULT_DAY.setType("concert");
        DEFAULT_DAY.setArtist("群星");
        DEFAULT_DAY.setCover("http://203.0.113.10:58214/file/video/location/path/singer/2017011313553235581c2250008f77f9e87.png");
        DEFAULT_DAY.setDate("2017-10-10");
        DEFAULT_DAY.setName("未命名");
        DEFAULT_DAY.setBookingPath("http://www.booking.example/");
    }

    /**
     * Returns every month with at least one day, after each one has been processed. If the content
     * is null or empty, the result is an empty list.
     */
    public Observable<List<CalendarMonth>> getCalendarInfoForAll() {
        return mCalendarService.getCalendarInfoForAll(channelId)
                .subscribeOn(Schedulers.io())
                .map((Result<List<CalendarMonth>> result) -> {
                    Logger.i("GCS", "准备转化");
                    // Missing or empty content gives an empty list.
                    if (result.getContent() == null) return new ArrayList<CalendarMonth>();
                    if (result.getContent().size() <= 0) return new ArrayList<CalendarMonth>();
                    Logger.i("GCS", "原始数据 = " + result.toString());
                    List<CalendarMonth> source = result.getContent();
                    List<CalendarMonth> month = new ArrayList<>();
                    try {
                        for (int i = 0; i < source.size(); i++) {
                            CalendarMonth e = source.get(i);
                            // A null month is replaced with an empty CalendarMonth. Since it then
                            // has no days, it is skipped below.
                            if (e == null) {//避免后台抽风给了个null
                                e = new CalendarMonth();
                            }
                            List<CalendarDay> days = e.getDays();
                            if (days == null) {
                                days = new ArrayList<>();
                                e.setDays(days);
                            }
                            // Holds the previous entry's day-of-month, so that first marks where
                            // each run of equal days begins.
                            int lastDay = -1;
                            for (int j = 0; j < days.size(); j++) {
                                CalendarDay day = days.get(j);
                                day.setType("concert");
                                long time = day.getCorrespondingDate();
                                // The long is boxed and formatted as epoch milliseconds in the
                                // default time zone.
                                String date = format.format(time);
                                // For example, "2017-10-05" gives a last '-' at 7, so index is 8,
                                // the substring is "05" and dateNum is 5.
                                int index = date.lastIndexOf('-') + 1;
                                int dateNum = 0;
                                if (index >= 0 && index < date.length()) {
                                    dateNum = Integer.parseInt(date.substring(index, date.length()));
                                }
                                day.setDay(dateNum);
                                day.setDate(date);
                                // Only consecutive entries are compared. Days 5, 5, 7 give first
                                // values of true, false, true, while days 5, 7, 5 give all true.
                                if (dateNum != lastDay) {
                                    day.setFirst(true);
                                    lastDay = dateNum;
                                } else {
                                    day.setFirst(false);
                                }
                            }
                            // Months with no days are left out of the result.
                            if (days.size() == 0) {
                                //演出日期为空 不显示
                            } else {
                                // A single real day becomes [real, DEFAULT_DAY]. Padding is added
                                // after the day loop, so DEFAULT_DAY keeps its own fixed date and
                                // is never reformatted.
                                if (days.size() < 2) {//不足2天补齐两天避免出错
                                    for (int k = days.size(); k < 2; k++) {
                                        days.add(DEFAULT_DAY);
                                    }
                                }
                                month.add(e);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Logger.e("GCS", "包装完毕 = " + month.toString());
                    return month;
                });
    }

    /**
     * Uses only the first month of the response. A month is always emitted: a missing or null
     * month becomes an empty one, and that one is then padded with two DEFAULT_DAY entries.
     */
    public Observable<CalendarMonth> getCalendarInfoForMonth() {
        return mCalendarService.getCalendarInfoForMonth(channelId)
                .subscribeOn(Schedulers.io())
                .map((Result<List<CalendarMonth>> result) -> {
                    CalendarMonth e = null;
                    if (result.getContent() != null && result.getContent().size() > 0) {
                        e = result.getContent().get(0);
                    } else {
                        e = new CalendarMonth();
                    }
                    if (e == null) {//避免后台抽风给了个null
                        e = new CalendarMonth();
                    }
                    List<CalendarDay> days = e.getDays();
                    if (days == null) {
                        days = new ArrayList<>();
                        e.setDays(days);
                    }
                    int lastDay = -1;
                    for (int j = 0; j < days.size(); j++) {
                        CalendarDay day = days.get(j);
                        day.setType("concert");
                        long time = day.getCorrespondingDate();
                        String date = format.format(time);
                        int index = date.lastIndexOf('-') + 1;
                        int dateNum = 0;
                        if (index >= 0 && index < date.length()) {
                            dateNum = Integer.parseInt(date.substring(index, date.length()));
                        }
                        day.setDay(dateNum);
                        day.setDate(date);
                        if (dateNum != lastDay) {
                            day.setFirst(true);
                            lastDay = dateNum;
                        } else {
                            day.setFirst(false);
                        }
                    }
                    // Unlike the all-months method, an empty day list is kept here and filled with
                    // two copies of DEFAULT_DAY.
                    if (days.size() < 2) {//不足2天补齐两天避免出错
                        for (int k = days.size(); k < 2; k++) {
                            days.add(DEFAULT_DAY);
                        }
                    }
                    return e;
                });
    }
}
