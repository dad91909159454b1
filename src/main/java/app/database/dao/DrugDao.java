package app.database.dao;

/**
 * Clears the content tables of the BNF database (implemented by ClearTablesDao), one table per
 * method, so an import can replace an edition's rows. ClearDao is its twin on the BNFC database.
 * The method names are the ones the repositories call; each comment names the table it empties.
 */
public interface DrugDao {

    /** about_table */
    void clearCache();

    /** about_record_table */
    void refreshCache();

    /** content_date */
    void clearData();

    /** border_line_table */
    void clearDrugRows();

    /** cautionary_and_advisory_table */
    void clearDrugTable();

    /** dental_table */
    void clearAllDrugs();

    /** drug_table */
    void clearDrugs();

    /** guidance_table */
    void clearGuidances();

    /** interaction_table */
    void clearInteractions();

    /** interaction_introduction_table */
    void refresh();

    /** medical_device_table */
    void refreshDevices();

    /** nurse_table */
    void clearNursePractitioners();

    /** malaria_table */
    void syncData();

    /** summary_table */
    void clearSummaries();

    /** wound_care_table */
    void clearWoundCare();
}
