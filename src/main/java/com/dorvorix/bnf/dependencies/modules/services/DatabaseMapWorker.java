/*
 * Loads two bundled JSON data files into the app's repositories in the background. doWork opens
 * the two raw resources in turn and passes each to importData with flag 0 and then 1. importData
 * streams the top-level object key by key and hands each value to a static reader method that
 * descends through the nested objects and arrays. It then converts the results to table objects
 * and stores them through the repository method that the flag selects. One JsonReader is shared by
 * all readers, so each must consume exactly one JSON value. Drug parsing also writes constituents
 * and interactants while it reads. On success doWork records sync completion in the preferences.
 */
package com.dorvorix.bnf.dependencies.modules.services;

import android.content.Context;
import android.util.JsonReader;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.ConstituentTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Information;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MessageContent;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.features.application.BNF;
import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.CautionaryRepository;
import com.dorvorix.bnf.repository.DentalPractitionersRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.NursePractitionersRepository;
import com.dorvorix.bnf.repository.ReferenceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.repository.bnfDataModel.Drug;
import com.dorvorix.bnf.repository.bnfDataModel.MalariaCountryRegimens;
import com.dorvorix.bnf.repository.bnfDataModel.MalariaRegimens;
import com.dorvorix.bnf.repository.bnfDataModel.Regimens;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTableModel;
import com.dorvorix.bnf.repository.bnfDataModel.Synonyms;
import com.dorvorix.bnf.utilities.AppPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Runs as a WorkManager Worker, so doWork executes on a background thread and its Result tells
 * WorkManager whether the import succeeded. Every field below is filled by dependency injection in
 * the constructor, not by WorkManager.
 */
public class DatabaseMapWorker extends Worker {

    /**
     * Receives the DrugTable rows that importData builds from the "drugs" array, through
     * saveHistory for the first file (flag 0) and through saveDrugs for the second.
     */
    @Inject
    DrugRepository2 drugRepository;

    /**
     * Is passed down into readDrugs and readDrug rather than used here directly. It receives each
     * drug's constituent rows through saveDrugs when the flag is 0 and through saveMonographs
     * otherwise.
     */
    @Inject
    DrugRepository constituentRepository;

    /**
     * Receives the flattened introduction-plus-taxonomy list from "woundManagement", through
     * saveCoreWoundCare for flag 0 and saveAuxiliaryWoundCare otherwise.
     */
    @Inject
    WoundCareRepository woundManagementRepository;

    /**
     * Receives one SummaryTable per treatment summary through saveCoreSummaries or
     * saveAuxiliarySummaries. This happens only after the malaria rows for the same file have been
     * passed to malariaRepository.
     */
    @Inject
    SummaryRepository summaryRepository;

    /**
     * Serves two top-level keys. It takes the "interactions" list through storeCoreItems or
     * storeAuxiliaryIntroductions, and the single "interactionsIntroduction" object through
     * insertIntroduction or updateAuxiliaryIntroduction.
     */
    @Inject
    IntroductionRepository interactionRepository;

    /**
     * Receives the "guidanceRecords" list through saveHistory for flag 0 and saveSaved otherwise.
     */
    @Inject
    GuidanceRepository guidanceRepository;

    /**
     * Receives the single object parsed from "dentalPractitionersFormulary". The first file calls
     * saveDentalPractitioners and the second calls deleteDentalPractitioners with the parsed
     * object.
     */
    @Inject
    DentalPractitionersRepository dentalPractitionersRepository;

    /**
     * Receives the one NursePractitionersTable built from the "nursePrescribersFormulary" array
     * through saveCoreNursePractitioner or saveAuxiliaryNursePractitioner.
     */
    @Inject
    NursePractitionersRepository nursePractitionersRepository;

    /**
     * Receives the flattened "borderlineSubstances" list. The first file calls saveBorderLines and
     * the second calls deleteBorderLines.
     */
    @Inject
    BorderLineRepository borderlineRepository;

    /**
     * Receives the "medicalDevices" list through saveCoreDevices for flag 0 and
     * saveAuxiliaryDevices otherwise.
     */
    @Inject
    MedicalDeviceRepository medicalDeviceRepository;

    /**
     * Serves three top-level keys: "aboutRecords", "about" and "metadata". For each, flag 0 calls
     * a save method and any other flag calls the matching delete method.
     */
    @Inject
    AboutRepository aboutRepository;

    /**
     * Receives the MalariaTable rows derived from treatment summaries, one row per country,
     * through saveCoreReferences or saveAuxiliaryReferences.
     */
    @Inject
    ReferenceRepository malariaRepository;

    /**
     * Is reached two ways. readDrug stores each interactant of a drug one at a time while parsing,
     * and importData stores the top-level "interactantsTable" list in a single call. Both ways use
     * storeInteractions for flag 0 and saveInteractionFlags otherwise.
     */
    @Inject
    InteractionRepository interactantsRepository;

    /**
     * Receives the "generalInformation" list through saveHistory for flag 0 and saveSaved
     * otherwise.
     */
    @Inject
    GeneralInfoRepository generalInformationRepository;

    /**
     * Receives the single object from "cautionaryAndAdvisoryLabels" through saveCautionary for the
     * first file and deleteCautionary for the second.
     */
    @Inject
    CautionaryRepository cautionaryRepository;

