/*
 * Reads wound care rows as full entities and as bare titles, each in a blocking form and a
 * LiveData form. Both entity reads share one row mapper that parses the content and children JSON
 * through two converter instances. The LiveData forms register with Room's invalidation tracker on
 * wound_care_table and re-query on every change. Their statements live as long as the callable,
 * while blocking statements are released as soon as the call returns.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.repository.typeconverters.WoundCareConverter;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import dao.WoundCareDao;

/**
 * Reads wound_care_table. Content and children are stored as JSON and parsed back per row. The
 * same DAO also serves as the database's SummaryListSource (the wound care titles).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WoundCareDaoImpl implements WoundCareDao, SummaryListSource {
  private final RoomDatabase __db;

  // Parses wound_content; it is shared by every row and by both entity reads.
  private final ContentConverter contentConverter = new ContentConverter();

  // Parses wound_children, the nested entries stored as JSON in the same row.
  private final WoundCareConverter childrenConverter = new WoundCareConverter();

  public WoundCareDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the raw-typed immutable Collections.emptyList().
  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<WoundCare> getAll() {
    // No WHERE or ORDER BY: every row comes back in SQLite's scan order.
    final String _sql = "SELECT * FROM wound_care_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WoundCare> _result = new ArrayList<WoundCare>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row is mapped by __entityCursorConverter_WoundCare, which looks up its column
        // indexes again for every row.
        _result.add(__entityCursorConverter_WoundCare(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<WoundCare>> observeAll() {
    final String _sql = "SELECT * FROM wound_care_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs on each invalidation of wound_care_table and posts a fresh list; false
    // means no surrounding transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wound_care_table"}, false, new Callable<List<WoundCare>>() {
      @Override
      public List<WoundCare> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WoundCare> _result = new ArrayList<WoundCare>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_WoundCare(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused across re-runs of call(), so it is released only when the callable
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> getTitles() {
    // Reads only the title column; titles come in the same unordered scan as getAll.
    final String _sql = "SELECT wound_title FROM wound_care_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL title is kept as a null entry, so the list size always equals the row count.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<String>> observeTitles() {
    final String _sql = "SELECT wound_title FROM wound_care_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a new title list whenever wound_care_table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wound_care_table"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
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

  // Looks up columns by name, so it works for any SELECT * shape; a missing column makes
  // getColumnIndexOrThrow throw. NULL content or children columns reach their converters as null.
  private WoundCare __entityCursorConverter_WoundCare(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "wound_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "wound_title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "wound_content");
    final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(cursor, "wound_children");
    final WoundCare _entity = new WoundCare();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId));
    _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    _entity.setContent(contentConverter.toList(cursor.isNull(_cursorIndexOfContent) ? null : cursor.getString(_cursorIndexOfContent)));
    _entity.setChildren(childrenConverter.toList(cursor.isNull(_cursorIndexOfChildren) ? null : cursor.getString(_cursorIndexOfChildren)));
    return _entity;
  }
}
