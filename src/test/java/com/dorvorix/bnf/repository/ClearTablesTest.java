/*
 * Checks that IntroductionRepository.clearSyncCache and AboutRepository.clearDrugCache each empty
 * only their own table in an in-memory BNFDatabase. The repositories get their DAOs by direct
 * field assignment, and both share the same bulk-insert and drug DAOs. Every database call,
 * including the counting queries, runs on one worker thread through onWorker. Rows are counted
 * with a raw COUNT(*) query after each clear.
 */
package com.dorvorix.bnf.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An update import empties each edition table through its repository before loading it again:
 * clearing the interactions must not take the about text with it (both once cleared through the
 * same DAO method).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearTablesTest {
    /**
     * Room rejects queries on the main thread unless that is allowed, so all database work goes
     * through this single thread.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Test
    public void eachRepositoryClearEmptiesOnlyItsOwnTable() throws Exception {
        // The in-memory database disappears when it is closed, so each run starts with empty
        // tables.
        BNFDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BNFDatabase.class).build();
        IntroductionRepository introductions = new IntroductionRepository();
        introductions.coreDao = database.bulkInsertDao();
        introductions.syncDao = database.drugDao();
        AboutRepository about = new AboutRepository();
        about.tableDao = database.bulkInsertDao();
        about.drugDao = database.drugDao();

        AboutTable aboutText = new AboutTable();
        aboutText.setTitle("About this edition");
        InteractionTable interaction = new InteractionTable();
        interaction.setDrug1Id("i1");
        interaction.setDrug2Id("i2");
        // The setup and the first clear run as one task: the about row and the interaction are
        // saved, then only the interactions are cleared.
        onWorker(() -> {
            about.saveAbout(aboutText);
            introductions.storeCoreItems(Collections.singletonList(interaction));
            introductions.clearSyncCache();
            return null;
        });
        assertEquals(0, count(database, "interaction_table"));
        // The about row survives the interaction clear: 0 interactions, 1 about row.
        assertEquals(1, count(database, "about_table"));

        onWorker(() -> {
            about.clearDrugCache();
            return null;
        });
        assertEquals(0, count(database, "about_table"));
        database.close();
        worker.shutdown();
    }

    private int count(BNFDatabase database, String table) throws Exception {
        return onWorker(() -> {
            // The table name is joined into the SQL as given; only the fixed names above are
            // passed. try-with-resources closes the cursor.
            try (Cursor cursor = database.query("SELECT COUNT(*) FROM " + table, null)) {
                // COUNT(*) always yields one row, so moveToFirst lands on the count.
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    private <T> T onWorker(Callable<T> work) throws Exception {
        // get() blocks until the task finishes and rethrows its failure wrapped in
        // ExecutionException.
        return worker.submit(work).get();
    }
}
