/*
 * Declares the Room database that holds five entity classes as tables in schema version 4, and
 * hands out one DAO per table through abstract getters that Room implements, such as
 * ApiResDao_Impl for ApiResDao.
 */
package tv.telvador.data.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import tv.telvador.data.database.api.ApiRes;
import tv.telvador.data.database.api.ApiResDao;
import tv.telvador.data.database.stats.PageVisit;
import tv.telvador.data.database.stats.PageVisitDao;
import tv.telvador.data.database.user.McUser;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.database.user.User;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.database.user.UserPoint;
import tv.telvador.data.database.user.UserPointDao;

@Database(
    entities = {User.class, McUser.class, PageVisit.class, ApiRes.class, UserPoint.class},
    version = 4
)
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao getUserDao();
    public abstract McUserDao getMcUserDao();
    public abstract PageVisitDao getPageVisitDao();
    public abstract ApiResDao getApiResDao();
    public abstract UserPointDao getUserPointDao();
}
