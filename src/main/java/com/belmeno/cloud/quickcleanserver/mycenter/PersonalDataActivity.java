/*
 * Shows and edits the signed-in cleaner's profile. On every resume it fills the birthday, gender,
 * contact, phone, avatar and version rows from AccountManager, and a single click handler sends
 * each row to an editing screen or an action. Changing the avatar is a chain of steps: camera and
 * storage permission checks, a picker limited to one photo, onActivityResult, a file upload, and
 * then a profile-update post whose returned InfoBean is saved and shown. The customer-service
 * lookup and the profile update share one pattern: a non-zero errcode calls ErrorHandler.login and
 * repeats the same call while ErrorHandler.loginValid is true. Sign-out sends a logout request
 * whose callbacks do nothing, clears the local account and opens the first main tab.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.idroid.widget.CircleImageView;
import com.belmeno.cloud.quickcleanserver.MainActivity;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.app.CleaningApplication;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;
import com.belmeno.cloud.quickcleanserver.bean.SystemBean;
import com.belmeno.cloud.quickcleanserver.bean.UploadBean;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;
import com.photo.PhotoPickerActivity;
import com.upload.ImgUpload;
import com.upload.UpLoadListener;

import image.ImageLoader;

import appui.ConfirmDialog;
import appui.ErrorHandler;
import appui.ToastRepeater;

import java.util.ArrayList;
import java.util.List;

import app.upgrade.VersionUtils;


import app.util2.ToastUtils;

import app.upgrade.UpdateChecker;

import app.cleaner.AccountManager;

/**
 * Views are bound by ButterKnife in onCreate. The binding class fills the annotated fields below
 * and routes every listed click to clickCK.
 */
public class PersonalDataActivity extends CleanBasicActivity{


    @BindView(R.id.et_my_personal_data_name)
    TextView mEtMyPersonalDataName;
    @BindView(R.id.et_my_personal_data_gender)
    TextView mEtMyPersonalDataGender;
    @BindView(R.id.et_my_personal_data_contacts)
    TextView mEtMyPersonalDataContacts;
    @BindView(R.id.et_my_personal_data_phone)
    TextView mEtMyPersonalDataPhone;
    @BindView(R.id.img_personal_data_photo)
    CircleImageView mImgPersonalDataPhone;
    @BindView(R.id.et_my_personal_versioncode)
    TextView mEtMyPersonalVersion;
    public static final int REQUEST_PICK_PHOTO = 1;
    /**
     * The picker is opened in single mode with a limit of one, so onActivityResult only ever reads
     * index 0 of the returned list.
     */
    public static final int MAX_PHOTO_NUM = 1;
    public static final int SELECT_MODE_SINGLE = 0;

    /**
     * The server profile changes only after the file upload succeeds. On success the response text
     * is parsed as UploadBean and its URL is handed to updateHeadImage. On failure only a toast is
     * shown, and the stored avatar and the view stay as they were.
     */
    public void uploadHeadImage(String filePath) {
        new ImgUpload(context, "https://api.app-backend.example/storage/upload", filePath, new UpLoadListener() {
            @Override
            public void onComplete(boolean ok, String msg) {
                if (ok) {
                    UploadBean uploadBean = JSON.parseObject(msg, UploadBean.class);
                    updateHeadImage(uploadBean.getUrl());
                } else {
                    ToastUtils.showShortToast(getApplicationContext(), "上传失败，请重试");
                }
            }
        }, tag).setBusinessModule(7).doUpload();
    }


