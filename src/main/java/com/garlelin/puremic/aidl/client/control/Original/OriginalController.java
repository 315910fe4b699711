/*
 * Launches the external player in Original mode and answers that player's song-list and recording
 * callbacks by forwarding them to a listener the app supplies. init publishes the key held in the
 * inherited name field and an internal callback adapter through static fields on PMSongService.
 * deinit clears those fields, the listener and the shared instance. Calls are expected in the
 * order createInstance, init, then startPlayer. setOriginalControllerListener can be called at any
 * time, because the adapter reads the listener afresh on each call.
 */
package com.garlelin.puremic.aidl.client.control.Original;

import android.content.Context;

import com.garlelin.puremic.aidl.client.control.BaseController;
import com.garlelin.puremic.aidl.client.entity.RecInfo;
import com.garlelin.puremic.aidl.client.entity.ScoreViewButton;
import com.garlelin.puremic.aidl.client.entity.SongInfo;
import com.garlelin.puremic.aidl.client.listener.IOriginalControllerListener;
import com.garlelin.puremic.aidl.client.listener.IPMSongServiceListener;
import com.garlelin.puremic.aidl.client.service.PMSongService;
import com.garlelin.puremic.aidl.client.util.PlayerLauncher;
import com.garlelin.puremic.aidl.client.util.PlayerMode;

public class OriginalController extends BaseController {

    /**
     * Shared instance, cleared by deinit so that the next createInstance builds a fresh one.
     */
    private static OriginalController instance;
    private IOriginalControllerListener listener;

    protected OriginalController(Context context, String privateKey) {
        super(context, privateKey);
    }

    public static synchronized OriginalController createInstance(Context context, String privateKey) {
        if (instance == null) {
            instance = new OriginalController(context, privateKey);
        }
        return instance;
    }

    /**
     * Unlike createInstance, this never creates the instance; it throws a RuntimeException when
     * none exists, including after deinit.
     */
    public static OriginalController getInstance() {
        if (instance == null) {
            throw new RuntimeException("please creat instance first");
        }
        return instance;
    }

    @Override
    public void deinit() {
        // After this, getInstance throws until createInstance runs again, and this object's
        // context and name are null.
        instance = null;
        context = null;
        name = null;
        PMSongService.PrivateKey = null;
        PMSongService.pmSongServiceListener = null;
        listener = null;
    }

    @Override
    public void init() {
        // Publishes the key and the callback adapter through PMSongService's static fields; deinit
        // sets both back to null.
        PMSongService.PrivateKey = name;
        PMSongService.pmSongServiceListener = songServiceListener;
    }

    public void setOriginalControllerListener(IOriginalControllerListener listener) {
        this.listener = listener;
    }

    /**
     * Delegates to PlayerLauncher with the mode fixed to Original; a null button is replaced there
     * by a default ScoreViewButton. Returns false when the launch cannot be made.
     */
    public boolean startPlayer(ScoreViewButton scoreViewButton) {
        return PlayerLauncher.startPlayer(context, PlayerMode.Original, scoreViewButton);
    }

    /**
     * Adapter handed to PMSongService: play-status and record-status events are ignored and onKey
     * always returns false. Every other call is forwarded to the current listener, and null, false
     * or 0 is returned while no listener is set.
     */
    private IPMSongServiceListener songServiceListener = new IPMSongServiceListener() {

        @Override
        public void onPlayStatusChanged(int status) {

        }

        @Override
        public void onSaveRecordStatusChanged(int status) {

        }

        @Override
        public boolean onKey(boolean isPress, int keyCode) {
            return false;
        }

        @Override
        public String getUrlBySongId(String songId) {
            if (listener != null) {
                return listener.getUrlBySongId(songId);
            }
            return null;
        }

        @Override
        public boolean topSong(int position) {
            if (listener != null) {
                return listener.topSong(position);
            }
            return false;
        }

        @Override
        public boolean deleteOrderSong(int position) {
            if (listener != null) {
                return listener.deleteOrderSong(position);
            }
            return false;
        }

        @Override
        public boolean openSongDialog(int position) {
            if (listener != null) {
                return listener.openSongDialog(position);
            }
            return false;
        }

        @Override
        public boolean saveRec(RecInfo recInfo) {
            if (listener != null) {
                return listener.saveRec(recInfo);
            }
            return false;
        }

        @Override
        public boolean uploadRec(RecInfo recInfo) {
            if (listener != null) {
                return listener.uploadRec(recInfo);
            }
            return false;
        }

        @Override
        public int getOrderSongCount() {
            if (listener != null) {
                return listener.getOrderSongCount();
            }
            return 0;
        }

        @Override
        public SongInfo getOrderSongInfo(int position) {
            if (listener != null) {
                return listener.getOrderSongInfo(position);
            }
            return null;
        }

        @Override
        public SongInfo getOrderSongDetailInfo(int position) {
            if (listener != null) {
                return listener.getOrderSongDetailInfo(position);
            }
            return null;
        }

        @Override
        public void setPlayingSongInfo(SongInfo songInfo) {
            if (listener != null) {
                listener.setPlayingSongInfo(songInfo);
            }
        }
    };
}
