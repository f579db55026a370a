/*
 * Draws a bus route straight from start to end. It passes no pass-by points to RouteDrawer, so
 * only the two ends make up the line.
 */
package routeoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

/**
 * 公交路线，蓝色
 */
public class BusRouteDrawer extends RouteDrawer {

    public BusRouteDrawer(Context context, AMap aMap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end, null, 0xff1e88e5);
    }
}
