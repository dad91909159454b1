/*
 * Reads the single cautionary and advisory record and checks whether an id is present. Each is a
 * blocking query that acquires a Room statement, runs it, and releases cursor and statement in a
 * finally block. The converter field parses the content column into a list.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.Collections;
import java.util.List;

/**
 * Reads cautionary_and_advisory_table. Its content column holds the labels as a JSON list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CautionaryAndAdvisoryDaoImpl implements CautionaryAndAdvisoryDao {
  private final RoomDatabase __db;

  private final ContentConverter contentConverter = new ContentConverter();

  public CautionaryAndAdvisoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List noCautionaries() {
    return Collections.emptyList();
  }

  @Override
  public CautionaryAndAdvisoryTable getFirst() {
    // LIMIT 1 keeps only the first row, so if several rows exist the one returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT * FROM cautionary_and_advisory_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionary_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionary_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionary_content");
      final CautionaryAndAdvisoryTable _result;
      // An empty table leaves moveToFirst false, and the method returns null rather than an empty
      // record.
      if (_cursor.moveToFirst()) {
        _result = new CautionaryAndAdvisoryTable();
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setContent(contentConverter.toList(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean existsById(String id) {
    // EXISTS yields one row holding 1 or 0. LIKE without wildcards compares the whole id, ignoring
    // ASCII case, though a % or _ inside id would act as a wildcard.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM cautionary_and_advisory_table WHERE cautionary_id LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and cautionary_id LIKE NULL is never true, so the answer is false.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp = _cursor.isNull(0) ? null : _cursor.getInt(0);
        // Any non-zero value maps to true; a null cell or a missing row gives null instead of
        // false.
        _result = _tmp == null ? null : _tmp != 0;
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
