/* Stand-in for Tencent XG push's XGPushShowedResult (push service, cannot be had here). */
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
