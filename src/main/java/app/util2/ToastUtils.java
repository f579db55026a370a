package app.util2;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts, at the default place or at a given gravity.
 */
public class ToastUtils {

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToastAt(Context context, String message, int gravity) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // With zero offsets the toast sits right at the gravity's edge or centre; Gravity.CENTER
        // puts it mid-screen.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
