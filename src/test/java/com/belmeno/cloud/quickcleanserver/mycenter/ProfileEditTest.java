/*
 * Edits the birthday, gender and emergency contact screens against the BackendRule backend; each
 * test logs a seeded cleaner in first and then starts the screens directly. A value is entered,
 * confirm() taps the confirm button and waits until the screen finishes, and the assertions then
 * read the backend record, the AccountManager copy and a freshly started screen of the same kind,
 * which shows the value was loaded again. The contact phone case also checks that a malformed
 * number is refused with a toast while the screen stays open.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.cleaner.AccountManager;
import backend.BackendRule;

/** The birthday, gender and emergency contact screens, started as the personal data screen starts them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    /**
     * A new rule, and so a freshly seeded backend, is made for each test method.
     */
    @Rule
    public BackendRule server = new BackendRule();

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Runs setup() through resume; calling it again gives a new instance, which is how a test sees
     * whether a saved value is shown again.
     */
    private <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
    }

    /**
     * All three screens use the same confirm id; the assertions that follow rely on the screen
     * having finished.
     */
    private static void confirm(Activity screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced click listeners take a click again
        screen.findViewById(R.id.tv_working_confirm).performClick();
        BackendRule.idleUntil(screen::isFinishing);
    }

    @Test
    public void aPickedBirthdayIsSavedAndShownAgain() throws Exception {
        JSONObject cleaner = Screens.logIn(server.backend, "KJB1003");
        BirthdayActivity screen = start(BirthdayActivity.class);
        // The row opens a date picker dialog; pickDate sets its year, month and day wheels and
        // presses its confirm text.
        screen.findViewById(R.id.rel_my_personal_data_name).performClick();
        // Month 7 comes back as "07", so the month wheel takes months counted from 1: 1992, 7, 15
        // gives "1992-07-15".
        Screens.pickDate(1992, 7, 15);
        confirm(screen);

        assertEquals("1992-07-15", cleaner.getString("birthday"));
        assertEquals("1992-07-15", AccountManager.getBirthday(context));
        assertEquals("1992-07-15", ((TextView) start(BirthdayActivity.class).findViewById(R.id.et_my_personal_data_name)).getText().toString());
    }

    @Test
    public void theGenderIsSavedAndShownAgain() throws Exception {
        JSONObject cleaner = Screens.logIn(server.backend, "KJB1001");
        // confirmed without a tap: the stored "W" is sent again
        confirm(start(CleaningSexActivity.class));
        assertEquals("W", cleaner.getString("sex"));

        CleaningSexActivity screen = start(CleaningSexActivity.class);
        // Tapping this row selects "M", as the next assertions show.
        screen.findViewById(R.id.rel_working_statue).performClick();
        confirm(screen);
        assertEquals("M", cleaner.getString("sex"));
        assertEquals("M", AccountManager.getSex(context));
        // A third instance shows the selected state through the background of mImgWorkingStatue,
        // compared by the resource it was created from.
        assertEquals(R.mipmap.checked_ok, shadowOf(start(CleaningSexActivity.class).mImgWorkingStatue.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theContactNameAndPhoneAreSavedAndShownAgain() throws Exception {
        JSONObject cleaner = Screens.logIn(server.backend, "KJB1003");
        ContactNameActivity name = start(ContactNameActivity.class);
        // The text is set directly on the field, with no keyboard involved.
        name.mEtMyPersonalDataName.setText("赵敏");
        confirm(name);
        assertEquals("赵敏", cleaner.getString("emergencyContactName"));
        assertEquals("赵敏", start(ContactNameActivity.class).mEtMyPersonalDataName.getText().toString());

        ContactTellActivity tell = start(ContactTellActivity.class);
        EditText number = tell.mEtMyPersonalDataName;
        // A ten-digit number beginning with 2 is refused.
        number.setText("2391234567");
        // Tapped directly rather than through confirm(), which waits for the screen to finish, and
        // a refused number leaves it open.
        tell.findViewById(R.id.tv_working_confirm).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(tell.isFinishing());

        number.setText("13912345678");
        // confirm() idles first, so the debounced button accepts this second click.
        confirm(tell);
        assertEquals("13912345678", cleaner.getString("emergencyContactTell"));
        assertEquals("13912345678", start(ContactTellActivity.class).mEtMyPersonalDataName.getText().toString());
    }
}
