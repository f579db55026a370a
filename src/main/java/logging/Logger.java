/*
 * Writes to Android's log under the tag "Logger": warnings, or errors with a throwable.
 */
package logging;

import android.util.Log;

public class Logger {

    public static void log(String msg) {
        Log.w("Logger", msg);
    }

    public static void log(String msg, Throwable throwable) {
        Log.e("Logger", String.valueOf(msg), throwable);
    }
}
