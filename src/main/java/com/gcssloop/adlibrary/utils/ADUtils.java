/*
 * Loads one ad into an Activity's ImageView in a single call by chaining RxJava steps. It builds
 * the request bean through MCAD, fetches the ad, checks it, downloads its image with Glide, shows
 * it, and then calls its impression tracking addresses. Each step is a Function or Consumer
 * defined locally, and the steps are joined in a fixed order at the end. An exception in any step
 * skips the remaining steps and goes to the error consumer, which only logs it.
 */
package com.gcssloop.adlibrary.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gcssloop.adlibrary.MCAD;
import com.gcssloop.adlibrary.api.ADAPI;
import com.gcssloop.adlibrary.bean.ADResultBean;
import com.gcssloop.adlibrary.bean.ADSendBean;
import com.gcssloop.adlibrary.bean.BitmapResultBean;
import com.gcssloop.adlibrary.bean.Result;
import com.gcssloop.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 广告辅助工具类
 */
public class ADUtils {

    /**
     * 加载广告-辅助方法
     * 只需要执行这一个方法就可以加载广告，并且将广告图片自动设置到指定的ImageView中
     * @param activity 需要展示广告的Activity
     * @param ivId 用于展示广告图片的图片容器
     * @param adW 广告位宽度
     * @param adH 广告位高度
     * 没有处理自定义广告位，自定义广告位请参考该方法中的原理，稍加改动就可以实现。
     */
    @SuppressLint("CheckResult")
    public static void loadAd(final Activity activity, final int ivId, final int adW, final int adH) {
        // The ad space id is fixed here. Width and height come from the caller and are also used
        // as the Glide target size below.
        ADSendBean sendBean = MCAD.getInstance().getADSendBean(activity, "AD_SPACE_ID_PLACEHOLDER", adW, adH);

        /*
         * 获取广告信息数据
         * 该处可能回抛出异常，会自动转发到Observer中的异常处理
         * 返回结果不完整抛出异常，由OnError中处理这些异常
         */
        Function<Result, ADResultBean> toADResultBean = new Function<Result, ADResultBean>() {
            @Override
            public ADResultBean apply(Result result) throws Exception {
                Logger.i(result.toString());
                // A result with no content or no image URL is rejected, so the image step never
                // loads a null URL. The cast assumes the content is an ADResultBean; any other
                // type throws ClassCastException into the error consumer.
                if (result.getContent() == null || ((ADResultBean) result.getContent()).getImgurl() == null) {
                    throw new RuntimeException("Ad information is incomplete!");
                }
                return (ADResultBean) result.getContent();
            }
        };

        /*
         * 加载广告图片
         * 该处可能回抛出异常，会自动转发到Observer中的异常处理
         */
        Function<ADResultBean,BitmapResultBean> loadAdImg = new Function<ADResultBean, BitmapResultBean>() {
            @Override
            public BitmapResultBean apply(ADResultBean adResultBean) throws Exception {
                Logger.i("Ad Img Load Start！");
                // submit(...).get() blocks until the bitmap is decoded. Glide requires such
                // blocking calls off the main thread, so this step relies on the IO scheduler set
                // by subscribeOn and must stay before observeOn.
                Bitmap bitmap = Glide.with(activity)
                    .asBitmap()
                    .load(adResultBean.getImgurl())
                    .submit(adW, adH)
                    .get();
                Logger.i("Ad Img Load Over！");
                BitmapResultBean result = new BitmapResultBean();
                result.setAdBitmap(bitmap);
                result.setADResultBean(adResultBean);
                return result;
            }
        };

        /*
         * 广告展示
         * 该处可能回抛出异常，会自动转发到Observer中的异常处理
         */
        Function<BitmapResultBean,Boolean> showAd = new Function<BitmapResultBean, Boolean>() {
            @Override
            public Boolean apply(BitmapResultBean result) throws Exception {
                Bitmap bitmap = result.getAdBitmap();
                Logger.i("set ad bitmap start!");
                // Views are touched here, so this step must stay after observeOn(mainThread). A
                // missing view throws, so the failure reaches the error consumer instead of
                // passing unnoticed.
                ImageView iv = (ImageView) activity.findViewById(ivId);
                if (iv != null) {
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv.setImageBitmap(bitmap);
                } else {
                    throw new RuntimeException("ImageView not found, please check view id.");
                }
                Logger.i("set ad bitmap over!");

                // 广告图片展示后，回调一次广告监控地址
                Logger.i("call Monitoring addresses");
                String UA = ADInfoUtils.getUserAgent2(activity);
                Logger.i("ua = " + UA);
                // Each tracking address is called once per display, with the user agent from
                // getUserAgent2. A null tracking list throws NullPointerException here, after the
                // image is already shown.
                for (String addr : result.getADResultBean().getImgtracking()) {
                    Logger.i("call: " + addr);
                    ADAPI.getInstance().callMonitoringAddresses(addr, UA);
                }
                return true;
            }
        };

        /*
         * 广告展示成功
         */
        io.reactivex.functions.Consumer<Boolean> displayAd = new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                // Reached only after showAd returns true, that is, after the image was set and the
                // tracking calls were issued.
                Logger.i("show ad");
            }
        };


        /*
         * 广告请求异常处理
         */
        io.reactivex.functions.Consumer<Throwable> throwableConsumer = new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The timeout in the chain below counts from subscription until the downloaded
                // image reaches the main thread. A slow ad request or image download therefore
                // ends here as a TimeoutException. Nothing is retried, and the ImageView keeps
                // whatever it showed before.
                Logger.e("AD ERROR: " + throwable.getMessage());
                throwable.printStackTrace();
            }
        };


        /*
         * 该处可能回抛出异常，会自动转发到Observer中的异常处理
         *——————————————————————————————————————————————————————————————————————————————————————————
         * 广告显示流程：
         * 1.执行广告请求(IO线程)
         * 2.对返回结果的解析(IO线程)
         * 3.下载广告图片(IO线程)
         * 4.设置回调Scheduler(主线程)
         * 5.设置超时处理，超过5秒后广告就不显示了
         * 6.显示广告图片并回调监测接口(主线程)
         * 7.订阅成功后展示广告
         * 8.失败后处理广告异常
         * ——————————————————————————————————————————————————————————————————————————————————————————
         */
        MCAD.getInstance().getAD(sendBean)
                .map(toADResultBean)
                .map(loadAdImg)
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(5, TimeUnit.SECONDS)
                .map(showAd)
                .subscribeOn(Schedulers.io())
                .subscribe(displayAd, throwableConsumer);
    }
}
