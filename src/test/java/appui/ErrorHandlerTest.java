package appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.belmeno.cloud.quickcleanserver.login.LoginActivity;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cleaner.AccountManager;
import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {

    @Rule
    public BackendRule server = new BackendRule();

    private final Application context = RuntimeEnvironment.getApplication();

    private void logIn() throws Exception {
        ErrorHandler.login(context, "test", "13800000001", "kjb1001");
        BackendRule.idleUntil(() -> !AccountManager.getToken(context).isEmpty());
    }

    @Test
    public void loginStoresTheTokenAndSendsIt() throws Exception {
        logIn();
        String token = server.backend.cleaners.get("KJB1001").getString("token");
        assertEquals(token, AccountManager.getToken(context));
        assertEquals(token, OkHttp.KJB_APP_Token);
    }

    @Test
    public void aLoginOnAnotherPhoneLogsThisOneOut() throws Exception {
        logIn();
        AccountManager.setLoginStateAsync(context);
        server.backend.login(server.backend.cleaners.get("KJB1001"));

        ErrorHandler.login(context, "test", "13800000001", "kjb1001");
        BackendRule.idleUntil(() -> !AccountManager.isLoggedIn(context));
        ErrorHandler.loginValid = true;
        assertEquals("", AccountManager.getToken(context));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }
}
