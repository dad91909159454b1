/*
 * Exercises the authentication screens against the local server: skipping sign-in, signing in
 * through the Salesforce SDK flow with favourites restored, reading and changing the job role, and
 * closing the account. Every test points the app at the server and loads the Remote Config
 * defaults before building an activity. tearDown closes the server and resets WorkManager.
 * signedInHome makes a user current in the SDK and logged in in preferences, so HomeActivity
 * starts signed in without the login screens. assertStarted and shown idle the main looper first,
 * so activity starts and fragment transactions posted by clicks are in place before they are read.
 */
package com.dorvorix.bnf.features.authentication;

import static adapters.ContentJob.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.account.JobRoleFragment;
import com.dorvorix.bnf.features.account.LoadingDialogFragment;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.home.SFHomeActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import com.dorvorix.bnf.WorkManagerReset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import adapters.ContentJob;
import standin.PublisherServer;

/** Signing in or skipping, the job role and closing the account, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The account made current by signedInHome; the server's Config/ path for this id is where the
     * close requests are counted.
     */
    private static final String USER = "005000000000001AAA";
    private PublisherServer server;
    private SharedPreferences prefs;

    @Before
    public void startServer() throws Exception {
        server = PublisherServer.start();
        server.useForApp();
        // the launcher (WalkThroughActivity) loads the Remote Config defaults before any other screen
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE);
    }

    @After
    public void stop() throws Exception {
        server.close();
        WorkManagerReset.reset();
    }

    @Test
    @Config(qualifiers = ContentJob.PHONE)
    public void skipOpensHome() {
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        View skip = auth.findViewById(R.id.second_button);
        // With the phone qualifiers, both buttons are checked against the window's decor view
        // height before the skip is tapped.
        ContentJob.onScreen(auth.getWindow().getDecorView().getHeight(), auth.findViewById(R.id.first_button), skip);
        skip.performClick();
        assertStarted(HomeActivity.class, auth);
        // The default is false, so the skip must have stored true.
        assertTrue(prefs.getBoolean("is_login_skipped", false));
    }

    @Test
    public void signInThroughTheSdkRestoresFavouritesFromTheServer() {
        // The server's favourite has Category drugs_BNF, and its Id is what the restore must store
        // under that preference key.
        server.setFavourites("[{\"Id\":\"bnf-drug-1\",\"Category\":\"drugs_BNF\",\"Title\":\"Alphazine\","
                + "\"LastUpdated\":\"2025-01-01T00:00:00Z\"}]");
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        auth.findViewById(R.id.first_button).performClick();
        // Each started intent is passed to the next buildActivity, so extras carry through from
        // authentication to SFHomeActivity, the SDK login screen and finally HomeActivity.
        Intent sfHome = assertStarted(SFHomeActivity.class, auth);

        SFHomeActivity main = Robolectric.buildActivity(SFHomeActivity.class, sfHome).setup().get();
        Intent login = assertStarted(SalesforceLoginActivity.class, main);
        Robolectric.buildActivity(SalesforceLoginActivity.class, login).setup();

        assertStarted(HomeActivity.class, main);
        assertTrue(prefs.getBoolean("is_user_logged_in", false));
        // The favourites restore finishes after HomeActivity starts, so it is awaited and not
        // asserted directly.
        await(() -> "bnf-drug-1".equals(prefs.getString("drugs_BNF", null)));
    }

    @Test
    public void chosenJobRoleReachesTheServer() {
        // The profile's current role is Nurse, and the list has two roles, so position 1 in the
        // picker is Pharmacist.
        server.setUserProfile("{\"Email\":\"a@localhost\",\"JobRole\":\"Nurse\"}");
        server.setUserProfiles("[{\"API\":\"Nurse\",\"Display\":\"Nurse\"},{\"API\":\"Pharmacist\",\"Display\":\"Pharmacist\"}]");
        HomeActivity home = signedInHome();
        home.openJobRole();
        JobRoleFragment jobRole = shown(home, JobRoleFragment.class);
        View field = jobRole.getView().findViewById(R.id.input_field);
        // The field is filled only after the profile arrives from the server.
        await(() -> "Nurse".equals(((android.widget.TextView) field).getText().toString()));

        field.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks position 1 and confirms; the server's stored profile must then contain the new
        // role.
        picker.getListView().performItemClick(null, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> server.getUserProfile().contains("Pharmacist"));
    }

    @Test
    public void serverErrorOnJobRoleShowsTheErrorAndLocksThePicker() {
        // A 500 on the profile GET must disable the field and leave an error dialog showing.
        server.setResponse("GET", PublisherServer.PORTAL + "UserProfile", 500, "{}");
        HomeActivity home = signedInHome();
        home.openJobRole();
        JobRoleFragment jobRole = shown(home, JobRoleFragment.class);
        View field = jobRole.getView().findViewById(R.id.input_field);
        await(() -> !field.isEnabled());
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull(error);
        assertTrue(error.isShowing());
    }

    @Test
    public void closingTheAccountReturnsToSignInWithPreferencesCleared() {
        // The server hands out token t1 and accepts the close, which the positive button in the
        // splash dialog starts.
        server.setToken("{\"access_token\":\"t1\"}");
        server.setConfig(USER, "{}");
        HomeActivity home = signedInHome();
        home.showSplash();
        LoadingDialogFragment dialog = shown(home, LoadingDialogFragment.class);
        // shown over the whole content: it hides the account screen under it
        assertEquals(PixelFormat.OPAQUE, dialog.getView().getBackground().getOpacity());
        dialog.getView().findViewById(R.id.positive_button).performClick();

        // After the close, the user is signed out and back on the sign-in screen. master_token
        // still holds t1, and exactly one Config request reached the server.
        await(() -> !prefs.getBoolean("is_user_logged_in", true));
        assertStarted(AuthenticationActivity.class, home);
        assertEquals("t1", prefs.getString("master_token", null));
        assertEquals(1, server.getRequests(PublisherServer.CRM + "Config/" + USER).size());
    }

    @Test
    public void aCloseTheServerRefusesIsReportedAndKeepsTheUserSignedIn() {
        server.setToken("{\"access_token\":\"t1\"}");
        // The close request gets a 500, so the account must stay open.
        server.setResponse("GET", PublisherServer.CRM + "Config/" + USER, 500, "{}");
        prefs.edit().putBoolean("is_firebase_analytics_on", true).commit();
        HomeActivity home = signedInHome();
        home.showSplash();
        shown(home, LoadingDialogFragment.class).getView().findViewById(R.id.positive_button).performClick();

        // An AlertDialog reports the refusal, the logged-in flag is unchanged and no activity is
        // started.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(prefs.getBoolean("is_user_logged_in", false));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private HomeActivity signedInHome() {
        // The SDK account and the preference flag are both set before HomeActivity is built, so it
        // starts in its signed-in state.
        SalesforceSDKManager.getInstance().getUserAccountManager().switchToUser(new UserAccount(USER));
        prefs.edit().putBoolean("is_user_logged_in", true).commit();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static Intent assertStarted(Class<? extends Activity> expected, Activity from) {
        // Idling first runs the click's posted work, so the started intent is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <F extends Fragment> F shown(HomeActivity home, Class<F> type) {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first fragment of the type among those currently added, and fails the test
        // if there is none.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
