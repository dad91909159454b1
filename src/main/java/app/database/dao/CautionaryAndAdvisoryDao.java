/*
 * Declares reads of the table holding the cautionary and advisory labels record: fetching its
 * first row and testing an id.
 */
package app.database.dao;

import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;

/**
 * Reads of cautionary_and_advisory_table, which holds the one record of cautionary and advisory
 * labels.
 */
public interface CautionaryAndAdvisoryDao {

    /**
     * The first row, or null when the table is empty.
     */
    CautionaryAndAdvisoryTable getFirst();

    Boolean existsById(String id);
}
