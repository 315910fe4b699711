/*
 * Robolectric tests that take the app from its splash screen into MainActivity and check the home
 * screen's tabs, column boxes, sign button and back/exit flow. home() is the shared entry for
 * every test, and each test starts by calling it. It grants the storage permission and starts the
 * splash. It checks that the splash starts MainActivity and finishes, then starts MainActivity and
 * waits until the first two pager pages show rows. list() picks the page now shown, and titles(),
 * boxes() and clickable() read views from that page's rows.
 */
package tv.telvador.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.telvador.AppTest;
import tv.telvador.data.api.bean.main.ColumnBoxInfo;
import tv.telvador.data.api.search.bean.SearchSongResultInfo;
import tv.telvador.data.database.user.User;
import tv.telvador.main.MainActivity;
import tv.telvador.main.R;
import tv.telvador.main.widget.ColumnBoxView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start (SplashActivity to the home screen) and the home screen's tabs, boxes, sign and exit. */
public class HomeTest extends AppTest {
    private SplashActivity mSplash;

    private MainActivity home() throws Exception {
        // The grant is made before the splash starts, so the splash runs with the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mSplash = start(SplashActivity.class, new Intent());
        // The splash is judged by the intent it starts, which must name MainActivity. The test
        // then starts MainActivity itself rather than following that intent.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(mSplash.isFinishing());
        MainActivity main = start(MainActivity.class, new Intent());
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        // Needs visible tab titles and at least two pager children whose lists have rows, so that
        // both the first tab and its neighbour have loaded.
        waitFor(() -> titles(main).size() > 0 && pager.getChildCount() > 1 && loaded(pager.getChildAt(0)) && loaded(pager.getChildAt(1)));
        settle(500); // each tab's column written to the cache shows the recommend column again, taking the focus
        return main;
    }

    private static boolean loaded(View page) {
        RecyclerView list = page.findViewById(R.id.common_recyclerview);
        return list != null && list.getChildCount() > 0;
    }

