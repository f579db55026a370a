/*
 * These tests log a cleaner in against the in-process backend that BackendRule holds, then open
 * the certification list and tap one of its rows. They build whichever screen the row started from
 * the intent it sent, drive that screen's form, and check the cleaner record the backend keeps.
 * The JSONObject taken from server.backend.cleaners is read again after a submit, so the asserts
 * depend on the backend updating that same object. Photo checks compare the picked file's bytes
 * with what the backend stored under the uploaded URL's path.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.MainActivity;
import com.belmeno.cloud.quickcleanserver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import backend.BackendRule;

/** The rows of the certification list and the screens they open with the extras it sends. */
@RunWith(RobolectricTestRunner.class)
public class CertificationListActivityTest {

    /**
     * The rule's backend holds the cleaner records, uploaded files and routes that each test
     * reads, changes or overrides.
     */
    @Rule
    public BackendRule server = new BackendRule();

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Logs in, builds the list with an explicit intent, taps the row and checks that the started
     * intent names the expected screen. It then builds that screen from the same intent so it sees
     * every extra the list sent. If the row started nothing, intent is null and the next line
     * throws.
     */
    private <T extends Activity> T open(String cleanerCode, int row, Class<T> screen) {
        Screens.logIn(server.backend, cleanerCode);
        CertificationListActivity list = Robolectric.buildActivity(CertificationListActivity.class,
                new Intent(context, CertificationListActivity.class)).setup().get();
        list.findViewById(row).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void idle() {
        // Called between setting a field and tapping submit, so main-thread work queued by the
        // edit runs before the click.
        shadowOf(Looper.getMainLooper()).idle(); // also lets the debounced click listeners take a click again
    }

    private byte[] uploaded(String url) {
        return server.backend.files.get(url.replaceFirst("http://[^/]+", ""));
    }

    @Test
    public void authenticationIsRefusedForABadIdNumberAndSubmittedWithTwoPhotosAndAPickedProvider() throws Exception {
        // a location fix: the provider picker opens only with one
        Screens.locate();
        // Fetched before the screen opens; the asserts after submit read this object and expect
        // the backend's changes in it.
        JSONObject cleaner = server.backend.cleaners.get("KJB1003");
        AuthenticationActivity screen = open("KJB1003", R.id.rel_my_personal_data, AuthenticationActivity.class);
        // The picker is built only after the provider list arrives, so the channel tap below needs
        // this wait.
        BackendRule.idleUntil(() -> screen.picker != null);

        File front = Screens.pickPhoto(screen, screen.mImgMyAuthenticationIdPositive, Color.RED);
        // Each photo's upload is awaited before the next pick, so the front and back URLs are both
        // set before submit.
        BackendRule.idleUntil(() -> !screen.frontImageUrl.isEmpty());
        File back = Screens.pickPhoto(screen, screen.mImgMyAuthenticationIdSide, Color.BLUE);
        BackendRule.idleUntil(() -> !screen.backImageUrl.isEmpty());
        screen.mEtMyAuthenticationName.setText("张丽");
        screen.mTvMyAuthenticationCity.setText("杭州市西湖区古荡新村5幢");

        screen.findViewById(R.id.et_my_authentication_channel).performClick();
        // the picker: a bar (cancel, title, submit) over three wheels; 杭州家政服务公司, 西湖区服务站, its second area
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(2)).setValue(1);
        // The label check makes a changed bar layout fail here instead of silently tapping the
        // wrong button.
        TextView submit = (TextView) ((ViewGroup) picker.getChildAt(0)).getChildAt(2);
        assertEquals("确定", submit.getText().toString());
        submit.performClick();
        assertEquals("古荡网点", screen.txt_my_authentication_channel.getText().toString());

        // too short, then a wrong check digit: nothing is sent
        screen.mEtMyAuthenticationId.setText("33010619860412002");
        idle();
        screen.mTvAuthenticationButton.performClick();
        // the screen's own refusal, repeated from a timer
        BackendRule.idleUntil(() -> ShadowToast.showedToast("身份证号不正确，请重新输入"));
        // The too-short number is refused only by a toast, not by a field error, and no request is
        // made.
        assertNull(screen.mEtMyAuthenticationId.getError());
        // Full length, differing from the accepted number below only in its last (check) digit;
        // this refusal sets the field error at once.
        screen.mEtMyAuthenticationId.setText("330106198604120028");
        idle();
        screen.mTvAuthenticationButton.performClick();
        assertEquals("身份证号不正确，请重新输入", screen.mEtMyAuthenticationId.getError().toString());

        screen.mEtMyAuthenticationId.setText("330106198604120027");
        idle();
        screen.mTvAuthenticationButton.performClick();
        // Finishing is the sign that the backend accepted the submission.
        BackendRule.idleUntil(screen::isFinishing);
        assertEquals("wait", cleaner.getString("isAuth"));
        assertEquals("古荡网点", cleaner.getString("serviceName"));
        assertEquals("330106198604120027", cleaner.getString("idCardNum"));
        assertArrayEquals(Files.readAllBytes(front.toPath()), uploaded(cleaner.getString("idCardImgFront")));
        assertArrayEquals(Files.readAllBytes(back.toPath()), uploaded(cleaner.getString("idCardImgBack")));
        // After a successful submit the screen starts main with the tab extra "0".
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("0", main.getStringExtra("mainindex"));
    }

