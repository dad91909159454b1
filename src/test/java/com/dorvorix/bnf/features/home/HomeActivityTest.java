/*
 * Starts Home through ContentJob with the BNF edition and drives the bottom tabs, More's rows, the
 * favourites tab strip, the edition popup, About, Privacy and the offline content prompts,
 * checking the fragment on top after each click. Records are written to the app database through
 * ContentJob.write before Home starts. App state is read back from the shared preferences file
 * opened in setUp. The content-date tests cut the network before starting Home and find their
 * dialogs through Robolectric's ShadowDialog.
 */
package com.dorvorix.bnf.features.home;

import static adapters.ContentJob.click;
import static adapters.ContentJob.current;
import static adapters.ContentJob.idle;
import static adapters.ContentJob.rows;
import static adapters.ContentJob.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.features.about.AboutDetailFragment;
import com.dorvorix.bnf.features.about.AboutFragment;
import com.dorvorix.bnf.features.about.AboutOverviewFragment;
import com.dorvorix.bnf.features.drugs.DrugsFragment;
import com.dorvorix.bnf.features.favourites.FavouritesFragment;
import com.dorvorix.bnf.features.interactions.InteractionsFragment;
import com.dorvorix.bnf.features.more.MoreFragment;
import com.dorvorix.bnf.features.privacy.PrivacyFragment;
import com.dorvorix.bnf.features.summary.BodySystemsFragment;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;
import com.dorvorix.bnf.utilities.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import adapters.ContentJob;
import getintouch.GetInTouchFragment;

