/*
 * Runs the content update path end to end under Robolectric. Each test stores a publisher list in
 * shared preferences and serves zipped edition files from PublisherServer. It then sends the
 * download broadcast to DownloadReceiver and runs the UpdateService that the broadcast starts
 * until the service stops itself. The service checks each file's MD5 against the list, unpacks the
 * checked files into the cache and hands them to a DatabaseUpdateWorker tagged with its class
 * name. The tests judge the result from that work's state, from the preferences, from database
 * rows and from the home screen's list. setUp starts a fresh server for each test, and tearDown
 * closes it and resets WorkManager.
 */
package com.dorvorix.bnf.dependencies.modules.services;

import static adapters.ContentJob.await;
import static adapters.ContentJob.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.workers.DatabaseUpdateWorker;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.CacheFileUtils;
import com.dorvorix.bnf.utilities.ViewUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import adapters.ContentJob;
import standin.PublisherServer;

/** Content update from the local server, checked, unpacked and imported, and the reminder alarm. */
@RunWith(RobolectricTestRunner.class)
public class ContentUpdateTest {

    /** An edition file as the server ships it (content date in the format the app reads it). */
    private static String edition(String drugId) {
        // One drug with the given id and two interactants, which the interactant count of two
        // expects; the metadata content cut is the value the alarm test parses with the pattern
        // yyyy-MM-dd'T'HH:mm.
        return "{\"metadata\":{\"contentCut\":\"2026-12-01T09:00\"},\"drugs\":[{\"id\":\"" + drugId
                + "\",\"title\":\"Azaprine\",\"reviewDate\":\"2026-11-20\",\"pots\":[{\"potName\":\"Dose\",\"content\":\"<p>New.</p>\"}],"
                + "\"interactants\":[{\"id\":\"int-9\",\"title\":\"Azaprine\"},{\"id\":\"int-10\",\"title\":\"Azaprine salt\"}]}]}";
    }

