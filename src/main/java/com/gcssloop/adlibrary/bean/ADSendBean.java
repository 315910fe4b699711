/*
 * Holds one ad request's parameters, each a String set on its own. Nothing is validated or
 * defaulted, so an unset field stays null. Only osv, brand, model and ggid have getters, and the
 * other fields are read back in Java only by toLogString.
 */
package com.gcssloop.adlibrary.bean;

/**
 * 请求广告时提交的设备与广告位信息，字段名即接口的 JSON 键
 */
public class ADSendBean {
    /**
     * Every field is text, so numeric results such as the int from ADInfoUtils.getConn or the
     * float from getScreenDensity have to be converted before they are set.
     */
    private String channelid;
    private String adtype;
    private String bid;
    private String adspaceid;
    private String pkgname;
    private String appname;
    private String conn;
    private String apitype;
    private String os;
    /**
     * When filled from ADInfoUtils.getOSV it combines the release name and the API level, so two
     * devices on the same release can still differ.
     */
    private String osv;
    /**
     * When filled from ADInfoUtils.getIMEI, an unreadable id arrives as an empty string, not null.
     */
    private String imei;
    private String wma;
    private String aid;
    private String brand;
    private String model;
    /**
     * When filled from ADInfoUtils.getUserAgent, this can still be null if WebView fails and the
     * http.agent property is unset.
     */
    private String ua;
    private String ip;
    /**
     * Width and height hold screen pixels when taken from ADInfoUtils.getScreenWidth and
     * getScreenHeight, e.g. 1920 and 1080 on a full-HD panel, each converted to text.
     */
    private String width;
    private String height;
    private String pw;
    private String ph;
    private String pid;
    private String pcat;
    private String media;
    private String debug;
    private String density;
    /**
     * When filled from ADInfoUtils.getGgid, this holds 32 lowercase hex characters, or an empty
     * string if hashing failed.
     */
    private String ggid;
    private String version;

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setAdspaceid(String adspaceid) {
        this.adspaceid = adspaceid;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setConn(String conn) {
        this.conn = conn;
    }

    public void setApitype(String apitype) {
        this.apitype = apitype;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsv() {
        return osv;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setWma(String wma) {
        this.wma = wma;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPcat(String pcat) {
        this.pcat = pcat;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getGgid() {
        return ggid;
    }

    public void setGgid(String ggid) {
        this.ggid = ggid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 每个字段一行 key = value
     */
    public String toLogString() {
        // Fields print in declaration order with a newline after every line, the last included. An
        // unset field prints as null, e.g. version = null.
        return
                "channelid = " + channelid + "\n" +
                "adtype = " + adtype + "\n" +
                "bid = " + bid + "\n" +
                "adspaceid = " + adspaceid + "\n" +
                "pkgname = " + pkgname + "\n" +
                "appname = " + appname + "\n" +
                "conn = " + conn + "\n" +
                "apitype = " + apitype + "\n" +
                "os = " + os + "\n" +
                "osv = " + osv + "\n" +
                "imei = " + imei + "\n" +
                "wma = " + wma + "\n" +
                "aid = " + aid + "\n" +
                "brand = " + brand + "\n" +
                "model = " + model + "\n" +
                "ua = " + ua + "\n" +
                "ip = " + ip + "\n" +
                "width = " + width + "\n" +
                "height = " + height + "\n" +
                "pw = " + pw + "\n" +
                "ph = " + ph + "\n" +
                "pid = " + pid + "\n" +
                "pcat = " + pcat + "\n" +
                "media = " + media + "\n" +
                "debug = " + debug + "\n" +
                "density = " + density + "\n" +
                "ggid = " + ggid + "\n" +
                "version = " + version + "\n";
    }
}
