/*
 * Retrofit description of the phone HTTP API. Each method maps to a path relative to the base URL,
 * with placeholders filled from its @Path arguments. Each returns an Observable that emits the
 * decoded Result wrapper when the call completes. Threading and unwrapping are added by PhoneAPI.
 */
package tv.telvador.data.api.phone;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.phone.FansInfo;
import tv.telvador.data.api.bean.phone.GiftInfo;
import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.bean.phone.WorksGiftInfo;
import tv.telvador.data.realm.account.McLoginInfo;

/**
 * 手机接口
 */
public interface IPhoneService {

    /**
     * Sends username and password as form-encoded fields in the POST body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("login/v1/login/jform")
    Observable<Result<McLoginInfo>> mcLogin(@Field("username") String name, @Field("password") String psw);

    @GET("person/v1/info/{yyId}/json")
    Observable<Result<PhoneUserInfo>> getPhoneUserInfo(@Path("yyId") long yyId);

    /**
     * offset and count are path segments used for paging, so each page is a distinct URL.
     */
    @GET("person/v1/photolist/{yyId}/{offset}/{count}")
    Observable<Result<String[]>> getPhoneUserPhotos(@Path("yyId") long yyId, @Path("offset") int offset, @Path("count") int count);

    @GET("music/v1/usermusiclist/{yyId}/{offset}/{count}/json")
    Observable<Result<List<PhoneWorksInfo>>> getPhoneUserWorks(@Path("yyId") long yyId, @Path("offset") int offset, @Path("count") int count);

    /**
     * Same endpoint as getPopularUser, but offset, count and type are supplied by the caller
     * instead of fixed in the path.
     */
    @GET("star/v1/getpopularuserlistbytype/{offset}/{count}/{type}/json")
    Observable<Result<List<PhoneUserInfo>>> getTodayStars(@Path("offset") int offset, @Path("count") int count, @Path("type") int type);

    /**
     * Takes no arguments because offset 0 and count 10 are fixed in the path.
     */
    @GET("model/v1/recommendlist/0/10/json")
    Observable<Result<List<PhoneWorksInfo>>> getTopOpus();

    /**
     * Shares its endpoint with getMoreOpus; the two differ only in the count and condition
     * segments (10 and 3 here, 100 and 1 there).
     */
    @GET("model/v1/getpopularmusiclistbycondition/0/10/3/json")
    Observable<Result<List<PhoneWorksInfo>>> getHotOpus();

    @GET("star/v1/getpopularuserlistbytype/0/6/3/json")
    Observable<Result<List<PhoneUserInfo>>> getPopularUser();

    @GET("model/v1/getmusicianmusiclist/0/10/json")
    Observable<Result<List<PhoneWorksInfo>>> getMusicianOpus();

    @GET("model/v1/getpopularmusiclistbycondition/0/100/1/json")
    Observable<Result<List<PhoneWorksInfo>>> getMoreOpus();

    @GET("gift/v1/giftlist/json")
    Observable<Result<List<GiftInfo>>> getGiftList();

    @GET("gift/v1/familygiftlist/json")
    Observable<Result<List<GiftInfo>>> getFamilyGiftList();

    /**
     * The parameter musidId fills the muId placeholder; offset and count page through the gifts.
     */
    @GET("gift/v1/getAcceptGiftByMuId/{muId}/{offset}/{count}/json")
    Observable<Result<List<WorksGiftInfo>>> getWorksGifts(@Path("muId") long musidId, @Path("offset") int offset, @Path("count") int count);

    @GET("music/v1/getsuperfollowlist2/{muId}/{offset}/{count}")
    Observable<Result<List<FansInfo>>> getFansInfos(@Path("muId") long musidId, @Path("offset") int offset, @Path("count") int count);

    @GET("gift/v1/sendgift2/{loginKey}/{toYyId}/{giftId}/{muId}/{number}/json")
    Observable<Result<Integer>> sendGift(@Path("loginKey") String loginKey, @Path("toYyId") Long toYyId, @Path("giftId") String giftId, @Path("muId") Long musicId, @Path("number") int num);

}