    @Test
    public void withoutTheProviderListTheFormStaysUpAndItsSubmitIsRefused() throws Exception {
        Screens.locate();
        // Makes the provider tree request fail with a 500 status; the screen shows the message as
        // a toast.
        server.backend.route("/ucCleaner/serviceProvider/tree", request -> { throw new Backend.Fail(500, "服务繁忙"); });
        JSONObject cleaner = server.backend.cleaners.get("KJB1003");
        // Even with a service name already stored, the submit below is refused with a toast about
        // serviceCode.
        cleaner.put("serviceName", "古荡网点");
        AuthenticationActivity screen = open("KJB1003", R.id.rel_my_personal_data, AuthenticationActivity.class);
        BackendRule.idleUntil(() -> ShadowToast.showedToast("服务繁忙"));

        // Tapped while no provider list is loaded; the rest of the test checks that the form stays
        // open.
        screen.findViewById(R.id.et_my_authentication_channel).performClick();
        screen.mEtMyAuthenticationName.setText("张丽");
        screen.mEtMyAuthenticationId.setText("330106198604120027");
        screen.mTvMyAuthenticationCity.setText("杭州市西湖区古荡新村5幢");
        idle();
        screen.mTvAuthenticationButton.performClick();
        BackendRule.idleUntil(() -> ShadowToast.showedToast("缺少参数serviceCode"));
        assertFalse(screen.isFinishing());
        // The refused submit leaves the stored status unchanged.
        assertEquals("no", cleaner.getString("isAuth"));
    }

    @Test
    public void aHealthCertificateWithAPickedUploadedPhotoAndTwoDatesIsSubmitted() throws Exception {
        HealthCertificateActivity screen = open("KJB1003", R.id.rel_my_health_certificate, HealthCertificateActivity.class);
        JSONObject cleaner = server.backend.cleaners.get("KJB1003");
        File photo = Screens.pickPhoto(screen, screen.findViewById(R.id.img_health_certificate), Color.GREEN);
        // Waits for the upload URL, then checks the stored bytes match the picked file.
        BackendRule.idleUntil(() -> !screen.uploadedImageUrl.isEmpty());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded(screen.uploadedImageUrl));

        screen.tv_check.performClick();
        // Each date is picked in the dialog opened by the tap just before it, so the tap must come
        // first.
        Screens.pickDate(2024, 5, 6);
        screen.tv_valid_period.performClick();
        Screens.pickDate(2025, 5, 6);
        screen.tv_health_button.performClick();
        // The submit button turning invisible is the sign the submission was accepted.
        BackendRule.idleUntil(() -> screen.tv_health_button.getVisibility() == View.INVISIBLE);

        JSONObject certificate = cleaner.getJSONObject("ucHealthCertificate");
        // Dates are stored as yyyy-MM-dd with zero padding, so month 5 is stored as "05".
        assertEquals("2024-05-06", certificate.getString("registerTime"));
        assertEquals("2025-05-06", certificate.getString("beOverdueTime"));
        assertEquals(screen.uploadedImageUrl, certificate.getString("backImageUrl"));
    }

    @Test
    public void aStoredHealthCertificateWithoutAHolderIsResubmittedWithTheShownPhoto() throws Exception {
        JSONObject cleaner = server.backend.cleaners.get("KJB1001");
        JSONObject stored = cleaner.getJSONObject("ucHealthCertificate");
        // A blank holder name on the stored certificate keeps the form open. The submit then
        // resends the stored photo URL.
        stored.put("healthName", "");
        stored.put("backImageUrl", "http://127.0.0.1/storage/files/old.png");
        HealthCertificateActivity screen = open("KJB1001", R.id.rel_my_health_certificate, HealthCertificateActivity.class);
        assertEquals("2027-03-01", screen.tv_valid_period.getText().toString());

        screen.tv_health_button.performClick();
        BackendRule.idleUntil(() -> screen.tv_health_button.getVisibility() == View.INVISIBLE);
        assertEquals("http://127.0.0.1/storage/files/old.png", cleaner.getJSONObject("ucHealthCertificate").getString("backImageUrl"));
    }

    @Test
    public void theStoredHealthCertificateIsShownAndIssuedAndMissingQualificationsAreMarked() throws Exception {
        HealthCertificateActivity health = open("KJB1001", R.id.rel_my_health_certificate, HealthCertificateActivity.class);
        assertEquals("2027-03-01", health.tv_valid_period.getText().toString());
        assertEquals("2026-03-01", health.tv_check.getText().toString());
        // A certificate with a holder is shown as issued, without a submit button.
        assertFalse(health.tv_health_button.isShown());

        ProveListActivity qualifications = qualifications("KJB1001");
        // KJB1001 holds the daily kind only, so the other two are marked unchecked.
        assertEquals(R.mipmap.checked_ok, mark(qualifications.img_daily));
        assertEquals(R.mipmap.checked_un, mark(qualifications.img_reclaim));
        assertEquals(R.mipmap.checked_un, mark(qualifications.img_outdoor));

        // a cleaner with a single kind of certificate
        qualifications = qualifications("KJB1002");
        // KJB1002's daily mark is hidden, which mark reports as 0.
        assertEquals(0, mark(qualifications.img_daily));
        assertEquals(R.mipmap.checked_ok, mark(qualifications.img_reclaim));
    }

    /**
     * Waits for the screen's certificates to load before any mark is read.
     */
    private ProveListActivity qualifications(String cleanerCode) throws Exception {
        ProveListActivity screen = open(cleanerCode, R.id.rel_my_qualification_certificate, ProveListActivity.class);
        BackendRule.idleUntil(() -> screen.certificates != null);
        return screen;
    }

    /** The mark shown beside a kind of certificate: its picture, 0 when hidden. */
    private static int mark(ImageView view) {
        // The shadow of the background drawable reports the resource id it was created from, so it
        // can be compared with the mipmap constants.
        return view.getVisibility() == View.VISIBLE ? shadowOf(view.getBackground()).getCreatedFromResId() : 0;
    }
}
