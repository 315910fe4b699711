/*
 * Plain holder that Gson fills from the ad reply JSON, matching keys to field names; MCAD reads
 * returncode, imgurl and imgtracking from it, and toString prints every field for logging.
 */
package com.gcssloop.adlibrary.bean;

import java.util.List;

/**
 * 广告接口返回的广告数据
 */
public class ADResultBean {

    /**
     * Primitive fields stay 0 when their key is missing from the reply, so a missing returncode
     * reads as 0 and fails MCAD's check for 200.
     */
    private long systime;
    private int adheight;
    private int returncode;
    private int adtype;
    private int adwidth;
    private int showtime;
    private String adspaceid;
    private String bid;
    /**
     * showSplash stops handling a reply when imgurl or imgtracking is null.
     */
    private String imgurl;
    private String channelid;
    /**
     * Gson builds this as a list of strings from a JSON array; it is null, not empty, when the key
     * is absent.
     */
    private List<String> imgtracking;

    public long getSystime() {
        return systime;
    }

    public void setSystime(long systime) {
        this.systime = systime;
    }

    public int getAdheight() {
        return adheight;
    }

    public void setAdheight(int adheight) {
        this.adheight = adheight;
    }

    public int getReturncode() {
        return returncode;
    }

    public void setReturncode(int returncode) {
        this.returncode = returncode;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public int getAdwidth() {
        return adwidth;
    }

    public void setAdwidth(int adwidth) {
        this.adwidth = adwidth;
    }

    public int getShowtime() {
        return showtime;
    }

    public void setShowtime(int showtime) {
        this.showtime = showtime;
    }

    public String getAdspaceid() {
        return adspaceid;
    }

    public void setAdspaceid(String adspaceid) {
        this.adspaceid = adspaceid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public List<String> getImgtracking() {
        return imgtracking;
    }

    public void setImgtracking(List<String> imgtracking) {
        this.imgtracking = imgtracking;
    }

    @Override
    public String toString() {
        return "ADResultBean{" +
                "systime=" + systime +
                ", adheight=" + adheight +
                ", returncode=" + returncode +
                ", adtype=" + adtype +
                ", adwidth=" + adwidth +
                ", showtime=" + showtime +
                ", adspaceid='" + adspaceid + '\'' +
                ", bid='" + bid + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", channelid='" + channelid + '\'' +
                ", imgtracking=" + imgtracking +
                '}';
    }
}
