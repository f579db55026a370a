/*
 * Checks and requests runtime permissions for an Activity or a Fragment. The single-permission
 * request methods look up a readable name by request code, then either show a rationale dialog
 * that requests on confirm, or show a toast and request at once. The varargs methods request only
 * the permissions not yet granted, all in one call. Every request method does nothing below API 23
 * or when the permissions are already held, and results come back through the caller's
 * onRequestPermissionsResult with the request code used.
 */
package appui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belmeno.cloud.quickcleanserver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限检查与申请
 */

public class PermissionHelper {

    /**
     * Inner class that only carries the request codes; as compile-time constants they can be used
     * as the switch labels below.
     */
    public class PermissionRequestCodes{
        public final static int REQUEST_RECORD_AUDIO = 10000;//语音权限
        public final static int REQUEST_TAKE_PICTURES = 10001;//拍照权限
        public final static int REQUEST_STORAGE = 10002;//文件存取权限
        public final static int REQUEST_READ_STORAGE = 10003;//文件读权限
        public final static int REQUEST_POSITIONING = 10004;//定位权限
        public final static int REQUEST_POSITIONING_BACK= 10005;//后台定位权限
    }

    /**
     * Platform permission name strings held per instance; the static methods receive their
     * permission strings from the caller.
     */
    public String recordAudioPermission = Manifest.permission.RECORD_AUDIO;//语音权限
    public String cameraPermission = Manifest.permission.CAMERA;//照相权限
    public String writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;//写入外部存储权限
    public String readStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE;//读外部存储权限
    public String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;//精准定位权限
    public String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;//模糊定位权限

