/*
 * Supplies Room with the concrete database: it builds the open helper whose callback creates,
 * drops, opens and validates the cardinfo and carddesign tables, and hands out one lazily built
 * instance per DAO. createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper
 * made by the configured factory. RoomOpenHelper calls createAllTables on a new file,
 * onValidateSchema to compare the live tables with the expected column sets, and onOpen to record
 * the database and start change tracking. The invalidation tracker watches the same two tables,
 * and clearAllTables empties both in one transaction before checkpointing and vacuuming. The two
 * DAO fields are shared across threads and are each set at most once, under the instance lock.
 */
package kr.co.dalrevex.ubioxkey.data.database;

import app.card.dao.CardDesignDao;
import app.card.dao.CardDesignDaoImpl;
import app.card.dao.CardInfoDao;
import app.card.dao.CardInfoDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until the first cardInfoDao() call; volatile so a thread reading it without
  // the lock sees the reference once it is written.
  private volatile CardInfoDao _cardInfoDao;

  // Same role as _cardInfoDao, filled by cardDesignDao().
  private volatile CardDesignDao _cardDesignDao;

  // Builds the open callback first, then hands it with the context and file name from config to
  // config.sqliteOpenHelperFactory, so the factory picks the helper class while the callback
  // decides schema handling.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The trailing two strings are the identity hash, which RoomOpenHelper compares with the row
    // stored in room_master_table, and the legacy hash; both must stay in step with the tables
    // defined here.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs for a new database file; IF NOT EXISTS turns each statement into a no-op for a table
      // that already exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Names, types, NOT NULL flags, the `alive` default and key order must match the
        // expectations in onValidateSchema(). Any drift makes it report a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cardinfo` (`mid` TEXT NOT NULL, `cu_code` TEXT NOT NULL, `site_name` TEXT, `user_id` TEXT, `device_no` TEXT, `email` TEXT, `employee_no` TEXT, `name` TEXT, `Issue_order` INTEGER NOT NULL, `cert_type` INTEGER NOT NULL, `card_type` INTEGER NOT NULL, `card_status` INTEGER NOT NULL, `issuer_type` INTEGER NOT NULL, `issue_status` INTEGER NOT NULL, `issue_time` TEXT, `start_time` TEXT, `expire_time` TEXT, `photo` TEXT, `m2key` TEXT, `isEnabled` INTEGER NOT NULL, `alive` INTEGER NOT NULL DEFAULT 1, `is_delete` INTEGER NOT NULL, `design_name` TEXT, `add_yn` TEXT, `default_seq` INTEGER NOT NULL, `system_name` TEXT, `department` TEXT, `position` TEXT, PRIMARY KEY(`mid`, `cu_code`))");
        // The key is (cu_code, design_name), so two rows with the same cu_code and design_name
        // cannot coexist, while design_seq is outside the key and may repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carddesign` (`cu_code` TEXT NOT NULL, `design_seq` INTEGER NOT NULL, `design_name` TEXT NOT NULL, `template_id` INTEGER NOT NULL, `template_type` INTEGER NOT NULL, `card_type` INTEGER NOT NULL, `image_path` TEXT, `css_path` TEXT, `company_yn` TEXT, `name_yn` TEXT, `expire_yn` TEXT, `photo_yn` TEXT, `system_yn` TEXT, `department_yn` TEXT, PRIMARY KEY(`cu_code`, `design_name`))");
        // Holds the identity hash that later opens read back to detect a schema that no longer
        // matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first string passed to RoomOpenHelper below. Id 42 is replaced rather than
        // inserted, so repeated runs keep one row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df674a6d4a4833593c57fe35781df299')");
      }

      // Used for a destructive migration: every row of both tables is lost, and room_master_table
      // is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables before each mCallbacks entry gets onDestructiveMigration(), so those entries run after the tables
        // are gone.
        _db.execSQL("DROP TABLE IF EXISTS `cardinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `carddesign`");
        // The null check covers a database built without a callbacks list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards creation to the registered callbacks, in list order; the tables already
      // exist by then.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, for a new file or an existing one.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker(_db) and before the mCallbacks entries get onOpen(), so they all run with
        // it already set.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so later writes to cardinfo and
        // carddesign can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Left empty, so nothing is rebuilt once a migration finishes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Removes FTS content-sync triggers before migration steps run, so those steps can change
      // tables without the triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table, reads the real one with TableInfo.read and
      // returns a failure naming the entity class with both descriptions at the first table that
      // differs. cardinfo is checked first, so a cardinfo mismatch hides any mismatch in
      // carddesign.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 28 is the column count. Column's fourth argument is the 1-based position in the
        // primary key, 0 for other columns, so mid is key part 1 and cu_code part 2.
        final HashMap<String, TableInfo.Column> _columnsCardinfo = new HashMap<String, TableInfo.Column>(28);
        _columnsCardinfo.put("mid", new TableInfo.Column("mid", "TEXT", true, 1, null, 1));
        _columnsCardinfo.put("cu_code", new TableInfo.Column("cu_code", "TEXT", true, 2, null, 1));
        _columnsCardinfo.put("site_name", new TableInfo.Column("site_name", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("device_no", new TableInfo.Column("device_no", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("employee_no", new TableInfo.Column("employee_no", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("Issue_order", new TableInfo.Column("Issue_order", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("cert_type", new TableInfo.Column("cert_type", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("card_type", new TableInfo.Column("card_type", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("card_status", new TableInfo.Column("card_status", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("issuer_type", new TableInfo.Column("issuer_type", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("issue_status", new TableInfo.Column("issue_status", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("issue_time", new TableInfo.Column("issue_time", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("expire_time", new TableInfo.Column("expire_time", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("m2key", new TableInfo.Column("m2key", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
        // Only column here with a non-null fifth argument, the default text "1" matching DEFAULT 1
        // in createAllTables.
        _columnsCardinfo.put("alive", new TableInfo.Column("alive", "INTEGER", true, 0, "1", 1));
        _columnsCardinfo.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("design_name", new TableInfo.Column("design_name", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("add_yn", new TableInfo.Column("add_yn", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("default_seq", new TableInfo.Column("default_seq", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("system_name", new TableInfo.Column("system_name", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        // Empty sets: the expected table has no foreign keys or indices, so the live cardinfo
        // table must have none to compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardinfo = new TableInfo("cardinfo", _columnsCardinfo, _foreignKeysCardinfo, _indicesCardinfo);
        final TableInfo _existingCardinfo = TableInfo.read(_db, "cardinfo");
        // The false result makes RoomOpenHelper fail the open with this message rather than use a
        // table of the wrong shape.
        if (! _infoCardinfo.equals(_existingCardinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "cardinfo(kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData).\n"
                  + " Expected:\n" + _infoCardinfo + "\n"
                  + " Found:\n" + _existingCardinfo);
        }
        // 14 entries for 14 columns; design_name is key part 2 here, which is why it is NOT NULL
        // in this table but nullable in cardinfo.
        final HashMap<String, TableInfo.Column> _columnsCarddesign = new HashMap<String, TableInfo.Column>(14);
        _columnsCarddesign.put("cu_code", new TableInfo.Column("cu_code", "TEXT", true, 1, null, 1));
        _columnsCarddesign.put("design_seq", new TableInfo.Column("design_seq", "INTEGER", true, 0, null, 1));
        _columnsCarddesign.put("design_name", new TableInfo.Column("design_name", "TEXT", true, 2, null, 1));
        _columnsCarddesign.put("template_id", new TableInfo.Column("template_id", "INTEGER", true, 0, null, 1));
        _columnsCarddesign.put("template_type", new TableInfo.Column("template_type", "INTEGER", true, 0, null, 1));
        _columnsCarddesign.put("card_type", new TableInfo.Column("card_type", "INTEGER", true, 0, null, 1));
        _columnsCarddesign.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("css_path", new TableInfo.Column("css_path", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("company_yn", new TableInfo.Column("company_yn", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("name_yn", new TableInfo.Column("name_yn", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("expire_yn", new TableInfo.Column("expire_yn", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("photo_yn", new TableInfo.Column("photo_yn", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("system_yn", new TableInfo.Column("system_yn", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("department_yn", new TableInfo.Column("department_yn", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarddesign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarddesign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarddesign = new TableInfo("carddesign", _columnsCarddesign, _foreignKeysCarddesign, _indicesCarddesign);
        final TableInfo _existingCarddesign = TableInfo.read(_db, "carddesign");
        if (! _infoCarddesign.equals(_existingCarddesign)) {
          return new RoomOpenHelper.ValidationResult(false, "carddesign(kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo).\n"
                  + " Expected:\n" + _infoCarddesign + "\n"
                  + " Found:\n" + _existingCarddesign);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df674a6d4a4833593c57fe35781df299", "47f60d3dcd02264b621a76dde04de978");
    // A null config.name gives an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker observes exactly the two entity tables; the empty maps mean neither table has FTS
  // shadow tables and no views read from them.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cardinfo","carddesign");
  }

  // Deletes every row but keeps both tables and the stored identity hash; assertNotMainThread
  // rejects a call from the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cardinfo`");
      _db.execSQL("DELETE FROM `carddesign`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failing DELETE still rolls back and ends the
      // transaction before the checkpoint runs.
      super.endTransaction();
      // A full WAL checkpoint moves the deletions into the main file before VACUUM shrinks it; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read serves the common case, and the second check inside
  // synchronized(this) stops two racing threads from each building a CardInfoDaoImpl.
  @Override
  public CardInfoDao cardInfoDao() {
    if (_cardInfoDao != null) {
      return _cardInfoDao;
    } else {
      synchronized(this) {
        if(_cardInfoDao == null) {
          _cardInfoDao = new CardInfoDaoImpl(this);
        }
        return _cardInfoDao;
      }
    }
  }

  // Same lazy scheme as cardInfoDao(), using the same lock on this database object.
  @Override
  public CardDesignDao cardDesignDao() {
    if (_cardDesignDao != null) {
      return _cardDesignDao;
    } else {
      synchronized(this) {
        if(_cardDesignDao == null) {
          _cardDesignDao = new CardDesignDaoImpl(this);
        }
        return _cardDesignDao;
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, so Room can check
  // that those converters were supplied when the database was built; a new map is built on each
  // call.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CardInfoDao.class, CardInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CardDesignDao.class, CardDesignDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
