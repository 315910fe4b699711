/*
 * Declares the Room access to the McUser table, where a row counts as the signed-in account only
 * while both loginKey and loginPsw are non-null.
 */
package tv.telvador.data.database.user;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

@Dao
public interface McUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMcUser(McUser mcUser);

    @Query("UPDATE McUser SET loginKey = :loginKey WHERE id = :mcId")
    void updateLoginKey(long mcId, String loginKey);

    /**
     * Nulls both login columns but keeps the row, so the reads below stop returning it without
     * deleting it.
     */
    @Query("UPDATE McUser SET loginKey = NULL,loginPsw = NULL WHERE id = :id")
    void clearUser(long id);

    @Query("UPDATE McUser SET loginKey = NULL,loginPsw = NULL WHERE loginPsw = :psw")
    void clearPsw(String psw);

    /**
     * LIMIT 1 means that if several rows qualify, only one of them is returned.
     */
    @Query("SELECT * FROM McUser WHERE loginKey IS NOT NULL AND loginPsw IS NOT NULL LIMIT 1")
    LiveData<McUser> getLiveMcUser();

    @Query("SELECT * FROM McUser WHERE loginKey IS NOT NULL AND loginPsw IS NOT NULL LIMIT 1")
    McUser getMcUser();
}
