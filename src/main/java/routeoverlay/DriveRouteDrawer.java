/*
 * Draws a driving route from start through each given pass-by point to end.
 */
package routeoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.List;

/**
 * 驾车路线：蓝色，彩色线时为路况的绿色
 */
public class DriveRouteDrawer extends RouteDrawer {

    public DriveRouteDrawer(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                            List<LatLonPoint> throughPoints) {
        super(context, aMap, start, end, throughPoints, 0xff1e88e5);
    }

    public void setColorfulLine(boolean colorful) {
        // Only changes the field. RouteDrawer reads color when addToMap builds the polyline, so
        // this must come before addToMap to take effect, and a line already on the map keeps its
        // old color.
        color = colorful ? 0xff3db64d : 0xff1e88e5;
    }
}
