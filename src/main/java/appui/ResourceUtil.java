/*
 * Looks up string resources through the application context, so callers need no context.
 */
package appui;

import com.belmeno.cloud.quickcleanserver.app.CleaningApplication;

public class ResourceUtil {

    public static String getString(int resId) {
        return CleaningApplication.getAppContext().getString(resId);
    }
}
