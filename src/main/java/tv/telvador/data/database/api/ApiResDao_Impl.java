/*
 * Implements ApiResDao over the RoomDatabase passed in. Writes go through one reusable insertion
 * adapter inside a transaction. Both lookups bind the id into a pooled RoomSQLiteQuery, read at
 * most the first matching row and map it to an ApiRes. The live lookup wraps that query in a
 * ComputableLiveData that re-queries whenever the invalidation tracker reports a change to the
 * ApiRes table, so later inserts reach anyone observing the returned LiveData.
 */
package tv.telvador.data.database.api;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.Set;

public class ApiResDao_Impl implements ApiResDao {
    private final RoomDatabase __db;

    /**
     * Built once and reused for every insert; it compiles the INSERT OR REPLACE statement and
     * binds each ApiRes into it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfApiRes;

    public ApiResDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfApiRes = new EntityInsertionAdapter<ApiRes>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ApiRes`(`id`,`content`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ApiRes value) {
                // Columns bind by position in createQuery's order, id at 1 and content at 2; null
                // fields are bound as SQL NULL because bindString rejects a null value.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent());
                }
            }
        };
    }

    @Override
    public void insert(ApiRes res) {
        // Without setTransactionSuccessful, endTransaction rolls the write back, so an exception
        // from the adapter leaves the table unchanged.
        this.__db.beginTransaction();
        try {
            __insertionAdapterOfApiRes.insert(res);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<ApiRes> getLiveApiRes(String id) {
        final String _sql = "SELECT * FROM ApiRes WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and because id = NULL is never true in SQL the lookup then finds
        // no row and yields null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // ComputableLiveData runs compute off the main thread while the LiveData is active, and
        // runs it again after each invalidate.
        return new ComputableLiveData<ApiRes>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected ApiRes compute() {
                // The observer is created on the first compute only; it is registered weakly, so
                // this field is what keeps it reachable for as long as this object lives.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("ApiRes") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any write to the ApiRes table, not only to this id, causes a fresh
                            // query.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
                    final ApiRes _result;
                    // Only the first row is read; no row gives null, which the LiveData then
                    // delivers as its value.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _result = new ApiRes(_tmpId,_tmpContent);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Every recompute reuses the same statement, so it can only go back to the pool
                // once this object is garbage collected.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public ApiRes getApiRes(String id) {
        final String _sql = "SELECT * FROM ApiRes WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Runs synchronously on the caller's thread.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
            final ApiRes _result;
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _result = new ApiRes(_tmpId,_tmpContent);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, returning the query to RoomSQLiteQuery's pool
            // for reuse.
            _statement.release();
        }
    }
}
