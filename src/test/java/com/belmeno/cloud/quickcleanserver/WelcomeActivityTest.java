/*
 * Tests both answers to WelcomeActivity's consent popup. Agreeing starts MainActivity on the
 * orders tab and is remembered: a second start in the same test shows no popup and goes straight
 * on with mainindex "0". Disagreeing finishes the activity without starting anything and stores
 * nothing, so the popup returns on the next start.
 */
package com.belmeno.cloud.quickcleanserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    /** Starts the app as the launcher does. */
    private static WelcomeActivity start() {
        // setup() runs create, start and resume; idling the looper afterwards lets posted work,
        // such as showing the popup, run before the asserts.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return welcome;
    }

    @Test
    public void agreeOpensTheOrdersTabAndIsRemembered() {
        WelcomeActivity welcome = start();
        assertTrue(welcome.popup.isShowing());

        welcome.popup.getContentView().findViewById(R.id.pop_protocol_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 of the pager matches the checked orders radio button.
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_order_form)).isChecked());

        // a second start goes straight to the main screen
        WelcomeActivity again = start();
        assertNull(again.popup);
        // The index travels as a String extra, not an int.
        assertEquals("0", shadowOf(again).getNextStartedActivity().getStringExtra("mainindex"));
    }

    @Test
    public void disagreeClosesTheApp() {
        WelcomeActivity welcome = start();
        welcome.popup.getContentView().findViewById(R.id.pop_protocol_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // nothing remembered: the consent comes again
        assertFalse(start().popup == null);
    }
}
