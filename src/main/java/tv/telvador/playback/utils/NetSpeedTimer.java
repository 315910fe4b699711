/*
 * Samples a network speed for this app's uid on a java.util.Timer and posts each result to the
 * given handler. The delay and period setters take effect only at the next startSpeedTimer, and
 * stopSpeedTimer cancels the timer.
 */
package tv.telvador.playback.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Measures the download speed of this app's uid on a timer and posts it to the handler as
 * Message{what = NET_SPEED_TIMER_DEFAULT, obj = speed text}.
 */
public class NetSpeedTimer {
    /**
     * Used as the message's what, so a handler shared with other senders can tell these messages
     * apart.
     */
    public static final int NET_SPEED_TIMER_DEFAULT = 101010;

    private final Context mContext;
    private final NetSpeed mNetSpeed;
    private final Handler mHandler;
    private long mDelayTime = 0;
    /**
     * In milliseconds; with the defaults the first sample is taken at once and then roughly one
     * per second.
     */
    private long mPeriodTime = 1000;
    private Timer mTimer;

    public NetSpeedTimer(Context context, NetSpeed netSpeed, Handler handler) {
        mContext = context;
        mNetSpeed = netSpeed;
        mHandler = handler;
    }

    public NetSpeedTimer setDelayTime(long delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public NetSpeedTimer setPeriodTime(long periodTime) {
        mPeriodTime = periodTime;
        return this;
    }

    public void startSpeedTimer() {
        // Stops any running timer first, so repeated starts never leave two timers posting at
        // once.
        stopSpeedTimer();
        final int uid = mContext.getApplicationInfo().uid;
        mTimer = new Timer();
        // The task runs on the timer's own thread, and the handler then delivers the message on
        // its looper's thread. Timer.schedule throws if the delay is negative or the period is not
        // positive.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = mHandler.obtainMessage(NET_SPEED_TIMER_DEFAULT, mNetSpeed.getNetSpeed(uid));
                mHandler.sendMessage(msg);
            }
        }, mDelayTime, mPeriodTime);
    }

    public void stopSpeedTimer() {
        if (mTimer != null) {
            // A cancelled Timer cannot be scheduled again, which is why startSpeedTimer always
            // builds a new one.
            mTimer.cancel();
            mTimer = null;
        }
    }
}
