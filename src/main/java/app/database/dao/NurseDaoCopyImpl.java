/*
 * Maps rows of nurse_table into NursePractitionersTable objects, copying id and title and passing
 * the content column text through a ContentConverter. Both methods only build and bind a pooled
 * RoomSQLiteQuery and wrap it in an anonymous Callable given to createLiveData, so neither reads
 * rows itself. Each callable gets a cursor from b_2.b per call, finds the three columns with
 * a_2.d, maps rows and closes the cursor in a finally block. It calls q() on its query only from
 * finalize.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import c0.a_2;
import c0.b_2;

import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NurseDaoCopyImpl implements NurseDao {


    /**
     * Used by both methods and, through the enclosing instance, inside each callable's call().
     */
    private final RoomDatabase database;  // Database Reference

    private final ContentConverter converter = new ContentConverter();


    public NurseDaoCopyImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns the JDK's shared immutable empty list; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }


    /**
     * Binds id to the LIKE placeholder at index 1; a null id is bound as SQL NULL, and nurse_id
     * LIKE NULL matches no row in SQL.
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

        return this.database.l().createLiveData(new String[]{"nurse_table"}, false, (this.__fetchRelationshipcontent(query)));


    }

    /**
     * Acquires a query without arguments and passes it straight to
     * __fetchRelationshipcontent_content; q() must not be called on it here, since the callable
     * reuses it on every call.
     */
    @Override
    public LiveData<List<NursePractitionersTable>> observeAll() {

        final String sql = "SELECT * FROM nurse_table";


        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);

        return this.database.l().createLiveData(new String[]{"nurse_table"}, false, (this.__fetchRelationshipcontent_content(query)));
    }


    /**
     * Each call maps every row to a new list: a cursor with 7 rows gives a list presized to 7, and
     * an empty one gives an empty list rather than null.
     */
    private Callable<List<NursePractitionersTable>> __fetchRelationshipcontent_content(final RoomSQLiteQuery query) {

        return new Callable<List<NursePractitionersTable>>() {
            @Override
            public List<NursePractitionersTable> call() {


                final Cursor cursor = b_2.b(database, query, false, null);

                try {
                    int columnIndexId = a_2.d(cursor, "nurse_id");
                    int columnIndexTitle = a_2.d(cursor, "nurse_title");
                    int columnIndexContent = a_2.d(cursor, "nurse_content");


                    final List<NursePractitionersTable> _result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {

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
                        // Content is the only converted column: its raw text, null included, goes
                        // through converter.toList before being stored.
                        _item.setContent(converter.toList(_tmpContent));

                        _result.add(_item);

                    }

                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // q() is deferred to finalization, which Java runs at no fixed time or not at all, so
            // the query stays with this callable as long as it is reachable.
            @Override
            protected void finalize() {
                query.q();
            }
        };
    }

    /**
     * Single-row callable for observeById: only the cursor's first row is mapped, so if several
     * rows match, the rest are ignored.
     */
    private Callable<NursePractitionersTable> __fetchRelationshipcontent(final RoomSQLiteQuery query) {

        return new Callable<NursePractitionersTable>() {
            @Override
            public NursePractitionersTable call() {

                // Returned unchanged when the cursor has no first row.
                NursePractitionersTable result = null;

                final Cursor cursor = b_2.b(database, query, false, null);

                try {
                    int columnIndexId = a_2.d(cursor, "nurse_id");
                    int columnIndexTitle = a_2.d(cursor, "nurse_title");
                    int columnIndexContent = a_2.d(cursor, "nurse_content");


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

            @Override
            protected void finalize() {
                query.q();
            }
        };
    }

}
