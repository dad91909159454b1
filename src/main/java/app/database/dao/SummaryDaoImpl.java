/*
 * Reads rows of summary_table through Room into SummaryTable objects, SummaryTitleModel id/title
 * pairs or distinct domain_of_effect strings, implementing SummaryTitleDao. Each method acquires a
 * pooled RoomSQLiteQuery, binds its single argument as a string or as SQL NULL, and maps Cursor
 * columns to fields, turning SQL NULL into Java null. Methods returning a plain value run on the
 * calling thread after Room's suspending-transaction check and release the statement in a finally
 * block once the cursor is closed. Methods returning LiveData pass a Callable to Room's
 * InvalidationTracker, which reruns it whenever the LiveData is active and summary_table changes.
 * The only shared state is the database handle and one ContentConverter for summary_content.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every query targets summary_table alone, and each search builds its LIKE pattern by
 * concatenating the argument, so '%' and '_' typed by a user act as wildcards.
 */
public final class SummaryDaoImpl implements SummaryTitleDao {
    /**
     * Database supplied by the caller; all queries and invalidation tracking go through it, and
     * this class never closes it.
     */
    private final RoomDatabase __db;

    /**
     * One converter per DAO instance; only summary_content passes through toList, with the raw
     * string, or null for SQL NULL, handed over unchanged.
     */
    private final ContentConverter contentConverter = new ContentConverter();

    public SummaryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Always returns the shared immutable empty list, so no extra types are reported and callers
     * cannot add any.
     */
    public static List<Class<?>> getRequiredTypes() {
        return Collections.emptyList();
    }

