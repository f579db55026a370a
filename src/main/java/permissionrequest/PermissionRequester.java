/*
 * Checks granted state through PackageManager.checkPermission for each listed package and
 * permission pair.
 */
package permissionrequest;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import permissiondata.Permission;

public class PermissionRequester {
    /**
     * 每一项权限是否都已授予它的包；空列表为 true
     */
    public static boolean areGranted(Context context, List<Permission> permissions) {
        PackageManager packageManager = context.getPackageManager();
        for (Permission permission : permissions) {
            if (packageManager.checkPermission(permission.permission, permission.packageName)
                    != PackageManager.PERMISSION_GRANTED) {
                // Stops at the first permission not granted; later entries are not checked.
                return false;
            }
        }
        return true;
    }
}
