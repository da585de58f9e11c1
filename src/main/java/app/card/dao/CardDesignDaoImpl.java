package app.card.dao;

import android.database.Cursor;

import e.b0.a.h_2;
import e.y.g3.b;
import e.y.g3.c_2;
import e.y.m1;
import e.y.p2;
import e.y.s2;
import e.y.x2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;

/**
 * Room-style DAO over the `carddesign` table. Every read maps the same 14 columns into the
 * 14-argument CardDesignInfo constructor, so adding a column means touching the INSERT text, the
 * binder and all five readers together.
 */
public final class CardDesignDaoImpl implements CardDesignDao {
  private final p2 __db;

  private final m1<CardDesignInfo> __insertionAdapterOfCardDesignInfo;

  private final x2 __preparedStmtOfDeleteAll;

  public CardDesignDaoImpl(final p2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardDesignInfo = new m1<CardDesignInfo>(__db) {
      @Override
      public String d() {
        // The 14 placeholders are filled by position in g() below, so the column list here and the
        // indexes 1..14 there must stay in the same order. INSERT OR REPLACE means a row that
        // clashes with an existing one on a uniqueness constraint is deleted and rewritten, not
        // rejected.
        return "INSERT OR REPLACE INTO `carddesign` (`cu_code`,`design_seq`,`design_name`,`template_id`,`template_type`,`card_type`,`image_path`,`css_path`,`company_yn`,`name_yn`,`expire_yn`,`photo_yn`,`system_yn`,`department_yn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final h_2 statement,
          final CardDesignInfo entity) {
        if (entity.getCu_code() == null) {
          statement.V(1);
        } else {
          statement.F(1, entity.getCu_code());
        }
        // design_seq, template_id, template_type and card_type are ints and are passed straight
        // through, so they can never be stored from here as a missing value.
        statement.Q0(2, entity.getDesign_seq());
        if (entity.getDesign_name() == null) {
          statement.V(3);
        } else {
          statement.F(3, entity.getDesign_name());
        }
        statement.Q0(4, entity.getTemplate_id());
        statement.Q0(5, entity.getTemplate_type());
        statement.Q0(6, entity.getCard_type());
        if (entity.getImage_path() == null) {
          statement.V(7);
        } else {
          statement.F(7, entity.getImage_path());
        }
        if (entity.getCss_path() == null) {
          statement.V(8);
        } else {
          statement.F(8, entity.getCss_path());
        }
        if (entity.getCompany_yn() == null) {
          statement.V(9);
        } else {
          statement.F(9, entity.getCompany_yn());
        }
        if (entity.getName_yn() == null) {
          statement.V(10);
        } else {
          statement.F(10, entity.getName_yn());
        }
        if (entity.getExpire_yn() == null) {
          statement.V(11);
        } else {
          statement.F(11, entity.getExpire_yn());
        }
        if (entity.getPhoto_yn() == null) {
          statement.V(12);
        } else {
          statement.F(12, entity.getPhoto_yn());
        }
        if (entity.getSystem_yn() == null) {
          statement.V(13);
        } else {
          statement.F(13, entity.getSystem_yn());
        }
        if (entity.getDepartment_yn() == null) {
          statement.V(14);
        } else {
          statement.F(14, entity.getDepartment_yn());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new x2(__db) {
      @Override
      public String d() {
        // No WHERE clause, so every row of the table goes, template rows included.
        final String _query = "DELETE FROM carddesign";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CardDesignInfo> cardDesignInfo) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfCardDesignInfo.h(cardDesignInfo);
      __db.I();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final h_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.P();
      __db.I();
    } finally {
      __db.i();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public List<CardDesignInfo> getAll() {
    final String _sql = "SELECT * FROM carddesign";
    final s2 _statement = s2.p(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      // Each column index is looked up once per query, outside the row loop.
      final int _cursorIndexOfCuCode = b.e(_cursor, "cu_code");
      final int _cursorIndexOfDesignSeq = b.e(_cursor, "design_seq");
      final int _cursorIndexOfDesignName = b.e(_cursor, "design_name");
      final int _cursorIndexOfTemplateId = b.e(_cursor, "template_id");
      final int _cursorIndexOfTemplateType = b.e(_cursor, "template_type");
      final int _cursorIndexOfCardType = b.e(_cursor, "card_type");
      final int _cursorIndexOfImagePath = b.e(_cursor, "image_path");
      final int _cursorIndexOfCssPath = b.e(_cursor, "css_path");
      final int _cursorIndexOfCompanyYn = b.e(_cursor, "company_yn");
      final int _cursorIndexOfNameYn = b.e(_cursor, "name_yn");
      final int _cursorIndexOfExpireYn = b.e(_cursor, "expire_yn");
      final int _cursorIndexOfPhotoYn = b.e(_cursor, "photo_yn");
      final int _cursorIndexOfSystemYn = b.e(_cursor, "system_yn");
      final int _cursorIndexOfDepartmentYn = b.e(_cursor, "department_yn");
      // The capacity comes from the row count, so the list is sized once for the full result.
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
        // The int columns are read without an isNull check, unlike the String ones, so
        // CardDesignInfo has no way to mark them as absent.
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
      return _result;
    } finally {
      // Closed in finally so the cursor is released on every exit, including an exception thrown
      // while mapping a row.
      _cursor.close();
      _statement.Z();
    }
  }

  @Override
  public List<CardDesignInfo> getTemplates() {
    // Matches the literal value 1 only. Rows with any other template_type, or NULL, are left out.
    final String _sql = "SELECT * FROM carddesign WHERE template_type = 1";
    final s2 _statement = s2.p(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCuCode = b.e(_cursor, "cu_code");
      final int _cursorIndexOfDesignSeq = b.e(_cursor, "design_seq");
      final int _cursorIndexOfDesignName = b.e(_cursor, "design_name");
      final int _cursorIndexOfTemplateId = b.e(_cursor, "template_id");
      final int _cursorIndexOfTemplateType = b.e(_cursor, "template_type");
      final int _cursorIndexOfCardType = b.e(_cursor, "card_type");
      final int _cursorIndexOfImagePath = b.e(_cursor, "image_path");
      final int _cursorIndexOfCssPath = b.e(_cursor, "css_path");
      final int _cursorIndexOfCompanyYn = b.e(_cursor, "company_yn");
      final int _cursorIndexOfNameYn = b.e(_cursor, "name_yn");
      final int _cursorIndexOfExpireYn = b.e(_cursor, "expire_yn");
      final int _cursorIndexOfPhotoYn = b.e(_cursor, "photo_yn");
      final int _cursorIndexOfSystemYn = b.e(_cursor, "system_yn");
      final int _cursorIndexOfDepartmentYn = b.e(_cursor, "department_yn");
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
      return _result;
    } finally {
      _cursor.close();
      _statement.Z();
    }
  }

  @Override
  public CardDesignInfo getByDesignName(final String designName) {
    final String _sql = "SELECT * FROM carddesign WHERE design_name = ?";
    final s2 _statement = s2.p(_sql, 1);
    int _argIndex = 1;
    if (designName == null) {
      _statement.V(_argIndex);
    } else {
      _statement.F(_argIndex, designName);
    }
    __db.b();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCuCode = b.e(_cursor, "cu_code");
      final int _cursorIndexOfDesignSeq = b.e(_cursor, "design_seq");
      final int _cursorIndexOfDesignName = b.e(_cursor, "design_name");
      final int _cursorIndexOfTemplateId = b.e(_cursor, "template_id");
      final int _cursorIndexOfTemplateType = b.e(_cursor, "template_type");
      final int _cursorIndexOfCardType = b.e(_cursor, "card_type");
      final int _cursorIndexOfImagePath = b.e(_cursor, "image_path");
      final int _cursorIndexOfCssPath = b.e(_cursor, "css_path");
      final int _cursorIndexOfCompanyYn = b.e(_cursor, "company_yn");
      final int _cursorIndexOfNameYn = b.e(_cursor, "name_yn");
      final int _cursorIndexOfExpireYn = b.e(_cursor, "expire_yn");
      final int _cursorIndexOfPhotoYn = b.e(_cursor, "photo_yn");
      final int _cursorIndexOfSystemYn = b.e(_cursor, "system_yn");
      final int _cursorIndexOfDepartmentYn = b.e(_cursor, "department_yn");
      final CardDesignInfo _result;
      // Only the first matching row is mapped. If several rows share the name, there is no ORDER
      // BY to decide which one that is. No match returns null, so callers must check.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.Z();
    }
  }

  @Override
  public CardDesignInfo getByCuCodeAndDesignName(final String cuCode, final String designName) {
    final String _sql = "SELECT * FROM carddesign WHERE cu_code = ? and design_name = ?";
    final s2 _statement = s2.p(_sql, 2);
    // Argument positions follow the order of the ? marks in the SQL, so cu_code is 1 and
    // design_name is 2.
    int _argIndex = 1;
    if (cuCode == null) {
      _statement.V(_argIndex);
    } else {
      _statement.F(_argIndex, cuCode);
    }
    _argIndex = 2;
    if (designName == null) {
      _statement.V(_argIndex);
    } else {
      _statement.F(_argIndex, designName);
    }
    __db.b();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCuCode = b.e(_cursor, "cu_code");
      final int _cursorIndexOfDesignSeq = b.e(_cursor, "design_seq");
      final int _cursorIndexOfDesignName = b.e(_cursor, "design_name");
      final int _cursorIndexOfTemplateId = b.e(_cursor, "template_id");
      final int _cursorIndexOfTemplateType = b.e(_cursor, "template_type");
      final int _cursorIndexOfCardType = b.e(_cursor, "card_type");
      final int _cursorIndexOfImagePath = b.e(_cursor, "image_path");
      final int _cursorIndexOfCssPath = b.e(_cursor, "css_path");
      final int _cursorIndexOfCompanyYn = b.e(_cursor, "company_yn");
      final int _cursorIndexOfNameYn = b.e(_cursor, "name_yn");
      final int _cursorIndexOfExpireYn = b.e(_cursor, "expire_yn");
      final int _cursorIndexOfPhotoYn = b.e(_cursor, "photo_yn");
      final int _cursorIndexOfSystemYn = b.e(_cursor, "system_yn");
      final int _cursorIndexOfDepartmentYn = b.e(_cursor, "department_yn");
      final CardDesignInfo _result;
      // As in getByDesignName, only the first row is used when more than one matches, and none
      // gives null.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.Z();
    }
  }

  @Override
  public List<CardDesignInfo> getByTemplateOrCuCode(final String cuCode) {
    // A row with NULL cu_code can only come back through the template_type = 1 branch.
    final String _sql = "SELECT * FROM carddesign WHERE template_type = 1 or cu_code = ?";
    final s2 _statement = s2.p(_sql, 1);
    int _argIndex = 1;
    if (cuCode == null) {
      _statement.V(_argIndex);
    } else {
      _statement.F(_argIndex, cuCode);
    }
    __db.b();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCuCode = b.e(_cursor, "cu_code");
      final int _cursorIndexOfDesignSeq = b.e(_cursor, "design_seq");
      final int _cursorIndexOfDesignName = b.e(_cursor, "design_name");
      final int _cursorIndexOfTemplateId = b.e(_cursor, "template_id");
      final int _cursorIndexOfTemplateType = b.e(_cursor, "template_type");
      final int _cursorIndexOfCardType = b.e(_cursor, "card_type");
      final int _cursorIndexOfImagePath = b.e(_cursor, "image_path");
      final int _cursorIndexOfCssPath = b.e(_cursor, "css_path");
      final int _cursorIndexOfCompanyYn = b.e(_cursor, "company_yn");
      final int _cursorIndexOfNameYn = b.e(_cursor, "name_yn");
      final int _cursorIndexOfExpireYn = b.e(_cursor, "expire_yn");
      final int _cursorIndexOfPhotoYn = b.e(_cursor, "photo_yn");
      final int _cursorIndexOfSystemYn = b.e(_cursor, "system_yn");
      final int _cursorIndexOfDepartmentYn = b.e(_cursor, "department_yn");
      // With no ORDER BY, template rows and cu_code rows may come back interleaved in any order.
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
      return _result;
    } finally {
      _cursor.close();
      _statement.Z();
    }
  }

  /**
   * Returns an empty list. Every column in this class is read and written as a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
