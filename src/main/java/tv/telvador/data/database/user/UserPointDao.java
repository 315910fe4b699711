/*
 * Declares Room access to UserPoint rows: an insert that replaces, an overwrite of every non-key
 * column, and reads of one user's row or level. Every userId match uses LIKE instead of equality.
 */
package tv.telvador.data.database.user;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

@Dao
public interface UserPointDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserPoint(UserPoint userPoint);

    /**
     * Under LIKE, '%' and '_' in userId act as wildcards and ASCII letters compare
     * case-insensitively, so one call can overwrite several rows.
     */
    @Query("UPDATE UserPoint SET points = :points,level = :level,inviteCode = :inviteCode,allUserNum = :allUserNum,needUserNum = :needUserNum,codeUsed = :codeUsed,sign = :sign,videoPlay = :videoPlay WHERE userId LIKE :userId")
    void updateUser(String userId, int points, int level, String inviteCode, int allUserNum, int needUserNum, int codeUsed, int sign, int videoPlay);

    @Query("SELECT * FROM UserPoint WHERE userId LIKE :userId")
    @Transaction
    LiveData<UserPoint> getLiveUserPoint(String userId);

    @Query("SELECT level FROM UserPoint WHERE userId LIKE :userId")
    int getPointLevel(String userId);
}
