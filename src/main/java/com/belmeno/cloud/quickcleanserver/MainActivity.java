/*
 * Hosts the main screen: a pager of three fragments (order form, workbench, me) switched by a
 * bottom radio group, plus location reporting, an update check and exit handling. onCreate binds
 * views, starts location, schedules the update check, reports the position and builds the pager,
 * then selectTab opens the page named by the mainindex extra. Taps reach the radio-group listener
 * and code-driven switches reach selectTab; both require login for pages 1 and 2, and page 1 also
 * needs coarse-location permission. onResume consumes a one-shot tab request stored in
 * CleaningApplication.pendingTab, where 100 means no request.
 */
package com.belmeno.cloud.quickcleanserver;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmeno.cloud.quickcleanserver.app.AlarmReceiver;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.app.CleaningApplication;
import com.belmeno.cloud.quickcleanserver.login.LoginActivity;
import com.belmeno.cloud.quickcleanserver.main.MyFragment;
import com.belmeno.cloud.quickcleanserver.main.OrderFormFragment;
import com.belmeno.cloud.quickcleanserver.main.WorkbenchFragment;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;
import com.belmeno.cloud.quickcleanserver.utils.NoScrollViewPager;

import app.cleaner.AccountManager;
import app.upgrade.UpdateChecker;
import app.util2.DebouncedClickListener;
import app.util2.ToastUtils;
import app.workbench.MainPagerAdapter;
import appui.ConfirmDialog;
import appui.DialogUtils;
import appui.LocationUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends CleanBasicActivity {



    /**
     * Log tag built from the runtime class name; it is also handed to the update check as its tag.
     */
    public String tag = getClass().getSimpleName();
    public NoScrollViewPager viewPager;
    public RadioGroup radioGroup;

    @BindView(R.id.rb_order_form)
    RadioButton mRbOrderForm;
    @BindView(R.id.rb_workbench)
    RadioButton mRbWorkbench;
    @BindView(R.id.rb_me)
    RadioButton mRbMe;

    public OrderFormFragment orderFormFragment;
    public WorkbenchFragment workbenchFragment;
    public MyFragment myFragment;
    public int currentPage = 0;

    /**
     * Must run before selectTab or setupTabListener is used, because both read viewPager and
     * radioGroup, which are assigned only here.
     */
    public void initViewPager() {
        viewPager = findViewById(R.id.vp_main);
        radioGroup = findViewById(R.id.rg_bottom);

        List<Fragment> fragmentList = new ArrayList<>();

        orderFormFragment = new OrderFormFragment();
        workbenchFragment = new WorkbenchFragment();
        myFragment = new MyFragment();

        // The order of adding fixes the page indices used everywhere else: 0 is order form, 1 is
        // workbench, 2 is me.
        fragmentList.add(orderFormFragment);
        fragmentList.add(workbenchFragment);
        fragmentList.add(myFragment);

        // An offscreen limit equal to the page count (3) keeps every page alive, so switching tabs
        // does not recreate fragments.
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);
        //设置缓存的页面数量
        viewPager.setOffscreenPageLimit(fragmentList.size());

        viewPager.setAdapter(pagerAdapter);

        setupTabListener();
    }

    /**
     * Returns true when the permission is already held or the SDK is below 23. Otherwise it starts
     * a request and returns false, and the answer arrives later in onRequestPermissionsResult
     * under requestCode.
     */
    public boolean checkPermission(String permission, int requestCode){
        // Request code 1 is the one onRequestPermissionsResult handles; a false result only means
        // a request was started, not that it was denied.
        boolean granted = true;
        if( Build.VERSION.SDK_INT < 23) return true;
        int permissionState = checkSelfPermission(permission);
        if(permissionState != PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String[]{permission},requestCode);
            granted = false;
        }else{
            granted = true;
        }
        return granted;
    }


    /**
     *   实时上传地理位置
     */
    public void reportRealLocation(){
        // A longitude of exactly 0 is taken as no fix yet, so nothing is sent until LocationUtil
        // has a position.
        if(LocationUtil.getLongitude() == 0d) {
            return;
        }
        Log.w("devuser", "REAL_LOCATION");
        Params params = new Params();
        params.add("lon", LocationUtil.getLongitude());
        params.add("lat", LocationUtil.getLatitude());
        // Sends lon and lat as a GET; both callbacks are empty, so success or failure changes
        // nothing here.
        OkHttp.get("https://api.service.example/update/realLocation", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String jsonData) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        },"");
    }

    /**
     * Schedules a daily broadcast to AlarmReceiver; because the PendingIntent uses request code 0
     * and the same intent each time, a later call replaces the earlier alarm instead of adding
     * one.
     */
    public final void setWorkReminder(){
        Log.i(tag,"workReminderNotification ==> ");

        Intent intent = new Intent(this,AlarmReceiver.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,0,intent,0);
        AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);

        long now = System.currentTimeMillis();
        long oneDay = AlarmManager.INTERVAL_DAY;

        // 一天后开始，每天重复触发提醒
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, now+oneDay, oneDay, pendingIntent);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must precede initBaseView and selectTab, which use the bound radio buttons.
        ButterKnife.bind(this);
        initBaseView();

        //初始化定位模块
        new LocationUtil().init(MainActivity.this.getApplicationContext());
        LocationUtil.startLocation();

        // The update check runs 500 ms later on the main thread's looper rather than during
        // onCreate.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                UpdateChecker.checkUpgrade(mContext, tag, 1, MainActivity.this);
            }
        }, 500);
        // Runs right after startLocation, so if no fix exists yet the report returns without
        // sending.
        reportRealLocation();
        initViewPager();

        // The mainindex extra is a string parsed to an int, e.g. "1" requests the workbench tab
        // through the same login and permission checks as a tap.
        String index = getIntent().getStringExtra("mainindex");
        selectTab( Integer.valueOf(index) );
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键,提示是否退出
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Returning true marks the back key as handled, so leaving goes through the exit
            // dialog instead.
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array means the request was interrupted, so there is no answer to act
        // on.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Only a denial is handled; a grant does not switch to the workbench by itself,
                // the user must pick the tab again.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.showPermissionDialog(mContext, "定位服务已关闭","请到设置->定位服务中开启[服务助手]定位服务，以便能够准确获得您的位置");
                }
                break;
            default :
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.w("devuser", " MainActivity onResume");
        // For example pendingTab 50 goes through selectTab(1) with its checks, while pendingTab 2
        // first checks the order-form button, whose listener moves to page 0, then jumps straight
        // to page 2 without login checks.
        if( CleaningApplication.pendingTab != 100) {
            if( CleaningApplication.pendingTab == 50 ){
                selectTab(1);
            }
            else{
                mRbOrderForm.setChecked(true);
                viewPager.setCurrentItem( CleaningApplication.pendingTab );
            }
            // Resetting to 100 makes the request apply once, not on every resume.
            CleaningApplication.pendingTab = 100;
        }
    }
    /**
     * Any index other than 0, 1 or 2 does nothing.
     */
    public void selectTab(int index){
        if(index == 0){
            viewPager.setCurrentItem(0);
            mRbOrderForm.setChecked(true);
        }
        else if(index == 1){
            // When refused, the button for the page still showing is checked again so the bar
            // matches the pager, then login opens; the pager itself does not move.
            if ( !AccountManager.isLoggedIn(mContext)) {
                if(viewPager.getCurrentItem() == 0){
                    mRbOrderForm.setChecked(true);
                }
                if(viewPager.getCurrentItem() == 2){
                    mRbMe.setChecked(true);
                }
                startActivity(new Intent(mContext, LoginActivity.class));
            }else{
                if( checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION,1) ){
                    viewPager.setCurrentItem(1);
                    // Checking the button also fires the radio-group listener, which repeats the
                    // login and permission checks and sets page 1 again.
                    mRbWorkbench.setChecked(true);
                }else{
                    if(viewPager.getCurrentItem() == 0){
                        mRbOrderForm.setChecked(true);
                    }
                    if(viewPager.getCurrentItem() == 2){
                        mRbMe.setChecked(true);
                    }
                    showLocationSettingsDialog();
                }
            }
        }
        else if(index == 2){
            if ( !AccountManager.isLoggedIn(mContext)) {
                if(viewPager.getCurrentItem() == 0){
                    mRbOrderForm.setChecked(true);
                }
                if(viewPager.getCurrentItem() == 1){
                    mRbWorkbench.setChecked(true);
                }
                startActivity(new Intent(mContext, LoginActivity.class));
            }else{
                viewPager.setCurrentItem(2);
                mRbMe.setChecked(true);
            }
        }
    }
    /**
     * Shows nothing on API level 23 or higher; on lower levels it offers a button that opens this
     * app's system details page.
     */
    public void showLocationSettingsDialog() {
        if (Build.VERSION.SDK_INT > 22) {
            return;
        }

        final ConfirmDialog dialog = new ConfirmDialog(mContext, "定位权限已关闭", "定位权限已被禁止，请在设置中开启");
        dialog.setPositiveButton("去查看", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Uri uri = Uri.parse("package:" + mContext.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    // Starting the settings screen can throw if no activity handles it; a short
                    // toast is shown and the dialog still closes.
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

    /**
     * Confirming frees Glide's memory cache and sends the local broadcast exit_app; the activity
     * does not finish itself here.
     */
    public void showExitDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(mContext, "您是否要退出？");
        dialog.setTitle("提示");
        dialog.setPositiveButton("确定", new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();
                Glide.get(mContext).clearMemory();
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("exit_app"));
                System.gc();
            }
        });
        dialog.show();
    }



    /**
     * Fires for user taps and for every setChecked call in this class, so the checks here also run
     * after selectTab checks a button; a refused switch re-checks the previous button, which
     * re-enters this listener with that button's id.
     */
    public final void setupTabListener() {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                if (checkedId == R.id.rb_order_form) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.rb_workbench){
                    if ( !AccountManager.isLoggedIn(mContext)) {
                        if(viewPager.getCurrentItem() == 0){
                            mRbOrderForm.setChecked(true);
                        }
                        if(viewPager.getCurrentItem() == 2){
                            mRbMe.setChecked(true);
                        }
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }else{
                        if( checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION,1) ){
                            viewPager.setCurrentItem(1);
                        }else{
                            if(viewPager.getCurrentItem() == 0){
                                mRbOrderForm.setChecked(true);
                            }
                            if(viewPager.getCurrentItem() == 2){
                                mRbMe.setChecked(true);
                            }
                            showLocationSettingsDialog();
                        }
                    }
                } else if (checkedId == R.id.rb_me) {
                    if ( !AccountManager.isLoggedIn(mContext)) {
                        if(viewPager.getCurrentItem() == 0){
                            mRbOrderForm.setChecked(true);
                        }
                        if(viewPager.getCurrentItem() == 1){
                            mRbWorkbench.setChecked(true);
                        }
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }else{
                        viewPager.setCurrentItem(2);
                    }
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
