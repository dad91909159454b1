/*
 * Robolectric helpers that put content into the BNF or BNFC database, start the launcher or Home,
 * tap views and read list titles, all on the test thread's main looper. Writes finish on a joined
 * thread before returning, so screens started afterwards read them. Each tap ends by running the
 * main looper. The await loop alternates 20 ms real sleeps with looper runs, so results posted by
 * worker threads reach the views. rows and tap build on await and look for the first RecyclerView
 * under the fragment in content_frame.
 */
package adapters;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideBnfDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideBnfcDatabaseFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideBnfDatabaseFactory;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.walkthrough.WalkThroughActivity;
import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.database.dao.BulkInsertDao;

/**
 * Drives the content screens as a user does: BNF edition, Home started, rows tapped. Content is
 * written before the screens read it, through the BNF database's insert DAO as DatabaseModule's
 * generated factories hand it out (the DAO the importer and the repositories write with). Its
 * bounded waits serve every test that starts the app.
 */
public final class ContentJob {

    /** A phone's screen, 1080 x 2400 px. */
    public static final String PHONE = "w360dp-h800dp-xxhdpi";

    private ContentJob() {
    }

    /** Lets the window draw its next frames: layout, scrolls. */
    public static void frames() {
        // idleFor moves the looper clock on by 100 ms and runs every message due by then,
        // including delayed posts that idle() alone would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /**
     * After the next frames, each view shows, has a size and lies in the window above
     * {@code bottom} (px from the window's top).
     */
    public static void onScreen(int bottom, View... views) {
        // Layout and scrolls settle first, so the positions read below are final.
        frames();
        for (View view : views) {
            int top = top(view);
            // Four ways to fail: hidden, zero height, above the window, or reaching past bottom.
            // For example, top 2300 and height 200 against bottom 2400 gives 2500 > 2400, so the
            // check fails.
            if (!view.isShown() || view.getHeight() == 0 || top < 0 || top + view.getHeight() > bottom) {
                // Without an id, getResourceEntryName throws Resources.NotFoundException instead
                // of reaching this message.
                throw new AssertionError(view.getResources().getResourceEntryName(view.getId())
                        + " not on screen: y " + top + ", height " + view.getHeight() + ", bottom " + bottom);
            }
        }
    }

    public static int top(View view) {
        int[] at = new int[2];
        // getLocationInWindow fills x and y of the view's top-left corner; index 1 is y in window
        // pixels.
        view.getLocationInWindow(at);
        return at[1];
    }

    public static void useBnf() {
        // commit writes synchronously, so the edition is chosen before the next activity reads the
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE)
                .edit().putString("theme_name", "BNF").putBoolean("is_firebase_analytics_on", true).commit();
    }

    /** Writes through the BNF insert DAO off the main thread, as Room requires. */
    public static void write(Consumer<BulkInsertDao> writes) throws InterruptedException {
        write(false, writes);
    }

    /** The same through the insert DAO of the BNF or the BNFC database. */
    public static void write(boolean bnfc, Consumer<BulkInsertDao> writes) throws InterruptedException {
        DatabaseModule module = new DatabaseModule();
        Context app = RuntimeEnvironment.getApplication();
        // A fresh database instance from the generated factories, chosen by the flag:
        // provideCDatabase for BNFC, provideBnfDatabase otherwise.
        BNFDatabase database = bnfc ? DatabaseModule_ProvideBnfcDatabaseFactory.provideCDatabase(module, app)
                : DatabaseModule_ProvideBnfDatabaseFactory.provideBnfDatabase(module, app);
        BulkInsertDao dao = DatabaseModule_ProvideBnfDaoFactory.provideDaoF(module, database);
        // The writes run on their own thread, and join blocks until they have finished, so callers
        // see the rows on return.
        Thread writer = new Thread(() -> writes.accept(dao));
        writer.start();
        writer.join();
        // Closed only after join, when no write still uses it.
        database.close();
    }

    /** Whether a database file (bnfoct2025.db, bnfcoct2025.db) holds a titled drug with this id. */
    public static boolean hasDrug(String database, String id) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath(database).getPath();
        // Opened read-only straight from the file, apart from Room, so the check does not depend
        // on the app's DAOs.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT drug_title FROM drug_table WHERE drug_id = ?", new String[]{id})) {
            // The result is false when no row matches and also when the matching row's title is
            // null.
            return c.moveToFirst() && c.getString(0) != null;
        } finally {
            db.close();
        }
    }

    /**
     * Starts the launcher and waits until the import of the bundled content (res/raw) it enqueues
     * has finished (WorkManager answers the query after the enqueue).
     */
    public static void startLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the launcher shows no notification prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // setup drives the activity through create, start and resume.
        Robolectric.buildActivity(WalkThroughActivity.class).setup();
        // The import is tracked by its unique work name; the wait ends once its first WorkInfo has
        // finished.
        await(() -> finished(WorkManager.getInstance(app).getWorkInfosForUniqueWork("v3.2.33")));
    }

    /** Whether the first of these works has finished. */
    public static boolean finished(ListenableFuture<List<WorkInfo>> infos) {
        try {
            List<WorkInfo> list = infos.get();
            // An empty list means the work is not yet enqueued, so the wait goes on. isFinished is
            // true for succeeded, failed and cancelled, so a failed import also ends the wait.
            return !list.isEmpty() && list.get(0).getState().isFinished();
        } catch (Exception e) {
            // The future's checked exceptions are wrapped, so the method fits a BooleanSupplier
            // lambda.
            throw new IllegalStateException(e);
        }
    }

    public static HomeActivity startHome() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs what onCreate and onResume posted, so the first screen is in place on return.
        idle();
        return activity;
    }

    /** Starts Home and opens the More tab's row with this id. */
    public static HomeActivity openFromMore(int rowId) {
        HomeActivity activity = startHome();
        // Each click idles the looper, so the More screen is shown before the row is looked up.
        click(activity, R.id.nav_item_fourth);
        click(activity, rowId);
        return activity;
    }

    /** Home's favourite star on the shown page: on screen and off, then on once tapped. */
    public static void starTurnsOn(HomeActivity activity) {
        ImageView star = activity.findViewById(R.id.nav_icon_one);
        // Robolectric's shadow records which resource each drawable came from, so the off and on
        // icons are told apart by resource id.
        if (!star.isShown() || shadowOf(star.getDrawable()).getCreatedFromResId() != R.drawable.ic_favourite_off) {
            throw new AssertionError("no favourite star showing off");
        }
        click(activity, R.id.nav_icon_one);
        // The drawable is read again after the tap, since the star's image is expected to have
        // been replaced.
        if (shadowOf(star.getDrawable()).getCreatedFromResId() != R.drawable.ic_favourite_on) {
            throw new AssertionError("favourite star not on after a tap");
        }
    }

    public static void idle() {
        // Runs only what is already due, without moving the looper clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment current(HomeActivity activity) {
        // The fragment now in content_frame; null when nothing has been added there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static void click(HomeActivity activity, int id) {
        // An id that is absent from the activity's layout gives a null view here and a
        // NullPointerException.
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs the main looper until the value passes the check (database reads and server calls post
     * from other threads), for at most about 10 s; returns the last value.
     */
    public static <T> T await(Supplier<T> value, Predicate<T> done) {
        // The check runs before any pause, so an already-true value returns at once.
        T result = value.get();
        // At most 500 rounds of at least 20 ms each: about 10 s.
        for (int i = 0; i < 500 && !done.test(result); i++) {
            pause();
            result = value.get();
        }
        // The last value comes back even when the check never passed; the caller decides whether
        // that fails.
        return result;
    }

    /** As above, failing when the condition does not come true in time. */
    public static void await(BooleanSupplier condition) {
        // The identity predicate done -> done makes the boxed boolean itself the check.
        if (!await(condition::getAsBoolean, done -> done)) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** Lets pending reads post their results (for screens expected to stay as they are). */
    public static void settle() {
        // 25 pauses of 20 ms, about 0.5 s, with no condition to end early.
        for (int i = 0; i < 25; i++) {
            pause();
        }
    }

    /** 20 ms of real time for other threads, then the main looper runs what they posted. */
    private static void pause() {
        try {
            // Real time, because background threads run on wall-clock time while the main looper
            // only moves when driven.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure, not a silent early return.
            throw new AssertionError(e);
        }
        idle();
    }

    /** The titles of the current screen's list, once it shows at least {@code count} rows. */
    public static List<String> rows(HomeActivity activity, int count) {
        // The list is looked up again on every round, because the fragment or its view may be
        // replaced while waiting. A missing list gives no titles, so the wait goes on.
        return await(() -> titles(list(current(activity).getView())), r -> r.size() >= count);
    }

    /** Taps the row with this title in the current screen's list. */
    public static void tap(HomeActivity activity, String title) {
        // Waits for at least one row. After a timeout the search below finds nothing and fails
        // with the titles it did see.
        rows(activity, 1);
        RecyclerView list = list(current(activity).getView());
        // Only attached children are searched; titles(), run by rows(), has just laid the list out
        // 4000 px tall.
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i).findViewById(R.id.txt2);
            // Only rows with a txt2 cell can match, although titles() also lists other rows by
            // their first text.
            if (cell != null && title.equals(text(cell))) {
                cell.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + title + " in " + titles(list));
    }

    public static RecyclerView list(View root) {
        // Depth-first search in child order; the first RecyclerView wins. The result is null for a
        // null root or a tree without one.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        if (list != null) {
            // An exact 480 x 4000 px measure and layout makes the RecyclerView bind rows without a
            // real window. With 100 px rows, up to 40 rows are attached.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View cell = row.findViewById(R.id.txt2);
                // Rows without a txt2 cell fall back to the first text anywhere in the row.
                titles.add(text(cell != null ? cell : row));
            }
        }
        return titles;
    }

    /** The first text found in the view (a row's title). */
    public static String text(View view) {
        // An empty TextView returns "" rather than null, so it still ends the search.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    public static Content content(String id, String title, String html) {
        Content content = new Content();
        content.setId(id);
        content.setTitle(title);
        content.setContent(html);
        return content;
    }

    public static List<Content> contents(Content... contents) {
        // Copied into an ArrayList, so the result is resizable, unlike the fixed-size
        // Arrays.asList view.
        return new ArrayList<>(Arrays.asList(contents));
    }
}
