/*
 * Shows a long toast centred on screen, taking the context from CleaningApplication so callers
 * pass only the text.
 */
package appui;

import android.view.Gravity;
import android.widget.Toast;

import com.belmeno.cloud.quickcleanserver.app.CleaningApplication;

/**
 * Toast工具类
 */
public class ToastUtils {

    public static void showToast(String message) {
        Toast toast = Toast.makeText(CleaningApplication.getAppContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
