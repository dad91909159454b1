/*
 * Empties one content table per call, so an import can refill it. The constructor builds one
 * shared DELETE statement per table, each stored in its own field. Every public method passes its
 * field to execute, which acquires the compiled statement, runs it inside a transaction and hands
 * it back for reuse. Each method touches only its own table, so clearing a whole edition means
 * calling all fifteen.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * DrugDao of the BNF database: each method deletes every row of one content table (the table
 * is named on the interface), so an import can replace that table's rows.
 */
public class ClearTablesDao implements DrugDao {
  private final RoomDatabase __db;

  /**
   * Each of these fields holds the shared DELETE for the table named in the matching constructor
   * line; the methods pick them by field, not by table name.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAboutTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAboutRecordTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContentDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBorderLineTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCautionaryAndAdvisoryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDentalTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDrugTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGuidanceTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInteractionTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInteractionIntroductionTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalDeviceTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNurseTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMalariaTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSummaryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWoundCareTable;

  public ClearTablesDao(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAboutTable = deleteAllFrom(__db, "about_table");
    this.__preparedStmtOfDeleteAboutRecordTable = deleteAllFrom(__db, "about_record_table");
    this.__preparedStmtOfDeleteContentDate = deleteAllFrom(__db, "content_date");
    this.__preparedStmtOfDeleteBorderLineTable = deleteAllFrom(__db, "border_line_table");
    this.__preparedStmtOfDeleteCautionaryAndAdvisoryTable = deleteAllFrom(__db, "cautionary_and_advisory_table");
    this.__preparedStmtOfDeleteDentalTable = deleteAllFrom(__db, "dental_table");
    this.__preparedStmtOfDeleteDrugTable = deleteAllFrom(__db, "drug_table");
    this.__preparedStmtOfDeleteGuidanceTable = deleteAllFrom(__db, "guidance_table");
    this.__preparedStmtOfDeleteInteractionTable = deleteAllFrom(__db, "interaction_table");
    this.__preparedStmtOfDeleteInteractionIntroductionTable = deleteAllFrom(__db, "interaction_introduction_table");
    this.__preparedStmtOfDeleteMedicalDeviceTable = deleteAllFrom(__db, "medical_device_table");
    this.__preparedStmtOfDeleteNurseTable = deleteAllFrom(__db, "nurse_table");
    this.__preparedStmtOfDeleteMalariaTable = deleteAllFrom(__db, "malaria_table");
    this.__preparedStmtOfDeleteSummaryTable = deleteAllFrom(__db, "summary_table");
    this.__preparedStmtOfDeleteWoundCareTable = deleteAllFrom(__db, "wound_care_table");
  }

  /**
   * One shared DELETE statement per table, compiled once and reused like Room's prepared
   * statements.
   */
  private static SharedSQLiteStatement deleteAllFrom(RoomDatabase __db, final String table) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DELETE without a WHERE clause removes every row of the table; an already empty table is
        // simply left empty.
        final String _query = "DELETE FROM " + table;
        return _query;
      }
    };
  }

  public static List emptyList() {
    return Collections.emptyList();
  }

  /**
   * Runs one shared DELETE in its own transaction and hands the statement back afterwards.
   */
  private void execute(final SharedSQLiteStatement statement) {
    // Room refuses this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquiring before the transaction begins means the statement is held for the whole delete;
    // the release in finally hands it back even when the delete throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only when the delete succeeds. If executeUpdateDelete throws, endTransaction rolls
      // the delete back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the compiled statement, so the next call on this
      // table can reuse it instead of compiling again.
      statement.release(_stmt);
    }
  }

  /**
   * Empties about_table.
   */
  @Override
  public void clearCache() {
    execute(__preparedStmtOfDeleteAboutTable);
  }

  /**
   * Empties about_record_table.
   */
  @Override
  public void refreshCache() {
    execute(__preparedStmtOfDeleteAboutRecordTable);
  }

  /**
   * Empties content_date.
   */
  @Override
  public void clearData() {
    execute(__preparedStmtOfDeleteContentDate);
  }

  /**
   * Empties border_line_table.
   */
  @Override
  public void clearDrugRows() {
    execute(__preparedStmtOfDeleteBorderLineTable);
  }

  /**
   * Empties cautionary_and_advisory_table.
   */
  @Override
  public void clearDrugTable() {
    execute(__preparedStmtOfDeleteCautionaryAndAdvisoryTable);
  }

  /**
   * Empties dental_table.
   */
  @Override
  public void clearAllDrugs() {
    execute(__preparedStmtOfDeleteDentalTable);
  }

  /**
   * Empties drug_table.
   */
  @Override
  public void clearDrugs() {
    execute(__preparedStmtOfDeleteDrugTable);
  }

  /**
   * Empties guidance_table.
   */
  @Override
  public void clearGuidances() {
    execute(__preparedStmtOfDeleteGuidanceTable);
  }

  /**
   * Empties interaction_table.
   */
  @Override
  public void clearInteractions() {
    execute(__preparedStmtOfDeleteInteractionTable);
  }

  /**
   * Empties interaction_introduction_table.
   */
  @Override
  public void refresh() {
    execute(__preparedStmtOfDeleteInteractionIntroductionTable);
  }

  /**
   * Empties medical_device_table.
   */
  @Override
  public void refreshDevices() {
    execute(__preparedStmtOfDeleteMedicalDeviceTable);
  }

  /**
   * Empties nurse_table.
   */
  @Override
  public void clearNursePractitioners() {
    execute(__preparedStmtOfDeleteNurseTable);
  }

  /**
   * Empties malaria_table.
   */
  @Override
  public void syncData() {
    execute(__preparedStmtOfDeleteMalariaTable);
  }

  /**
   * Empties summary_table.
   */
  @Override
  public void clearSummaries() {
    execute(__preparedStmtOfDeleteSummaryTable);
  }

  /**
   * Empties wound_care_table.
   */
  @Override
  public void clearWoundCare() {
    execute(__preparedStmtOfDeleteWoundCareTable);
  }
}
