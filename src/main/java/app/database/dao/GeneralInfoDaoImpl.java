/*
 * Implements GeneralInfoDao with blocking Room queries on general_info_table that match
 * general_info_drugId with LIKE. Each row becomes a GeneralInfoTable built with its no-argument
 * constructor and filled through setters. The general_info_information text goes through
 * InformationConverter to become a list. Each method closes its cursor and releases its statement
 * in a finally block. No match yields an empty list or null.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable;
import com.dorvorix.bnf.repository.typeconverters.InformationConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralInfoDaoImpl implements GeneralInfoDao {
  private final RoomDatabase __db;

  // Shared by both methods to turn the stored information text into a list.
  private final InformationConverter informationConverter = new InformationConverter();

  public GeneralInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Collections.emptyList() is immutable; adding to it throws UnsupportedOperationException.
  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public List findAllByDrugId(String id) {
    // DISTINCT removes rows whose id, title and raw information text all repeat. LIKE without
    // wildcards matches the id ignoring ASCII case, and any % or _ in the id acts as a wildcard. A
    // null id matches nothing, giving an empty list.
    final String _sql = "SELECT DISTINCT general_info_drugId,general_info_title,general_info_information from general_info_table WHERE general_info_drugId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GeneralInfoTable> _result = new ArrayList<GeneralInfoTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Columns are read by fixed positions 0, 1 and 2, matching the SELECT list above, so
        // reordering that list requires changing these indices.
        final GeneralInfoTable _item = new GeneralInfoTable();
        final String _tmpDrugId;
        if (_cursor.isNull(0)) {
          _tmpDrugId = null;
        } else {
          _tmpDrugId = _cursor.getString(0);
        }
        _item.setDrugId(_tmpDrugId);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        _item.setTitle(_tmpTitle);
        final List _tmpInformation;
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        // A NULL information column reaches the converter as a null string; the converter decides
        // the list it becomes.
        _tmpInformation = informationConverter.toList(_tmp);
        _item.setInformation(_tmpInformation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GeneralInfoTable findByDrugId(String id) {
    // SELECT * reads every column, so the three used columns are located by name below, and a
    // missing one throws IllegalArgumentException. Only the first matching row is mapped; any
    // others are ignored.
    final String _sql = "SELECT * from general_info_table WHERE general_info_drugId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDrugId = CursorUtil.getColumnIndexOrThrow(_cursor, "general_info_drugId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "general_info_title");
      final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "general_info_information");
      final GeneralInfoTable _result;
      if(_cursor.moveToFirst()) {
        _result = new GeneralInfoTable();
        final String _tmpDrugId;
        if (_cursor.isNull(_cursorIndexOfDrugId)) {
          _tmpDrugId = null;
        } else {
          _tmpDrugId = _cursor.getString(_cursorIndexOfDrugId);
        }
        _result.setDrugId(_tmpDrugId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final List _tmpInformation;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfInformation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfInformation);
        }
        _tmpInformation = informationConverter.toList(_tmp);
        _result.setInformation(_tmpInformation);
      } else {
        // No matching row, including a null id since LIKE NULL is never true, yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
