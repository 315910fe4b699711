/*
 * Stores and reads per-user point records in the UserPoint table of a Room database. Writes go
 * through two statements built once in the constructor: an insert adapter that replaces a clashing
 * row, and a shared update statement that is acquired and released on each call. Reads match the
 * user id with LIKE. One read returns LiveData that re-queries whenever the table changes; the
 * other returns the level synchronously on the caller's thread. Both writes and the LiveData read
 * run inside a transaction that is begun and ended on the same database.
 */
package tv.telvador.data.database.user;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.Set;

@SuppressWarnings("unchecked")
public class UserPointDao_Impl implements UserPointDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker used by every
   * statement here.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert: its query text is built once, and its bind callback fills the nine
   * placeholders from a UserPoint.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserPoint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUser;

  public UserPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPoint = new EntityInsertionAdapter<UserPoint>(__db) {
      @Override
      public String createQuery() {
        // If the new row clashes with an existing row on a primary or unique key, SQLite deletes
        // that row and writes this one instead of failing the insert.
        return "INSERT OR REPLACE INTO `UserPoint`(`userId`,`points`,`level`,`inviteCode`,`allUserNum`,`needUserNum`,`codeUsed`,`sign`,`videoPlay`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPoint value) {
        // Placeholder positions follow the column list above, from 1 for userId to 9 for
        // videoPlay. The two string fields are checked for null and bound with bindNull; the int
        // fields go straight to bindLong.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindLong(2, value.getPoints());
        stmt.bindLong(3, value.getLevel());
        if (value.getInviteCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInviteCode());
        }
        stmt.bindLong(5, value.getAllUserNum());
        stmt.bindLong(6, value.getNeedUserNum());
        stmt.bindLong(7, value.getCodeUsed());
        stmt.bindLong(8, value.getSign());
        stmt.bindLong(9, value.getVideoPlay());
      }
    };
    // One compiled statement shared across calls; acquire hands it out and release returns it, so
    // each acquire must be paired with a release.
    this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // userId is the ninth placeholder because the WHERE clause comes after the eight SET
        // values. LIKE compares as a pattern, so % or _ in an id act as wildcards, and ASCII
        // letters match regardless of case.
        final String _query = "UPDATE UserPoint SET points = ?,level = ?,inviteCode = ?,allUserNum = ?,needUserNum = ?,codeUsed = ?,sign = ?,videoPlay = ? WHERE userId LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insertUserPoint(final UserPoint user) {
    // The insert commits only if setTransactionSuccessful runs; if insert throws, endTransaction
    // rolls back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPoint.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(String userId, final int points, final int level, String inviteCode,
      final int allUserNum, final int needUserNum, final int codeUsed, final int sign,
      final int videoPlay) {
    // Acquired before the transaction and released in the finally block after it ends, so the
    // statement goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUser.acquire();
    __db.beginTransaction();
    try {
      // Arguments are bound in SET order at positions 1 to 8, then the id at 9, matching the query
      // text; a call with points 120 and level 3 binds 120 at 1 and 3 at 2.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, points);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, level);
      _argIndex = 3;
      if (inviteCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inviteCode);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, allUserNum);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, needUserNum);
      _argIndex = 6;
      _stmt.bindLong(_argIndex, codeUsed);
      _argIndex = 7;
      _stmt.bindLong(_argIndex, sign);
      _argIndex = 8;
      _stmt.bindLong(_argIndex, videoPlay);
      _argIndex = 9;
      // A null id binds NULL, and LIKE against NULL is never true, so no row is updated.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      // The affected-row count is discarded, so finding no matching row is not treated as an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUser.release(_stmt);
    }
  }

  @Override
  public LiveData<UserPoint> getLiveUserPoint(String uid) {
    final String _sql = "SELECT * FROM UserPoint WHERE userId LIKE ?";
    // A pooled query with one argument slot, bound once here; it stays bound for the life of the
    // returned LiveData and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active,
    // and again after each invalidate.
    return new ComputableLiveData<UserPoint>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserPoint compute() {
        // The observer is created and registered on the first compute only. Because it is added as
        // a weak observer, this field is what keeps it alive for as long as the LiveData lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("UserPoint") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to the UserPoint table marks the value stale and triggers a fresh
              // compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        __db.beginTransaction();
        try {
          UserPoint _result;
          final Cursor _cursor = __db.query(_statement);
          try {
            // Columns are looked up by name because SELECT * gives no fixed order; a missing
            // column throws.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfPoints = _cursor.getColumnIndexOrThrow("points");
            final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
            final int _cursorIndexOfInviteCode = _cursor.getColumnIndexOrThrow("inviteCode");
            final int _cursorIndexOfAllUserNum = _cursor.getColumnIndexOrThrow("allUserNum");
            final int _cursorIndexOfNeedUserNum = _cursor.getColumnIndexOrThrow("needUserNum");
            final int _cursorIndexOfCodeUsed = _cursor.getColumnIndexOrThrow("codeUsed");
            final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
            final int _cursorIndexOfVideoPlay = _cursor.getColumnIndexOrThrow("videoPlay");
            // Only the first matching row is used. A LIKE pattern can match several rows, and the
            // query does not fix which one comes first.
            if(_cursor.moveToFirst()) {
              _result = new UserPoint();
              final String _tmpUserId;
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              _result.setUserId(_tmpUserId);
              final int _tmpPoints;
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
              _result.setPoints(_tmpPoints);
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              _result.setLevel(_tmpLevel);
              final String _tmpInviteCode;
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
              _result.setInviteCode(_tmpInviteCode);
              final int _tmpAllUserNum;
              _tmpAllUserNum = _cursor.getInt(_cursorIndexOfAllUserNum);
              _result.setAllUserNum(_tmpAllUserNum);
              final int _tmpNeedUserNum;
              _tmpNeedUserNum = _cursor.getInt(_cursorIndexOfNeedUserNum);
              _result.setNeedUserNum(_tmpNeedUserNum);
              final int _tmpCodeUsed;
              _tmpCodeUsed = _cursor.getInt(_cursorIndexOfCodeUsed);
              _result.setCodeUsed(_tmpCodeUsed);
              final int _tmpSign;
              _tmpSign = _cursor.getInt(_cursorIndexOfSign);
              _result.setSign(_tmpSign);
              final int _tmpVideoPlay;
              _tmpVideoPlay = _cursor.getInt(_cursorIndexOfVideoPlay);
              _result.setVideoPlay(_tmpVideoPlay);
            } else {
              // When no row matches, the result is null, and that null is what observers receive.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int getPointLevel(String userId) {
    final String _sql = "SELECT level FROM UserPoint WHERE userId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Runs synchronously on the caller's thread, without a transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is level, the only selected column.
        _result = _cursor.getInt(0);
      } else {
        // No match returns 0, which callers cannot tell apart from a stored level of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after its cursor is closed.
      _statement.release();
    }
  }
}
