/*
 * Runs the same SELECT * over border_line_table in two ways: getBorderLine queries synchronously
 * and returns a list, while observeBorderLine wraps the query in LiveData driven by Room's
 * invalidation tracker. Both map each row through one shared row converter. That converter copies
 * the id and title and turns the content and children JSON columns into lists with the two
 * converters held as fields. The converters are created once per DAO and reused for every row.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.repository.typeconverters.BorderLineTableConverter;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads border_line_table. Content and children are stored as JSON and parsed back per row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BorderLineDaoImpl implements BorderLineDao {
  private final RoomDatabase __db;

  private final ContentConverter contentConverter = new ContentConverter();

  private final BorderLineTableConverter childrenConverter = new BorderLineTableConverter();

  public BorderLineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<BorderLineTable> getBorderLine() {
    final String _sql = "SELECT * FROM border_line_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking read when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list from getCount avoids regrowth; an empty table yields an empty list, not
      // null.
      final List<BorderLineTable> _result = new ArrayList<BorderLineTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_BorderLineTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BorderLineTable>> observeBorderLine() {
    final String _sql = "SELECT * FROM border_line_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs while the LiveData is active and again each time border_line_table is
    // invalidated, so observers get a fresh list after writes to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"border_line_table"}, false, new Callable<List<BorderLineTable>>() {
      @Override
      public List<BorderLineTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BorderLineTable> _result = new ArrayList<BorderLineTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BorderLineTable(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run reuses the single acquired statement, so it is released only once the
      // callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Column indexes are resolved by name for each row, so column order in the SELECT does not
  // matter, and a missing column throws. Null cells are passed on as null to the converters.
  private BorderLineTable __entityCursorConverter_BorderLineTable(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "border_line_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "border_line_title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "border_line_content");
    final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(cursor, "border_line_children");
    final BorderLineTable _entity = new BorderLineTable();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId));
    _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    _entity.setContent(contentConverter.toList(cursor.isNull(_cursorIndexOfContent) ? null : cursor.getString(_cursorIndexOfContent)));
    _entity.setChildren(childrenConverter.toList(cursor.isNull(_cursorIndexOfChildren) ? null : cursor.getString(_cursorIndexOfChildren)));
    return _entity;
  }
}
