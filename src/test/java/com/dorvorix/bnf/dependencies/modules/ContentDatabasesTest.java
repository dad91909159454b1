/*
 * Robolectric test of DatabaseModule's two content databases and of its theme-based choice of DAO.
 * It writes one row per table into each database, then sets the theme preference to BNF and then
 * BNFC. Under each theme it reads every table back through the DAOs the module returns and checks
 * that the other edition's drug is absent. All Room calls run on a single worker thread, off the
 * main thread. Only the LiveData read is observed on the main looper.
 */
package com.dorvorix.bnf.dependencies.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.utilities.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import app.database.dao.BulkInsertDao;
import app.database.dao.ContentInsertDao;

/**
 * Opens the two bundled databases as DatabaseModule does, writes each edition through the insert
 * DAO the importer uses (BulkInsertDao on BNF, ContentInsertDao on BNFC) and reads the rows back
 * through the DAOs DatabaseModule hands out for the matching theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDatabasesTest {
    private final DatabaseModule module = new DatabaseModule();
    /**
     * A single thread runs the writes and reads in the order they are submitted, and each caller
     * blocks on its result.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BNFDatabase bnf;
    private BNFCDatabase bnfc;
    private AppPreferences preferences;

    @Before
    public void openDatabases() {
        Context context = RuntimeEnvironment.getApplication();
        bnf = module.provideBnfDatabase(context);
        bnfc = module.provideCDatabase(context);
        // The same shared preferences file the app reads, so setThemeName steers the module's DAO
        // choice.
        preferences = new AppPreferences(context.getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE));
    }

    @After
    public void closeDatabases() {
        // Closed after every test, so the next test's fresh application opens its own instances.
        bnf.close();
        bnfc.close();
        worker.shutdown();
    }

    @Test
    public void eachEditionReadsBackWhatItsInsertDaoWrote() throws Exception {
        BulkInsertDao core = module.provideDaoF(bnf);
        // core writes to the BNF database and auxiliary to the BNFC one; the reads below show
        // which rows ended up where.
        ContentInsertDao auxiliary = module.provideDaoDC(bnfc);
        onWorker(() -> {
            core.insertDrugs(one(new DrugTable("d1", "Aspirin", null, null, "2025-01-01", null)));
            core.insertSummaries(one(summary("s1", "Pain")));
            core.insertMalaria(one(malaria("Kenya")));
            core.insertGuidances(one(guidance("g1", "Prescribing")));
            core.insertGuidance(one(aboutRecord("a1", "Changes")));
            core.insertWoundCare(one(woundCare("w1", "Dressings")));
            // insertIntroductions takes InteractionTable rows and insertInteractions takes
            // InteractantsTable rows. The pair i1–i2 and interactant i1 under drug d1 feed the
            // findByDrugId and findSynonyms checks.
            core.insertIntroductions(one(interaction("i1", "i2")));
            core.insertInteractions(one(interactant("i1", "Salicylates", "d1")));
            core.insertContentDate(contentDate("2025-10-01T00:00"));
            auxiliary.insertDrugs(one(new DrugTable("c1", "Calpol", null, null, "2025-02-01", null)));
            auxiliary.insertSummaries(one(summary("s2", "Fever")));
            auxiliary.insertMalaria(one(malaria("Ghana")));
            auxiliary.insertGuidances(one(guidance("g2", "Children")));
            auxiliary.insertGuidance(one(aboutRecord("a2", "Preface")));
            auxiliary.insertWoundCare(one(woundCare("w2", "Bandages")));
            auxiliary.insertIntroductions(one(interaction("i3", "i4")));
            auxiliary.insertInteractions(one(interactant("i3", "Paracetamol", "c1")));
            auxiliary.insertContentDate(contentDate("2025-11-01T00:00"));
            // Returns null only because a Callable must return a value.
            return null;
        });

        // The theme is read when a DAO is provided, so the same two databases yield the BNF
        // edition's DAOs here and the BNFC edition's after the switch.
        preferences.setThemeName("BNF");
        assertEdition("d1", "Aspirin", "Pain", "Kenya", "Prescribing", "a1", "Changes", "Dressings", "i1", "2025-10-01T00:00");
        // c1 exists only in the BNFC database, so the BNF-theme DAO finds no title.
        assertNull(onWorker(() -> module.provideDaoU(bnf, bnfc, preferences).getDrugTitle("c1")));

        preferences.setThemeName("BNFC");
        assertEdition("c1", "Calpol", "Fever", "Ghana", "Children", "a2", "Preface", "Bandages", "i3", "2025-11-01T00:00");
        assertNull(onWorker(() -> module.provideDaoU(bnf, bnfc, preferences).getDrugTitle("d1")));
    }

    private void assertEdition(String drugId, String drug, String summary, String country, String guidance,
                               String aboutId, String about, String woundCare, String interactant, String date) throws Exception {
        // Every read asks the module for its DAO again, so the current theme applies.
        assertEquals(drug, onWorker(() -> module.provideDaoU(bnf, bnfc, preferences).getDrugTitle(drugId)));
        assertEquals(summary, onWorker(() -> module.provideDaoN(bnf, bnfc, preferences).getAllTitles().get(0).getTitle()));
        assertEquals(country, onWorker(() -> module.provideDaoH(bnf, bnfc, preferences).getAll().get(0).getCountry()));
        assertEquals(guidance, onWorker(() -> module.provideDaoA2(bnf, bnfc, preferences).getAllGuidances().get(0).getTitle()));
        assertEquals(woundCare, onWorker(() -> module.provideWoundCareDao(bnf, bnfc, preferences).getAll().get(0).getTitle()));
        // The interactant id doubles as the drug id, e.g. findByDrugId("i1") returns the i1–i2
        // row, whose drug1Id is "i1".
        assertEquals(interactant, onWorker(() -> module.provideDaoQ(bnf, bnfc, preferences).findByDrugId(interactant).get(0).getDrug1Id()));
        // findSynonyms("d1") gives ["i1"], the id of the interactant whose parent drug is d1.
        assertEquals(Collections.singletonList(interactant), onWorker(() -> module.provideDaoI(bnf, bnfc, preferences).findSynonyms(drugId)));
        // getTableName returns the stored content date here, e.g. "2025-10-01T00:00" under the BNF
        // theme.
        assertEquals(date, onWorker(() -> module.provideDaoA(bnf, bnfc, preferences).getTableName()));
        // observeSummaryById returns LiveData, so it is read through await on the main looper
        // rather than on the worker.
        assertEquals(about, await(module.provideDaoA(bnf, bnfc, preferences).observeSummaryById(aboutId)).getTitle());
    }

    private <T> T onWorker(Callable<T> work) throws Exception {
        // get blocks until the work is done and rethrows its failure wrapped in
        // ExecutionException.
        return worker.submit(work).get();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        // observeForever needs no lifecycle owner; the observer is removed once the wait ends.
        data.observeForever(observer);
        // Up to 500 rounds of 10 ms with the main looper idled, about 5 s. A value that never
        // arrives, or a null value, leaves the result null.
        for (int i = 0; i < 500 && value.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        data.removeObserver(observer);
        return value.get();
    }

    private static <T> List<T> one(T row) {
        return Collections.singletonList(row);
    }

    private static SummaryTable summary(String id, String title) {
        SummaryTable table = new SummaryTable();
        table.setId(id);
        table.setTitle(title);
        return table;
    }

    private static MalariaTable malaria(String country) {
        MalariaTable table = new MalariaTable();
        // Every malaria row has the same title, so only the country tells the editions apart.
        table.setTitle("Malaria prophylaxis");
        table.setCountry(country);
        return table;
    }

    private static GuidanceTable guidance(String id, String title) {
        GuidanceTable table = new GuidanceTable();
        table.setId(id);
        table.setTitle(title);
        return table;
    }

    private static AboutRecordTable aboutRecord(String id, String title) {
        AboutRecordTable table = new AboutRecordTable();
        table.setId(id);
        table.setTitle(title);
        return table;
    }

    private static WoundCare woundCare(String id, String title) {
        WoundCare table = new WoundCare();
        table.setId(id);
        table.setTitle(title);
        return table;
    }

    private static InteractionTable interaction(String first, String second) {
        InteractionTable table = new InteractionTable();
        table.setDrug1Id(first);
        table.setDrug2Id(second);
        return table;
    }

    private static InteractantsTable interactant(String id, String title, String drugId) {
        InteractantsTable table = new InteractantsTable();
        table.setId(id);
        table.setTitle(title);
        table.setParentDrugId(drugId);
        return table;
    }

    private static ContentDateTable contentDate(String date) {
        ContentDateTable table = new ContentDateTable();
        table.setDate(date);
        return table;
    }
}
