/*
 * Retrofit interface for the two music calendar endpoints. Each one emits a Result wrapping a list
 * of CalendarMonth.
 */
package tv.telvador.data.api.calendar;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.calendar.bean.CalendarMonth;

public interface ICalendarService {

    /**
     * CalendarAPI fills appId with its injected channel id.
     */
    @GET("getmusiccalendarinfoforall/{appId}")
    Observable<Result<List<CalendarMonth>>> getCalendarInfoForAll(@Path("appId") String appId);

    @GET("getmusiccalendarformonth/{appId}")
    Observable<Result<List<CalendarMonth>>> getCalendarInfoForMonth(@Path("appId") String appId);

}
