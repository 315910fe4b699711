/*
 * Delivers push messages one after another and checks, after each one, the last broadcast the app
 * sent and both media lists. The steps share one store, so each row's expected lists follow from
 * the rows before it.
 */
package tv.telvador.app.xg_push;

import android.app.Application;
import android.content.Intent;

import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import tv.telvador.AppTest;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class XGPushReceiverTest extends AppTest {

    /**
     * Joins media ids with single spaces and trims the end, so an empty list gives "".
     */
    private static String ids(List<CommonMediaInfo> list) {
        StringBuilder ids = new StringBuilder();
        for (CommonMediaInfo info : list) {
            ids.append(info.getMediaId()).append(' ');
        }
        return ids.toString().trim();
    }

    /**
     * Returns the latest broadcast; an empty list of sent intents would throw here.
     */
    private static Intent lastSent(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void eachTitleChangesListsAndBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        // title, content, broadcast sent (MP_ACTION_ suffix, "-" none), playlist, favourites after it
        String[][] steps = {
                {"add", "{\"uuId\":\"s01\",\"name\":\"a\"}", "ADD", "s01", ""},
                {"add", "{\"uuId\":\"s02\",\"name\":\"b\"}", "ADD", "s01 s02", ""},
                {"top", "{\"uuId\":\"s02\"}", "TOP", "s02 s01", ""},
                {"play", "{\"uuId\":\"s01\"}", "PLAY", "s01 s02", ""},
                {"favorite", "{\"uuId\":\"s01\"}", "-", "s01 s02", "s01"},
                {"list_add", "\"s02\"", "ADD", "s01 s02 s02", "s01"},
                {"list_top", "s02", "TOP", "s02 s01 s02", "s01"},
                {"list_play", "s01", "PLAY", "s01 s02 s02", "s01"},
                {"list_favorite", "s02", "-", "s01 s02 s02", "s02 s01"},
                {"list_unFavorite", "s01", "-", "s01 s02 s02", "s02"},
                {"c_play", "", "PLAY_PAUSE", "s01 s02 s02", "s02"},
                {"c_favorite", "", "PLAY_FAVORITE", "s01 s02 s02", "s02"},
                {"c_next", "", "PLAY_NEXT", "s01 s02 s02", "s02"},
                {"c_sing", "", "PLAY_TOGGLE_OM", "s01 s02 s02", "s02"},
                {"c_repeat", "", "PLAY_RESING", "s01 s02 s02", "s02"}};
        for (String[] step : steps) {
            XGPushManager.deliverMessage(app, step[0], step[1]);
            waitFor(() -> true);
            // "-" marks titles that send no MP_ACTION_ broadcast, so the last broadcast is still
            // the push library's own PUSH_MESSAGE.
            assertEquals(step[0], step[2].equals("-") ? "com.tencent.android.tpush.action.PUSH_MESSAGE"
                    : "tv.telvador.internet.action.MP_ACTION_" + step[2], lastSent(app).getAction());
            // The lists are read in full after each step, e.g. list_top s02 turns "s01 s02 s02"
            // into "s02 s01 s02" by moving the first s02 to the top.
            assertEquals(step[0], step[3], ids(MediaDataUtils.getUnManagedPlaylist()));
            assertEquals(step[0], step[4], ids(MediaDataUtils.getUnManagedFavoritelist()));
        }
        // A title of "Action" is passed on as the ACTION extra of CUS_ACTION, and "PayResult" with
        // SUCCESS becomes a PAY_SUCCESS broadcast.
        XGPushManager.deliverMessage(app, "Action", "ADD");
        waitFor(() -> true);
        assertEquals("tv.telvador.internet.action.CUS_ACTION", lastSent(app).getAction());
        assertEquals("ADD", lastSent(app).getStringExtra("ACTION"));
        XGPushManager.deliverMessage(app, "PayResult", "SUCCESS");
        waitFor(() -> true);
        assertEquals("tv.telvador.internet.action.PAY_SUCCESS", lastSent(app).getAction());
    }
}
