/*
 * When a broadcast's "type" extra is "DOWNLOAD", starts UpdateService with command 1 under the
 * "download" key.
 */
package com.dorvorix.bnf.dependencies.modules.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvorix.bnf.utilities.ViewUtils;

public class DownloadReceiver extends BroadcastReceiver {

    String tag = "DownloadReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getStringExtra("type").equals("DOWNLOAD")) {
            Intent serviceIntent = new ServiceIntentBuilder(context)
                    .setCommand(1)
                    .buildIntent("download");
            // When ViewUtils.isEnabled() is true the service is started plainly; otherwise it is
            // started as a foreground service and must then call startForeground.
            if (ViewUtils.isEnabled()) {
                context.startService(serviceIntent);
            } else {
                context.startForegroundService(serviceIntent);
            }
        }
    }
}
