/*
 * Maps rows of medical_device_table into MedicalDeviceTable objects, copying the id and title
 * columns as strings and passing the pot column text through a PotConverter. getAll and findById
 * block: each builds a pooled RoomSQLiteQuery, calls d() on the database and reads rows from the
 * cursor that b_2.b returns. In a finally block they close that cursor and then call q() on the
 * query. observeAll and observeById bind their query the same way but wrap it in an anonymous
 * Callable, which is passed with the table name to createLiveData on the result of database.l().
 * That callable gets a cursor from b_2.b on each call and calls q() on the query only from
 * finalize.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import c0.a_2;
import c0.b_2;

import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.repository.typeconverters.PotConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicalDeviceDaoCopyImpl implements MedicalDeviceDao {


    // Read by every method and, through the enclosing instance, by the callables; the constructor
    // stores it without a null check, so a null database fails at the first query method.
    private final RoomDatabase database;  // Database Reference

    private final PotConverter converter = new PotConverter();


    public MedicalDeviceDaoCopyImpl(RoomDatabase database) {
        this.database = database;
    }

    // Returns the JDK's shared immutable empty list, so a caller that adds to it gets
    // UnsupportedOperationException; the raw return type drops the element type.
    public static List emptyList() {
        return Collections.emptyList();
    }

    // Builds a query with no bound arguments but does not read it here;
    // __fetchRelationshipPots_pot takes it over, and q() is called on it only when that callable
    // is finalized, so it must not be called in this method.
    @Override
    public LiveData<List<MedicalDeviceTable>> observeAll() {
        final String _sql = "SELECT * from medical_device_table";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);

        return this.database.l().createLiveData(new String[]{"medical_device_table"}, false, (this.__fetchRelationshipPots_pot(query)));

    }

    // Blocking read of the whole table, mapping cursor rows in order; an empty table returns an
    // empty ArrayList rather than null.
    @Override
    public List<MedicalDeviceTable> getAll() {
        final String _sql = "SELECT * from medical_device_table";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);

        this.database.d();

        final Cursor _cursor = b_2.b(this.database, query, false, null);

        try {
            // Indices are looked up once by column name before the loop, so each row is read by
            // position; the three names must match the table's columns.
            final int _cursorIndexOfId = a_2.d(_cursor, "medical_device_id");
            final int _cursorIndexOfTitle = a_2.d(_cursor, "medical_device_title");
            final int _cursorIndexOfPot = a_2.d(_cursor, "medical_device_pot");


            // Presized to the row count: with 12 rows the list holds all 12 without growing, and
            // with 0 rows it is returned empty.
            final List<MedicalDeviceTable> _result = new ArrayList<>(_cursor.getCount());


            while (_cursor.moveToNext()) {
                final MedicalDeviceTable _item = new MedicalDeviceTable();
                final String _tmpMedicalDeviceId;

                // isNull is checked first because Cursor leaves what getString returns for a SQL
                // NULL to the implementation; this way a NULL id maps to a Java null.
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

                // Unlike id and title, pot is not stored as read: the raw text, or null, goes
                // through converter.toList, and that result becomes the item's pot content.
                _item.setPotContent(converter.toList(_tmpMedicalDevicePot));


                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            query.q();
        }
    }


    // Binds id to the single placeholder at index 1, since SQLite numbers parameters from 1; a
    // null id is bound as SQL NULL, and medical_device_id LIKE NULL matches no row in SQL.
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

        return this.database.l().createLiveData(new String[]{"medical_device_table"}, false, (this.__fetchRelationshipPots(query)));

    }

    // Blocking single-row read that maps only the cursor's first row: if two rows match, only the
    // first one the cursor yields is returned.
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

        this.database.d();

        final Cursor _cursor = b_2.b(this.database, query, false, null);

        try {
            final int _cursorIndexOfId = a_2.d(_cursor, "medical_device_id");
            final int _cursorIndexOfTitle = a_2.d(_cursor, "medical_device_title");
            final int _cursorIndexOfPot = a_2.d(_cursor, "medical_device_pot");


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
                // No first row means a null result, so callers must handle null.
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            query.q();
        }
    }

    // Builds the callable behind observeById; each call gets a cursor from b_2.b for the same
    // bound query, maps at most its first row and closes the cursor, while the query stays held
    // for later calls.
    private Callable<MedicalDeviceTable> __fetchRelationshipPots(final RoomSQLiteQuery query) {

        return new Callable<MedicalDeviceTable>() {
            @Override
            public MedicalDeviceTable call() {

                MedicalDeviceTable medicalDeviceTable = null;

                final Cursor _cursor = b_2.b(database, query, false, null);

                try {
                    final int _cursorIndexOfId = a_2.d(_cursor, "medical_device_id");
                    final int _cursorIndexOfTitle = a_2.d(_cursor, "medical_device_title");
                    final int _cursorIndexOfPot = a_2.d(_cursor, "medical_device_pot");


                    // moveToFirst is false on an empty cursor, which skips mapping and returns the
                    // initial null.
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

            // q() runs only when the garbage collector finalizes this callable; Java guarantees
            // neither when nor whether that happens, so the query stays held at least as long as
            // the callable is reachable.
            @Override
            protected void finalize() {
                query.q();
            }

        };
    }

    // List counterpart for observeAll: each call maps every row into a new ArrayList and closes
    // its cursor, leaving the query in place.
    private Callable<List<MedicalDeviceTable>> __fetchRelationshipPots_pot(final RoomSQLiteQuery query) {

        return new Callable<List<MedicalDeviceTable>>() {
            @Override
            public List<MedicalDeviceTable> call() {

                final Cursor _cursor = b_2.b(database, query, false, null);

                try {
                    final int _cursorIndexOfId = a_2.d(_cursor, "medical_device_id");
                    final int _cursorIndexOfTitle = a_2.d(_cursor, "medical_device_title");
                    final int _cursorIndexOfPot = a_2.d(_cursor, "medical_device_pot");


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

            // Because q() is called here and not in call(), every call of this callable reuses the
            // same query object.
            @Override
            protected void finalize() {
                query.q();
            }
        };
    }

}
