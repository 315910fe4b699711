/*
 * Retrofit declarations for the ad endpoints, turned into an implementation by ADAPI; paths
 * resolve against its base URL unless they are absolute.
 */
package com.gcssloop.adlibrary.api;

import com.gcssloop.adlibrary.bean.ADResultBean;
import com.gcssloop.adlibrary.bean.Result;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

// 需要访问的web接口  用observable @GET 接口地址  被观察者 类
public interface IADService {
    // 广告
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("ad/advertisementinfo")
    Observable<Result<ADResultBean>> postAdInfo(@Body RequestBody body);

    // 外网 IP 地址
    @GET("https://ifconfig.co/ip")
    Observable<ResponseBody> getIP();

    @GET // header: User-Agent
    Observable<Void> callMonitoringAddresses(@Url String url, @Header("User-Agent") String ua);


}
