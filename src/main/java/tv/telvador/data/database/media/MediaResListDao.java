/*
 * Inserts link rows under the default ABORT strategy; repeating a pair still succeeds because each
 * row gets a new id.
 */
package tv.telvador.data.database.media;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

@Dao
public interface MediaResListDao {
    @Insert
    void insert(MediaResList list);
}
