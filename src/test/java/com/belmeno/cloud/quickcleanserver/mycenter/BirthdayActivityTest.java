package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cleaner.AccountManager;
import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class BirthdayActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private final Application context = RuntimeEnvironment.getApplication();

    private BirthdayActivity start() {
        return Robolectric.buildActivity(BirthdayActivity.class, new Intent(context, BirthdayActivity.class)).setup().get();
    }

    @Test
    public void aPickedBirthdayIsSavedAndShownAgain() throws Exception {
        JSONObject cleaner = Screens.logIn(server.backend, "KJB1003");
        BirthdayActivity screen = start();

        screen.findViewById(R.id.rel_my_personal_data_name).performClick();
        Screens.pickDate(1992, 7, 15);
        screen.findViewById(R.id.tv_working_confirm).performClick();
        BackendRule.idleUntil(screen::isFinishing);

        assertEquals("1992-07-15", cleaner.getString("birthday"));
        assertEquals("1992-07-15", AccountManager.getBirthday(context));
        assertEquals("1992-07-15", ((TextView) start().findViewById(R.id.et_my_personal_data_name)).getText().toString());
    }
}
