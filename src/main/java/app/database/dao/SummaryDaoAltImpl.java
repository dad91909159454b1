/*
 * Reads rows of summary_table into SummaryTable objects, SummaryTitleModel id/title pairs or
 * distinct domain_of_effect strings, implementing SummaryTitleDao over a RoomDatabase. Each method
 * acquires a RoomSQLiteQuery, binds its single search argument as a string or as SQL NULL, and
 * walks the resulting Cursor column by column, turning SQL NULL into Java null. Methods that
 * return a plain value call __db.d() first and, in a finally block, close the cursor and then call
 * q() on the statement. Methods that return LiveData instead hand the table name, false and a
 * Callable to __db.l().d; that Callable closes its cursor on each call and calls q() on the
 * statement only from finalize. The only state shared across methods is the database handle and
 * one ContentConverter used for summary_content.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every query reads summary_table alone, and each search puts its argument into a LIKE pattern by
 * concatenation, so a '%' or '_' inside the argument also acts as a wildcard.
 */
public final class SummaryDaoAltImpl implements SummaryTitleDao {
    /**
     * Handle passed in by the caller; every query and every Callable built below goes through it,
     * and this class never closes it.
     */
    private final RoomDatabase __db;

    /**
     * One converter per DAO instance, used only for summary_content; the raw column string, or
     * null for SQL NULL, goes to fromString unchanged.
     */
    private final ContentConverter contentConverter = new ContentConverter();

    public SummaryDaoAltImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Always returns the shared immutable empty list, so callers see no required types and cannot
     * add any.
     */
    public static List<?> getRequiredTypes() {
        return Collections.emptyList();
    }

    @Override
    public List<SummaryTable> getAllTitles() {
        // Unfiltered SELECT *, so the list holds one SummaryTable per row in whatever order SQLite
        // yields; an empty table gives an empty list, never null.
        final String _sql = "SELECT * from summary_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Called before the cursor is obtained, in the same place in every method here that
        // returns a plain value; the LiveData methods do not call it.
        __db.d();
        // Everything after this point sits inside try, so the cursor is closed even when a column
        // lookup or the converter throws.
        final Cursor _cursor = c0.b_2.b(__db, _statement, false, null);
        try {
            // Positions are looked up by column name once, before the loop, so the mapping does
            // not depend on the column order SELECT * produces.
            final int _cursorIndexOfSummaryId = c0.a_2.d(_cursor, "summary_id");
            final int _cursorIndexOfSummaryTitle = c0.a_2.d(_cursor, "summary_title");
            final int _cursorIndexOfSummaryContent = c0.a_2.d(_cursor, "summary_content");
            final int _cursorIndexOfDomainOfEffect = c0.a_2.d(_cursor, "domain_of_effect");
            // getCount() sizes the list up front, which makes the cursor report its full row count
            // before iteration starts.
            final List<SummaryTable> _result = new ArrayList<SummaryTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SummaryTable _item;
                _item = new SummaryTable();
                final String _tmpSummaryId;
                // Each text column is tested with isNull first, so SQL NULL reaches the setter as
                // Java null rather than being read with getString.
                if (_cursor.isNull(_cursorIndexOfSummaryId)) {
                    _tmpSummaryId = null;
                } else {
                    _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
                }
                _item.setSummaryId(_tmpSummaryId);
                final String _tmpSummaryTitle;
                if (_cursor.isNull(_cursorIndexOfSummaryTitle)) {
                    _tmpSummaryTitle = null;
                } else {
                    _tmpSummaryTitle = _cursor.getString(_cursorIndexOfSummaryTitle);
                }
                _item.setSummaryTitle(_tmpSummaryTitle);
                final String _tmpSummaryContent;
                if (_cursor.isNull(_cursorIndexOfSummaryContent)) {
                    _tmpSummaryContent = null;
                } else {
                    _tmpSummaryContent = _cursor.getString(_cursorIndexOfSummaryContent);
                }
                // Only summary_content passes through the converter; the other three columns are
                // stored as raw strings.
                _item.setSummaryContent(contentConverter.fromString(_tmpSummaryContent));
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
            // The cursor is closed before q() is called on the statement, and both run whether the
            // loop returns normally or throws.
            _cursor.close();
            _statement.q();
        }
    }

