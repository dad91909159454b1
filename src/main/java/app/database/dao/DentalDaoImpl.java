/*
 * Exposes the first dental_table row as LiveData. Room's invalidation tracker re-runs the callable
 * while observers are active and whenever dental_table changes. Each run maps the row's id, title
 * and JSON content into one record.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads dental_table, which holds the dental practitioners' formulary as one record.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DentalDaoImpl implements DentalDao {
  private final RoomDatabase __db;

  private final ContentConverter contentConverter = new ContentConverter();

  public DentalDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<DentalPractitionersTable> getDentalPractitioner() {
    // LIMIT 1 keeps one record even if the table holds several.
    final String _sql = "SELECT * FROM dental_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dental_table"}, false, new Callable<DentalPractitionersTable>() {
      @Override
      public DentalPractitionersTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_content");
          final DentalPractitionersTable _result;
          // An empty table, such as after it is cleared, makes observers receive null rather than
          // an empty record.
          if (_cursor.moveToFirst()) {
            _result = new DentalPractitionersTable();
            _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
            _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _result.setContent(contentConverter.toList(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run reuses the statement, and it is released only when the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
