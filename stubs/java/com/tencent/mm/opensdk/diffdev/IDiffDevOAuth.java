/*
 * Stand-in for the WeChat open SDK's IDiffDevOAuth (QR sign-in on a second device).
 */
package com.tencent.mm.opensdk.diffdev;

public interface IDiffDevOAuth {

    boolean auth(String appId, String scope, String nonceStr, String timestamp, String signature, OAuthListener listener);

    boolean stopAuth();

    void removeAllListeners();

    void detach();
}
