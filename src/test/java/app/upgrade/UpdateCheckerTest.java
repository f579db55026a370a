/*
 * Checks the app update flow against the local backend that BackendRule starts for each test. It
 * covers the update dialog for a newer server version, refusing a forced update, resuming a
 * partial APK download and asking to install it, and restarting a download when the server ignores
 * the range. It also covers two edge cases of UpdateService and NetWorkStateReceiver. Tests wait
 * on the main looper through BackendRule.idleUntil, so callbacks from network answers have run
 * before each assertion.
 */
package app.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.FileInfo;
import com.belmeno.cloud.quickcleanserver.bean.ThreadDAOImpl;
import com.belmeno.cloud.quickcleanserver.mycenter.UserActivity;
import com.belmeno.cloud.quickcleanserver.upgrade.NetWorkStateReceiver;
import com.belmeno.cloud.quickcleanserver.upgrade.UpdateService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import appui.PermissionHelper;
import backend.Backend;
import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    @Rule
    public BackendRule server = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The check as MainActivity makes it on start, from a running screen (by hand: PersonalDataActivityTest). */
    private UserActivity check() {
        // setup() runs the screen up to resumed before the check is made.
        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        UpdateChecker.checkUpgrade(activity, "test", 1, activity);
        return activity;
    }

    /**
     * Returns the latest dialog of any kind once one exists, so it relies on the update dialog
     * being the first one shown after check.
     */
    private Dialog updateDialog() throws Exception {
        BackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aForcedNewerVersionShowsTheDialogAndLaterExits() throws Exception {
        // Higher than the installed 2.4.5 that VersionUtilsTest reads, so the dialog appears.
        server.backend.settings.put("kjb_cleaner_version", "2.5.0");
        // Marks the update as forced, which turns declining into a toast and closing the screen.
        server.backend.settings.put("kjb_cleaner_version_force", "1");
        UserActivity activity = check();
        Dialog dialog = updateDialog();
        assertEquals("最新版本：2.5.0", ((TextView) dialog.findViewById(R.id.update_version)).getText().toString());
        // The content text comes from the backend, with a 更新内容 heading line above it.
        assertEquals("更新内容\n修复已知问题\n优化接单体验", ((TextView) dialog.findViewById(R.id.updata_content)).getText().toString());

        // In this dialog the positive button declines the update; the negative one starts it, as
        // the next test shows.
        dialog.findViewById(R.id.positiveButton).performClick();
        // Runs the queued toast and finish before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("抱歉,当前版本必须升级", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateNowResumesTheDownloadAndAsksToInstallIt() throws Exception {
        server.backend.settings.put("kjb_cleaner_version", "2.5.0");
        UserActivity activity = check();
        Dialog dialog = updateDialog();
        // an earlier download stopped after 1000 bytes
        byte[] apk = server.backend.files.get("/kjb.cleaning.apk");
        // A stored record for the APK URL with the package's full length and 1000 as the bytes
        // already done.
        new ThreadDAOImpl(app).insert(new FileInfo(UpdateChecker.getApkUrl(), apk.length, 0, 1000));
        // kept in the app's own storage, not in the shared download folder
        File file = new File(app.getExternalFilesDir(UpdateService.DOWNLOAD_DIR), UpdateService.APK_FILE_NAME);
        // 1000 zero bytes on disk, so the check at the end can tell kept bytes from rewritten
        // ones.
        new RandomAccessFile(file, "rw").setLength(1000);

        // without storage it asks for it, under its own code (MainActivity takes 1 for location)
        dialog.findViewById(R.id.negativeButton).performClick();
        // The first tap only asks for storage permission.
        assertEquals(PermissionHelper.PermissionRequestCodes.REQUEST_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Drops anything started so far, so the next started activity found below is the install
        // request.
        shadowOf(app).clearNextStartedActivities();
        dialog.findViewById(R.id.negativeButton).performClick();

        // Runs the service that the second tap started, with its own intent, as the system would.
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // A one-slot array lets the lambda keep the intent it found, because
        // getNextStartedActivity takes it off the queue.
        BackendRule.idleUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        service.destroy();
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        byte[] written = Files.readAllBytes(file.toPath());
        // The first 1000 bytes are still zeros, so the resumed download did not rewrite them.
        assertArrayEquals(new byte[1000], Arrays.copyOf(written, 1000));
        // The rest matches the package from byte 1000 on, so the download went on from where the
        // record left it.
        assertArrayEquals(Arrays.copyOfRange(apk, 1000, apk.length), Arrays.copyOfRange(written, 1000, written.length));
    }

    @Test
    public void aServerSendingTheWholePackageOnResumeHasItWrittenFromTheStart() throws Exception {
        byte[] apk = server.backend.files.get("/kjb.cleaning.apk");
        // a server that sends the whole package whatever range is asked, to a download stopped after 1000 bytes
        server.backend.route("/kjb.cleaning.apk", request -> {
            request.exchange.sendResponseHeaders(200, apk.length);
            request.exchange.getResponseBody().write(apk);
            request.exchange.close();
            return Backend.ANSWERED;
        });
        // The same APK URL the app would use, taken from the backend's settings.
        String url = server.backend.settings.get("kjb_cleaner_apk");
        new ThreadDAOImpl(app).insert(new FileInfo(url, apk.length, 0, 1000));

        // This FileInfo starts at zero; the 1000 bytes done are held by the record stored above.
        new DownloadUtil(app, new FileInfo(url, apk.length, 0, 0)).startDownload();
        // The wait ends when the stored record for the URL is gone.
        BackendRule.idleUntil(() -> !new ThreadDAOImpl(app).isExits(url));
        // The file is byte for byte the package, so the full answer was written from offset 0
        // rather than after the first 1000 bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalFilesDir(UpdateService.DOWNLOAD_DIR), UpdateService.APK_FILE_NAME).toPath()));
    }

    @Test
    public void theServiceRestartedWithoutItsIntentStopsQuietly() {
        // A restarted service gets a null intent; the test passes as long as onStartCommand and
        // destroy throw nothing.
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class).create();
        service.get().onStartCommand(null, Service.START_FLAG_RETRY, 1);
        service.destroy();
    }

    @Test
    public void anOldPhoneWithoutMobileDataTakesAConnectivityChange() {
        int sdk = Build.VERSION.SDK_INT;
        // Robolectric reads SDK_INT from this static field, so code that checks the version sees
        // level 22.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try { // an Android 5.1 phone with Wi-Fi only
            // Removes the mobile network info, as on a phone without mobile data.
            shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
            NetWorkStateReceiver receiver = new NetWorkStateReceiver();
            receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // The receiver copes with the missing mobile info and records 100 as its state.
            assertEquals(100, receiver.networkState);
        } finally {
            // Restores the real level so that later tests in the same run see it.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
