/*
 * Declares the Retrofit endpoints that upload collected usage statistics. Six calls each send one
 * object as the request body (visits, common page data, device info, video plays, order-page
 * events and user actions). Each call returns an integer status inside a Result, and StatisticsAPI
 * treats a content of 1 as success.
 */
package tv.telvador.data.api.statistics;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.statistics.DeviceInfo;
import tv.telvador.data.api.bean.statistics.UserActionData;
import tv.telvador.data.api.bean.statistics.UserOrderEventData;
import tv.telvador.data.api.bean.statistics.UserPageData;
import tv.telvador.data.api.bean.statistics.UserVideoPlayData;
import tv.telvador.data.api.bean.statistics.UserVisitData;

public interface IStatisticsService {

    /**
     * 上传用户访问信息
     */
    @POST("datacollect/uservisitinfo")
    Observable<Result<Integer>> postVisitData(@Body UserVisitData data);

    /**
     * 上传公共数据
     */
    @POST("datacollect/commonvisitinfo")
    Observable<Result<Integer>> postCommonData(@Body UserPageData data);

    /**
     * 上传设备相关信息
     */
    @POST("datacollect/equipmeninfo")
    Observable<Result<Integer>> postDeviceInfo(@Body DeviceInfo data);

    /**
     * 上传视频播放数据
     */
    @POST("datacollect/videoplaydatacollect")
    Observable<Result<Integer>> postVideoPlayData(@Body UserVideoPlayData data);

    /**
     * 上传用户订单页相关事件
     */
    @POST("datacollect/goorderinfo")
    Observable<Result<Integer>> postOrderInfo(@Body UserOrderEventData data);

    /**
     * 上传用户使用行为数据
     */
    @POST("datacollect/useractioncol")
    Observable<Result<Integer>> postActionData(@Body UserActionData data);

    /**
     * 键位数据
     */
    @FormUrlEncoded
    @POST("datacollect/loclick")
    Observable<Result<Integer>> postEvent(@Field("locId") int locId);

}
