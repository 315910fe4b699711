/*
 * Stand-in for the WeChat open SDK's QR sign-in session. It draws the QR code of the auth request
 * as a PNG and hands it to the listener; no phone can scan it here, so the login never completes.
 */
package com.tencent.mm.opensdk.diffdev;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.gcssloop.qrcodeutil.QRCodeEncoder;

import java.io.ByteArrayOutputStream;

class LocalDiffDevOAuth implements IDiffDevOAuth {

    @Override
    public boolean auth(String appId, String scope, String nonceStr, String timestamp, String signature, OAuthListener listener) {
        String url = "diffdev://auth?appid=" + appId + "&scope=" + scope + "&noncestr=" + nonceStr
                + "&timestamp=" + timestamp + "&signature=" + signature;
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(url, 300, Color.BLACK, Color.WHITE, null);
        if (qr == null) {
            return false;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Called before auth returns and with an empty path; the WeChat SDK calls back later with
        // the QR image's file path, then with scan and finish callbacks.
        listener.onAuthGotQrcode("", png.toByteArray());
        return true;
    }

    @Override
    public boolean stopAuth() {
        return true;
    }

    @Override
    public void removeAllListeners() {
        // the QR code is handed over at once; no listener is kept
    }

    @Override
    public void detach() {
    }
}
