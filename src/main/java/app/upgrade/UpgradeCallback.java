/*
 * Handles the reply of the version check. On code 0 it parses the body as a list of key-value
 * records and copies the force flag, latest version, release notes and APK URL into UpdateChecker.
 * It then compares the installed version with the latest. When the server is newer and the context
 * can still show UI, it opens an UpdateDialog. Its positive button postpones the update, or exits
 * for a forced one, and its negative button hands off to UpdateClickListener. Failures show the
 * message as a repeated toast.
 */
package app.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.bean.SystemBean;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;

import appui.ToastRepeater;

import app.util2.ToastUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

public class UpgradeCallback extends DataJson_Cb {
    public final Context context;
    /**
     * Only the value 0 makes an up-to-date result show a toast; any other value stays silent.
     */
    public final int manualCheck;

    public UpgradeCallback(Context context, int manualCheck) {
        this.context = context;
        this.manualCheck = manualCheck;
    }

    @Override
    public void onSuccess(int code, String json) {
        // Replies with any other code are ignored.
        if (code == 0) {
            List<SystemBean> systemBeanList = JSON.parseArray(json, SystemBean.class);
            for (int i = 0; i < systemBeanList.size(); i++) {
                if ("kjb_cleaner_version_force".equals(systemBeanList.get(i).getKeyName())) {
                    // Any value other than "0" counts as forced. Unknown keys are skipped, and a
                    // key missing from the list leaves the previous static value in place.
                    if (!systemBeanList.get(i).getKeyValue().equals("0")) {
                        //需要强制升级
                        UpdateChecker.setForceUpdate(true);

                    } else {
                        //无需强制升级
                        UpdateChecker.setForceUpdate(false);
                    }
                } else if ("kjb_cleaner_version".equals(systemBeanList.get(i).getKeyName())) {
                    //最新版本
                    UpdateChecker.setLatestVersion(systemBeanList.get(i).getKeyValue());
                } else if ("kjb_cleaner_version_detail".equals(systemBeanList.get(i).getKeyName())) {
                    //更新内容
                    UpdateChecker.setVersionDetail(systemBeanList.get(i).getKeyValue());
                } else if ("kjb_cleaner_apk".equals(systemBeanList.get(i).getKeyName())) {
                    //apk升级地址
                    UpdateChecker.setApkUrl(systemBeanList.get(i).getKeyValue());
                }
            }
            // compareVersion gives 0 for equal, 1 when the installed version is newer and -1 when
            // the server is newer; only -1 reaches the dialog. E.g. installed 1.2.0 against latest
            // 1.3 gives -1.
            int upgradeStatus = VersionUtils.compareVersion(VersionUtils.getVersionName(context),
                    UpdateChecker.getLatestVersion());
            if (upgradeStatus == 0) {
                if (manualCheck == 0) {
                    ToastUtils.showShortToast(context, "当前版本为最新版本");
                }
                return;
            } else if (upgradeStatus == 1) {
                return;
            }
            if (context == null) {
                return;
            }
            // A finishing activity can no longer host a new window, so the prompt is dropped.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            final UpdateDialog.DialogBuilder builder = new UpdateDialog.DialogBuilder(
                    context);
            builder.setContentAndVersion(
                    UpdateChecker.getVersionDetail(), UpdateChecker.getLatestVersion(), "");
            builder.setPositiveButton("以后再说",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // For a forced update this button can't simply close the dialog; it
                            // shows a toast and sends the exit_app broadcast instead.
                            if (UpdateChecker.isForceUpdate()) {
                                ToastUtils.showShortToast(context, "抱歉,当前版本必须升级");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("exit_app"));
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
            // The listener keeps this callback so it can reach its context.
            builder.setNegativeButton("立即更新",
                    new UpdateClickListener(UpgradeCallback.this));
            builder.create().show();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.i(UpdateChecker.getTag(), "UpgradeData starts onFailure");
        // The message is shown as a short toast that ToastRepeater repeats with 3000 as its
        // duration argument.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        ToastRepeater.repeatToast(toast, 3000);
    }
}
