/*
 * Holds a microphone SDK manager and the last status code its callback reported. The status is -1
 * until the first callback arrives, and it is set back to -1 when callback registration fails.
 */
package tv.telvador.playback.playbackmamager.sdk;

import android.os.RemoteException;

import com.zenrevo.whaleymicsdk.api.ZenrevoMicCallBack;
import com.zenrevo.whaleymicsdk.api.ZenrevoMicSDKManager;

public class ZenrevoMicSDKInfo {
    ZenrevoMicSDKManager mZenrevoMicSDKManager;
    int mState = -1;

    public ZenrevoMicSDKManager getZenrevoMicSDKManager() {
        return mZenrevoMicSDKManager;
    }

    public void setZenrevoMicSDKManager(ZenrevoMicSDKManager zenrevoMicSDKManager) {
        mZenrevoMicSDKManager = zenrevoMicSDKManager;
        try {
            mZenrevoMicSDKManager.WMA_RegisterCallback(new ZenrevoMicCallBack() {
                @Override
                public int micServiceCallBack(int msg) {
                    // Each callback overwrites the stored state with the raw message code, which
                    // getState then returns.
                    mState = msg;
                    return 0;
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            mState = -1;
        }
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }
}
