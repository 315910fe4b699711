/*
 * Checks the home screen's upgrade offer against the stub server. No dialog tagged UpgradeFragment
 * may appear before setUpgradeVersion("1.1"). After it, the dialog must show 1.1, focus its button
 * and, on a centre key press, launch a view intent for a non-empty downloaded APK.
 */
package tv.telvador.upgrade;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubserver.StubServer;
import tv.telvador.AppTest;
import tv.telvador.R;
import tv.telvador.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpgradeTest extends AppTest {

    @Test
    public void homeOffersUpgradeOnlyWhenServerVersionIsNewer() {
        MainActivity same = start(MainActivity.class, new Intent());
        // An absent fragment can't be waited for, so a fixed pause lets the check run first;
        // asserting at once would pass even if the dialog appeared later.
        settle(1500);
        assertNull(same.getSupportFragmentManager().findFragmentByTag("UpgradeFragment"));

        StubServer.setUpgradeVersion("1.1");
        MainActivity newer = start(MainActivity.class, new Intent());
        UpgradeDialogFragment[] dialog = new UpgradeDialogFragment[1];
        // The one-element array lets the lambda hand back the fragment it found. The wait holds
        // until the view exists and the button is enabled, so the lookups below see a built
        // dialog.
        waitFor(() -> (dialog[0] = (UpgradeDialogFragment) newer.getSupportFragmentManager()
                .findFragmentByTag("UpgradeFragment")) != null && dialog[0].getView() != null
                && dialog[0].getView().findViewById(R.id.btn_upgrade).isEnabled());
        assertTrue(((TextView) dialog[0].getView().findViewById(R.id.txt_upgrade_info)).getText().toString().contains("1.1"));

        // OK on the focused 立即升级 downloads the package and hands it to the installer
        Button button = dialog[0].getView().findViewById(R.id.btn_upgrade);
        assertTrue(button.isFocused());
        assertEquals("立即升级", button.getText().toString());
        // The key goes to the dialog's window rather than the activity's, since the focused button
        // lives there.
        press(dialog[0].getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        assertEquals("upgrade_1.1.apk", apk.getName());
        assertTrue(apk.length() > 0);
    }
}
