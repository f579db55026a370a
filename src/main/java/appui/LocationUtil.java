package appui;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.belmeno.cloud.quickcleanserver.app.CleaningApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位：the device's position from the LocationManager, with its address and city from the
 * Geocoder. Every screen reads the latest fix here; latitude and longitude are 0 until the first
 * fix arrives.
 */
public class LocationUtil {

    public static Context context;
    public static LocationManager locationManager;
    public static Geocoder geocoder;
    private static double latitude, longitude;
    private static String address = "", cityCode = "";

    private static final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            update(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /** Sets up one location manager and geocoder for the application; again for the same one, nothing. */
    public void init(Context context) {
        Context app = context.getApplicationContext();
        // The application context is one object per process, so repeat calls return here and keep
        // the current fix.
        if (app == LocationUtil.context) {
            return;
        }
        LocationUtil.context = app;
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(app, Locale.CHINA);
        // A different context starts over from the no-fix state: 0, 0 and empty strings.
        latitude = longitude = 0;
        address = cityCode = "";
    }

    public static void init() {
        new LocationUtil().init(CleaningApplication.getAppContext());
    }

    /** Takes the last known fix and keeps the updates of every enabled provider coming. */
    public static void startLocation() {
        init();
        try {
            // Only enabled providers are used; with none enabled nothing is requested and the
            // position stays as it is.
            for (String provider : locationManager.getProviders(true)) {
                // An update comes at most about every 10 s and only after 10 m of movement, on the
                // main thread. Requesting again with the same listener replaces the earlier
                // request, so repeated starts add no duplicate listeners.
                locationManager.requestLocationUpdates(provider, 10000, 10, listener, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    update(last);
                }
            }
        } catch (SecurityException e) {
            // no location permission yet: the position stays as it is until location starts again
        }
    }

    public void startLocation(Activity activity) {
        init(activity);
        startLocation();
    }

    private static void update(Location location) {
        latitude = location.getLatitude();
        // The coordinates change even when geocoding fails or finds nothing, so address and city
        // can lag behind them.
        longitude = location.getLongitude();
        try {
            List<Address> found = geocoder.getFromLocation(latitude, longitude, 1);
            // Only the first result is used, since at most one is asked for.
            if (found != null && !found.isEmpty()) {
                address = found.get(0).getAddressLine(0);
                cityCode = getCityCode(found.get(0));
            }
        } catch (IOException e) {
            // no geocoder reachable: the address and city stay as they were
        }
    }

    /**
     * The city code of an address is its locality, the city's name (e.g. 杭州市): the orders of
     * the backend carry the same name as their city code.
     */
    public static String getCityCode(Address address) {
        return address.getLocality();
    }

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongitude() {
        return longitude;
    }

    public static String getAddress() {
        return address;
    }

    public static String getCityCode() {
        return cityCode;
    }
}
