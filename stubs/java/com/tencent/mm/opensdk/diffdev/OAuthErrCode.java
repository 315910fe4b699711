/*
 * Stand-in for the WeChat open SDK's OAuthErrCode.
 */
package com.tencent.mm.opensdk.diffdev;

public enum OAuthErrCode {
    /**
     * Only the OK code exists; the SDK also has codes for network and JSON errors, timeouts,
     * cancels and stopped auth.
     */
    WechatAuth_Err_OK
}
