/*
 * Declares bulk inserts for the content tables: each of the eighteen methods takes one argument,
 * either a list of rows or a single table object, and returns nothing, so no row count or
 * generated id comes back to the caller.
 */
package app.database.dao;

import com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;

import java.util.List;

/**
 * All List parameters are raw, so the compiler checks no element type at any call site.
 */
public interface ContentInsertDao
{
    //region INSERT STATEMENTS

    void insertDrugs(List rows);
    void insertMonographs(List rows);
    void insertGuidances(List rows);
    void insertSummaries(List rows);
    void insertIntroductions(List rows);
    void insertCautionaryAndAdvisory(CautionaryAndAdvisoryTable table);
    void insertInteractions(List rows);
    void insertGeneralInfo(List rows);
    void insertGuidance(List rows);
    void insertInteractionIntroduction(InteractionIntroduction table);
    void insertBorderLines(List rows);
    void insertNursePractitioners(NursePractitionersTable table);
    void insertMalaria(List rows);
    void insertMedicalDevices(List rows);
    void insertContentDate(ContentDateTable table);
    void insertWoundCare(List rows);
    void insertAbout(AboutTable language);
    void insertDentalPractitioners(DentalPractitionersTable table);

    //endregion
}
