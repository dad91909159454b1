/*
 * Answers constituent lookups with blocking queries. Each method builds its one-parameter
 * statement through acquire, which binds the text or NULL at position 1. The two title searches
 * then share queryNames, which maps the id and title columns and releases the statement; the other
 * two methods read their cursor inline. A null argument matches no row, so the lists come back
 * empty and the title null.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.ConstituentsNameTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lookups on constituent_table: a constituent's title, the constituents listed under a drug, and
 * title searches that return id/title pairs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConstituentsNameDaoImpl implements ConstituentsNameDao {
  private final RoomDatabase __db;

  public ConstituentsNameDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List noConstituents() {
    return Collections.emptyList();
  }

  /**
   * The title of the constituent with this id, or null.
   */
  @Override
  public String getTitleById(String id) {
    final RoomSQLiteQuery _statement = acquire("SELECT title FROM constituent_table WHERE id LIKE ? LIMIT 1", id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null is returned both when no row matches and when the matching row's title is null.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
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

  /**
   * The ids of the constituents listed under the drug with this id.
   */
  @Override
  public List<String> findIdsByDrugId(String id) {
    // DISTINCT collapses repeated ids when a constituent appears more than once under the same
    // drug.
    final RoomSQLiteQuery _statement = acquire("SELECT DISTINCT id FROM constituent_table WHERE drug_id LIKE ?", id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Constituents whose title starts with the text.
   */
  @Override
  public List<ConstituentsNameTable> findByTitlePrefix(String id) {
    // The text is joined to a trailing %, so 'par' becomes 'par%' and matches titles starting with
    // it, ignoring ASCII case; a % or _ in the text acts as a wildcard.
    return queryNames(acquire("SELECT DISTINCT id, title FROM constituent_table WHERE title LIKE ? || '%'", id));
  }

  /**
   * Constituents whose title contains the text.
   */
  @Override
  public List<ConstituentsNameTable> findByTitleContaining(String id) {
    // Wrapping the text in % on both sides matches it anywhere in the title, so 'cet' finds
    // 'Paracetamol'.
    return queryNames(acquire("SELECT DISTINCT id, title FROM constituent_table WHERE title LIKE '%' || ? || '%'", id));
  }

  // The caller owns the returned statement and must release it after querying.
  private static RoomSQLiteQuery acquire(final String _sql, final String value) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (value == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, value);
    }
    return _statement;
  }

  private List<ConstituentsNameTable> queryNames(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ConstituentsNameTable> _result = new ArrayList<ConstituentsNameTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConstituentsNameTable _item = new ConstituentsNameTable();
        // Columns are read by position, so index 0 must stay id and index 1 title in the SELECTs
        // passed in.
        _item.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
        _item.setTitle(_cursor.isNull(1) ? null : _cursor.getString(1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
