/*
 * Shared helpers for the KTV screen tests. boot drives the app from the splash screen until the
 * local Room database holds a user id, so KTV screens open with the device login done. song builds
 * a minimal VideoInfo, texts reads one TextView from each attached row, and voice sends a
 * voice-control broadcast.
 */
package tv.telvador.ktv;

import android.arch.persistence.room.Room;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.AppTest;
import tv.telvador.app.SplashActivity;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.database.AppDatabase;

/** Helpers of the KTV screen tests. */
public abstract class KtvTest extends AppTest {

    /** Starts the app from its launcher up to the home screen, with the device login done. */
    protected static void boot() throws Exception {
        start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        follow();
        // Opens the same "mctv.db" file the app writes. Main-thread queries are allowed because
        // the query runs directly inside the waitFor condition. The handle is closed once a user
        // id appears.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "mctv.db")
                .allowMainThreadQueries().build();
        waitFor(() -> db.getUserDao().getUserId() != null);
        db.close();
    }

    protected static VideoInfo song(String uuId, String name) {
        VideoInfo v = new VideoInfo();
        v.setUuId(uuId);
        v.setName(name);
        v.setMusicUrl("m");
        return v;
    }

    /** The texts of view id in each shown row. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Only attached children are read, so rows outside the shown area are missing. A row
        // without a TextView of that id makes findViewById return null and the call throw.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    protected static void voice(Intent extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(extras.setAction("com.garlelin.action.voice.control"));
        // The condition is always true, so this is a single turn of waitFor rather than a real
        // wait.
        waitFor(() -> true);
    }
}
