/*
 * Runs read-only SQL against drug_table through Room and maps results into DrugNameModel pairs or
 * full DrugTable records. Two converters turn the drug_bnf_pot and synonyms strings into lists.
 * One-shot methods acquire a pooled RoomSQLiteQuery, bind at most one string, check they are not
 * inside a suspending transaction, and run DBUtil.query on the caller's thread. The three observe
 * methods bind once and return LiveData from the InvalidationTracker, which reruns the query
 * whenever drug_table changes. Lookups expecting one row return null when nothing matches; list
 * lookups return an empty list.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.repository.typeconverters.PotConverter;
import com.dorvorix.bnf.repository.typeconverters.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrugDaoImpl implements DrugDao2 {
  // Room database supplied by the caller; every query and the invalidation tracker come from it.
  private final RoomDatabase __db;

  // One converter instance is reused for every drug_bnf_pot value this DAO maps.
  private final PotConverter bnfPotConverter = new PotConverter();

  // One converter instance is reused for every synonyms value this DAO maps.
  private final StringListConverter synonymsConverter = new StringListConverter();

  public DrugDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Collections.emptyList() is immutable, so callers that add to this list get
  // UnsupportedOperationException.
  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public String getDrugTitle(String drugId) {
    // drug_id LIKE ? has no surrounding wildcards, but SQLite still compares ignoring ASCII case.
    // Any % or _ in the argument is a wildcard, so "a_1" also matches "AB1".
    final String _sql = "SELECT drug_title from drug_table WHERE drug_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drugId);
    }
    // Guards this blocking read against being run from a coroutine context inherited from a
    // suspending transaction; Room throws IllegalStateException in that case.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means no cancellation
    // signal, so the live cursor must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // No row, which includes a null id because LIKE NULL is never true, gives null. With several
      // rows only the first title is returned.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before release() is called on the statement, on every path including
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData observeDrugByName(String drugId) {
    // Exact, case-sensitive comparison, unlike getDrugTitle's LIKE.
    final String _sql = "SELECT drug_id,drug_title from drug_table WHERE drug_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drugId);
    }
    // createLiveData runs call() on a background executor when the LiveData becomes active, and
    // again whenever a write invalidates drug_table. false means call() is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"drug_table"}, false, new Callable<DrugNameModel>() {
      // release() runs only when this callable is garbage-collected, never after each call(), because
      // call() may run again with the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DrugNameModel call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Observers see null until a row with exactly this id exists. A later insert into
          // drug_table triggers a rerun that emits the model.
          DrugNameModel _result = null;
          if(_cursor.moveToFirst()) {
            final String _tmpDrugId;
            if (_cursor.isNull(0)) {
              _tmpDrugId = null;
            } else {
              _tmpDrugId = _cursor.getString(0);
            }
            final String _tmpDrugTitle;
            if (_cursor.isNull(1)) {
              _tmpDrugTitle = null;
            } else {
              _tmpDrugTitle = _cursor.getString(1);
            }
            _result = new DrugNameModel(_tmpDrugId,_tmpDrugTitle);
          }
          return _result;
        } finally {
          // Each rerun opens a fresh cursor, so it is closed here every time.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public java.util.List findDrugsByName(String name) {
    // Substring match on the stored synonyms text. "ol" becomes "%ol%" and matches any synonyms
    // string containing "ol" in any ASCII case. An empty name matches every non-null synonyms
    // value; a null name turns the pattern into NULL and matches nothing.
    final String _sql = "SELECT drug_id, drug_title from drug_table WHERE synonyms LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count. The loop visits every row in cursor order, and zero rows yield
      // an empty list rather than null.
      final List<DrugNameModel> _result = new ArrayList<DrugNameModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDrugId;
        if (_cursor.isNull(0)) {
          _tmpDrugId = null;
        } else {
          _tmpDrugId = _cursor.getString(0);
        }
        final String _tmpDrugTitle;
        if (_cursor.isNull(1)) {
          _tmpDrugTitle = null;
        } else {
          _tmpDrugTitle = _cursor.getString(1);
        }
        _result.add(new DrugNameModel(_tmpDrugId,_tmpDrugTitle));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData observeDrugsByCategory(String name) {
    // Prefix match on drug_title: "Am" becomes "Am%". An empty argument matches every row with a
    // non-null title.
    final String _sql = "SELECT drug_id,drug_title from drug_table WHERE drug_title LIKE ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Each invalidation of drug_table reruns the query. The emitted value is a new list, empty
    // rather than null when nothing matches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"drug_table"}, false, new Callable<List<DrugNameModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DrugNameModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DrugNameModel> _result = new ArrayList<DrugNameModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDrugId;
            if (_cursor.isNull(0)) {
              _tmpDrugId = null;
            } else {
              _tmpDrugId = _cursor.getString(0);
            }
            final String _tmpDrugTitle;
            if (_cursor.isNull(1)) {
              _tmpDrugTitle = null;
            } else {
              _tmpDrugTitle = _cursor.getString(1);
            }
            _result.add(new DrugNameModel(_tmpDrugId,_tmpDrugTitle));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public DrugNameModel findDrugNameModel(String drugId) {
    // Same SQL as observeDrugByName, but executed once, synchronously, with the result returned
    // directly.
    final String _sql = "SELECT drug_id,drug_title from drug_table WHERE drug_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drugId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DrugNameModel _result;
      // Null when no row has this exact id; otherwise the first row's id and title, either of
      // which may be null.
      if(_cursor.moveToFirst()) {
        final String _tmpDrugId;
        if (_cursor.isNull(0)) {
          _tmpDrugId = null;
        } else {
          _tmpDrugId = _cursor.getString(0);
        }
        final String _tmpDrugTitle;
        if (_cursor.isNull(1)) {
          _tmpDrugTitle = null;
        } else {
          _tmpDrugTitle = _cursor.getString(1);
        }
        _result = new DrugNameModel(_tmpDrugId,_tmpDrugTitle);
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
  public List findAllDrugs() {
    // Every column of every row, unfiltered and in no guaranteed order.
    final String _sql = "SELECT * from drug_table";
    // Zero arguments because the SQL has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // CursorUtil.getColumnIndexOrThrow resolves each column by name once, so the table's column
      // order does not matter. A missing column throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfDrugId = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_id");
      final int _cursorIndexOfDrugTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_title");
      final int _cursorIndexOfDrugBnfPot = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_bnf_pot");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "review_date");
      final int _cursorIndexOfConstituentsMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "constituents_message");
      // Presized to the row count; one DrugTable is added per row, in cursor order.
      final List<DrugTable> _result = new ArrayList<DrugTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDrugId;
        if (_cursor.isNull(_cursorIndexOfDrugId)) {
          _tmpDrugId = null;
        } else {
          _tmpDrugId = _cursor.getString(_cursorIndexOfDrugId);
        }
        final String _tmpDrugTitle;
        if (_cursor.isNull(_cursorIndexOfDrugTitle)) {
          _tmpDrugTitle = null;
        } else {
          _tmpDrugTitle = _cursor.getString(_cursorIndexOfDrugTitle);
        }
        // A NULL drug_bnf_pot reaches the converter as a null string, so the converter alone
        // decides the resulting list.
        final List _tmpDrugBnfPot;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDrugBnfPot)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDrugBnfPot);
        }
        _tmpDrugBnfPot = bnfPotConverter.toList(_tmp);
        final List _tmpSynonyms;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSynonyms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSynonyms);
        }
        _tmpSynonyms = synonymsConverter.toList(_tmp_1);
        final String _tmpReviewDate;
        if (_cursor.isNull(_cursorIndexOfReviewDate)) {
          _tmpReviewDate = null;
        } else {
          _tmpReviewDate = _cursor.getString(_cursorIndexOfReviewDate);
        }
        final String _tmpConstituentsMessage;
        if (_cursor.isNull(_cursorIndexOfConstituentsMessage)) {
          _tmpConstituentsMessage = null;
        } else {
          _tmpConstituentsMessage = _cursor.getString(_cursorIndexOfConstituentsMessage);
        }
        // Values are passed in this order: id, title, pot list, synonyms list, review date,
        // constituents message.
        final DrugTable _item = new DrugTable(_tmpDrugId,_tmpDrugTitle,_tmpDrugBnfPot,_tmpSynonyms,_tmpReviewDate,_tmpConstituentsMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData observeDrugById(String drugId) {
    // Prefix match on drug_id: "12" matches both "12" and "123". Only the first cursor row is
    // mapped, and with no ORDER BY which one that is depends on SQLite.
    final String _sql = "SELECT * from drug_table WHERE drug_id LIKE ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drugId);
    }
    // Emits null while no id starts with the argument, and re-emits after every drug_table change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"drug_table"}, false, new Callable<DrugTable>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DrugTable call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved again on every call() because each rerun gets a new cursor.
          final int _cursorIndexOfDrugId = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_id");
          final int _cursorIndexOfDrugTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_title");
          final int _cursorIndexOfDrugBnfPot = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_bnf_pot");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
          final int _cursorIndexOfReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "review_date");
          final int _cursorIndexOfConstituentsMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "constituents_message");
          final DrugTable _result;
          if(_cursor.moveToFirst()) {
            final String _tmpDrugId;
            if (_cursor.isNull(_cursorIndexOfDrugId)) {
              _tmpDrugId = null;
            } else {
              _tmpDrugId = _cursor.getString(_cursorIndexOfDrugId);
            }
            final String _tmpDrugTitle;
            if (_cursor.isNull(_cursorIndexOfDrugTitle)) {
              _tmpDrugTitle = null;
            } else {
              _tmpDrugTitle = _cursor.getString(_cursorIndexOfDrugTitle);
            }
            final List _tmpDrugBnfPot;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDrugBnfPot)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDrugBnfPot);
            }
            _tmpDrugBnfPot = bnfPotConverter.toList(_tmp);
            final List _tmpSynonyms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSynonyms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSynonyms);
            }
            _tmpSynonyms = synonymsConverter.toList(_tmp_1);
            final String _tmpReviewDate;
            if (_cursor.isNull(_cursorIndexOfReviewDate)) {
              _tmpReviewDate = null;
            } else {
              _tmpReviewDate = _cursor.getString(_cursorIndexOfReviewDate);
            }
            final String _tmpConstituentsMessage;
            if (_cursor.isNull(_cursorIndexOfConstituentsMessage)) {
              _tmpConstituentsMessage = null;
            } else {
              _tmpConstituentsMessage = _cursor.getString(_cursorIndexOfConstituentsMessage);
            }
            // Values are passed in the same order as in findAllDrugs, with both list columns
            // already converted.
            _result = new DrugTable(_tmpDrugId,_tmpDrugTitle,_tmpDrugBnfPot,_tmpSynonyms,_tmpReviewDate,_tmpConstituentsMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List findDrugsByCode(String name) {
    // DISTINCT removes repeated (drug_id, drug_title) pairs. "%name%" finds the argument anywhere
    // in the title, so "cin" matches "cin", "Cin" or "CIN".
    final String _sql = "SELECT distinct drug_id, drug_title from drug_table WHERE drug_title LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DrugNameModel> _result = new ArrayList<DrugNameModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDrugId;
        if (_cursor.isNull(0)) {
          _tmpDrugId = null;
        } else {
          _tmpDrugId = _cursor.getString(0);
        }
        final String _tmpDrugTitle;
        if (_cursor.isNull(1)) {
          _tmpDrugTitle = null;
        } else {
          _tmpDrugTitle = _cursor.getString(1);
        }
        _result.add(new DrugNameModel(_tmpDrugId,_tmpDrugTitle));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List findDrugsByGroup(String name) {
    // Like findDrugsByCode, but anchored at the title start: "ab" matches "Abc" but not "Cab".
    final String _sql = "SELECT distinct drug_id, drug_title from drug_table WHERE drug_title LIKE ?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DrugNameModel> _result = new ArrayList<DrugNameModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDrugId;
        if (_cursor.isNull(0)) {
          _tmpDrugId = null;
        } else {
          _tmpDrugId = _cursor.getString(0);
        }
        final String _tmpDrugTitle;
        if (_cursor.isNull(1)) {
          _tmpDrugTitle = null;
        } else {
          _tmpDrugTitle = _cursor.getString(1);
        }
        _result.add(new DrugNameModel(_tmpDrugId,_tmpDrugTitle));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
