/*
 * Each time the broadcast arrives, posts one auto-cancelling notification titled with the app
 * name. On Android 8.0 and later it first registers the notification channel at minimal
 * importance, because posting to a channel requires that the channel exists.
 */
package com.belmeno.cloud.quickcleanserver.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * 工作提醒: the alarm MainActivity.setWorkReminder sets posts the reminder notification, on the
 * channel UpdateService uses.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "1";
        // Repeating this on every broadcast creates no duplicate. A channel that already exists
        // under this id keeps its existing importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "默认通知", NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("工作提醒：请及时查看您的订单")
                .setAutoCancel(true);
        // The fixed id means each new reminder replaces the previous one instead of stacking
        // beside it.
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