    /**
     * The binding class attaches this handler to each id listed here, and the switch picks the
     * action by view id. The phone row and the phone text both open the same contact-phone screen.
     */
    @OnClick({
            R.id.rel_img_back_pressed,
            R.id.img_personal_data_photo,
            R.id.tv_sign_out_button,
            R.id.rel_my_personal_data_name,
            R.id.rel_my_personal_data_gender,
            R.id.rel_my_personal_data_contacts,
            R.id.rel_my_personal_data_phone,
            R.id.et_my_personal_data_phone,
            R.id.rel_my_personal_versioncode,
            R.id.tv_login_off
    })
    public void clickCK(View view){
        // One Intent is shared by all branches. Only the branches that start an activity give it a
        // target, so the version, photo, back and cancel branches leave it unused.
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.rel_my_personal_data_name://生日
                intent.setClass(context,BirthdayActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_my_personal_data_gender://性别
                intent.setClass(context,CleaningSexActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_my_personal_data_contacts://联系人姓名
                intent.setClass(context, ContactNameActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_my_personal_data_phone://联系人电话
                intent.setClass(context,ContactTellActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_my_personal_versioncode://是否更新版本
                UpdateChecker.checkUpgrade(context, tag, 0, this);
                break;
            case R.id.et_my_personal_data_phone://联系人电话修改
                intent.setClass(context,ContactTellActivity.class);
                startActivity(intent);
                break;
            case R.id.img_personal_data_photo://头像
                openPhotoPicker();
                break;
            case R.id.rel_img_back_pressed://返回
                onBackPressed();
                break;
            case R.id.tv_login_off://注销登录
                // The app does not cancel accounts itself. The dialog's only button looks up the
                // service number and opens the dialer, and closing the dialog any other way does
                // nothing.
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("如需注销账号，请联系客服")
                        .setPositiveButton("拨打客服电话", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialCustomerService();
                                dialogInterface.dismiss();
                            }
                        }).create().show();
                break;
            case R.id.tv_sign_out_button://退出登录
                // The logout request is issued first, and AccountManager.logout then clears the
                // local account. pendingTab is set to 0 and the extra "mainindex" is set to "0",
                // so both point MainActivity at its first tab.
                requestLogout();
                AccountManager.logout(context);
                CleaningApplication.pendingTab = 0;
                intent.setClass(context, MainActivity.class);
                intent.putExtra("mainindex", "0");
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker reports RESULT_OK, its intent carries the chosen paths under
        // picker_result. Any other result, such as a cancel, leaves the avatar untouched.
        if (requestCode == REQUEST_PICK_PHOTO) {//选择图片后返回
            if (resultCode == RESULT_OK) {
                ArrayList<String> list = data.getStringArrayListExtra("picker_result");
                uploadHeadImage(list.get(0));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        // Binding must come after setContentView so the lookups find views in the inflated layout.
        // initBaseView from the base class then runs with the fields already set.
        ButterKnife.bind(this);
        initBaseView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Android delivers empty arrays when the user cancels the permission dialog, so nothing
        // happens in that case.
        if (grantResults.length == 0) {
            return;
        }
        // Codes 3 and 4 are the ones openPhotoPicker passes. grantResults is not read, so the
        // storage request follows the camera answer whether it was granted or denied. Code 4 ends
        // the chain without opening the picker, so the user taps the avatar again once both are
        // granted.
        switch (requestCode) {
            case 3:
                // after the camera request, go on with the storage permission
                requestPermissionIfNeeded(Manifest.permission.READ_EXTERNAL_STORAGE, 4);
                break;

            case 4:
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume shows values saved on the birthday, gender and contact
        // screens as soon as the user returns here.
        refreshUserInfo();
    }


    /**
     * Every row falls back to a prompt text when AccountManager has no value for it. The avatar
     * falls back to the default head image.
     */
    public void refreshUserInfo() {
        if (!TextUtils.isEmpty(AccountManager.getHeadPic(context))) {
            ImageLoader.with(context).load(AccountManager.getHeadPic(context)).circle().into(this.mImgPersonalDataPhone);
        }else {
            ImageLoader.with(context).placeholder(R.mipmap.icon_default_head).circle().into(this.mImgPersonalDataPhone);
        }
        if (!TextUtils.isEmpty(AccountManager.getBirthday(context))) {
            this.mEtMyPersonalDataName.setText(AccountManager.getBirthday(context));
        }else {
            this.mEtMyPersonalDataName.setText("请选择您的生日");
        }
        if (!TextUtils.isEmpty(AccountManager.getEmergencyContactTell(context))) {
            this.mEtMyPersonalDataPhone.setText(AccountManager.getEmergencyContactTell(context));
        }else {
            this.mEtMyPersonalDataPhone.setText("请输入联系人电话");
        }
        if (!TextUtils.isEmpty(AccountManager.getEmergencyContactName(context))) {
            this.mEtMyPersonalDataContacts.setText(AccountManager.getEmergencyContactName(context));
        }else {
            this.mEtMyPersonalDataContacts.setText("请输入联系人");
        }
        // Only "M" and "W" map to a label. Any other non-empty value matches neither branch, so
        // the gender text keeps whatever it showed before.
        if (!TextUtils.isEmpty(AccountManager.getSex(context))) {
            if ("M".equals(AccountManager.getSex(context))) {
                this.mEtMyPersonalDataGender.setText("男");
            }else if ("W".equals(AccountManager.getSex(context))) {
                this.mEtMyPersonalDataGender.setText("女");
            }
        }else {
            this.mEtMyPersonalDataGender.setText("性别选择");
        }
        this.mEtMyPersonalVersion.setText("当前版本：V"+ VersionUtils.getVersionName(context));
    }



    /**
     * The && operator stops at the first missing permission. If the camera is not granted, only
     * request 3 goes out, and onRequestPermissionsResult then asks for storage. The picker opens
     * only when both checks return true on the same tap.
     */
    public void openPhotoPicker() {
        if (requestPermissionIfNeeded(Manifest.permission.CAMERA, 3) && requestPermissionIfNeeded(Manifest.permission.READ_EXTERNAL_STORAGE, 4)) {
            Intent intent = new Intent();
            intent.setClass(context, PhotoPickerActivity.class);
            intent.putExtra("is_show_camera", true);
            intent.putExtra("select_mode", SELECT_MODE_SINGLE);
            intent.putExtra("max_num", MAX_PHOTO_NUM);
            // onActivityResult checks for REQUEST_PICK_PHOTO.
            startActivityForResult(intent, REQUEST_PICK_PHOTO);
        } else {
            if (Build.VERSION.SDK_INT <= 22) {
                ConfirmDialog dialog = new ConfirmDialog(context, "相机权限已关闭", "相机权限已被禁止，请在设置中开启");
                dialog.setPositiveButton("去查看", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Opens this app's details page in system settings. If starting the
                            // activity throws, a toast is shown instead, and the dialog closes
                            // either way.
                            Uri uri = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showShortToast(context, "跳转失败");
                        }
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Fetches the system key/value list and dials the value of the first entry whose key is
     * kjb_ke_tell, with single backslashes removed. For example, a stored value of 555\123 dials
     * 555123. ACTION_DIAL only fills in the dialer, so no call permission is needed. If no entry
     * matches or the value is empty, nothing happens.
     */
    public void dialCustomerService() {
        OkHttp.get("https://api.app-backend.example/sysSystem/list", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int errcode, String data) {
                if (0 == errcode) {
                    List<SystemBean> list = JSON.parseArray(data, SystemBean.class);
                    String kjbKeTell = null;
                    int i = 0;
                    while (i < list.size()) {
                        if ("kjb_ke_tell".equals(list.get(i).getKeyName())) {
                            kjbKeTell = list.get(i).getKeyValue();
                            break;
                        }
                        i++;
                    }
                    if (!TextUtils.isEmpty(kjbKeTell)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + kjbKeTell.replace("\\", "")));
                        startActivity(intent);
                    }
                    return;
                }
                ErrorHandler.login(context, tag, AccountManager.getTell(context), AccountManager.getPassword(context));
                // On a non-zero errcode, ErrorHandler decides whether to retry. The method then
                // calls itself again, and this repeats only while ErrorHandler.loginValid is true.
                if (ErrorHandler.loginValid) {
                    dialCustomerService();
                }
            }

            // Transport failure: the failure text is shown through ToastRepeater and the lookup is
            // not retried.
            public void onFailure(int retcode, String data) {
                ToastRepeater.repeatToast(Toast.makeText(context, data, Toast.LENGTH_SHORT), 3000);
            }
        }, tag);
    }
    /**
     * Returns true when the permission is already held, or below API 23, where permissions are
     * granted at install. Otherwise it starts the system request and returns false, and the answer
     * later reaches onRequestPermissionsResult with the same requestCode.
     */
    public boolean requestPermissionIfNeeded(String permission, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission}, requestCode);
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * headImg is final so that the callback can pass the same URL to the retry. On errcode 0 the
     * returned profile replaces the stored user info, and the avatar view reloads from the URL the
     * server sent back, not from the argument.
     */
    public void updateHeadImage(final String headImg) {
        Params params = new Params();
        params.add("headImg", headImg);
        OkHttp.post("https://api.app-backend.example/ucCleaner/update/profile", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int errcode, String data) {
                if (0 == errcode) {
                    InfoBean infoBean = JSON.parseObject(data, InfoBean.class);
                    AccountManager.saveUserInfo(context, infoBean, false);
                    ImageLoader.with(context).load(infoBean.getHeadImg()).into(mImgPersonalDataPhone);
                    return;
                }
                ErrorHandler.login(context, tag, AccountManager.getTell(context), AccountManager.getPassword(context));
                // Same retry pattern as dialCustomerService: the same URL is posted again for as
                // long as ErrorHandler.loginValid is true.
                if (ErrorHandler.loginValid) {
                    updateHeadImage(headImg);
                }
            }

            @Override
            public void onFailure(int retcode, String data) {
                ToastRepeater.repeatToast(Toast.makeText(context, data, Toast.LENGTH_SHORT), 3000);
            }

        }, tag);
    }
    /**
     * Both callbacks are empty, so the result is ignored. clickCK clears the local account right
     * after the call, whatever the outcome.
     */
    public void requestLogout() {
        OkHttp.get("https://api.app-backend.example/ucCleaner/logout", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int errcode, String data) {
            }

            @Override
            public void onFailure(int retcode, String data) {
            }
        }, tag);
    }
}
