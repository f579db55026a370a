/*
 * Shows a cleaner's identity verification form, prefills it from saved account data and submits
 * it. onCreate binds the views and shows a loading dialog. It then reads the "dataAuthen" status
 * extra, which decides whether the form is editable, and asks the presenter to load data.
 * onSuccess parses a three-level province, city and area provider tree into lists and builds the
 * picker from them. ID card photos pass through openImagePicker, onActivityResult and uploadImage,
 * which stores the uploaded URL according to pickType; the submit button validates the fields and
 * submitAuth posts them with the code getServiceCode finds for the picked label.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.MainActivity;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.app.CleaningApplication;
import com.belmeno.cloud.quickcleanserver.bean.AreaBean;
import com.belmeno.cloud.quickcleanserver.bean.CityBean;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;
import com.belmeno.cloud.quickcleanserver.bean.ProvinceBean;
import com.belmeno.cloud.quickcleanserver.bean.UploadBean;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;
import com.photo.PhotoPickerActivity;
import com.upload.ImgUpload;
import com.upload.UpLoadListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;

import appui.ConfirmDialog;
import appui.DialogUtils;
import appui.ErrorHandler;
import appui.IdCardValidator;
import appui.LocationUtil;
import appui.ToastRepeater;

import app.cleaner.AccountManager;
import util.IdCardUtil;
import app.util2.ToastUtils;

import presenter.AuthPresenter;
import callback.ResultCallback;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResultCallback, and the presenter is built with this activity; onSuccess and
 * onFailure below are its handlers, and each dismisses the loading dialog shown in onCreate,
 * onSuccess only for code 0.
 */
public class AuthenticationActivity extends CleanBasicActivity implements ResultCallback {

    @BindView(R.id.et_my_authentication_name)
    EditText mEtMyAuthenticationName;
    @BindView(R.id.et_my_authentication_id)
    EditText mEtMyAuthenticationId;
    @BindView(R.id.tv_my_authentication_city)
    EditText mTvMyAuthenticationCity;
    @BindView(R.id.img_my_authentication)
    ImageView mImgMyAuthentication;
    @BindView(R.id.img_my_authentication_id_positive)
    ImageView mImgMyAuthenticationIdPositive;
    @BindView(R.id.img_my_authentication_id_side)
    ImageView mImgMyAuthenticationIdSide;
    @BindView(R.id.tv_authentication_button)
    TextView mTvAuthenticationButton;
    /**
     * Shows the provider label chosen in the picker; at submit time getServiceCode turns this text
     * back into a code, so it must equal a label in provinces exactly.
     */
    @BindView(R.id.et_my_authentication_channel)
    TextView txt_my_authentication_channel;

    /**
     * TYPE_FRONT (1) marks the front ID photo, while the back photo uses the literal 2 in clickCK
     * and uploadImage; REQUEST_PICK_IMAGE is the request code matched in onActivityResult.
     */
    public static final int TYPE_NONE = 0, TYPE_FRONT = 1, REQUEST_PICK_IMAGE = 1;

    public String tag = getClass().getSimpleName();
    public AuthPresenter presenter;
    public LoadingDialog loadingDialog;
    /**
     * Set in openImagePicker only when the photo picker actually starts, and read when an upload
     * completes, so it decides which ImageView and URL field receives the uploaded image.
     */
    public int pickType;
    /**
     * Both URLs start empty and are filled either from saved account data in updateViews or from
     * an upload response; submitAuth sends whatever they hold at that moment.
     */
    public String frontImageUrl = "";
    public String backImageUrl = "";
    public OptionsPickerView picker;
    /**
     * Null until onSuccess parses the provider tree; getServiceCode guards against null, and the
     * picker listener reads it by index.
     */
    public List<ProvinceBean> provinces;
    /**
     * Filled by onSuccess and handed to the picker in initPicker.
     */
    public ArrayList<String> provinceItems = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();