    @Override
    public LiveData<SummaryTable> observeTitlesFor(final String titleId) {
        // Substring match on summary_id: the argument "12" matches ids "12", "112" and "A12B". A
        // null argument makes the concatenated pattern NULL, and LIKE NULL is never true, so no
        // row matches.
        final String _sql = "SELECT * from summary_table WHERE summary_id LIKE '%'|| ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound once, before the Callable exists, so every later call() runs with
        // this same value.
        if (titleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, titleId);
        }
        // The array names summary_table, the only table this query reads; the Callable below
        // builds each value handed back through the returned LiveData.
        return __db.l().d(new String[]{"summary_table"},false,new Callable<SummaryTable>() {
            @Override
            public SummaryTable call() throws Exception {
                RoomDatabase database=__db;
                RoomSQLiteQuery query=_statement;
                final Cursor _cursor = c0.b_2.b(database,query, false, null);
                try {
                    final int _cursorIndexOfSummaryId = c0.a_2.d(_cursor, "summary_id");
                    final int _cursorIndexOfSummaryTitle = c0.a_2.d(_cursor, "summary_title");
                    final int _cursorIndexOfSummaryContent = c0.a_2.d(_cursor, "summary_content");
                    final int _cursorIndexOfDomainOfEffect = c0.a_2.d(_cursor, "domain_of_effect");
                    final SummaryTable _result;
                    // With several matching rows only the first one the cursor yields is used;
                    // when none match, the value produced is null rather than an empty
                    // SummaryTable.
                    if (_cursor.moveToFirst()) {
                        _result = new SummaryTable();
                        final String _tmpSummaryId;
                        if (_cursor.isNull(_cursorIndexOfSummaryId)) {
                            _tmpSummaryId = null;
                        } else {
                            _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
                        }
                        _result.setSummaryId(_tmpSummaryId);
                        final String _tmpSummaryTitle;
                        if (_cursor.isNull(_cursorIndexOfSummaryTitle)) {
                            _tmpSummaryTitle = null;
                        } else {
                            _tmpSummaryTitle = _cursor.getString(_cursorIndexOfSummaryTitle);
                        }
                        _result.setSummaryTitle(_tmpSummaryTitle);
                        final String _tmpSummaryContent;
                        if (_cursor.isNull(_cursorIndexOfSummaryContent)) {
                            _tmpSummaryContent = null;
                        } else {
                            _tmpSummaryContent = _cursor.getString(_cursorIndexOfSummaryContent);
                        }
                        _result.setSummaryContent(contentConverter.fromString(_tmpSummaryContent));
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
                    // Only the cursor is closed here; the statement stays bound so that a later
                    // call() can run it again.
                    _cursor.close();
                }
            }
            @Override
            protected void finalize() {
                // q() on the statement is tied to this Callable's finalization rather than to any
                // single call().
                _statement.q();
            }
        });
    }

