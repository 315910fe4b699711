/*
 * Declares the operations on FavoriteRes rows, whose id matches a MediaRes id: adding one,
 * observing one, listing the matching MediaRes, and deleting by id.
 */
package tv.telvador.data.database.media;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface FavoriteResDao {
    /**
     * No conflict strategy is set, so Room's default ABORT applies and a conflicting insert
     * throws.
     */
    @Insert
    void insert(FavoriteRes res);

    /**
     * Only MediaRes rows with a matching FavoriteRes row appear, smallest ts first.
     */
    @Query("SELECT * FROM MediaRes INNER JOIN FavoriteRes ON MediaRes.id=FavoriteRes.id ORDER BY ts ASC")
    LiveData<List<MediaRes>> getFavoriteResList();

    @Query("SELECT * FROM FavoriteRes WHERE id=:id")
    LiveData<FavoriteRes> getFavoriteRes(String id);

    @Query("DELETE FROM FavoriteRes WHERE id=:id")
    void delete(String id);
}
