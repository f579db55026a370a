package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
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
import java.util.ArrayList;
import java.util.List;

import app.cleaner.AccountManager;
import backend.Backend;

/** What the tests of the me screens share: a logged-in cleaner, the wheels of the date picker. */
public class Screens {

    /** Logs the cleaner in as the login screen leaves it: token sent, profile stored. */
    public static JSONObject logIn(Backend backend, String cleanerCode) {
        JSONObject cleaner = backend.cleaners.get(cleanerCode);
        OkHttp.KJB_APP_Token = backend.login(cleaner);
        AccountManager.saveUserInfo(RuntimeEnvironment.getApplication(), JSON.parseObject(Backend.info(cleaner).toJSONString(), InfoBean.class), true);
        AccountManager.setLoginStateAsync(RuntimeEnvironment.getApplication());
        return cleaner;
    }

    /** Picks a date on the open date picker (year, month, day wheels) and submits it. */
    static void pickDate(int year, int month, int day) {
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
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Writes a small PNG of this colour into the device's pictures folder (camera and storage
     * allowed), taps photo on the screen and picks the picture in the picker the screen opened.
     */
    static File pickPhoto(Activity screen, View photo, int color) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File picture = new File(pictures, "photo" + Integer.toHexString(color) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        photo.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
        ListView pictureList = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int row = 0; row < pictureList.getCount(); row++) {
            if (picture.equals(pictureList.getItemAtPosition(row))) {
                pictureList.performItemClick(null, row, row);
            }
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return picture;
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
