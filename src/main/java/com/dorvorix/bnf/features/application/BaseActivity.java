/*
 * Base for the app's activities: injects them, applies the saved theme, enables edge-to-edge
 * drawing and routes back presses through the fragment in the subclass's container. Subclasses
 * supply the container id, and showFragment swaps fragments into it with slide animations,
 * skipping a swap to an identical fragment. On every resume except in WalkThroughActivity, it
 * reads a remote config JSON and shows an update dialog that cannot be dismissed when this build's
 * version code is below the configured minimum.
 */
package com.dorvorix.bnf.features.application;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.di.AppComponentSpec;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.walkthrough.WalkThroughActivity;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.UpdatePromptConfig;
import com.dorvorix.bnf.utilities.ViewUtils;

import dialog.RoundedAlertDialogBuilder;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Source of the update_prompt_config JSON; filled by injectApplication in onCreate.
     */
    @Inject
    FirebaseRemoteConfig remoteConfig;


    /**
     * Holds the theme name read by applyAppTheme.
     */
    @Inject
    AppPreferences appSettings;

    /**
     * Lets the visible fragment consume back by implementing BackPressInterceptor and returning
     * true; otherwise the activity finishes. Back never pops the fragment back stack here.
     */
    final OnBackPressedCallback backPressCallback =
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
                    if (!((fragment instanceof BackPressInterceptor)
                            && ((BackPressInterceptor) fragment).interceptBackPress())) {
                        finish();
                    }
                }
            };

    /**
     * Equal when both are null, or when both have the same size and each key maps to values that
     * Objects.equals accepts; for example {id=5} matches {id=5} but not {id=6} or {id=5, tab=1}.
     */
    private boolean bundlesEqual(Bundle a, Bundle b) {
        if (a == null || b == null) {
            return (a == b);
        }

        if (a.size() != b.size()) {
            return false;
        }

        for (String key : a.keySet()) {
            if (key == null) continue;

            if (!Objects.equals(a.get(key), b.get(key))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Any parse failure, including a non-numeric minimum version, is logged and no dialog is
     * shown.
     */
    private void showUpdatePromptIfNeeded() {
        String config = remoteConfig.getString("update_prompt_config");
        Gson gson = new Gson();
        UpdatePromptConfig parsedConfig;
        try {
            parsedConfig = gson.fromJson(config, UpdatePromptConfig.class);
            if (parsedConfig != null) {
                Timber.d(parsedConfig.toString());
                int minimumVersion = Integer.parseInt(parsedConfig.getMinimumVersion());
                Timber.d("Minimum version %s", minimumVersion);
                // 260030233 is the version code of this build
                if(260030233 < minimumVersion){
                    RoundedAlertDialogBuilder rounded = new RoundedAlertDialogBuilder(this);
                    rounded.setTitle(parsedConfig.getTitle());
                    rounded.setMessage(parsedConfig.getMessage());
                    // A null listener is given here and the button's click handler is replaced
                    // after show, so tapping OK opens the store without closing the dialog.
                    rounded.setPositiveButton(getString(R.string.default_ok_title), null);
                    // Together with the replaced OK handler, the dialog cannot be dismissed.
                    rounded.setCancelable(false);
                    AlertDialog show = rounded.show();
                    BaseActivity activity = this;
                    Button ok = show.getButton(AlertDialog.BUTTON_POSITIVE);
                    ok.setOnClickListener(v -> activity.openPlayStore(v));

                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Any stored name other than "BNF", including null, selects the BNFC theme. Must run before
     * views are inflated.
     */
    private void applyAppTheme(){
        String themeName = appSettings.getThemeName();
        if("BNF".equals(themeName)){
            setTheme(R.style.AppTheme_BNF);
        } else{
            setTheme(R.style.AppTheme_BNFC);
        }
    }

    /**
     * Opens the store listing for this app's own package name through any activity that handles
     * ACTION_VIEW.
     */
    private void openPlayStore(View v) {
        Intent browse = new Intent(Intent.ACTION_VIEW);
        browse.setData(Uri.parse(String.format("https://play.google.com/store/apps/details?id=%1s", getPackageName())));
        startActivity(browse);
    }

    /**
     * Container that holds the current fragment; used for back handling and showFragment.
     */
    protected abstract int getContainerId();


    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getContainerId());
    }

    public void applyWindowFlags() {
        ViewUtils.configureStatusBar(getWindow());
    }

    /**
     * Order matches setCustomAnimations: enter, exit, pop enter, pop exit. Subclasses can override
     * it but must keep four entries.
     */
    protected int[] getAnimations() {
        return new int[]{
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
        };
    }

    /**
     * Replaces the container's fragment. Nothing happens when the current fragment has the same
     * class and bundlesEqual arguments, so repeated taps do not stack duplicate screens.
     */
    protected void showFragment(Fragment fragment, boolean addToBackStack, boolean shouldAnimate) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        Fragment currentFragment = fm.findFragmentById(getContainerId());
        if (currentFragment != null && currentFragment.getClass().equals(fragment.getClass())) {
            if (bundlesEqual(currentFragment.getArguments(), fragment.getArguments())) {
                return;
            }
        }

        if (shouldAnimate) {
            int[] animations = getAnimations();
            transaction.setCustomAnimations(animations[0], animations[1], animations[2], animations[3]);
        }

        transaction.replace(getContainerId(), fragment);
        if (addToBackStack) {
            // A null back stack name adds an unnamed entry.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Works only when the application is BNF; any other Application throws.
     */
    public AppComponentSpec getAppComponent(){
            Application application = this.getApplication();
            if(application instanceof BNF){
                return ((BNF) application).getAppComponent();
            } else {
                throw new RuntimeException("Could not locate AppComponent.");
            }
    }

    /**
     * Implemented by fragments that want to handle back themselves.
     */
    public interface BackPressInterceptor {
        boolean interceptBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before applyAppTheme, which reads appSettings.
        getAppComponent().injectApplication(this);
        applyAppTheme();
        EdgeToEdge.enable(this);
        // Tied to this activity's lifecycle, so the callback is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The walkthrough screen never shows the update prompt.
        if (!(this instanceof WalkThroughActivity)) {
            showUpdatePromptIfNeeded();
        }
    }
}
