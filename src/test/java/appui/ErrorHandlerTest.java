/*
 * Checks login through ErrorHandler against the test backend: the token it stores and sends, and
 * the logout that follows when the account has logged in on another device.
 */
package appui;

import static org.junit.Assert.assertEquals;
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

    @Test
    public void aLoginStoresTheTokenAndSendsItAndALoginOnAnotherPhoneLogsThisOneOut() throws Exception {
        ErrorHandler.login(context, "test", "13800000001", "kjb1001");
        // Waits on the stored token, which is empty until the login answer is handled.
        BackendRule.idleUntil(() -> !AccountManager.getToken(context).isEmpty());
        // The token the backend issued for this cleaner must be both stored and set on OkHttp for
        // later requests.
        String token = server.backend.cleaners.get("KJB1001").getString("token");
        assertEquals(token, AccountManager.getToken(context));
        assertEquals(token, OkHttp.KJB_APP_Token);

        // the cleaner logs in on another phone: the next login here is refused and logs this phone out
        AccountManager.setLoginStateAsync(context);
        // Logs the same cleaner in on the backend's side, as another phone would.
        server.backend.login(server.backend.cleaners.get("KJB1001"));
        ErrorHandler.login(context, "test", "13800000001", "kjb1001");
        BackendRule.idleUntil(() -> !AccountManager.isLoggedIn(context));
        // Puts the static flag back to true so that later tests start from it.
        ErrorHandler.loginValid = true;
        // Logged out: the token is cleared and the login screen is started.
        assertEquals("", AccountManager.getToken(context));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }
}
