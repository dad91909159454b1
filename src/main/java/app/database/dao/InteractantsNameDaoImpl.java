/*
 * Runs every query against the database passed to the constructor, each with one bound String, and
 * maps rows by hand. acquire builds the one-argument statement. findTitle and findSynonyms read a
 * single column themselves, while findRelated and findChildren share queryNames to build id/title
 * pairs. Every path closes its cursor and releases its statement in a finally block, so nothing
 * stays open after a call returns or throws.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsNameTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The LookupQueries of interactants_table: an interactant's title, the interactants listed under
 * a drug, and title searches that return id/title pairs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InteractantsNameDaoImpl implements LookupQueries {
  // The shared database handle; each query reads through it and nothing here changes it.
  private final RoomDatabase __db;

  public InteractantsNameDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the raw-typed immutable Collections.emptyList(), so assigning it to a typed list is
  // unchecked.
  public static List empty() {
    return Collections.emptyList();
  }

  /**
   * The title of the interactant with this id, or null.
   */
  @Override
  public String findTitle(String id) {
    // LIKE with no wildcard still matches the whole id ignoring ASCII case, and any '%' or '_'
    // inside the id acts as a wildcard; LIMIT 1 keeps just the first row SQLite returns when
    // several match.
    final RoomSQLiteQuery _statement = acquire("SELECT interactants_title FROM interactants_table WHERE interactants_id LIKE ? LIMIT 1", id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A missing row and a row whose title is NULL both give null, so a caller cannot tell the
      // two apart.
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
   * The ids of the interactants listed under the drug with this id.
   */
  @Override
  public List<String> findSynonyms(String id) {
    // DISTINCT collapses an id listed more than once under the same parent to one entry.
    final RoomSQLiteQuery _statement = acquire("SELECT DISTINCT interactants_id FROM interactants_table WHERE parent_interactant LIKE ?", id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor count only presizes the list; rows are added as the cursor walks them, and an
      // empty result gives an empty list, not null.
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
   * Interactants whose title starts with the text.
   */
  @Override
  public List<InteractantsNameTable> findRelated(String id) {
    // The bound text becomes a prefix pattern: "asp" is matched as "asp%". A null argument makes
    // the concatenation NULL, so no title matches.
    return queryNames(acquire("SELECT DISTINCT interactants_id, interactants_title FROM interactants_table WHERE interactants_title LIKE ? || '%'", id));
  }

  /**
   * Interactants whose title contains the text.
   */
  @Override
  public List<InteractantsNameTable> findChildren(String id) {
    // Wrapping the text on both sides makes it a substring match: "pir" is matched as "%pir%".
    return queryNames(acquire("SELECT DISTINCT interactants_id, interactants_title FROM interactants_table WHERE interactants_title LIKE '%' || ? || '%'", id));
  }

  // Builds a statement with exactly one placeholder. A null value is bound as SQL NULL, and every
  // LIKE in this class then evaluates to NULL, so such a call returns no rows.
  private static RoomSQLiteQuery acquire(final String _sql, final String value) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (value == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, value);
    }
    return _statement;
  }

  // Reads columns by position, so it relies on each query selecting the id first and the title
  // second; swapping them in the SQL would swap the fields.
  private List<InteractantsNameTable> queryNames(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is filled in cursor order; DISTINCT applies to the id/title pair, so one id with
      // two titles gives two items.
      final List<InteractantsNameTable> _result = new ArrayList<InteractantsNameTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InteractantsNameTable _item = new InteractantsNameTable();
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
