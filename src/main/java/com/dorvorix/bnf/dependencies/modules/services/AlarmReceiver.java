/*
 * Ignores the action and extras of the received intent and sends an explicit broadcast to
 * DownloadReceiver with the string extra type set to DOWNLOAD. sendBroadcast is asynchronous, so
 * onReceive returns without waiting for DownloadReceiver.
 */
package com.dorvorix.bnf.dependencies.modules.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the daily alarm NotificationHelper.scheduleReminder sets after an import (the intent
 * carries no extras) and sends the download broadcast, so UpdateService checks for new content.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent(context, DownloadReceiver.class).putExtra("type", "DOWNLOAD"));
    }
}
