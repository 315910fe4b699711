package tv.telvador.data.api.order;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.order.bean.OrderInfo;
import tv.telvador.data.api.order.bean.OrderInformationInfo;
import tv.telvador.data.api.order.bean.ProductInfo;

/**
 * 订单API
 */
public interface IOrderService {

    /**
     * 用户请求预付款单接口
     *
     * @param tariffPackagesId 会员套餐ID(String)
     */
    @FormUrlEncoded
    @POST("wxunifiedorder")
    Observable<Result<OrderInfo>> postWeixinOrder(@Field("tariffPackagesId") String tariffPackagesId,
                                                  @Field("userId") String userId,
                                                  @Field("xingeToken") String xgToken);


    /**
     * 支付宝用户请求预付款单
     *
     * @param membershipPackage 会员套餐ID(String)
     * @param userId            用户id(String)
     * @param xgToken           信鸽token
     */
    @FormUrlEncoded
    @POST("mctvalipay")
    Observable<Result<OrderInfo>> postAlipayOrder(@Field("membershipPackage") String membershipPackage,
                                                  @Field("userId") String userId,
                                                  @Field("xingeToken") String xgToken);


    /**
     * 服务器下单接口三期
     *
     * @param userId             用户id
     * @param setId              会员套餐组合id(long)
     * @param tariffPackagesId   会员套餐项目id(String)
     * @param xingeToken         信鸽token
     * @param userCouponId       优惠券id
     */
    @FormUrlEncoded
    @POST("wxunifiedorderthree")
    Observable<Result<OrderInfo>> postThreeWeixinOrder(@Field("userId") String userId,
                                                    @Field("setId") long setId,
                                                    @Field("tariffPackagesId") String tariffPackagesId,
                                                    @Field("xingeToken") String xingeToken,
                                                    @Field("userCouponId") long userCouponId);


    /**
     * 支付宝下单接口三期
     *
     * @param setId             会员套餐组合id
     * @param membershipPackage 会员套餐项目id
     * @param userId            用户id
     * @param userCouponId      优惠券id
     */
    @FormUrlEncoded
    @POST("mctvalipaythree")
    Observable<Result<OrderInfo>> postThreeAlipayOrder(@Field("setId") long setId,
                                                       @Field("membershipPackage") String membershipPackage,
                                                       @Field("userId") String userId,
                                                       @Field("xingeToken") String xgToken,
                                                       @Field("userCouponId") long userCouponId);


    /**
     * 用户查询订单详情接口
     *
     * @param outTradeNo 交易流水号ID
     */
    @GET("queryuserorder/{outTradeNo}")
    Observable<Result<OrderInformationInfo>> getOrderInformation(@Path("outTradeNo") String outTradeNo);
    /**
     * 服务器下单接口二期
     *
     * @param setId             会员套餐组合id
     * @param membershipPackage 会员套餐项目id
     * @param discount          折扣率
     * @param discountAmount    满减折扣
     * @param userId            用户id
     */
    @FormUrlEncoded
    @POST("mctvalipaynew")
    Observable<Result<OrderInfo>> postNewAlipayOrder(@Field("setId") long setId,
                                                     @Field("membershipPackage") String membershipPackage,
                                                     @Field("discount") String discount,
                                                     @Field("discountAmount") String discountAmount,
                                                     @Field("userId") String userId,
                                                     @Field("xingeToken") String xgToken);

    /**
     * 用户请求预付款单接口二期
     *
     * @param userId             用户id
     * @param setId              会员套餐组合id(long)
     * @param tariffPackagesId   会员套餐项目id(String)
     * @param xingeToken         信鸽token
     */
    @FormUrlEncoded
    @POST("wxunifiedordernew")
    Observable<Result<OrderInfo>> postNewWeixinOrder(@Field("userId") String userId,
                                                  @Field("setId") long setId,
                                                  @Field("tariffPackagesId") String tariffPackagesId,
                                                  @Field("xingeToken") String xingeToken);

    /**
     * 查询用户当前消费信息
     *
     * @param userId 用户id
     */
    @GET("queryorderproduct/{userId}")
    Observable<Result<List<ProductInfo>>> getProductInfo(@Path("userId") String userId);

}
