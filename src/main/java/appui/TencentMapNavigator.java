/*
 * Starts bicycle route planning in the map app with the package set below, from a fixed start name
 * and coordinate to the stored destination at the given point.
 */
package appui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * 腾讯地图导航
 */
public class TencentMapNavigator implements NavigationApp {

    public String tag = getClass().getSimpleName();
    public String destination;

    public TencentMapNavigator(String destination) {
        this.destination = destination;
    }

    @Override
    public void navigate(Context context, String longitude, String latitude) {


        // Null or empty coordinates return before logging or launching.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            return;
        }
        // Logs the address and coordinates that LocationUtil holds, at info level.
        Log.i(tag, "getAddress = " + LocationUtil.getAddress() + " getLongitude = " + LocationUtil.getLongitude() + " getLatitude = " + LocationUtil.getLatitude());


        StringBuffer stringBuffer = new StringBuffer()
                .append("qqmap://map/routeplan?type=")
                .append("bike")
                .append("&from=")
                .append("示例园区")
                .append("&fromcoord=")
                .append("113.000000,23.000000")
                .append("&to=")
                .append(destination)
                .append("&tocoord=")
                .append(longitude + "," + latitude)
                .append("&referer=").append("YOUR_TENCENT_MAP_KEY");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        // Because the intent is limited to that package, startActivity throws
        // ActivityNotFoundException when the package is not installed.
        intent.setPackage("com.tencent.map");
        context.startActivity(intent);
    }
}
