/*
 * Singleton client for the ad server: one Retrofit service, built when the instance is created,
 * posts ad requests as JSON, fetches the public IP and calls tracking URLs. Every call shares one
 * OkHttp client with ServerInterceptor applied, so each request passes through it. All returned
 * Observables are cold and run their network work on the io scheduler once subscribed.
 */
package com.gcssloop.adlibrary.api;

import android.annotation.SuppressLint;

import com.gcssloop.adlibrary.bean.ADResultBean;
import com.gcssloop.adlibrary.bean.ADSendBean;
import com.gcssloop.adlibrary.bean.Result;
import com.gcssloop.logger.Logger;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.telvador.data.api.ServerInterceptor;

public class ADAPI {
    private static final String BASE_URL = "http://ad-api.example/advert-api/";
    private final static String TAG = "ADAPI";

    private String strEntry = "{\n" +
            "  \"channelid\":\"888888\",\n" +
            "    \"adtype\":\"2\",\n" +
            "  \"bid\":\"BB85961C7F21238514296722482470001\",\n" +
            "  \"adspaceid\":\"BB85961C7F212385\",\n" +
            "  \"pkgname\":\"com.example.app\",\n" +
            "  \"appname\":\"exampleapp\",\n" +
            "  \"conn\":\"1\",\n" +
            "  \"apitype\":\"2\",\n" +
            "  \"os\":\"0\",\n" +
            "  \"osv\":\"6.0.1:23\",\n" +
            "  \"imei\":\"000000000000000\",\n" +
            "  \"wma\":\"000000000000\",\n" +
            "  \"aid\":\"0000000000000000\",\n" +
            "  \"brand\":\"skyworthbox\",\n" +
            "  \"model\":\"A4021\",\n" +
            "  \"ua\":\"Mozilla/5.0 (Linux; Android 4.4.2; Lingwin K7 Build/KOT49H) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/30.0.0.0 Mobile Safari/537.36\",\n" +
            "  \"ip\":\"203.0.113.10\",\n" +
            "  \"width\":\"720\",\n" +
            "  \"height\":\"1280\",\n" +
            "  \"pw\":\"720\",\n" +
            "  \"ph\":\"1280\",\n" +
            "  \"pid\":\"yy000000\",\n" +
            "  \"pcat\":\"10\",\n" +
            "  \"media\":\"3\",\n" +
            "  \"debug\":\"0\",\n" +
            "  \"density\":\"2.0\",\n" +
            "  \"ggid\":\"00000000000000000000000000000000\",\n" +
            "    \"version\":\"1.0\"\n" +
            "}";

    private static class Holder {
        private static final ADAPI INSTANCE = new ADAPI();
    }

    private ADAPI() {
    }

    public static ADAPI getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Gson decodes JSON replies into Result<ADResultBean>, and the RxJava 2 adapter makes each
     * service method return an Observable instead of a Call.
     */
    private IADService mService = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(IADService.class);

    /**
     * 以 JSON 形式提交 ADSendBean 请求广告数据
     */
    public Observable<Result<ADResultBean>> getAD(ADSendBean adSendBean) {
        // Gson writes the bean's fields under their own names, so the JSON keys match the
        // ADSendBean fields, and by default it leaves out null fields; the body is logged before
        // sending.
        Gson gson = new Gson();
        String jsonBody = gson.toJson(adSendBean);
        Logger.d(TAG, "getAD: " + jsonBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonBody);
        // Nothing is sent until someone subscribes; subscribeOn moves the HTTP call off the
        // caller's thread.
        return mService.postAdInfo(body)
                .subscribeOn(Schedulers.io());

    }

    @SuppressLint("CheckResult")
    public void callMonitoringAddresses(String url, String ua) {
        // Fire-and-forget: the reply is ignored, failures are only printed, and the Disposable is
        // dropped, so the call cannot be cancelled.
        mService.callMonitoringAddresses(url, ua)
                .subscribeOn(Schedulers.io())
                .subscribe(aVoid -> {

                }, Throwable::printStackTrace);
    }



    /**
     * 获取外网 IP 地址
     */
    public Observable<ResponseBody> getIP() {
        // Returns the raw body unparsed, leaving reading and trimming to the subscriber.
        return mService.getIP().subscribeOn(Schedulers.io());
    }

}
