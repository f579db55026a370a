/*
 * Checks permissions by wrapping each permission name in a Permission tied to this app's package
 * name. It then returns whatever PermissionRequester.areGranted reports for that list. Each method
 * builds a fresh list per call and keeps no state between calls.
 */
package app.permission;

import android.content.Context;

import permissionrequest.PermissionRequester;

import permissiondata.Permission;
import permissiondata.Rule;

import java.util.ArrayList;
import java.util.List;

public class PermissionChecker {
    public static boolean checkPermission(Context context, String permission) {
        List<Permission> permissions = new ArrayList<>();
        permissions.add(new Permission(context.getPackageName(), permission));
        return PermissionRequester.areGranted(context, permissions);
    }

    public static boolean checkPermissionWith(Context context, String permission, Rule rule) {
        List<Permission> permissions = new ArrayList<>();
        // With a null rule this builds the same Permission as checkPermission. Otherwise the
        // constructor takes the source package, labels, specs and flags from rule, with this app's
        // package as the second argument and null as the sixth.
        permissions.add(rule == null ? new Permission(context.getPackageName(), permission) : new Permission(rule.getSourcePackage(), context.getPackageName(), rule.getSourceLabel(), rule.getTargetLabel(), permission, null, rule.getSpecs(), rule.getFlags()));
        return PermissionRequester.areGranted(context, permissions);
    }

    public static boolean checkPermissions(Context context, List<String> permisionList) {
        List<Permission> permissions = new ArrayList<>();
        // The package name is read once and shared by every Permission built in the loop.
        String packName = context.getPackageName();
        // A null or empty list still makes the areGranted call, with an empty list.
        if (!(permisionList == null || permisionList.size() == 0)) {
            for (String permision : permisionList) {
                permissions.add(new Permission(packName, permision));
            }
        }
        return PermissionRequester.areGranted(context, permissions);
    }
}
