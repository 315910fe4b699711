// Stand-in for the Zenrevo mic SDK's ZenrevoMicCallBack: the app's callback for mic service
// messages, as the binder callback the service calls.
package com.zenrevo.whaleymicsdk.api;

import com.zenrevo.whaleymicsdk.service.IZenrevoMicSDKCallBack;

public abstract class ZenrevoMicCallBack extends IZenrevoMicSDKCallBack.Stub {
    public abstract int micServiceCallBack(int msg);

    @Override
    public int MicDevChangeCallBack(int nDevIndex) {
        return micServiceCallBack(nDevIndex);
    }
}