import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home: tab roots, the favourites tab strip, the edition switch, More -> About / Privacy, the
 * stale-content prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The app's preferences file, read for the chosen edition, the analytics switch and other
     * stored flags.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // A recorded privacy choice keeps the first-run privacy dialog away.
        ContentJob.useBnf();
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE);
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    @Test
    public void eachTabOpensItsRoot() {
        HomeActivity activity = ContentJob.startHome();
        // Home opens on Drugs. The tabs are then visited in the order second, fifth, fourth and
        // back to first, each replacing the root on top.
        assertTrue(current(activity) instanceof DrugsFragment);

        click(activity, R.id.nav_item_second);
        assertTrue(current(activity) instanceof InteractionsFragment);
        click(activity, R.id.nav_item_fifth);
        assertTrue(current(activity) instanceof BodySystemsFragment);
        click(activity, R.id.nav_item_fourth);
        assertTrue(current(activity) instanceof MoreFragment);

        click(activity, R.id.nav_item_first);
        assertTrue(current(activity) instanceof DrugsFragment);
    }

    @Test
    public void bottomTabsAndMoreRowsNameWhatTheyOpen() {
        HomeActivity activity = ContentJob.startHome();
        click(activity, R.id.nav_item_fourth);
        // view id -> the words of what its click handler opens
        int[][] words = {{R.id.nav_item_first, R.string.drugs},
                {R.id.nav_item_second, R.string.text_interaction_search_title},
                {R.id.nav_item_fifth, R.string.title_body_systems}, {R.id.nav_item_fourth, R.string.title_more},
                {R.id.divider8, R.string.medical_device_title}, {R.id.divider3, R.string.wound_care_title},
                {R.id.divider6, R.string.dental_practioners}, {R.id.divider11, R.string.favourites},
                {R.id.divider4, R.string.title_privacy}, {R.id.divider9, R.string.guidance_title},
                {R.id.divider5, R.string.nurse_formulary_title}, {R.id.divider1, R.string.borderline_substances},
                {R.id.divider2, R.string.list_about}, {R.id.divider7, R.string.job_role}};
        for (int[] view : words) {
            assertEquals(activity.getString(view[1]), ContentJob.text(activity.findViewById(view[0])));
        }
    }

    @Test
    public void tabStripPositionOneOpensTheSectionsFavourites() {
        HomeActivity activity = ContentJob.startHome();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(1));
        idle();
        Fragment top = current(activity);
        assertTrue(top instanceof FavouritesFragment);
        // Favourites opened while the Drugs tab is on top carry "drugs" in args_favourite_type.
        assertEquals("drugs", top.getArguments().getString("args_favourite_type"));
        // Position 0 leaves favourites again.
        tabs.selectTab(tabs.getTabAt(0));
        idle();
        assertTrue(current(activity) instanceof DrugsFragment);
    }

    @Test
    public void brandPopupSwitchesEditionAndRestartsHomeOnTheOtherDatabase() throws Exception {
        // A drug under the letter C is written with the true flag of ContentJob.write. It is
        // looked for after the switch, through the restarted Home's letter list.
        ContentJob.write(true, dao -> dao.insertDrugs(Collections.singletonList(
                new DrugTable("bnfc-drug-7", "Calpol", null, null, "2025-09-15", ""))));
        HomeActivity activity = ContentJob.startHome();
        click(activity, R.id.text_view_three);
        // The latest popup window is the edition chooser opened by text_view_three. Clicking its
        // content view picks the other edition.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().performClick();
        idle();

        // Switching stores BNFC under theme_name, finishes this activity and starts a new
        // HomeActivity whose extras_switch_app extra is "drug". That intent is replayed below to
        // build the restarted Home.
        assertEquals("BNFC", prefs.getString("theme_name", null));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("drug", next.getStringExtra("extras_switch_app"));

        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        assertEquals("BNFC", ((TextView) restarted.findViewById(R.id.text_view_three)).getText().toString());
        assertTrue(current(restarted) instanceof DrugsFragment);
        // the restarted Home reads the BNFC database
        tap(restarted, "C");
        assertEquals(Collections.singletonList("Calpol"), rows(restarted, 1));
    }

    @Test
    public void moreOpensAboutContactAndPrivacyWhoseSwitchTogglesAnalytics() {
        HomeActivity activity = ContentJob.startHome();
        click(activity, R.id.nav_item_fourth);
        click(activity, R.id.divider2);
        assertTrue(current(activity) instanceof AboutFragment);
        // About's purchase row opens the contact screen.
        click(activity, R.id.ndc_number_edit_text);
        assertTrue(current(activity) instanceof GetInTouchFragment);

        // Two back presses unwind Contact and then About, returning to More before Privacy is
        // opened from divider4.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(current(activity) instanceof AboutFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(current(activity) instanceof MoreFragment);
        click(activity, R.id.divider4);
        assertTrue(current(activity) instanceof PrivacyFragment);

        CompoundButton analyticsSwitch = activity.findViewById(R.id.switch_view);
        // Analytics start on. Each getBoolean default is the opposite of the expected value, so
        // each assertion also proves the click wrote the key.
        assertTrue(analyticsSwitch.isChecked());
        analyticsSwitch.performClick();
        assertFalse(prefs.getBoolean("is_firebase_analytics_on", true));
        analyticsSwitch.performClick();
        assertTrue(prefs.getBoolean("is_firebase_analytics_on", false));
    }

    /** A content date some days old, as the database holds it (a minute-precision timestamp). */
    private static String daysOld(int days) {
        // days * 86400000L stays in long: 60 days is 5,184,000,000 ms, beyond the int range. The
        // minute-precision pattern matches the stored content date.
        Date then = new Date(System.currentTimeMillis() - days * 86400000L);
        return ViewUtils.formatDateWithPattern(then, "yyyy-MM-dd'T'HH:mm");
    }

    /** Writes the content date through the app's insert DAO, then starts Home with no network. */
    private static void offlineStartWithContentDaysOld(int days) throws InterruptedException {
        // The content date goes in first. The active network is then set to null, so Home starts
        // with no connection and judges content age offline.
        ContentDateTable date = new ContentDateTable();
        date.setDate(daysOld(days));
        ContentJob.write(dao -> dao.insertContentDate(date));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ContentJob.startHome();
    }

    @Test
    public void staleContentRaisesThePromptOffline() throws InterruptedException {
        offlineStartWithContentDaysOld(60);
        // Waits until getLatestDialog returns non-null, since the dialog can appear after
        // startHome returns. A content date sixty days old gets the open-settings message.
        Dialog dialog = ContentJob.await(ShadowDialog::getLatestDialog, Objects::nonNull);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_open_settings),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** The bundled content's metadata says it was exported on 1 October 2025, over 90 days ago. */
    @Test
    public void contentExportedLongAgoRaisesTheOutdatedPromptOfflineOnceADay() throws InterruptedException {
        ContentJob.startLauncher();
        String message = RuntimeEnvironment.getApplication().getString(R.string.message_content_outdated);
        // Counts every dialog shown so far whose message is the outdated text, so the second start
        // can be checked not to add another.
        Supplier<Long> prompts = () -> ShadowDialog.getShownDialogs().stream().filter(d -> message.equals(
                ((TextView) d.findViewById(android.R.id.message)).getText().toString())).count();
        // a fresh content date: only the export date is old
        offlineStartWithContentDaysOld(10);
        // Ten days counts as fresh (see freshContentRaisesNoPrompt), so the prompt counted here
        // comes from the export date. The count must be one after the first start, and still one,
        // read after settle, after a second start on the same day.
        assertEquals(1L, (long) ContentJob.await(prompts, n -> n > 0));
        // not again the same day
        offlineStartWithContentDaysOld(10);
        ContentJob.settle();
        assertEquals(1L, (long) prompts.get());
    }

    @Test
    public void freshContentRaisesNoPrompt() throws InterruptedException {
        // A ten-day-old content date raises no dialog at all. Together with the sixty-day case,
        // this puts the staleness limit above ten days and at most sixty.
        offlineStartWithContentDaysOld(10);
        ContentJob.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutShowsTheContentDateAndRecordsFromTheDatabaseAndARecordOpensItsSections() throws Exception {
        ContentDateTable date = new ContentDateTable();
        date.setDate(daysOld(3));
        AboutRecordTable record = new AboutRecordTable();
        record.setId("about-1");
        record.setTitle("Changes");
        // The About record carries one section and is written with insertGuidance, together with
        // the content date, in a single write.
        record.setContent(ContentJob.contents(ContentJob.content("c1", "New monographs", "<p>Monographs added</p>")));
        ContentJob.write(dao -> {
            dao.insertContentDate(date);
            dao.insertGuidance(Collections.singletonList(record));
        });
        HomeActivity activity = ContentJob.startHome();
        click(activity, R.id.nav_item_fourth);
        click(activity, R.id.divider2);
        // The header shows the stored date passed through ViewUtils.formatDate. The text is
        // awaited because it can be filled in after About appears.
        String expected = ViewUtils.formatDate(date.getDate());
        TextView header = current(activity).getView().findViewById(R.id.status_text);
        assertEquals(expected, ContentJob.await(() -> header.getText().toString(), expected::equals));

        // thumbnail_image_container opens the overview listing the record's title. The record,
        // then its section, lead to a page that receives the section's HTML unchanged as
        // extra_web_content.
        click(activity, R.id.thumbnail_image_container);
        assertTrue(current(activity) instanceof AboutOverviewFragment);
        assertEquals(Collections.singletonList("Changes"), rows(activity, 1));
        tap(activity, "Changes");
        assertTrue(current(activity) instanceof AboutDetailFragment);
        tap(activity, "New monographs");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        assertEquals("<p>Monographs added</p>", current(activity).getArguments().getString("extra_web_content"));
    }

    @Test
    public void aboutHandbooksOpensTheBundledHandbooksPageInBothEditions() {
        ContentJob.startLauncher();
        // startLauncher runs once before the loop. Each pass stores the edition under theme_name
        // before opening About from More, so Handbooks must be the single row in both BNF and
        // BNFC.
        for (String edition : new String[]{"BNF", "BNFC"}) {
            prefs.edit().putString("theme_name", edition).commit();
            HomeActivity activity = ContentJob.openFromMore(R.id.divider2);
            click(activity, R.id.warning_image);
            assertTrue(current(activity) instanceof AboutDetailFragment);
            assertEquals(Collections.singletonList("Handbooks"), rows(activity, 1));
        }
    }
}
