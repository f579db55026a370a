/*
 * Drives LoginActivity against the backend in four cases: a known cleaner, a frozen account, a new
 * phone that must pass a slider captcha and then signs up, and the agreement links. askCode and
 * logIn type into a field, click, and idle the main looper. BackendRule.idleUntil then waits for
 * the backend's answers, which are read back from toasts, dialogs, started intents and
 * AccountManager. Verification codes come from the backend's smsCodes map, never from fixed
 * values, and the agreement image must be ticked before any login is accepted.
 */
package com.belmeno.cloud.quickcleanserver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.captcha.CaptchaDialog;
import com.belmeno.cloud.quickcleanserver.mycenter.CertificationListActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.UserActivity;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.cleaner.AccountManager;
import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * The same application context is passed to AccountManager when reading the stored login.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    /** Types the phone and taps 获取验证码. */
    private static void askCode(LoginActivity login, String phone) {
        login.mEtLoginCleaningPhone.setText(phone);
        login.mTvLoginObtainVerification.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the code and taps 登录. */
    private static void logIn(LoginActivity login, String code) {
        login.mEtLoginCleaningVerification.setText(code);
        login.mTvLoginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void knownCleanerLogsInWithTheSentCode() throws Exception {
        LoginActivity login = open();
        askCode(login, "13800000001");
        // Waiting for both the stored code and the success toast ensures the countdown label has
        // started.
        BackendRule.idleUntil(() -> server.backend.smsCodes.containsKey("13800000001") && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.mTvLoginObtainVerification.getText().toString().startsWith("验证码("));
        String code = server.backend.smsCodes.get("13800000001");

        logIn(login, code);
        // An unticked agreement is refused before any token is saved, which leaves it as the empty
        // string.
        assertEquals(app.getString(R.string.remember_check_privacy), ShadowToast.getTextOfLatestToast());
        assertEquals("", AccountManager.getToken(app));

        login.mImgSelectionImages.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Chooses a code that differs from the real one: if the sent code is 123456 it types
        // 654321, otherwise 123456.
        logIn(login, code.equals("123456") ? "654321" : "123456");
        BackendRule.idleUntil(() -> "验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        logIn(login, code);
        BackendRule.idleUntil(login::isFinishing);
        // On success the backend's token is stored and copied into OkHttp.KJB_APP_Token for later
        // requests; a known cleaner gets no next screen, only the finish.
        assertEquals(server.backend.cleaners.get("KJB1001").getString("token"), AccountManager.getToken(app));
        assertEquals(AccountManager.getToken(app), OkHttp.KJB_APP_Token);
        assertEquals("李芳", AccountManager.getRealName(app));
        assertTrue(AccountManager.isLoggedIn(app));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void frozenAccountOffersCustomerService() throws Exception {
        LoginActivity login = open();
        askCode(login, "13800000002");
        BackendRule.idleUntil(() -> server.backend.smsCodes.containsKey("13800000002"));
        login.mImgSelectionImages.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        logIn(login, server.backend.smsCodes.get("13800000002"));
        // A frozen account gets a dialog instead of a login, and nothing is stored.
        BackendRule.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的账号已被冻结，请联系客服", shadowOf(dialog).getMessage().toString());
        assertFalse(login.isFinishing());
        assertFalse(AccountManager.isLoggedIn(app));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dial intent appears only after asynchronous work, so the test waits for it instead
        // of reading it at once.
        BackendRule.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void newPhoneSolvesTheSliderThenSignsUp() throws Exception {
        LoginActivity login = open();
        askCode(login, "13912345678");
        // An unknown phone gets the slider dialog before any code is sent.
        BackendRule.idleUntil(() -> login.captchaView != null && login.captchaView.isShowing());

        // refresh: a new puzzle in place of the first
        CaptchaDialog first = login.captchaView;
        // Refresh replaces login.captchaView with a new dialog and closes the old one, so the test
        // compares references.
        first.dialog.findViewById(R.id.refresh).performClick();
        BackendRule.idleUntil(() -> login.captchaView != first && login.captchaView.isShowing());
        assertFalse(first.isShowing());

        SeekBar seekbar = login.captchaView.dialog.findViewById(R.id.seekbar);
        // Stopping 30 px short of the hole fails: progress resets to 0, the dialog stays open and
        // no code is sent.
        int hole = LoginActivity.getXPosition(login);
        slide(seekbar, hole - 30);
        BackendRule.idleUntil(() -> "验证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, seekbar.getProgress());
        assertTrue(login.captchaView.isShowing());
        assertTrue(server.backend.smsCodes.isEmpty());

        slide(seekbar, hole);
        BackendRule.idleUntil(() -> "验证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.captchaView.isShowing());
        // After success, one second of looper time lets delayed follow-up work run before the test
        // waits for the code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendRule.idleUntil(() -> server.backend.smsCodes.containsKey("13912345678"));

        login.mImgSelectionImages.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        logIn(login, server.backend.smsCodes.get("13912345678"));
        BackendRule.idleUntil(login::isFinishing);
        assertEquals("13912345678", AccountManager.getTell(app));
        // A phone the backend did not know is stored as the account's phone and sent to the
        // certification list.
        assertEquals(CertificationListActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementTextOpensOnePageEachTap() throws Exception {
        LoginActivity login = open();
        TextView explain = login.mTvLoginExplain;

        // Offset 15 falls inside the privacy link; each tap must start exactly one activity,
        // checked by the null on the second read.
        tap(explain, 15); // in 《隐私政策》
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("2", privacy.getStringExtra("agreementId"));
        UserActivity page = Robolectric.buildActivity(UserActivity.class, privacy).setup().get();
        assertEquals("隐私政策", title(page));
        // The page URL is built from the server system property plus a resource path, one per
        // agreement.
        assertEquals(System.getProperty("server") + "/resource/cleaner.html", shadowOf((WebView) page.findViewById(R.id.lucky_web)).getLastLoadedUrl());

        // Offset 0 lies on the leading word, which opens the service agreement.
        tap(explain, 0); // 同意
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(UserActivity.class.getName(), agreement.getComponent().getClassName());
        page = Robolectric.buildActivity(UserActivity.class, agreement).setup().get();
        assertEquals("服务协议", title(page));
        assertEquals(System.getProperty("server") + "/resource/client.html", shadowOf((WebView) page.findViewById(R.id.lucky_web)).getLastLoadedUrl());
    }

    private static String title(UserActivity page) {
        return ((TextView) page.findViewById(R.id.agreementTitle)).getText().toString();
    }

    /** A finger down and up on the character at offset. */
    private static void tap(TextView view, int offset) {
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // x is the midpoint between this character's left edge and the next one's, plus padding;
        // for example, edges at 40 and 52 with 10 px padding give x = 56. y is the middle of the
        // line.
        float x = view.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2;
        float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down then an up 50 ms later at the same point counts as a click on the span under it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the slider to where the piece stands at picture x, and lets go. */
    private static void slide(SeekBar seekbar, int pictureX) {
        // Progress is ceil(pictureX × densityDpi × 0.0069); for example, pictureX 100 at 160 dpi
        // gives ceil(110.4) = 111. That progress is then mapped onto the track as paddingLeft +
        // track × progress / max.
        int progress = (int) Math.ceil(pictureX * seekbar.getResources().getDisplayMetrics().densityDpi * 0.0069);
        int track = seekbar.getWidth() - seekbar.getPaddingLeft() - seekbar.getPaddingRight();
        float x = seekbar.getPaddingLeft() + track * progress / (float) seekbar.getMax();
        float y = seekbar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The press starts at the left end of the track, moves to x and is released there; the
        // release is what submits the position.
        seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seekbar.getPaddingLeft(), y, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