    @Override
    public List<SummaryTable> getAllTitles() {
        // Unfiltered SELECT *, so the result has one SummaryTable per row in SQLite's order; an
        // empty table gives an empty list, never null.
        final String _sql = "SELECT * from summary_table";
        // acquire takes a query object from Room's shared pool sized for the given argument count,
        // zero here; release in the finally block returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard that throws if this blocking read is made from inside a suspending
        // transaction, checked before any cursor is opened.
        __db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
            // schema change without these names fails here rather than reading wrong columns.
            final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_id");
            final int _cursorIndexOfSummaryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_title");
            final int _cursorIndexOfSummaryContent = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_content");
            final int _cursorIndexOfDomainOfEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_of_effect");
            // getCount() sizes the list, which makes the cursor count every row before iteration
            // starts.
            final List<SummaryTable> _result = new ArrayList<SummaryTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SummaryTable _item;
                _item = new SummaryTable();
                final String _tmpSummaryId;
                // isNull is tested first so SQL NULL becomes Java null instead of going through
                // getString.
                if (_cursor.isNull(_cursorIndexOfSummaryId)) {
                    _tmpSummaryId = null;
                } else {
                    _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
                }
                _item.setId(_tmpSummaryId);
                final String _tmpSummaryTitle;
                if (_cursor.isNull(_cursorIndexOfSummaryTitle)) {
                    _tmpSummaryTitle = null;
                } else {
                    _tmpSummaryTitle = _cursor.getString(_cursorIndexOfSummaryTitle);
                }
                _item.setTitle(_tmpSummaryTitle);
                final String _tmpSummaryContent;
                if (_cursor.isNull(_cursorIndexOfSummaryContent)) {
                    _tmpSummaryContent = null;
                } else {
                    _tmpSummaryContent = _cursor.getString(_cursorIndexOfSummaryContent);
                }
                // Only summary_content is converted; id, title and domain_of_effect stay raw
                // strings.
                _item.setContent(contentConverter.toList(_tmpSummaryContent));
                final String _tmpDomainOfEffect;
                if (_cursor.isNull(_cursorIndexOfDomainOfEffect)) {
                    _tmpDomainOfEffect = null;
                } else {
                    _tmpDomainOfEffect = _cursor.getString(_cursorIndexOfDomainOfEffect);
                }
                _item.setDomainOfEffect(_tmpDomainOfEffect);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool; once released,
            // another acquire may reuse the object, so nothing may touch it afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<SummaryTable> observeTitlesFor(final String titleId) {
        // Substring match on summary_id: "12" matches "12", "112" and "A12B". A null argument
        // turns the whole pattern into NULL, which matches no row, so the LiveData emits null.
        final String _sql = "SELECT * from summary_table WHERE summary_id LIKE '%'|| ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound once here; every rerun of the Callable below uses this same argument.
        if (titleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, titleId);
        }
        // Room reruns the Callable on a background executor while the LiveData is active and after
        // summary_table is invalidated; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"summary_table"},false,new Callable<SummaryTable>() {
            @Override
            public SummaryTable call() throws Exception {
                RoomDatabase database=__db;
                RoomSQLiteQuery query=_statement;
                final Cursor _cursor = DBUtil.query(database,query, false, null);
                try {
                    final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_id");
                    final int _cursorIndexOfSummaryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_title");
                    final int _cursorIndexOfSummaryContent = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_content");
                    final int _cursorIndexOfDomainOfEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_of_effect");
                    final SummaryTable _result;
                    // Only the first matching row is used; no match yields null rather than an
                    // empty SummaryTable.
                    if (_cursor.moveToFirst()) {
                        _result = new SummaryTable();
                        final String _tmpSummaryId;
                        if (_cursor.isNull(_cursorIndexOfSummaryId)) {
                            _tmpSummaryId = null;
                        } else {
                            _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
                        }
                        _result.setId(_tmpSummaryId);
                        final String _tmpSummaryTitle;
                        if (_cursor.isNull(_cursorIndexOfSummaryTitle)) {
                            _tmpSummaryTitle = null;
                        } else {
                            _tmpSummaryTitle = _cursor.getString(_cursorIndexOfSummaryTitle);
                        }
                        _result.setTitle(_tmpSummaryTitle);
                        final String _tmpSummaryContent;
                        if (_cursor.isNull(_cursorIndexOfSummaryContent)) {
                            _tmpSummaryContent = null;
                        } else {
                            _tmpSummaryContent = _cursor.getString(_cursorIndexOfSummaryContent);
                        }
                        _result.setContent(contentConverter.toList(_tmpSummaryContent));
                        final String _tmpDomainOfEffect;
                        if (_cursor.isNull(_cursorIndexOfDomainOfEffect)) {
                            _tmpDomainOfEffect = null;
                        } else {
                            _tmpDomainOfEffect = _cursor.getString(_cursorIndexOfDomainOfEffect);
                        }
                        _result.setDomainOfEffect(_tmpDomainOfEffect);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement must stay bound because
                    // Room may call call() again.
                    _cursor.close();
                }
            }
            @Override
            protected void finalize() {
                // call() never hands _statement to release(); that happens only when this callable is
                // finalized.
                _statement.release();
            }
        });
    }

    @Override
    public List<SummaryTitleModel> getTitlesFor(final String archiveId) {
        // The argument is matched as a substring of summary_title: "asthma" returns "Asthma,
        // chronic" and "Acute asthma", since SQLite LIKE ignores ASCII case by default.
        final String _sql = "SELECT summary_id,summary_title from summary_table WHERE summary_title LIKE '%'||? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (archiveId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, archiveId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<SummaryTitleModel> _result = new ArrayList<SummaryTitleModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SummaryTitleModel _item;
                _item = new SummaryTitleModel();
                final String _tmpId;
                // Positions follow the SELECT list, 0 for summary_id and 1 for summary_title;
                // reordering the columns in the SQL would swap the fields.
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(1)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(1);
                }
                _item.setTitle(_tmpTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<SummaryTitleModel>> observeSummaryFor(final String summaryTitle) {
        // Filters on domain_of_effect yet returns id/title pairs ordered by summary_title, so
        // "card" lists every summary whose domain contains "card", alphabetically by title.
        final String _sql = "SELECT summary_id,summary_title from summary_table WHERE domain_of_effect LIKE '%'|| ? || '%' ORDER BY summary_title ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (summaryTitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, summaryTitle);
        }
        // Same tracking as observeTitlesFor, so a write to summary_table makes Room rebuild this
        // whole list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"summary_table"},false,new Callable<List<SummaryTitleModel>>() {
            @Override
            public List<SummaryTitleModel> call() throws Exception {
                RoomDatabase database=__db;
                RoomSQLiteQuery query=_statement;
                final Cursor _cursor = DBUtil.query(database,query, false, null);
                try {
                    // Each run builds a new list from a new cursor; earlier emitted lists are not
                    // modified.
                    final List<SummaryTitleModel> _result = new ArrayList<SummaryTitleModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SummaryTitleModel _item;
                        _item = new SummaryTitleModel();
                        final String _tmpId;
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        if (_cursor.isNull(1)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(1);
                        }
                        _item.setTitle(_tmpTitle);
                        _result.add(_item);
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
    public List<SummaryTitleModel> getSummariesFor(final String titleId) {
        // Prefix match with ?||'%': "Ant" matches "Antibiotics" but not "Plant extracts". There is
        // no ORDER BY, so order is whatever SQLite returns.
        final String _sql = "SELECT summary_id,summary_title from summary_table WHERE summary_title LIKE ?||'%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (titleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, titleId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<SummaryTitleModel> _result = new ArrayList<SummaryTitleModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SummaryTitleModel _item;
                _item = new SummaryTitleModel();
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(1)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(1);
                }
                _item.setTitle(_tmpTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<String>> observeAllTitles() {
        // Lists distinct domain_of_effect values, not titles, ascending; all NULL domains collapse
        // into one null entry, which SQLite sorts first.
        final String _sql = "SELECT DISTINCT domain_of_effect from summary_table ORDER BY domain_of_effect ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // With no argument bound, every rerun of this Callable executes the identical query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"summary_table"},false,new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                RoomDatabase database=__db;
                RoomSQLiteQuery query=_statement;
                final Cursor _cursor = DBUtil.query(database,query, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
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
    public List<String> getTitlesLike(final String searchString) {
        // Substring search across distinct domains, ascending. NULL domains never satisfy LIKE, so
        // no null entry can appear here.
        final String _sql = "SELECT DISTINCT domain_of_effect from summary_table WHERE domain_of_effect LIKE '%'|| ? || '%' ORDER BY domain_of_effect ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (searchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchString);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getSummaryTitles(final String searchString) {
        // Prefix form of getTitlesLike: "Re" returns "Renal" and "Respiratory" but not
        // "Cardiorenal".
        final String _sql = "SELECT DISTINCT domain_of_effect from summary_table WHERE domain_of_effect LIKE ?||'%' ORDER BY domain_of_effect ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (searchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchString);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public SummaryTitleModel findTitle(final String titleText) {
        // Substring match on summary_id that keeps only the first row; with no ORDER BY the choice
        // among several matches is up to SQLite.
        final String _sql = "SELECT summary_id,summary_title from summary_table WHERE summary_id LIKE '%'|| ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (titleText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, titleText);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final SummaryTitleModel _result;
            // An empty cursor yields null, so callers must check for null rather than expect an
            // empty model.
            if (_cursor.moveToFirst()) {
                _result = new SummaryTitleModel();
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                _result.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(1)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(1);
                }
                _result.setTitle(_tmpTitle);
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
