package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

import appui.ClickThrottle;

import org.junit.rules.ExternalResource;

import java.util.concurrent.Callable;

/** Starts the backend stand-in for one test and points the app at it (system property server). */
public class BackendRule extends ExternalResource {

    public Backend backend;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the system pick a free port, which is read back with getPort.
        backend = new Backend().start(0);
        System.setProperty("server", "http://127.0.0.1:" + backend.getPort());
        // Clears a token left by an earlier test's login.
        OkHttp.KJB_APP_Token = null;
        // the app's click throttle counts real time across tests: a test's first tap counts
        ClickThrottle.lastClickTime = 0;
    }

    @Override
    protected void after() {
        // runs what the last tap left queued, such as ButterKnife letting clicks through again
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Cleared so a later test without the rule does not reach a stopped server.
        System.clearProperty("server");
    }

    /** Runs the main looper until done is true (the answer has reached its callback), at most 10 s. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 10 s");
            }
            // The sleep gives the network threads time to deliver before the queued callbacks run.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