    //查看是否有该权限的申请
    public static boolean hasPermission(Context context, String permission) {
        // Below API 23 permissions are granted at install, so they count as held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            // Context.checkSelfPermission exists only from API 23, which the branch above
            // guarantees.
            int check = context.checkSelfPermission(permission);
            // Any result other than PERMISSION_GRANTED counts as not held.
            return (check == PackageManager.PERMISSION_GRANTED);
        }
    }

    //请求做权限提示
    public static void requestPermission(final Activity activity, final String permission, final int requestCode) {
        // Stays empty for codes not listed, such as REQUEST_POSITIONING_BACK, so the dialog and
        // toast text then omit the permission name.
        String permission_name="";//用户权限提示
        switch (requestCode) {
            case PermissionRequestCodes.REQUEST_RECORD_AUDIO://录音权限
                permission_name=ResourceUtil.getString(R.string.record_audio);
                break;
            case PermissionRequestCodes.REQUEST_TAKE_PICTURES://拍照权限
                permission_name=ResourceUtil.getString(R.string.take_pictures);
                break;
            case PermissionRequestCodes.REQUEST_STORAGE://写文件权限
                permission_name=ResourceUtil.getString(R.string.storage);
                break;
            case PermissionRequestCodes.REQUEST_READ_STORAGE://读文件权限
                permission_name=ResourceUtil.getString(R.string.read_storage);
                break;
            case PermissionRequestCodes.REQUEST_POSITIONING://定位权限
                permission_name=ResourceUtil.getString(R.string.positioning);
                break;
        }

        // Nothing happens below API 23 or when the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // True after an earlier denial without never-ask-again; the request then waits for the
            // 确认 button, and 取消 only closes the dialog.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                //用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
                new AlertDialog.Builder(activity).setMessage(
                        ResourceUtil.getString(R.string.need_open) + permission_name+ ResourceUtil.getString(R.string.permission_than_you_can_use_this_function)).setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // ActivityCompat is used here, while the no-rationale branch calls
                                // activity.requestPermissions directly; both are reached only on
                                // API 23 and above.
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{permission},
                                        requestCode);
                            }
                        }).setNegativeButton("取消",null).create().show();
            } else {
                //两种情况下也会调用到这个地方，1：第一次请求权限，即询问用户；2：用户已经拒绝过并且选择了以后不再询问
                ToastUtils.showToast(ResourceUtil.getString(R.string.permission_deny_tip)+permission_name+ResourceUtil.getString(R.string.permission));
                // The request goes out right after the toast; when the user chose never ask again,
                // the system answers with a denial without showing a prompt.
                activity.requestPermissions(new String[]{permission}, requestCode);
            }
        }

    }

    //fragment 中获取权限提示
    public static void requestFragmentPermission(final Fragment fragment, final String permission, final int requestCode) {
        // Same mapping as the Activity version, plus REQUEST_POSITIONING_BACK.
        String permission_name="";//用户权限提示
        switch (requestCode) {
            case PermissionRequestCodes.REQUEST_RECORD_AUDIO://录音权限
                permission_name=ResourceUtil.getString(R.string.record_audio);
                break;
            case PermissionRequestCodes.REQUEST_TAKE_PICTURES://拍照权限
                permission_name=ResourceUtil.getString(R.string.take_pictures);
                break;
            case PermissionRequestCodes.REQUEST_STORAGE://写文件权限
                permission_name=ResourceUtil.getString(R.string.storage);
                break;
            case PermissionRequestCodes.REQUEST_READ_STORAGE://读文件权限
                permission_name=ResourceUtil.getString(R.string.read_storage);
                break;
            case PermissionRequestCodes.REQUEST_POSITIONING://定位权限
                permission_name=ResourceUtil.getString(R.string.positioning);
                break;
            case PermissionRequestCodes.REQUEST_POSITIONING_BACK://在后台定位权限
                permission_name=ResourceUtil.getString(R.string.positioning_back);
                break;
        }

        // Uses fragment.getContext(), so the fragment has to be attached when this runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fragment.getContext().checkSelfPermission(permission)!= PackageManager.PERMISSION_GRANTED) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                //用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
                new AlertDialog.Builder(fragment.getContext()).setMessage(
                        ResourceUtil.getString(R.string.need_open) + permission_name+ ResourceUtil.getString(R.string.permission_than_you_can_use_this_function)).setPositiveButton(ResourceUtil.getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Requested through the fragment, so the result arrives at the
                                // fragment's onRequestPermissionsResult rather than the
                                // activity's.
                                fragment.requestPermissions(new String[]{permission},
                                        requestCode);
                            }
                        }).setNegativeButton(ResourceUtil.getString(R.string.cancel),null).create().show();
            } else {
                //两种情况下也会调用到这个地方，1：第一次请求权限，即询问用户；2：用户已经拒绝过并且选择了以后不再询问
                ToastUtils.showToast(ResourceUtil.getString(R.string.permission_deny_tip)+permission_name+ResourceUtil.getString(R.string.permission));
                fragment.requestPermissions(new String[]{permission}, requestCode);
            }
        }

    }

    //直接要求获取权限，系统会弹出确认框
    public static void requestPermissions(Activity activity, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> notGrantedPermissions = new ArrayList<>();
            // requestCode only records whether anything is missing: OR-ing 1 leaves it 0 or 1.
            // With CAMERA granted and RECORD_AUDIO denied, the list is [RECORD_AUDIO] and the code
            // is 1; with no arguments, or all granted, it stays 0 and nothing is requested.
            int requestCode = 0;
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    requestCode |= 1;
                    notGrantedPermissions.add(permission);
                }
            }
            if (requestCode > 0) {
                // Only the missing permissions are asked for, in their argument order, in one
                // request.
                activity.requestPermissions(notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]), requestCode);
            }
        }
    }

    //fragment中直接要求获取权限，系统会弹出确认框
    public static void requestFragmentPermissions(Fragment fragment, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> notGrantedPermissions = new ArrayList<>();
            // Same 0-or-1 code as requestPermissions; the result goes to the fragment with code 1.
            int requestCode = 0;
            for (String permission : permissions) {
                // Needs an attached fragment, since getContext() supplies the permission check.
                if (fragment.getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    requestCode |= 1;
                    notGrantedPermissions.add(permission);
                }
            }
            if (requestCode > 0) {
                fragment.requestPermissions(notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]), requestCode);
            }
        }
    }


}
