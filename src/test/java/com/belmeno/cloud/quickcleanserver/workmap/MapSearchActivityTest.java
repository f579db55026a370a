/*
 * Drives the map search screen using LocationUtil and Robolectric's shadow geocoder, which returns
 * the same two Hangzhou places for any name or position. One test types a name, runs the search
 * action and taps the second result, which must reach the test on the EventBus tag
 * "e-searchlocation" while the screen finishes. The other simulates a GPS fix and taps the
 * again-location view, expecting the city to be shown and the two places listed. The test instance
 * itself registers with EventBus to capture the picked item.
 */
package com.belmeno.cloud.quickcleanserver.workmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.PoiItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.Arrays;
import java.util.Locale;

import appui.LocationUtil;

@RunWith(RobolectricTestRunner.class)
public class MapSearchActivityTest {

    private Application app;
    /**
     * Set by onPicked; it stays null unless the test is registered when the item is posted.
     */
    private PoiItemBean picked;

    /**
     * Receives the item posted under the tag "e-searchlocation" while this instance is registered.
     */
    @Subscriber(tag = "e-searchlocation")
    private void onPicked(PoiItemBean item) {
        picked = item;
    }

    /**
     * Builds a Chinese-locale address with a feature name, one address line, the locality 杭州市 and
     * coordinates.
     */
    static Address place(String name, String line, double lat, double lon) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setAddressLine(0, line);
        a.setLocality("杭州市");
        a.setLatitude(lat);
        a.setLongitude(lon);
        return a;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The permission is granted before LocationUtil is initialised and started.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // as MainActivity starts location
        new LocationUtil().init(app);
        LocationUtil.startLocation();
        // the geocoder answers these places for any name or position
        shadowOf(LocationUtil.geocoder).setFromLocation(Arrays.asList(
                place("西湖", "浙江省杭州市西湖区龙井路1号", 30.2425, 120.1485),
                place("西溪湿地", "浙江省杭州市西湖区天目山路518号", 30.2706, 120.0610)));
    }

    private MapSearchActivity open() {
        return Robolectric.buildActivity(MapSearchActivity.class,
                new Intent(app, MapSearchActivity.class)).setup().get();
    }

    @Test
    public void typedNameListsPlacesAndTapHandsThePlaceToTheOrdersTab() {
        // Registered before the screen opens, so the item posted on a tap reaches onPicked.
        EventBus.getDefault().register(this);
        MapSearchActivity activity = open();
        TextView search = activity.findViewById(R.id.et_map_search_address);
        search.setText("西湖");
        // Runs the editor action listener as the keyboard's search key would; idle() then runs the
        // posted geocoder results.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        // Both geocoder places are listed.
        assertEquals(2, activity.adapter.getItemCount());
        // Position 1 is the second place; findViewHolderForAdapterPosition returns a holder only
        // for a row that has been laid out.
        activity.binding.searchList.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.rel_map_search_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistered so that later posts do not reach this instance.
        EventBus.getDefault().unregister(this);

        assertEquals("西溪湿地", picked.getTitle());
        // The locality of the address ends up as the citycode.
        assertEquals("杭州市", picked.getCitycode());
        assertEquals(30.2706, picked.getLatitude(), 1e-9);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void againLocationListsThePlacesAtTheNewFix() {
        MapSearchActivity activity = open();
        // With no fix yet, the list starts empty.
        assertEquals(0, activity.adapter.getItemCount());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2425);
        fix.setLongitude(120.1485);
        // The simulated fix reaches the location listeners; idle() runs their callbacks, after
        // which LocationUtil holds the first address line of the geocoder's first place.
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("浙江省杭州市西湖区龙井路1号", LocationUtil.getAddress());

        activity.findViewById(R.id.tv_again_location).performClick();
        // Runs the work posted by the tap before the city and the list are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("杭州市", ((TextView) activity.findViewById(R.id.tv_map_search_city)).getText().toString());
        assertEquals(2, activity.adapter.getItemCount());
    }
}
