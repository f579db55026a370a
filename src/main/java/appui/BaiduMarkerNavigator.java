/*
 * Shows a marker on a web map page by firing a data-only intent with an http URI, which a browser
 * or any app handling that link can open; the stored title serves as both title and content.
 */
package appui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 百度地图路标导航
 */
public class BaiduMarkerNavigator implements NavigationApp {

    public String title;

    public BaiduMarkerNavigator(String title) {
        this.title = title;
    }

    @Override
    public void navigate(Context context, String longitude, String latitude) {
        // Same shift as BaiduMapNavigator: polar radius and angle, small trig nudges, fixed
        // offsets; non-numeric input throws.
        double GCJ_Longitude = Double.parseDouble(longitude);
        double GCJ_Latitude = Double.parseDouble(latitude);
        final double pi = 3.14159265358979324;
        double z = Math.sqrt(GCJ_Longitude * GCJ_Longitude + GCJ_Latitude * GCJ_Latitude) + 0.00002 * Math.sin(GCJ_Latitude * pi);
        double theta = Math.atan2(GCJ_Latitude, GCJ_Longitude) + 0.000003 * Math.cos(GCJ_Longitude * pi);
        double BD_Longitude = z * Math.cos(theta) + 0.0065;
        double BD_Latitude = z * Math.sin(theta) + 0.006;

        Intent intent = new Intent();
        intent.setData(Uri.parse("http://api.map.baidu.com/marker?location="
                + BD_Latitude + "," + BD_Longitude + "&content=" + title + "&title=" + title + "&output=html&src=" + "webapp.baidu.openAPIdemo"));

        context.startActivity(intent);
    }
}
