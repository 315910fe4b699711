/*
 * Runs the binder that the PureMic player talks to: identity calls are answered here, while
 * song-queue, playback, key and recording calls are forwarded to the static pmSongServiceListener.
 * getSignature signs whatever token the player sends with the static PrivateKey, so the key has to
 * be assigned before the player binds and asks. The song last reported through setPlaySongInfo is
 * cached in this instance and served back by getPlaySongInfo, while every other query asks the
 * listener afresh. Each forwarding method reads the listener into a local once, so a listener
 * cleared between the null check and the call cannot cause a NullPointerException.
 */
package com.garlelin.puremic.aidl.client.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.garlelin.puremic.IPmSongService;
import com.garlelin.puremic.aidl.client.entity.RecInfo;
import com.garlelin.puremic.aidl.client.entity.SongInfo;
import com.garlelin.puremic.aidl.client.listener.IPMSongServiceListener;
import com.garlelin.puremic.aidl.client.util.RsaSigner;

import java.util.Map;

/**
 * The service the PureMic player binds (its class name goes out as PM_AIDL_SERVICE_NAME). Every
 * call is handed to pmSongServiceListener, which OriginalController.init sets; without a listener
 * the calls get null, false or 0.
 */
public class PMSongService extends Service {
    private static final String VERSION = "1.0.16";

    /**
     * Static and shared by every bind, and read on each getSignature call, so a later assignment
     * affects the next signature.
     */
    public static String PrivateKey;
    public static IPMSongServiceListener pmSongServiceListener;

    /**
     * Per instance, not static: it is null until the player calls setPlaySongInfo and is lost when
     * the service is recreated.
     */
    private Map<String, String> playSongInfo;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new stub, but all of them share this instance and so the same
        // playSongInfo.
        return new IPmSongService.SongServiceStub() {
            @Override
            public String getSignature(int token) {
                // The token is signed as its decimal text, so token 42 is signed as the string 42.
                return RsaSigner.sign(String.valueOf(token), PrivateKey);
            }

            @Override
            public String getPackageName() {
                // Gives this app's package name, not the binding player's.
                return PMSongService.this.getPackageName();
            }

            @Override
            public String getVersion() {
                return VERSION;
            }

            @Override
            public String getUrlById(String songId) {
                IPMSongServiceListener l = pmSongServiceListener;
                return l != null ? l.getUrlBySongId(songId) : null;
            }

            @Override
            public int getOrderSongCnt() {
                IPMSongServiceListener l = pmSongServiceListener;
                return l != null ? l.getOrderSongCount() : 0;
            }

            @Override
            public Map getOrderSongInfo(int position) {
                IPMSongServiceListener l = pmSongServiceListener;
                // A position the listener cannot resolve comes back as null through toMap rather
                // than failing.
                return l != null ? toMap(l.getOrderSongInfo(position)) : null;
            }

            @Override
            public Map getOrderPlaySongInfo(int position) {
                IPMSongServiceListener l = pmSongServiceListener;
                return l != null ? toMap(l.getOrderSongDetailInfo(position)) : null;
            }

            @Override
            public Map getPlaySongInfo() {
                return playSongInfo;
            }

            @Override
            public void setPlaySongInfo(String songId, String songName, String singer, String url) {
                SongInfo songInfo = new SongInfo(songId, songName, singer, url);
                // Stored before the listener check, so getPlaySongInfo answers even when no
                // listener is set.
                playSongInfo = songInfo.toMap();
                IPMSongServiceListener l = pmSongServiceListener;
                if (l != null) l.setPlayingSongInfo(songInfo);
            }

            @Override
            public void setPlayerState(int state) {
                // Takes exactly the path of onPlayStatusChanged, so the listener cannot tell which
                // of the two the player used.
                onPlayStatusChanged(state);
            }

            @Override
            public boolean setTopSong(int position) {
                IPMSongServiceListener l = pmSongServiceListener;
                return l != null && l.topSong(position);
            }

            @Override
            public boolean deleteOrderSong(int position) {
                IPMSongServiceListener l = pmSongServiceListener;
                return l != null && l.deleteOrderSong(position);
            }

            @Override
            public boolean openSongDialog(int position) {
                IPMSongServiceListener l = pmSongServiceListener;
                return l != null && l.openSongDialog(position);
            }

            @Override
            public boolean onKey(boolean isPress, int keyCode) {
                IPMSongServiceListener l = pmSongServiceListener;
                return l != null && l.onKey(isPress, keyCode);
            }

            @Override
            public void onPlayStatusChanged(int status) {
                IPMSongServiceListener l = pmSongServiceListener;
                if (l != null) l.onPlayStatusChanged(status);
            }

            @Override
            public void onSaveRecordStatusChanged(int status) {
                IPMSongServiceListener l = pmSongServiceListener;
                if (l != null) l.onSaveRecordStatusChanged(status);
            }

            @Override
            public boolean addRecFile(int type, String songId, int score, String filePath, String songName) {
                // Only the fields this call carries are filled, and the rest keep RecInfo's
                // defaults. All three add methods end in saveRec.
                RecInfo rec = new RecInfo();
                rec.type = type;
                rec.songId = songId;
                rec.score = score;
                rec.filePath = filePath;
                rec.songName = songName;
                return saveRec(rec);
            }

            @Override
            public void addRecSong(int type, String songId) {
                RecInfo rec = new RecInfo();
                rec.type = type;
                rec.songId = songId;
                // The listener's result is dropped because this call returns nothing to the
                // player.
                saveRec(rec);
            }

            @Override
            public boolean addRecSongFile(String songId, int type, String songName, int score, String singer,
                                          String filePath, int duration, String url) {
                RecInfo rec = new RecInfo();
                rec.songId = songId;
                rec.type = type;
                rec.songName = songName;
                rec.score = score;
                rec.singer = singer;
                rec.filePath = filePath;
                rec.duration = duration;
                rec.url = url;
                return saveRec(rec);
            }

            @Override
            public void uploadRecSong(String songId, String filePath) {
                RecInfo rec = new RecInfo();
                rec.songId = songId;
                rec.filePath = filePath;
                IPMSongServiceListener l = pmSongServiceListener;
                // Uploads go to uploadRec, not saveRec, and carry only the song id and file path.
                if (l != null) l.uploadRec(rec);
            }

            private boolean saveRec(RecInfo rec) {
                IPMSongServiceListener l = pmSongServiceListener;
                return l != null && l.saveRec(rec);
            }
        };
    }

    /**
     * Null in gives null out, so a listener with no song at a position does not throw here.
     */
    private static Map<String, String> toMap(SongInfo songInfo) {
        return songInfo != null ? songInfo.toMap() : null;
    }
}
