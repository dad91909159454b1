/*
 * Runs the data update check as a started service. Each start command injects dependencies and
 * then dispatches on its "cmd" extra: 1 puts the service in the foreground and runs checkUpdates
 * on a new thread, and 0 stops it. checkUpdates queries DataRepository for each stored
 * DataUpdateModel, saves any results with the newest modified date, broadcasts that an update is
 * available, queues DatabaseUpdateWorker and stops the service.
 */
package com.dorvorix.bnf.dependencies.modules.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.api.DataUpdateModel;
import com.dorvorix.bnf.dependencies.modules.services.NotificationHelper.ChannelForegroundHelper;
import com.dorvorix.bnf.dependencies.modules.services.NotificationHelper.LegacyForegroundHelper;
import com.dorvorix.bnf.dependencies.modules.workers.DatabaseUpdateWorker;
import com.dorvorix.bnf.features.application.BNF;
import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class UpdateService extends Service {

    private boolean updating;

    /**
     * Volatile because the check thread clears it while start commands read it. It keeps repeated
     * start commands from launching a second check thread.
     */
    private volatile boolean checkRunning;

    @Inject
    DataRepository updateFilter;

    @Inject
    AppPreferences dataStore;

    public UpdateService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Injection runs on every start command, before handleIntent uses the injected fields.
     * START_STICKY lets the system restart a killed service, possibly with a null intent, which
     * handleIntent skips.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        ((BNF) getApplication()).getAppComponent().inject(this);
        // Set before dispatch, so command 1 arriving here takes the foreground-and-check branch of
        // startUpdate.
        updating = true;
        handleIntent(intent);
        return START_STICKY;
    }

    private void checkUpdates() {

        List<DataUpdateModel> updateData = dataStore.getUpdateData();
        List<DataUpdateModel> updateResult = new ArrayList<>();
        boolean updateAvailable = false;
        String lastModifiedDateString = null;
        for (DataUpdateModel dataUpdateModel : updateData) {
            //Collect models for which an update was found
            DataUpdateModel updateModelResult = updateFilter.downloadData(dataUpdateModel);
            if (updateModelResult != null) {
                updateResult.add(updateModelResult);
                updateAvailable = true;
            }

            //Track the latest modified date
            Date modifiedDate = ViewUtils.parseDate(dataUpdateModel.getLastModifiedDate(), "yyyy-MM-dd'T'HH:mm:ss");
            // The newest date is tracked across all models, including those without an update. An
            // empty running value is replaced, and otherwise the later date wins, so dates A, C, B
            // with C latest leave C.
            if (lastModifiedDateString == null || lastModifiedDateString.isEmpty()) {
                lastModifiedDateString = dataUpdateModel.getLastModifiedDate();
            } else {
                Date lastModifiedDate = ViewUtils.parseDate(lastModifiedDateString, "yyyy-MM-dd'T'HH:mm:ss");
                if (modifiedDate.after(lastModifiedDate)) {
                    lastModifiedDateString = dataUpdateModel.getLastModifiedDate();
                }
            }
        }
        if (updateAvailable) {
            //If data available, save data and send broadcast
            dataStore.saveFileData(updateResult);
            dataStore.setLastModifiedDate(lastModifiedDateString);
            Intent intent = new Intent();
            intent.setAction("com.dorvorix.bnf.update_available");
            sendBroadcast(intent);
        }
        // Written on both outcomes, so a check that finds nothing records false. The files are
        // saved above, before the worker is queued.
        dataStore.setDownloadComplete(updateAvailable);
        if (updateAvailable) {
            // The import of the downloaded files (DatabaseUpdateWorker reads them from fileData)
            WorkManager.getInstance(getApplicationContext()).enqueue(OneTimeWorkRequest.from(DatabaseUpdateWorker.class));
        }
        stopUpdateService();
    }

    /**
     * Called on the check thread after a check and on the main thread for command 0. Clearing both
     * flags lets the next start command launch a new check.
     */
    private void stopUpdateService() {
        //Stop service
        stopForeground(true);
        stopSelf();
        this.updating = false;
        this.checkRunning = false;
    }

    /**
     * If updating is false, it sends a seeding command-1 intent back to this service instead.
     * Otherwise it calls startForeground promptly, as a service started with
     * startForegroundService requires.
     */
    private void startUpdate() {
        //Start foreground service with notification
        if (!updating) {
            startSeedingService();
        } else {
            if (ViewUtils.isEnabled()) {
                LegacyForegroundHelper.startForegroundLegacy(this,
                        getApplicationContext().getString(R.string.notification_title_download),
                        getApplicationContext().getString(R.string.notification_description_download));
            } else {
                ChannelForegroundHelper.startForegroundWithChannel(this,
                        getApplicationContext().getString(R.string.notification_title_download),
                        getApplicationContext().getString(R.string.notification_description_download));
            }
            if (!checkRunning) {
                checkRunning = true;
                new Thread(this::checkUpdates).start();
            }
        }
    }

    private void startSeedingService() {
        Intent seedingIntent = new ServiceIntentBuilder(this)
                .setCommand(1)
                .buildIntent("seeding");
        if (ViewUtils.isEnabled()) {
            startService(seedingIntent);
        } else {
            startForegroundService(seedingIntent);
        }
    }

    /**
     * Other commands are ignored, and exceptions are printed rather than thrown, so onStartCommand
     * still returns START_STICKY.
     */
    private void runCommand(int command) {
        switch (command) {
            case 0:
                try {
                    stopUpdateService();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    startUpdate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void logMessage(String message) {
        try {
            Timber.d("message - %s", message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            if (ServiceIntentBuilder.hasCommand(intent)) {
                int cmd = ServiceIntentBuilder.getCommand(intent);
                runCommand(cmd);
            }
            if (ServiceIntentBuilder.hasMessage(intent)) {
                String message = ServiceIntentBuilder.getMessage(intent);
                logMessage(message);
            }
        }
    }

}
