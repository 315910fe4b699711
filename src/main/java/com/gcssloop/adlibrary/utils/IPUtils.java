/*
 * Returns the device's public IP from SharedPreferences at once and refreshes that cached value in
 * the background with a network request, so each call yields the value fetched by an earlier call.
 * getIP reads the cache and starts getCurrentIP, whose subscriber writes the trimmed response back
 * under the same key.
 */
package com.gcssloop.adlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.gcssloop.adlibrary.api.ADAPI;
import com.gcssloop.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public class IPUtils {

    /** 缓存文件中保存IP的KEY */
    private static final String IP_KEY = "gcs-ip";

    /**
     * 获取IP地址
     * 由于获取网络请求耗时，因此会先返回从缓存文件中获取到的IP，同时启动一个任务去请求网络，更新缓存中的IP，下次获取到的就是新IP。
     * @param context 上下文用于获取缓存文件
     * @return IP地址
     */
    public static String getIP(Context context) {
        Logger.maskThis(true);

        String netIP;
        Logger.i("GCS_TEST", "getIP ...");

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // When nothing is cached yet, this falls back to the loopback default. The first call on a
        // fresh install therefore always returns that default, even when the request below
        // succeeds.
        netIP = sharedPreferences.getString(IP_KEY, "127.0.0.1");
        Logger.i("GCS_TEST", "getIP in cache = " + netIP);

        // The application context is passed, so the pending callback does not keep an Activity
        // alive.
        getCurrentIP(context.getApplicationContext());
        return netIP;
    }

    /**
     * 获取实时IP并更新缓存
     * @param context 上下文用于获取缓存文件
     */
    private static void getCurrentIP(final Context context) {
        Logger.i("GCS_TEST", "getCurrentIP ...");
        Logger.i("GCS_TEST", "get IP from internet ...");
        ADAPI.getInstance().getIP()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // The body is read as text and trimmed, so a trailing newline is not
                        // stored. The content is saved as-is, with no check that it is an address.
                        String ip = responseBody.string().trim();
                        Logger.i("GCS_TEST", "ip from internet = " + ip);

                        SharedPreferences.Editor editor;
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                        editor = sharedPreferences.edit();
                        editor.putString(IP_KEY, ip);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the next getIP in this process already sees the new
                        // value.
                        editor.apply();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Logger.e("GCS_TEST", "ip error: "+throwable.getMessage());
                    }
                });
    }
}
