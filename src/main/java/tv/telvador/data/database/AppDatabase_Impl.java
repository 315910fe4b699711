/*
 * Room's database implementation for five tables (User, McUser, PageVisit, ApiRes, UserPoint) at
 * schema version 4. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates the tables, and it gets the helper from the configured factory.
 * createInvalidationTracker names the tables watched for changes, and clearAllTables empties them
 * all in one transaction. Each DAO getter builds its implementation against this database on its
 * first call and returns that same instance afterwards.
 */
package tv.telvador.data.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Callback;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.RoomOpenHelper.Delegate;
import android.arch.persistence.room.util.TableInfo;
import android.arch.persistence.room.util.TableInfo.Column;
import android.arch.persistence.room.util.TableInfo.ForeignKey;
import android.arch.persistence.room.util.TableInfo.Index;
import java.lang.IllegalStateException;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.HashSet;
import tv.telvador.data.database.api.ApiResDao;
import tv.telvador.data.database.api.ApiResDao_Impl;
import tv.telvador.data.database.stats.PageVisitDao;
import tv.telvador.data.database.stats.PageVisitDao_Impl;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.database.user.McUserDao_Impl;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.database.user.UserDao_Impl;
import tv.telvador.data.database.user.UserPointDao;
import tv.telvador.data.database.user.UserPointDao_Impl;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields start null and are filled lazily by their getters; volatile lets the unlocked
   * first check in each getter see a fully built instance published by another thread.
   */
  private volatile UserDao _userDao;

  private volatile McUserDao _mcUserDao;

  private volatile PageVisitDao _pageVisitDao;

  private volatile ApiResDao _apiResDao;

  private volatile UserPointDao _userPointDao;

  /**
   * The helper comes from configuration.sqliteOpenHelperFactory, so the factory chosen when the
   * database was built decides the SQLite backing. The callback is a RoomOpenHelper that checks
   * the stored identity hash against the one passed below and runs migrations through the
   * delegate.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 4; a file at an older version goes through the
    // configured migrations, and validateMigration then checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs only for a new database file. Column types and NOT NULL flags here must match
      // validateMigration and the statements in Migrations, or a migrated database fails
      // validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `fakeId` TEXT, `vipLevel` INTEGER NOT NULL, `vipExpirationDate` TEXT, `type` INTEGER NOT NULL, `token` TEXT, `headPath` TEXT, `nickName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `McUser` (`id` INTEGER NOT NULL, `loginKey` TEXT, `userName` TEXT, `nickName` TEXT, `headPath` TEXT, `followingNum` INTEGER NOT NULL, `followedNum` INTEGER NOT NULL, `loginName` TEXT, `loginPsw` TEXT, PRIMARY KEY(`id`))");
        // PageVisit alone has an AUTOINCREMENT key, so SQLite assigns its ids; the other tables
        // take their key from the entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PageVisit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` INTEGER NOT NULL, `type` TEXT NOT NULL, `stayTime` INTEGER NOT NULL, `visitTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApiRes` (`id` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPoint` (`userId` TEXT NOT NULL, `points` INTEGER NOT NULL, `level` INTEGER NOT NULL, `inviteCode` TEXT, `allUserNum` INTEGER NOT NULL, `needUserNum` INTEGER NOT NULL, `codeUsed` INTEGER NOT NULL, `sign` INTEGER NOT NULL, `videoPlay` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // The master table holds one row under a fixed id with the schema identity hash. INSERT OR
        // REPLACE overwrites that row instead of adding another, and RoomOpenHelper compares this
        // stored hash on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f3fd43799eedc2a5fc60176e7cfc33c7\")");
      }

      // Drops the five entity tables but not room_master_table; RoomOpenHelper calls it when the
      // database is rebuilt instead of migrated, and then calls createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `McUser`");
        _db.execSQL("DROP TABLE IF EXISTS `PageVisit`");
        _db.execSQL("DROP TABLE IF EXISTS `ApiRes`");
        _db.execSQL("DROP TABLE IF EXISTS `UserPoint`");
      }

      // Runs after createAllTables on a new file and forwards to each callback registered on the
      // database, in list order; a null list means none were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the opened database in mDatabase and sets up invalidation tracking before any
      // registered callback's onOpen runs, so callbacks work against a ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected TableInfo, reads the actual
      // one from the file and throws IllegalStateException showing both on the first mismatch, so
      // a broken migration stops the open instead of leaving a wrong schema. Tables are checked in
      // the order User, McUser, PageVisit, ApiRes, UserPoint.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, type, NOT NULL and primary key position: id is TEXT, NOT NULL
        // and the first key column (1), while fakeId is nullable and not in the key (0).
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUser.put("fakeId", new TableInfo.Column("fakeId", "TEXT", false, 0));
        _columnsUser.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", true, 0));
        _columnsUser.put("vipExpirationDate", new TableInfo.Column("vipExpirationDate", "TEXT", false, 0));
        _columnsUser.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsUser.put("headPath", new TableInfo.Column("headPath", "TEXT", false, 0));
        _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        // No foreign keys or indices are declared, so the actual table must have none either for
        // the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // TableInfo.equals compares columns, foreign keys and indices, so an extra column in the
        // file without an entry here also makes this throw.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(tv.telvador.data.database.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsMcUser = new HashMap<String, TableInfo.Column>(9);
        _columnsMcUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMcUser.put("loginKey", new TableInfo.Column("loginKey", "TEXT", false, 0));
        _columnsMcUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsMcUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsMcUser.put("headPath", new TableInfo.Column("headPath", "TEXT", false, 0));
        _columnsMcUser.put("followingNum", new TableInfo.Column("followingNum", "INTEGER", true, 0));
        _columnsMcUser.put("followedNum", new TableInfo.Column("followedNum", "INTEGER", true, 0));
        _columnsMcUser.put("loginName", new TableInfo.Column("loginName", "TEXT", false, 0));
        _columnsMcUser.put("loginPsw", new TableInfo.Column("loginPsw", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMcUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMcUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMcUser = new TableInfo("McUser", _columnsMcUser, _foreignKeysMcUser, _indicesMcUser);
        final TableInfo _existingMcUser = TableInfo.read(_db, "McUser");
        if (! _infoMcUser.equals(_existingMcUser)) {
          throw new IllegalStateException("Migration didn't properly handle McUser(tv.telvador.data.database.user.McUser).\n"
                  + " Expected:\n" + _infoMcUser + "\n"
                  + " Found:\n" + _existingMcUser);
        }
        final HashMap<String, TableInfo.Column> _columnsPageVisit = new HashMap<String, TableInfo.Column>(5);
        _columnsPageVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPageVisit.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0));
        _columnsPageVisit.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsPageVisit.put("stayTime", new TableInfo.Column("stayTime", "INTEGER", true, 0));
        _columnsPageVisit.put("visitTime", new TableInfo.Column("visitTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageVisit = new TableInfo("PageVisit", _columnsPageVisit, _foreignKeysPageVisit, _indicesPageVisit);
        final TableInfo _existingPageVisit = TableInfo.read(_db, "PageVisit");
        if (! _infoPageVisit.equals(_existingPageVisit)) {
          throw new IllegalStateException("Migration didn't properly handle PageVisit(tv.telvador.data.database.stats.PageVisit).\n"
                  + " Expected:\n" + _infoPageVisit + "\n"
                  + " Found:\n" + _existingPageVisit);
        }
        final HashMap<String, TableInfo.Column> _columnsApiRes = new HashMap<String, TableInfo.Column>(2);
        _columnsApiRes.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsApiRes.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiRes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiRes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiRes = new TableInfo("ApiRes", _columnsApiRes, _foreignKeysApiRes, _indicesApiRes);
        final TableInfo _existingApiRes = TableInfo.read(_db, "ApiRes");
        if (! _infoApiRes.equals(_existingApiRes)) {
          throw new IllegalStateException("Migration didn't properly handle ApiRes(tv.telvador.data.database.api.ApiRes).\n"
                  + " Expected:\n" + _infoApiRes + "\n"
                  + " Found:\n" + _existingApiRes);
        }
        final HashMap<String, TableInfo.Column> _columnsUserPoint = new HashMap<String, TableInfo.Column>(9);
        // UserPoint is keyed by the TEXT userId; every other column except inviteCode is a NOT
        // NULL INTEGER.
        _columnsUserPoint.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsUserPoint.put("points", new TableInfo.Column("points", "INTEGER", true, 0));
        _columnsUserPoint.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsUserPoint.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", false, 0));
        _columnsUserPoint.put("allUserNum", new TableInfo.Column("allUserNum", "INTEGER", true, 0));
        _columnsUserPoint.put("needUserNum", new TableInfo.Column("needUserNum", "INTEGER", true, 0));
        _columnsUserPoint.put("codeUsed", new TableInfo.Column("codeUsed", "INTEGER", true, 0));
        _columnsUserPoint.put("sign", new TableInfo.Column("sign", "INTEGER", true, 0));
        _columnsUserPoint.put("videoPlay", new TableInfo.Column("videoPlay", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPoint = new TableInfo("UserPoint", _columnsUserPoint, _foreignKeysUserPoint, _indicesUserPoint);
        final TableInfo _existingUserPoint = TableInfo.read(_db, "UserPoint");
        if (! _infoUserPoint.equals(_existingUserPoint)) {
          throw new IllegalStateException("Migration didn't properly handle UserPoint(tv.telvador.data.database.user.UserPoint).\n"
                  + " Expected:\n" + _infoUserPoint + "\n"
                  + " Found:\n" + _existingUserPoint);
        }
      }
    }, "f3fd43799eedc2a5fc60176e7cfc33c7", "f3fd43799eedc2a5fc60176e7cfc33c7");
    // The helper gets the file name from the database configuration and the RoomOpenHelper as its
    // callback, so create, upgrade and open events all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables watched for changes; the names must match the CREATE TABLE statements, and
    // a table left out here never notifies observers.
    return new InvalidationTracker(this, "User","McUser","PageVisit","ApiRes","UserPoint");
  }

  /**
   * Deletes every row of the five tables and then compacts the file. It asserts it is not on the
   * main thread, so a call from the UI thread throws.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction, so either all five tables are emptied or, if a
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `McUser`");
      _db.execSQL("DELETE FROM `PageVisit`");
      _db.execSQL("DELETE FROM `ApiRes`");
      _db.execSQL("DELETE FROM `UserPoint`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete failed: the full WAL checkpoint moves logged pages into the main
      // file, and the cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits inside a
      // caller's outer transaction that endTransaction left open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read returns the cached DAO on the fast path, and the
   * second null check under the lock keeps two threads from each building a UserDao_Impl.
   */
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same pattern as getUserDao; the lock is this database object, which all DAO getters share.
   */
  @Override
  public McUserDao getMcUserDao() {
    if (_mcUserDao != null) {
      return _mcUserDao;
    } else {
      synchronized(this) {
        if(_mcUserDao == null) {
          _mcUserDao = new McUserDao_Impl(this);
        }
        return _mcUserDao;
      }
    }
  }

  /**
   * Built once per database instance, so every caller gets the same PageVisitDao_Impl.
   */
  @Override
  public PageVisitDao getPageVisitDao() {
    if (_pageVisitDao != null) {
      return _pageVisitDao;
    } else {
      synchronized(this) {
        if(_pageVisitDao == null) {
          _pageVisitDao = new PageVisitDao_Impl(this);
        }
        return _pageVisitDao;
      }
    }
  }

  @Override
  public ApiResDao getApiResDao() {
    if (_apiResDao != null) {
      return _apiResDao;
    } else {
      synchronized(this) {
        if(_apiResDao == null) {
          _apiResDao = new ApiResDao_Impl(this);
        }
        return _apiResDao;
      }
    }
  }

  /**
   * Lazily built like the others; only calls made before the instance exists take the lock.
   */
  @Override
  public UserPointDao getUserPointDao() {
    if (_userPointDao != null) {
      return _userPointDao;
    } else {
      synchronized(this) {
        if(_userPointDao == null) {
          _userPointDao = new UserPointDao_Impl(this);
        }
        return _userPointDao;
      }
    }
  }
}
