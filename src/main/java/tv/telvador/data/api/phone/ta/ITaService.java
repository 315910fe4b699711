/*
 * Retrofit interface for one user's page. It fetches the profile, a page of photo addresses and a
 * page of that user's works, each as an Observable of a Result wrapper.
 */
package tv.telvador.data.api.phone.ta;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.phone.rank.bean.PhoneWorksInfo;
import tv.telvador.data.api.phone.ta.bean.PhoneUserInfo;

public interface ITaService {

    @GET("person/v1/info/{yyId}/json")
    Observable<Result<PhoneUserInfo>> getTaBaseInfo(@Path("yyId") long yyId);

    /**
     * offset and count are substituted into the path as given; nothing here checks their range.
     */
    @GET("person/v1/photolist/{yyId}/{offset}/{count}")
    Observable<Result<String[]>> getPhotos(@Path("yyId") long yyId,
                                           @Path("offset") int offset,
                                           @Path("count") int count);

    /**
     * Each list element is parsed into PhoneWorksInfo, so either its primary or its alternate JSON
     * keys are accepted.
     */
    @GET("music/v1/usermusiclist/{yyId}/{offset}/{count}/json")
    Observable<Result<List<PhoneWorksInfo>>> getWorkList(@Path("yyId") long yyId,
                                                         @Path("offset") int offset,
                                                         @Path("count") int count);

}
