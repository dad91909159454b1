/*
 * Reads the about screen's data through Room: a one-shot lookup of the newest content date, plus
 * LiveData queries over that date, the about records and the about text. Each LiveData method
 * acquires a pooled RoomSQLiteQuery once and binds its argument up front. It then hands a Callable
 * to the invalidation tracker, which reruns that same statement whenever the listed table changes
 * and releases it only when the Callable is finalized. Rows of about_record_table all go through
 * one cursor-to-entity converter, which decodes the content column with the converter held in a
 * field.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The about DAO behind SummaryLiveLookup: about_table (the about text), about_record_table (the
 * about records) and content_date (the date the content was cut).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AboutDaoImpl implements SummaryLiveLookup {
  private final RoomDatabase __db;

  // One instance serves every row read here; it turns the stored about_content text back into a
  // content list.
  private final ContentConverter contentConverter = new ContentConverter();

  public AboutDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the shared immutable empty list, so adding to it throws UnsupportedOperationException.
  public static List emptyList() {
    return Collections.emptyList();
  }

  /**
   * The latest content date, or null when none is stored.
   */
  @Override
  public String getTableName() {
    final String _sql = "SELECT date FROM content_date ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails at once when called inside a suspending transaction, because this method runs the
    // query and blocks the calling thread until it finishes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty table and a NULL date both give null. DESC with LIMIT 1 keeps only the greatest
      // date as SQLite compares it, which for text values is plain string order.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement goes back to Room's pool; both steps run
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The latest content date, observed.
   */
  @Override
  public LiveData<String> observeContentDates() {
    final String _sql = "SELECT date FROM content_date ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query runs outside a transaction. The LiveData reruns the
    // Callable each time content_date is written while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"content_date"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun reuses the statement, so it can be released only once the Callable itself is
        // no longer reachable.
        _statement.release();
      }
    });
  }

  /**
   * Every about record except the one with the given id (that record is opened on its own).
   */
  @Override
  public LiveData<List<AboutRecordTable>> observeContentDateByDomain(String domain) {
    final String _sql = "SELECT * FROM about_record_table WHERE about_id NOT LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null domain binds SQL NULL, and NOT LIKE NULL is never true, so the list then comes back
    // empty.
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"about_record_table"}, false, new Callable<List<AboutRecordTable>>() {
      @Override
      public List<AboutRecordTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AboutRecordTable> _result = new ArrayList<AboutRecordTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_AboutRecordTable(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<AboutRecordTable> observeSummaryById(String id) {
    // LIKE treats % and _ in the id as wildcards and, in SQLite, ignores ASCII case, so several
    // rows can match; only the first row the cursor returns is used.
    final String _sql = "SELECT * FROM about_record_table WHERE about_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"about_record_table"}, false, new Callable<AboutRecordTable>() {
      @Override
      public AboutRecordTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AboutRecordTable _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_AboutRecordTable(_cursor);
          } else {
            // When no row matches, including when the id is null, observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The about text: about_table holds it as its one row.
   */
  @Override
  public LiveData<AboutTable> observeAllSummaries() {
    final String _sql = "SELECT * FROM about_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"about_table"}, false, new Callable<AboutTable>() {
      @Override
      public AboutTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when about_data_title is missing from the result, before
          // any row is read.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "about_data_title");
          final AboutTable _result;
          if (_cursor.moveToFirst()) {
            _result = new AboutTable();
            // Only about_data_title is mapped onto the AboutTable; a NULL title stays null.
            _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private AboutRecordTable __entityCursorConverter_AboutRecordTable(Cursor cursor) {
    // Indexes are looked up by name for each row, so the query may return columns in any order; a
    // missing column throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "about_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "about_title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "about_content");
    final AboutRecordTable _entity = new AboutRecordTable();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId));
    _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    // A NULL about_content is passed to the converter as null, and whatever it returns for that
    // becomes the record's content.
    _entity.setContent(contentConverter.toList(cursor.isNull(_cursorIndexOfContent) ? null : cursor.getString(_cursorIndexOfContent)));
    return _entity;
  }
}
