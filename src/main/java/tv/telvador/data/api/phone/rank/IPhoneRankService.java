/*
 * Declares Retrofit GET endpoints for paged lists of phone works. Each method puts offset and
 * count into the URL path and returns an Observable of a Result wrapping a list of PhoneWorksInfo.
 * PhoneRankAPI builds the implementation from a shared Retrofit instance and strips the Result
 * wrapper.
 */
package tv.telvador.data.api.phone.rank;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;

public interface IPhoneRankService {
    @GET("model/v1/recommendlist/{offset}/{count}/json")
    Observable<Result<List<PhoneWorksInfo>>> getTodayRecommend(@Path("offset") int offset, @Path("count") int count);

    @GET("model/v1/popularmusiclist/{offset}/{count}/json")
    Observable<Result<List<PhoneWorksInfo>>> getTodayHot(@Path("offset") int offset, @Path("count") int count);

    @GET("model/v1/newmusiclist/{offset}/{count}/json")
    Observable<Result<List<PhoneWorksInfo>>> getTodayWork(@Path("offset") int offset, @Path("count") int count);

    /**
     * typeDate fills a third path segment and is sent unchecked.
     */
    @GET("model/v1/getpopularmusiclistbycondition/{offset}/{count}/{typeDate}/json")
    Observable<Result<List<PhoneWorksInfo>>> getHotWork(@Path("offset") int offset, @Path("count") int count, @Path("typeDate") int typeDate);

    @GET("model/v1/getmusicianmusiclist/{offset}/{count}/json")
    Observable<Result<List<PhoneWorksInfo>>> getMusicSelect(@Path("offset") int offset, @Path("count") int count);
}
