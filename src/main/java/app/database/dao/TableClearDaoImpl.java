/*
 * Fits the shared clearing code under the ClearDao method names. All the DELETE work comes from
 * the inherited ClearTablesDao, and each override here only forwards to a ClearTablesDao method.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * ClearDao of the BNFC database: the same one-table DELETEs as the BNF database's ClearTablesDao,
 * under the names ClearDao gives four of them.
 */
public final class TableClearDaoImpl extends ClearTablesDao implements ClearDao {

  public TableClearDaoImpl(RoomDatabase __db) {
    super(__db);
  }

  /**
   * Returns the raw-typed immutable Collections.emptyList().
   */
  public static List noTables() {
    return Collections.emptyList();
  }

  @Override
  public void clearMonographRows() {
    clearDrugRows();
  }

  @Override
  public void clearMonographTable() {
    clearDrugTable();
  }

  @Override
  public void clearAllMonographs() {
    clearAllDrugs();
  }

  /**
   * Forwards to refreshDevices, the only override here whose target name is not a clear call.
   */
  @Override
  public void clearDevices() {
    refreshDevices();
  }
}
