/*
 * Covers favourites end to end against a PublisherServer that is started before each test and
 * closed after it, with the app pointed at that server and the BNF edition selected. Favourites
 * are added from a drug's monograph and from a summary, listed under More -> Favourites or at
 * position 1 of the tab strip, swiped away with a snackbar undo, and synced in both directions.
 * The shared preferences file is read directly: each section's ids sit under keys such as
 * "drugs_BNF", and the last sync under "last_sync_time". Each signed-in test seeds SearchJob
 * before searching, and signs in through signedInHome before starring anything.
 */
package com.dorvorix.bnf.features.favourites;

import static adapters.ContentJob.await;
import static adapters.ContentJob.current;
import static adapters.ContentJob.idle;
import static com.dorvorix.bnf.features.search.SearchJob.row;
import static com.dorvorix.bnf.features.search.SearchJob.search;
import static com.dorvorix.bnf.features.search.SearchJob.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.features.authentication.AuthenticationActivity;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.search.SearchJob;
import com.google.android.material.tabs.TabLayout;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import adapters.ContentJob;
import standin.PublisherServer;

/** Favourites added from content screens, listed, swiped away with undo, synced with the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FavouritesTest {

    /**
     * The app's own preferences file, opened in setUp so tests can seed sync times and read back
     * stored favourite ids.
     */
    private SharedPreferences prefs;
    private PublisherServer server;

    @Before
    public void setUp() throws Exception {
        server = PublisherServer.start();
        server.useForApp();
        ContentJob.useBnf();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.close();
        WorkManagerReset.reset();
    }

    @Test
    public void drugAndSummaryAddedFromTheirScreensAreListedAndASwipedOneComesBackOnUndo() throws Exception {
        SearchJob.seed();
        HomeActivity activity = signedInHome().get();
        starDrug(activity);
        // Searches "lipid" from the nav_item_fifth tab and clicks txt2 on the summary's row.
        // nav_icon_one is then tapped, as starDrug does for the drug, before More
        // (nav_item_fourth) and its divider11 row, which HomeActivityTest maps to the favourites
        // title.
        row(search(activity, "lipid", R.id.nav_item_fifth), SearchJob.SUMMARY).findViewById(R.id.txt2).performClick();
        idle();
        tap(activity, R.id.nav_icon_one);
        tap(activity, R.id.nav_item_fourth);
        tap(activity, R.id.divider11);

        View screen = current(activity).getView();
        // The summary is listed in first_list and the drug in first. The summary row is looked up
        // but not swiped.
        row(screen.findViewById(R.id.first_list), SearchJob.SUMMARY);
        swipeLeft(screen.findViewById(R.id.first), row(screen.findViewById(R.id.first), SearchJob.DRUG));
        assertFalse(text(screen.findViewById(R.id.first)).contains(SearchJob.DRUG));
        // Once the swipe removes the only drug, the stored value is an empty string rather than a
        // missing key. The snackbar action puts SearchJob.DRUG_ID back, both in the list and under
        // drugs_BNF.
        assertEquals("", prefs.getString("drugs_BNF", null));
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        row(screen.findViewById(R.id.first), SearchJob.DRUG);
        assertEquals(SearchJob.DRUG_ID, prefs.getString("drugs_BNF", null));
    }

    /** A day after the last sync the device's list is newer than the server's: it is saved there. */
    @Test
    public void signedInSyncSavesTheFavouritesToTheServer() throws Exception {
        // The server starts with one summary favourite whose LastUpdated lies well before the
        // device's last sync two days back. The device's list, holding only the starred drug,
        // therefore replaces the server's: the drug appears there and the summary id is gone.
        server.setFavourites("[{\"Id\":\"bnf-sum-1\",\"Category\":\"summaries_BNF\",\"Title\":\"Lipid disorders\","
                + "\"LastUpdated\":\"2020-01-01T00:00:00Z\"}]");
        SearchJob.seed();
        ActivityController<HomeActivity> home = signedInHome();
        starDrug(home.get());
        prefs.edit().putString("last_sync_time", syncTime(-2)).commit();
        // Pausing and resuming the activity starts the sync. await holds the test until the
        // server's list names the drug's id.
        home.pause().resume();
        await(() -> server.getFavourites().contains("\"Id\":\"bnf-drug-1\""));
        assertTrue(server.getFavourites().contains("\"Category\":\"drugs_BNF\",\"Title\":\"Alphazine\""));
        assertFalse(server.getFavourites().contains("bnf-sum-1"));
    }

    /** The server's list is newer than the last sync: it replaces the device's and is listed. */
    @Test
    public void signedInSyncBringsTheServersListBack() throws Exception {
        // The server entry is stamped now, in UTC, while the device's last sync is two days back,
        // so the server's list is newer. The device's summary id is dropped and the drug id is
        // stored instead. getString with a "" default accepts either a removed key or an empty
        // value.
        server.setFavourites("[{\"Id\":\"bnf-drug-1\",\"Category\":\"drugs_BNF\",\"Title\":\"Alphazine\","
                + "\"LastUpdated\":\"" + syncTime(0) + "\"}]");
        prefs.edit().putString("summaries_BNF", SearchJob.SUMMARY_ID).putString("last_sync_time", syncTime(-2)).commit();
        SearchJob.seed();
        HomeActivity activity = signedInHome().get();
        await(() -> SearchJob.DRUG_ID.equals(prefs.getString("drugs_BNF", null)));
        assertEquals("", prefs.getString("summaries_BNF", ""));
        // Position 1 of the tab strip opens the current section's favourites, here drugs, where
        // the synced drug must be listed.
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(1));
        idle();
        row(current(activity).getView().findViewById(R.id.first), SearchJob.DRUG);
    }

    /** Signed out, favourites show the sign-in prompt, whose button leads to sign-in. */
    @Test
    public void signedOutFavouritesAskToSignIn() {
        // No user is switched to and is_user_logged_in is not set here, so Home starts signed out.
        HomeActivity activity = ContentJob.startHome();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(1));
        idle();
        View screen = current(activity).getView();
        // In the signed-out state the view fifth holds the no_network string and title acts as the
        // sign-in button. The next started activity must be AuthenticationActivity.
        assertEquals(activity.getString(R.string.no_network), ((TextView) screen.findViewById(R.id.fifth)).getText().toString());
        screen.findViewById(R.id.title).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Swiping a section's only favourite away and letting the snackbar time out shows the empty state. */
    @Test
    public void swipingTheLastFavouriteAwayShowsTheEmptyStateOnceTheSnackbarCloses() throws Exception {
        SearchJob.seed();
        HomeActivity activity = signedInHome().get();
        starDrug(activity);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(1));
        idle();
        View screen = current(activity).getView();
        swipeLeft(screen.findViewById(R.id.first), row(screen.findViewById(R.id.first), SearchJob.DRUG));
        // Five seconds of main-looper time lets the snackbar close without its undo. After that,
        // list_container must turn visible, and await covers any work still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> screen.findViewById(R.id.list_container).getVisibility() == View.VISIBLE);
    }

    /**
     * Switches the account manager to a fixed user id and records is_user_logged_in before
     * building Home, so the activity is created signed in. setup runs it through create, start and
     * resume. The controller is returned so a test can pause and resume it.
     */
    private ActivityController<HomeActivity> signedInHome() {
        SalesforceSDKManager.getInstance().getUserAccountManager().switchToUser(new UserAccount("005000000000001AAA"));
        prefs.edit().putBoolean("is_user_logged_in", true).commit();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return home;
    }

    /** Searches the drug, opens its monograph and taps the favourite star. */
    private static void starDrug(HomeActivity activity) {
        // Searches "alp" without naming a tab and opens the drug's row. On the monograph,
        // nav_icon_one is the star.
        row(search(activity, "alp"), SearchJob.DRUG).performClick();
        idle();
        tap(activity, R.id.nav_icon_one);
    }

    /**
     * Clicks the view, then calls idle so the next lookup sees what the click started.
     */
    private static void tap(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Now plus some days, as the app writes sync times. */
    private static String syncTime(int days) {
        // Multiplying by 86400000L keeps the arithmetic in long: syncTime(-2) is now minus
        // 172,800,000 ms. Only days == 0 is formatted in UTC; other values use the default time
        // zone with the same literal Z suffix.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        if (days == 0) format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** A finger drags the row leftwards across the whole list, then lets go; the helper animates it off. */
    private static void swipeLeft(RecyclerView list, View row) {
        // The touch starts at the row's vertical centre so it lands on that row. Worked example:
        // for a 1000 px wide list, x starts at 990 and the ten moves step 10 ms apart through 891,
        // 792 and on to 0. The up event at 110 ms lands at x 0.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() - 10f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 0, y, 0));
        // A second of main-looper time lets the swipe animation finish and the removal be applied
        // before the caller inspects the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
