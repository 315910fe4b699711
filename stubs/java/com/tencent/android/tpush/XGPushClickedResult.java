/* Stand-in for Tencent XG push's XGPushClickedResult (push service, cannot be had here). */
package com.tencent.android.tpush;

public class XGPushClickedResult {
}
