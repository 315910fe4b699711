/*
 * Holds one calendar month: its year, its month and its list of CalendarDay entries.
 */
package tv.telvador.data.api.calendar.bean;

import java.util.List;

public class CalendarMonth {
    private int month;
    private int year;
    private List<CalendarDay> musicCalendarForMonths;

    public void setMonth(int month) {
        this.month = month;
    }

    public int getMonth() {
        return month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setMusicCalendarForMonths(List<CalendarDay> musicCalendarForMonths) {
        this.musicCalendarForMonths = musicCalendarForMonths;
    }

    /**
     * setDays and getDays are aliases for musicCalendarForMonths. CalendarAPI uses them to attach
     * a fresh list when the field is null.
     */
    public void setDays(List<CalendarDay> days) {
        this.musicCalendarForMonths = days;
    }

    public List<CalendarDay> getMusicCalendarForMonths() {
        return musicCalendarForMonths;
    }

    public List<CalendarDay> getDays() {
        return musicCalendarForMonths;
    }

    @Override
    public String toString() {
        // Prints year and month inside quotes even though both are ints.
        return "CalendarMonth{" +
                "year='" + year + '\'' +
                ", month='" + month + '\'' +
                ", musicCalendarForMonths=" + musicCalendarForMonths +
                '}';
    }
}
