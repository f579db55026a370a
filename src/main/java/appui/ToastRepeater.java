package appui;

import android.view.Gravity;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class ToastRepeater {


    /**
     * 重复显示Toast
     *
     * @param toast    需要重复的Toast
     * @param duration 显示的时长
     */
    public static void repeatToast(final Toast toast, int duration) {
        // Re-shows the toast every 3000 ms from time 0 until duration ms have passed.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // Timer callbacks run on a background thread, not the main thread.
                toast.setGravity(Gravity.BOTTOM, 0, 400);
                toast.show();
            }
        }, 0, 3000);

        final Timer stopTimer = new Timer();
        stopTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                // Stops the toast and both timers, so neither timer's thread stays behind.
                toast.cancel();
                timer.cancel();
                stopTimer.cancel();

            }
        }, duration);

    }
}
