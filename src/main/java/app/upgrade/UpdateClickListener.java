/*
 * Runs when the user accepts the update. It picks the first installed app store from
 * UpdateChecker.marketPackages and opens the app's page there. With no store present, it downloads
 * the APK itself through UpdateService. The direct path first needs storage write permission. If
 * that is missing, it requests it from the activity saved by UpdateChecker and shows a toast
 * instead of downloading. Once permission is granted, a forced update also shows a dialog that
 * can't be cancelled, whose button sends the exit broadcast.
 */
package app.upgrade;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;

import com.belmeno.cloud.quickcleanserver.upgrade.UpdateService;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import appui.AppUtils;
import appui.ConfirmDialog;
import appui.PermissionHelper;

import app.util2.ToastUtils;

public class UpdateClickListener implements DialogInterface.OnClickListener {
    public final UpgradeCallback upgradeCallback;

    public UpdateClickListener(UpgradeCallback upgradeCallback) {
        this.upgradeCallback = upgradeCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stops at the first installed store, so array order sets the preference.
        for (int i = 0; i < UpdateChecker.marketPackages.length; i++) {
            if (AppUtils.isPackageInstalled(upgradeCallback.context, UpdateChecker.marketPackages[i])) {
                UpdateChecker.targetPackage = UpdateChecker.marketPackages[i];
                break;
            }
        }
        // An empty targetPackage means no store was found on this or an earlier click.
        if ("".equals(UpdateChecker.targetPackage)) {
            if (ContextCompat.checkSelfPermission(upgradeCallback.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        UpdateChecker.getActivity(), UpdateChecker.getPermissions(),
                        PermissionHelper.PermissionRequestCodes.REQUEST_STORAGE);
                ToastUtils.showShortToastAt(upgradeCallback.context, "存储服务已关闭，请允许后再操作", Gravity.CENTER);
            } else {
                if (UpdateChecker.isForceUpdate()) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(upgradeCallback.context, "更新到最新版本才能继续使用");
                    confirmDialog.setPositiveButton("确定", new ExitAppClickListener(this));
                    confirmDialog.setCancelable(false);
                    confirmDialog.show();
                }
                String upApkService = "com.belmeno.cloud.quickcleanserver.upgrade.UpdateService";
                // Starts UpdateService only when it is not already running, so repeated taps don't
                // launch a second download. The intent carries the display name and the APK URL
                // from the last check.
                if (!UpdateChecker.isServiceRunning(upgradeCallback.context,
                        upApkService)) {
                    Log.w("lihua", "com.belmeno.cloud.quickcleanserver   true");
                    Intent intent = new Intent(upgradeCallback.context, UpdateService.class);
                    intent.putExtra("app_name", "快洁帮专员");
                    intent.putExtra("downurl", UpdateChecker.getApkUrl());
                    Log.w("lihua", "mDownLoadUrl==" + UpdateChecker.getApkUrl());
                    upgradeCallback.context.startService(intent);
                }
                // The update dialog closes only on the direct-download path; the store and
                // permission paths leave it open.
                dialog.dismiss();
            }
        } else {
            UpdateChecker.openMarket("com.belmeno.cloud.quickcleanserver", UpdateChecker.targetPackage, upgradeCallback.context);
        }
    }
}
