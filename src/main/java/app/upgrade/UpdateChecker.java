/*
 * Keeps the update state shared across the upgrade flow in static fields and offers helpers to
 * start a version check, test whether a service is running and open an app-store page.
 * checkUpgrade records the calling activity and check mode, sets the client version on OkHttp and
 * sends a GET. The UpgradeCallback for that GET fills latestVersion, versionDetail, apkUrl and
 * forceUpdate through the setters. UpdateClickListener later reads those values, the store list
 * and the permission array, and writes targetPackage. All of this state is static, so a second
 * check overwrites the values left by the first.
 */
package app.upgrade;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import java.util.List;

public class UpdateChecker {
    /**
     * Empty until a successful check sets it; UpgradeCallback compares the installed version
     * against it.
     */
    public static String latestVersion = "";
    public static String versionDetail = "";
    public static String apkUrl = "";
    public static boolean forceUpdate = false;

    //用来做发起检查更新时的参数
    public static int manualCheck = 1;
    public static final int DEFAULT_FLAG = 1;

    public static String TAG = "UpgradeNotice";

    /**
     * Set by UpdateClickListener to the first installed store from marketPackages; while it is
     * empty the flow downloads the APK directly instead of opening a store.
     */
    public static String targetPackage = "";

    /**
     * Checked in array order, so earlier entries win when several stores are installed.
     */
    public static String[] marketPackages = {
            "com.tencent.android.qqdownloader",// 应用宝
            "com.qihoo.appstore",// 360
            "com.baidu.appsearch",// 百度手机助手
            "com.mappn.gfan",// 机锋
            "com.xiaomi.market",// 小米应用市场
            "com.huawei.appmarket",// 华为应用市场
            "com.oppo.market",// oppo应用市场
            "com.bbk.appstore"};// vivo应用商店

    /**
     * Requested together when storage write permission is missing before a direct download.
     */
    public static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 获取当前Activity
     */
    public static Activity currentActivity;


    /**
     * 版本检查
     */
    public static void checkUpgrade(Context mContext, String tag, int manualCheck, Activity mCurrentActivity) {
        // Stored statically so UpdateClickListener can later request permissions against this
        // activity.
        currentActivity = mCurrentActivity;
        UpdateChecker.manualCheck = manualCheck;

        // Sets the installed version name on OkHttp before the request goes out.
        OkHttp.version = VersionUtils.getVersionName(mContext);
        OkHttp.get("https://api.service.example/sysSystem/list", new Params(), new UpgradeCallback(mContext, manualCheck), tag);
    }

    //判断服务是否开启
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        // An empty or null class name counts as not running.
        if (TextUtils.isEmpty(className) || className == null) {
            return isRunning;
        }
        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for every running service and compares class names exactly; the first match ends
        // the scan.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public static void openMarket(String name, String packageName, Context mcontext) {
        try {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + name);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            // NEW_TASK lets this start an activity from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mcontext.startActivity(intent);
        } catch (Exception ex) {
            // A missing handler or any other failure is only printed, so the call then does
            // nothing visible.
            ex.printStackTrace();
        }
    }

    public static String[] getPermissions() {
        return permissions;
    }

    public static String getTag() {
        return TAG;
    }

    public static Activity getActivity() {
        return currentActivity;
    }

    public static String getVersionDetail() {
        return versionDetail;
    }

    public static String getApkUrl() {
        return apkUrl;
    }

    public static boolean isForceUpdate() {
        return forceUpdate;
    }

    public static String getLatestVersion() {
        return latestVersion;
    }

    public static void setVersionDetail(String versionDetail) {
        UpdateChecker.versionDetail = versionDetail;
    }

    public static void setApkUrl(String apkUrl) {
        UpdateChecker.apkUrl = apkUrl;
    }

    public static void setForceUpdate(boolean forceUpdate) {
        UpdateChecker.forceUpdate = forceUpdate;
    }

    public static void setLatestVersion(String latestVersion) {
        UpdateChecker.latestVersion = latestVersion;
    }


}
