/*
 * Writes and reads a user, an McUser and a cached API response through the Room DAOs in one
 * database. It checks that an update keeps fields it does not pass, that a second row with the
 * same key replaces the first, and that a missing key reads as null.
 */
package tv.telvador.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.arch.persistence.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.api.ApiRes;
import tv.telvador.data.database.user.McUser;
import tv.telvador.data.database.user.User;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    @Test
    public void daosStoreAndReadUserMcUserAndApiRes() {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "mctv.db")
                .allowMainThreadQueries().build();
        User user = new User();
        user.setId("u1");
        user.setVipLevel(2);
        user.setToken("t");
        db.getUserDao().insertUser(user);
        // The token is not an argument of updateUser, so it keeps the "t" set before the insert.
        db.getUserDao().updateUser("u1", 3, "2027-01-01", "nick", "head");
        User stored = db.getUserDao().getUser();
        assertEquals(3, stored.getVipLevel());
        assertEquals("nick", stored.getNickName());
        assertEquals("t", stored.getToken());

        db.getMcUserDao().insertMcUser(new McUser(7, "key", "name", "nick", "head", 1, 2, "login", "psw"));
        db.getMcUserDao().updateLoginKey(7, "key2");
        assertEquals("key2", db.getMcUserDao().getMcUser().getLoginKey());

        db.getApiResDao().insert(new ApiRes("main_column_1", "{}"));
        // A second insert under the same key "main_column_1" replaces the first content.
        db.getApiResDao().insert(new ApiRes("main_column_1", "{\"a\":1}"));
        assertEquals("{\"a\":1}", db.getApiResDao().getApiRes("main_column_1").getContent());
        assertNull(db.getApiResDao().getApiRes("main_column_2"));
        db.close();
    }
}
