/*
 * Opens a route plan to a point in the map app with the package set below, through a VIEW intent
 * whose custom-scheme URI carries the coordinates and the stored destination name.
 */
package appui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 高德地图导航
 */
public class AmapNavigator implements NavigationApp {

    public String destinationName;

    public AmapNavigator(String destinationName) {
        this.destinationName = destinationName;
    }

    @Override
    public void navigate(Context context, String longitude, String latitude) {

        // Null or empty coordinates return silently and launch nothing.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            return;
        }

        // Latitude fills dlat and longitude fills dlon; the name is appended as is.
        StringBuffer stringBuffer = new StringBuffer()
                .append("amapuri://route/plan/?dlat=").append(latitude)
                .append("&dlon=").append(longitude)
                .append("&dname=").append(destinationName)
                .append("&dev=").append(0)
                .append("&t=").append(3)
                .append("&rideType=").append("elebike");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }


}
