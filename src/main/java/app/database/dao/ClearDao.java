package app.database.dao;

/**
 * Clears the content tables of the BNFC database (implemented by TableClearDaoImpl), one table
 * per method; the twin of DrugDao on the BNF database. Each comment names the table it empties.
 */
public interface ClearDao {

    /** about_table */
    void clearCache();

    /** about_record_table */
    void refreshCache();

    /** content_date */
    void clearData();

    /** border_line_table */
    void clearMonographRows();

    /** cautionary_and_advisory_table */
    void clearMonographTable();

    /** dental_table */
    void clearAllMonographs();

    /** drug_table */
    void clearDrugs();

    /** guidance_table */
    void clearGuidances();

    /** interaction_table */
    void clearInteractions();

    /** interaction_introduction_table */
    void refresh();

    /** medical_device_table */
    void clearDevices();

    /** nurse_table */
    void clearNursePractitioners();

    /** malaria_table */
    void syncData();

    /** summary_table */
    void clearSummaries();

    /** wound_care_table */
    void clearWoundCare();
}
