package com.belmeno.cloud.quickcleanserver.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belmeno.cloud.quickcleanserver.mycenter.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExitAppTest {

    @Test
    public void exitBroadcastClosesEveryOpenScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // the agreement and the privacy page, as the consent popup opens them
        UserActivity agreement = Robolectric.buildActivity(UserActivity.class,
                new Intent(app, UserActivity.class)).setup().get();
        ActivityController<UserActivity> privacy = Robolectric.buildActivity(UserActivity.class,
                new Intent(app, UserActivity.class).putExtra("agreementId", "2")).setup();
        assertFalse(agreement.isFinishing());

        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("exit_app"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(agreement.isFinishing());
        assertTrue(privacy.get().isFinishing());
    }
}
