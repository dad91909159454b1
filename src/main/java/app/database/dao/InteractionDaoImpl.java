/*
 * Maps the interaction tables to model objects through one shared path. The two blocking lookups
 * only build and bind their statements, then hand them to query, which reads the four columns,
 * turns the messages JSON back into a list and releases the statement. The introduction is instead
 * served through Room's invalidation tracker, so it re-runs whenever
 * interaction_introduction_table changes.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MessagesListConverter;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads interaction_table (messages stored as JSON) and interaction_introduction_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InteractionDaoImpl implements InteractionDao {
  private final RoomDatabase __db;

  // Turns the stored introduction content text back into a list; one converter instance serves
  // every re-run of the LiveData query.
  private final ContentConverter contentConverter = new ContentConverter();

  public InteractionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List empty() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<InteractionIntroduction> observeIntroduction() {
    // No ORDER BY, so with several rows LIMIT 1 returns whichever row SQLite yields first.
    final String _sql = "SELECT * FROM interaction_introduction_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs each time interaction_introduction_table is invalidated, and the new
    // result is pushed to observers; false means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"interaction_introduction_table"}, false, new Callable<InteractionIntroduction>() {
      @Override
      public InteractionIntroduction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "interaction_content");
          final InteractionIntroduction _result;
          if (_cursor.moveToFirst()) {
            _result = new InteractionIntroduction();
            _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
            _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            // A NULL content column is passed to the converter as null rather than skipped, so
            // whatever the converter returns for null becomes the content.
            _result.setContent(contentConverter.toList(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused on every re-run of call(), so it cannot be released after
      // each query; it is released only when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<InteractionTable> findByDrugId(String drugId) {
    // The two placeholders are the two sides of the pair; the loop binds the same drugId to both,
    // so a row naming the drug on either side matches once.
    final String _sql = "SELECT * FROM interaction_table WHERE drug_id_one LIKE ? OR drug_id_two LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument indexes are 1-based; binding null makes both LIKE tests NULL, so no row matches.
    for (int _argIndex = 1; _argIndex <= 2; _argIndex++) {
      if (drugId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, drugId);
      }
    }
    return query(_statement);
  }

  @Override
  public List<InteractionTable> findByDrugPairs(String drugId, List<String> drugIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list length is set per call: for three ids the SQL ends "IN (?,?,?)" and takes four
    // arguments.
    _stringBuilder.append("SELECT * FROM interaction_table WHERE drug_id_one LIKE ? AND drug_id_two IN (");
    final int _inputSize = drugIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for drugId plus one per list entry; drugIds must be non-null because its size is
    // read first.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (drugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drugId);
    }
    _argIndex = 2;
    // List entries fill slots 2 onward in list order: with ["a","b"], "a" is bound at 2 and "b" at
    // 3.
    for (String _item : drugIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return query(_statement);
  }

  // Column indexes are looked up by name once per query, not per row; a missing column throws
  // before any row is read.
  private List<InteractionTable> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDrugIdOne = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_id_one");
      final int _cursorIndexOfDrugIdTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_id_two");
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
      final List<InteractionTable> _result = new ArrayList<InteractionTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InteractionTable _item = new InteractionTable();
        // id is read as a primitive int, unlike the other columns, which map NULL to null.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDrug1Id(_cursor.isNull(_cursorIndexOfDrugIdOne) ? null : _cursor.getString(_cursorIndexOfDrugIdOne));
        _item.setDrug2Id(_cursor.isNull(_cursorIndexOfDrugIdTwo) ? null : _cursor.getString(_cursorIndexOfDrugIdTwo));
        // The messages column holds JSON; MessagesListConverter.fromJson parses it, and a NULL
        // column is passed in as null.
        _item.setMessages(MessagesListConverter.fromJson(_cursor.isNull(_cursorIndexOfMessages) ? null : _cursor.getString(_cursorIndexOfMessages)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
