/*
 * Declares the Retrofit endpoints of the user points system: posting a completed mission, posting
 * a points-mall exchange, reading a user's account points, listing exchangeable items and applying
 * a coupon to an order. Every call returns an Observable of a Result envelope. The two POSTs send
 * form-encoded fields, while the GETs carry their ids as path segments; UserPointAPI is the caller
 * that unwraps or logs these results.
 */
package tv.telvador.data.api.usersystem;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.usersystem.bean.UserPointExchangeListInfo;
import tv.telvador.data.realm.account.UserPointInfo;

public interface IUserPointService {
    /**
     * 提交积分任务
     */
    @FormUrlEncoded
    @POST("usersystem/userpoints")
    Observable<Result<Integer>> postUserPoints(@Field("userId") String userId
            , @Field("missionId") long missionId
            , @Field("type") int type);

    /**
     * 提交积分兑换
     */
    @FormUrlEncoded
    @POST("usersystem/pointexchange")
    Observable<Result<Integer>> postPointsExchange(@Field("userId") String userId
            , @Field("mallId") String mallId);

    /**
     * 获取用户账户积分
     */
    @GET("usersystem/useraccountinfo/{userId}")
    Observable<Result<UserPointInfo>> getUserAccountInfo(@Path("userId") String userId);

    /**
     * 获取可兑换列表
     */
    @GET("usersystem/pointsmall")
    Observable<Result<UserPointExchangeListInfo>> getExchangeList();

    /**
     * 使用口令红包抵扣
     */
    @GET("usersystem/couponused/{id}/{orderId}")
    Observable<Result<Integer>> getCouponUsed(@Path("id") long id
            , @Path("orderId") String orderId);
}
