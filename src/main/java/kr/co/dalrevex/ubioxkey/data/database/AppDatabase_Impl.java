package kr.co.dalrevex.ubioxkey.data.database;

import app.card.dao.CardDesignDao;
import app.card.dao.CardDesignDaoImpl;
import app.card.dao.CardInfoDao;
import app.card.dao.CardInfoDaoImpl;
import e.b0.a.c_2;
import e.b0.a.d_2;
import e.y.f1;
import e.y.g3.h_2;
import e.y.r2;
import e.y.y1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile CardInfoDao _cardInfoDao;

  private volatile CardDesignDao _cardDesignDao;

  @Override
  public d_2 h(f1 config) {
    final r2 _openCallback = new r2(config, new r2.a(1) {
      @Override
      public void a(c_2 _db) {
        // Names, types, NOT NULL flags, the `alive` default and key order must match the
        // expectations in g(). Any drift makes g() report a mismatch.
        _db.E("CREATE TABLE IF NOT EXISTS `cardinfo` (`mid` TEXT NOT NULL, `cu_code` TEXT NOT NULL, `site_name` TEXT, `user_id` TEXT, `device_no` TEXT, `email` TEXT, `employee_no` TEXT, `name` TEXT, `Issue_order` INTEGER NOT NULL, `cert_type` INTEGER NOT NULL, `card_type` INTEGER NOT NULL, `card_status` INTEGER NOT NULL, `issuer_type` INTEGER NOT NULL, `issue_status` INTEGER NOT NULL, `issue_time` TEXT, `start_time` TEXT, `expire_time` TEXT, `photo` TEXT, `m2key` TEXT, `isEnabled` INTEGER NOT NULL, `alive` INTEGER NOT NULL DEFAULT 1, `is_delete` INTEGER NOT NULL, `design_name` TEXT, `add_yn` TEXT, `default_seq` INTEGER NOT NULL, `system_name` TEXT, `department` TEXT, `position` TEXT, PRIMARY KEY(`mid`, `cu_code`))");
        _db.E("CREATE TABLE IF NOT EXISTS `carddesign` (`cu_code` TEXT NOT NULL, `design_seq` INTEGER NOT NULL, `design_name` TEXT NOT NULL, `template_id` INTEGER NOT NULL, `template_type` INTEGER NOT NULL, `card_type` INTEGER NOT NULL, `image_path` TEXT, `css_path` TEXT, `company_yn` TEXT, `name_yn` TEXT, `expire_yn` TEXT, `photo_yn` TEXT, `system_yn` TEXT, `department_yn` TEXT, PRIMARY KEY(`cu_code`, `design_name`))");
        _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first string passed to r2 below. Id 42 is replaced rather than
        // inserted, so repeated runs keep one row.
        _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df674a6d4a4833593c57fe35781df299')");
      }

      @Override
      public void b(c_2 _db) {
        // Drops both tables before each h_4 entry gets b(), so those entries run after the tables
        // are gone.
        _db.E("DROP TABLE IF EXISTS `cardinfo`");
        _db.E("DROP TABLE IF EXISTS `carddesign`");
        if (h_4 != null) {
          for (int _i = 0, _size = h_4.size(); _i < _size; _i++) {
            h_4.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(c_2 _db) {
        if (h_4 != null) {
          for (int _i = 0, _size = h_4.size(); _i < _size; _i++) {
            h_4.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(c_2 _db) {
        // a_4 is assigned before w(_db) and before the h_4 entries get c(), so they all run with
        // it already set.
        a_4 = _db;
        w(_db);
        if (h_4 != null) {
          for (int _i = 0, _size = h_4.size(); _i < _size; _i++) {
            h_4.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(c_2 _db) {
      }

      @Override
      public void f(c_2 _db) {
        e.y.g3.c_2.b(_db);
      }

      @Override
      public r2.b g(c_2 _db) {
        // Sized for the 28 cardinfo columns.
        final HashMap<String, h_2.a> _columnsCardinfo = new HashMap<String, h_2.a>(28);
        // The fourth argument is the column's position in the primary key: mid is 1 and cu_code is
        // 2, as in PRIMARY KEY(`mid`, `cu_code`). Non-key columns use 0.
        _columnsCardinfo.put("mid", new h_2.a("mid", "TEXT", true, 1, null, 1));
        _columnsCardinfo.put("cu_code", new h_2.a("cu_code", "TEXT", true, 2, null, 1));
        _columnsCardinfo.put("site_name", new h_2.a("site_name", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("user_id", new h_2.a("user_id", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("device_no", new h_2.a("device_no", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("email", new h_2.a("email", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("employee_no", new h_2.a("employee_no", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("name", new h_2.a("name", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("Issue_order", new h_2.a("Issue_order", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("cert_type", new h_2.a("cert_type", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("card_type", new h_2.a("card_type", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("card_status", new h_2.a("card_status", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("issuer_type", new h_2.a("issuer_type", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("issue_status", new h_2.a("issue_status", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("issue_time", new h_2.a("issue_time", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("start_time", new h_2.a("start_time", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("expire_time", new h_2.a("expire_time", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("photo", new h_2.a("photo", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("m2key", new h_2.a("m2key", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("isEnabled", new h_2.a("isEnabled", "INTEGER", true, 0, null, 1));
        // "1" mirrors `alive` DEFAULT 1 in the CREATE statement, so removing either makes the
        // tables differ.
        _columnsCardinfo.put("alive", new h_2.a("alive", "INTEGER", true, 0, "1", 1));
        _columnsCardinfo.put("is_delete", new h_2.a("is_delete", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("design_name", new h_2.a("design_name", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("add_yn", new h_2.a("add_yn", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("default_seq", new h_2.a("default_seq", "INTEGER", true, 0, null, 1));
        _columnsCardinfo.put("system_name", new h_2.a("system_name", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("department", new h_2.a("department", "TEXT", false, 0, null, 1));
        _columnsCardinfo.put("position", new h_2.a("position", "TEXT", false, 0, null, 1));
        final HashSet<h_2.b> _foreignKeysCardinfo = new HashSet<h_2.b>(0);
        final HashSet<h_2.d_2> _indicesCardinfo = new HashSet<h_2.d_2>(0);
        final h_2 _infoCardinfo = new h_2("cardinfo", _columnsCardinfo, _foreignKeysCardinfo, _indicesCardinfo);
        final h_2 _existingCardinfo = h_2.a(_db, "cardinfo");
        // Returns at the first table that differs, so carddesign is not compared when cardinfo
        // fails. The message carries both the expected and the found layout.
        if (! _infoCardinfo.equals(_existingCardinfo)) {
          return new r2.b(false, "cardinfo(kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData).\n"
                  + " Expected:\n" + _infoCardinfo + "\n"
                  + " Found:\n" + _existingCardinfo);
        }
        // Sized for the 14 carddesign columns. Here the key is cu_code at 1 and design_name at 2.
        final HashMap<String, h_2.a> _columnsCarddesign = new HashMap<String, h_2.a>(14);
        _columnsCarddesign.put("cu_code", new h_2.a("cu_code", "TEXT", true, 1, null, 1));
        _columnsCarddesign.put("design_seq", new h_2.a("design_seq", "INTEGER", true, 0, null, 1));
        _columnsCarddesign.put("design_name", new h_2.a("design_name", "TEXT", true, 2, null, 1));
        _columnsCarddesign.put("template_id", new h_2.a("template_id", "INTEGER", true, 0, null, 1));
        _columnsCarddesign.put("template_type", new h_2.a("template_type", "INTEGER", true, 0, null, 1));
        _columnsCarddesign.put("card_type", new h_2.a("card_type", "INTEGER", true, 0, null, 1));
        _columnsCarddesign.put("image_path", new h_2.a("image_path", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("css_path", new h_2.a("css_path", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("company_yn", new h_2.a("company_yn", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("name_yn", new h_2.a("name_yn", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("expire_yn", new h_2.a("expire_yn", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("photo_yn", new h_2.a("photo_yn", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("system_yn", new h_2.a("system_yn", "TEXT", false, 0, null, 1));
        _columnsCarddesign.put("department_yn", new h_2.a("department_yn", "TEXT", false, 0, null, 1));
        final HashSet<h_2.b> _foreignKeysCarddesign = new HashSet<h_2.b>(0);
        final HashSet<h_2.d_2> _indicesCarddesign = new HashSet<h_2.d_2>(0);
        final h_2 _infoCarddesign = new h_2("carddesign", _columnsCarddesign, _foreignKeysCarddesign, _indicesCarddesign);
        final h_2 _existingCarddesign = h_2.a(_db, "carddesign");
        if (! _infoCarddesign.equals(_existingCarddesign)) {
          return new r2.b(false, "carddesign(kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo).\n"
                  + " Expected:\n" + _infoCarddesign + "\n"
                  + " Found:\n" + _existingCarddesign);
        }
        return new r2.b(true, null);
      }
    }, "df674a6d4a4833593c57fe35781df299", "47f60d3dcd02264b621a76dde04de978");
    final d_2.b _sqliteConfig = d_2.b.a(config.b).c(config.c).b(_openCallback).a();
    final d_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public y1 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every entity table must be listed here; a missing name leaves that table untracked.
    return new y1(this, _shadowTablesMap, _viewTables, "cardinfo","carddesign");
  }

  @Override
  public void d() {
    super.a();
    final c_2 _db = super.m().r1();
    try {
      super.c();
      _db.E("DELETE FROM `cardinfo`");
      _db.E("DELETE FROM `carddesign`");
      super.I();
    } finally {
      super.i();
      // The cursor is closed at once. Only the side effect is wanted: SQLite copies the
      // write-ahead log into the main file.
      _db.w1("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction
      if (!_db.p0()) {
        _db.E("VACUUM");
      }
    }
  }

  @Override
  public CardInfoDao cardInfoDao() {
    // The field is volatile, so the unlocked read sees a fully built instance. The second check
    // inside the lock makes sure only one CardInfoDaoImpl is created.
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

  @Override
  public CardDesignDao cardDesignDao() {
    // Same locking as cardInfoDao(), giving one CardDesignDaoImpl per database object.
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

  @Override
  public Map<Class<?>, List<Class<?>>> o() {
    // Keyed by DAO interface, each mapped to the converters its implementation reports as
    // required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CardInfoDao.class, CardInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CardDesignDao.class, CardDesignDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
