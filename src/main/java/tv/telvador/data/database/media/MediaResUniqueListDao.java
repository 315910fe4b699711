/*
 * Adds unique list links and observes the MediaRes rows belonging to one list.
 */
package tv.telvador.data.database.media;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface MediaResUniqueListDao {
    /**
     * Inserting a pair that already exists breaks the composite primary key and, under the default
     * ABORT strategy, throws.
     */
    @Insert
    void insert(MediaResUniqueList list);

    /**
     * With no ORDER BY, rows come back in whatever order SQLite produces.
     */
    @Query("SELECT * FROM MediaRes INNER JOIN MediaResUniqueList ON MediaRes.id=MediaResUniqueList.resId WHERE MediaResUniqueList.listId=:listId")
    LiveData<List<MediaRes>> getList(int listId);
}
