package tv.telvador.upgrade;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import stubserver.StubServer;
import tv.telvador.AppTest;
import tv.telvador.R;
import tv.telvador.main.MainActivity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class UpgradeTest extends AppTest {

    @Test
    public void homeOffersUpgradeOnlyWhenServerVersionIsNewer() {
        MainActivity same = start(MainActivity.class, new Intent());
        settle(1500);
        assertNull(same.getSupportFragmentManager().findFragmentByTag("UpgradeFragment"));

        StubServer.setUpgradeVersion("1.1");
        MainActivity newer = start(MainActivity.class, new Intent());
        UpgradeDialogFragment[] dialog = new UpgradeDialogFragment[1];
        waitFor(() -> (dialog[0] = (UpgradeDialogFragment) newer.getSupportFragmentManager()
                .findFragmentByTag("UpgradeFragment")) != null && dialog[0].getView() != null
                && dialog[0].getView().findViewById(R.id.btn_upgrade).isEnabled());
        assertTrue(((TextView) dialog[0].getView().findViewById(R.id.txt_upgrade_info)).getText().toString().contains("1.1"));
    }
}
