/*
 * Opens riding directions in a map app via a custom-scheme URI built from shifted coordinates,
 * with the stored address as the label and the app's package name as src.
 */
package appui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belmeno.cloud.quickcleanserver.app.CleaningApplication;

/**
 * 百度地图导航
 */
public class BaiduMapNavigator implements NavigationApp {

    public String address;

    public BaiduMapNavigator(String address) {
        this.address = address;
    }

    @Override
    public void navigate( Context context, String longitude, String latitude) {
        // Null, empty or non-numeric coordinates make parsing throw before anything launches.
        double GCJ_Longitude = Double.parseDouble(longitude);
        double GCJ_Latitude = Double.parseDouble(latitude);
        final double pi = 3.14159265358979324;
        // The point becomes a radius z and an angle theta, each nudged by a small trig term, then
        // returns to x and y with fixed offsets added.
        double z = Math.sqrt(GCJ_Longitude * GCJ_Longitude +
                GCJ_Latitude * GCJ_Latitude) + 0.00002 * Math.sin(GCJ_Latitude * pi);
        double theta = Math.atan2(GCJ_Latitude, GCJ_Longitude)
                + 0.000003 * Math.cos(GCJ_Longitude * pi);
        double BD_Longitude = z * Math.cos(theta) + 0.0065;
        double BD_Latitude = z * Math.sin(theta) + 0.006;


        Intent intent = new Intent();

        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                + BD_Latitude + "," + BD_Longitude + "|name:" + address + "&mode=riding" + "&src=" + CleaningApplication.getInstance().getPackageName()));

        context.startActivity(intent);
    }
}
