/*
 * Drives the user center, user page and McWorks screens against the stub server and checks them
 * against the app's Room database mctv.db. open() waits until the app has stored its user row, so
 * a test can read ids at once. post() changes server state directly. A test then opens the screen
 * a second time to see the new data.
 */
package tv.telvador.user;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import tv.telvador.AppTest;
import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.user.McUser;
import tv.telvador.data.database.user.User;
import tv.telvador.main.R;
import tv.telvador.mocca.maichang.mclogin.McWorksActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserCenterTest extends AppTest {

    /**
     * Every test reads dbUser().getId() or getFakeId() right after opening, which only works once
     * this wait has seen the row.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        T a = start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
        waitFor(() -> dbUser() != null);
        return a;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Gives the resource id the shown drawable came from, or 0 when the view has none, so a wait
     * can compare it with an R.drawable id.
     */
    private static int res(View root, int id) {
        ImageView view = root.findViewById(id);
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Opens the same file the app uses; main-thread queries must be allowed because the test reads
     * synchronously on the thread Robolectric runs as main.
     */
    private static AppDatabase db() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "mctv.db")
                .allowMainThreadQueries().build();
    }

    /**
     * A fresh handle per call, closed at once, so no handle stays open between polls of a wait.
     */
    private static User dbUser() {
        AppDatabase db = db();
        User user = db.getUserDao().getUser();
        db.close();
        return user;
    }

    /**
     * The base URL comes from the tv.telvador.server property. getResponseCode is what sends the
     * request, and anything but 200 fails the test.
     */
    private static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("tv.telvador.server") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void showsDeviceUserAndServerPointLevel() throws Exception {
        View a = open(UserCenterActivity.class).getWindow().getDecorView();
        // The fake id is filled in after the screen opens, so the wait must come before comparing.
        waitFor(() -> !text(a, R.id.txt_fake_id).isEmpty());
        assertEquals(dbUser().getFakeId(), text(a, R.id.txt_fake_id));
        // The nickname must be the fake id with a TV prefix: a fake id of 123 gives TV123.
        assertEquals("TV" + text(a, R.id.txt_fake_id), text(a, R.id.txt_nick_name));
        assertEquals("未订购", text(a, R.id.txt_vip_expiration));

        // Points go to the device user on the server; a second UserCenterActivity is opened to
        // show the level that follows from them.
        post("/usersystem/userpoints", "userId=" + dbUser().getId() + "&missionId=250&type=3");
        View b = open(UserCenterActivity.class).getWindow().getDecorView();
        waitFor(() -> res(b, R.id.img_point_level) == R.drawable.ic_point_v3);
    }

    @Test
    public void weChatLoginShowsQrAndNeverLogsIn() {
        UserCenterActivity a = open(UserCenterActivity.class);
        a.findViewById(R.id.btn_wechat_login).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("wechat_login") != null);
        View login = a.getSupportFragmentManager().findFragmentByTag("wechat_login").getView();
        waitFor(() -> res(login, R.id.img_wechat_login_state) == R.drawable.ic_wechat_login_scan);
        assertTrue(((ImageView) login.findViewById(R.id.img_wechat_qrcode)).getDrawable() != null);
        // The pause gives a login the chance to happen if it would. The dialog must still be
        // attached and the stored user type still 1.
        settle(300);
        assertTrue(login.isAttachedToWindow());
        assertEquals(1, dbUser().getType());
    }

    @Test
    public void mcLoginOpensWorksThatPlayAndUnbindClearsMcUser() throws Exception {
        UserCenterActivity a = open(UserCenterActivity.class);
        a.findViewById(R.id.imb_mc_opus).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("mc_login") != null);
        DialogFragment login = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("mc_login");
        View v = login.getView();
        ((TextView) v.findViewById(R.id.edit_account)).setText("13800000001");
        ((TextView) v.findViewById(R.id.edit_password)).setText("654321");
        v.findViewById(R.id.btn_login).performClick();
        // The wrong password must raise the app's own toast layout, keep the dialog added and
        // start no activity.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误，请输入正确的账号密码！", text(ShadowToast.getLatestToast().getView(), R.id.toast_content));
        assertTrue(login.isAdded());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((TextView) v.findViewById(R.id.edit_password)).setText("123456");
        v.findViewById(R.id.btn_login).performClick();
        McWorksActivity w = follow();
        View root = w.getWindow().getDecorView();
        RecyclerView works = w.findViewById(tv.telvador.mocca.R.id.mc_user_works);
        waitFor(() -> works.getChildCount() == 2);
        assertEquals("麦霸小王", text(root, tv.telvador.mocca.R.id.mc_user_name));
        // a click plays the work; the pause icon turns back when the server's audio has played out
        works.getChildAt(0).performClick();
        int state = tv.telvador.mocca.R.id.mc_works_play_state;
        waitFor(() -> res(works.getChildAt(0), state) == tv.telvador.mocca.R.drawable.ic_mc_works_pause);
        waitFor(() -> res(works.getChildAt(0), state) == tv.telvador.mocca.R.drawable.ic_mc_works_play);

        // Unbinding finishes the screen at once, but the McUser row goes away later, hence a
        // handle kept open across the polls.
        root.findViewById(tv.telvador.mocca.R.id.mc_user_unbind).performClick();
        assertTrue(w.isFinishing());
        AppDatabase db = db();
        waitFor(() -> db.getMcUserDao().getMcUser() == null);
        db.close();
    }

    @Test
    public void userPageShowsTvWorksWithShareQrAfterFocus() throws Exception {
        open(UserActivity.class);
        // The work is posted after a first opening because that opening creates the user whose id
        // the post needs; the second opening then lists it.
        post("/opusmanagement/opusinfo", "userId=" + dbUser().getId() + "&ktvId=s01&opusScore=90&opusUrl="
                + System.getProperty("tv.telvador.server") + "/media/s01.wav");
        UserActivity a = open(UserActivity.class);
        RecyclerView works = a.findViewById(R.id.rcv_mine_works);
        waitFor(() -> works.getChildCount() == 1);
        settle(500);
        assertEquals("晴天的风", text(works.getChildAt(0), R.id.txt_opus_name));
        assertEquals(dbUser().getFakeId(), text(a.getWindow().getDecorView(), R.id.txt_user_name));
        works.getChildAt(0).requestFocus();
        waitFor(() -> works.getChildAt(0).findViewById(R.id.ll_qr_code).getVisibility() == View.VISIBLE);
    }
}