    @Override
    public List<SummaryTitleModel> getTitlesFor(final String archiveId) {
        // The argument is matched as a substring of summary_title: "asthma" returns titles
        // "Asthma, chronic" and "Acute asthma", since SQLite LIKE ignores case for ASCII letters
        // by default. Only the id and title columns are selected.
        final String _sql = "SELECT summary_id,summary_title from summary_table WHERE summary_title LIKE '%'||? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (archiveId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, archiveId);
        }
        // Same call before querying as in getAllTitles.
        __db.d();
        final Cursor _cursor = c0.b_2.b(__db, _statement, false, null);
        try {
            final List<SummaryTitleModel> _result = new ArrayList<SummaryTitleModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SummaryTitleModel _item;
                _item = new SummaryTitleModel();
                final String _tmpId;
                // Columns are read by position: 0 is summary_id and 1 is summary_title, following
                // the SELECT list; reordering that list would swap the two fields.
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                _item.setSummaryId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(1)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(1);
                }
                _item.setSummaryTitle(_tmpTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.q();
        }
    }

    @Override
    public LiveData<List<SummaryTitleModel>> observeSummaryFor(final String domain) {
        // Filters on domain_of_effect but returns id/title pairs sorted by summary_title
        // ascending, so the argument "card" yields every summary whose domain contains "card",
        // listed alphabetically by title.
        final String _sql = "SELECT summary_id,summary_title from summary_table WHERE domain_of_effect LIKE '%'|| ? || '%' ORDER BY summary_title ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (domain == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, domain);
        }
        // Same pattern as observeTitlesFor: one bound statement, and a Callable that reruns it
        // against summary_table.
        return __db.l().d(new String[]{"summary_table"},false,new Callable<List<SummaryTitleModel>>() {
            @Override
            public List<SummaryTitleModel> call() throws Exception {
                RoomDatabase database=__db;
                RoomSQLiteQuery query=_statement;
                final Cursor _cursor = c0.b_2.b(database,query, false, null);
                try {
                    // Each call() builds a new list from a new cursor; no list is reused between
                    // calls.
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
                        _item.setSummaryId(_tmpId);
                        final String _tmpTitle;
                        if (_cursor.isNull(1)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(1);
                        }
                        _item.setSummaryTitle(_tmpTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            @Override
            protected void finalize() {
                _statement.q();
            }
        });
    }

    @Override
    public List<SummaryTitleModel> getSummariesFor(final String titleId) {
        // Prefix match, since the pattern is ?||'%': "Ant" matches "Antibiotics" but not "Plant
        // extracts", unlike the substring searches elsewhere in this class. There is no ORDER BY,
        // so row order is up to SQLite.
        final String _sql = "SELECT summary_id,summary_title from summary_table WHERE summary_title LIKE ?||'%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (titleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, titleId);
        }
        __db.d();
        final Cursor _cursor = c0.b_2.b(__db, _statement, false, null);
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
                _item.setSummaryId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(1)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(1);
                }
                _item.setSummaryTitle(_tmpTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.q();
        }
    }

    @Override
    public LiveData<List<String>> observeAllTitles() {
        // Returns distinct domain_of_effect values, not titles, sorted ascending; rows with a NULL
        // domain collapse into one Java null entry, which SQLite places first in ascending order.
        final String _sql = "SELECT DISTINCT domain_of_effect from summary_table ORDER BY domain_of_effect ASC";
        // No placeholder, so the Callable reuses this statement without any binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.l().d(new String[]{"summary_table"},false,new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                RoomDatabase database=__db;
                RoomSQLiteQuery query=_statement;
                final Cursor _cursor = c0.b_2.b(database,query, false, null);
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
                _statement.q();
            }
        });
    }

    @Override
    public List<String> getTitlesLike(final String search) {
        // Substring search over the distinct domain_of_effect values, sorted ascending. A NULL
        // domain never satisfies LIKE, so unlike observeAllTitles this list holds no null entries
        // from the table.
        final String _sql = "SELECT DISTINCT domain_of_effect from summary_table WHERE domain_of_effect LIKE '%'|| ? || '%' ORDER BY domain_of_effect ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        __db.d();
        final Cursor _cursor = c0.b_2.b(__db, _statement, false, null);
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
            _statement.q();
        }
    }

    @Override
    public List<String> getSummaryTitles(final String query) {
        // Same query as getTitlesLike but anchored at the start: "Re" gives "Renal" and
        // "Respiratory" but not "Cardiorenal".
        final String _sql = "SELECT DISTINCT domain_of_effect from summary_table WHERE domain_of_effect LIKE ?||'%' ORDER BY domain_of_effect ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        __db.d();
        final Cursor _cursor = c0.b_2.b(__db, _statement, false, null);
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
            _statement.q();
        }
    }

    @Override
    public SummaryTitleModel findTitle(final String query) {
        // Substring match on summary_id that keeps only the first row; with no ORDER BY, which
        // match counts as first is up to SQLite.
        final String _sql = "SELECT summary_id,summary_title from summary_table WHERE summary_id LIKE '%'|| ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        __db.d();
        final Cursor _cursor = c0.b_2.b(__db, _statement, false, null);
        try {
            final SummaryTitleModel _result;
            // No row gives a null result, so callers must handle null rather than expect an empty
            // model.
            if (_cursor.moveToFirst()) {
                _result = new SummaryTitleModel();
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                _result.setSummaryId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(1)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(1);
                }
                _result.setSummaryTitle(_tmpTitle);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.q();
        }
    }
}
