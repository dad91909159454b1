/*
 * Serves both reads through one mapping method, query, which turns each row into a MalariaTable
 * and parses the regimens JSON with a per-instance RegimensConverter. getAll and
 * findByCountryPrefix differ only in SQL and binding, and both sort by country.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.repository.typeconverters.RegimensConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads malaria_table. The regimens column holds the country's regimens as a JSON list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MalariaDaoImpl implements MalariaDao {
  private final RoomDatabase __db;

  // Parses the regimens column on every row; a single instance serves every query.
  private final RegimensConverter regimensConverter = new RegimensConverter();

  public MalariaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List empty() {
    return Collections.emptyList();
  }

  @Override
  public List<MalariaTable> getAll() {
    // Sorting by country gives callers an alphabetical list without sorting themselves.
    final String _sql = "SELECT * FROM malaria_table ORDER BY country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  /**
   * Countries whose name starts with the given text (LIKE, so ASCII case is ignored).
   */
  @Override
  public List<MalariaTable> findByCountryPrefix(String country) {
    // "fr" is matched as "fr%", so it finds "France"; the result keeps the same ORDER BY country
    // as getAll.
    final String _sql = "SELECT * FROM malaria_table WHERE country LIKE ? || '%' ORDER BY country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null country is bound as NULL; the pattern then becomes NULL and no rows match.
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    return query(_statement);
  }

  // Closes the cursor and releases the statement in finally, so both are freed even if parsing a
  // row throws.
  private List<MalariaTable> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfRegimens = CursorUtil.getColumnIndexOrThrow(_cursor, "regimens");
      final List<MalariaTable> _result = new ArrayList<MalariaTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MalariaTable _item = new MalariaTable();
        // id is read as a primitive int; the text columns map NULL to null.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        // A NULL regimens column reaches the converter as null.
        _item.setRegimensList(regimensConverter.toList(_cursor.isNull(_cursorIndexOfRegimens) ? null : _cursor.getString(_cursorIndexOfRegimens)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
