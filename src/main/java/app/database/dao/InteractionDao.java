/*
 * Declares the interaction reads: one introduction observed as LiveData, and two blocking lookups
 * that return rows of interaction_table.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;

import java.util.List;

/**
 * Reads of interaction_table and interaction_introduction_table.
 */
public interface InteractionDao {

    /**
     * Emits the single introduction row, or null when the table is empty.
     */
    LiveData<InteractionIntroduction> observeIntroduction();

    /**
     * Every interaction that names the drug on either side.
     */
    List<InteractionTable> findByDrugId(String drugId);

    /**
     * The interactions of drugId (first side) with any of drugIds (second side).
     */
    List<InteractionTable> findByDrugPairs(String drugId, List<String> drugIds);
}
