/*
 * Declares the observed read of the single dental practitioners record, as LiveData that may hold
 * null.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;

/**
 * Reads dental_table, which holds the one dental practitioners' formulary record.
 */
public interface DentalDao {

    LiveData<DentalPractitionersTable> getDentalPractitioner();
}