    /**
     * Must be non-null: updateViews switches on it and calls equals on it.
     */
    public String authStatus;//传过来的认证状态


    @Override
    public String getPageName() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound before updateViews touches them, authStatus is read
        // before updateViews switches on it, and the dialog is shown before loadData so a callback
        // can dismiss it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_authentication);
        ButterKnife.bind(this);
        initBaseView();

        loadingDialog = new LoadingDialog(this, "");
        loadingDialog.show();

        presenter = new AuthPresenter(this);
        authStatus = getIntent().getStringExtra("dataAuthen");
        updateViews();
        presenter.loadData();
    }

    /**
     * 初始化地址选择       省---》市--》区/县   三级联动
     */
    public void initPicker(){
        // The listener writes a label, never a code. A province with null children gives its own
        // label, a city with an empty area list gives the city label, and otherwise the area label
        // is used; for options 2, 0, 1 where city 0 of province 2 has areas, the text becomes that
        // city's area 1 label.
        picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (provinces.get(options1).getChildren() == null) {
                    txt_my_authentication_channel.setText(provinces.get(options1).getLabel());
                } else if (provinces.get(options1).getChildren().get(options2).getChildren().size() == 0) {
                    txt_my_authentication_channel.setText(provinces.get(options1).getChildren().get(options2).getLabel());
                } else {
                    txt_my_authentication_channel.setText(provinces.get(options1).getChildren().get(options2).getChildren().get(options3).getLabel());
                }
            }
        }).setDecorView((RelativeLayout) findViewById(R.id.activity_rootview))
                .setTitleText("选择服务商")//标题
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))//标题文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))//取消按钮文字颜色
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))//确定按钮文字颜色
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))//分割线颜色
                .setSelectOptions(0)
                .build();
        // Linked three-column data: a province index selects its row in cityItems, and a city
        // index within it selects its row in areaItems.
        picker.setPicker(provinceItems, cityItems, areaItems);

    }


    public void updateViews() {
        // Keeps the keyboard hidden on entry and resizes the layout when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Starts location updates; clickCK later refuses to open the provider picker while
        // LocationUtil.getLatitude() still returns 0.0.
        LocationUtil lc = new LocationUtil();
        lc.init(getApplicationContext());
        LocationUtil.startLocation();

        // Picks the status image: "wait", "train_apply_ing" and "company_apply_ing" show the
        // commit image, "yes" and "take" the wait image, "no" and "auth_waiting" the no image; any
        // other value leaves the background unchanged.
        switch (authStatus) {
            case "wait":
                mImgMyAuthentication.setBackgroundResource(R.mipmap.icon_authentication_commit);
                break;
            case "train_apply_ing":
                mImgMyAuthentication.setBackgroundResource(R.mipmap.icon_authentication_commit);
                break;
            case "company_apply_ing":
                mImgMyAuthentication.setBackgroundResource(R.mipmap.icon_authentication_commit);
                break;
            case "yes":
                mImgMyAuthentication.setBackgroundResource(R.mipmap.icon_authentication_wait);
                break;
            case "no":
                mImgMyAuthentication.setBackgroundResource(R.mipmap.icon_authentication_no);
                break;
            case "auth_waiting":
                mImgMyAuthentication.setBackgroundResource(R.mipmap.icon_authentication_no);
                break;
            case "take":
                mImgMyAuthentication.setBackgroundResource(R.mipmap.icon_authentication_wait);
                break;
        }


        // Each saved account value fills its field only when non-empty, so a blank saved value
        // keeps the layout's default text.
        if (!TextUtils.isEmpty(AccountManager.getRealName(mContext))) {
            mEtMyAuthenticationName.setText(AccountManager.getRealName(mContext));
        }
        if (!TextUtils.isEmpty(AccountManager.getServiceName(mContext))) {
            txt_my_authentication_channel.setText(AccountManager.getServiceName(mContext));
        }

        if (!TextUtils.isEmpty(AccountManager.getIdCardNum(mContext))) {
            mEtMyAuthenticationId.setText(AccountManager.getIdCardNum(mContext));
        }
        if (!TextUtils.isEmpty(AccountManager.getNowAddress(mContext))) {
            mTvMyAuthenticationCity.setText(AccountManager.getNowAddress(mContext));
        }
        // Saved photo URLs also seed backImageUrl and frontImageUrl, so a resubmission without new
        // photos still sends the earlier images.
        if (!TextUtils.isEmpty(AccountManager.getIdCardImgBack(mContext))) {
            Glide.with(mContext).load(AccountManager.getIdCardImgBack(mContext)).into(mImgMyAuthenticationIdSide);
            backImageUrl = AccountManager.getIdCardImgBack(mContext);
        }
        if (!TextUtils.isEmpty(AccountManager.getIdCardImgFront(mContext))) {
            Glide.with(mContext).load(AccountManager.getIdCardImgFront(mContext)).into(mImgMyAuthenticationIdPositive);
            frontImageUrl = AccountManager.getIdCardImgFront(mContext);
        }

        // Only "auth_waiting" and "no" make the form editable and show the submit button; every
        // other status locks the inputs and hides it. This runs after ButterKnife.bind in
        // onCreate, so registering the click listeners does not undo the clickable flags set here.
        if (authStatus.equals("auth_waiting") || authStatus.equals("no")) {
            mTvAuthenticationButton.setVisibility(View.VISIBLE);
            mImgMyAuthenticationIdPositive.setClickable(true);
            mImgMyAuthenticationIdSide.setClickable(true);
            mEtMyAuthenticationName.setEnabled(true);
            mEtMyAuthenticationId.setEnabled(true);
            txt_my_authentication_channel.setEnabled(true);
            mTvMyAuthenticationCity.setEnabled(true);
        } else {
            mImgMyAuthenticationIdPositive.setClickable(false);
            mImgMyAuthenticationIdSide.setClickable(false);
            mEtMyAuthenticationId.setEnabled(false);
            txt_my_authentication_channel.setEnabled(false);
            mEtMyAuthenticationName.setEnabled(false);
            mTvMyAuthenticationCity.setEnabled(false);
            mTvAuthenticationButton.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.img_my_authentication_id_positive, R.id.img_my_authentication_id_side, R.id.tv_authentication_button, R.id.rel_img_back_pressed, R.id.et_my_authentication_channel})
    public void clickCK(View view) {
        Intent intent = new Intent();
        // Dispatches on the id of the clicked view, one of the five ids bound above.
        switch (view.getId()) {
            case R.id.img_my_authentication_id_positive:
                // The front photo passes TYPE_FRONT and the back photo the literal 2, the same two
                // values uploadImage checks.
                openImagePicker(TYPE_FRONT);
                break;
            case R.id.img_my_authentication_id_side:
                openImagePicker(2);
                break;
            case R.id.tv_authentication_button:
                // Checks run in order and stop at the first failure, each showing a toast repeated
                // over 3 * 1000 = 3000 ms: name, ID number by IdCardUtil, ID number by
                // IdCardValidator (which also marks the field and focuses it), address, then
                // provider.
                if (TextUtils.isEmpty(mEtMyAuthenticationName.getText().toString())) {
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "姓名不能未空，请输入", Toast.LENGTH_SHORT), 3 * 1000);
                } else if (!IdCardUtil.isIdCardNumber(mEtMyAuthenticationId.getText().toString())) {
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "身份证号不正确，请重新输入", Toast.LENGTH_SHORT), 3 * 1000);
                } else if (!IdCardValidator.isValid(mEtMyAuthenticationId.getText().toString())) {
                    mEtMyAuthenticationId.setError("身份证号不正确，请重新输入");
                    mEtMyAuthenticationId.requestFocus();
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "身份证号不正确，请重新输入", Toast.LENGTH_SHORT), 3 * 1000);
                } else if (TextUtils.isEmpty(mTvMyAuthenticationCity.getText().toString())) {
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "请输入您的地址", Toast.LENGTH_SHORT), 3 * 1000);
                } else if (TextUtils.isEmpty(txt_my_authentication_channel.getText().toString())) {
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "请选择服务商", Toast.LENGTH_SHORT), 3 * 1000);
                } else {
                    submitAuth();
                }
                break;
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            //获取服务商数据
            case R.id.et_my_authentication_channel:
                // A latitude of exactly 0.0 is treated as no location fix, so the picker stays
                // closed and a dialog asks the user to enable location.
                if (LocationUtil.getLatitude() == 0.0) {
                    DialogUtils.showPermissionDialog(mContext, "定位服务已关闭", "请检查手机中定位是否开启");
                    return;
                }

                // picker stays null until onSuccess has built it, so a tap before the provider
                // list loads does nothing.
                OptionsPickerView pickerView = picker;
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
        }
    }

    /**
     * 提交认证信息
     */
    public void submitAuth() {
        // Sends the two photo URLs plus the ID number, address and name as currently entered;
        // serviceCode is looked up from the chosen label and is "" when no label matches.
        Params params = new Params();
        params.add("idCardImgBack", backImageUrl);
        params.add("idCardImgFront", frontImageUrl);
        params.add("idCardNum", mEtMyAuthenticationId.getText().toString());
        params.add("nowAddress", mTvMyAuthenticationCity.getText().toString());
        params.add("realName", mEtMyAuthenticationName.getText().toString());

        Log.i(tag, "提交审核 getServiceCode = " + getServiceCode(txt_my_authentication_channel.getText().toString()));
        params.add("serviceCode", getServiceCode(txt_my_authentication_channel.getText().toString()));

        OkHttp.post("https://api.service.example/ucCleaner/update/auth", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                // Code 0 means success. The returned user info is saved,
                // CleaningApplication.pendingTab is reset to 0, and MainActivity opens on tab
                // "0" before this screen finishes.
                if (code == 0) {
                    InfoBean infoBean = JSON.parseObject(data, InfoBean.class);
                    AccountManager.saveUserInfo(mContext, infoBean, false);
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "认证已提交", Toast.LENGTH_SHORT), 3 * 1000);
                    Intent main = new Intent();
                    CleaningApplication.pendingTab = 0;
                    main.setClass(mContext, MainActivity.class);
                    main.putExtra("mainindex", "0");
                    startActivity(main);
                    finish();
                } else {
                    // Any non-zero code calls ErrorHandler.login with the saved phone and
                    // password, then checks ErrorHandler.loginValid right after that call; when it
                    // is true, submitAuth runs again and rereads every form field.
                    ErrorHandler.login(mContext, tag, AccountManager.getTell(mContext), AccountManager.getPassword(mContext));
                    if (ErrorHandler.loginValid) {
                        submitAuth();
                    }
                }
            }

            @Override
            public void onFailure(int code, String data) {
                // Failure only shows the returned data text for 3 seconds; no retry is made.
                ToastRepeater.repeatToast(Toast.makeText(mContext, data, Toast.LENGTH_SHORT), 3 * 1000);
            }
        }, tag);
    }

    /**
     * 打开相册
     */
    public void openImagePicker(int type) {

        // Both permissions must already be granted. checkPermission requests CAMERA first with
        // code 3, and because of && the storage check runs only once the camera is granted;
        // onRequestPermissionsResult chains to the storage request after code 3 returns.
        if (checkPermission(Manifest.permission.CAMERA, 3) &&
                checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 4)) {
            Intent intent = new Intent();
            intent.setClass(mContext, PhotoPickerActivity.class);
            intent.putExtra("is_show_camera", true);
            // Asks for at most one image with the camera option shown; onActivityResult uploads
            // only the first returned path.
            intent.putExtra("select_mode", 0);
            intent.putExtra("max_num", 1);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
            // Set only when the picker starts, so a denied permission leaves the previous value in
            // place.
            pickType = type;
        } else {
            // The settings dialog is shown only when SDK_INT is 22 or lower; on other versions the
            // runtime request made by checkPermission is the only prompt.
            if (Build.VERSION.SDK_INT <= 22) {
                final ConfirmDialog dialog = new ConfirmDialog(mContext, "相机权限已关闭", "相机权限已被禁止，请在设置中开启");
                dialog.setPositiveButton("去查看", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Opens this app's details page in system settings through a package:
                            // URI; any exception becomes a short failure toast instead.
                            Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                            Intent intent = new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showShortToast(mContext, "跳转失败");
                        }

                        // Dismissed whether or not the settings screen opened.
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

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // An empty result array, which Android delivers when the request is interrupted, is
        // ignored.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            // After the camera request (code 3) finishes, storage is requested with code 4
            // whatever the camera outcome; all other codes go to the superclass. The user must tap
            // the photo again to open the picker.
            case 3:
                checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 4);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Returns true below API 23 or when the permission is already granted; otherwise it fires an
     * asynchronous request with requestCode and returns false at once, so callers have to act
     * again after the result.
     */
    public boolean checkPermission(String permission, int requestCode) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        } else {
            if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission}, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * 上传图片
     */
    public void uploadImage(String path) {
        // Uploads the local file with business module 7. On success the response JSON yields a URL
        // that is both shown in the matching ImageView and stored for submitAuth; on failure a
        // retry toast appears. pickType is read when the upload completes, not when it starts.
        new ImgUpload(mContext, "https://api.service.example/storage/upload", path,
                new UpLoadListener() {
                    @Override
                    public void onComplete(boolean result, String content) {
                        if (result) {
                            UploadBean uploadBean = JSON.parseObject(content, UploadBean.class);
                            if (pickType == TYPE_FRONT) {
                                Glide.with(mContext).load(uploadBean.getUrl()).into(mImgMyAuthenticationIdPositive);
                                frontImageUrl = uploadBean.getUrl();
                            } else if (pickType == 2) {
                                Glide.with(mContext).load(uploadBean.getUrl()).into(mImgMyAuthenticationIdSide);
                                backImageUrl = uploadBean.getUrl();
                            }
                        } else {
                            ToastUtils.showShortToast(getApplicationContext(), "上传失败，请重试");
                        }
                    }
                }, tag).setBusinessModule(7).doUpload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is the one passed to startActivityForResult in openImagePicker.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            // picker_result holds the chosen paths; only the first is used, matching max_num 1 in
            // openImagePicker.
            ArrayList<String> final_result = data.getStringArrayListExtra("picker_result");
            Log.w("tester", "result" + final_result.get(0));
            uploadImage(final_result.get(0));
        }
    }

    //请求回调
    @Override
    public void onSuccess (int code, String data){
        // Only code 0 is handled: it dismisses the loading dialog and builds the picker, while any
        // other code leaves the dialog showing and picker null.
        if (code == 0) {
            loadingDialog.dismiss();
            // provinces is replaced on each successful load.
            provinces = JSON.parseArray(data, ProvinceBean.class);
            Log.i(tag, "onSuccess ==> data = " + data);


            // Builds three parallel lists for the picker, all indexed by province position.
            // provinceItems holds province labels, cityItems holds each province's city labels, and
            // areaItems holds each city's area labels. The lists are appended to and never
            // cleared, so each successful load adds to what is already there.
            for (int i = 0; i < provinces.size(); i++) { //省

                //添加省
                provinceItems.add(provinces.get(i).getLabel());
                Log.i(tag, "省 = " + provinces.get(i).getLabel());
                //市
                ArrayList<String> cityList = new ArrayList<>();
                //区
                ArrayList<ArrayList<String>> areaLists = new ArrayList<>();

                /**
                 * 获取子元素
                 */
                List<CityBean> city = provinces.get(i).getChildren();

                // A province with no children gets one "" city and, as its area row, the same
                // cityList object, so every picker column has an entry; a top-level provider X
                // yields provinceItems [X], cityItems [[""]] and areaItems [[[""]]].
                if (city == null) {
                    cityList.add("");
                    areaLists.add(cityList);
                } else {
                    Log.i(tag, "city.size = " + city.size());
                    for (int c = 0; c < city.size(); c++) {//市
                        //添加城市
                        cityList.add(city.get(c).getLabel());
                        Log.i(tag, "市 = " + city.get(c).getLabel());
                        //区域的属性表
                        ArrayList<String> City_AreaList = new ArrayList<>();

                        List<AreaBean> area = city.get(c).getChildren();
                        // A city's children must be a non-null list here, as in getServiceCode and
                        // the picker listener. An empty list gets a single "" placeholder so the
                        // third column is never empty; a city C with areas A1 and A2 instead gives
                        // cityList [C] and area row [A1, A2].
                        if (area.size() == 0) {
                            City_AreaList.add("");
                        } else {
                            for (int a = 0; a < area.size(); a++) {//地区

                                City_AreaList.add(area.get(a).getLabel());
                                Log.i(tag, "区 = " + area.get(a).getLabel());
                            }
                        }
                        //添加地区
                        areaLists.add(City_AreaList);
                    }
                }

            /*
             * 添加城市数据
             */

                cityItems.add(cityList);
                Log.i(tag, "CityList = " + cityList);

                /**
                 * 添加地区数据
                 */
                areaItems.add(areaLists);
                Log.i(tag, "Province_AreaList = " + areaLists);
            }
            // The picker is built only after the lists are filled, because setPicker() receives
            // these lists.
            initPicker();
        }
    }


    /**
     * 获取服务商编码
     */
    public String getServiceCode (String realName){

        String getValue = "";
        // The label the picker wrote is looked up at its level: a top-level entry without
        // children, a city without areas, or an area. The first match wins; if nothing matches,
        // or the provider list never loaded, the result is "".
        for (int a = 0; provinces != null && a < provinces.size() && getValue.isEmpty(); a++) {

            // For a top-level entry labeled P with value p1, "P" returns p1; a city without areas
            // matches on its own label, while a city with areas matches only through an area
            // label.
            if (provinces.get(a).getChildren() == null) {
                if (provinces.get(a).getLabel().equals(realName)) {
                    getValue = provinces.get(a).getValue();
                    break;
                }
            } else {
                for (int b = 0; b < provinces.get(a).getChildren().size() && getValue.isEmpty(); b++) {
                    Toast.makeText(mContext,"1-"+realName+"2-"+b+"3-"+provinces.get(a),Toast.LENGTH_SHORT);
                    Log.e("hahahaha","1-"+realName+"2-"+b+"3-"+provinces.get(a).getChildren().get(b).getLabel());
                    CityBean city = provinces.get(a).getChildren().get(b);
                    if (city.getChildren().size() == 0 && city.getLabel().equals(realName)) {
                        getValue = city.getValue();
                    }
                    // Area labels are still scanned after a city match but cannot overwrite it,
                    // because each assignment requires getValue to be empty.
                    for (AreaBean area : city.getChildren()) {
                        if (getValue.isEmpty() && area.getLabel().equals(realName)) {
                            getValue = area.getValue();
                        }
                    }
                }
            }
        }
        Log.i(tag, "getServiceCode ==> realName = " + realName + " getValue = " + getValue);
        return getValue;
    }

    @Override
    public void onFailure(int code, String data) {
        // Dismisses the loading dialog and shows the failure text for 3 seconds; picker stays
        // null, so tapping the provider field opens nothing.
        loadingDialog.dismiss();
        ToastRepeater.repeatToast(Toast.makeText(mContext, data, Toast.LENGTH_SHORT), 3 * 1000);
    }
}
