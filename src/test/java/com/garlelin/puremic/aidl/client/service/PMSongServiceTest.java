/*
 * Binds PMSongService in Robolectric and checks two paths through its binder. getSignature must
 * sign with the private key given to OriginalController, and addRecFile and uploadRecSong must
 * reach the controller's listener. The controller is created, initialised and given its listener
 * before the service is bound, because the recordings are expected to arrive at that listener.
 */
package com.garlelin.puremic.aidl.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import com.garlelin.puremic.IPmSongService;
import com.garlelin.puremic.aidl.client.control.Original.OriginalController;
import com.garlelin.puremic.aidl.client.entity.RecInfo;
import com.garlelin.puremic.aidl.client.entity.SongInfo;
import com.garlelin.puremic.aidl.client.listener.IOriginalControllerListener;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PMSongServiceTest {
    @Test
    public void binderSignsAndHandsRecordingsToTheListener() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        List<RecInfo> saved = new ArrayList<>();
        List<RecInfo> uploaded = new ArrayList<>();
        // The key is the PKCS#8 encoding of a fresh RSA private key as Base64 text; only its
        // public half can verify what the service returns.
        OriginalController controller = OriginalController.createInstance(RuntimeEnvironment.getApplication(),
                Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.DEFAULT));
        controller.init();
        controller.setOriginalControllerListener(new IOriginalControllerListener() {
            public String getUrlBySongId(String songId) { return null; }
            public boolean topSong(int position) { return false; }
            public boolean deleteOrderSong(int position) { return false; }
            public boolean openSongDialog(int position) { return false; }
            // saveRec and uploadRec return List.add's result, which is always true, so both report
            // success and keep the RecInfo for the checks.
            public boolean saveRec(RecInfo recInfo) { return saved.add(recInfo); }
            public boolean uploadRec(RecInfo recInfo) { return uploaded.add(recInfo); }
            public int getOrderSongCount() { return 0; }
            public SongInfo getOrderSongInfo(int position) { return null; }
            public SongInfo getOrderSongDetailInfo(int position) { return null; }
            public void setPlayingSongInfo(SongInfo songInfo) { }
        });

        // asInterface wraps the binder that onBind returns in the IPmSongService interface.
        IPmSongService service = IPmSongService.SongServiceStub.asInterface(
                Robolectric.setupService(PMSongService.class).onBind(new Intent()));
        Signature verify = Signature.getInstance("SHA1WithRSA");
        verify.initVerify(keys.getPublic());
        // The service must sign the decimal text of the number with SHA1 and RSA; here that is
        // 1234 as the four bytes of "1234".
        verify.update("1234".getBytes());
        assertTrue(verify.verify(Base64.decode(service.getSignature(1234), Base64.DEFAULT)));

        // addRecFile's songId, score and path must reach saveRec's RecInfo unchanged, and
        // uploadRecSong must hand its path on to uploadRec.
        assertTrue(service.addRecFile(1, "s1", 88, "/rec/s1.wav", "Song"));
        service.uploadRecSong("s1", "/rec/s1.wav");
        assertEquals("s1 88 /rec/s1.wav", saved.get(0).songId + " " + saved.get(0).score + " " + saved.get(0).filePath);
        assertEquals("/rec/s1.wav", uploaded.get(0).filePath);
        controller.deinit();
    }
}
