/*
 * Declares the single write for MediaRes rows; with REPLACE, inserting a resource whose key
 * already exists overwrites that row instead of failing.
 */
package tv.telvador.data.database.media;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

@Dao
public interface MediaResDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MediaRes res);
}
