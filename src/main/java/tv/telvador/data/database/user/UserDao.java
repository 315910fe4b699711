/*
 * Declares Room access to the User table, where the active user is the row that has a non-null
 * token and the highest type. The queries insert with replace, read that row whole, live or
 * directly, or read only its id, clear a token by value and overwrite four profile columns by id.
 */
package tv.telvador.data.database.user;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(User user);

    /**
     * With rows of type 0 and type 1 that both have tokens, the type 1 row wins. SQL leaves the
     * choice among rows with the same type unspecified.
     */
    @Query("SELECT * FROM User WHERE token IS NOT NULL ORDER BY type DESC LIMIT 1")
    @Transaction
    LiveData<User> getLiveUser();

    @Query("SELECT * FROM User WHERE token IS NOT NULL ORDER BY type DESC LIMIT 1")
    User getUser();

    @Query("SELECT id FROM User WHERE token IS NOT NULL ORDER BY type DESC LIMIT 1")
    String getUserId();

    /**
     * The row is kept with a NULL token, so the active-user queries fall back to the next row that
     * still has a token.
     */
    @Query("UPDATE User SET token = NULL WHERE token = :token")
    void clearToken(String token);

    @Query("UPDATE User SET vipLevel = :vipLevel,vipExpirationDate = :vipExpirationDate,headPath = :headPath,nickName = :nickName WHERE id = :id")
    void updateUser(String id, int vipLevel, String vipExpirationDate, String nickName, String headPath);
}
