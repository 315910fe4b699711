/*
 * Declares the page visit log operations: append one visit, read every row synchronously, and
 * delete every row.
 */
package tv.telvador.data.database.stats;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface PageVisitDao {
    /**
     * Default ABORT strategy; a visit whose id is 0 gets a fresh key, so repeated visits never
     * clash.
     */
    @Insert
    void insertPageVisit(PageVisit visit);

    @Query("SELECT * FROM PageVisit")
    List<PageVisit> getAllPageVisit();

    @Query("DELETE FROM PageVisit")
    void clearPageVisit();
}
