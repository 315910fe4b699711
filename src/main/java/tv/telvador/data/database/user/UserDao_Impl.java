/*
 * Implements UserDao over a RoomDatabase. The constructor builds an insertion adapter and two
 * reusable update statements. Each write borrows its statement, binds arguments in the order of
 * the SQL text, runs it inside a transaction and releases the statement in finally. The three
 * reads share the same WHERE, ORDER BY type DESC and LIMIT 1 clauses and return null when no row
 * has a token. getLiveUser also runs its read inside a transaction and reruns it whenever the User
 * table changes. Unlike McUser, a User is built with its no-argument constructor and filled
 * through setters.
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

public class UserDao_Impl implements UserDao {
  /**
   * The database that every statement, transaction and query here runs against; its invalidation
   * tracker drives getLiveUser.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE used by insertUser.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  /**
   * This field and the next hold compiled UPDATE statements; each acquire must be matched by a
   * release, so that the cached instance can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes bind indexes 1 to 8. A User whose id already exists replaces that
        // whole row, so fields left null in the new object are stored as NULL.
        return "INSERT OR REPLACE INTO `User`(`id`,`fakeId`,`vipLevel`,`vipExpirationDate`,`type`,`token`,`headPath`,`nickName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id is a String key and binds NULL when it is null; vipLevel and type are ints bound as
        // longs.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFakeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFakeId());
        }
        stmt.bindLong(3, value.getVipLevel());
        if (value.getVipExpirationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVipExpirationDate());
        }
        stmt.bindLong(5, value.getType());
        // A null token is stored as SQL NULL, so this row will not be chosen as the active user.
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        if (value.getHeadPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeadPath());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickName());
        }
      }
    };
    this.__preparedStmtOfClearToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE User SET token = NULL WHERE token = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run vipLevel, vipExpirationDate, headPath, nickName, id. This differs from
        // the method's parameter order, in which nickName comes before headPath.
        final String _query = "UPDATE User SET vipLevel = ?,vipExpirationDate = ?,headPath = ?,nickName = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(User user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearToken(String token) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearToken.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // With token null the clause becomes token = NULL, which is never true in SQL, so no row
      // changes.
      if (token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, token);
      }
      // Every row holding this token is cleared, so duplicate tokens are cleared together.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearToken.release(_stmt);
    }
  }

  @Override
  public void updateUser(String id, int vipLevel, String vipExpirationDate, String nickName,
      String headPath) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUser.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binds follow the SQL text, not the parameter list: updateUser("u1", 2, "x", "nick", "h")
      // binds 2, "x", "h", "nick", "u1" to placeholders 1 to 5.
      _stmt.bindLong(_argIndex, vipLevel);
      _argIndex = 2;
      if (vipExpirationDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, vipExpirationDate);
      }
      _argIndex = 3;
      if (headPath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, headPath);
      }
      _argIndex = 4;
      if (nickName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, nickName);
      }
      _argIndex = 5;
      // A null id binds NULL, and id = NULL matches no row, so nothing is updated.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // type, token and fakeId are left unchanged; if no row has this id, nothing happens.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUser.release(_stmt);
    }
  }

  @Override
  public LiveData<User> getLiveUser() {
    final String _sql = "SELECT * FROM User WHERE token IS NOT NULL ORDER BY type DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<User>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected User compute() {
        // Created once, on the first compute call, and kept so that recomputes do not register it
        // again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("User") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep this LiveData alive; the _observer
          // field holds it for as long as this object lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // getLiveUser is annotated @Transaction, so the read runs inside a transaction.
        // setTransactionSuccessful is reached only when mapping completes, and endTransaction in
        // the outer finally always ends the transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfFakeId = _cursor.getColumnIndexOrThrow("fakeId");
            final int _cursorIndexOfVipLevel = _cursor.getColumnIndexOrThrow("vipLevel");
            final int _cursorIndexOfVipExpirationDate = _cursor.getColumnIndexOrThrow("vipExpirationDate");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            final int _cursorIndexOfHeadPath = _cursor.getColumnIndexOrThrow("headPath");
            final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
            final User _result;
            // With no row that has a token, null is delivered; otherwise each column is copied
            // through its setter.
            if(_cursor.moveToFirst()) {
              _result = new User();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _result.setId(_tmpId);
              final String _tmpFakeId;
              _tmpFakeId = _cursor.getString(_cursorIndexOfFakeId);
              _result.setFakeId(_tmpFakeId);
              final int _tmpVipLevel;
              _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
              _result.setVipLevel(_tmpVipLevel);
              final String _tmpVipExpirationDate;
              _tmpVipExpirationDate = _cursor.getString(_cursorIndexOfVipExpirationDate);
              _result.setVipExpirationDate(_tmpVipExpirationDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _result.setType(_tmpType);
              final String _tmpToken;
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
              _result.setToken(_tmpToken);
              final String _tmpHeadPath;
              _tmpHeadPath = _cursor.getString(_cursorIndexOfHeadPath);
              _result.setHeadPath(_tmpHeadPath);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              _result.setNickName(_tmpNickName);
            } else {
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
        // Returns the query object to the pool once this wrapper is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public User getUser() {
    final String _sql = "SELECT * FROM User WHERE token IS NOT NULL ORDER BY type DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread without a transaction; this is a one-time read with no change
    // tracking.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFakeId = _cursor.getColumnIndexOrThrow("fakeId");
      final int _cursorIndexOfVipLevel = _cursor.getColumnIndexOrThrow("vipLevel");
      final int _cursorIndexOfVipExpirationDate = _cursor.getColumnIndexOrThrow("vipExpirationDate");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfHeadPath = _cursor.getColumnIndexOrThrow("headPath");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFakeId;
        _tmpFakeId = _cursor.getString(_cursorIndexOfFakeId);
        _result.setFakeId(_tmpFakeId);
        final int _tmpVipLevel;
        _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        _result.setVipLevel(_tmpVipLevel);
        final String _tmpVipExpirationDate;
        _tmpVipExpirationDate = _cursor.getString(_cursorIndexOfVipExpirationDate);
        _result.setVipExpirationDate(_tmpVipExpirationDate);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpHeadPath;
        _tmpHeadPath = _cursor.getString(_cursorIndexOfHeadPath);
        _result.setHeadPath(_tmpHeadPath);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _result.setNickName(_tmpNickName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released immediately, because this query object is used only once.
      _statement.release();
    }
  }

  @Override
  public String getUserId() {
    // Only id is selected, so its value is read from cursor column 0.
    final String _sql = "SELECT id FROM User WHERE token IS NOT NULL ORDER BY type DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // The result is null both when no row has a token and when that row's id is NULL; callers
        // cannot tell the two apart.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
