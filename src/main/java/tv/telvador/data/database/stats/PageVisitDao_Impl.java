/*
 * Implements PageVisitDao over the RoomDatabase passed in, holding two reusable statements: an
 * insertion adapter for appending visits and a shared DELETE statement for clearing the table.
 * Both writes run inside a transaction that commits only when the statement completes without
 * throwing. Reading runs a fresh query over the whole table, builds a new list of PageVisit
 * objects from the cursor, and closes the cursor and releases the query afterwards.
 */
package tv.telvador.data.database.stats;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class PageVisitDao_Impl implements PageVisitDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfPageVisit;

    private final SharedSQLiteStatement __preparedStmtOfClearPageVisit;

    public PageVisitDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPageVisit = new EntityInsertionAdapter<PageVisit>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign a new key; a
                // PageVisit from the constructor has id 0 and gets, for example, 5 when 4 is the
                // largest used so far. A non-zero id is inserted as given, and if it is taken OR
                // ABORT makes the insert throw.
                return "INSERT OR ABORT INTO `PageVisit`(`id`,`contentId`,`type`,`stayTime`,`visitTime`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PageVisit value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.getContentId());
                // type may be null and is then bound as NULL; the long fields are primitives, so
                // they are always bound as numbers.
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                stmt.bindLong(4, value.getStayTime());
                stmt.bindLong(5, value.getVisitTime());
            }
        };
        // Compiled once and handed out per call; acquire and release must pair up so the statement
        // can be reused.
        this.__preparedStmtOfClearPageVisit = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM PageVisit";
            }
        };
    }

    @Override
    public void insertPageVisit(PageVisit visit) {
        this.__db.beginTransaction();
        try {
            __insertionAdapterOfPageVisit.insert(visit);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearPageVisit() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPageVisit.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release happens after the transaction ends, even on failure, so the next clear can
            // acquire the statement again.
            __preparedStmtOfClearPageVisit.release(_stmt);
        }
    }

    @Override
    public List<PageVisit> getAllPageVisit() {
        final String _sql = "SELECT * FROM PageVisit";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfStayTime = _cursor.getColumnIndexOrThrow("stayTime");
            final int _cursorIndexOfVisitTime = _cursor.getColumnIndexOrThrow("visitTime");
            // Sized to the row count up front; an empty table gives an empty list, never null.
            final List<PageVisit> _result = new ArrayList<PageVisit>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PageVisit _item;
                final long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                final String _tmpType;
                // A NULL type column comes back as null from getString.
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final long _tmpVisitTime;
                _tmpVisitTime = _cursor.getLong(_cursorIndexOfVisitTime);
                // The constructor takes only three of the five columns, so id and stayTime are
                // filled in afterwards.
                _item = new PageVisit(_tmpContentId,_tmpType,_tmpVisitTime);
                // The direct field write works because id is package-private and this class shares
                // PageVisit's package.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                final long _tmpStayTime;
                _tmpStayTime = _cursor.getLong(_cursorIndexOfStayTime);
                _item.setStayTime(_tmpStayTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
