/*
 * Implements GuidanceDao by running SQL against guidance_table through the RoomDatabase passed to
 * the constructor. The three blocking methods each acquire a RoomSQLiteQuery, bind any argument,
 * check they are not inside a suspending transaction, map rows by hand and close the cursor and
 * release the statement before returning. The two LiveData methods bind their argument once, up
 * front, and hand a Callable to the invalidation tracker, which reruns that bound statement
 * whenever guidance_table changes while the LiveData is observed. The guidance_content column is
 * stored as one string and turned into a list by the shared ContentConverter.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTitleModel;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * unchecked covers observeTitles and observeGuidanceById, which return raw LiveData where the
 * interface declares typed results.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuidanceDaoImpl implements GuidanceDao {
    // Every query runs on this database; apart from the converter the DAO keeps no other state.
    private final RoomDatabase database;

    // One converter instance is reused by getAllGuidances and observeGuidanceById for every row's
    // content column.
    private final ContentConverter converter = new ContentConverter();

    public GuidanceDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    // Returns an empty list; content conversion here goes through the converter field rather than
    // anything the database supplies.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<GuidanceTable> getAllGuidances() {
        // With no WHERE clause every row, including its full content, is loaded and converted in
        // one call, ordered by title.
        final String sql = "SELECT * from guidance_table ORDER BY guidance_title ASC";
        // The 0 is the number of ? placeholders to bind.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // Throws if the caller is inside a suspending transaction, where this blocking query must
        // not run.
        this.database.assertNotSuspendingTransaction();
        // false asks for the cursor as returned rather than an in-memory copy, and null passes no
        // cancellation signal.
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // SELECT * leaves column order to the table definition, so each index is looked up by
            // name; a missing column throws before any row is read.
            final int cursorGuidanceId = CursorUtil.getColumnIndexOrThrow(cursor, "guidance_id");
            final int cursorGuidanceTitle = CursorUtil.getColumnIndexOrThrow(cursor, "guidance_title");
            final int cursorGuidanceContent = CursorUtil.getColumnIndexOrThrow(cursor, "guidance_content");
            // Presized from getCount so adding rows never grows the list; an empty table yields an
            // empty list, never null.
            final List<GuidanceTable> result = new ArrayList<GuidanceTable>(cursor.getCount());
            while (cursor.moveToNext()) {
                final GuidanceTable _item = new GuidanceTable();
                final String _tmpGuidanceId;
                // A NULL column maps to a null field rather than a string; the same check repeats
                // for each column below.
                if (cursor.isNull(cursorGuidanceId)) {
                    _tmpGuidanceId = null;
                } else {
                    _tmpGuidanceId = cursor.getString(cursorGuidanceId);
                }
                _item.setId(_tmpGuidanceId);
                final String _tmpGuidanceTitle;
                if (cursor.isNull(cursorGuidanceTitle)) {
                    _tmpGuidanceTitle = null;
                } else {
                    _tmpGuidanceTitle = cursor.getString(cursorGuidanceTitle);
                }
                _item.setTitle(_tmpGuidanceTitle);
                final String _tmp;
                if (cursor.isNull(cursorGuidanceContent)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(cursorGuidanceContent);
                }
                // The stored content is one string that converter.toList turns into the list
                // setContent takes; a NULL column passes null to toList.
                _item.setContent(converter.toList(_tmp));
                result.add(_item);
            }
            return result;
        } finally {
            // The cursor is closed first and then statement.release() runs; both happen even if a row
            // fails to map.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public GuidanceTitleModel findTitleById(String guidance_id) {
        // LIKE with no % or _ in the argument works as an equality test that ignores ASCII letter
        // case, so an id abc also finds ABC, while a % or _ inside the id still acts as a
        // wildcard.
        final String sql = "SELECT guidance_id,guidance_title from guidance_table WHERE guidance_id LIKE ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and LIKE NULL is never true, so the method then returns
        // null.
        if (guidance_id == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, guidance_id);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Fixed positions 0 and 1 follow the column order written in the SELECT; reordering
            // that list would swap id and title.
            final int cursorGuidanceId = 0;
            final int cursorGuidanceTitle = 1;
            final GuidanceTitleModel _result;
            // Only the first matching row is read; with no ORDER BY, which row comes first when
            // several ids match is up to SQLite, and no match gives null.
            if (cursor.moveToFirst()) {
                _result = new GuidanceTitleModel();
                final String _tmpGuidanceId;
                if (cursor.isNull(cursorGuidanceId)) {
                    _tmpGuidanceId = null;
                } else {
                    _tmpGuidanceId = cursor.getString(cursorGuidanceId);
                }
                _result.setId(_tmpGuidanceId);
                final String _tmpGuidanceTitle;
                if (cursor.isNull(cursorGuidanceTitle)) {
                    _tmpGuidanceTitle = null;
                } else {
                    _tmpGuidanceTitle = cursor.getString(cursorGuidanceTitle);
                }
                _result.setTitle(_tmpGuidanceTitle);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public LiveData observeTitles() {
        // The statement has no placeholders, so one acquired statement can serve every rerun
        // unchanged.
        final String sql = "SELECT guidance_id,guidance_title from guidance_table ORDER BY guidance_title ASC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // The table array lists which table's changes trigger a new call(), and false runs each
        // call outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"guidance_table"}, false, new Callable<List<GuidanceTitleModel>>() {
            // The statement is shared by every call(). Each call closes only its cursor, and
            // statement.release() is left to finalize.
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<GuidanceTitleModel> call() throws Exception {
                // Each run opens a fresh cursor on the shared statement and builds a new list, so
                // observers receive a new list rather than one edited in place.
                final Cursor cursor = DBUtil.query(GuidanceDaoImpl.this.database, statement, false, null);
                try {
                    final int cursorGuidanceId = 0;
                    final int cursorGuidanceTitle = 1;
                    // An empty table yields an empty list, never null.
                    final List<GuidanceTitleModel> result = new ArrayList<GuidanceTitleModel>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final GuidanceTitleModel _item;
                        _item = new GuidanceTitleModel();
                        final String _tmpGuidanceId;
                        if (cursor.isNull(cursorGuidanceId)) {
                            _tmpGuidanceId = null;
                        } else {
                            _tmpGuidanceId = cursor.getString(cursorGuidanceId);
                        }
                        _item.setId(_tmpGuidanceId);
                        final String _tmpGuidanceTitle;
                        if (cursor.isNull(cursorGuidanceTitle)) {
                            _tmpGuidanceTitle = null;
                        } else {
                            _tmpGuidanceTitle = cursor.getString(cursorGuidanceTitle);
                        }
                        _item.setTitle(_tmpGuidanceTitle);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public List<GuidanceTitleModel> searchTitles(String guidance_title) {
        // The argument is wrapped as '%'||?||'%', so it may appear anywhere in the title: ast
        // matches Asthma and Contrast, an empty string matches every non-null title, and a % or _
        // typed into the search acts as a wildcard.
        final String sql = "SELECT guidance_id,guidance_title from guidance_table WHERE guidance_title LIKE '%'||?||'%'";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // A null argument makes the concatenated pattern NULL, so no title matches and the result
        // is an empty list.
        if (guidance_title == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, guidance_title);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int cursorGuidanceId = 0;
            final int cursorGuidanceTitle = 1;
            // No ORDER BY is given, so matches come back in whatever order SQLite reads them.
            final List<GuidanceTitleModel> result = new ArrayList<GuidanceTitleModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final GuidanceTitleModel _item;
                _item = new GuidanceTitleModel();
                final String _tmpGuidanceId;
                if (cursor.isNull(cursorGuidanceId)) {
                    _tmpGuidanceId = null;
                } else {
                    _tmpGuidanceId = cursor.getString(cursorGuidanceId);
                }
                _item.setId(_tmpGuidanceId);
                final String _tmpGuidanceTitle;
                if (cursor.isNull(cursorGuidanceTitle)) {
                    _tmpGuidanceTitle = null;
                } else {
                    _tmpGuidanceTitle = cursor.getString(cursorGuidanceTitle);
                }
                _item.setTitle(_tmpGuidanceTitle);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public LiveData observeGuidanceById(String guidance_id) {
        // The id is bound here, once, so every rerun of call() looks up the same id; watching a
        // different id needs a new observeGuidanceById call.
        final String sql = "SELECT * from guidance_table WHERE guidance_id LIKE ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        if (guidance_id == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, guidance_id);
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"guidance_table"}, false, new Callable<GuidanceTable>() {
            // As in observeTitles, the statement outlives each call(), so statement.release() waits for
            // finalize.
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public GuidanceTable call() throws Exception {
                final Cursor cursor = DBUtil.query(GuidanceDaoImpl.this.database, statement, false, null);
                try {
                    // Column indexes are looked up by name on every run because SELECT * follows
                    // the table's column order.
                    final int cursorGuidanceId = CursorUtil.getColumnIndexOrThrow(cursor, "guidance_id");
                    final int cursorGuidanceTitle = CursorUtil.getColumnIndexOrThrow(cursor, "guidance_title");
                    final int cursorGuidanceContent = CursorUtil.getColumnIndexOrThrow(cursor, "guidance_content");
                    final GuidanceTable _result;
                    // No matching row makes call() return null, which the LiveData then carries as
                    // its value.
                    if (cursor.moveToFirst()) {
                        _result = new GuidanceTable();
                        final String _tmpGuidanceId;
                        if (cursor.isNull(cursorGuidanceId)) {
                            _tmpGuidanceId = null;
                        } else {
                            _tmpGuidanceId = cursor.getString(cursorGuidanceId);
                        }
                        _result.setId(_tmpGuidanceId);
                        final String _tmpGuidanceTitle;
                        if (cursor.isNull(cursorGuidanceTitle)) {
                            _tmpGuidanceTitle = null;
                        } else {
                            _tmpGuidanceTitle = cursor.getString(cursorGuidanceTitle);
                        }
                        _result.setTitle(_tmpGuidanceTitle);
                        final String _tmp;
                        if (cursor.isNull(cursorGuidanceContent)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(cursorGuidanceContent);
                        }
                        // The outer instance's converter is used, so this row's content goes
                        // through the same conversion as getAllGuidances.
                        _result.setContent(GuidanceDaoImpl.this.converter.toList(_tmp));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
