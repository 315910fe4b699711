/*
 * Mutable pair of a Bitmap and the ADResultBean it belongs to, with a toString that prints both;
 * nothing in it checks that the two match.
 */
package com.gcssloop.adlibrary.bean;

import android.graphics.Bitmap;

public class BitmapResultBean {
    private Bitmap mAdBitmap;
    private ADResultBean mADResultBean;

    public Bitmap getAdBitmap() {
        return mAdBitmap;
    }

    public void setAdBitmap(Bitmap mAdBitmap) {
        this.mAdBitmap = mAdBitmap;
    }

    public ADResultBean getADResultBean() {
        return mADResultBean;
    }

    public void setADResultBean(ADResultBean mADResultBean) {
        this.mADResultBean = mADResultBean;
    }

    @Override
    public String toString() {
        return "BitmapResultBean{" +
                "mAdBitmap=" + mAdBitmap +
                ", mADResultBean=" + mADResultBean +
                '}';
    }
}
