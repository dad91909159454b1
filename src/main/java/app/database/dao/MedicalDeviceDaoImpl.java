/*
 * Reads medical_device_table through Room's runtime helpers and maps each row to a
 * MedicalDeviceTable, copying id and title and passing the pot column text through a PotConverter.
 * getAll and findById acquire a pooled RoomSQLiteQuery, assert they are not inside a suspending
 * transaction, open a cursor with DBUtil and find columns with CursorUtil. They release the query
 * once the cursor is closed. observeAll and observeById instead give their bound query to an
 * anonymous Callable and hand that to the invalidation tracker's createLiveData. The tracker
 * reruns the callable while the LiveData is observed and medical_device_table changes. Such a
 * callable keeps its query until finalize releases it.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.repository.typeconverters.PotConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicalDeviceDaoImpl implements MedicalDeviceDao {


    // Supplies the cursors for every read and the invalidation tracker behind the LiveData
    // methods; the callables reach it through the enclosing instance.
    private final RoomDatabase database;  // Database Reference

    private final PotConverter converter = new PotConverter();


    public MedicalDeviceDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    // Acquires a query with no arguments and does not run it; ownership passes to the callable
    // from __fetchRelationshipPots_pot, so releasing it here would put it back in Room's pool
    // while that callable still uses it.
    @Override
    public LiveData<List<MedicalDeviceTable>> observeAll() {
        final String _sql = "SELECT * from medical_device_table";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);

        // The array names the only table whose changes make the LiveData rerun the callable, and
        // false for inTransaction means a rerun is not wrapped in a transaction; a query reading
        // another table would need that table listed here too.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"medical_device_table"}, false, (this.__fetchRelationshipPots_pot(query)));

    }

    @Override
    public List<MedicalDeviceTable> getAll() {
        final String _sql = "SELECT * from medical_device_table";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);

        // Fails fast when this thread is inside a suspending Room transaction, where a blocking
        // query is not allowed.
        this.database.assertNotSuspendingTransaction();

        // maybeCopy false returns the live SQLite cursor instead of an in-memory copy, and the
        // null cancellation signal means the query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);

        try {
            // Throws IllegalArgumentException if a column is missing, for example after a schema
            // rename, instead of returning -1 and failing later on a row read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_title");
            final int _cursorIndexOfPot = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_pot");


            // Sized from getCount: with 25 rows the list never regrows, and with none it is
            // returned empty rather than null.
            final List<MedicalDeviceTable> _result = new ArrayList<>(_cursor.getCount());


            while (_cursor.moveToNext()) {
                final MedicalDeviceTable _item = new MedicalDeviceTable();
                final String _tmpMedicalDeviceId;

                // isNull comes before getString because Cursor leaves getString's result for a SQL
                // NULL to the implementation; here a NULL becomes a Java null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpMedicalDeviceId = null;
                } else {
                    _tmpMedicalDeviceId = _cursor.getString(_cursorIndexOfId);
                }

                _item.setId(_tmpMedicalDeviceId);

                final String _tmpMedicalDeviceTitle;

                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpMedicalDeviceTitle = null;
                } else {
                    _tmpMedicalDeviceTitle = _cursor.getString(_cursorIndexOfTitle);
                }

                _item.setTitle(_tmpMedicalDeviceTitle);


                final String _tmpMedicalDevicePot;

                if (_cursor.isNull(_cursorIndexOfPot)) {
                    _tmpMedicalDevicePot = null;
                } else {
                    _tmpMedicalDevicePot = _cursor.getString(_cursorIndexOfPot);
                }

                // Pot is the only converted column: its raw text, or null, goes to
                // converter.toList, and that result becomes the pot content.
                _item.setPotContent(converter.toList(_tmpMedicalDevicePot));


                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            // Release hands the query back to Room's pool for a later acquire, so nothing may use
            // it after this line.
            query.release();
        }
    }


    // Binds id to the single placeholder and returns LiveData carrying the first matching row or
    // null; a null id binds SQL NULL, and since medical_device_id LIKE NULL is never true, that
    // LiveData only carries null.
    @Override
    public LiveData<MedicalDeviceTable> observeById(String id) {
        final String _sql = "SELECT * from medical_device_table WHERE medical_device_id LIKE ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;

        if (id == null) {
            query.bindNull(_argIndex);
        } else {
            query.bindString(_argIndex, id);
        }

        return this.database.getInvalidationTracker().createLiveData(new String[]{"medical_device_table"}, false, (this.__fetchRelationshipPots(query)));

    }

    // Blocking single-row lookup: the cursor may hold several matches, but only the first is
    // mapped, and no match gives null.
    @Override
    public MedicalDeviceTable findById(String id) {
        final String _sql = "SELECT * from medical_device_table WHERE medical_device_id LIKE ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;

        if (id == null) {
            query.bindNull(_argIndex);
        } else {
            query.bindString(_argIndex, id);
        }

        this.database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(this.database, query, false, null);

        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_title");
            final int _cursorIndexOfPot = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_pot");


            final MedicalDeviceTable _result;

            if (_cursor.moveToFirst()) {
                _result = new MedicalDeviceTable();
                final String _tmpMedicalDeviceId;

                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpMedicalDeviceId = null;
                } else {
                    _tmpMedicalDeviceId = _cursor.getString(_cursorIndexOfId);
                }

                _result.setId(_tmpMedicalDeviceId);

                final String _tmpMedicalDeviceTitle;

                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpMedicalDeviceTitle = null;
                } else {
                    _tmpMedicalDeviceTitle = _cursor.getString(_cursorIndexOfTitle);
                }

                _result.setTitle(_tmpMedicalDeviceTitle);


                final String _tmpMedicalDevicePot;

                if (_cursor.isNull(_cursorIndexOfPot)) {
                    _tmpMedicalDevicePot = null;
                } else {
                    _tmpMedicalDevicePot = _cursor.getString(_cursorIndexOfPot);
                }

                _result.setPotContent(converter.toList(_tmpMedicalDevicePot));

            } else {
                // Reached when nothing matches, for example on any call with a null id, so callers
                // must allow a null result.
                _result = null;
            }

            return _result;
        } finally {
            // The cursor is closed before release() is called on the query, on every exit path.
            _cursor.close();
            query.release();
        }
    }

    // Builds the callable behind observeById; every run queries again with the same bound query,
    // maps at most one row and closes its cursor, keeping the query for the next rerun.
    private Callable<MedicalDeviceTable> __fetchRelationshipPots(final RoomSQLiteQuery query) {

        return new Callable<MedicalDeviceTable>() {
            @Override
            public MedicalDeviceTable call() {

                MedicalDeviceTable medicalDeviceTable = null;

                final Cursor _cursor = DBUtil.query(database, query, false, null);

                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_title");
                    final int _cursorIndexOfPot = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_pot");


                    // False on an empty result, which skips mapping and returns the initial null.
                    if (_cursor.moveToFirst()) {

                        final MedicalDeviceTable _item = new MedicalDeviceTable();

                        final String _tmpMedicalDeviceId;

                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpMedicalDeviceId = null;
                        } else {
                            _tmpMedicalDeviceId = _cursor.getString(_cursorIndexOfId);
                        }

                        _item.setId(_tmpMedicalDeviceId);

                        final String _tmpMedicalDeviceTitle;

                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpMedicalDeviceTitle = null;
                        } else {
                            _tmpMedicalDeviceTitle = _cursor.getString(_cursorIndexOfTitle);
                        }

                        _item.setTitle(_tmpMedicalDeviceTitle);


                        final String _tmpMedicalDevicePot;

                        if (_cursor.isNull(_cursorIndexOfPot)) {
                            _tmpMedicalDevicePot = null;
                        } else {
                            _tmpMedicalDevicePot = _cursor.getString(_cursorIndexOfPot);
                        }

                        _item.setPotContent(converter.toList(_tmpMedicalDevicePot));

                        medicalDeviceTable = _item;

                    }

                    return medicalDeviceTable;

                } finally {
                    _cursor.close();
                }
            }

            // release() on the query waits until finalization because the query has to survive every
            // reload of the LiveData.
            @Override
            protected void finalize() {
                query.release();
            }

        };
    }

    // List counterpart for observeAll: each run maps every row of the table into a new ArrayList
    // and closes the cursor, keeping the query.
    private Callable<List<MedicalDeviceTable>> __fetchRelationshipPots_pot(final RoomSQLiteQuery query) {

        return new Callable<List<MedicalDeviceTable>>() {
            @Override
            public List<MedicalDeviceTable> call() {

                final Cursor _cursor = DBUtil.query(database, query, false, null);

                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_title");
                    final int _cursorIndexOfPot = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_device_pot");


                    final List<MedicalDeviceTable> _result = new ArrayList<>(_cursor.getCount());


                    while (_cursor.moveToNext()) {
                        final MedicalDeviceTable _item = new MedicalDeviceTable();
                        final String _tmpMedicalDeviceId;

                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpMedicalDeviceId = null;
                        } else {
                            _tmpMedicalDeviceId = _cursor.getString(_cursorIndexOfId);
                        }

                        _item.setId(_tmpMedicalDeviceId);

                        final String _tmpMedicalDeviceTitle;

                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpMedicalDeviceTitle = null;
                        } else {
                            _tmpMedicalDeviceTitle = _cursor.getString(_cursorIndexOfTitle);
                        }

                        _item.setTitle(_tmpMedicalDeviceTitle);


                        final String _tmpMedicalDevicePot;

                        if (_cursor.isNull(_cursorIndexOfPot)) {
                            _tmpMedicalDevicePot = null;
                        } else {
                            _tmpMedicalDevicePot = _cursor.getString(_cursorIndexOfPot);
                        }

                        _item.setPotContent(converter.toList(_tmpMedicalDevicePot));


                        _result.add(_item);


                    }


                    return _result;

                } finally {
                    _cursor.close();
                }
            }

            // Because release() sits only here, the query goes back to the pool when the garbage
            // collector finalizes this callable, at a time Java does not fix and possibly never.
            @Override
            protected void finalize() {
                query.release();
            }
        };
    }

}