    /** The shown tab's list. */
    private static RecyclerView list(Activity main) {
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page shown is the one whose left edge equals the current item times the pager
            // width. For example, with width 1920 and current item 2, it is the page whose left is
            // 3840.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) return page.findViewById(R.id.common_recyclerview);
        }
        return null;
    }

    private static List<String> titles(Activity main) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(main);
        // The null check in the loop condition makes a missing list give an empty title list
        // instead of throwing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txt_title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void startsOnRecommendColumnsWithDeviceUserAndSearch() throws Exception {
        MainActivity main = home();
        // The first visible row title on the starting tab must be the expected first column name.
        assertEquals("精选", titles(main).get(0));
        // The splash has already stored a push token. The activity info arrives later, so the test
        // waits for it.
        assertNotNull(mSplash.mAppCacheInfo.getXgToken());
        waitFor(() -> mSplash.mAppCacheInfo.getActivityInfo() != null);
        User[] user = new User[1];
        // observeForever needs no lifecycle owner, and the one-element array lets the lambda hand
        // the user out.
        mSplash.mUserRepo.getUser().observeForever(u -> user[0] = u);
        waitFor(() -> user[0] != null);
        assertNotNull(user[0].getToken());
        List<String> names = new ArrayList<>();
        SearchSongResultInfo[] found = new SearchSongResultInfo[1];
        // Calls the splash's search API directly with fixed arguments and checks the names of the
        // returned karaoke videos in order.
        mSplash.mSearchAPI.getSearchSongs2("01", "Y", 0, 20).subscribe(r -> found[0] = r);
        waitFor(() -> found[0] != null);
        found[0].getKaraokeVideoInfos().forEach(v -> names.add(v.getName()));
        assertEquals("[远方, 雨后, 月光海]", names.toString());
    }

    @Test
    public void tabsShowTheirColumnsAndLoadMore() throws Exception {
        MainActivity main = home();
        // Each pair holds a child index in the tab menu and a title that must appear in that tab's
        // list.
        String[][] tabs = {{"1", "KTV"}, {"2", "演唱会"}, {"3", "广场舞"}, {"4", "儿歌"}};
        ViewGroup menu = main.findViewById(R.id.tab_menu_group);
        for (String[] tab : tabs) {
            menu.getChildAt(Integer.parseInt(tab[0])).performClick();
            waitFor(() -> {
                // a column written late shows the recommend column again and can move the focus, and with it this list, down
                if (list(main) != null) list(main).scrollToPosition(0);
                // The adapter must hold at least two more items than there are visible titled
                // rows.
                return titles(main).contains(tab[1]) && list(main).getAdapter().getItemCount() >= titles(main).size() + 2;
            });
        }
    }

    @Test
    public void columnBoxesOpenTheirContent() throws Exception {
        MainActivity main = home();
        Map<Integer, String> targets = new HashMap<>();
        // Indexed by content type minus one. Each entry gives the activity class after the package
        // prefix and an extra its intent must carry. Type 10 is empty because it opens a dialog
        // instead.
        String[] screens = {"album.AlbumActivity vsId", "main.playlist.PlaylistActivity rankBg",
                "playback.NewListPreviewActivity listId", "concert.ConcertActivity concertId",
                "ktv.singer.SingerDetailActivity singerId", "h5.H5PageActivity url", "playback.PlaybackActivity mediaId",
                "ktv.search.SearchActivity contentId", "ktv.yidgq.YidgqActivity moduleId", "",
                "playback.NewListPreviewActivity videoType", "pictorial.PictorialActivity fileName"};
        RecyclerView list = list(main);
        // Each row is scrolled into view and given 100 ms to lay out, because findViewByPosition
        // returns only views that are attached.
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            settle(100);
            for (View box : boxes(list.getLayoutManager().findViewByPosition(row), new ArrayList<>())) {
                // The content type the box should open is read by reflection from the box's
                // mColumnBoxInfo field.
                Field field = box.getClass().getDeclaredField("mColumnBoxInfo");
                field.setAccessible(true);
                int type = ((ColumnBoxInfo) field.get(box)).getContentType();
                // The click goes to the first view in the box that has a click listener, found
                // depth-first.
                clickable(box).performClick();
                // For example, content type 7 reads screens[6] and splits it into
                // playback.PlaybackActivity and the extra mediaId. Type 10 splits an empty string,
                // which the code below never reads.
                String[] screen = screens[type - 1].split(" ");
                if (type == 10) {
                    waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MiniProgramQRCodeDialogFragment") != null);
                    ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MiniProgramQRCodeDialogFragment")).dismiss();
                    targets.put(type, "dialog");
                    continue;
                }
                Intent next = nextStarted();
                assertEquals("tv.telvador." + screen[0], next.getComponent().getClassName());
                assertTrue(screen[1], next.hasExtra(screen[1]));
                targets.put(type, screen[0]);
            }
        }
        // All twelve content types must have been met across the rows; the failure message lists
        // the types that were found.
        assertEquals(targets.toString(), 12, targets.size());
    }

    private static List<View> boxes(View view, List<View> found) {
        // A box is collected without searching inside it, so any boxes nested in a box are not
        // collected.
        if (view instanceof ColumnBoxView) found.add(view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) boxes(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    private static View clickable(View view) {
        // A view with its own listener is chosen before its children. The result is null when
        // nothing in the subtree has a listener.
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = clickable(((ViewGroup) view).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void signPostsPointsAndBannerShowsTheMonth() throws Exception {
        MainActivity main = home();
        View sign = main.findViewById(R.id.user_sign);
        // The sign button must become clickable before the click. It turning unclickable
        // afterwards marks the sign as done.
        waitFor(sign::isClickable);
        sign.performClick();
        waitFor(() -> !sign.isClickable());
        TextView date = main.findViewById(R.id.music_banner_date);
        // The banner date must be two digits, a dot and two digits.
        assertTrue(date.getText().toString(), date.getText().toString().matches("\\d\\d\\.\\d\\d"));
    }

    @Test
    public void backReturnsToTheTabThenExitDialogEndsTheApp() throws Exception {
        MainActivity main = home();
        // The list must hold focus first, so the first back press has a place to move focus from.
        waitFor(() -> list(main).hasFocus());
        press(main);
        assertTrue(main.findViewById(R.id.tab_menu_item_recommend).isFocused());
        // The second back press shows a dialog inside the fragment tagged recommend, and its
        // confirm button must finish the activity.
        press(main);
        View confirm = main.getSupportFragmentManager().findFragmentByTag("recommend").getView().findViewById(R.id.imb_confirm);
        confirm.performClick();
        waitFor(main::isFinishing);
    }

    private static void press(Activity activity) {
        // Both key down and key up are dispatched, as a real press sends. The 100 ms settle then
        // lets the handlers run.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(100);
    }
}
