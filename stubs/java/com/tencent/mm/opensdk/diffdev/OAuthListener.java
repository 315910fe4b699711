/*
 * Stand-in for the WeChat open SDK's OAuthListener callbacks.
 */
package com.tencent.mm.opensdk.diffdev;

public interface OAuthListener {

    void onAuthGotQrcode(String path, byte[] qrcode);

    void onQrcodeScanned();

    void onAuthFinish(OAuthErrCode errCode, String authCode);
}
