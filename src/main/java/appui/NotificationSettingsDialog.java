/*
 * Checks through NotificationManagerCompat whether the app may post notifications and, if not,
 * shows a dialog whose settings button opens the system notification settings for this package; if
 * building or showing the dialog throws, it opens the app's details settings page instead.
 */
package appui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.belmeno.cloud.quickcleanserver.app.CleaningApplication;

/**
 * 通知栏权限设置
 * 
 */
public class NotificationSettingsDialog {

    //通知关闭时提示用户打开
    public static void showNotificationSettings(final Context context) {

        // Nothing is shown when notifications are enabled.
        boolean isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();

        if (!isOpened) {
            try {
                new AlertDialog.Builder(context).setTitle("通知服务")
                        .setMessage("通知权限已关闭，请设置打开")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();

                        // From API 26 the package goes in the android.provider.extra.APP_PACKAGE
                        // extra; the CHANNEL_ID extra here is given the app's uid.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // android 8.0引导
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", CleaningApplication.getInstance().getPackageName());
                            intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);

                        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", CleaningApplication.getInstance().getPackageName());
                            intent.putExtra("app_uid", context.getApplicationInfo().uid);
                        }
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                }).create().show();

            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent();
             
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", CleaningApplication.getInstance().getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            }

        }

    }
}
