/*
 * Implements McUserDao over a RoomDatabase. The constructor builds one insertion adapter and three
 * reusable update statements. Each write method borrows its statement, binds arguments by
 * position, runs it inside a transaction and returns the statement in a finally block. Both reads
 * run the same SELECT, map the nine columns of the first matching row into a McUser through its
 * constructor, and return null when no row has both loginKey and loginPsw set. getLiveMcUser wraps
 * this in a ComputableLiveData that watches the McUser table, so writes to that table make it
 * recompute.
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

public class McUserDao_Impl implements McUserDao {
  /**
   * The database that every statement, transaction and query here runs against; its invalidation
   * tracker drives getLiveMcUser.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE used by insertMcUser.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMcUser;

  /**
   * This field and the two below hold compiled UPDATE statements. acquire hands out the cached
   * instance and release must follow, so that the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoginKey;

  private final SharedSQLiteStatement __preparedStmtOfClearUser;

  private final SharedSQLiteStatement __preparedStmtOfClearPsw;

  public McUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMcUser = new EntityInsertionAdapter<McUser>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 9 below. Because of OR REPLACE, inserting
        // a McUser whose id already exists overwrites that whole row, including its null fields.
        return "INSERT OR REPLACE INTO `McUser`(`id`,`loginKey`,`userName`,`nickName`,`headPath`,`followingNum`,`followedNum`,`loginName`,`loginPsw`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, McUser value) {
        // id and the two follow counts are primitives and are always bound as longs. Each String
        // field binds SQL NULL when it is null, because the platform's bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getLoginKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginKey());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getHeadPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadPath());
        }
        stmt.bindLong(6, value.getFollowingNum());
        stmt.bindLong(7, value.getFollowedNum());
        if (value.getLoginName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLoginName());
        }
        if (value.getLoginPsw() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLoginPsw());
        }
      }
    };
    // Placeholders follow the query text: loginKey is ? 1 and the id is ? 2.
    this.__preparedStmtOfUpdateLoginKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE McUser SET loginKey = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE McUser SET loginKey = NULL,loginPsw = NULL WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPsw = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE McUser SET loginKey = NULL,loginPsw = NULL WHERE loginPsw = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMcUser(McUser mcUser) {
    // Without setTransactionSuccessful, endTransaction would roll the insert back, so the call
    // must stay between those two.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMcUser.insert(mcUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLoginKey(long mcId, String loginKey) {
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement returns to the cache even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoginKey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null loginKey is stored as SQL NULL, which removes this row from the results of
      // getMcUser and getLiveMcUser.
      if (loginKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, loginKey);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, mcId);
      // Changes no row if no McUser has this id; the returned row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLoginKey.release(_stmt);
    }
  }

  @Override
  public void clearUser(long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUser.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Only the two login columns are cleared; id, names and counts stay in the row.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUser.release(_stmt);
    }
  }

  @Override
  public void clearPsw(String psw) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPsw.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // With psw null the clause becomes loginPsw = NULL, which SQL never evaluates as true, so no
      // row changes.
      if (psw == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, psw);
      }
      // Clears every row whose loginPsw equals psw, not just one row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPsw.release(_stmt);
    }
  }

  @Override
  public LiveData<McUser> getLiveMcUser() {
    final String _sql = "SELECT * FROM McUser WHERE loginKey IS NOT NULL AND loginPsw IS NOT NULL LIMIT 1";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<McUser>() {
      // Created on the first compute call and kept in this field, so it is registered only once
      // per LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      protected McUser compute() {
        if (_observer == null) {
          // Any change to the McUser table calls invalidate, which marks the value stale and runs
          // compute again while the LiveData has active observers.
          _observer = new InvalidationTracker.Observer("McUser") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep this LiveData alive; the strong
          // reference in _observer ties the observer's lifetime to this object.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name rather than assumed from SELECT * order, and
          // getColumnIndexOrThrow throws if a column is missing.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLoginKey = _cursor.getColumnIndexOrThrow("loginKey");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfHeadPath = _cursor.getColumnIndexOrThrow("headPath");
          final int _cursorIndexOfFollowingNum = _cursor.getColumnIndexOrThrow("followingNum");
          final int _cursorIndexOfFollowedNum = _cursor.getColumnIndexOrThrow("followedNum");
          final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("loginName");
          final int _cursorIndexOfLoginPsw = _cursor.getColumnIndexOrThrow("loginPsw");
          final McUser _result;
          // LIMIT 1 gives at most one row; when there is none, observers receive null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLoginKey;
            _tmpLoginKey = _cursor.getString(_cursorIndexOfLoginKey);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpHeadPath;
            _tmpHeadPath = _cursor.getString(_cursorIndexOfHeadPath);
            final int _tmpFollowingNum;
            _tmpFollowingNum = _cursor.getInt(_cursorIndexOfFollowingNum);
            final int _tmpFollowedNum;
            _tmpFollowedNum = _cursor.getInt(_cursorIndexOfFollowedNum);
            final String _tmpLoginName;
            _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
            final String _tmpLoginPsw;
            _tmpLoginPsw = _cursor.getString(_cursorIndexOfLoginPsw);
            // Arguments go to the constructor in table column order; swapping two String arguments
            // would still compile but put values into the wrong fields.
            _result = new McUser(_tmpId,_tmpLoginKey,_tmpUserName,_tmpNickName,_tmpHeadPath,_tmpFollowingNum,_tmpFollowedNum,_tmpLoginName,_tmpLoginPsw);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each computation, but _statement is kept for later
          // recomputes and is released only in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to RoomSQLiteQuery's pool once this wrapper is garbage
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public McUser getMcUser() {
    final String _sql = "SELECT * FROM McUser WHERE loginKey IS NOT NULL AND loginPsw IS NOT NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread with no transaction and no observer, so the result is a one-time
    // snapshot.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoginKey = _cursor.getColumnIndexOrThrow("loginKey");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfHeadPath = _cursor.getColumnIndexOrThrow("headPath");
      final int _cursorIndexOfFollowingNum = _cursor.getColumnIndexOrThrow("followingNum");
      final int _cursorIndexOfFollowedNum = _cursor.getColumnIndexOrThrow("followedNum");
      final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("loginName");
      final int _cursorIndexOfLoginPsw = _cursor.getColumnIndexOrThrow("loginPsw");
      final McUser _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLoginKey;
        _tmpLoginKey = _cursor.getString(_cursorIndexOfLoginKey);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpHeadPath;
        _tmpHeadPath = _cursor.getString(_cursorIndexOfHeadPath);
        final int _tmpFollowingNum;
        _tmpFollowingNum = _cursor.getInt(_cursorIndexOfFollowingNum);
        final int _tmpFollowedNum;
        _tmpFollowedNum = _cursor.getInt(_cursorIndexOfFollowedNum);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        final String _tmpLoginPsw;
        _tmpLoginPsw = _cursor.getString(_cursorIndexOfLoginPsw);
        _result = new McUser(_tmpId,_tmpLoginKey,_tmpUserName,_tmpNickName,_tmpHeadPath,_tmpFollowingNum,_tmpFollowedNum,_tmpLoginName,_tmpLoginPsw);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, unlike in the live version, because this query object is not
      // needed again.
      _statement.release();
    }
  }
}
