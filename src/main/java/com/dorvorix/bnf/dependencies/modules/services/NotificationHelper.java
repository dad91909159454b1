/*
 * Schedules, cancels and shows the app's notifications. scheduleReminder arms a daily alarm for a
 * receiver class, counted from a last-modified date, and cancelReminder disarms it; both build the
 * same PendingIntent, so one can cancel what the other set. showNotification posts a tappable
 * notification that opens an activity with its back stack, and the nested helpers put a running
 * Service in the foreground. The paths that need a channel call createNotificationChannel2 first.
 */
package com.dorvorix.bnf.dependencies.modules.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.Calendar;
import java.util.Date;

public class NotificationHelper {

    /**
     * Chosen once when the class loads, so every foreground notification in one process shares
     * this id, and a later startForeground replaces the earlier notification.
     */
    public static final int NOTIFICATION_ID = ViewUtils.randomId();
    public static final String CHANNEL_ID = "bnf_channel";

    /**
     * Disables the receiver so it stops getting broadcasts, then cancels the alarm. The
     * PendingIntent must match the one from scheduleReminder, with the same class and request code
     * 100, or AlarmManager.cancel would not find the alarm.
     */
    public static void cancelReminder(Context context, Class<?> cls) {
        // Disable a receiver
        ComponentName componentName = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        Intent intent1 = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * Registers the high-importance channel on Android O and later and returns its id on every
     * version, so the result can go straight to a builder. Registering an id that already exists
     * adds no second channel.
     */
    public static String createNotificationChannel2(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The user-visible name of the channel.
        CharSequence channelName = "BNF channel";
        int importance = NotificationManager.IMPORTANCE_HIGH;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    CHANNEL_ID, channelName, importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        return CHANNEL_ID;
    }

    public static void scheduleReminder(Context context, Class<?> cls, Date lastModifiedDate) {
        Calendar today = Calendar.getInstance();
        Date to = today.getTime();
        // The division below truncates, so 10 days and 20 hours gives 10, and 45 - 10 puts the
        // first alarm 35 days from now. A date older than 45 days gives a negative offset, which
        // places the first trigger time in the past.
        long diff = to.getTime() - lastModifiedDate.getTime();
        //Get difference in days between last modified date and today
        int diffInDays = (int) (diff / (1000 * 60 * 60 * 24));
        //Subtract days from 45 days
        int daysLeftFromUpdate = 45 - diffInDays;
        Calendar calendar = Calendar.getInstance();
        //Set repeating date for date subtraction computed above
        calendar.add(Calendar.DAY_OF_MONTH, daysLeftFromUpdate);

        // Cancel existing and enable a receiver
        cancelReminder(context, cls);
        // cancelReminder above disabled the receiver, so it must be enabled again here, or the
        // alarm's broadcasts would not reach it.
        ComponentName componentName = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        //Create pending intent
        Intent intent1 = new Intent(context, cls);
        // Uses the same class and request code as cancelReminder. The alarm then repeats roughly
        // daily from the computed day, and RTC_WAKEUP wakes the device to deliver it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        //Schedule repeating alarm
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Builds the tap action from the parent stack declared for cls with cls on top. The
     * notification is removed when tapped, and the fixed id 100 in notify makes each call replace
     * the previous notification instead of adding another.
     */
    public static void showNotification(Context context, Class<?> cls, String title, String message) {

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent resultIntent = new Intent(context, cls);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(cls);

        // Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        100,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                );

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID);

        // The channel is created before build and notify, so on Android O and later the
        // notification is posted to a channel that exists.
        String channelId = createNotificationChannel2(context);
        //setup notification
        Notification notification = builder.setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setSmallIcon(R.mipmap.ic_notification)
                .setChannelId(channelId)
                .setContentIntent(resultPendingIntent)
                .build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(100, notification);
    }

    public static class ChannelForegroundHelper {
        private static Notification buildNotification(Service service,
                                                      String channelId,
                                                      String title,
                                                      String message) {
            return new Notification.Builder(service, channelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setStyle(new Notification.BigTextStyle())
                    .build();
        }

        /**
         * Uses the framework Notification.Builder that takes a channel id, a constructor that
         * exists only from Android O on.
         */
        public static void startForegroundWithChannel(Service service, String title, String message) {
            String channelId = createNotificationChannel2(service);
            Notification notification = buildNotification(service, channelId, title, message);
            service.startForeground(NOTIFICATION_ID, notification);
        }
    }

    public static class LegacyForegroundHelper {
        public static void startForegroundLegacy(Service service,
                                                 String title,
                                                 String message) {
            Notification notification
                    = new NotificationCompat.Builder(service).setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setStyle(new NotificationCompat.BigTextStyle())
                    .build();

            service.startForeground(NOTIFICATION_ID, notification);
        }
    }
}
