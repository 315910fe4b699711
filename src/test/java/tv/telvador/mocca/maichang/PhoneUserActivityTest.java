/*
 * Tests PhoneUserActivity, opened from the home lists and from RankActivity. Choreographer frames
 * are paused before each test, and run advances the main-looper clock by a given span. As a
 * result, play time, progress and the gift ticker move only when a test calls run or await. open
 * fetches a server list, takes its first content item as JSON and passes it as an extra under the
 * given key. The text and toast helpers read TextViews by id.
 */
package tv.telvador.mocca.maichang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import tv.telvador.AppTest;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.mocca.R;
import tv.telvador.phone_user.rank.RankActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone user page (player, homepage, fans, gifts) and the rank screen that opens it. */
public class PhoneUserActivityTest extends AppTest {

    /** The cover spins forever: frames run only as run() moves the clock. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    static void run(long ms) {
        // idleFor runs every main-looper task due within the span, so run(1000) lets one second of
        // timed work happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits with the clock moving along. */
    static void await(BooleanSupplier condition) {
        // Each poll first advances the clock 20 ms, so conditions that depend on elapsed time can
        // become true.
        waitFor(() -> {
            run(20);
            return condition.getAsBoolean();
        });
    }

    /**
     * Opens the screen as the home PhoneWorksProvider / PhoneUserProvider do: the first bean the
     * server lists, as JSON under their key (ARouter withObject).
     */
    static PhoneUserActivity open(String key, String list) throws Exception {
        // If the property is unset, the string starts with "null" and new URL throws
        // MalformedURLException.
        URL url = new URL(System.getProperty("tv.telvador.server") + list);
        String bean = new JsonParser().parse(new InputStreamReader(url.openStream(), "UTF-8"))
                .getAsJsonObject().getAsJsonArray("content").get(0).toString();
        return start(PhoneUserActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneUserActivity.class)
                .putExtra(key, bean));
    }

    static PhoneUserActivity openWork() throws Exception {
        return open("phoneWorksInfo", "/model/v1/recommendlist/0/10/json");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content)).getText().toString();
    }

    @Test
    public void workFromHomePlaysWithNameAuthorAndFans() throws Exception {
        PhoneUserActivity a = openWork();
        ProgressBar progress = a.findViewById(R.id.mp3_progress);
        await(() -> "0:05".equals(text(a, R.id.time)) && "麦霸小王".equals(text(a, R.id.txt_nick_name)));
        assertEquals("远方", text(a, R.id.txt_works_name));
        assertEquals("320", text(a, R.id.txt_heat));
        // The sequence is play 1 s, pause 1 s, play 0.5 s. The paused second must not count, so
        // progress lands near 1500 plus whatever ran during await, and 1400 to 2200 allows for
        // that slack.
        run(1000);
        View playPause = a.findViewById(R.id.imb_play_pause);
        playPause.performClick();
        run(1000);
        playPause.performClick();
        run(500);
        assertTrue(progress.getProgress() > 1400 && progress.getProgress() < 2200);
        RecyclerView ticker = a.findViewById(R.id.rcv_works_gift);
        await(() -> ticker.getChildCount() > 0 && "送了 鲜花 (x10)".equals(text(ticker.getChildAt(0), R.id.txt_gift_info)));
        await(() -> "阿雅".equals(text(a.findViewById(R.id.fans1), R.id.sdv_name)));
        // fans1 is named while fans3 shows the placeholder text, so fewer than three fans are
        // listed.
        assertEquals("虚位以待", text(a.findViewById(R.id.fans3), R.id.sdv_name));
        // The homepage button swaps the player for the homepage. The first back returns to the
        // player with play/pause shown, and the second back finishes the activity.
        a.findViewById(R.id.btn_homepage).performClick();
        run(20);
        a.onBackPressed();
        run(20);
        assertTrue(playPause.isShown());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void userFromHomeListsWorksAndClickSwitchesPlayer() throws Exception {
        PhoneUserActivity a = open("phoneUserInfo", "/star/v1/getpopularuserlistbytype/0/6/1/json");
        RecyclerView works = a.findViewById(R.id.rcv_ta_works);
        await(() -> works.getChildCount() == 2 && "麦霸小王".equals(text(a, R.id.txt_mine_userName)));
        assertEquals("星河", text(works.getChildAt(1), R.id.layer_song_name));
        // Clicking the second work switches the player to it, shown by that work's name and heat
        // 90. Back then returns to the works list.
        works.getChildAt(1).findViewById(R.id.layer_view_mine_work).performClick();
        await(() -> "0:05".equals(text(a, R.id.time)) && a.findViewById(R.id.time).isShown());
        assertEquals("星河", text(a, R.id.txt_works_name));
        assertEquals("90", text(a, R.id.txt_heat));
        a.onBackPressed();
        run(20);
        assertTrue(works.isShown());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void giftAsksForMcLoginThenServerSaysNotEnoughCoins() throws Exception {
        PhoneUserActivity a = openWork();
        RecyclerView gifts = a.findViewById(R.id.rcv_gifts);
        await(() -> gifts.getChildCount() == 3);
        // Without an Mc login, a gift tap toasts and opens the login dialog.
        gifts.getChildAt(0).performClick();
        run(20);
        assertEquals("客官，只有在个人中心登录麦唱账号之后才能给喜欢的歌手赠送礼物哦", toast());
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        ((TextView) login.findViewById(R.id.edit_account)).setText("13800000002");
        ((TextView) login.findViewById(R.id.edit_password)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> !login.isShowing());
        // Reaches the private mUserRepo of the gift fragment in fl_send_gift_container through the
        // first fragment's child manager. The test can then wait until the login key is stored.
        // This relies on get(0) being the hosting fragment.
        McUserRepo repo = ReflectionHelpers.getField(a.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.fl_send_gift_container), "mUserRepo");
        await(() -> repo.getMcUserLoginKey() != null);
        // With the login in place, the same gift reaches the server, which answers with too few
        // coins; only the toast prefix is checked.
        gifts.getChildAt(0).performClick();
        await(() -> toast().startsWith("麦币不足"));
    }

    @Test
    public void rankListsWorksAndOpensPlayerOnChosenOne() throws Exception {
        RankActivity r = start(RankActivity.class, new Intent(RuntimeEnvironment.getApplication(), RankActivity.class)
                .putExtra("rankId", 1));
        RecyclerView grid = r.findViewById(R.id.recyclerview_content);
        await(() -> grid.getChildCount() == 4);
        assertEquals("共4首", text(r, R.id.text_song_total));
        // Focusing the month button checks it and reloads the grid, so the four rows are awaited
        // again.
        r.findViewById(R.id.rbn_month).requestFocus();
        assertTrue(((RadioButton) r.findViewById(R.id.rbn_month)).isChecked());
        await(() -> grid.getChildCount() == 4);
        assertEquals("2.雨后", text(grid.getChildAt(1), R.id.songName));
        // The second row opens PhoneUserActivity on that work, which shows 0:04 and its own
        // author.
        grid.getChildAt(1).performClick();
        PhoneUserActivity a = follow();
        await(() -> "0:04".equals(text(a, R.id.time)) && "阿雅".equals(text(a, R.id.txt_nick_name)));
        assertEquals("雨后", text(a, R.id.txt_works_name));
    }
}
