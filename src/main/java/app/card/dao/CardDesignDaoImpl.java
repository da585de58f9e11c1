/*
 * Stores and reads card design rows in the SQLite table carddesign through Room, turning each row
 * into a CardDesignInfo and back. The constructor prepares two reusable statements once: a
 * 14-column insert that replaces clashing rows, and a delete that empties the table. Both write
 * methods wrap their statement in a transaction on the shared RoomDatabase. The five read methods
 * follow one path: take a pooled query, bind any arguments, open a cursor, find the 14 columns by
 * name, build one CardDesignInfo per row, then close the cursor and release the query in a finally
 * block. The insert column order, the bind indexes and the constructor argument order must all
 * agree with CardDesignInfo.
 */
package app.card.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;

/**
 * Implements CardDesignDao against one RoomDatabase. It keeps no row cache, so every read goes to
 * the database and returns fresh objects.
 */
public final class CardDesignDaoImpl implements CardDesignDao {
  /**
   * Every statement and query in this class runs on this database, and both writes open their
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call. It carries the insert SQL
   * and the per-row binding from entity fields to placeholders.
   */
  private final EntityInsertionAdapter<CardDesignInfo> __insertionAdapterOfCardDesignInfo;

  /**
   * Shared by every deleteAll call. It is acquired and released around each use, not kept open by
   * the caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires up the SQL and binding logic for the two write statements. No statement runs
   * against the database here.
   */
  public CardDesignDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardDesignInfo = new EntityInsertionAdapter<CardDesignInfo>(__db) {
      @Override
      public String createQuery() {
        // The 14 placeholders are filled by position in bind() below, so the column list here and the
        // indexes 1..14 there must stay in the same order. INSERT OR REPLACE means a row that
        // clashes with an existing one on a uniqueness constraint is deleted and rewritten, not
        // rejected.
        return "INSERT OR REPLACE INTO `carddesign` (`cu_code`,`design_seq`,`design_name`,`template_id`,`template_type`,`card_type`,`image_path`,`css_path`,`company_yn`,`name_yn`,`expire_yn`,`photo_yn`,`system_yn`,`department_yn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the insert statement by position. The String fields may be null and
      // then bind SQL NULL. The int fields can never be null, so they always bind as numbers. For
      // example, an entity with design_seq 3 and a null css_path binds 3 at index 2 and NULL at
      // index 8.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CardDesignInfo entity) {
        // A null check comes before each bindString call because the binder takes NULL only
        // through bindNull. Every String field below follows the same pattern.
        if (entity.getCu_code() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCu_code());
        }
        // The primitive int is widened to long for bindLong. Because it is primitive, no null
        // branch is needed.
        statement.bindLong(2, entity.getDesign_seq());
        if (entity.getDesign_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDesign_name());
        }
        // Three int columns in a row: template_id, template_type and card_type take placeholders
        // 4, 5 and 6 with no null handling.
        statement.bindLong(4, entity.getTemplate_id());
        statement.bindLong(5, entity.getTemplate_type());
        statement.bindLong(6, entity.getCard_type());
        if (entity.getImage_path() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImage_path());
        }
        if (entity.getCss_path() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCss_path());
        }
        // Placeholders 9 to 14 hold the six *_yn String columns, in the same order as the column
        // list in createQuery.
        if (entity.getCompany_yn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCompany_yn());
        }
        if (entity.getName_yn() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName_yn());
        }
        if (entity.getExpire_yn() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExpire_yn());
        }
        if (entity.getPhoto_yn() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPhoto_yn());
        }
        if (entity.getSystem_yn() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSystem_yn());
        }
        if (entity.getDepartment_yn() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDepartment_yn());
        }
      }
    };
    // The delete takes no arguments, so one compiled statement can serve every call without
    // rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so each execution removes every row in carddesign.
        final String _query = "DELETE FROM carddesign";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list as one unit. Either every row is inserted or replaced, or, if any row
   * fails, none of them are kept. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(final List<CardDesignInfo> cardDesignInfo) {
    // Room raises an error here if the call is made from inside a suspending transaction, because
    // this method blocks on its own transaction instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the shared insert statement once per entity, in list order. A later
      // entry that clashes with an earlier one replaces it under INSERT OR REPLACE, so the last
      // one wins.
      __insertionAdapterOfCardDesignInfo.insert(cardDesignInfo);
      // This is reached only when every insert succeeded. If an insert throws, it is skipped, and
      // endTransaction then rolls back all rows written so far.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, whether it commits or rolls back,
      // even when an exception is on its way out.
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction. The number of deleted rows is not returned.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it cannot be reused mid-delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, and this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement goes back
      // for reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row as a new list. An empty table gives an empty list, never null.
   */
  @Override
  public List<CardDesignInfo> getAll() {
    // There is no ORDER BY, so row order is whatever SQLite yields and callers should not rely on
    // it.
    final String _sql = "SELECT * FROM carddesign";
    // Takes a pooled query object sized for zero bind arguments. It must be handed back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor on the calling thread. No copy of the cursor is made and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * returns them in table order. If a column is
      // missing, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfCuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cu_code");
      final int _cursorIndexOfDesignSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "design_seq");
      final int _cursorIndexOfDesignName = CursorUtil.getColumnIndexOrThrow(_cursor, "design_name");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_type");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfCssPath = CursorUtil.getColumnIndexOrThrow(_cursor, "css_path");
      final int _cursorIndexOfCompanyYn = CursorUtil.getColumnIndexOrThrow(_cursor, "company_yn");
      final int _cursorIndexOfNameYn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_yn");
      final int _cursorIndexOfExpireYn = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_yn");
      final int _cursorIndexOfPhotoYn = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_yn");
      final int _cursorIndexOfSystemYn = CursorUtil.getColumnIndexOrThrow(_cursor, "system_yn");
      final int _cursorIndexOfDepartmentYn = CursorUtil.getColumnIndexOrThrow(_cursor, "department_yn");
      // Sized from the row count up front, so adding the rows does not grow the list.
      final List<CardDesignInfo> _result = new ArrayList<CardDesignInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reaches every row and the loop ends
      // at once when there are none.
      while(_cursor.moveToNext()) {
        final CardDesignInfo _item;
        final String _tmpCu_code;
        if (_cursor.isNull(_cursorIndexOfCuCode)) {
          _tmpCu_code = null;
        } else {
          _tmpCu_code = _cursor.getString(_cursorIndexOfCuCode);
        }
        final int _tmpDesign_seq;
        // The int columns are read without an isNull check, unlike the String columns, which are
        // read only after one.
        _tmpDesign_seq = _cursor.getInt(_cursorIndexOfDesignSeq);
        final String _tmpDesign_name;
        if (_cursor.isNull(_cursorIndexOfDesignName)) {
          _tmpDesign_name = null;
        } else {
          _tmpDesign_name = _cursor.getString(_cursorIndexOfDesignName);
        }
        final int _tmpTemplate_id;
        _tmpTemplate_id = _cursor.getInt(_cursorIndexOfTemplateId);
        final int _tmpTemplate_type;
        _tmpTemplate_type = _cursor.getInt(_cursorIndexOfTemplateType);
        final int _tmpCard_type;
        _tmpCard_type = _cursor.getInt(_cursorIndexOfCardType);
        final String _tmpImage_path;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImage_path = null;
        } else {
          _tmpImage_path = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpCss_path;
        if (_cursor.isNull(_cursorIndexOfCssPath)) {
          _tmpCss_path = null;
        } else {
          _tmpCss_path = _cursor.getString(_cursorIndexOfCssPath);
        }
        final String _tmpCompany_yn;
        if (_cursor.isNull(_cursorIndexOfCompanyYn)) {
          _tmpCompany_yn = null;
        } else {
          _tmpCompany_yn = _cursor.getString(_cursorIndexOfCompanyYn);
        }
        final String _tmpName_yn;
        if (_cursor.isNull(_cursorIndexOfNameYn)) {
          _tmpName_yn = null;
        } else {
          _tmpName_yn = _cursor.getString(_cursorIndexOfNameYn);
        }
        final String _tmpExpire_yn;
        if (_cursor.isNull(_cursorIndexOfExpireYn)) {
          _tmpExpire_yn = null;
        } else {
          _tmpExpire_yn = _cursor.getString(_cursorIndexOfExpireYn);
        }
        final String _tmpPhoto_yn;
        if (_cursor.isNull(_cursorIndexOfPhotoYn)) {
          _tmpPhoto_yn = null;
        } else {
          _tmpPhoto_yn = _cursor.getString(_cursorIndexOfPhotoYn);
        }
        final String _tmpSystem_yn;
        if (_cursor.isNull(_cursorIndexOfSystemYn)) {
          _tmpSystem_yn = null;
        } else {
          _tmpSystem_yn = _cursor.getString(_cursorIndexOfSystemYn);
        }
        final String _tmpDepartment_yn;
        if (_cursor.isNull(_cursorIndexOfDepartmentYn)) {
          _tmpDepartment_yn = null;
        } else {
          _tmpDepartment_yn = _cursor.getString(_cursorIndexOfDepartmentYn);
        }
        // The arguments follow CardDesignInfo's constructor order, which matches the column order
        // of the insert. Reordering either side would silently swap fields of the same type.
        _item = new CardDesignInfo(_tmpCu_code,_tmpDesign_seq,_tmpDesign_name,_tmpTemplate_id,_tmpTemplate_type,_tmpCard_type,_tmpImage_path,_tmpCss_path,_tmpCompany_yn,_tmpName_yn,_tmpExpire_yn,_tmpPhoto_yn,_tmpSystem_yn,_tmpDepartment_yn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose template_type equals 1, mapped the same way as getAll. No match gives
   * an empty list.
   */
  @Override
  public List<CardDesignInfo> getTemplates() {
    // The 1 is written into the SQL text, so there are no arguments to bind. That is why the query
    // is acquired with a count of 0.
    final String _sql = "SELECT * FROM carddesign WHERE template_type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cu_code");
      final int _cursorIndexOfDesignSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "design_seq");
      final int _cursorIndexOfDesignName = CursorUtil.getColumnIndexOrThrow(_cursor, "design_name");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_type");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfCssPath = CursorUtil.getColumnIndexOrThrow(_cursor, "css_path");
      final int _cursorIndexOfCompanyYn = CursorUtil.getColumnIndexOrThrow(_cursor, "company_yn");
      final int _cursorIndexOfNameYn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_yn");
      final int _cursorIndexOfExpireYn = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_yn");
      final int _cursorIndexOfPhotoYn = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_yn");
      final int _cursorIndexOfSystemYn = CursorUtil.getColumnIndexOrThrow(_cursor, "system_yn");
      final int _cursorIndexOfDepartmentYn = CursorUtil.getColumnIndexOrThrow(_cursor, "department_yn");
      // Each matching row adds one entry, so the list length equals the number of rows with
      // template_type 1.
      final List<CardDesignInfo> _result = new ArrayList<CardDesignInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardDesignInfo _item;
        final String _tmpCu_code;
        if (_cursor.isNull(_cursorIndexOfCuCode)) {
          _tmpCu_code = null;
        } else {
          _tmpCu_code = _cursor.getString(_cursorIndexOfCuCode);
        }
        final int _tmpDesign_seq;
        _tmpDesign_seq = _cursor.getInt(_cursorIndexOfDesignSeq);
        final String _tmpDesign_name;
        if (_cursor.isNull(_cursorIndexOfDesignName)) {
          _tmpDesign_name = null;
        } else {
          _tmpDesign_name = _cursor.getString(_cursorIndexOfDesignName);
        }
        final int _tmpTemplate_id;
        _tmpTemplate_id = _cursor.getInt(_cursorIndexOfTemplateId);
        final int _tmpTemplate_type;
        _tmpTemplate_type = _cursor.getInt(_cursorIndexOfTemplateType);
        final int _tmpCard_type;
        _tmpCard_type = _cursor.getInt(_cursorIndexOfCardType);
        final String _tmpImage_path;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImage_path = null;
        } else {
          _tmpImage_path = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpCss_path;
        if (_cursor.isNull(_cursorIndexOfCssPath)) {
          _tmpCss_path = null;
        } else {
          _tmpCss_path = _cursor.getString(_cursorIndexOfCssPath);
        }
        final String _tmpCompany_yn;
        if (_cursor.isNull(_cursorIndexOfCompanyYn)) {
          _tmpCompany_yn = null;
        } else {
          _tmpCompany_yn = _cursor.getString(_cursorIndexOfCompanyYn);
        }
        final String _tmpName_yn;
        if (_cursor.isNull(_cursorIndexOfNameYn)) {
          _tmpName_yn = null;
        } else {
          _tmpName_yn = _cursor.getString(_cursorIndexOfNameYn);
        }
        final String _tmpExpire_yn;
        if (_cursor.isNull(_cursorIndexOfExpireYn)) {
          _tmpExpire_yn = null;
        } else {
          _tmpExpire_yn = _cursor.getString(_cursorIndexOfExpireYn);
        }
        final String _tmpPhoto_yn;
        if (_cursor.isNull(_cursorIndexOfPhotoYn)) {
          _tmpPhoto_yn = null;
        } else {
          _tmpPhoto_yn = _cursor.getString(_cursorIndexOfPhotoYn);
        }
        final String _tmpSystem_yn;
        if (_cursor.isNull(_cursorIndexOfSystemYn)) {
          _tmpSystem_yn = null;
        } else {
          _tmpSystem_yn = _cursor.getString(_cursorIndexOfSystemYn);
        }
        final String _tmpDepartment_yn;
        if (_cursor.isNull(_cursorIndexOfDepartmentYn)) {
          _tmpDepartment_yn = null;
        } else {
          _tmpDepartment_yn = _cursor.getString(_cursorIndexOfDepartmentYn);
        }
        // Built per row, just as getAll builds it. A change to the entity's fields has to be made
        // in every read method.
        _item = new CardDesignInfo(_tmpCu_code,_tmpDesign_seq,_tmpDesign_name,_tmpTemplate_id,_tmpTemplate_type,_tmpCard_type,_tmpImage_path,_tmpCss_path,_tmpCompany_yn,_tmpName_yn,_tmpExpire_yn,_tmpPhoto_yn,_tmpSystem_yn,_tmpDepartment_yn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single row by design_name and returns the first match, or null when no row matches.
   */
  @Override
  public CardDesignInfo getByDesignName(final String designName) {
    final String _sql = "SELECT * FROM carddesign WHERE design_name = ?";
    // One bind slot, for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL. Because design_name = NULL is never true in SQL, that case
    // matches no row, and the method returns null.
    if (designName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, designName);
    }
    // The assertion runs after binding and before the query, so nothing touches the database while
    // a suspending transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cu_code");
      final int _cursorIndexOfDesignSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "design_seq");
      final int _cursorIndexOfDesignName = CursorUtil.getColumnIndexOrThrow(_cursor, "design_name");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_type");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfCssPath = CursorUtil.getColumnIndexOrThrow(_cursor, "css_path");
      final int _cursorIndexOfCompanyYn = CursorUtil.getColumnIndexOrThrow(_cursor, "company_yn");
      final int _cursorIndexOfNameYn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_yn");
      final int _cursorIndexOfExpireYn = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_yn");
      final int _cursorIndexOfPhotoYn = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_yn");
      final int _cursorIndexOfSystemYn = CursorUtil.getColumnIndexOrThrow(_cursor, "system_yn");
      final int _cursorIndexOfDepartmentYn = CursorUtil.getColumnIndexOrThrow(_cursor, "department_yn");
      final CardDesignInfo _result;
      // Only the first row is mapped. With no ORDER BY, which row comes first among several that
      // share a name is up to SQLite. With no rows, the null branch below is taken.
      if(_cursor.moveToFirst()) {
        final String _tmpCu_code;
        if (_cursor.isNull(_cursorIndexOfCuCode)) {
          _tmpCu_code = null;
        } else {
          _tmpCu_code = _cursor.getString(_cursorIndexOfCuCode);
        }
        final int _tmpDesign_seq;
        _tmpDesign_seq = _cursor.getInt(_cursorIndexOfDesignSeq);
        final String _tmpDesign_name;
        if (_cursor.isNull(_cursorIndexOfDesignName)) {
          _tmpDesign_name = null;
        } else {
          _tmpDesign_name = _cursor.getString(_cursorIndexOfDesignName);
        }
        final int _tmpTemplate_id;
        _tmpTemplate_id = _cursor.getInt(_cursorIndexOfTemplateId);
        final int _tmpTemplate_type;
        _tmpTemplate_type = _cursor.getInt(_cursorIndexOfTemplateType);
        final int _tmpCard_type;
        _tmpCard_type = _cursor.getInt(_cursorIndexOfCardType);
        final String _tmpImage_path;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImage_path = null;
        } else {
          _tmpImage_path = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpCss_path;
        if (_cursor.isNull(_cursorIndexOfCssPath)) {
          _tmpCss_path = null;
        } else {
          _tmpCss_path = _cursor.getString(_cursorIndexOfCssPath);
        }
        final String _tmpCompany_yn;
        if (_cursor.isNull(_cursorIndexOfCompanyYn)) {
          _tmpCompany_yn = null;
        } else {
          _tmpCompany_yn = _cursor.getString(_cursorIndexOfCompanyYn);
        }
        final String _tmpName_yn;
        if (_cursor.isNull(_cursorIndexOfNameYn)) {
          _tmpName_yn = null;
        } else {
          _tmpName_yn = _cursor.getString(_cursorIndexOfNameYn);
        }
        final String _tmpExpire_yn;
        if (_cursor.isNull(_cursorIndexOfExpireYn)) {
          _tmpExpire_yn = null;
        } else {
          _tmpExpire_yn = _cursor.getString(_cursorIndexOfExpireYn);
        }
        final String _tmpPhoto_yn;
        if (_cursor.isNull(_cursorIndexOfPhotoYn)) {
          _tmpPhoto_yn = null;
        } else {
          _tmpPhoto_yn = _cursor.getString(_cursorIndexOfPhotoYn);
        }
        final String _tmpSystem_yn;
        if (_cursor.isNull(_cursorIndexOfSystemYn)) {
          _tmpSystem_yn = null;
        } else {
          _tmpSystem_yn = _cursor.getString(_cursorIndexOfSystemYn);
        }
        final String _tmpDepartment_yn;
        if (_cursor.isNull(_cursorIndexOfDepartmentYn)) {
          _tmpDepartment_yn = null;
        } else {
          _tmpDepartment_yn = _cursor.getString(_cursorIndexOfDepartmentYn);
        }
        _result = new CardDesignInfo(_tmpCu_code,_tmpDesign_seq,_tmpDesign_name,_tmpTemplate_id,_tmpTemplate_type,_tmpCard_type,_tmpImage_path,_tmpCss_path,_tmpCompany_yn,_tmpName_yn,_tmpExpire_yn,_tmpPhoto_yn,_tmpSystem_yn,_tmpDepartment_yn);
      } else {
        // A null return means no match. Callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released on both the found and the not-found path, since this sits in
      // finally.
      _statement.release();
    }
  }

  /**
   * Returns the first row where both cu_code and design_name equal the given values, or null when
   * there is none.
   */
  @Override
  public CardDesignInfo getByCuCodeAndDesignName(final String cuCode, final String designName) {
    // Both conditions must hold. A null for either argument makes its comparison never true, so no
    // row matches and the result is null.
    final String _sql = "SELECT * FROM carddesign WHERE cu_code = ? and design_name = ?";
    // Two bind slots: placeholder 1 for cuCode and placeholder 2 for designName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cuCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cuCode);
    }
    // The index is moved to the second placeholder before designName is bound. Binding both values
    // to 1 would leave placeholder 2 unbound.
    _argIndex = 2;
    if (designName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, designName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cu_code");
      final int _cursorIndexOfDesignSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "design_seq");
      final int _cursorIndexOfDesignName = CursorUtil.getColumnIndexOrThrow(_cursor, "design_name");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_type");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfCssPath = CursorUtil.getColumnIndexOrThrow(_cursor, "css_path");
      final int _cursorIndexOfCompanyYn = CursorUtil.getColumnIndexOrThrow(_cursor, "company_yn");
      final int _cursorIndexOfNameYn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_yn");
      final int _cursorIndexOfExpireYn = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_yn");
      final int _cursorIndexOfPhotoYn = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_yn");
      final int _cursorIndexOfSystemYn = CursorUtil.getColumnIndexOrThrow(_cursor, "system_yn");
      final int _cursorIndexOfDepartmentYn = CursorUtil.getColumnIndexOrThrow(_cursor, "department_yn");
      final CardDesignInfo _result;
      // As in getByDesignName, only the first matching row is turned into an object, and any
      // further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpCu_code;
        if (_cursor.isNull(_cursorIndexOfCuCode)) {
          _tmpCu_code = null;
        } else {
          _tmpCu_code = _cursor.getString(_cursorIndexOfCuCode);
        }
        final int _tmpDesign_seq;
        _tmpDesign_seq = _cursor.getInt(_cursorIndexOfDesignSeq);
        final String _tmpDesign_name;
        if (_cursor.isNull(_cursorIndexOfDesignName)) {
          _tmpDesign_name = null;
        } else {
          _tmpDesign_name = _cursor.getString(_cursorIndexOfDesignName);
        }
        final int _tmpTemplate_id;
        _tmpTemplate_id = _cursor.getInt(_cursorIndexOfTemplateId);
        final int _tmpTemplate_type;
        _tmpTemplate_type = _cursor.getInt(_cursorIndexOfTemplateType);
        final int _tmpCard_type;
        _tmpCard_type = _cursor.getInt(_cursorIndexOfCardType);
        final String _tmpImage_path;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImage_path = null;
        } else {
          _tmpImage_path = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpCss_path;
        if (_cursor.isNull(_cursorIndexOfCssPath)) {
          _tmpCss_path = null;
        } else {
          _tmpCss_path = _cursor.getString(_cursorIndexOfCssPath);
        }
        final String _tmpCompany_yn;
        if (_cursor.isNull(_cursorIndexOfCompanyYn)) {
          _tmpCompany_yn = null;
        } else {
          _tmpCompany_yn = _cursor.getString(_cursorIndexOfCompanyYn);
        }
        final String _tmpName_yn;
        if (_cursor.isNull(_cursorIndexOfNameYn)) {
          _tmpName_yn = null;
        } else {
          _tmpName_yn = _cursor.getString(_cursorIndexOfNameYn);
        }
        final String _tmpExpire_yn;
        if (_cursor.isNull(_cursorIndexOfExpireYn)) {
          _tmpExpire_yn = null;
        } else {
          _tmpExpire_yn = _cursor.getString(_cursorIndexOfExpireYn);
        }
        final String _tmpPhoto_yn;
        if (_cursor.isNull(_cursorIndexOfPhotoYn)) {
          _tmpPhoto_yn = null;
        } else {
          _tmpPhoto_yn = _cursor.getString(_cursorIndexOfPhotoYn);
        }
        final String _tmpSystem_yn;
        if (_cursor.isNull(_cursorIndexOfSystemYn)) {
          _tmpSystem_yn = null;
        } else {
          _tmpSystem_yn = _cursor.getString(_cursorIndexOfSystemYn);
        }
        final String _tmpDepartment_yn;
        if (_cursor.isNull(_cursorIndexOfDepartmentYn)) {
          _tmpDepartment_yn = null;
        } else {
          _tmpDepartment_yn = _cursor.getString(_cursorIndexOfDepartmentYn);
        }
        _result = new CardDesignInfo(_tmpCu_code,_tmpDesign_seq,_tmpDesign_name,_tmpTemplate_id,_tmpTemplate_type,_tmpCard_type,_tmpImage_path,_tmpCss_path,_tmpCompany_yn,_tmpName_yn,_tmpExpire_yn,_tmpPhoto_yn,_tmpSystem_yn,_tmpDepartment_yn);
      } else {
        // No row matched both values.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row that either has template_type 1 or has the given cu_code. A row that meets
   * both conditions still appears only once.
   */
  @Override
  public List<CardDesignInfo> getByTemplateOrCuCode(final String cuCode) {
    // Because OR is used, the template rows are always included whatever cuCode is. For example,
    // with cuCode "A", rows with template_type 1 and rows with cu_code "A" are both returned.
    final String _sql = "SELECT * FROM carddesign WHERE template_type = 1 or cu_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // When cuCode is null, cu_code = NULL is never true, so the result is only the template_type 1
    // rows.
    if (cuCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cuCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cu_code");
      final int _cursorIndexOfDesignSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "design_seq");
      final int _cursorIndexOfDesignName = CursorUtil.getColumnIndexOrThrow(_cursor, "design_name");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_type");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfCssPath = CursorUtil.getColumnIndexOrThrow(_cursor, "css_path");
      final int _cursorIndexOfCompanyYn = CursorUtil.getColumnIndexOrThrow(_cursor, "company_yn");
      final int _cursorIndexOfNameYn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_yn");
      final int _cursorIndexOfExpireYn = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_yn");
      final int _cursorIndexOfPhotoYn = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_yn");
      final int _cursorIndexOfSystemYn = CursorUtil.getColumnIndexOrThrow(_cursor, "system_yn");
      final int _cursorIndexOfDepartmentYn = CursorUtil.getColumnIndexOrThrow(_cursor, "department_yn");
      // This list may hold rows from many cu_code values, since every template row is included.
      final List<CardDesignInfo> _result = new ArrayList<CardDesignInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardDesignInfo _item;
        final String _tmpCu_code;
        if (_cursor.isNull(_cursorIndexOfCuCode)) {
          _tmpCu_code = null;
        } else {
          _tmpCu_code = _cursor.getString(_cursorIndexOfCuCode);
        }
        final int _tmpDesign_seq;
        _tmpDesign_seq = _cursor.getInt(_cursorIndexOfDesignSeq);
        final String _tmpDesign_name;
        if (_cursor.isNull(_cursorIndexOfDesignName)) {
          _tmpDesign_name = null;
        } else {
          _tmpDesign_name = _cursor.getString(_cursorIndexOfDesignName);
        }
        final int _tmpTemplate_id;
        _tmpTemplate_id = _cursor.getInt(_cursorIndexOfTemplateId);
        final int _tmpTemplate_type;
        _tmpTemplate_type = _cursor.getInt(_cursorIndexOfTemplateType);
        final int _tmpCard_type;
        _tmpCard_type = _cursor.getInt(_cursorIndexOfCardType);
        final String _tmpImage_path;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImage_path = null;
        } else {
          _tmpImage_path = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpCss_path;
        if (_cursor.isNull(_cursorIndexOfCssPath)) {
          _tmpCss_path = null;
        } else {
          _tmpCss_path = _cursor.getString(_cursorIndexOfCssPath);
        }
        final String _tmpCompany_yn;
        if (_cursor.isNull(_cursorIndexOfCompanyYn)) {
          _tmpCompany_yn = null;
        } else {
          _tmpCompany_yn = _cursor.getString(_cursorIndexOfCompanyYn);
        }
        final String _tmpName_yn;
        if (_cursor.isNull(_cursorIndexOfNameYn)) {
          _tmpName_yn = null;
        } else {
          _tmpName_yn = _cursor.getString(_cursorIndexOfNameYn);
        }
        final String _tmpExpire_yn;
        if (_cursor.isNull(_cursorIndexOfExpireYn)) {
          _tmpExpire_yn = null;
        } else {
          _tmpExpire_yn = _cursor.getString(_cursorIndexOfExpireYn);
        }
        final String _tmpPhoto_yn;
        if (_cursor.isNull(_cursorIndexOfPhotoYn)) {
          _tmpPhoto_yn = null;
        } else {
          _tmpPhoto_yn = _cursor.getString(_cursorIndexOfPhotoYn);
        }
        final String _tmpSystem_yn;
        if (_cursor.isNull(_cursorIndexOfSystemYn)) {
          _tmpSystem_yn = null;
        } else {
          _tmpSystem_yn = _cursor.getString(_cursorIndexOfSystemYn);
        }
        final String _tmpDepartment_yn;
        if (_cursor.isNull(_cursorIndexOfDepartmentYn)) {
          _tmpDepartment_yn = null;
        } else {
          _tmpDepartment_yn = _cursor.getString(_cursorIndexOfDepartmentYn);
        }
        _item = new CardDesignInfo(_tmpCu_code,_tmpDesign_seq,_tmpDesign_name,_tmpTemplate_id,_tmpTemplate_type,_tmpCard_type,_tmpImage_path,_tmpCss_path,_tmpCompany_yn,_tmpName_yn,_tmpExpire_yn,_tmpPhoto_yn,_tmpSystem_yn,_tmpDepartment_yn);
        _result.add(_item);
      }
      // An empty list, not null, is returned when neither condition matches any row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a String or an int, so no type
   * converter is required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
