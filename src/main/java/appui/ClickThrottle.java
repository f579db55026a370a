/*
 * Throttles clicks through one static timestamp shared by every caller in the process.
 */
package appui;

public class ClickThrottle {

    public static final int CLICK_INTERVAL_MS = 1000;

    public static long lastClickTime = 0;

    /**
     * 距上次调用已超过 CLICK_INTERVAL_MS 毫秒时返回 true，并记录本次调用时间
     */
    public static boolean isClickAllowed() {
        final long currentTime = System.currentTimeMillis();
        final boolean allowed = (currentTime - lastClickTime) >= CLICK_INTERVAL_MS;
        // Updated even when refused, so taps 600 ms apart keep being refused.
        lastClickTime = currentTime;
        return allowed;
    }
}