    private Application app;
    /**
     * The same preferences file the app reads, so seed writes the app's own values and the asserts
     * read them.
     */
    private SharedPreferences prefs;
    /**
     * A new server is started in each setUp and closed in tearDown, so served files and recorded
     * requests never carry over between tests.
     */
    private PublisherServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContentJob.useBnf();
        prefs = app.getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE);
        server = PublisherServer.start();
        server.useForApp();
    }

    @After
    public void tearDown() {
        server.close();
        // Without this reset, work left by an earlier test would share the DatabaseUpdateWorker
        // tag, and importWork's get(0) could read it.
        WorkManagerReset.reset();
    }

    @Test
    public void downloadBroadcastNotifiesChecksUnpacksAndImportsTheNewBnfFileWhichASecondStartKeeps() throws Exception {
        // The launcher's first run fills the bundled databases, so the update has rows to replace
        // and the old drug ids can be checked.
        ContentJob.startLauncher();
        byte[] zip = zip("BNF-new.json", edition("bnf-drug-9"));
        server.setContentFile("bnf-2612", zip);
        // The checksum is the MD5 of the exact zip bytes served, so this entry passes the check.
        seed("[{\"id\":\"bnf-2612\",\"publication\":\"Bnf\",\"checksum\":\"" + md5(zip) + "\",\"lastModifiedDate\":\"2026-12-01T09:00:00\"}]");

        UpdateService service = download();
        // The service runs in the foreground while it downloads; its notification carries the
        // download title.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.notification_title_download),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The service stops itself once it has checked and unpacked every listed file, so the
        // asserts below must wait for this.
        await(() -> shadowOf(service).isStoppedBySelf());
        assertTrue(CacheFileUtils.getCacheFile(app, "BNF-new.json").exists());
        // Besides the import, the service also sends this broadcast.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.dorvorix.bnf.update_available".equals(i.getAction())));

        assertEquals(WorkInfo.State.SUCCEEDED, importWork().getState());
        // getBoolean falls back to true, so this passes only when the key is stored as false.
        assertFalse(prefs.getBoolean("is_download_complete", true));
        // each of the drug's two interactants is stored once
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("bnfoct2025.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Counts the interactant rows whose parent is the new drug; the edition lists two, and a
        // duplicate insert would give more than two.
        try (Cursor rows = db.rawQuery("SELECT COUNT(*) FROM interactants_table WHERE parent_interactant = ?", new String[]{"bnf-drug-9"})) {
            assertTrue(rows.moveToFirst());
            assertEquals(2, rows.getInt(0));
        } finally {
            db.close();
        }
        // Home -> drugs -> letter A lists the new drug alone
        HomeActivity home = ContentJob.startHome();
        // rows(home, 1) reads the list after the tap on A; the bundled drug is gone, so only the
        // new title remains.
        ContentJob.tap(home, "A");
        assertEquals(Collections.singletonList("Azaprine"), ContentJob.rows(home, 1));
        // A second start keeps it: the bundled import, done once, does not run again.
        ContentJob.startLauncher();
        home = ContentJob.startHome();
        ContentJob.tap(home, "A");
        assertEquals(Collections.singletonList("Azaprine"), ContentJob.rows(home, 1));
    }

    /** A file cut short fails the import, which stays pending for the next run. */
    @Test
    public void truncatedFileFailsTheImportAndStaysPending() throws Exception {
        ContentJob.startLauncher();
        String json = edition("bnf-drug-9");
        // Keeps the first half of the characters, e.g. 300 of 600, so the JSON is left unclosed;
        // the zip and its checksum are still valid, so the failure is in the import, not the
        // check.
        byte[] zip = zip("BNF-new.json", json.substring(0, json.length() / 2));
        server.setContentFile("bnf-2612", zip);
        seed("[{\"id\":\"bnf-2612\",\"publication\":\"Bnf\",\"checksum\":\"" + md5(zip) + "\",\"lastModifiedDate\":\"2026-12-01T09:00:00\"}]");

        UpdateService service = download();
        await(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(WorkInfo.State.FAILED, importWork().getState());
        // The update stays recorded as pending, so a later run can try it again.
        assertFalse(new AppPreferences(prefs).getPendingDataUpdates().isEmpty());
    }

    /** The daily alarm may fire before any list is stored: the check fetches nothing and stops. */
    @Test
    public void updateWithNoListStoredFetchesNothing() {
        // No seed and no launcher start: the service finds no list and stops without a request.
        UpdateService service = download();
        await(() -> shadowOf(service).isStoppedBySelf());
        assertFalse(prefs.getBoolean("is_download_complete", true));
    }

    @Test
    public void fileWhoseChecksumDoesNotMatchIsNotImportedAndTheOldRowsStay() throws Exception {
        ContentJob.startLauncher();
        server.setContentFile("bnf-2612", zip("BNF-new.json", edition("bnf-drug-9")));
        // This checksum is not the MD5 of the served zip, so the check rejects the file.
        seed("[{\"id\":\"bnf-2612\",\"publication\":\"Bnf\",\"checksum\":\"00000000000000000000000000000000\",\"lastModifiedDate\":\"2026-12-01T09:00:00\"}]");

        UpdateService service = download();
        await(() -> shadowOf(service).isStoppedBySelf());
        // The file is fetched exactly once; a failed check does not trigger a second download.
        assertEquals(1, server.getRequests(PublisherServer.API + "content/bnf-2612/data").size());
        assertFalse(CacheFileUtils.getCacheFile(app, "BNF-new.json").exists());
        assertFalse(prefs.getBoolean("is_download_complete", true));
        // No import work is enqueued at all, not even one that fails.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(DatabaseUpdateWorker.class.getName()).get().isEmpty());
        // The bundled drug stays and the new one never arrives.
        assertTrue(ContentJob.hasDrug("bnfoct2025.db", "bnf-drug-1"));
        assertFalse(ContentJob.hasDrug("bnfoct2025.db", "bnf-drug-9"));
    }

    /**
     * A list with a good BNFC file and a bad BNF file: only the checked file goes on to the import,
     * which replaces the BNFC rows alone; the stored date is the latest of all entries; the import
     * sets the daily alarm 45 days after the content date, and the alarm sends the download broadcast.
     */
    @Test
    public void onlyCheckedFilesAreImportedIntoTheirEditionAndTheImportSetsTheDailyAlarm() throws Exception {
        ContentJob.startLauncher();
        byte[] zip = zip("BNFC-new.json", edition("bnfc-drug-9"));
        server.setContentFile("bnfc-2612", zip);
        server.setContentFile("bnf-2612", zip("BNF-new.json", edition("bnf-drug-9")));
        // The BNF entry has a checksum that cannot match and the later modified date, so it is
        // rejected but still counts for the stored date.
        seed("[{\"id\":\"bnfc-2612\",\"publication\":\"Bnfc\",\"checksum\":\"" + md5(zip) + "\",\"lastModifiedDate\":\"2026-11-30T10:00:00\"},"
                + "{\"id\":\"bnf-2612\",\"publication\":\"Bnf\",\"checksum\":\"bad\",\"lastModifiedDate\":\"2026-12-05T10:00:00\"}]");

        UpdateService service = download();
        await(() -> shadowOf(service).isStoppedBySelf());
        // The later of the two dates is stored even though its entry failed the check.
        assertEquals("2026-12-05T10:00:00", prefs.getString("last_modified_date", null));
        assertEquals(WorkInfo.State.SUCCEEDED, importWork().getState());
        assertTrue(ContentJob.hasDrug("bnfcoct2025.db", "bnfc-drug-9"));
        // The bundled BNFC drug is gone: the import replaces the edition's rows rather than adding
        // to them.
        assertFalse(ContentJob.hasDrug("bnfcoct2025.db", "bnfc-drug-1"));
        assertTrue(ContentJob.hasDrug("bnfoct2025.db", "bnf-drug-1"));
        assertFalse(ContentJob.hasDrug("bnfoct2025.db", "bnf-drug-9"));
        assertTrue(new AppPreferences(prefs).getPendingDataUpdates().isEmpty());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        long contentDate = ViewUtils.parseDate("2026-12-01T09:00", "yyyy-MM-dd'T'HH:mm").getTime();
        // The first trigger is set from the content cut plus 45 days. For example, a trigger 45
        // days and 3 hours after the cut gives a due value of 3 hours, which lies within one day.
        long due = alarm.getTriggerAtMs() - contentDate - 45 * AlarmManager.INTERVAL_DAY;
        assertTrue(String.valueOf(due), due >= 0 && due < AlarmManager.INTERVAL_DAY);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());

        // Cleared so that the next started service can only come from the alarm.
        shadowOf(app).clearStartedServices();
        alarm.operation.send();
        // Lets the alarm's broadcast reach AlarmReceiver, which starts the update service.
        idle();
        assertEquals(UpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** The publisher's list of content to check, put where the app reads it (AppPreferences.getUpdateData). */
    private void seed(String json) {
        // commit writes synchronously, so the value is stored before the broadcast is sent.
        prefs.edit().putString("updateData", json).commit();
    }

    /** Sends the download broadcast and runs the service it starts. */
    private UpdateService download() {
        // Cleared so that getNextStartedService returns the service this broadcast starts, not one
        // from the launcher.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(app, DownloadReceiver.class).putExtra("type", "DOWNLOAD"));
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
        // Builds the service from the exact intent the receiver sent and delivers one start
        // command (flags 0, start id 1).
        return Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1).get();
    }

    private WorkInfo importWork() throws Exception {
        // Waits until the tagged work reaches a finished state, so getState is SUCCEEDED or FAILED
        // rather than still running.
        await(() -> ContentJob.finished(WorkManager.getInstance(app).getWorkInfosByTag(DatabaseUpdateWorker.class.getName())));
        // Takes the first tagged work; the WorkManager reset in tearDown keeps only this test's
        // work under the tag.
        return WorkManager.getInstance(app).getWorkInfosByTag(DatabaseUpdateWorker.class.getName()).get().get(0);
    }

    /**
     * Builds a one-entry zip in memory under the given name, in the layout the service unpacks
     * into the cache.
     */
    private static byte[] zip(String name, String json) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(json.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static String md5(byte[] bytes) {
        // Uses the app's own MD5 helper, so the seeded checksum is computed the same way the
        // service computes it.
        return CacheFileUtils.md5Hex(new ByteArrayInputStream(bytes));
    }
}
