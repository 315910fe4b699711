/* Stand-in for Tencent XG push's XGPushRegisterResult (push service, cannot be had here). */
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
