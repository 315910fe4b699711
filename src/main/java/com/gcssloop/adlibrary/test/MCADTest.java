/*
 * Builds a filled ADSendBean for development testing by asking ADInfoUtils for app, system,
 * hardware, network, ad-slot and user fields, and logs each stage under one tag. A lazily created
 * singleton, reached through getInstance, exposes getADSendBean. That method calls ADInfoUtils in
 * a fixed sequence, logs the finished bean through toLogString and returns it. Some hardware
 * identifiers are only logged, not stored.
 */
package com.gcssloop.adlibrary.test;

import android.content.Context;
import android.util.Log;

import com.gcssloop.adlibrary.bean.ADSendBean;
import com.gcssloop.adlibrary.utils.ADInfoUtils;

/**
 * 开发测试用
 */

public class MCADTest {
    /**
     * Every log line uses this tag, so a whole test run can be filtered in logcat by one value.
     */
    private String TAG = "GCS_TEST";

    private MCADTest() {
    }

    /**
     * The JVM initializes Holder only on the first call here, so the single instance is created
     * lazily, and class initialization makes that thread-safe without locking.
     */
    public static MCADTest getInstance() {
        return MCADTest.Holder.INSTANCE;
    }

    private static class Holder {
        private static final MCADTest INSTANCE = new MCADTest();
    }

    public ADSendBean getADSendBean(Context context) {
        Log.i(TAG, "》");
        Log.i(TAG, "》》");
        Log.i(TAG, "》》》");
        Log.i(TAG, "-----------------------------------------------------------------------------");
        Log.i(TAG, "--- 测试广告数据收集 ----------------------------------------------------------");
        Log.i(TAG, "-----------------------------------------------------------------------------");
        Log.i(TAG, "...");
        // The caller's context is swapped for the application context, so the ADInfoUtils calls
        // below never hold an Activity; a null context throws NullPointerException here.
        context = context.getApplicationContext();

        ADSendBean bean = new ADSendBean();

        Log.i(TAG, "检测应用信息 ...");
        bean.setPkgname(ADInfoUtils.getAppPackageName(context));
        bean.setAppname(ADInfoUtils.getAppName(context));
        bean.setChannelid(ADInfoUtils.getChannel(context));

        Log.i(TAG, "检测系统信息 ...");
        // Numeric results become strings through + "" because the bean's setters take strings; for
        // example, a width of 1080 becomes "1080".
        bean.setOs(ADInfoUtils.getOS() + "");
        bean.setOsv(ADInfoUtils.getOSV());
        bean.setBrand(ADInfoUtils.getBrand());
        bean.setModel(ADInfoUtils.getModel());
        bean.setUa(ADInfoUtils.getUserAgent(context));

        Log.i(TAG, "检测硬件信息 ...");
        // IMEI, SN and SIM-SN are only logged here; of these, only the serial number is stored,
        // through setImei below.
        Log.i(TAG, "--- IMEI(SN) ---");
        Log.i(TAG, "IMEI = " + ADInfoUtils.getIMEI(context));
        Log.i(TAG, "SN = " + ADInfoUtils.getSerialNumber());
        Log.i(TAG, "SIM-SN = " + ADInfoUtils.getSimSerialNumber(context));
        Log.i(TAG, "--- MAC ---");
        Log.i(TAG, "MAC = " + ADInfoUtils.getMac());

        bean.setImei(ADInfoUtils.getSerialNumber());

        bean.setWma(ADInfoUtils.getMac());

        bean.setPw(ADInfoUtils.getScreenWidth(context) + "");
        bean.setPh(ADInfoUtils.getScreenHeight(context) + "");
        bean.setDensity(ADInfoUtils.getScreenDensity(context) + "");

        Log.i(TAG, "检测网络信息 ...");
        bean.setConn(ADInfoUtils.getConn(context) + "");
        bean.setIp(ADInfoUtils.getIP(context));

        Log.i(TAG, "检测广告信息 ...");
        bean.setPid(ADInfoUtils.getPid());
        bean.setMedia(ADInfoUtils.getMedia() + "");
        bean.setApitype(ADInfoUtils.getApiType() + "");
        bean.setVersion(ADInfoUtils.getApiVersion());
        bean.setDebug("0");

        Log.i(TAG, "检测广告位信息 ...");
        Log.i(TAG, "get bid = " + ADInfoUtils.getBid("A"));
        Log.i(TAG, "get bid = " + ADInfoUtils.getBid("A"));
        bean.setAdtype(ADInfoUtils.getAdType("") + "");
        // The ad space id and the 300 by 100 size are fixed, and the same id is passed to getBid.
        bean.setAdspaceid("GCS_AD_SPACE");
        bean.setBid(ADInfoUtils.getBid("GCS_AD_SPACE"));
        bean.setPid(ADInfoUtils.getPid());
        bean.setWidth("300");
        bean.setHeight("100");
        bean.setPcat(ADInfoUtils.getPcat() + "");

        Log.i(TAG, "检测用户信息 ...");
        bean.setAid(ADInfoUtils.getAndroidID(context));
        bean.setGgid(ADInfoUtils.getGgid(context));

        // The whole bean is logged in one line, so the collected values can be checked before it
        // is returned.
        Log.i(TAG, bean.toLogString());

        return bean;
    }
}
