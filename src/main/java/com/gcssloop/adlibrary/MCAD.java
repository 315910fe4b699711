/*
 * Singleton facade that builds an ad request from device and app details, sends it through ADAPI
 * and exposes the reply as an Observable. getADSendBean fills the request bean. getAD sends either
 * a normal request or one with a 1 ms timeout, depending on the shared SHOW_AD flag. The Context
 * overload unwraps and filters the reply, and showSplash runs the splash request at screen size
 * and handles the reply on the Android main thread.
 */
package com.gcssloop.adlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.gcssloop.adlibrary.api.ADAPI;
import com.gcssloop.adlibrary.bean.ADResultBean;
import com.gcssloop.adlibrary.bean.ADSendBean;
import com.gcssloop.adlibrary.bean.Result;
import com.gcssloop.adlibrary.utils.ADInfoUtils;
import com.gcssloop.adlibrary.utils.ChannelUtil;
import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

public class MCAD {
    private String TAG = "MCAD";

    public static final String ADSPACEID_SPLASH     = "BB85961C7F212385";
    public static final String ADSPACEID_BANNER     = "8DB6738425A2EC87";

    public static final String ADSPACEID_LISTPREVIEW_TEST = "TV640100";
    public static final String ADSPACEID_MAIN_POP_TEST = "JT0904";

    public static final String DEFAULT_CHANNEL = "10010";

    private MCAD() {
        Logger.maskThis(true);
    }

    /**
     * Holder is initialised on the first getInstance call, and the JVM's class initialisation
     * makes that creation happen once even across threads.
     */
    private static class Holder {
        private static final MCAD INSTANCE = new MCAD();
    }

    public static MCAD getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context) {
        ADInfoUtils.getIP(context);
    }

    public Observable<Result<ADResultBean>> getAD(ADSendBean adSendBean) {
        // With showing switched off the request is still subscribed, but the timeout makes
        // subscribers receive a TimeoutException unless a reply comes within 1 ms.
        if (SHOW_AD) {
            return ADAPI.getInstance().getAD(adSendBean);
        } else {
            return ADAPI.getInstance().getAD(adSendBean).timeout(1, TimeUnit.MILLISECONDS);
        }
    }

    public Observable<ADResultBean> getAD(Context context, String positionId, int mWidth, int mHeight) {
        // Unwraps the Result and passes on only contents whose returncode is 200, so any other
        // code completes without an item; a null content makes the map step signal an error, as
        // RxJava 2 rejects null values.
        return getAD(getADSendBean(context, positionId, mWidth, mHeight))
                .map(Result::getContent)
                .filter(result -> result.getReturncode() == 200);
    }

    /**
     * Static, so every caller shares one flag even though it is set through the instance method
     * setShowAd.
     */
    private static boolean SHOW_AD = true;

    /**
     * 是否展示广告；关闭时广告请求会立即超时
     */
    public void setShowAd(boolean show) {
        SHOW_AD = show;
    }
    public static boolean isShowAd() {
        return SHOW_AD;
    }


    @SuppressLint("CheckResult")
    public void showSplash(final Activity activity) {
        final SoftReference<Activity> weakReference = new SoftReference<>(activity);

        final Context applicationContext = activity.getApplicationContext();
        // Requests with the splash ad space and the full screen size, so width and height in the
        // bean equal pw and ph here.
        getAD(getADSendBean(applicationContext, ADSPACEID_SPLASH, ADInfoUtils.getScreenWidth(applicationContext), ADInfoUtils.getScreenHeight(applicationContext)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result<ADResultBean>>() {
                    @Override
                    public void accept(@NonNull Result<ADResultBean> adResultBeanResult) throws Exception {
                        Logger.i(adResultBeanResult.toString());
                        if (adResultBeanResult.getContent() == null) return;
                        ADResultBean adResultBean = adResultBeanResult.getContent();
                        if (adResultBean.getImgurl() == null || adResultBean.getImgtracking() == null) return;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    public void showBanner(ImageView imageView) {

    }

    public ADSendBean getADSendBean(Context context, String positionId, int mWidth, int mHeight) {
        // Lookups below run against the application context even when an Activity is passed in; a
        // new bean is built on every call.
        context = context.getApplicationContext();
        ADSendBean adSendBean = new ADSendBean();
        adSendBean.setPkgname(ADInfoUtils.getAppPackageName(context));
        adSendBean.setAppname(ADInfoUtils.getAppName(context));
        adSendBean.setChannelid(ChannelUtil.getChannel(context, DEFAULT_CHANNEL));
        // Numeric values are sent as strings, e.g. a screen width of 720 becomes "720".
        adSendBean.setOs(ADInfoUtils.getOS() + "");
        adSendBean.setOsv(ADInfoUtils.getOSV());
        adSendBean.setBrand(ADInfoUtils.getBrand());
        adSendBean.setModel(ADInfoUtils.getModel());
        adSendBean.setUa(ADInfoUtils.getUserAgent(context));
        adSendBean.setImei(ADInfoUtils.getIMEI(context));
        adSendBean.setWma(ADInfoUtils.getMac());
        adSendBean.setPw(ADInfoUtils.getScreenWidth(context) + "");
        adSendBean.setPh(ADInfoUtils.getScreenHeight(context) + "");
        adSendBean.setDensity(ADInfoUtils.getScreenDensity(context) + "");
        adSendBean.setConn(ADInfoUtils.getConn(context) + "");
        adSendBean.setIp(ADInfoUtils.getIP(context));
        adSendBean.setPid(ADInfoUtils.getPid());
        adSendBean.setMedia(ADInfoUtils.getMedia() + "");
        adSendBean.setApitype(ADInfoUtils.getApiType() + "");
        adSendBean.setVersion(ADInfoUtils.getApiVersion() + "");
        adSendBean.setDebug("0");

        // Ad type and bid are derived from the ad space id, while width and height come from the
        // caller rather than from the screen.
        adSendBean.setAdtype(ADInfoUtils.getAdType(positionId) + "");
        adSendBean.setAdspaceid(positionId);
        adSendBean.setBid(ADInfoUtils.getBid(positionId));
        adSendBean.setPid(ADInfoUtils.getPid());
        adSendBean.setWidth(mWidth+"");
        adSendBean.setHeight(mHeight+"");

        adSendBean.setPcat(ADInfoUtils.getPcat() + "");

        adSendBean.setAid(ADInfoUtils.getAndroidID(context));
        adSendBean.setGgid(ADInfoUtils.getGgid(context));
        return adSendBean;
    }

}
