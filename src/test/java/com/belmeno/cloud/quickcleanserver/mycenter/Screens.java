package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

import com.photo.PhotoPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import app.cleaner.AccountManager;
import appui.LocationUtil;
import backend.Backend;

/**
 * What the tests of the screens share: the device's location, a logged-in cleaner, waiting with
 * the clock moving, the wheels of the date picker, a picked photo.
 */
public class Screens {

    /** The device: location allowed, a fix near the seed orders and its address in 杭州市. */
    public static void locate() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // init comes first; the geocoder shadowed below is LocationUtil's.
        new LocationUtil().init(app);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "浙江省杭州市西湖区南山路1号");
        address.setLocality("杭州市");
        // Every lookup, by name or position, answers this one address.
        shadowOf(LocationUtil.geocoder).setFromLocation(Collections.singletonList(address));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2425);
        fix.setLongitude(120.1485);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Logs the cleaner in as the login screen leaves it: token stored and sent, profile stored, logged in. */
    public static JSONObject logIn(Backend backend, String cleanerCode) {
        JSONObject cleaner = backend.cleaners.get(cleanerCode);
        // Set on OkHttp so requests carry the token, and stored as the app stores it after login.
        OkHttp.KJB_APP_Token = backend.login(cleaner);
        AccountManager.setToken(RuntimeEnvironment.getApplication(), OkHttp.KJB_APP_Token);
        // The profile goes through its JSON text into an InfoBean, as the login answer would.
        AccountManager.saveUserInfo(RuntimeEnvironment.getApplication(), JSON.parseObject(Backend.info(cleaner).toJSONString(), InfoBean.class), true);
        AccountManager.setLoginStateAsync(RuntimeEnvironment.getApplication());
        return cleaner;
    }

    /**
     * Runs the main looper with its clock moving (timers, delayed work and paused frames run)
     * until done is true, at most 10 s.
     */
    public static void until(Callable<Boolean> done) throws Exception {
        // A wall-clock limit. Each round sleeps 10 ms so background threads progress, then moves
        // the looper clock 100 ms. Up to about 1000 rounds, so about 100 s of looper time.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not done within 10 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Picks a date on the open date picker (year, month, day wheels) and submits it. */
    static void pickDate(int year, int month, int day) {
        // Assumes the wheels appear in tree order as year, month, day. The month goes in as given:
        // 7 shows as "07".
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View view : views) {
            if (view instanceof NumberPicker) {
                wheels.add((NumberPicker) view);
            }
        }
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        for (View view : views) {
            // Every view reading 确定 is clicked.
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a small PNG of this colour into the device's pictures folder (camera and storage
     * allowed), taps photo on the screen and picks the picture in the picker the screen opened.
     */
    static File pickPhoto(Activity screen, View photo, int color) throws IOException {
        // Granted before the tap, so the screen opens the picker without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Named by colour, e.g. Color.RED gives "photoffff0000.png", so photos of different
        // colours do not overwrite each other.
        File picture = new File(pictures, "photo" + Integer.toHexString(color) + ".png");
        // 8×8 is enough: it is scaled when shown and only the centre pixel is checked.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        photo.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
        // The picker's list is taken as the first child of its content view.
        ListView pictureList = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int row = 0; row < pictureList.getCount(); row++) {
            // Rows are Files compared with equals. If the picture is not listed, nothing is picked
            // and the result carries no photo.
            if (picture.equals(pictureList.getItemAtPosition(row))) {
                pictureList.performItemClick(null, row, row);
            }
        }
        // Hands the picker's result back to the screen as the system would.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picture;
    }

    /**
     * Adds each view before its children. It does not go inside a NumberPicker, so only the wheels
     * themselves are collected.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
