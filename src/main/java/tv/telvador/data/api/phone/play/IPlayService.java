/*
 * Retrofit interface declaring five GET endpoints for gifts and fans, each returning an RxJava
 * Observable of a Result wrapper. Path parameters are substituted into the URL templates, so
 * offset and count select a page of a list for one muId. A request only runs once the returned
 * Observable is subscribed to.
 */
package tv.telvador.data.api.phone.play;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.phone.play.bean.FansInfo;
import tv.telvador.data.api.phone.play.bean.GiftCategoryInfo;
import tv.telvador.data.api.phone.play.bean.GiftInfo;

public interface IPlayService
{
    @GET("gift/v1/familygiftlist/json")
    Observable<Result<List<GiftCategoryInfo>>> getFamilyGiftCategory();

    @GET("music/v1/getsuperfollowlist2/{muId}/{offset}/{count}")
    Observable<Result<List<FansInfo>>> getFansInfos(@Path("muId") long muId, @Path("offset") int offset, @Path("count") int count);

    @GET("gift/v1/giftlist/json")
    Observable<Result<List<GiftCategoryInfo>>> getNormalGiftCategory();

    @GET("gift/v1/getAcceptGiftByMuId/{muId}/{offset}/{count}/json")
    Observable<Result<List<GiftInfo>>> getWorksGifts(@Path("muId") long muId, @Path("offset") int offset, @Path("count") int count);

    /**
     * The five path values fill the template in order. PlayAPI passes primitive longs here, so on
     * that route the boxed Long values are never null.
     */
    @GET("gift/v1/sendgift2/{loginKey}/{toYyId}/{giftId}/{muId}/{number}/json")
    Observable<Result<String>> sendGift(@Path("loginKey") String loginKey, @Path("toYyId") Long toYyId, @Path("giftId") String giftId, @Path("muId") Long muId, @Path("number") int number);

}
