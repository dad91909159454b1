/*
 * Runs WalkThroughActivity under Robolectric. On a first launch, unique work fills both bundled
 * databases, and after a delayed step on the main looper the activity opens
 * AuthenticationActivity. When the tutorial is revisited after sign-in was skipped, its pages lead
 * to HomeActivity. Values set in FirebaseRemoteConfig bring up the update prompts, and a version
 * not yet recorded in preferences brings up the notification prompt. The tests share the
 * bnf_shared_preferences file, Remote Config values and WorkManager, so each test clears the
 * values it set in a finally block, and the @After method resets WorkManager.
 */
package com.dorvorix.bnf.features.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.authentication.AuthenticationActivity;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.dorvorix.bnf.WorkManagerReset;

import adapters.ContentJob;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/** The launcher's first run, its import of res/raw and where it leaves to. */
@RunWith(RobolectricTestRunner.class)
public class WalkThroughActivityTest {

    @After
    public void resetWorkManager() {
        // Removes this test's unique work, so the next first run enqueues and runs the import
        // again.
        WorkManagerReset.reset();
    }

    @Test
    public void firstRunImportsBundledContentThenOpensSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WalkThroughActivity activity = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();

        // The import runs as unique work; the activity must not leave before it succeeds.
        WorkInfo work = awaitFirstRunWork(app);
        assertEquals(WorkInfo.State.SUCCEEDED, work.getState());
        // Both bundled databases hold their first drug once the work succeeds.
        assertTrue(ContentJob.hasDrug("bnfoct2025.db", "bnf-drug-1"));
        assertTrue(ContentJob.hasDrug("bnfcoct2025.db", "bnfc-drug-1"));

        // the notification step runs 1.5 s after the config fetch; the import is done, so it leaves
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = ContentJob.PHONE)
    public void lastPageOpensHomeWhenSignInWasSkipped() {
        Application app = RuntimeEnvironment.getApplication();
        // With sign-in skipped, the last page leads to home rather than to sign-in.
        app.getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("is_login_skipped", true).commit();
        // The revisit extra opens the tutorial pages instead of the first-run import.
        Intent revisit = new Intent(app, WalkThroughActivity.class).putExtra("extra_tutorial_revisit", true);
        WalkThroughActivity activity = Robolectric.buildActivity(WalkThroughActivity.class, revisit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Clicks on the first four pages only turn the page and start nothing; the fifth click, on
        // the last page, starts HomeActivity.
        for (int page = 0; page < 4; page++) {
            pageShowsAboveTheButtons(activity);
            activity.findViewById(R.id.default_button_canvas).performClick();
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
        pageShowsAboveTheButtons(activity);
        activity.findViewById(R.id.default_button_canvas).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void requiredUpdateKeepsTheStorePromptOpen() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Fetching this value makes the start show a prompt whose positive button does not close
        // it.
        config.setFetchedValue("update_prompt_config",
                "{\"minimumVersion\":\"260030234\",\"title\":\"Update\",\"message\":\"Update the app\"}");
        try {
            WalkThroughActivity activity = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The prompt is still showing after the click, so the user cannot go past it.
            assertTrue(prompt.isShowing());
            assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
            // The store intent was the only start; no sign-in or home follows.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Cleared here, so later tests start without the required prompt.
            config.setFetchedValue("update_prompt_config", null);
        }
    }

    /** Cancel and Update on the optional prompt each let the start go on to sign-in. */
    @Test
    public void eitherButtonOnTheSoftUpdatePromptGoesOnToSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("is_sync_complete", true).commit();
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setFetchedValue("soft_update_prompt_config",
                "{\"minimumVersion\":\"260030234\",\"title\":\"Update\",\"message\":\"A new version\"}");
        try {
            // A fresh activity is built for each button, so each click is checked on its own
            // start.
            for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
                WalkThroughActivity activity = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
                // After the click, the looper runs again so the delayed step can start sign-in.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                // the most recent start first
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
                if (button == DialogInterface.BUTTON_POSITIVE) {
                    // Only the positive button also opens an intent for this package.
                    assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
                }
            }
        } finally {
            // Cleared, so later tests see no optional prompt.
            config.setFetchedValue("soft_update_prompt_config", null);
        }
    }

    /** A new version asks again for notifications: the App settings button opens them, Not now goes on. */
    @Test
    public void notificationPromptsAppSettingsButtonOpensTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // the prompt was shown for an older version only (each start records the current one)
            app.getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_sync_complete", true)
                    .putStringSet("versionsPermissionPopUpShown", Collections.singleton("1.0")).commit();
            Robolectric.buildActivity(WalkThroughActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            boolean settings = button == DialogInterface.BUTTON_POSITIVE;
            // The positive button reads App settings and the negative button reads the
            // change-your-mind text.
            assertEquals(app.getString(settings ? R.string.getNotifications_AppSettings : R.string.getNotifications_ChangeYourMind),
                    prompt.getButton(button).getText().toString());
            prompt.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Read from the application, so the starts from each pass of the loop are seen in
            // order.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (settings) {
                assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
            } else {
                assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
            }
        }
    }

    /** The shown page's title and description lie above the page dots and the Next button. */
    private static void pageShowsAboveTheButtons(WalkThroughActivity activity) {
        // Lays out the views first, so page positions and sizes are current.
        ContentJob.frames();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The shown page is the child whose left edge equals the current index times the pager
            // width; for example, index 2 with a width of 1080 means a left edge of 2160.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                // The title and the description must both lie on screen above the top of the
                // page-dot view.
                ContentJob.onScreen(ContentJob.top(activity.findViewById(R.id.default_circle)),
                        page.findViewById(R.id.title_view_walkthrough), page.findViewById(R.id.description_view));
                return;
            }
        }
        // Reached only if no child lines up with the current index.
        throw new AssertionError("no page shown");
    }

    /** WorkManager starts a worker from the main thread: ContentJob.await keeps the main looper running. */
    private static WorkInfo awaitFirstRunWork(Context context) throws Exception {
        // The bundled import runs as unique work under this name, so its states are found by that
        // name and not by tag.
        ContentJob.await(() -> ContentJob.finished(WorkManager.getInstance(context).getWorkInfosForUniqueWork("v3.2.33")));
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork("v3.2.33").get().get(0);
    }
}
