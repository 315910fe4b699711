/*
 * Holds one calendar entry: booking data, a name, a cover path, a performer, year and month, a raw
 * timestamp, plus display fields set after loading. CalendarAPI overwrites type, day, date and
 * first for each loaded entry. Its padding entry is built only through setters, including the
 * setCover alias.
 */
package tv.telvador.data.api.calendar.bean;

import com.google.gson.annotations.SerializedName;

public class CalendarDay {
    private int singerId;
    private long id;
    private String bookingInfo;
    private String bookingPath;
    /**
     * Read through isBooking() and written through setBooking().
     */
    private boolean isBooking;
    private String name;
    private int month;
    private String coverPath;
    /**
     * Filled from the JSON key performer, and toString prints it under that key too.
     */
    @SerializedName("performer")
    private String artist;
    private int year;
    /**
     * CalendarAPI formats this value as epoch milliseconds to derive date and day.
     */
    private long correspondingDate;
    private String type;
    /**
     * The day-of-month parsed from date, or 0 if the parse branch is skipped.
     */
    private int day;
    /**
     * Text in yyyy-MM-dd form, written by CalendarAPI from correspondingDate.
     */
    private String date;

    public int getSingerId() {
        return singerId;
    }

    public void setSingerId(int singerId) {
        this.singerId = singerId;
    }

    /**
     * True when this entry starts a run of consecutive entries that share the same day. This field
     * is declared among the methods but works like the others.
     */
    private boolean first;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBookingInfo() {
        return bookingInfo;
    }

    public void setBookingInfo(String bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public String getBookingPath() {
        return bookingPath;
    }

    public void setBookingPath(String bookingPath) {
        this.bookingPath = bookingPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * Alias for coverPath; CalendarAPI's padding entry sets the cover through setCover.
     */
    public String getCover() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCover(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public long getCorrespondingDate() {
        return correspondingDate;
    }

    public void setCorrespondingDate(long correspondingDate) {
        this.correspondingDate = correspondingDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isBooking() {
        return isBooking;
    }

    public void setBooking(boolean booking) {
        isBooking = booking;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    @Override
    public String toString() {
        return "CalendarDay{" +
                "singerId=" + singerId +
                ", id=" + id +
                ", bookingInfo='" + bookingInfo + '\'' +
                ", bookingPath='" + bookingPath + '\'' +
                ", isBooking=" + isBooking +
                ", name='" + name + '\'' +
                ", month=" + month +
                ", coverPath='" + coverPath + '\'' +
                ", performer='" + artist + '\'' +
                ", year=" + year +
                ", correspondingDate=" + correspondingDate +
                ", type='" + type + '\'' +
                ", day=" + day +
                ", date='" + date + '\'' +
                ", first=" + first +
                '}';
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }
}
