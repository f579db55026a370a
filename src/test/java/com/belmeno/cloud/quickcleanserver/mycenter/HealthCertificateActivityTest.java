package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.R;
import com.photo.PhotoPickerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class HealthCertificateActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private final Application context = RuntimeEnvironment.getApplication();

    private HealthCertificateActivity start(String certificateJson) {
        Intent intent = new Intent(context, HealthCertificateActivity.class);
        if (certificateJson != null) {
            intent.putExtra("ucHealthCertificateJson", certificateJson);
        }
        return Robolectric.buildActivity(HealthCertificateActivity.class, intent).setup().get();
    }

    @Test
    public void aPickedUploadedPhotoAndTwoDatesAreSubmitted() throws Exception {
        JSONObject cleaner = Screens.logIn(server.backend, "KJB1003");
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "health.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HealthCertificateActivity screen = start(null);

        screen.findViewById(R.id.img_health_certificate).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
        ListView pictureList = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        pictureList.performItemClick(null, 1, 1); // row 0 is the camera
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        BackendRule.idleUntil(() -> !screen.uploadedImageUrl.isEmpty());
        String path = screen.uploadedImageUrl.replaceFirst("http://[^/]+", "");
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.backend.files.get(path));

        screen.tv_check.performClick();
        Screens.pickDate(2024, 5, 6);
        screen.tv_valid_period.performClick();
        Screens.pickDate(2025, 5, 6);
        screen.tv_health_button.performClick();
        BackendRule.idleUntil(() -> screen.tv_health_button.getVisibility() == View.INVISIBLE);

        JSONObject certificate = cleaner.getJSONObject("ucHealthCertificate");
        assertEquals("2024-05-06", certificate.getString("registerTime"));
        assertEquals("2025-05-06", certificate.getString("beOverdueTime"));
        assertEquals(screen.uploadedImageUrl, certificate.getString("backImageUrl"));
    }

    @Test
    public void resubmittingWithoutANewPhotoSendsTheShownOne() throws Exception {
        JSONObject cleaner = Screens.logIn(server.backend, "KJB1001");
        JSONObject stored = cleaner.getJSONObject("ucHealthCertificate");
        stored.put("healthName", "");
        stored.put("backImageUrl", "http://127.0.0.1/storage/files/old.png");
        HealthCertificateActivity screen = start(stored.toJSONString());
        assertEquals("2027-03-01", screen.tv_valid_period.getText().toString());

        screen.tv_health_button.performClick();
        BackendRule.idleUntil(() -> screen.tv_health_button.getVisibility() == View.INVISIBLE);
        assertEquals("http://127.0.0.1/storage/files/old.png", cleaner.getJSONObject("ucHealthCertificate").getString("backImageUrl"));
    }
}
