/*
 * Drives the personal data screen under Robolectric against the backend held by BackendRule, after
 * logging in a seeded cleaner through Screens.logIn. start() logs in, builds the activity and
 * keeps the cleaner's backend record in the cleaner field, so each test can compare what the
 * screen sent with what the backend now holds. The tests cover the photo upload, the profile rows
 * and the screens they open, the version check, the account-closing dial and signing out.
 * Asynchronous work is awaited by idling the main looper or through BackendRule.idleUntil.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.cleaner.AccountManager;
import backend.BackendRule;

/** The personal data screen, started as the me tab's head photo starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalDataActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule and its
     * own seeded backend.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Robolectric's application; nextScreen reads the activities started through it.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Set by start() to the map entry Screens.logIn returns, so later backend changes such as
     * headImg or the removed token can be read from it.
     */
    private JSONObject cleaner;

    /**
     * Logging in comes before setup(), so the screen is created with the stored token and profile
     * that the row assertions expect.
     */
    private PersonalDataActivity start() {
        cleaner = Screens.logIn(server.backend, "KJB1001");
        return Robolectric.buildActivity(PersonalDataActivity.class, new Intent(context, PersonalDataActivity.class)).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(PersonalDataActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns the class name of the next activity started from the application, or null if none;
     * each call takes one intent off the queue, so the rows loop checks exactly one click per
     * call.
     */
    private String nextScreen() {
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced click listeners take a click again
        Intent next = shadowOf(context).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The colour at the centre of what the image view shows. */
    private static int centre(ImageView view) {
        // An empty view yields 0, which never equals Color.RED, so the wait in the upload test
        // keeps polling until the image arrives.
        Drawable shown = view.getDrawable();
        if (shown == null) {
            return 0;
        }
        // Real pixels come from the NATIVE graphics mode set on the class; a view not yet laid out
        // has width 0, and createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        shown.draw(new Canvas(bitmap));
        // Samples the middle pixel, e.g. (50, 50) for a 100 by 100 view.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void aPickedPhotoUploadedBecomesTheHeadImage() throws Exception {
        PersonalDataActivity screen = start();
        // pickPhoto writes an 8 by 8 red PNG, taps the image view, picks that file in the photo
        // picker and hands the picker's result back to this screen.
        File picture = Screens.pickPhoto(screen, screen.mImgPersonalDataPhone, Color.RED);
        // The upload runs asynchronously; the stored head picture turns non-empty only once the
        // server has answered.
        BackendRule.idleUntil(() -> !AccountManager.getHeadPic(context).isEmpty());

        String headImg = cleaner.getString("headImg");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.backend.files.get(headImg.replaceFirst("http://[^/]+", "")));
        assertEquals(headImg, AccountManager.getHeadPic(context));
        // The image loads asynchronously as well, so the test waits until the centre pixel is the
        // picked red.
        BackendRule.idleUntil(() -> centre(screen.mImgPersonalDataPhone) == Color.RED);
    }

    @Test
    public void theRowsShowTheProfileAndOpenTheirScreens() throws Exception {
        PersonalDataActivity screen = start();
        // The view with id et_my_personal_data_name holds the birthday; each id is checked against
        // the seeded profile of KJB1001.
        assertEquals("1986-04-12", text(screen, R.id.et_my_personal_data_name));
        assertEquals("女", text(screen, R.id.et_my_personal_data_gender));
        assertEquals("王强", text(screen, R.id.et_my_personal_data_contacts));
        assertEquals("13900000001", text(screen, R.id.et_my_personal_data_phone));

        // Matched to opened by index; the phone row and the phone text both open
        // ContactTellActivity.
        int[] rows = {R.id.rel_my_personal_data_name, R.id.rel_my_personal_data_gender, R.id.rel_my_personal_data_contacts,
                R.id.rel_my_personal_data_phone, R.id.et_my_personal_data_phone};
        Class<?>[] opened = {BirthdayActivity.class, CleaningSexActivity.class, ContactNameActivity.class,
                ContactTellActivity.class, ContactTellActivity.class};
        // nextScreen idles the looper after each check, so the debounced listeners accept the next
        // row's click.
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            assertEquals(opened[i].getName(), nextScreen());
        }

        // the version row checks by hand: the server's version is this one
        screen.findViewById(R.id.rel_my_personal_versioncode).performClick();
        // The toast says the current version is the latest; the next assertion shows no update
        // dialog is opened.
        BackendRule.idleUntil(() -> "当前版本为最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());

        // closing the account goes through customer service: its number is dialled
        screen.findViewById(R.id.tv_login_off).performClick();
        // The tap opens a confirmation AlertDialog, and only its positive button leads to the dial
        // intent.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-slot array lets the lambda keep the intent it finds, because
        // getNextStartedActivity removes it from the queue.
        Intent[] dial = new Intent[1];
        BackendRule.idleUntil(() -> (dial[0] = shadowOf(context).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        // ACTION_DIAL only fills in the dialler; no call is placed.
        assertEquals("tel:4008001234", dial[0].getDataString());
    }

    @Test
    public void signingOutForgetsTheLoginHereAndOnTheServer() throws Exception {
        PersonalDataActivity screen = start();
        screen.findViewById(R.id.tv_sign_out_button).performClick();
        // Runs the work the sign-out click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent main = shadowOf(context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is opened on tab "0", passed as a string extra.
        assertEquals("0", main.getStringExtra("mainindex"));
        assertFalse(AccountManager.isLoggedIn(context));
        // The token is cleared to an empty string, not to null.
        assertEquals("", AccountManager.getToken(context));
        // The server-side logout completes asynchronously; it is done once the token key is gone
        // from the backend record.
        BackendRule.idleUntil(() -> !cleaner.containsKey("token"));
    }
}
