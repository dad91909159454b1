/*
 * Declares insert operations for the content tables. Some methods take lists, while the nurse,
 * cautionary, about, content date, dental and interaction introduction records are passed as
 * single entities.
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
 * The interface fixes neither transaction handling nor conflict behavior; each implementation
 * decides both.
 */
public interface BulkInsertDao {
    /**
     * Raw List parameters leave element types unchecked at compile time. A list holding the wrong
     * entity type compiles here and fails only when an implementation reads its elements.
     */
    void insertDrugs(List drugList);

    void insertConstituents(List drugIndicationData);

    void insertGuidance(List guidanceTableList);

    void insertSummaries(List dataList);

    void insertInteractions(List dataList);

    void insertBorderLines(List borderLineTableList);

    void insertNurse(NursePractitionersTable nursePractitioners);

    void insertCautionary(CautionaryAndAdvisoryTable cautionaryAndAdvisoryTable);

    void insertGuidances(List guidanceTables);

    void insertAbout(AboutTable aboutTable);

    void insertMalaria(List malariaTable);

    void insertIntroductions(List interactionTables);

    void insertContentDate(ContentDateTable contentDate);

    void insertDental(DentalPractitionersTable dentalPractitioners);

    void insertWoundCare(List woundCareList);

    void insertInteractionIntroduction(InteractionIntroduction  interactionIntroduction);

    void insertMedicalDevices(List medicalDeviceTables);

    void insertGeneralInfo(List generalInfoTables);
}
