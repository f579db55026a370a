package appui;

import android.content.Context;

/**
 * 地图App导航：starts navigation to the destination in one map app
 */
public interface NavigationApp {

    /**
     * Longitude comes before latitude here, and both are strings.
     */
    void navigate(Context context, String longitude, String latitude);
}
