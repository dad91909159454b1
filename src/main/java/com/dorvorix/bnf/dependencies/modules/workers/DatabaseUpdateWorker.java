/*
 * Runs as a WorkManager foreground job that rebuilds the local reference database from JSON
 * content: on the first run from two bundled raw resources, later from the downloaded cache files
 * BNF-new.json and BNFC-new.json. doWork picks the sources from flags in AppPreferences, calls
 * deleteTables to empty one content set, then parseJson streams that set's JSON and hands each
 * top-level section to the matching repository. An integer type runs through both helpers: 0
 * selects one set of repository methods and any other value the other set, so a delete and its
 * parse must use the same type, and the delete must come first. Content dates read from metadata
 * sections are kept on the worker across parses and used at the end to schedule the reminder
 * alarm.
 */
package com.dorvorix.bnf.dependencies.modules.workers;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.util.JsonReader;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.api.DataUpdateModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.dependencies.modules.services.AlarmReceiver;
import com.dorvorix.bnf.dependencies.modules.services.NotificationHelper;
import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.CautionaryRepository;
import com.dorvorix.bnf.repository.DentalPractitionersRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.NursePractitionersRepository;
import com.dorvorix.bnf.repository.ReferenceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.repository.bnfDataModel.Drug;
import com.dorvorix.bnf.repository.bnfDataModel.MalariaCountryRegimens;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTableModel;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.BnfJsonReaders;
import com.dorvorix.bnf.utilities.CacheFileUtils;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds one repository per content area plus the shared preferences. The two metadata fields live
 * as long as this instance, so every parseJson call within one doWork sees the values left by
 * earlier calls.
 */
public final class DatabaseUpdateWorker extends Worker {
    private final AppPreferences cache;
    private final DrugRepository constituentsRepository;
    private final DrugRepository2 drugRepository;
    private final WoundCareRepository woundCareRepository;
    private final SummaryRepository summaryRepository;
    /**
     * Holds the IntroductionRepository; it receives the interactions introduction and the
     * interaction items.
     */
    private final IntroductionRepository interactionRepository;
    private final GuidanceRepository guidanceRepository;
    private final DentalPractitionersRepository dentalPractitionersRepository;
    private final NursePractitionersRepository nursePractitionersRepository;
    private final BorderLineRepository borderLineRepository;
    private final MedicalDeviceRepository medicalDeviceRepository;
    private final AboutRepository aboutRecordRepository;
    /**
     * Holds the ReferenceRepository; it receives the malaria rows built from treatment summaries.
     */
    private final ReferenceRepository malariaRepository;
    /**
     * Holds the InteractionRepository; it stores interactants and is also passed to the drug
     * reader.
     */
    private final InteractionRepository interactantRepository;
    private final GeneralInfoRepository generalInformationRepository;
    private final CautionaryRepository cautionaryAndAdvisoryRepository;
    /**
     * Content date string from the first metadata section read by this instance; parseJson treats
     * an empty value as not yet read.
     */
    private String firstMetadata;
    /**
     * Content date string from the second and any later metadata section; stays empty when only
     * one section is read.
     */
    private String secondMetadata;
    /**
     * doWork both writes the failure message under this key and checks for the key afterwards to
     * choose between the failure and success results.
     */
    private final String errorKey;

