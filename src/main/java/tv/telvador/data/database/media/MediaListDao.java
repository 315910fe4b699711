/*
 * Declares the single write for MediaList rows; with REPLACE, inserting a list whose key already
 * exists overwrites that row instead of failing.
 */
package tv.telvador.data.database.media;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

@Dao
public interface MediaListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MediaList list);
}
