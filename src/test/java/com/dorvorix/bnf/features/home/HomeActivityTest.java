package com.dorvorix.bnf.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.about.AboutFragment;
import com.dorvorix.bnf.features.drugs.DrugsFragment;
import com.dorvorix.bnf.features.favourites.FavouritesFragment;
import com.dorvorix.bnf.features.interactions.InteractionsFragment;
import com.dorvorix.bnf.features.more.MoreFragment;
import com.dorvorix.bnf.features.privacy.PrivacyFragment;
import com.dorvorix.bnf.features.summary.BodySystemsFragment;
import com.google.android.material.tabs.TabLayout;

import getintouch.GetInTouchFragment;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.Date;



import com.dorvorix.bnf.WorkManagerReset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Home: tab roots, the favourites tab strip, the edition switch, More -> About / Privacy. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE);
        // A recorded privacy choice keeps the first-run privacy dialog away.
        prefs.edit().putString("theme_name", "BNF").putBoolean("is_firebase_analytics_on", true).commit();
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    private HomeActivity start(Intent intent) {
        ActivityController<HomeActivity> controller = intent == null
                ? Robolectric.buildActivity(HomeActivity.class) : Robolectric.buildActivity(HomeActivity.class, intent);
        HomeActivity activity = controller.setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment current(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void click(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void eachTabOpensItsRoot() {
        HomeActivity activity = start(null);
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
    public void tabStripPositionOneOpensTheSectionsFavourites() {
        HomeActivity activity = start(null);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(1));
        idle();
        Fragment top = current(activity);
        assertTrue(top instanceof FavouritesFragment);
        assertEquals("drugs", top.getArguments().getString("args_favourite_type"));
        // Position 0 leaves favourites again.
        tabs.selectTab(tabs.getTabAt(0));
        idle();
        assertTrue(current(activity) instanceof DrugsFragment);
    }

    @Test
    public void brandPopupSwitchesEditionAndRestartsHome() {
        HomeActivity activity = start(null);
        click(activity, R.id.text_view_three);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().performClick();
        idle();

        assertEquals("BNFC", prefs.getString("theme_name", null));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("drug", next.getStringExtra("extras_switch_app"));

        HomeActivity restarted = start(next);
        assertEquals("BNFC", ((android.widget.TextView) restarted.findViewById(R.id.text_view_three)).getText().toString());
        assertTrue(current(restarted) instanceof DrugsFragment);
    }

    @Test
    public void moreOpensAboutContactAndPrivacyWhoseSwitchTogglesAnalytics() {
        HomeActivity activity = start(null);
        click(activity, R.id.nav_item_fourth);
        click(activity, R.id.divider2);
        assertTrue(current(activity) instanceof AboutFragment);
        // About's purchase row opens the contact screen.
        click(activity, R.id.ndc_number_edit_text);
        assertTrue(current(activity) instanceof GetInTouchFragment);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(current(activity) instanceof AboutFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(current(activity) instanceof MoreFragment);
        click(activity, R.id.divider4);
        assertTrue(current(activity) instanceof PrivacyFragment);

        CompoundButton analyticsSwitch = activity.findViewById(R.id.switch_view);
        assertTrue(analyticsSwitch.isChecked());
        analyticsSwitch.performClick();
        assertFalse(prefs.getBoolean("is_firebase_analytics_on", true));
        analyticsSwitch.performClick();
        assertTrue(prefs.getBoolean("is_firebase_analytics_on", false));
    }

    /** Saves a content date (days old) through the app's own repository, off the main thread. */
    private static void saveContentDate(HomeActivity activity, int daysOld) throws InterruptedException {
        HomeViewModel viewModel = new ViewModelProvider(activity, activity.viewModelFactory).get(HomeViewModel.class);
        ContentDateTable date = new ContentDateTable();
        date.setDate(ViewUtils.formatDateWithPattern(new Date(System.currentTimeMillis() - daysOld * 86400000L),
                "yyyy-MM-dd'T'HH:mm"));
        Thread thread = new Thread(() -> viewModel.tokenStore.saveContentDate(date));
        thread.start();
        thread.join();
    }

    /** Lets worker threads post their values, then runs the main looper; returns the latest dialog. */
    private static Dialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return ShadowDialog.getLatestDialog();
    }

    private Dialog offlineStartWithContentDaysOld(int daysOld) throws InterruptedException {
        saveContentDate(start(null), daysOld);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ShadowDialog.reset();
        start(null);
        return awaitDialog();
    }

    @Test
    public void staleContentRaisesThePromptOffline() throws InterruptedException {
        Dialog dialog = offlineStartWithContentDaysOld(60);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_open_settings),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void freshContentRaisesNoPrompt() throws InterruptedException {
        assertEquals(null, offlineStartWithContentDaysOld(10));
    }

    @Test
    public void aboutShowsTheContentDateFromTheDatabase() throws InterruptedException {
        HomeActivity activity = start(null);
        saveContentDate(activity, 3);
        click(activity, R.id.nav_item_fourth);
        click(activity, R.id.divider2);
        String expected = ViewUtils.formatDate(ViewUtils.formatDateWithPattern(
                new Date(System.currentTimeMillis() - 3 * 86400000L), "yyyy-MM-dd'T'HH:mm"));
        TextView header = null;
        for (int i = 0; i < 100; i++) {
            AboutFragment about = (AboutFragment) current(activity);
            header = about.getView().findViewById(R.id.status_text);
            if (expected.equals(header.getText().toString())) break;
            Thread.sleep(20);
            idle();
        }
        assertEquals(expected, header.getText().toString());
    }
}