    /**
     * Receives the context, the work parameters, the preferences and every repository by injection
     * and stores each one unchanged.
     */
    @Inject
    public DatabaseUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams,
                                @NonNull AppPreferences bnfCache, @NonNull DrugRepository2 drugRepository, @NonNull DrugRepository constituentsRepository,
                                @NonNull WoundCareRepository woundCareRepository, @NonNull SummaryRepository summaryRepository, @NonNull IntroductionRepository interactionRepository, @NonNull GuidanceRepository guidanceRepository,
                                @NonNull DentalPractitionersRepository dentalPractitionersRepository, @NonNull NursePractitionersRepository nursePractitionersRepository,
                                @NonNull BorderLineRepository borderLineRepository, @NonNull MedicalDeviceRepository medicalDeviceRepository, @NonNull AboutRepository aboutRecordRepository,
                                @NonNull ReferenceRepository malariaRepository, @NonNull InteractionRepository interactantRepository, @NonNull GeneralInfoRepository generalInformationRepository,
                                @NonNull CautionaryRepository cautionaryAndAdvisoryRepository) {
        super(context, workerParams);
        cache = bnfCache;
        this.drugRepository = drugRepository;
        this.constituentsRepository = constituentsRepository;
        this.woundCareRepository = woundCareRepository;
        this.summaryRepository = summaryRepository;
        this.interactionRepository = interactionRepository;
        this.guidanceRepository = guidanceRepository;
        this.dentalPractitionersRepository = dentalPractitionersRepository;
        this.nursePractitionersRepository = nursePractitionersRepository;
        this.borderLineRepository = borderLineRepository;
        this.medicalDeviceRepository = medicalDeviceRepository;
        this.aboutRecordRepository = aboutRecordRepository;
        this.malariaRepository = malariaRepository;
        this.interactantRepository = interactantRepository;
        this.generalInformationRepository = generalInformationRepository;
        this.cautionaryAndAdvisoryRepository = cautionaryAndAdvisoryRepository;
        // Starting empty is what makes the first metadata section parsed land in firstMetadata.
        firstMetadata = "";
        secondMetadata = "";
        errorKey = "DATABASE_UPDATE_ERROR";
    }


    /**
     * Builds the ongoing, alert-once notification shown while the worker runs, posted to
     * NotificationHelper.CHANNEL_ID and grouped under that same id so repeated builds do not alert
     * again.
     */
    private Notification createNotification(String title, String content) {
        return new NotificationCompat.Builder(getApplicationContext(), NotificationHelper.CHANNEL_ID)
                .setContentTitle(title)
                .setTicker(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.arrows)
                .setPriority(1)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setGroup(NotificationHelper.CHANNEL_ID)
                .build();
    }


    /**
     * Used by both doWork and getForegroundInfo, so both report the same NOTIFICATION_ID and text.
     * The channel is created before the notification that posts to it is built.
     */
    private ForegroundInfo createForegroundInfo() {
        int version = Build.VERSION.SDK_INT;
        NotificationHelper.createNotificationChannel2(getApplicationContext());
        String title = getApplicationContext().getString(R.string.notification_text_title);
        String content = getApplicationContext().getString(R.string.notification_text_content);
        // Android 10 (Q) and later get the three-argument ForegroundInfo that also carries a
        // foreground service type; older versions use the two-argument form.
        if (version >= Build.VERSION_CODES.Q) {
            return new ForegroundInfo(NotificationHelper.NOTIFICATION_ID, createNotification(title, content), 1);
        }
        return new ForegroundInfo(NotificationHelper.NOTIFICATION_ID, createNotification(title, content));
    }

    /**
     * Empties the stored content of one set before that set is parsed again. Type 0 clears one
     * set; any other value clears the other, so callers must pass the same type they later give
     * parseJson. Start and end times are logged for timing.
     */
    private void deleteTables(int type) {
        Timber.d("delete db start time--:--%s", String.valueOf(System.currentTimeMillis()));
        // These calls clear the rows that parseJson later writes with type 0.
        if (type == 0) {
            aboutRecordRepository.refreshDrugCache();
            aboutRecordRepository.clearDrugCache();
            aboutRecordRepository.clearDrugData();
            drugRepository.clearRecent();
            interactionRepository.clearSyncCache();
            summaryRepository.clearSyncSummaries();
            medicalDeviceRepository.refreshSyncDevices();
            borderLineRepository.clearDrugs();
            woundCareRepository.clearSyncWoundCare();
            interactionRepository.refreshSync();
            guidanceRepository.refreshGuidance();
            cautionaryAndAdvisoryRepository.clearDrugs();
            nursePractitionersRepository.clearSyncNursePractitioners();
            dentalPractitionersRepository.clearDrugs();
            malariaRepository.syncReferenceData();
        } else {
            // These calls clear the rows that parseJson later writes with a non-zero type.
            aboutRecordRepository.refreshMonographCache();
            aboutRecordRepository.clearMonographCache();
            aboutRecordRepository.clearMonographData();
            drugRepository.clearHistory();
            interactionRepository.clearSettingsCache();
            summaryRepository.clearSettingsSummaries();
            medicalDeviceRepository.clearSettingsDevices();
            borderLineRepository.clearMonographs();
            woundCareRepository.clearSettingsWoundCare();
            interactionRepository.refreshSettings();
            guidanceRepository.clearGuidance();
            nursePractitionersRepository.clearSettingsNursePractitioners();
            dentalPractitionersRepository.clearMonographs();
            malariaRepository.syncSettingsData();
            cautionaryAndAdvisoryRepository.clearMonographs();
        }
        Timber.d("delete db end time--:--%s", String.valueOf(System.currentTimeMillis()));
    }


    /**
     * Streams the JSON with JsonReader instead of loading the whole file, and expects one
     * top-level object whose keys may come in any order. Each handled key's case reads its value
     * through a BnfJsonReaders method and saves it by type. Unhandled and null keys drop to
     * skipValue. IO errors come back as RuntimeException so doWork's catch records a failure.
     */
    private void parseJson(InputStream inputStream, int type) {
        try {
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // A root that is not a JSON object makes this throw, and doWork then reports the
            // failure.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name != null) {
                    switch (name) {
                        case "generalInformation": {
                            // General information rows go to saveHistory for type 0 and to
                            // saveSaved otherwise.
                            ArrayList generalInfoList = new ArrayList<>(BnfJsonReaders.readGeneralInformation(reader));
                            if (type == 0) {
                                generalInformationRepository.saveHistory(generalInfoList);
                            } else {
                                generalInformationRepository.saveSaved(generalInfoList);
                            }
                            // Each case ends with continue because its value is already consumed;
                            // reaching skipValue would act on the next key instead.
                            continue;
                        }
                        case "borderlineSubstances": {
                            ArrayList painList = new ArrayList<>(BnfJsonReaders.readBorderlineSubstances(reader));
                            if (type == 0) {
                                borderLineRepository.saveBorderLines(painList);
                            } else {
                                borderLineRepository.deleteBorderLines(painList);
                            }
                            continue;
                        }
                        case "interactantsTable": {
                            ArrayList interactantsList = new ArrayList<>(BnfJsonReaders.readInteractants(reader));
                            if (type == 0) {
                                interactantRepository.storeInteractions(interactantsList);
                            } else {
                                interactantRepository.saveInteractionFlags(interactantsList);
                            }
                            continue;
                        }
                        case "nursePrescribersFormulary": {
                            // The nurse formulary is saved one row at a time, so a save is called
                            // once per item read.
                            for (NursePractitionersTable nursePrescribers : BnfJsonReaders.readNursePrescribersFormulary(reader)) {
                                if (type == 0) {
                                    nursePractitionersRepository.saveCoreNursePractitioner(nursePrescribers);
                                } else {
                                    nursePractitionersRepository.saveAuxiliaryNursePractitioner(nursePrescribers);
                                }
                            }
                            continue;
                        }
                        case "dentalPractitionersFormulary": {
                            // The dental formulary is read as a single table object, not a list.
                            DentalPractitionersTable dentalPrescriberList = BnfJsonReaders.readDentalPractitionersFormulary(reader);
                            if (type == 0) {
                                dentalPractitionersRepository.saveDentalPractitioners(dentalPrescriberList);
                            } else {
                                dentalPractitionersRepository.deleteDentalPractitioners(dentalPrescriberList);
                            }
                            continue;
                        }
                        case "treatmentSummaries": {
                            // Each summary model is split into one SummaryTable row and zero or
                            // more MalariaTable rows, and the malaria rows are saved before the
                            // summaries.
                            List<SummaryTableModel> sumaryList = new ArrayList<>(BnfJsonReaders.readTreatmentSummaries(reader));
                            List<SummaryTable> summaryList = new ArrayList<>();
                            List<MalariaTable> mMalariaList = new ArrayList<>();
                            for (SummaryTableModel summary : sumaryList) {
                                SummaryTable summaryTable = new SummaryTable();
                                summaryTable.setId(summary.getId());
                                summaryTable.setTitle(summary.getTitle());
                                summaryTable.setContent(summary.getContent());
                                summaryTable.setDomainOfEffect(summary.getDomainOfEffect());
                                summaryList.add(summaryTable);
                                // Summaries without a malaria country add no malaria rows. A
                                // list of three country regimens adds three rows, each repeating the
                                // regimens' title.
                                if (summary.getMalariaProphylaxisRegimens() != null) {
                                    // Each country in the regimens list becomes its own row,
                                    // copying that country's regimens list.
                                    for (MalariaCountryRegimens malariaList : summary.getMalariaProphylaxisRegimens().getMalariaCountryRegimensList()) {
                                        MalariaTable malariaTable = new MalariaTable();
                                        malariaTable.setTitle(summary.getMalariaProphylaxisRegimens().getTitle());
                                        malariaTable.setCountry(malariaList.getCountry());
                                        malariaTable.setRegimensList(malariaList.getRegimensList());
                                        mMalariaList.add(malariaTable);
                                    }
                                }
                            }
                            if (type == 0) {
                                malariaRepository.saveCoreReferences(mMalariaList);
                                summaryRepository.saveCoreSummaries(summaryList);
                            } else {
                                malariaRepository.saveAuxiliaryReferences(mMalariaList);
                                summaryRepository.saveAuxiliarySummaries(summaryList);
                            }
                            continue;
                        }
                        case "drugs": {
                            // The drug reader is given the type and the constituents and
                            // interactant repositories along with the stream.
                            List<Drug> drugListBnf = new ArrayList<>(BnfJsonReaders.readDrugs(reader, type, constituentsRepository, interactantRepository));
                            List<DrugTable> drugList = new ArrayList<>();
                            // Each Drug is copied field by field into a DrugTable. A synonyms
                            // wrapper is unwrapped to its inner list.
                            for (int i = 0; i < drugListBnf.size(); i++) {
                                // A drug with no synonyms is stored with null synonyms.
                                // Otherwise its synonym list is stored.
                                if (drugListBnf.get(i).getSynonyms() == null) {
                                    drugList.add(new DrugTable(drugListBnf.get(i).getId(), drugListBnf.get(i).getTitle(), drugListBnf.get(i).getPots(), null, drugListBnf.get(i).getReviewDate(), drugListBnf.get(i).getConstituentsMessage()));
                                } else {
                                    drugList.add(new DrugTable(drugListBnf.get(i).getId(), drugListBnf.get(i).getTitle(), drugListBnf.get(i).getPots(),
                                            drugListBnf.get(i).getSynonyms().getSynonyms(), drugListBnf.get(i).getReviewDate(), drugListBnf.get(i).getConstituentsMessage()));
                                }
                            }

                            if (type == 0) {
                                drugRepository.saveHistory(drugList);
                            } else {
                                drugRepository.saveDrugs(drugList);
                            }
                            continue;
                        }
                        case "cautionaryAndAdvisoryLabels": {
                            CautionaryAndAdvisoryTable cautionaryList = BnfJsonReaders.readCautionaryAndAdvisoryLabels(reader);
                            if (type == 0) {
                                cautionaryAndAdvisoryRepository.saveCautionary(cautionaryList);
                            } else {
                                cautionaryAndAdvisoryRepository.deleteCautionary(cautionaryList);
                            }
                            continue;
                        }
                        case "medicalDevices": {
                            // Medical devices go to saveCoreDevices for type 0 and to
                            // saveAuxiliaryDevices otherwise.
                            ArrayList medicalDeviceList = new ArrayList<>(BnfJsonReaders.readMedicalDevices(reader));
                            if (type == 0) {
                                medicalDeviceRepository.saveCoreDevices(medicalDeviceList);
                            } else {
                                medicalDeviceRepository.saveAuxiliaryDevices(medicalDeviceList);
                            }
                            continue;
                        }
                        case "interactionsIntroduction": {
                            // The interactions introduction is one object per file, saved by
                            // insertIntroduction for type 0 and updateAuxiliaryIntroduction
                            // otherwise.
                            InteractionIntroduction introductionDatum = BnfJsonReaders.readInteractionsIntroduction(reader);
                            if (type == 0) {
                                interactionRepository.insertIntroduction(introductionDatum);
                            } else {
                                interactionRepository.updateAuxiliaryIntroduction(introductionDatum);
                            }
                            continue;
                        }
                        case "about": {
                            AboutTable about = new AboutTable();
                            // The about value must be a plain JSON string or number, or nextString
                            // throws; only the title of the new AboutTable is set.
                            about.setTitle(reader.nextString());
                            if (type == 0) {
                                aboutRecordRepository.saveAbout(about);
                            } else {
                                aboutRecordRepository.deleteAbout(about);
                            }
                            continue;
                        }
                        case "woundManagement": {
                            ArrayList wm = new ArrayList<>(BnfJsonReaders.readWoundManagement(reader));
                            if (type == 0) {
                                woundCareRepository.saveCoreWoundCare(wm);
                            } else {
                                woundCareRepository.saveAuxiliaryWoundCare(wm);
                            }
                            continue;
                        }
                        case "aboutRecords": {
                            // About records are saved as a list for type 0 and passed to
                            // deleteTables of the repository otherwise.
                            ArrayList about2 = new ArrayList<>(BnfJsonReaders.readAboutRecords(reader));

                            if (type == 0) {
                                aboutRecordRepository.saveTables(about2);
                            } else {
                                aboutRecordRepository.deleteTables(about2);
                            }
                            continue;
                        }
                        case "guidanceRecords": {
                            ArrayList recordList = new ArrayList<>(BnfJsonReaders.readGuidanceRecords(reader));
                            if (type == 0) {
                                guidanceRepository.saveHistory(recordList);
                            } else {
                                guidanceRepository.saveSaved(recordList);
                            }
                            continue;
                        }
                        // Example: on a first run the bnf resource's metadata sets firstMetadata
                        // to A and saves date A with type 0. The bnfc resource's metadata then
                        // sets secondMetadata to B and saves date B with type 1. A third section
                        // would overwrite secondMetadata.
                        case "metadata": {
                            ContentDateTable dateTable;
                            ContentDateTable dateTable2;
                            dateTable = new ContentDateTable();
                            // The first metadata block fills firstMetadata, any later one fills secondMetadata
                            if (firstMetadata.length() == 0) {
                                // The metadata reader is also handed the preferences object and
                                // returns the content date string.
                                firstMetadata = BnfJsonReaders.readMetadata(reader, cache);
                            } else {
                                secondMetadata = BnfJsonReaders.readMetadata(reader, cache);
                            }
                            // The saved date is the latest string read: secondMetadata once it is
                            // set, else firstMetadata. dateTable2 points to the same object as
                            // dateTable.
                            if (secondMetadata.length() == 0) {
                                dateTable2 = dateTable;
                                dateTable.setDate(firstMetadata);
                            } else {
                                dateTable2 = dateTable;
                                dateTable.setDate(secondMetadata);
                            }
                            if (type == 0) {
                                aboutRecordRepository.saveContentDate(dateTable2);
                            } else {
                                aboutRecordRepository.deleteContentDate(dateTable2);
                            }
                            continue;
                        }
                        case "interactions": {
                            // Only type 0 stores interactions, into both the core items and the
                            // auxiliary introductions. For other types the list is still read,
                            // which moves the reader past the value, and then dropped.
                            ArrayList interactionList = new ArrayList<>(BnfJsonReaders.readInteractions(reader));

                            if (type == 0) {
                                interactionRepository.storeCoreItems(interactionList);
                                interactionRepository.storeAuxiliaryIntroductions(interactionList);
                            }
                            continue;
                        }
                        default:
                            // Leaving the switch here, instead of continuing, is what sends
                            // unknown keys to skipValue.
                            break;
                    }
                }
                // Keys without a handler are skipped
                reader.skipValue();
            }
            // Closing the JsonReader also closes the InputStreamReader and the stream beneath it.
            reader.close();
        } catch (UnsupportedEncodingException e) {
            Logger.getLogger(DatabaseUpdateWorker.class.getName()).log(Level.SEVERE, null, e);
            // RuntimeException built from a cause takes the cause's toString as its message, and
            // doWork stores that message as the failure text.
            throw new RuntimeException(e);
        } catch (IOException e2) {
            Logger.getLogger(DatabaseUpdateWorker.class.getName()).log(Level.SEVERE, null, e2);
            throw new RuntimeException(e2);
        }
    }


    @Override
    public ListenableWorker.Result doWork() {
        Data.Builder output = new Data.Builder();
        // Foreground is requested before any parsing so the notification is up for the long
        // database rebuild; the returned future is not awaited.
        setForegroundAsync(createForegroundInfo());
        try {
            Timber.d(String.valueOf(System.currentTimeMillis()));

            // The sync flag is set only at the end of a successful first run, so a first run that
            // threw is repeated in full next time.
            if (cache.isSyncComplete()) {

                List<DataUpdateModel> partiallyParsedDbList = cache.getPendingDataUpdates();
                // With an empty list nothing is deleted or parsed, both metadata strings stay
                // empty, and only the cleanup below runs.
                if (partiallyParsedDbList.size() > 0) {
                    cache.setParseComplete(false);
                    for (DataUpdateModel dataUpdation : partiallyParsedDbList) {
                        // Only the exact publication "Bnf" selects type 0; any other value,
                        // including null, selects type 1. A list naming the same publication twice
                        // deletes and parses it twice.
                        if ("Bnf".equals(dataUpdation.getPublication())) {
                            // Delete comes before parse so the new rows are not mixed with the old
                            // ones of the same set.
                            deleteTables(0);
                            File bnfFile = CacheFileUtils.getCacheFile(getApplicationContext(), "BNF-new.json");
                            DataInputStream bnfStreamData = new DataInputStream(new FileInputStream(bnfFile));
                            Timber.d("bnf parsing start time--:--%s", String.valueOf(System.currentTimeMillis()));
                            parseJson(bnfStreamData, 0);
                        } else {
                            deleteTables(1);
                            File bnfcFile = CacheFileUtils.getCacheFile(getApplicationContext(), "BNFC-new.json");
                            DataInputStream bnfcStreamData = new DataInputStream(new FileInputStream(bnfcFile));
                            Timber.d("bnfc parsing start time--:--%s", String.valueOf(System.currentTimeMillis()));
                            parseJson(bnfcStreamData, 1);
                        }
                    }
                }
                // Clearing the pending list and the download flag keeps the next run from parsing
                // the same files again. This is reached only when every parse succeeded.
                cache.saveFileData(new ArrayList());
                cache.setDownloadComplete(false);
            } else {
                // Parse-complete stays false until the end, so a run that throws leaves it false.
                cache.setParseComplete(false);// db sync is in process
                Timber.d("First parsing start time--:--%s", String.valueOf(System.currentTimeMillis()));
                // Both sets are emptied before either is parsed, because this path loads both from
                // the bundled resources.
                deleteTables(0);
                deleteTables(1);

                // The bnf resource is parsed as type 0 and bnfc as type 1, matching the two
                // deletes above.
                InputStream rawFile = getApplicationContext().getResources().openRawResource(R.raw.bnf);
                parseJson(rawFile, 0);
                InputStream rawfile2 = getApplicationContext().getResources().openRawResource(R.raw.bnfc);
                parseJson(rawfile2, 1);
                cache.setSyncComplete(true);
            }
            // Set only when no exception occurred on either path.
            cache.setParseComplete(true);// db sync completed
            // The daily reminder alarm (AlarmReceiver) counts from the older content date this run
            // read; a date not read (empty) parses as now.
            Date firstDate = ViewUtils.parseDate(firstMetadata, "yyyy-MM-dd'T'HH:mm");
            Date secondDate = ViewUtils.parseDate(secondMetadata, "yyyy-MM-dd'T'HH:mm");
            // The earlier of the two dates is passed. Example: with A later than B, B is used;
            // when both are equal, secondDate is used.
            NotificationHelper.scheduleReminder(getApplicationContext(), AlarmReceiver.class,
                    firstDate.getTime() >= secondDate.getTime() ? secondDate : firstDate);

            Timber.d("DB parsing completed--:--%s", String.valueOf(System.currentTimeMillis()));

        } catch (Exception e) {
            // Any exception from deleting, opening files or parsing lands here, including the
            // RuntimeException wrapped by parseJson.
            Timber.d(e, "doWork() Failed to complete sync with exception %s", e.getLocalizedMessage());
            String str = errorKey;
            String message = e.getMessage();
            // A null message is stored as an empty string so the key still exists; its presence,
            // not its text, marks the failure.
            output.putString(str, message != null ? message : "");
        }
        Data buildOutput = output.build();
        // getString returns null only when the key was never written, which happens only when no
        // exception occurred.
        if (buildOutput.getString(errorKey) != null) {
            ListenableWorker.Result failureResult = ListenableWorker.Result.failure(buildOutput);
            return failureResult;
        }
        // Success carries no output data; only failure returns the error message under errorKey.
        ListenableWorker.Result successResult = ListenableWorker.Result.success();
        return successResult;
    }


    @Override
    public ForegroundInfo getForegroundInfo() {
        return createForegroundInfo();
    }
}
