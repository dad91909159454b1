/*
 * Robolectric runner that starts the app from its launcher intent and prints the visible texts of
 * at most four screens. Each screen is built from the intent's explicit component, printed, then
 * given about four seconds of looper time and one second of real time. After that the next
 * activity it started is followed; when it started none, it is printed again as it ended.
 */
package com.dorvorix.bnf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=Launch).
 * Starts the app as a device does: the Application and the launcher activity from the manifest.
 * It prints what each screen shows, and follows the screens the app opens by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // As on a device where the user allowed notifications at the system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops after four screens, or when no activity was started, or when the intent names no
        // component class to build.
        for (int screen = 0; screen < 4 && intent != null && intent.getComponent() != null; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            print(activity, "Screen");
            // 40 rounds: 4 s of looper clock in 100 ms steps, plus 1 s of real sleep for
            // background threads.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
            }
            // getNextStartedActivity removes and returns the oldest started intent, so only the
            // first activity a screen starts is followed.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                print(activity, "Then");
            }
        }
    }

    private static void print(Activity activity, String label) {
        System.out.println(label + ": " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        // The latest dialog may belong to an earlier screen, so it is printed only while it is
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  Dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Covers TextView subclasses such as buttons; empty texts are left out, and children keep
        // the same indent, so the output stays flat.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
