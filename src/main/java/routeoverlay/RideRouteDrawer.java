/*
 * Draws a cycling route straight from start to end with no pass-by points, in the same color
 * DriveRouteDrawer uses for a colorful line.
 */
package routeoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;

/**
 * 骑行路线，绿色
 */
public class RideRouteDrawer extends RouteDrawer {

    public RideRouteDrawer(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end, null, 0xff3db64d);
    }
}
