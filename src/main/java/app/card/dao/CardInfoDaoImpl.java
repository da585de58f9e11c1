/*
 * Stores and reads cardinfo rows for CardInfoDao through a RoomDatabase, mapping each CardInfoData
 * field to one of 28 columns. The constructor builds one insertion adapter, one update adapter and
 * six shared statements. Each write method acquires its statement, binds its arguments, runs it
 * inside a database transaction and releases it in a finally block. Each read fills a pooled
 * RoomSQLiteQuery, copies cursor rows into new CardInfoData objects, then closes the cursor and
 * releases the query. Rows are addressed by the pair mid and cu_code, and the is_delete column
 * carries a mark-then-delete cycle driven by markAllDeleted and deleteMarkedCards.
 */
package app.card.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

/**
 * Every method calls assertNotSuspendingTransaction before touching the database, so a call made
 * from a context inherited from a suspending Room transaction throws before any SQL runs.
 */
public final class CardInfoDaoImpl implements CardInfoDao {
  /**
   * The database that every adapter and statement below is bound to; all transactions here begin
   * and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole CardInfoData with INSERT OR REPLACE, so a row clashing on a unique key is
   * replaced instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<CardInfoData> __insertionAdapterOfCardInfoData;

  /**
   * Rewrites all 28 columns of the row whose mid and cu_code equal the object's own values.
   */
  private final EntityDeletionOrUpdateAdapter<CardInfoData> __updateAdapterOfCardInfoData;

