package tv.telvador.playback;

import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;

import tv.telvador.AppTest;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.realm.media.MediaDataUtils;

import static org.junit.Assert.assertEquals;

public class PlaybackActivityTest extends AppTest {

    /** A catalog song as the server hands it to the app. */
    static VideoInfo song(String uuId) throws Exception {
        URL url = new URL(System.getProperty("tv.telvador.server") + "/upgrade/videoinfo/" + uuId + "/x");
        JsonObject o = new Gson().fromJson(new InputStreamReader(url.openStream(), "UTF-8"), JsonObject.class);
        return new Gson().fromJson(o.get("content"), VideoInfo.class);
    }

    @Test
    public void playlistSongPlays() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MediaDataUtils.addToPlaylist(song("s01"));
        MediaDataUtils.addToPlaylist(song("s02"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class)
                .putExtra("jumpType", "JUMP_TYPE_KTV").putExtra("listPos", 0).putExtra("prePage", "test");
        PlaybackActivity act = start(PlaybackActivity.class, intent);
        settle(1500);
        MediaControllerCompat c = MediaControllerCompat.getMediaController(act);
        System.out.println("QUEUE " + c.getQueue()+" TOKEN "+c.getSessionToken()+" extra "+c.getSessionToken().getExtraBinder());
        c.getTransportControls().skipToNext();
        settle(500);
        System.out.println("STATE " + c.getPlaybackState() + " META " + c.getMetadata());
        System.out.println("HIST " + MediaDataUtils.getUnManagedPlaylist());
    }
}
