/*
 * Reads the installed app's version name and code from PackageManager and compares dotted version
 * strings numerically, segment by segment.
 */
package app.upgrade;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class VersionUtils {
    public static String getVersionName(Context context) {
        // Returns an empty string when the package is not found.
        String versionName = "";
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo("com.belmeno.cloud.quickcleanserver", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("msg", e.getMessage());
        }
        return versionName;
    }

    /**
     * @return 获取版本号
     */
    public static int getVersionCode(Context context) {
        // -1 signals that the package was not found.
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(
                    "com.belmeno.cloud.quickcleanserver", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("msg", e.getMessage());
        }
        return versionCode;
    }

    public static int compareVersion(String localVersion, String serverVersion) {
        // Identical strings return before any parsing.
        if (localVersion.equals(serverVersion)) {
            return 0;//版本号相同，不用更新
        }
        // Every segment must parse as an int; a segment such as 2-beta throws
        // NumberFormatException, which is not caught here.
        String[] version1Array = localVersion.split("\\.");//本地当前版本
        String[] version2Array = serverVersion.split("\\.");//在服务器上的最新版本
        Log.d("HomePageActivity", "version1Array==" + version1Array.length);
        Log.d("HomePageActivity", "version2Array==" + version2Array.length);
        int index = 0;
        // Compares the common segments numerically up to the first difference; e.g. 1.10 against
        // 1.9 stops at index 1 with diff 10-9=1 and returns 1.
        int minLen = Math.min(version1Array.length, version2Array.length);
        long diff = 0;
        Log.d("HomePageActivity", "verTag2=2222=" + version1Array[0]);

//        比较版本的数组
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // When the common prefix is equal, any extra nonzero segment decides: 1.2.1 against 1.2
        // returns 1, while 1.2 against 1.2.0 returns 0.
        if (diff == 0) {
            // /现在数值不为0，则也不用更新
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;//版本相同
        } else {
            return diff > 0 ? 1 : -1;
        }
    }
}
