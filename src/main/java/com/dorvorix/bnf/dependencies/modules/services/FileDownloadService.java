package com.dorvorix.bnf.dependencies.modules.services;

import static android.os.Build.VERSION_CODES.O;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.BNF;
import com.dorvorix.bnf.repository.ContentRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import common.AppUtils;
import common.DownloadPreferences;
import models.ContentFileInfo;
import notifications.ChannelNotifier;
import notifications.LegacyNotificationHelper;
import timber.log.Timber;

public class FileDownloadService extends Service {


    @Inject DownloadPreferences preferences;

    @Inject ContentRepository repository;

    private boolean running;


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ((BNF) getApplication()).getAppComponent().inject(this);
        running = true;
        handleIntent(intent);

        // START_STICKY lets the system recreate the service after it is killed, and it may then
        // deliver a null intent. handleIntent ignores a null intent.
        return START_STICKY;
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            if (ServiceIntentBuilder.hasAction(intent)) {
                dispatchAction(ServiceIntentBuilder.getAction(intent));
            }
            if (ServiceIntentBuilder.hasMessage(intent)) {
                logMessage(ServiceIntentBuilder.getMessage(intent));
            }
        }
    }

    private void dispatchAction(int action) {
        try {
            switch (action) {
                // 1 starts a download and 0 stops the service. Any other action is ignored.
                case 1:
                    startDownload();
                    break;
                case 0:
                    stopService();
                    break;
            }
        } catch (Exception e) {
            // Failures while handling an action are only logged, so one bad action does not crash
            // the service.
            e.printStackTrace();
        }
    }

    private void startDownload() {
        if (!running) {
            startSeedingService();
        } else {
            if (!AppUtils.isPreOreo()) {
                ChannelNotifier.showNotification(this, getApplicationContext().getString(R.string.notification_text_title), getApplicationContext().getString(R.string.notification_text_file_download));
            } else {
                LegacyNotificationHelper.showNotification(this, getApplicationContext().getString(R.string.notification_text_title), getApplicationContext().getString(R.string.notification_text_file_download));
            }
            // The repository checks run on a separate thread because onStartCommand runs on the
            // main thread. The service stops itself when the checks finish.
            new Thread(() -> checkForUpdates()).start();
        }
    }

    private void checkForUpdates() {
        // Get the last version of files download successfully
        List<ContentFileInfo> fileInfoList = preferences.getDownloadedFiles();
        // If no files were downloaded, the loop does nothing and the update flag is stored as
        // false.
        List<ContentFileInfo> newFiles = new ArrayList<>();

        String lastVersionDate = null;
        boolean hasUpdate = false;

        // Check for new versions of each file that was downloaded
        for (ContentFileInfo fi : fileInfoList) {
            // Check for new version of the file
            ContentFileInfo lastVersion = repository.checkForNewVersion(fi);

            // If there's an update, add the new file to the list of downloaded files
            if (lastVersion != null) {
                hasUpdate = true;
                newFiles.add(lastVersion);
            } else {
                newFiles.add(fi);
            }

            // Set the last version date as the most recent date of all the files
            Date fileEditionDate = AppUtils.parseDate(fi.getDate(), "yyyy-MM-dd'T'HH:mm:ss");
            // The first file's date seeds the running maximum. Later files replace it only when
            // strictly later, so a tie keeps the earlier file's string.
            if (lastVersionDate != null && !lastVersionDate.isEmpty()) {
                if (fileEditionDate.after(AppUtils.parseDate(lastVersionDate, "yyyy-MM-dd'T'HH:mm:ss"))) {
                    lastVersionDate = fi.getDate();
                }
            } else {
                lastVersionDate = fi.getDate();
            }
        }

        // Update the list of downloaded files and the last version date if there's an update
        if (hasUpdate) {
            // Save all the downloaded files, some of their versions might not have been updated
            preferences.setDownloadedFiles(newFiles);
            preferences.setLastVersionDate(lastVersionDate);

            // Send broadcast notifying that a new version of at least one file is available
            Intent intent = new Intent();
            intent.setAction("com.dorvorix.bnf.update_available");
            sendBroadcast(intent);
        }

        // Store whether an update is available
        preferences.setUpdateAvailable(hasUpdate);

        // Stop service after finishing to check for updates
        stopService();
    }

    private void stopService() {
        // This removes the foreground notification before the service stops, so it does not stay
        // on screen.
        stopForeground(true);
        stopSelf();
        running = false;
    }

    private void logMessage(String message) {
        try {
            Timber.a("message - %s", message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(O)
    private void startSeedingService() {
        //Start a seeding service instance
        Intent fetchIntent = new ServiceIntentBuilder(this).setAction(1).build("seeding");

        if (AppUtils.isPreOreo()) {
            startService(fetchIntent);
        } else {
            // From Oreo on, the started service must call startForeground soon after starting, or
            // the system stops it.
            startForegroundService(fetchIntent);
        }
    }
}
