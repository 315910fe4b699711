/*
 * Wraps the PureMic audio controller as process-wide static state: mayInit sets the controller up
 * once when the device supports it, then track, play-state, volume and write calls go through the
 * control service fetched anew by findAudioService. Boolean flags make init, track creation,
 * resume and pause idempotent, so repeated calls skip the service. The track, play-state and
 * volume methods are synchronized on the class, sharing those flags and the cached service.
 */
package tv.telvador.playback.playbackmanager.puremic;

import android.content.Context;
import android.util.Log;

import com.gcssloop.logger.Logger;
import com.garlelin.puremic.aidl.client.control.Audio.AudioController;
import com.garlelin.puremic.aidl.client.control.Audio.ControlService;
import com.garlelin.puremic.aidl.client.control.Global.GlobalController;
import com.garlelin.puremic.aidl.client.listener.IAudioControllerListener;

public class PureMicAudioTrack {

    public static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";

    /**
     * Volume types passed to getVolume and setVolume.
     */
    public static final int VOLUME_MUSIC = 0; // 音乐播放音量
    public static final int VOLUME_MIC = 1;   // 麦克风音量
    public static final int VOLUME_MIX = 2;

    public static boolean isInited = false;
    public static boolean isGlobleMode = false;
    private static boolean isResumed = false;
    private static boolean isCreateTrack = false;

    // audio track param
    private static int outSampleRate = 44100;
    private static int outChannelCount = 2;
    /**
     * Computed once at class load from the initial channel count, 960 * 2 * 10 = 19200; later
     * channel changes do not alter it.
     */
    private static int outTrackSize = 960 * outChannelCount * 10;

    private static ControlService mAudioService;

    private PureMicAudioTrack() {
    }

    public static void mayInit(Context context) {
        Logger.i("mayInit");
        // Global-mode support is re-read on every call, before the once-only init guard.
        isGlobleMode = GlobalController.isCanUseGlobalMode(context);
        // Initialisation runs at most once until mayDInit clears the flag, and only when the
        // controller reports PureMic playback is usable.
        if (!isInited && AudioController.isCanUsePuremicPlayer(context)) {
            Logger.i("init pure mic");
            isInited = true;
            AudioController.createInstance(context, PRIVATE_KEY).init();
            AudioController.getInstance().setAudioControllerListener(new IAudioControllerListener() {
                @Override
                public void onServiceConnected() {
                    Log.d("MyApplication", "onServiceConnected");
                }

                @Override
                public void onServiceDisconnected() {
                    Log.d("MyApplication", "onServiceDisconnected");
                }
            });
        }
    }

    public static void mayDInit() {
        Logger.i("mayDInit");
        if (isInited) {
            // Deinit only runs after an init, and clearing the flag lets a later mayInit set
            // everything up again.
            AudioController.getInstance().deinit();
            isInited = false;
        }
    }

    public static synchronized void mayCreateAudioTrack() {
        Logger.i("mayCreateAudioTrack");
        // The flag is set before the service lookup, so a failed lookup still marks the track as
        // created and further calls do nothing until mayDestroyTrack.
        if (!isCreateTrack) {
            isCreateTrack = true;
            if (findAudioService()) {
                int ret = mAudioService.trackCreate(outSampleRate, outChannelCount, outTrackSize);
                Logger.i("mayCreateAudioTrack code = " + ret);
            }
        }
    }

    public static synchronized void mayCreateAudioTrack(int sampleRate, int channelCount) {
        // Stores the format for this and later default creations; if a track already exists,
        // nothing is recreated.
        outSampleRate = sampleRate;
        outChannelCount = channelCount;
        mayCreateAudioTrack();
    }

    public static synchronized void mayDestroyTrack() {
        Logger.i("mayDestroyTrack");
        if (isCreateTrack) {
            isCreateTrack = false;
            if (findAudioService()) {
                int ret = mAudioService.trackDestroy();
                Logger.i("mayDestroyTrack code = " + ret);
            }
        }
    }

    public static synchronized void mayChangeAudioTrack(int sampleRate, int channelCount) {
        Logger.i("mayChangeAudioTrack rate = " + sampleRate + "  count = " + channelCount);
        // Unlike mayCreateAudioTrack, this always tears down and recreates, using the given format
        // without storing it in outSampleRate or outChannelCount.
        mayDestroyTrack();
        isCreateTrack = true;
        if (findAudioService()) {
            int ret = mAudioService.trackCreate(sampleRate, channelCount, outTrackSize);
            Logger.i("mayChangeAudioTrack code = " + ret);
        }
    }

    public static synchronized void resume() {
        Logger.i("resume");
        if (!isResumed) {
            isResumed = true;
            if (findAudioService()) {
                // The service is resumed first and then its playback; pause below undoes these two
                // steps in reverse order.
                int ret = mAudioService.resume();
                int retPlay = mAudioService.resumePlay();
                Logger.i("resume code = " + ret);
                Logger.i("resumePlay code = " + retPlay);
            }
        }
    }

    public static synchronized void pause() {
        Logger.i("pause");
        if (isResumed) {
            isResumed = false;
            if (findAudioService()) {
                int ret = mAudioService.pausePlay();
                int retPlay = mAudioService.pause();
                Logger.i("pausePlay code = " + ret);
                Logger.i("pause code = " + retPlay);
            }
        }
    }

    public static synchronized int getVolume(int type) {
        // Returns 0 when the control service cannot be fetched.
        int ret = 0;
        if (findAudioService()) {
            ret = mAudioService.getVolume(type);
            Logger.i("get volume type = " + type + "  volume = " + ret);
        }
        return ret;
    }

    public static synchronized void setVolume(int type, int volume) {
        if (findAudioService()) {
            int set = mAudioService.setVolume(type, volume);
            Logger.i("set volume type = " + type + "  result = " + set);
        }
    }

    public static void write(byte[] buffer, int length) {
        Logger.i("write length = " + length);
        // Buffers are dropped unless a track is marked as created.
        if (isCreateTrack && findAudioService()) {
            int ret = mAudioService.write(buffer, length);
            Logger.i("write code = " + ret);
        }
    }

    /**
     * 寻找Audio Service
     */
    public static boolean findAudioService() {
        // Refetches the control service on every call; if that throws, the trace is printed, false
        // is returned and callers skip their service call.
        boolean isSuccess = false;
        try {
            mAudioService = AudioController.getInstance().getControlService();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }
}
