/*
 * Chooses which calendar entry to focus by comparing stored day and month numbers with today's
 * date. The month-list overload first picks the nearest month and then the nearest day among that
 * month's days. An empty list yields 0.
 */
package tv.telvador.data.api.utils;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tv.telvador.data.api.calendar.bean.CalendarDay;
import tv.telvador.data.api.calendar.bean.CalendarMonth;

public class RecentDayUtils {

    /**
     * 获取最接近当前日期 item
     */
    public static int getRecentDayIndex(@NonNull ArrayList<CalendarMonth> contents) {
        int index;
        if (contents.size() == 0) {
            index = 0;
        }else{
            index = RecentDayUtils.getRecentDayIndex(contents.get(getRecentMonthIndex(contents)).getDays());
        }

        return index;
    }

    /**
     * 获取最接近当前日期的 item
     */
    public static int getRecentDayIndex(@NonNull List<CalendarDay> contents) {
        return getRecentDayIndex(contents, getCurrentDay());
    }

    /**
     * Returns the first index whose day is on or after targetDay. If every day is earlier, it
     * returns the start of the last distinct day. Example: days [3,3,10,15] with target 12 move
     * the index to 2 at day 10, then day 15 is later, so the result is 3.
     */
    public static int getRecentDayIndex(@NonNull List<CalendarDay> contents, @IntRange(from = 1, to = 31) int targetDay) {
        int index = 0;
        if (contents.size() < 1
                || targetDay < 1
                || targetDay > 31) {
            return index;
        }

        index = 0;
        int tempDay = contents.get(0).getDay();
        for (int i = 0; i < contents.size(); i++) {
            int thisDay = contents.get(i).getDay();
            int thisDiff = thisDay - targetDay;
            if (thisDiff == 0) {//当天 day
                index = i;
                break;
            }

            if (thisDiff > 0) {//min-取当前月 item
                index = i;
                break;
            }

            // The index moves only when the day value changes, so days [3,3,10,10] with target 12
            // give 2, the start of the last day group.
            if (tempDay != thisDay) {//max-取上一月 item
                index = i;
                tempDay = thisDay;
            }
        }
        return index;
    }

    /**
     * 获取最接近当前月 item
     */
    public static int getRecentMonthIndex(@NonNull List<CalendarMonth> contents) {
        int index = 0;
        if (contents.size() < 1){
            return index;
        }

        // Example: for months [2,5,8], current month 6 gives 2, current month 1 gives 0, and
        // current month 9 gives 2, the last index, because every month is earlier.
        for (int i = 0; i < contents.size(); i++) {
            int thisMonth = contents.get(i).getMonth();
            int thisDiff = thisMonth - getCurrentMonth();
            if (thisDiff == 0) {//当月 month
                index = i;
                break;
            }

            if (thisDiff > 0) {//min-取当月 item
                index = i;
                break;
            } else {//max-取上一月 item
                index = contents.size() - 1;
            }
        }
        return index;
    }

    public static int getCurrentDay(){
        // SimpleDateFormat uses the default time zone, and a formatted "07" parses to 7.
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        String date = sdf.format(new Date());
        return Integer.parseInt(date);
    }

    public static int getCurrentMonth(){
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String date = sdf.format(new Date());
        return Integer.parseInt(date);
    }
}
