/*
 * When its broadcast arrives, posts one reminder notification that opens the app's launch
 * activity, unless the stored notification setting is off. On Android O and later it first makes
 * sure the reminder channel exists, since notifications there need one, and the builder is then
 * given the same channel id.
 */
package com.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.utils.PreferenceManager;
import com.welritia.kalinitidi.R;

/** The dashboard's reminder alarms: posts the reminder when the notification setting is on. */
public class NotifyUser extends BroadcastReceiver {

    private static final String CHANNEL = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read on every broadcast, so a change to the setting applies from the next reminder.
        if (!PreferenceManager.isNotification()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves that channel unchanged, so
            // repeating this on each broadcast adds nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open.putExtra("msg", "hourly");
        // FLAG_IMMUTABLE is required from Android 12; FLAG_UPDATE_CURRENT lets an existing pending
        // intent with request code 0 carry the latest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        // The fixed id 1 makes each reminder replace the previous one instead of stacking.
        manager.notify(1, builder.setSmallIcon(R.drawable.coin_icon)
                .setContentTitle("Kali Ni Tidi")
                .setContentText("Your chips are waiting. Come back and play!")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
