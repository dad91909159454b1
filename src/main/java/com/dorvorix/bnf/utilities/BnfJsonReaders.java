/*
 * A thin static facade. Each method passes the JsonReader straight to one DatabaseMapWorker reader
 * and returns its result unchanged, except for the nurse formulary, which is wrapped in a list.
 * Because every method only delegates, the reader position a call needs and how much it consumes
 * are set entirely by the DatabaseMapWorker method behind it. Nothing here catches, so anything
 * that reader throws reaches the caller.
 */
package com.dorvorix.bnf.utilities;

import android.util.JsonReader;

import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.dependencies.modules.services.DatabaseMapWorker;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.bnfDataModel.Drug;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTableModel;

import java.util.Collections;
import java.util.List;

/**
 * The JSON section readers of the content files, under the names DatabaseUpdateWorker calls them.
 * The readers themselves are the ones the first-run import uses (DatabaseMapWorker's static
 * read methods), so both imports read the format the same way.
 */
public final class BnfJsonReaders {

    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private BnfJsonReaders() {
    }

    public static List<GeneralInfoTable> readGeneralInformation(JsonReader reader) {
        return DatabaseMapWorker.readGeneralInfoList(reader);
    }

    public static List<BorderLineTable> readBorderlineSubstances(JsonReader reader) {
        return DatabaseMapWorker.readBorderLines(reader);
    }

    public static List<InteractantsTable> readInteractants(JsonReader reader) {
        return DatabaseMapWorker.readInteractantsList(reader);
    }

    /**
     * The formulary array is folded into one table, as the first-run import stores it.
     */
    public static List<NursePractitionersTable> readNursePrescribersFormulary(JsonReader reader) {
        // Collections.singletonList returns an immutable one-element list: adding to or removing
        // from the result throws UnsupportedOperationException. If the underlying reader returns
        // null, the list holds a single null element rather than being empty.
        return Collections.singletonList(DatabaseMapWorker.readNursePractitioners(reader));
    }

    public static DentalPractitionersTable readDentalPractitionersFormulary(JsonReader reader) {
        // Unlike the nurse formulary method, this returns the single table bare rather than in a
        // list.
        return DatabaseMapWorker.readDentalPractitioners(reader);
    }

    public static List<SummaryTableModel> readTreatmentSummaries(JsonReader reader) {
        return DatabaseMapWorker.readSummaryTableModels(reader);
    }

    /**
     * type 0 saves each drug's interactants and constituents as BNF rows, any other value as BNFC
     * rows, while the drugs are read.
     */
    public static List<Drug> readDrugs(JsonReader reader, int type, DrugRepository constituentsRepository,
                                       InteractionRepository interactantRepository) {
        // The saves happen while parsing runs, so a failure partway through throws before any list
        // is returned. Rows already written for earlier drugs stay in place.
        return DatabaseMapWorker.readDrugs(reader, type, constituentsRepository, interactantRepository);
    }

    public static CautionaryAndAdvisoryTable readCautionaryAndAdvisoryLabels(JsonReader reader) {
        return DatabaseMapWorker.readCautionaryAndAdvisory(reader);
    }

    public static List<MedicalDeviceTable> readMedicalDevices(JsonReader reader) {
        return DatabaseMapWorker.readMedicalDevicesList(reader);
    }

    public static InteractionIntroduction readInteractionsIntroduction(JsonReader reader) {
        return DatabaseMapWorker.readInteractionIntroduction(reader);
    }

    public static List<WoundCare> readWoundManagement(JsonReader reader) {
        return DatabaseMapWorker.readWoundCareEntries(reader);
    }

    public static List<AboutRecordTable> readAboutRecords(JsonReader reader) {
        return DatabaseMapWorker.readAboutRecords(reader);
    }

    public static List<GuidanceTable> readGuidanceRecords(JsonReader reader) {
        return DatabaseMapWorker.readGuidanceList(reader);
    }

    /**
     * The content date of the metadata object ("contentCut"), as the first-run import stores it.
     * Its "exportStarted" is kept in the preferences the worker hands in.
     */
    public static String readMetadata(JsonReader reader, AppPreferences cache) {
        // The caller gets only contentCut back. exportStarted goes only into cache, so a caller
        // that needs it must read it from the preferences after this returns.
        return DatabaseMapWorker.readContentCut(reader, cache);
    }

    public static List<InteractionTable> readInteractions(JsonReader reader) {
        return DatabaseMapWorker.readInteractionsList(reader);
    }
}
