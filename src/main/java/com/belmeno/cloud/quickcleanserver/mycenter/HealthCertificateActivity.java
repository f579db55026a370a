/*
 * Shows a health certificate and lets the user replace its image and pick its two dates, then
 * submit them. `initView` fills the image and date fields from a JSON string passed in the intent.
 * Tapping the image runs the permission checks and then the photo picker. `onActivityResult` hands
 * the chosen path to `uploadImage`, whose callback stores the returned URL in `uploadedImageUrl`.
 * The date fields open a wheel picker that writes into the text views. The submit button posts
 * whatever those views and `uploadedImageUrl` hold at that moment, with `loadingDialog` covering
 * the request.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.UploadBean;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;
import com.photo.PhotoPickerActivity;
import com.upload.ImgUpload;
import com.upload.UpLoadListener;

import appui.ConfirmDialog;
import appui.ToastRepeater;

import image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.util2.ToastUtils;

import datepicker.DateWheelPicker;

import dialog.LoadingDialog;

public class HealthCertificateActivity extends CleanBasicActivity {

    /**
     * Used as the log tag and also handed to `OkHttp.post` and `ImgUpload` as their last argument.
     */
    public String TAG = getClass().getSimpleName();

    /**
     * Request code for the photo picker; `onActivityResult` only acts on results carrying this
     * code.
     */
    public static final int PICK_REQUEST_CODE = 1;
    /**
     * Set when the picker is launched and read later in the upload callback, which only updates
     * the image when it equals 1, the only value `clickCK` passes.
     */
    public int pickTarget ;

    @BindView(R.id.img_health_certificate)
    ImageView img_health_certificate;
    @BindView(R.id.tv_valid_period)
    TextView tv_valid_period;
    @BindView(R.id.img_my_authentication)
    ImageView img_my_authentication;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_health_button)
    TextView tv_health_button;

    public LoadingDialog loadingDialog;
    /**
     * The image submitted: the one loaded from the intent, replaced by each upload.
     */
    public String uploadedImageUrl = "";

    /**
     * Parsed from the intent JSON in `initView`; they all stay null when the extra is absent or
     * empty.
     */
    public String healthCertificateJson,healthName,backImageUrl,beOverdueTime,registerTime;


    /**
     * Reads the certificate JSON extra and, when it is non-empty, shows its image and the date
     * part of its two time fields. The submit button is made visible when there is no JSON or
     * `healthName` is the empty string; otherwise it keeps its layout visibility.
     */
    public final void initView(){
        healthCertificateJson = getIntent().getStringExtra("ucHealthCertificateJson");
        Log.i(TAG, "onCreate ==> ucHealthCertificateJson = " + healthCertificateJson);
        if (healthCertificateJson != null && !healthCertificateJson.equals("")){
            JSONObject jsonObject = JSON.parseObject(healthCertificateJson);
            healthName = jsonObject.getString("healthName");
            backImageUrl = jsonObject.getString("backImageUrl");
            // Seeding the submitted URL here means a submit without a fresh upload resends the
            // existing image.
            uploadedImageUrl = backImageUrl;
            beOverdueTime = jsonObject.getString("beOverdueTime");
            registerTime = jsonObject.getString("registerTime");
            Log.i(TAG, "initView() ==> healthName = " + healthName);
            if (healthName.equals("")){
                tv_health_button.setVisibility(View.VISIBLE);
            }
            ImageLoader.with(mContext).load(backImageUrl).into(img_health_certificate);
            // Only the text before the first space is shown, so a "date time" value shows just its
            // date; a value with no space is shown whole.
            String[] validStrs = beOverdueTime.split(" ");
            tv_valid_period.setText(validStrs[0]);
            String[] registerStrs = registerTime.split(" ");
            tv_check.setText(registerStrs[0]);
        }else {
            tv_health_button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_certificate);
        ButterKnife.bind(this);
        initBaseView();
        // Created before initView and before any click so the submit handler and its callbacks
        // can show and dismiss it.
        loadingDialog = new LoadingDialog(this, "");
        initView();

    }

    /**
     * Formats the current time as year-month-day in the default time zone; it only appears in the
     * submit log line.
     */
    public final String getCurrentDate() {
        long currentMills = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(currentMills));

    }

    /**
     * The `&&` short-circuits, so when camera is not yet granted only camera is requested here,
     * and storage follows from `onRequestPermissionsResult`. The picker is opened only once both
     * permissions are already held, allowing the camera and a single image. `pickTarget` is
     * assigned after the launch, which is still before the result can arrive.
     */
    public void pickImage(int target) {
        if (checkPermissionGranted(Manifest.permission.CAMERA, 3) && checkPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE, 4)) {
            Intent intent = new Intent();
            intent.setClass(mContext, PhotoPickerActivity.class);
            intent.putExtra("is_show_camera", true);
            intent.putExtra("select_mode", 0);
            intent.putExtra("max_num", 1);
            startActivityForResult(intent, PICK_REQUEST_CODE);
            pickTarget = target;
        }else if (Build.VERSION.SDK_INT <= 22){
            ConfirmDialog dialog = new ConfirmDialog(mContext, "相机权限已关闭", "相机权限已被禁止，请在设置中开启");
            dialog.setPositiveButton("去查看", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens this app's system details screen through a `package:` URI; if
                        // starting it throws, a short toast is shown, and the dialog is dismissed
                        // either way.
                        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showShortToast(mContext, "跳转失败");
                    }
                    dialog.dismiss();
                }
            });
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Below API 23 permissions are granted at install, so it returns true. Otherwise a missing
     * permission starts an asynchronous request under `permCode` and returns false, so the caller
     * does not proceed until a later attempt.
     */
    public boolean checkPermissionGranted(String permission, int permCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, permCode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends the texts currently shown in `tv_check` and `tv_valid_period`, not the parsed fields,
     * so picked dates are what get submitted. On code 0 the button is hidden with `INVISIBLE`,
     * which keeps its layout space.
     */
    public void uploadHealthAuth() {
        Params params = new Params();
        params.add("registerTime", tv_check.getText().toString());
        params.add("beOverdueTime", tv_valid_period.getText().toString());
        params.add("backImageUrl", uploadedImageUrl);
        Log.i(TAG, "updateHealthAuth ==> registerTime = " + getCurrentDate() + " beOverdueTime = " + tv_valid_period.getText().toString() + " backImageUrl = " + uploadedImageUrl);
        OkHttp.post("https://api.service.example/cleanerCert/update/healthAuth", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                if (code == 0) {
                    Log.i(TAG, "上传健康证成功");
                    loadingDialog.dismiss();
                    tv_health_button.setVisibility(View.INVISIBLE);
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT), 2000);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i(TAG, "上传健康证失败 msg = " + msg + " errorCode = " + code);
                loadingDialog.dismiss();
                ToastRepeater.repeatToast(Toast.makeText(mContext, msg, Toast.LENGTH_SHORT), 3000);
            }
        }, TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {  //接收处理图片
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without uploading; with `max_num` 1 the first list entry is
        // the only choice.
        if (requestCode == PICK_REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> selectList = data.getStringArrayListExtra("picker_result");
            String result = selectList.get(0);
            Log.w("devuser","result"+result);
            uploadImage(result);
        }
    }

    /**
     * Uploads the local file with business module 7. On success the response is parsed into
     * `UploadBean`, and its URL is both displayed and kept for submission. On failure a toast is
     * shown, and `uploadedImageUrl` keeps its previous value, so a submit then sends the older
     * image.
     */
    public void uploadImage(String path) {
        ImgUpload imgUpload = new ImgUpload(mContext, "https://api.service.example/storage/upload", path, new UpLoadListener() {
            @Override
            public void onComplete(boolean status, String json) {
                if (status){
                    UploadBean upLoadBean = JSON.parseObject(json, UploadBean.class);
                    if (pickTarget == 1) {
                        ImageLoader.with(mContext).load(upLoadBean.getUrl()).into(img_health_certificate);
                        uploadedImageUrl = upLoadBean.getUrl();
                    }
                }else {
                    ToastUtils.showShortToast(getApplicationContext(), "上传失败，请重试");
                }
            }
        }, TAG);
        imgUpload.setBusinessModule(7);
        imgUpload.doUpload();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array means the request was interrupted, so nothing follows.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 3:
                // camera request answered, go on with the storage permission
                checkPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE, 4);
                break;
            // The storage answer needs no follow-up here; the user taps the image again to reach
            // the picker.
            case 4:
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Type 2 writes to the check-date field, and any other type writes to the validity field. Only
     * the year, month and day wheels are shown, the range runs from the calendar epoch to one year
     * from now, and the wheels start at that upper end.
     */
    public void showDatePicker(int type) {
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);
        Calendar startDate = Calendar.getInstance();
        // `clear()` resets every field, so the range starts at the epoch of the default time zone.
        startDate.clear();
        new DateWheelPicker.Builder(this, new DateWheelPicker.OnDatePickListener() {
            @Override
            public void onDatePicked(Date date, View view) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if (type == 2){
                    tv_check.setText(sdf.format(date));
                }else {
                    tv_valid_period.setText(sdf.format(date));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消").setSubmitText("确定")
                .setRangeDate(startDate, endDate).setDate(endDate).setCyclic(false).build().show();

    }


    @OnClick({R.id.rel_img_back_pressed,R.id.tv_valid_period,R.id.tv_check,R.id.tv_health_button,R.id.img_health_certificate})
    public void clickCK(View view){
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            case R.id.tv_valid_period:
                showDatePicker(1);
                break;
            case R.id.tv_check:
                showDatePicker(2);
                break;
            case R.id.tv_health_button:
                // Shown before the request starts; both callbacks of `uploadHealthAuth` dismiss
                // it.
                loadingDialog.show();
                uploadHealthAuth();
                break;
            case R.id.img_health_certificate:
                pickImage(1);
                break;
            default:
                break;
        }
    }
}
