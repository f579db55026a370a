/*
 * Builds two-button AlertDialogs from a title and message and shows them at once. In
 * showPermissionDialog the positive button opens this app's page in system settings; in
 * showConfirmDialog both buttons just dismiss, and nothing tells the caller which was chosen.
 */
package appui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class DialogUtils {
    public static void showPermissionDialog(Context context, String title, String description) {
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(description)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Any exception while building or launching the intent is swallowed, and
                        // the dialog is dismissed either way.
                        try {
                            // The package: URI selects this app's own details page for
                            // ACTION_APPLICATION_DETAILS_SETTINGS.
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(
                                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            // NEW_TASK lets the settings activity start even if context is not an
                            // Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                        }

                        dialogInterface.dismiss();
                    }
                })
                .create().show();
    }


    public static void showConfirmDialog(Context context, String title, String description) {
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(description)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create().show();
    }


}
