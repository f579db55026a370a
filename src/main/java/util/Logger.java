package util;

import android.util.Log;

public class Logger {
    public static void log(String message, Throwable throwable) {
        Log.e("Logger", String.valueOf(message), throwable);
    }
}