    /**
     * Is written in two places: readContentCut stores the export start value while parsing
     * "metadata", and doWork sets the sync-complete flag after both files are imported.
     */
    @Inject
    AppPreferences preferences;

    /**
     * WorkManager builds the worker with this signature. Injection has to finish here, before
     * WorkManager calls doWork, because every repository field is read only through the injected
     * references.
     */
    public DatabaseMapWorker(Context context, WorkerParameters params) {
        super(context, params);
        // The cast assumes the application class is BNF; any other application class makes the
        // constructor throw ClassCastException, so the worker is never created.
        BNF application = (BNF) getApplicationContext();
        application.getAppComponent().inject(this);
    }

    /**
     * Reads a JSON array of constituent objects and tags each one with the owning drug's id. For
     * example, parent "D1" with an array of two objects yields two rows, both with drug id "D1".
     * If an element fails, the catch ends the loop and the rows read so far are returned.
     */
    private static List<ConstituentTable> readConstituents(JsonReader reader, String parentId) {

        List<ConstituentTable> constituentTableList = new ArrayList<>();

        try {
            reader.beginArray();
            while (reader.hasNext()) {
                constituentTableList.add(readConstituent(reader, parentId));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return constituentTableList;
    }

    /**
     * Unlike most readers here, it has no catch of its own. An IOException propagates to
     * readConstituents and stops the rest of that array.
     */
    private static ConstituentTable readConstituent(JsonReader reader, String parentId) throws IOException {
        reader.beginObject();
        ConstituentTable constituent = new ConstituentTable();
        // The drug id is set before any key is read, so even an empty object produces a row linked
        // to its parent.
        constituent.setDrugId(parentId);

        while (reader.hasNext()) {
            String id = reader.nextName();
            switch (id) {
                case "id":
                    constituent.setId(reader.nextString());
                    break;
                case "title":
                    constituent.setTitle(reader.nextString());
                    break;
                default:
                    // skipValue consumes the whole value, including any nested object or array.
                    // This keeps the reader positioned on the next key; the same default branch in
                    // every reader depends on it.
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        return constituent;
    }

    /**
     * Reads one object into a Content, taking only string values for "id", "title" and "content".
     * On an IOException the partly filled Content is still returned.
     */
    private static Content readContent(JsonReader reader) {

        Content content = new Content();

        try {
            reader.beginObject();
            while (reader.hasNext()) {

                switch (reader.nextName()) {
                    case "id":
                        content.setId(reader.nextString());
                        break;

                    case "title":
                        content.setTitle(reader.nextString());
                        break;

                    case "content":
                        content.setContent(reader.nextString());
                        break;

                    default:
                        reader.skipValue();
                        break;

                }
            }

            // endObject must run before returning so that the caller's hasNext loop sees the next
            // array element or key instead of this object's closing brace.
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return content;
    }

    /**
     * Returns an empty string when the object has no "contentCut" key. "exportStarted" is stored
     * as given (Date.toString() form, which HomeViewModel.checkSessionExpired parses). Every other
     * key is skipped.
     */
    public static String readContentCut(JsonReader reader, AppPreferences preferences) {
        String contentCut = "";

        try {
            reader.beginObject();
            while (reader.hasNext()) {

                switch (reader.nextName()) {
                    case "contentCut":
                        contentCut = reader.nextString();
                        break;
                    case "exportStarted":
                        // This runs while parsing, whatever the flag is. If both files carry
                        // "exportStarted", the second file's value replaces the first in the
                        // preferences.
                        preferences.setExportedStartedDate(reader.nextString());
                        break;

                    default:
                        reader.skipValue();
                        break;

                }
            }

            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return contentCut;
    }

    /**
     * Reads a single object, not an array, into one DentalPractitionersTable; its "content" array
     * becomes a list through readContentList.
     */
    public static DentalPractitionersTable readDentalPractitioners(JsonReader reader) {
        DentalPractitionersTable practitioners = new DentalPractitionersTable();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "id":
                        practitioners.setId(reader.nextString());
                        break;
                    case "title":
                        practitioners.setTitle(reader.nextString());
                        break;
                    case "content":
                        // The nested array is read by a separate method that consumes it fully, so
                        // the enclosing object's loop can continue with the next key.
                        practitioners.setContent(readContentList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return practitioners;
    }

    /**
     * Reads one interactant object for a drug and records the given id as its parent. It is used
     * only from inside readDrug.
     */
    private static InteractantsTable readInteractants(JsonReader reader, String id) {

        InteractantsTable interactantsTable = new InteractantsTable();
        try {
            reader.beginObject();
            // The parent id comes from the argument, not from the JSON, so it is whatever drug id
            // readDrug had read when the interactants array was reached.
            interactantsTable.setParentDrugId(id);
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "id":
                        interactantsTable.setId(reader.nextString());
                        break;
                    case "title":
                        interactantsTable.setTitle(reader.nextString());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return interactantsTable;
    }

    /**
     * Reads one drug object and returns a Drug holding id, review date, title, synonyms and pots.
     * Interactants and constituents are not kept in the returned Drug. They are written to their
     * repositories during this call, chosen by flag i, so they are stored before importData stores
     * the drug row itself.
     */
    private static Drug readDrug(JsonReader reader, int i, DrugRepository constituentRepository, InteractionRepository interactantsRepository) {

        Drug drugs = new Drug();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "id":
                        drugs.setId(reader.nextString());
                        break;
                    case "reviewDate":
                        drugs.setReviewDate(reader.nextString());
                        break;
                    case "title":
                        drugs.setTitle(reader.nextString());
                        break;
                    case "synonyms":
                        drugs.setSynonyms(readSynonyms(reader));
                        break;
                    case "interactants":
                        reader.beginArray();
                        while (reader.hasNext()) {
                            // A fresh one-element list is built for each interactant, so a drug
                            // with three interactants makes three separate repository calls, each
                            // with a list of size one.
                            List<InteractantsTable> interactantsTables = new ArrayList<>();
                            interactantsTables.add(readInteractants(reader, drugs.getId()));
                            // Flag 0 is the first bundled file, and the same storeInteractions or
                            // saveInteractionFlags split is used for the top-level
                            // "interactantsTable" key.
                            if (i == 0) {
                                interactantsRepository.storeInteractions(interactantsTables);
                            } else {
                                interactantsRepository.saveInteractionFlags(interactantsTables);
                            }//Else
                        }
                        reader.endArray();
                        break;
                    case "constituents":
                        // drugs.getId() returns only what has been read so far. If "id" comes
                        // after "constituents" in the object, the rows get a null drug id; the
                        // same holds for interactants.
                        List<ConstituentTable> constituentTables = readConstituents(reader, drugs.getId());

                        // All constituents of one drug are stored in a single call, unlike
                        // interactants, which are stored one per call.
                        if (i == 0) {
                            constituentRepository.saveDrugs(constituentTables);
                        } else {
                            constituentRepository.saveMonographs(constituentTables);
                        }//Else
                        break;
                    case "pots":
                        // Pots are kept on the Drug and passed into the DrugTable constructor in
                        // importData.
                        drugs.setPots(readPots(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }//Switch
            }//While

            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }//Catch

        return drugs;

    }//Read_Drug

    /**
     * Reads the "drugs" array. Because readDrug writes constituents and interactants as a side
     * effect, calling this method also stores them through the two repositories passed in, with
     * flag i choosing the methods.
     */
    public static List<Drug> readDrugs(JsonReader reader, int i, DrugRepository constituentRepository, InteractionRepository interactantsRepository) {

        List<Drug> drugs = new ArrayList<>();

        try {
            reader.beginArray();
            while (reader.hasNext()) {
                // If an IOException escapes from one element, the loop ends and the drugs already
                // read are returned; their side-effect writes have already happened.
                drugs.add(readDrug(reader, i, constituentRepository, interactantsRepository));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }//catch

        return drugs;

    }

    /**
     * Reads one general-information object into a GeneralInfoTable, with name/value pairs from
     * "information".
     */
    private static GeneralInfoTable readGeneralInfo(JsonReader reader) {

        GeneralInfoTable generalInfo = new GeneralInfoTable();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "id":
                        // The JSON "id" is stored as the drug id of the row, not as a separate
                        // record id.
                        generalInfo.setDrugId(reader.nextString());
                        break;
                    case "information":
                        generalInfo.setInformation(readInformationList(reader));
                        break;
                    case "title":
                        generalInfo.setTitle(reader.nextString());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }

            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return generalInfo;
    }

    /**
     * Reads the "generalInformation" array, one GeneralInfoTable per element; an empty array gives
     * an empty list.
     */
    public static List<GeneralInfoTable> readGeneralInfoList(JsonReader reader) {
        List<GeneralInfoTable> table = new ArrayList<>();
        try {
            reader.beginArray();

            while (reader.hasNext()) {
                table.add(readGeneralInfo(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return table;
    }

    /**
     * Reads one guidance object; its "content" array becomes the list of Content entries.
     */
    private static GuidanceTable readGuidance(JsonReader reader) {

        GuidanceTable guidance = new GuidanceTable();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "id":
                        guidance.setId(reader.nextString());
                        break;
                    case "title":
                        guidance.setTitle(reader.nextString());
                        break;
                    case "content":
                        guidance.setContent(readContentList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }

            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return guidance;
    }


    /**
     * Reads the "guidanceRecords" array. A failure part way returns the records read before it.
     */
    public static List<GuidanceTable> readGuidanceList(JsonReader reader) {
        List<GuidanceTable> guidanceList = new ArrayList<>();
        try {
            reader.beginArray();

            while (reader.hasNext()) {
                guidanceList.add(readGuidance(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return guidanceList;
    }

    /**
     * Reads one name/value pair; both values must be readable as strings by nextString.
     */
    private static Information readInformation(JsonReader reader) {

        Information information = new Information();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "name":
                        information.setName(reader.nextString());
                        break;
                    case "value":
                        information.setValue(reader.nextString());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }

            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return information;
    }

    /**
     * Same keys as readInteractants, but no parent drug id is set. This is the form used for the
     * standalone top-level "interactantsTable" list.
     */
    private static InteractantsTable readInteractantsTable(JsonReader reader) {
        InteractantsTable table = new InteractantsTable();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "id":
                        table.setId(reader.nextString());
                        break;
                    case "title":
                        table.setTitle(reader.nextString());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }

            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return table;

    }

    /**
     * Reads the top-level "interactantsTable" array, one InteractantsTable per element.
     */
    public static List<InteractantsTable> readInteractantsList(JsonReader reader) {

        List<InteractantsTable> list = new ArrayList<>();

        try {
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(readInteractantsTable(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Reads the "interactions" array, one InteractionTable per drug pair.
     */
    public static List<InteractionTable> readInteractionsList(JsonReader reader) {
        List<InteractionTable> list = new ArrayList<>();
        try {
            reader.beginArray();

            while (reader.hasNext()) {
                list.add(readInteraction(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads the single "interactionsIntroduction" object with id, title and a content list.
     */
    public static InteractionIntroduction readInteractionIntroduction(JsonReader reader) {

        InteractionIntroduction interactionIntroduction = new InteractionIntroduction();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "id":
                        interactionIntroduction.setId(reader.nextString());
                        break;
                    case "title":
                        interactionIntroduction.setTitle(reader.nextString());
                        break;
                    case "content":
                        interactionIntroduction.setContent(readContentList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }

            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return interactionIntroduction;
    }

    /**
     * Reads one interaction: the two drug ids of the pair and the list of messages attached to it.
     */
    private static InteractionTable readInteraction(JsonReader reader) {

        InteractionTable table = new InteractionTable();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "drug1Id":
                        table.setDrug1Id(reader.nextString());
                        break;
                    case "drug2Id":
                        table.setDrug2Id(reader.nextString());
                        break;
                    case "messages":
                        // The messages array is read in full here, so each message keeps its flags
                        // and severity order within its interaction.
                        table.setMessages(readMessageContents(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return table;
    }


    /**
     * Reads a treatment summary's "malariaProphylaxisRegimens" object: a title plus one entry per
     * country.
     */
    private static MalariaRegimens readMalariaRegimens(JsonReader reader) {
        MalariaRegimens regimens = new MalariaRegimens();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "title":
                        regimens.setTitle(reader.nextString());
                        break;
                    case "malariaProphylaxisRegimens":
                        // The JSON key here repeats the parent's key name, but it holds the
                        // per-country array inside the regimens object.
                        regimens.setMalariaCountryRegimensList(readMalariaCountryRegimensList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return regimens;
    }

    /**
     * Reads the per-country array; each element becomes one MalariaCountryRegimens, and each later
     * becomes one MalariaTable row.
     */
    private static List<MalariaCountryRegimens> readMalariaCountryRegimensList(JsonReader reader) {
        List<MalariaCountryRegimens> list = new ArrayList<>();
        try {
            reader.beginArray();

            while (reader.hasNext()) {
                list.add(readMalariaCountryRegimens(reader));
            }
            reader.endArray();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads one country entry: the country name and its list of risk regimens.
     */
    private static MalariaCountryRegimens readMalariaCountryRegimens(JsonReader reader) {

        MalariaCountryRegimens regimens = new MalariaCountryRegimens();

        try {
            reader.beginObject();
            while (reader.hasNext()) {

                switch (reader.nextName()) {
                    case "country":
                        String country = reader.nextString();
                        // The country name is written to the debug log as each entry is parsed,
                        // once per country.
                        Timber.d(country);
                        regimens.setCountry(country);
                        break;
                    case "risks":
                        // The "risks" array is stored as the regimens list of this country.
                        regimens.setRegimensList(readRegimensList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }

            }
            reader.endObject();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return regimens;
    }

    /**
     * Reads a "risks" array; each element gives one Regimens with content and regimen text.
     */
    private static List<Regimens> readRegimensList(JsonReader reader) {
        List<Regimens> list = new ArrayList<>();
        try {
            reader.beginArray();

            while (reader.hasNext()) {
                list.add(readRegimens(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads one risk regimen object; keys other than "content" and "regimen" are skipped.
     */
    private static Regimens readRegimens(JsonReader reader) {
        Regimens regimens = new Regimens();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "content":
                        regimens.setContent(reader.nextString());
                        break;
                    case "regimen":
                        regimens.setRegimen(reader.nextString());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return regimens;
    }

    /**
     * Reads one medical device object; its "pots" array is stored as the device's pot content.
     */
    private static MedicalDeviceTable readMedicalDevice(JsonReader reader) {

        MedicalDeviceTable medicalDevice = new MedicalDeviceTable();
        try {
            reader.beginObject();

            while (reader.hasNext()) {

                switch (reader.nextName()) {
                    case "id":
                        medicalDevice.setId(reader.nextString());
                        break;
                    case "title":
                        medicalDevice.setTitle(reader.nextString());
                        break;
                    case "pots":
                        medicalDevice.setPotContent(readPots(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return medicalDevice;

    }

    /**
     * Reads the "medicalDevices" array into a list in JSON order.
     */
    public static List<MedicalDeviceTable> readMedicalDevicesList(JsonReader reader) {
        List<MedicalDeviceTable> list = new ArrayList<>();
        try {
            reader.beginArray();

            while (reader.hasNext()) {
                list.add(readMedicalDevice(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads one interaction message. The typed reads for "important" and "severityOrder" need a
     * JSON boolean and a JSON integer.
     */
    private static MessageContent readMessageContent(JsonReader reader) {

        MessageContent content = new MessageContent();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "important":
                        // nextBoolean accepts only a JSON boolean; a string such as "true" fails,
                        // and the catch returns the message filled so far.
                        content.setImportant(reader.nextBoolean());
                        break;

                    case "message":
                        content.setMessage(reader.nextString());
                        break;

                    case "bnfcMessage":
                        content.setBnfcMessage(reader.nextString());
                        break;

                    case "severityOrder":
                        // The severity order is read as an int, so a fractional or out-of-range
                        // number cannot be stored here.
                        content.setSeverityOrder(reader.nextInt());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Reads the "messages" array of one interaction into a list.
     */
    private static List<MessageContent> readMessageContents(JsonReader reader) {
        List<MessageContent> contentList = new ArrayList<>();
        try {
            reader.beginArray();

            while (reader.hasNext()) {
                contentList.add(readMessageContent(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contentList;
    }

    /**
     * Reads an array but returns one table. Each element's fields overwrite the same object, so
     * the last value seen for each key is kept. For example, elements titled "A" then "B" leave
     * the title "B", and a key missing from the last element keeps its earlier value.
     */
    public static NursePractitionersTable readNursePractitioners(JsonReader reader) {

        NursePractitionersTable practitioners = new NursePractitionersTable();

        try {
            reader.beginArray();

            while (reader.hasNext()) {
                // Each array element must be an object, because beginObject is called for every
                // element.
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "id":
                            practitioners.setId(reader.nextString());
                            break;
                        case "title":
                            practitioners.setTitle(reader.nextString());
                            break;
                        case "content":
                            practitioners.setContent(readContentList(reader));
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return practitioners;
    }

    /**
     * Reads one pot object with its name and content. It has no catch, so an error is handled by
     * readPots and ends that list.
     */
    private static Pot readPot(JsonReader reader) throws IOException {
        reader.beginObject();

        Pot pot = new Pot();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "potName":
                    pot.setPotName(reader.nextString());
                    break;
                case "content":
                    pot.setContent(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        return pot;
    }

    /**
     * Reads a "pots" array; the catch returns the pots read before an error.
     */
    private static List<Pot> readPots(JsonReader reader) {
        List<Pot> potList = new ArrayList<>();
        try {
            reader.beginArray();

            while (reader.hasNext()) {
                potList.add(readPot(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return potList;
    }

    // Parses one bundled JSON data file; i == 0 stores through the first set of
    // repository methods, any other value through the second.
    private void importData(InputStream stream, int i) {
        // The whole file is read as a stream, token by token, so it is never held in memory as a
        // single tree.
        try {
            // The stream is decoded explicitly as UTF-8 rather than the platform default charset.
            JsonReader reader = new JsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
            // The file must be a single top-level object. Each key is handled once as it appears,
            // and unknown keys are skipped.
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "drugs":
                        // readDrugs has already stored constituents and interactants by the time
                        // this list is returned.
                        List<Drug> drugList = new ArrayList<>(readDrugs(reader, i, constituentRepository, interactantsRepository));
                        List<DrugTable> drugModelList = new ArrayList<>();

                        // Converts each Drug to a DrugTable with id, title, pots, synonym list,
                        // review date and constituents message.
                        for (int j = 0; j < drugList.size(); j++) {
                            // A drug without a "synonyms" key has a null Synonyms wrapper, so null
                            // is passed instead of dereferencing it.
                            if (drugList.get(j).getSynonyms() == null) {
                                drugModelList.add(new DrugTable(drugList.get(j).getId(), drugList.get(j).getTitle(), drugList.get(j).getPots(), null, drugList.get(j).getReviewDate(), drugList.get(j).getConstituentsMessage()));
                            } else {
                                drugModelList.add(new DrugTable(drugList.get(j).getId(), drugList.get(j).getTitle(), drugList.get(j).getPots(), drugList.get(j).getSynonyms().getSynonyms(), drugList.get(j).getReviewDate(), drugList.get(j).getConstituentsMessage()));
                            }

                        }

                        // The same 0-versus-other flag split is repeated for every key below.
                        if (i == 0) {
                            drugRepository.saveHistory(drugModelList);
                        } else {
                            drugRepository.saveDrugs(drugModelList);
                        }
                        break;
                    case "woundManagement":
                        // Introduction and taxonomy entries arrive as one flat list, while
                        // children stay nested inside their parents.
                        List<WoundCare> woundCareList = new ArrayList<>(readWoundCareEntries(reader));

                        if (i == 0) {
                            woundManagementRepository.saveCoreWoundCare(woundCareList);
                        } else {
                            woundManagementRepository.saveAuxiliaryWoundCare(woundCareList);
                        }
                        break;
                    case "treatmentSummaries":
                        // Each summary gives one SummaryTable plus zero or more MalariaTable rows.
                        List<SummaryTableModel> summaryTableModelList = new ArrayList<>(readSummaryTableModels(reader));
                        List<SummaryTable> summaryTableList = new ArrayList<>();
                        List<MalariaTable> malariaTables = new ArrayList<>();

                        for (SummaryTableModel summaryTableModel : summaryTableModelList) {
                            SummaryTable summaryTable = new SummaryTable();
                            summaryTable.setId(summaryTableModel.getId());
                            summaryTable.setTitle(summaryTableModel.getTitle());
                            summaryTable.setContent(summaryTableModel.getContent());
                            summaryTable.setDomainOfEffect(summaryTableModel.getDomainOfEffect());
                            summaryTableList.add(summaryTable);


                            // Only summaries that have a regimens object produce malaria rows; the
                            // others produce a SummaryTable alone.
                            if (summaryTableModel.getMalariaProphylaxisRegimens() != null) {
                                // One MalariaTable per country. For example, a summary with two
                                // countries gives one SummaryTable and two MalariaTable rows, and
                                // both malaria rows carry the same regimens title.
                                for (MalariaCountryRegimens countryRegimens : summaryTableModel.getMalariaProphylaxisRegimens().getMalariaCountryRegimensList()) {

                                    MalariaTable malaria = new MalariaTable();
                                    malaria.setTitle(summaryTableModel.getMalariaProphylaxisRegimens().getTitle());
                                    malaria.setCountry(countryRegimens.getCountry());
                                    malaria.setRegimensList(countryRegimens.getRegimensList());
                                    malariaTables.add(malaria);
                                }
                            }

                        }


                        // Malaria rows are stored before summaries, and both use the same flag.
                        if (i == 0) {
                            malariaRepository.saveCoreReferences(malariaTables);
                            summaryRepository.saveCoreSummaries(summaryTableList);
                        } else {
                            malariaRepository.saveAuxiliaryReferences(malariaTables);
                            summaryRepository.saveAuxiliarySummaries(summaryTableList);
                        }
                        break;
                    case "interactions":
                        // Interaction pairs for this file go to the same repository that also
                        // takes the introduction object.
                        List<InteractionTable> interactionTables = new ArrayList<>(readInteractionsList(reader));
                        if (i == 0) {
                            interactionRepository.storeCoreItems(interactionTables);
                        } else {
                            interactionRepository.storeAuxiliaryIntroductions(interactionTables);
                        }//Else
                        break;

                    case "interactantsTable":
                        // Interactants listed at top level carry no parent drug id, unlike those
                        // read inside a drug.
                        List<InteractantsTable> interactantsTables = new ArrayList<>(readInteractantsList(reader));
                        if (i == 0) {
                            interactantsRepository.storeInteractions(interactantsTables);
                        } else {
                            interactantsRepository.saveInteractionFlags(interactantsTables);
                        }
                        break;
                    case "generalInformation":
                        List<GeneralInfoTable> generalInfoTables = new ArrayList<>(readGeneralInfoList(reader));
                        if (i == 0) {
                            generalInformationRepository.saveHistory(generalInfoTables);
                        } else {
                            generalInformationRepository.saveSaved(generalInfoTables);
                        }
                        break;
                    case "guidanceRecords":
                        List<GuidanceTable> guidanceTables = new ArrayList<>(readGuidanceList(reader));
                        if (i == 0) {
                            guidanceRepository.saveHistory(guidanceTables);
                        } else {
                            guidanceRepository.saveSaved(guidanceTables);
                        }
                        break;
                    case "interactionsIntroduction":
                        // A single object, not a list, so exactly one introduction is passed per
                        // file.
                        InteractionIntroduction interactionsIntroduction = readInteractionIntroduction(reader);
                        if (i == 0) {
                            interactionRepository.insertIntroduction(interactionsIntroduction);
                        } else {
                            interactionRepository.updateAuxiliaryIntroduction(interactionsIntroduction);
                        }
                        break;
                    case "dentalPractitionersFormulary":
                        // readDentalPractitioners expects an object under this key.
                        DentalPractitionersTable dentalTables = readDentalPractitioners(reader);
                        if (i == 0) {
                            dentalPractitionersRepository.saveDentalPractitioners(dentalTables);
                        } else {
                            dentalPractitionersRepository.deleteDentalPractitioners(dentalTables);
                        }
                        break;
                    case "nursePrescribersFormulary":
                        // The array under this key is collapsed into one table, as
                        // readNursePractitioners shows.
                        NursePractitionersTable nursePractitionersTables = readNursePractitioners(reader);
                        if (i == 0) {
                            nursePractitionersRepository.saveCoreNursePractitioner(nursePractitionersTables);
                        } else {
                            nursePractitionersRepository.saveAuxiliaryNursePractitioner(nursePractitionersTables);
                        }
                        break;
                    case "borderlineSubstances":
                        // Borderline introduction and taxonomy entries are flattened into one list
                        // here, as with wound care.
                        List<BorderLineTable> borderLines = new ArrayList<>(readBorderLines(reader));
                        if (i == 0) {
                            borderlineRepository.saveBorderLines(borderLines);
                        } else {
                            borderlineRepository.deleteBorderLines(borderLines);
                        }
                        break;
                    case "medicalDevices":
                        List<MedicalDeviceTable> medicalDeviceTables = new ArrayList<>(readMedicalDevicesList(reader));

                        if (i == 0) {
                            medicalDeviceRepository.saveCoreDevices(medicalDeviceTables);
                        } else {
                            medicalDeviceRepository.saveAuxiliaryDevices(medicalDeviceTables);
                        }
                        break;
                    case "aboutRecords":
                        // Each element of "aboutRecords" gives one AboutRecordTable with its
                        // content list.
                        List<AboutRecordTable> aboutRecordTables = new ArrayList<>(readAboutRecords(reader));
                        if (i == 0) {
                            aboutRepository.saveTables(aboutRecordTables);
                        } else {
                            aboutRepository.deleteTables(aboutRecordTables);
                        }
                        break;
                    case "about":
                        AboutTable table = new AboutTable();
                        // The value under "about" must be a plain JSON value readable by
                        // nextString; only the title is set on the table.
                        table.setTitle(reader.nextString());
                        if (i == 0) {
                            aboutRepository.saveAbout(table);
                        } else {
                            aboutRepository.deleteAbout(table);
                        }
                        break;
                    case "cautionaryAndAdvisoryLabels":
                        CautionaryAndAdvisoryTable table1 = readCautionaryAndAdvisory(reader);
                        if (i == 0) {
                            cautionaryRepository.saveCautionary(table1);
                        } else {
                            cautionaryRepository.deleteCautionary(table1);
                        }
                        break;
                    // "contentCut" becomes the content date (a missing key gives an empty string)
                    // and "exportStarted" is kept in the preferences.
                    case "metadata":
                        ContentDateTable table2 = new ContentDateTable();
                        // The preference write inside readContentCut happens before the flag is
                        // checked, so it happens for both files.
                        table2.setDate(readContentCut(reader, preferences));
                        if (i == 0) {
                            aboutRepository.saveContentDate(table2);
                        } else {
                            aboutRepository.deleteContentDate(table2);
                        }
                        break;
                    default:
                        // Unrecognised top-level keys are skipped whole, so new keys in the data
                        // do not break the import.
                        reader.skipValue();
                        break;
                }

            }

            // Closing the reader also closes the wrapped InputStreamReader and resource stream.
            // This line runs only when the whole object has been read without an exception.
            reader.close();

        } catch (UnsupportedEncodingException ex) {
            // Both catches log at SEVERE and return normally. doWork then goes on to the next file
            // and still sets the sync-complete flag.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Reads one treatment summary, including its content list and optional malaria regimens
     * object.
     */
    private static SummaryTableModel readSummaryTableModel(JsonReader reader) {
        SummaryTableModel model = new SummaryTableModel();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "id":
                        model.setId(reader.nextString());
                        break;
                    case "title":
                        model.setTitle(reader.nextString());
                        break;
                    case "domainOfEffect":
                        model.setDomainOfEffect(reader.nextString());
                        break;
                    case "content":
                        // Summary content uses readContents, which behaves the same as
                        // readContentList.
                        model.setContent(readContents(reader));
                        break;
                    case "malariaProphylaxisRegimens":
                        model.setMalariaProphylaxisRegimens(readMalariaRegimens(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads the inner string array of a synonyms object; each element goes through readString.
     */
    private static List<String> readSynonymList(JsonReader reader) {
        List<String> list = new ArrayList<>();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(readString(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads the drug's "synonyms" object and uses only its inner "synonyms" array, so the list is
     * nested one level inside an object.
     */
    private static Synonyms readSynonyms(JsonReader reader) {

        Synonyms synonyms = new Synonyms();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // Comparing nextName() directly works because nextName is called exactly once per
                // key in the loop.
                if (reader.nextName().equals("synonyms")) {
                    synonyms.setSynonyms(readSynonymList(reader));
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return synonyms;
    }

    /**
     * On an IOException it returns an empty string, so the synonym list keeps its length with ""
     * in place of the failed entry.
     */
    private static String readString(JsonReader reader) {
        try {
            return reader.nextString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the "treatmentSummaries" array, one model per element.
     */
    public static List<SummaryTableModel> readSummaryTableModels(JsonReader reader) {
        List<SummaryTableModel> models = new ArrayList<>();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                models.add(readSummaryTableModel(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return models;
    }

    /**
     * Reads an object holding an "introduction" entry and a "taxonomy" array. Both go into one
     * list in the order the keys appear; an introduction followed by a three-entry taxonomy gives
     * four entries.
     */
    public static List<WoundCare> readWoundCareEntries(JsonReader reader) {

        List<WoundCare> wound = new ArrayList<>();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    // The introduction is a single object, so it is added as one entry.
                    case "introduction":
                        wound.add(readWoundCare(reader));
                        break;
                    case "taxonomy":
                        // addAll flattens only the top level of the taxonomy; each entry's
                        // children stay nested inside it.
                        wound.addAll(readWoundCareList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }//While_End
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }//Catch_For_Reading

        return wound;

    }//Read_WoundCares

    /**
     * Reads an array of content objects; it is used for summaries, wound care and borderline
     * entries.
     */
    private static List<Content> readContents(JsonReader reader) {
        List<Content> contentList = new ArrayList<>();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                contentList.add(readContent(reader));
            }//While
            reader.endArray();

        } catch (IOException e) {
            e.printStackTrace();
        }//catch

        return contentList;
    }

    /**
     * Reads one wound-care node. Its "children" array recurses through readWoundCareList, so the
     * nesting depth follows the JSON.
     */
    private static WoundCare readWoundCare(JsonReader reader) {

        WoundCare woundCare = new WoundCare();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "id":
                        woundCare.setId(reader.nextString());
                        break;
                    case "title":
                        woundCare.setTitle(reader.nextString());
                        break;
                    case "content":
                        woundCare.setContent(readContents(reader));
                        break;
                    case "children":
                        // Recursion ends at nodes with no "children" key or an empty children
                        // array.
                        woundCare.setChildren(readWoundCareList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }//Switch_End

            }//While_
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }//Catch_End

        return woundCare;

    }//Read_WoundCare

    /**
     * Reads an array of wound-care nodes, each possibly with its own children.
     */
    private static List<WoundCare> readWoundCareList(JsonReader reader) {
        List<WoundCare> woundCareList = new ArrayList<>();
        try {

            reader.beginArray();

            while (reader.hasNext()) {
                woundCareList.add(readWoundCare(reader));
            }
            reader.endArray();
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        return woundCareList;

    }//Reading_List

    /**
     * Same behaviour as readContents; it is used for practitioners, guidance, the introduction,
     * about records and cautionary labels.
     */
    private static List<Content> readContentList(JsonReader reader) {
        List<Content> contentList = new ArrayList<>();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                contentList.add(readContent(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contentList;
    }

    /**
     * Reads the "information" array of a general-information entry into name/value pairs.
     */
    private static List<Information> readInformationList(JsonReader reader) {
        List<Information> informationList = new ArrayList<>();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                informationList.add(readInformation(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return informationList;
    }

    /**
     * Reads one about record with id, title and content list.
     */
    private static AboutRecordTable readAboutRecord(JsonReader reader) {

        AboutRecordTable table = new AboutRecordTable();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "id":
                        table.setId(reader.nextString());
                        break;
                    case "title":
                        table.setTitle(reader.nextString());
                        break;
                    case "content":
                        table.setContent(readContentList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return table;
    }

    /**
     * Reads the "aboutRecords" array; a failure part way returns the records read so far.
     */
    public static List<AboutRecordTable> readAboutRecords(JsonReader reader) {
        List<AboutRecordTable> tableList = new ArrayList<>();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                tableList.add(readAboutRecord(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tableList;
    }

    /**
     * Same shape as readWoundCareEntries: an introduction object and a taxonomy array are merged
     * into one flat list in key order.
     */
    public static List<BorderLineTable> readBorderLines(JsonReader reader) {
        List<BorderLineTable> borderLineTableList = new ArrayList<>();

        try {
            reader.beginObject();
            while (reader.hasNext()) {

                switch (reader.nextName()) {

                    case "introduction":
                        borderLineTableList.add(readBorderLine(reader));
                        break;
                    case "taxonomy":
                        borderLineTableList.addAll(readBorderLineList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return borderLineTableList;
    }

    /**
     * Reads one borderline node. Its "children" array recurses through readBorderLineList, so
     * nested levels stay inside their parents.
     */
    private static BorderLineTable readBorderLine(JsonReader reader) {
        BorderLineTable borderLineTable = new BorderLineTable();

        try {
            reader.beginObject();
            while (reader.hasNext()) {

                switch (reader.nextName()) {

                    case "id":
                        borderLineTable.setId(reader.nextString());
                        break;
                    case "title":
                        borderLineTable.setTitle(reader.nextString());
                        break;
                    case "content":
                        borderLineTable.setContent(readContents(reader));
                        break;
                    case "children":
                        // Children are read by the list method, which calls back into this method
                        // for each child.
                        borderLineTable.setChildren(readBorderLineList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return borderLineTable;
    }

    /**
     * Reads an array of borderline nodes; it is used for both the taxonomy and each node's
     * children.
     */
    private static List<BorderLineTable> readBorderLineList(JsonReader reader) {
        List<BorderLineTable> borderLineTableList = new ArrayList<>();
        try {
            reader.beginArray();

            while (reader.hasNext()) {
                borderLineTableList.add(readBorderLine(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return borderLineTableList;
    }

    /**
     * Reads the single cautionary and advisory labels object with id, title and content list.
     */
    public static CautionaryAndAdvisoryTable readCautionaryAndAdvisory(JsonReader reader) {
        CautionaryAndAdvisoryTable table = new CautionaryAndAdvisoryTable();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "content":
                        table.setContent(readContentList(reader));
                        break;
                    case "title":
                        table.setTitle(reader.nextString());
                        break;
                    case "id":
                        table.setId(reader.nextString());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return table;
    }

    /**
     * Imports the first file with flag 0 and the second with flag 1, in that order, then marks
     * sync complete. The order matters because each repository receives its flag-0 call before its
     * other call.
     */
    @Override
    public Result doWork() {
        try {
            // The timestamps logged before and after the import give the duration in milliseconds.
            Timber.d(String.valueOf(System.currentTimeMillis()));
            // Two bundled raw JSON data files
            importData(getApplicationContext().getResources().openRawResource(R.raw.bnf), 0);
            // Runs even if the first import logged an IOException, because importData handles
            // those itself.
            importData(getApplicationContext().getResources().openRawResource(R.raw.bnfc), 1);
            // This is reached only if neither importData call throws an unchecked exception.
            preferences.setSyncComplete(Boolean.TRUE);
            Timber.d(String.valueOf(System.currentTimeMillis()));

            // Success is returned whenever both calls return. Failure comes only from an exception
            // that escapes importData, and in that case the sync-complete flag is not set.
            return Result.success();
        } catch (Exception e) {
            Timber.d(e, "doWork() Failed to complete sync with exception %s", e.getLocalizedMessage());
            return Result.failure();
        }
    }
}