  /**
   * acquire hands out the cached compiled statement when it is free, and release gives it back, so
   * every acquire below is paired with a release inside a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCardStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateM2Key;

  /**
   * markAllDeleted uses this statement and deleteMarkedCards uses the next; only rows whose
   * is_delete is still 1 when the second runs are removed.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDesignName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds adapters and statement holders; no SQL is compiled or run here, because each
   * createQuery is called only when its statement is first needed.
   */
  public CardInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // One adapter serves both insertCard and insertCards, so the single-row and list paths share
    // the same column order and null handling.
    this.__insertionAdapterOfCardInfoData = new EntityInsertionAdapter<CardInfoData>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 28 follow this column list in order, and bind fills them in the same
        // order, so adding or moving a column means changing both the list and bind together.
        return "INSERT OR REPLACE INTO `cardinfo` (`mid`,`cu_code`,`site_name`,`user_id`,`device_no`,`email`,`employee_no`,`name`,`Issue_order`,`cert_type`,`card_type`,`card_status`,`issuer_type`,`issue_status`,`issue_time`,`start_time`,`expire_time`,`photo`,`m2key`,`isEnabled`,`alive`,`is_delete`,`design_name`,`add_yn`,`default_seq`,`system_name`,`department`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardInfoData value) {
        // Each nullable String field binds NULL rather than an empty string, so a missing value
        // stays NULL in the table and reads back as null in findCard and getAllCards.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getCu_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCu_code());
        }
        if (value.getSite_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSite_name());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_id());
        }
        if (value.getDevice_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDevice_no());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getEmployee_no() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmployee_no());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        // The six int fields bind directly with no null branch, so these columns always receive a
        // number.
        stmt.bindLong(9, value.getIssue_order());
        stmt.bindLong(10, value.getCert_type());
        stmt.bindLong(11, value.getCard_type());
        stmt.bindLong(12, value.getCard_status());
        stmt.bindLong(13, value.getIssuer_type());
        stmt.bindLong(14, value.getIssue_status());
        if (value.getIssue_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIssue_time());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStart_time());
        }
        if (value.getExpire_time() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpire_time());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoto());
        }
        if (value.getM2key() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getM2key());
        }
        // Booleans are stored as 1 or 0; the read paths turn any non-zero value back into true.
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // alive and default_seq are plain ints bound as numbers, like the six int fields above.
        stmt.bindLong(21, value.getAlive());
        final int _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        if (value.getDesign_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDesign_name());
        }
        if (value.getAdd_yn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAdd_yn());
        }
        stmt.bindLong(25, value.getDefault_seq());
        if (value.getSystem_name() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSystem_name());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDepartment());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPosition());
        }
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint clash, and the enclosing transaction in
    // updateCard then commits nothing. A row that does not exist is not an error; zero rows
    // change.
    this.__updateAdapterOfCardInfoData = new EntityDeletionOrUpdateAdapter<CardInfoData>(__db) {
      @Override
      public String createQuery() {
        // SET holds 28 placeholders and the WHERE clause two more, giving 30 positions in total.
        return "UPDATE OR ABORT `cardinfo` SET `mid` = ?,`cu_code` = ?,`site_name` = ?,`user_id` = ?,`device_no` = ?,`email` = ?,`employee_no` = ?,`name` = ?,`Issue_order` = ?,`cert_type` = ?,`card_type` = ?,`card_status` = ?,`issuer_type` = ?,`issue_status` = ?,`issue_time` = ?,`start_time` = ?,`expire_time` = ?,`photo` = ?,`m2key` = ?,`isEnabled` = ?,`alive` = ?,`is_delete` = ?,`design_name` = ?,`add_yn` = ?,`default_seq` = ?,`system_name` = ?,`department` = ?,`position` = ? WHERE `mid` = ? AND `cu_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardInfoData value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getCu_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCu_code());
        }
        if (value.getSite_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSite_name());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_id());
        }
        if (value.getDevice_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDevice_no());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getEmployee_no() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmployee_no());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getIssue_order());
        stmt.bindLong(10, value.getCert_type());
        stmt.bindLong(11, value.getCard_type());
        stmt.bindLong(12, value.getCard_status());
        stmt.bindLong(13, value.getIssuer_type());
        stmt.bindLong(14, value.getIssue_status());
        if (value.getIssue_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIssue_time());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStart_time());
        }
        if (value.getExpire_time() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpire_time());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoto());
        }
        if (value.getM2key() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getM2key());
        }
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.getAlive());
        final int _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        if (value.getDesign_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDesign_name());
        }
        if (value.getAdd_yn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAdd_yn());
        }
        stmt.bindLong(25, value.getDefault_seq());
        if (value.getSystem_name() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSystem_name());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDepartment());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPosition());
        }
        // Positions 29 and 30 repeat mid and cu_code for the WHERE clause, so the row touched is
        // the one keyed by the object's current values. A null mid or cu_code binds NULL, and
        // because NULL = NULL is never true in SQL, no row is updated.
        if (value.getMid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMid());
        }
        if (value.getCu_code() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCu_code());
        }
      }
    };
    // Each SharedSQLiteStatement here only supplies its SQL; the statement is compiled on its
    // first acquire and reused afterwards.
    this.__preparedStmtOfUpdateCardStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 goes to cert_type, 2 to issue_status, 3 to card_status and 4 to alive; 5 and
        // 6 select the row by mid and cu_code.
        final String _query = "UPDATE cardinfo SET cert_type = ?, issue_status = ?, card_status = ?, alive = ? WHERE mid = ? and cu_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateM2Key = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // issue_status is set to 2 every time m2key is written, whatever value it held before.
        final String _query = "UPDATE cardinfo SET m2key = ?, issue_status = 2 WHERE mid = ? and cu_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is flagged, including rows added
        // since any earlier mark.
        final String _query = "UPDATE cardinfo SET is_delete = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows still flagged; a row rewritten with isDelete false after
        // markAllDeleted survives.
        final String _query = "DELETE FROM cardinfo WHERE is_delete = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDesignName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes design_name alone; every other column of the matched row keeps its value.
        final String _query = "UPDATE cardinfo SET design_name = ? WHERE mid = ? and cu_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table regardless of the is_delete flags.
        final String _query = "DELETE FROM cardinfo";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps to a String, int or boolean, none of which needs a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Checked before the statement is acquired, so a throw here leaves nothing to release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back; the table is left as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on success or failure, so the next deleteAll can
      // reuse the same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the first row matching both mid and cu, or null when none match. A null argument binds
   * NULL, which equals no stored value in SQL, so it always yields null.
   */
  @Override
  public CardInfoData findCard(final String mid, final String cu) {
    // The pooled query is sized for two arguments and must be released in the finally block below,
    // or it is not returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cardinfo WHERE mid = ? and cu_code = ?", 2);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex = 2;
    if (cu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cu);
    }
    // Unlike the writes, this read opens no transaction of its own.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than first copied into memory; null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here instead of filling the wrong field.
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cu_code");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "device_no");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIssueOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Issue_order");
      final int _cursorIndexOfCertType = CursorUtil.getColumnIndexOrThrow(_cursor, "cert_type");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
      final int _cursorIndexOfIssuerType = CursorUtil.getColumnIndexOrThrow(_cursor, "issuer_type");
      final int _cursorIndexOfIssueStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_status");
      final int _cursorIndexOfIssueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_time");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_time");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfM2key = CursorUtil.getColumnIndexOrThrow(_cursor, "m2key");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfDesignName = CursorUtil.getColumnIndexOrThrow(_cursor, "design_name");
      final int _cursorIndexOfAddYn = CursorUtil.getColumnIndexOrThrow(_cursor, "add_yn");
      final int _cursorIndexOfDefaultSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "default_seq");
      final int _cursorIndexOfSystemName = CursorUtil.getColumnIndexOrThrow(_cursor, "system_name");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final CardInfoData _result;
      // Only the first row is read; if several rows match, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CardInfoData();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpCu_code;
        if (_cursor.isNull(_cursorIndexOfCuCode)) {
          _tmpCu_code = null;
        } else {
          _tmpCu_code = _cursor.getString(_cursorIndexOfCuCode);
        }
        _result.setCu_code(_tmpCu_code);
        final String _tmpSite_name;
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSite_name = null;
        } else {
          _tmpSite_name = _cursor.getString(_cursorIndexOfSiteName);
        }
        _result.setSite_name(_tmpSite_name);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUser_id(_tmpUser_id);
        final String _tmpDevice_no;
        if (_cursor.isNull(_cursorIndexOfDeviceNo)) {
          _tmpDevice_no = null;
        } else {
          _tmpDevice_no = _cursor.getString(_cursorIndexOfDeviceNo);
        }
        _result.setDevice_no(_tmpDevice_no);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _result.setEmployee_no(_tmpEmployee_no);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        // Int columns are read with getInt, mirroring the bindLong calls used when they were
        // written.
        _result.setIssue_order(_cursor.getInt(_cursorIndexOfIssueOrder));
        _result.setCert_type(_cursor.getInt(_cursorIndexOfCertType));
        _result.setCard_type(_cursor.getInt(_cursorIndexOfCardType));
        _result.setCard_status(_cursor.getInt(_cursorIndexOfCardStatus));
        _result.setIssuer_type(_cursor.getInt(_cursorIndexOfIssuerType));
        _result.setIssue_status(_cursor.getInt(_cursorIndexOfIssueStatus));
        final String _tmpIssue_time;
        if (_cursor.isNull(_cursorIndexOfIssueTime)) {
          _tmpIssue_time = null;
        } else {
          _tmpIssue_time = _cursor.getString(_cursorIndexOfIssueTime);
        }
        _result.setIssue_time(_tmpIssue_time);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStart_time(_tmpStart_time);
        final String _tmpExpire_time;
        if (_cursor.isNull(_cursorIndexOfExpireTime)) {
          _tmpExpire_time = null;
        } else {
          _tmpExpire_time = _cursor.getString(_cursorIndexOfExpireTime);
        }
        _result.setExpire_time(_tmpExpire_time);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _result.setPhoto(_tmpPhoto);
        final String _tmpM2key;
        if (_cursor.isNull(_cursorIndexOfM2key)) {
          _tmpM2key = null;
        } else {
          _tmpM2key = _cursor.getString(_cursorIndexOfM2key);
        }
        _result.setM2key(_tmpM2key);
        final boolean _tmpIsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
        // Any non-zero stored value gives true, so the 1 written by the insertion adapter reads
        // back as true.
        _tmpIsEnabled = _tmp_1 != 0;
        _result.setEnabled(_tmpIsEnabled);
        _result.setAlive(_cursor.getInt(_cursorIndexOfAlive));
        final boolean _tmpIs_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIs_delete = _tmp_2 != 0;
        _result.setDelete(_tmpIs_delete);
        final String _tmpDesign_name;
        if (_cursor.isNull(_cursorIndexOfDesignName)) {
          _tmpDesign_name = null;
        } else {
          _tmpDesign_name = _cursor.getString(_cursorIndexOfDesignName);
        }
        _result.setDesign_name(_tmpDesign_name);
        final String _tmpAdd_yn;
        if (_cursor.isNull(_cursorIndexOfAddYn)) {
          _tmpAdd_yn = null;
        } else {
          _tmpAdd_yn = _cursor.getString(_cursorIndexOfAddYn);
        }
        _result.setAdd_yn(_tmpAdd_yn);
        _result.setDefault_seq(_cursor.getInt(_cursorIndexOfDefaultSeq));
        final String _tmpSystem_name;
        if (_cursor.isNull(_cursorIndexOfSystemName)) {
          _tmpSystem_name = null;
        } else {
          _tmpSystem_name = _cursor.getString(_cursorIndexOfSystemName);
        }
        _result.setSystem_name(_tmpSystem_name);
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        _result.setDepartment(_tmpDepartment);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
      } else {
        // An empty result yields null rather than an empty CardInfoData, so callers must check
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, so the pooled query
      // is never lost.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The parameters arrive as mid, cu, m2key, but binding follows the SQL placeholders: m2key
   * first, then mid, then cu.
   */
  @Override
  public void updateM2Key(final String mid, final String cu, final String m2key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateM2Key.acquire();
    int _argIndex = 1;
    if (m2key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, m2key);
    }
    _argIndex = 2;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex = 3;
    if (cu == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cu);
    }
    // Runs only after all three bindings are set. If no row matches mid and cu, nothing changes
    // and no error is raised, and issue_status stays untouched too.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateM2Key.release(_stmt);
    }
  }

  /**
   * Flags every row in one transaction. Together with deleteMarkedCards, this lets a caller flag
   * all rows, rewrite the rows to keep with isDelete false through insertCard, insertCards or
   * updateCard, and then remove the rest.
   */
  @Override
  public void markAllDeleted() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllDeleted.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllDeleted.release(_stmt);
    }
  }

  /**
   * The arguments are taken as cu then mid, but they are bound as mid at 5 and cu at 6. For
   * example, updateCardState("C1", "M1", 3, 1, 2, 1) sets cert_type 3, issue_status 1, card_status
   * 2 and alive 1 on the row with mid M1 and cu_code C1.
   */
  @Override
  public void updateCardState(final String cu, final String mid, final int newCert, final int newStatus, final int orderType, final int alive) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCardStatus.acquire();
    int _argIndex = 1;
    // The four int arguments have no null case and are widened to long for bindLong.
    _stmt.bindLong(_argIndex, newCert);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderType);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, alive);
    _argIndex = 5;
    // A null mid or cu binds NULL, which matches no row, so the update changes nothing.
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex = 6;
    if (cu == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cu);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCardStatus.release(_stmt);
    }
  }

  /**
   * Stores filename in design_name for the row keyed by mid and cu; a null filename writes NULL
   * there.
   */
  @Override
  public void updateDesignName(final String mid, final String cu, final String filename) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDesignName.acquire();
    int _argIndex = 1;
    if (filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filename);
    }
    _argIndex = 2;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    _argIndex = 3;
    if (cu == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cu);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDesignName.release(_stmt);
    }
  }

  /**
   * Runs the update adapter inside a transaction; handle binds all 30 positions from cardInfo and
   * executes the statement once.
   */
  @Override
  public void updateCard(final CardInfoData cardInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If cardInfo's mid and cu_code match no row, handle updates nothing and the empty
      // transaction still commits.
      __updateAdapterOfCardInfoData.handle(cardInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows that markAllDeleted flagged. Called with no prior markAllDeleted, it removes
   * only rows whose isDelete was stored as true.
   */
  @Override
  public void deleteMarkedCards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeleted.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeleted.release(_stmt);
    }
  }

  /**
   * One INSERT OR REPLACE in its own transaction; a stored row clashing on a unique key is removed
   * and this one written in its place.
   */
  @Override
  public void insertCard(final CardInfoData cardInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds the 28 fields through the adapter's bind and runs the compiled statement
      // once.
      __insertionAdapterOfCardInfoData.insert(cardInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every row in whatever order SQLite returns, since the query has no ORDER BY. An empty
   * table gives an empty list, never null.
   */
  @Override
  public List<CardInfoData> getAllCards() {
    final String _sql = "SELECT * FROM cardinfo";
    // The query takes no arguments, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cu_code");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "device_no");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIssueOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Issue_order");
      final int _cursorIndexOfCertType = CursorUtil.getColumnIndexOrThrow(_cursor, "cert_type");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
      final int _cursorIndexOfIssuerType = CursorUtil.getColumnIndexOrThrow(_cursor, "issuer_type");
      final int _cursorIndexOfIssueStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_status");
      final int _cursorIndexOfIssueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_time");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_time");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfM2key = CursorUtil.getColumnIndexOrThrow(_cursor, "m2key");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfDesignName = CursorUtil.getColumnIndexOrThrow(_cursor, "design_name");
      final int _cursorIndexOfAddYn = CursorUtil.getColumnIndexOrThrow(_cursor, "add_yn");
      final int _cursorIndexOfDefaultSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "default_seq");
      final int _cursorIndexOfSystemName = CursorUtil.getColumnIndexOrThrow(_cursor, "system_name");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Pre-sized to the cursor's row count so the list does not need to grow while it is filled.
      final List<CardInfoData> _result = new ArrayList<CardInfoData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop body never runs on an empty result.
      while(_cursor.moveToNext()) {
        final CardInfoData _item;
        _item = new CardInfoData();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpCu_code;
        if (_cursor.isNull(_cursorIndexOfCuCode)) {
          _tmpCu_code = null;
        } else {
          _tmpCu_code = _cursor.getString(_cursorIndexOfCuCode);
        }
        _item.setCu_code(_tmpCu_code);
        final String _tmpSite_name;
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSite_name = null;
        } else {
          _tmpSite_name = _cursor.getString(_cursorIndexOfSiteName);
        }
        _item.setSite_name(_tmpSite_name);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final String _tmpDevice_no;
        if (_cursor.isNull(_cursorIndexOfDeviceNo)) {
          _tmpDevice_no = null;
        } else {
          _tmpDevice_no = _cursor.getString(_cursorIndexOfDeviceNo);
        }
        _item.setDevice_no(_tmpDevice_no);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _item.setIssue_order(_cursor.getInt(_cursorIndexOfIssueOrder));
        _item.setCert_type(_cursor.getInt(_cursorIndexOfCertType));
        _item.setCard_type(_cursor.getInt(_cursorIndexOfCardType));
        _item.setCard_status(_cursor.getInt(_cursorIndexOfCardStatus));
        _item.setIssuer_type(_cursor.getInt(_cursorIndexOfIssuerType));
        _item.setIssue_status(_cursor.getInt(_cursorIndexOfIssueStatus));
        final String _tmpIssue_time;
        if (_cursor.isNull(_cursorIndexOfIssueTime)) {
          _tmpIssue_time = null;
        } else {
          _tmpIssue_time = _cursor.getString(_cursorIndexOfIssueTime);
        }
        _item.setIssue_time(_tmpIssue_time);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpExpire_time;
        if (_cursor.isNull(_cursorIndexOfExpireTime)) {
          _tmpExpire_time = null;
        } else {
          _tmpExpire_time = _cursor.getString(_cursorIndexOfExpireTime);
        }
        _item.setExpire_time(_tmpExpire_time);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.setPhoto(_tmpPhoto);
        final String _tmpM2key;
        if (_cursor.isNull(_cursorIndexOfM2key)) {
          _tmpM2key = null;
        } else {
          _tmpM2key = _cursor.getString(_cursorIndexOfM2key);
        }
        _item.setM2key(_tmpM2key);
        final boolean _tmpIsEnabled;
        final int _tmp;
        // Same 1 or 0 boolean decoding as in findCard.
        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpIsEnabled = _tmp != 0;
        _item.setEnabled(_tmpIsEnabled);
        _item.setAlive(_cursor.getInt(_cursorIndexOfAlive));
        final boolean _tmpIs_delete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIs_delete = _tmp_1 != 0;
        _item.setDelete(_tmpIs_delete);
        final String _tmpDesign_name;
        if (_cursor.isNull(_cursorIndexOfDesignName)) {
          _tmpDesign_name = null;
        } else {
          _tmpDesign_name = _cursor.getString(_cursorIndexOfDesignName);
        }
        _item.setDesign_name(_tmpDesign_name);
        final String _tmpAdd_yn;
        if (_cursor.isNull(_cursorIndexOfAddYn)) {
          _tmpAdd_yn = null;
        } else {
          _tmpAdd_yn = _cursor.getString(_cursorIndexOfAddYn);
        }
        _item.setAdd_yn(_tmpAdd_yn);
        _item.setDefault_seq(_cursor.getInt(_cursorIndexOfDefaultSeq));
        final String _tmpSystem_name;
        if (_cursor.isNull(_cursorIndexOfSystemName)) {
          _tmpSystem_name = null;
        } else {
          _tmpSystem_name = _cursor.getString(_cursorIndexOfSystemName);
        }
        _item.setSystem_name(_tmpSystem_name);
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        _item.setDepartment(_tmpDepartment);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        _result.add(_item);
      }
      // The list is built from this cursor alone; later table changes do not alter it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The whole list goes in under one transaction, so if any insert throws, none of the list is
   * kept. An empty list commits an empty transaction.
   */
  @Override
  public void insertCards(final List<CardInfoData> cardInfo_list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(list) binds and runs the same statement once per element in list order; with
      // REPLACE, a later element that clashes with an earlier one overwrites it.
      __insertionAdapterOfCardInfoData.insert(cardInfo_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
