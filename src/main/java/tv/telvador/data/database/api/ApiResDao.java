/*
 * Declares the write and the two lookups for ApiRes rows, which are found by a String id;
 * ApiResDao_Impl carries them out.
 */
package tv.telvador.data.database.api;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

@Dao
public interface ApiResDao {
    /**
     * REPLACE turns insert into an upsert: a row that clashes on a key is removed and the new one
     * written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ApiRes res);

    /**
     * The LiveData form re-runs whenever the ApiRes table changes, while the plain form below runs
     * once on the calling thread.
     */
    @Query("SELECT * FROM ApiRes WHERE id = :id")
    LiveData<ApiRes> getLiveApiRes(String id);

    @Query("SELECT * FROM ApiRes WHERE id = :id")
    ApiRes getApiRes(String id);
}
