/*
 * Runs the first-launch tutorial screen and decides where the user goes next. onCreate configures
 * remote config and starts a fetch. When the fetch completes, onConfigFetched first checks for a
 * mandatory or optional update prompt; if neither is shown, it runs the notification-permission
 * step after a short delay. That step, its dialog and the permission result all lead to
 * finishWalkThrough. There the activity either leaves for the home or authentication screen or, on
 * a first run, advances the view switcher past its first child. pendingResume and the switcher's
 * displayed child together let onResume finish the flow when the user comes back from system
 * settings.
 */
package com.dorvorix.bnf.features.walkthrough;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.services.DatabaseMapWorker;
import com.dorvorix.bnf.features.application.BaseActivity;
import com.dorvorix.bnf.features.application.RuntimeFlags;
import com.dorvorix.bnf.features.authentication.AuthenticationActivity;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.InteractionListUtils;
import com.dorvorix.bnf.utilities.UpdatePromptConfig;
import com.dorvorix.bnf.utilities.ViewUtils;

import androidx.activity.result.contract.ActivityResultContracts;
import app.databinding.ViewPagerSwitcherBaseBinding;
import dialog.RoundedAlertDialogBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import timber.log.Timber;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WalkThroughActivity extends BaseActivity {
    @Inject
    FirebaseRemoteConfig remoteConfig3;
    @Inject
    AppPreferences preferences;

    private ViewPagerSwitcherBaseBinding binding;

    /**
     * Set once the flow may open the next screen. onResume acts on it only while the switcher
     * still shows its first child, so a user returning from notification settings is sent on.
     */
    private boolean pendingResume = false;
    @Inject
    WorkManager workManager;

    // Register permission launcher
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    this::onPermissionResult
            );

    /**
     * Static entry used by the pager listener in setupPager; it only forwards the selected page to
     * setButtonTextForPage.
     */
    static void notifyPageChanged(WalkThroughActivity walkThroughActivity, int position) {
        walkThroughActivity.setButtonTextForPage(position);
    }

    /**
     * Returns true when the mandatory dialog was shown, which stops onConfigFetched from
     * scheduling the notification step; otherwise it returns the soft-prompt result. A null
     * config, unparseable JSON or a non-numeric minimum version all end in false, so the normal
     * flow continues. Example: a minimum of 260030240 is above the installed code, so the
     * non-cancelable dialog appears and true is returned.
     */
    private Boolean checkRemoteUpdatePrompt() {
        // Check if there is a minimum version update needed.
        String jsonConfig = remoteConfig3.getString("update_prompt_config");
        Timber.d("Config string %s", jsonConfig);
        Gson gson = new Gson();

        try {
            UpdatePromptConfig config = gson.fromJson(jsonConfig, UpdatePromptConfig.class);

            Timber.d("Config %s", config);
            if (config != null) {
                Timber.d(config.toString());

                // Integer.parseInt throws NumberFormatException for a null or non-numeric value;
                // the catch below turns that into false.
                int minimumVersionCode = Integer.parseInt(config.getMinimumVersion());

                Timber.d("Minimum version %s", minimumVersionCode);

                // Installed version code
                if (260030233 < minimumVersionCode) {
                    {
                        Boolean mandatory = true;
                        showUpdateDialog(config, mandatory);

                        return mandatory;
                    }
                } else {
                    return checkSoftUpdatePrompt();
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return false;
    }

    /**
     * Shows the optional update dialog only when the soft config's minimum version is above the
     * installed code and enough days have passed since it was last shown. It returns true in that
     * case, so the notification step waits for the dialog to go away.
     */
    private Boolean checkSoftUpdatePrompt() {
        String softJsonConfig = remoteConfig3.getString("soft_update_prompt_config");
        Timber.d("Soft config %s", softJsonConfig);

        Gson gson = new Gson();
        try {
            UpdatePromptConfig config = gson.fromJson(softJsonConfig, UpdatePromptConfig.class);
            if (config != null) {
                Timber.d(config.toString());

                int minimumVersionCode = Integer.parseInt(config.getMinimumVersion());

                Timber.d("Minimum version %s", minimumVersionCode);

                // Stays 0 days when the interval is absent or not a number. Any non-negative day
                // count meets 0, so the optional dialog is then offered whenever the version test
                // passes.
                int intervalDays = 0;
                if (config.getInterval() != null) {
                    try {
                        intervalDays = Integer.parseInt(config.getInterval());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                Timber.d("Interval %s", intervalDays);
                // Installed version code
                if (260030233 < minimumVersionCode &&
                        isIntervalElapsed(intervalDays)) {
                    // Because && short-circuits, isIntervalElapsed, which stamps the current time
                    // when it succeeds, is called only for an install below the minimum.
                    Boolean optional = false;
                    showUpdateDialog(config, optional);

                    return true;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return false;
    }

    /**
     * On Android 13 and later, chooses from the per-version state kept in preferences. It either
     * finishes directly, launches the system permission request or shows the explanatory dialog.
     * Older releases have no runtime notification permission, so they finish straight away.
     */
    private void handleNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String currentVersion = null;

            PackageInfo packageInfo;

            try {
                // Flags of 0 request only basic package info; versionName is the key under which
                // preferences record that the popup was shown.
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
            currentVersion = packageInfo.versionName;


            boolean permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(WalkThroughActivity.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
            AppPreferences.PopupState popupState = preferences.getPopupState(currentVersion,
                    permissionGranted);


            switch (popupState) {
                case doNotShow:
                    finishWalkThrough();
                    break;
                case requestPermissions:
                    // The version is recorded as shown before the system prompt opens; the answer
                    // arrives in onPermissionResult.
                    preferences.addVersionPermissionPopUpShown(currentVersion);
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    break;
                case showPermissionsPopup:
                    preferences.addVersionPermissionPopUpShown(currentVersion);
                    // Set before the dialog because its settings button leaves the app; onResume
                    // then opens the next screen on return.
                    pendingResume = true;
                    showPermissionDialog();
                    break;
                // Any other state does nothing, so the screen stays where it is.
                default:
                    break;
            }

        } else {
            finishWalkThrough();
        }
    }

    /**
     * Sends a logged-in user, or one who skipped login, to home and everyone else to
     * authentication; both paths finish this activity.
     */
    private void openNextScreen() {

        if (preferences.isUserLoggedIn() || preferences.isLoginSkipped()) {
            openHome();
        } else {
            openAuthentication();
        }

    }

    //Fetch Firebase config remotely
    private void fetchRemoteConfig() {
        // Passing the activity scopes the listener to its lifecycle, so onConfigFetched is not
        // delivered after the activity has stopped.
        remoteConfig3.fetchAndActivate().addOnCompleteListener(
                WalkThroughActivity.this,
                task -> onConfigFetched(task)
        );
    }

    /**
     * Opens this package's store listing in the Play Store app. If no activity handles it there,
     * it retries without a package.
     */
    private void openPlayStoreListing() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String link = String.format("https://play.google.com/store/apps/details?id=%1s", getPackageName());
        Timber.d("Link %s", link);
        intent.setData(Uri.parse(link));
        intent.setPackage("com.android.vending");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
            // Clearing the package lets the system resolve the https link to any other app that
            // handles it, such as a browser.
            intent.setPackage(null);
            startActivity(intent);
        }
    }

    /**
     * Runs handleNotificationPermission 1500 ms later on the calling thread's looper. Both callers
     * are UI callbacks, so it lands on the main thread.
     */
    private void scheduleNotificationCheck() {
        new Handler()
                .postDelayed(
                        this::handleNotificationPermission,
                        1500
                );
    }

    /**
     * A successful fetch on a normal launch checks the update prompts and continues only if none
     * was shown. A revisit, marked by the extra_tutorial_revisit extra, skips prompts and
     * permission and advances the switcher at once. A failed fetch goes straight to the
     * notification step.
     */
    private void onConfigFetched(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // True only when newly fetched values were activated; it is only logged and does not
            // change the flow.
            boolean updated = task.getResult();
            Timber.d("Config params updated: %s", updated);

            if (!getIntent().hasExtra("extra_tutorial_revisit")) {
                boolean promptShown = checkRemoteUpdatePrompt();
                if (!promptShown) {
                    scheduleNotificationCheck();
                }
            } else {
                binding.switcher.showNext();
            }


        } else {
            Timber.d("Fetch unsuccessful");
            scheduleNotificationCheck();
        }
    }

    /**
     * The grant result is ignored: granted or denied, the walkthrough finishes the same way.
     */
    private void onPermissionResult(Boolean isGranted) {
        finishWalkThrough();

    }

    /**
     * Advances one page from pages 0 to 3, and on the last page leaves for the next screen.
     * Example: on page 2 the pager moves to 3, and the page listener sets the Next label.
     */
    private void onNextClicked(View view) {
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.viewPager.setCurrentItem(1);
        } else if (binding.viewPager.getCurrentItem() == 1) {
            binding.viewPager.setCurrentItem(2);
        } else if (binding.viewPager.getCurrentItem() == 2) {
            binding.viewPager.setCurrentItem(3);
        } else if (binding.viewPager.getCurrentItem() == 3) {
            binding.viewPager.setCurrentItem(4);
        } else {
            openNextScreen();
        }
    }

    /**
     * pendingResume, set when this dialog was shown, makes onResume open the next screen when the
     * user returns from settings.
     */
    private void onSettingsClicked(AlertDialog dialog, View id) {
        dialog.dismiss();
        InteractionListUtils.openNotificationSettings(getApplicationContext());
    }

    private void onLaterClicked(AlertDialog dialog, View id) {
        dialog.dismiss();
        finishWalkThrough();
    }

    /**
     * The optional update dialog going away, by either button or by back, resumes the normal flow.
     */
    private void onDialogCancelled(DialogInterface dialog) {
        scheduleNotificationCheck();
    }

    /**
     * The mandatory dialog stays open after the store opens, so returning without updating still
     * blocks the app. Only the optional one is dismissed, which also triggers onDialogCancelled.
     */
    private void onUpdateClicked(Boolean mandatory, AlertDialog dialog, View v) {
        openPlayStoreListing();
        if (!mandatory) {
            dialog.dismiss();
        }
    }

    /**
     * On a first run, with sync not yet marked complete, it marks it complete and advances the
     * switcher instead of leaving; otherwise it opens the next screen. pendingResume stays true
     * either way, so a later onResume leaves only while the switcher is on its first child.
     */
    private void finishWalkThrough() {
        pendingResume = true;
        if (preferences.isSyncComplete()) {
            openNextScreen();
        } else {
            pendingResume = true;
            preferences.setSyncComplete(true);
            binding.switcher.showNext();
        }
    }

    /**
     * Positions 1 to 3 share the Next label; a position outside 0 to 4 leaves the current text.
     */
    private void setButtonTextForPage(int position) {
        switch (position) {
            case 0:
                binding.materialButton.setText(R.string.tutorial_first_button_text);
                break;
            case 1:
            case 2:
            case 3:
                binding.materialButton.setText(R.string.tutorial_button_next);
                break;
            case 4:
                binding.materialButton.setText(R.string.tutorial_last_button_text);
                break;
        }
    }

    private void setupNextButton() {
        binding.materialButton.setOnClickListener(this::onNextClicked
        );
    }

    private void openHome() {
        startActivity(new Intent(WalkThroughActivity.this, HomeActivity.class));
        finish();
    }

    /**
     * The tab layout mirrors the adapter's five pages. Of the listener methods, only
     * onPageSelected does anything: it relabels the button. Passing true to setPageTransformer
     * draws pages from last to first.
     */
    private void setupPager() {
        WalkThroughPagerAdapter adapter = new WalkThroughPagerAdapter(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setPageTransformer(true, new DepthPageTransformer());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        notifyPageChanged(WalkThroughActivity.this, position);
                    }
                }
        );
    }

    /**
     * Both buttons get null listeners in the builder and real ones after show(), so a click runs
     * its handler without automatic dismissal; each handler dismisses the dialog itself.
     * setCancelable(false) stops back from skipping the choice.
     */
    private void showPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RoundedAlertDialogBuilder builder = new RoundedAlertDialogBuilder(this);
            builder.setTitle(
                    getString(R.string.getNotifications_GridTitle)
            );
            builder.setMessage(
                    getString(R.string.getNotifications_GridBody)
            );
            builder.setCancelable(false);
            builder.setPositiveButton(
                    R.string.getNotifications_AppSettings, null
            );

            builder.setNegativeButton(
                    R.string.getNotifications_ChangeYourMind, null
            );
            AlertDialog dialog = builder.show();


            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(
                            view -> onSettingsClicked(dialog, view)
                    );

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setOnClickListener(
                            view1 -> onLaterClicked(dialog, view1)
                    );
        }
    }

    /**
     * Title and message come from the remote config. The positive listener is attached after
     * show() so that pressing Update does not close the dialog by itself; onUpdateClicked decides.
     */
    private void showUpdateDialog(final UpdatePromptConfig config, final Boolean mandatory)
    {

        RoundedAlertDialogBuilder builder = new RoundedAlertDialogBuilder(this);
        builder.setTitle(config.getTitle());
        builder.setMessage(config.getMessage());

        builder.setPositiveButton(
                getString(R.string.updateAction), null
        );

        // Only the optional dialog gets a cancel button and a callback for when it goes away.
        if (!mandatory) {
            builder.setNegativeButton(
                    getString(R.string.cancel), null
            );
            builder.setOnDismissListener(
                    this::onDialogCancelled
            );
        } else {
            // With no cancel button and cancel disabled, the mandatory dialog can be left only by
            // going to the store.
            builder.setCancelable(false);
        }
        AlertDialog dialog = builder.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(
                        view -> onUpdateClicked(mandatory, dialog, view)
                );
    }

    private void openAuthentication() {
        startActivity(new Intent(WalkThroughActivity.this, AuthenticationActivity.class));
        finish();
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walkthrough);

        // Injection follows setContentView, and the injected fields are first read just below, so
        // it must stay ahead of the remote config calls.
        getAppComponent().inject(this);

        // Configuration for Firebase
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        // A minimum fetch interval of 3600 seconds means fetches within an hour of the last
        // successful one reuse cached values; the XML defaults cover keys until a fetch succeeds.
        remoteConfig3.setConfigSettingsAsync(configSettings);
        remoteConfig3.setDefaultsAsync(R.xml.remote_config_defaults);
        // The fetch completes asynchronously, so the rest of onCreate, including pager setup, runs
        // before onConfigFetched touches binding.switcher.
        fetchRemoteConfig();

        // The flag is set after the first pass, so the soft-update launch counter grows only while
        // it is unset rather than on every recreation. Example: a stored count of 2 becomes 3.
        if (!RuntimeFlags.INSTANCE.isEnabled()) {

            int softLaunchInterval = preferences.getAppLaunchesSinceSoftUpdate();
            preferences.setAppLaunchesSinceSoftUpdate(++softLaunchInterval);

            RuntimeFlags.INSTANCE.setEnabled(true);
        }

        setupPager();


        setupNextButton();
        applyWindowFlags();

        // The bundled import is enqueued until it has completed once (is_sync_complete, which
        // finishWalkThrough also sets once this request is queued). KEEP keeps a request that is
        // still queued or running under the same name; a finished one would be replaced.
        if (!preferences.isSyncComplete()) {
            // The tag lets this request be looked up or cancelled by tag as well as by its unique
            // name.
            OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(DatabaseMapWorker.class)
                    .addTag("DatabaseCleaner")
                    .build();

            workManager.enqueueUniqueWork(
                    "v3.2.33",
                    ExistingWorkPolicy.KEEP,
                    work
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only acts while the switcher still shows its first child; once finishWalkThrough has
        // advanced it, returning keeps the tutorial on screen.
        if (pendingResume) {
            if (binding.switcher.getDisplayedChild() == 0) {
                openNextScreen();
            }
        }
    }

    /**
     * Returns true and stamps the current time when no time is stored or at least interval whole
     * days have passed; otherwise returns false and leaves the stamp alone. Days are truncated:
     * 6.9 days since the last dialog counts as 6, so an interval of 7 returns false.
     */
    public boolean isIntervalElapsed(int interval) {
        if (!TextUtils.isEmpty(preferences.getTimeOfLastSoftUpdateDialogShown())) {
            Date lastShownDate = ViewUtils.parseDate(preferences.getTimeOfLastSoftUpdateDialogShown(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            Date nowDate = new Date();
            long diffInMilliSeconds = nowDate.getTime() - lastShownDate.getTime();
            long diff = TimeUnit.DAYS.convert(diffInMilliSeconds, TimeUnit.MILLISECONDS);
            if (diff >= interval) {
                preferences.setTimeOfLastSoftUpdateDialogShown(ViewUtils.formatDateWithPattern(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
                return true;
            } else {
                return false;
            }
        } else {
            preferences.setTimeOfLastSoftUpdateDialogShown(ViewUtils.formatDateWithPattern(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
            return true;
        }
    }
}
