package app.database.dao;

import com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;

import java.util.List;

/**
 * Insert operations for content tables. The List parameters are raw, so the compiler checks no
 * element type, and callers must pass the row type each method expects. The single-table methods
 * each take one row of a named table type.
 */
public interface ContentInsertDao
{
    //region INSERT STATEMENTS

    void insertAll(List rows);
    void insertBatch(List rows);
    void insertEntries(List rows);
    void insertItems(List rows);
    void insertRecords(List rows);
    void insertCautionaryAndAdvisory(CautionaryAndAdvisoryTable table);
    void insertRows(List rows);
    void insertEntities(List rows);
    void insertList(List rows);
    void insertInteractionIntroduction(InteractionIntroduction table);
    void insertCollection(List rows);
    void insertNursePractitioners(NursePractitionersTable table);
    void insertGroup(List rows);
    void insertMany(List rows);
    void insertContentDate(ContentDateTable table);
    void insertBulk(List rows);
    void insertAbout(AboutTable language);
    void insertDentalPractitioners(DentalPractitionersTable table);

    //endregion
}
