/*
 * Declares for Retrofit the remote calls behind PhoneAPI: password login, user profiles and
 * photos, lists of stars and works, gift catalogues, gift and fan rankings for a work, sending a
 * gift, uploading a work file and publishing it. Most are GETs that put ids, offsets and counts
 * into the URL path. Several fix their paging in the path itself, such as the 0 and 10 in
 * getTopOpus and getHotOpus. Login and publishing post form fields. The upload posts a raw request
 * body to an absolute URL, which Retrofit uses in place of the base URL. Every reply arrives
 * wrapped in a Result.
 */
package tv.telvador.data.api.maichang;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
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
import tv.telvador.data.realm.account.McUserInfo;

/**
 * 描述:接口类
 */
public interface IPhoneService {

    /**
     * 用户账号密码登录
     */
    @FormUrlEncoded
    @POST("login/v1/login/jform")
    Observable<Result<McUserInfo>> mcLogin(@Field("username") String phoneNumber, @Field("password") String password);

    /**
     * 获取个人信息
     */
    @GET("person/v1/info/{yyId}/json")
    Observable<Result<PhoneUserInfo>> getPhoneUserInfo(@Path("yyId") long yyId);

    /**
     * Unlike the neighbouring list calls, this path has no json suffix, and the reply's content is
     * a plain array of strings rather than a list. Offset and count follow the user id in the
     * path, and the caller supplies both.
     */
    @GET("person/v1/photolist/{yyId}/{offset}/{count}")
    Observable<Result<String[]>> getPhoneUserPhotos (@Path("yyId") long yyId, @Path("offset") int offset, @Path("count") int count);

    /**
     * 获取热播歌手
     */
    @GET("star/v1/getpopularuserlistbytype/{offset}/{count}/{type}/json")
    Observable<Result<List<PhoneUserInfo>>> getTodayStars(@Path("offset") int offset, @Path("count") int count, @Path("type") int type);

    /**
     * 获取用户的作品
     */
    @GET("music/v1/usermusiclist/{yyId}/{offset}/{count}/json")
    Observable<Result<List<PhoneWorksInfo>>> getPhoneUserWorks(@Path("yyId") long yyId, @Path("offset") int offset, @Path("count") int count);

    /**
     * 获取推荐音乐
     */
    @GET("model/v1/recommendlist/0/10/json")
    Observable<Result<List<PhoneWorksInfo>>> getTopOpus();

    /**
     * 获取热门音乐
     */
    @GET("model/v1/popularmusiclist/0/10/json")
    Observable<Result<List<PhoneWorksInfo>>> getHotOpus();

    /**
     * 获取热门歌手
     */
    @GET("star/v1/getpopularuserlistbytype/0/6/1/json")
    Observable<Result<List<PhoneUserInfo>>> getPopularUser();

    /**
     * 获取大咖原创歌曲
     */
    @GET("model/v1/getmusicianmusiclist/0/10/json")
    Observable<Result<List<PhoneWorksInfo>>> getMusicianOpus();

    /**
     * 获取更多
     */
    @GET("model/v1/getpopularmusiclistbycondition/0/100/1/json")
    Observable<Result<List<PhoneWorksInfo>>> getMoreOpus();

    /**
     * 获取礼物列表
     */
    @GET("gift/v1/giftlist/json")
    Observable<Result<List<GiftInfo>>> getGiftList();

    /**
     * 获取家族礼物
     */
    @GET("gift/v1/familygiftlist/json")
    Observable<Result<List<GiftInfo>>> getFamilyGiftList();

    /**
     * 获取收礼币作品
     */
    @GET("gift/v1/getAcceptGiftByMuId/{muId}/{offset}/{count}/json")
    Observable<Result<List<WorksGiftInfo>>> getWorksGifts(@Path("muId") long muId, @Path("offset") int offset, @Path("count") int count);

    /**
     * 获取粉丝排行列表
     */
    @GET("music/v1/getsuperfollowlist2/{muId}/{offset}/{count}/json")
    Observable<Result<List<FansInfo>>> getFansInfos(@Path("muId") long muId, @Path("offset") int offset, @Path("count") int count);

    /**
     * 赠送礼物
     */
    @GET("gift/v1/sendgift2/{loginKey}/{toYyId}/{giftId}/{muId}/{number}/json")
    Observable<Result<Integer>> sendGift(@Path("loginKey") String loginKey, @Path("toYyId") Long toYyId, @Path("giftId") String giftId, @Path("muId") Long muId, @Path("number") int number);

    /**
     * 投递作品文件
     */
    @POST("http://v.upload-host.example/api/yyvoice/voice/v1/upload/uservoice/loginKey/ujimage")
    Observable<Result<String>> postOpusFile(@Body RequestBody file);

    /**
     * 发布作品
     *
     * @param originalOmingUrl 已上传的作品文件地址
     * @param name             作品名
     * @param singer           演唱者
     */
    @FormUrlEncoded
    @POST("music/v1/{loginKey}/publishbyoriginal/jform")
    Observable<Result<Long>> publishOpus(@Path("loginKey") String loginKey, @Field("omName") String name, @Field("singerName") String singer, @Field("muPath") String originalOmingUrl, @Field("moodText") String comment);


}
