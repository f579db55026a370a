package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.belmeno.cloud.quickcleanserver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class ProveListActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private final Application context = RuntimeEnvironment.getApplication();

    private ProveListActivity open(String cleanerCode) throws Exception {
        Screens.logIn(server.backend, cleanerCode);
        ProveListActivity screen = Robolectric.buildActivity(ProveListActivity.class, new Intent(context, ProveListActivity.class)).setup().get();
        BackendRule.idleUntil(() -> screen.certificates != null);
        return screen;
    }

    private static int mark(ImageView view) {
        return view.getVisibility() == View.VISIBLE ? shadowOf(view.getBackground()).getCreatedFromResId() : 0;
    }

    @Test
    public void issuedAndMissingCertificatesAreMarked() throws Exception {
        ProveListActivity screen = open("KJB1001");
        assertEquals(R.mipmap.checked_ok, mark(screen.img_daily));
        assertEquals(R.mipmap.checked_un, mark(screen.img_reclaim));
        assertEquals(R.mipmap.checked_un, mark(screen.img_outdoor));

        // a cleaner with a single kind of certificate
        screen = open("KJB1002");
        assertEquals(0, mark(screen.img_daily));
        assertEquals(R.mipmap.checked_ok, mark(screen.img_reclaim));
    }
}
