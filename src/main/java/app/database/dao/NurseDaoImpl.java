/*
 * Serves nurse_table as LiveData only, mapping each row to a NursePractitionersTable with its
 * content column passed through a ContentConverter. Each method acquires a pooled RoomSQLiteQuery,
 * binds any id and gives the query to an anonymous Callable. That callable goes to the
 * invalidation tracker's createLiveData, which reruns it while the LiveData is observed and
 * nurse_table changes. Every run opens a cursor with DBUtil, resolves columns with CursorUtil and
 * closes the cursor in finally. The query is released only from the callable's finalize.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NurseDaoImpl implements NurseDao {


    /**
     * Provides the invalidation tracker for both LiveData methods and the connection each callable
     * queries on every run.
     */
    private final RoomDatabase database;  // Database Reference

    private final ContentConverter converter = new ContentConverter();


    public NurseDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }


    /**
     * Binds id at position 1, SQLite's first placeholder; a null id binds SQL NULL, and since
     * nurse_id LIKE NULL is never true, that LiveData only carries null.
     */
    @Override
    public LiveData<NursePractitionersTable> observeById(String id) {


        final String sql = "SELECT * FROM nurse_table where nurse_id LIKE ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;


        if (id == null) {
            query.bindNull(argIndex);
        } else {
            query.bindString(argIndex, id);
        }

        // False for inTransaction runs each rerun outside a transaction, and only changes to
        // nurse_table trigger one.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"nurse_table"}, false, (this.__fetchRelationshipcontent(query)));


    }

    /**
     * Acquires an argument-free query that the list callable owns from here on; releasing it now
     * would return it to Room's pool while the LiveData still reruns it.
     */
    @Override
    public LiveData<List<NursePractitionersTable>> observeAll() {

        final String sql = "SELECT * FROM nurse_table";


        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);

        return this.database.getInvalidationTracker().createLiveData(new String[]{"nurse_table"}, false, (this.__fetchRelationshipcontent_content(query)));
    }


    private Callable<List<NursePractitionersTable>> __fetchRelationshipcontent_content(final RoomSQLiteQuery query) {

        return new Callable<List<NursePractitionersTable>>() {
            @Override
            public List<NursePractitionersTable> call() {


                // maybeCopy false keeps the live SQLite cursor rather than an in-memory copy, and
                // the null signal makes the query uncancellable.
                final Cursor cursor = DBUtil.query(database, query, false, null);

                try {
                    // getColumnIndexOrThrow fails with IllegalArgumentException on a missing
                    // column, such as after a rename, rather than returning -1.
                    int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "nurse_id");
                    int columnIndexTitle = CursorUtil.getColumnIndexOrThrow(cursor, "nurse_title");
                    int columnIndexContent = CursorUtil.getColumnIndexOrThrow(cursor, "nurse_content");


                    // Presized from getCount, so 9 rows fill the list without regrowth, and an
                    // empty table yields an empty list rather than null.
                    final List<NursePractitionersTable> _result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {

                        final NursePractitionersTable _item = new NursePractitionersTable();

                        final String _tmpId;
                        // isNull precedes getString because Cursor leaves getString's result for a
                        // SQL NULL to the implementation.
                        if (cursor.isNull(columnIndexId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = cursor.getString(columnIndexId);
                        }
                        _item.setId(_tmpId);

                        final String _tmpTitle;
                        if (cursor.isNull(columnIndexTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(columnIndexTitle);
                        }
                        _item.setTitle(_tmpTitle);

                        final String _tmpContent;
                        if (cursor.isNull(columnIndexContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = cursor.getString(columnIndexContent);
                        }
                        // Only content is converted: the raw string, or null, goes to
                        // converter.toList, and its result is stored.
                        _item.setContent(converter.toList(_tmpContent));

                        _result.add(_item);

                    }

                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // release() on the query waits for finalization because the query must outlive repeated
                // calls.
                query.release();
            }
        };
    }

    /**
     * Single-row callable for observeById: maps only the first row the cursor yields and returns
     * null when there is none.
     */
    private Callable<NursePractitionersTable> __fetchRelationshipcontent(final RoomSQLiteQuery query) {

        return new Callable<NursePractitionersTable>() {
            @Override
            public NursePractitionersTable call() {

                NursePractitionersTable result = null;

                final Cursor cursor = DBUtil.query(database, query, false, null);

                try {
                    int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "nurse_id");
                    int columnIndexTitle = CursorUtil.getColumnIndexOrThrow(cursor, "nurse_title");
                    int columnIndexContent = CursorUtil.getColumnIndexOrThrow(cursor, "nurse_content");


                    if (cursor.moveToFirst()) {

                        final NursePractitionersTable _item = new NursePractitionersTable();

                        final String _tmpId;
                        if (cursor.isNull(columnIndexId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = cursor.getString(columnIndexId);
                        }
                        _item.setId(_tmpId);

                        final String _tmpTitle;
                        if (cursor.isNull(columnIndexTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(columnIndexTitle);
                        }
                        _item.setTitle(_tmpTitle);

                        final String _tmpContent;
                        if (cursor.isNull(columnIndexContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = cursor.getString(columnIndexContent);
                        }
                        _item.setContent(converter.toList(_tmpContent));

                        result = _item;

                    }

                    return result;
                } finally {
                    cursor.close();
                }
            }

            // The pooled query returns to Room's pool only when the garbage collector finalizes
            // this callable, which Java may delay indefinitely.
            @Override
            protected void finalize() {
                query.release();
            }
        };
    }

}
