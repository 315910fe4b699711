/*
 * Finds the index of today's, or the nearest, month and day in calendar data, using the device
 * clock. The month-list overload first picks a month (an exact match, otherwise the smallest
 * absolute difference) and then searches that month's days. Empty input always yields index 0.
 */
package tv.telvador.data.utils;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tv.telvador.data.api.calendar.bean.CalendarDay;
import tv.telvador.data.api.calendar.bean.CalendarMonth;

/**
 * 有关最近日期的工具类，用于查找最近的月份、日期
 */
public class RecentDayUtils {
    /**
     * 获取今天或最近的有数据的日期
     */
    public static int getRecentDayIndex(@NonNull ArrayList<CalendarMonth> calendarMonths) {
        if (calendarMonths.size() == 0)
            return 0;
        //查找今天或最近的有数据的日期
        int monthIndex = getRecentMonthIndex(calendarMonths);
        // Today's day-of-month is searched within the chosen month even when that month is not the
        // current one.
        return getRecentDayIndex(calendarMonths.get(monthIndex).getDays());
    }

    /**
     * 获取今天或最近的有数据的日期
     *
     * @param days 每月的内容数据，存于每月的CalendarDay类中
     * @return 查找到的日期，返回List对应的index
     */
    public static int getRecentDayIndex(@NonNull List<CalendarDay> days) {
        return getRecentDayIndex(days, getCurrentDay());
    }

    /**
     * 在某个日期列表中查找数据
     *
     * @param days  日期列表
     * @param today 指定要查找的日期
     * @return 查找到的日期在days列表中的索引
     */
    public static int getRecentDayIndex(@NonNull List<CalendarDay> days,
                                        @IntRange(from = 1, to = 31) int today) {
        // An empty list or an out-of-range day yields index 0.
        if (days.size() < 1)
            return 0;
        if (today < 1 || today > 31)
            return 0;

        int lastDay = days.get(0).getDay();
        int lastIndex = 0;
        int dayDiff;

        // Returns the first entry on or after today; otherwise the first index of the last run of
        // equal days. Example: for days [3,3,7,7], today 5 gives 2 and today 9 also gives 2.
        for (int i = 0; i < days.size(); i++) {
            int thisDay = days.get(i).getDay();

            dayDiff = thisDay - today;
            //先查找日期相同的
            if (dayDiff == 0) {
                return i;
            }

            //找到第一个比指定日子晚的日子
            if (dayDiff > 0) {
                return i;
            }

            if (lastDay != thisDay) {
                //lastIndex标记了当前一天里的第一个位置
                lastDay = thisDay;
                lastIndex = i;
            }

        }
        return lastIndex;
    }

    /**
     * 获取今天或最近的有内容的月份，查找相同月份，如果没有，就查找相差最小的月份
     *
     * @param dataList 存有一个时间跨度内的月份数据的List
     * @return 查找到的月份，返回List对应的index
     */
    public static int getRecentMonthIndex(@NonNull List<CalendarMonth> dataList) {
        int size = dataList.size();
        if (size < 1)
            return 0;

        int todayMonth = getCurrentMonth();
        int minDiffMonth = Integer.MAX_VALUE;
        int monthDiff;
        int lastIndex = dataList.size() - 1;

        for (int i = 0; i < dataList.size(); i++) {
            monthDiff = dataList.get(i).getMonth() - todayMonth;
            //先查找月份相同的
            if (monthDiff == 0) {
                return i;
            }
            //再从中查找月份之差最小的
            if (Math.abs(monthDiff) < Math.abs(minDiffMonth)) {
                minDiffMonth = monthDiff;
                lastIndex = i;
            }
        }
        return lastIndex;
    }

    public static int getCurrentDay() {
        // Uses the default time zone; "dd" parses to a value from 1 to 31.
        return Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
    }

    public static int getCurrentMonth() {
        return Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
    }

}
