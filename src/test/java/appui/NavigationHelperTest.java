/*
 * Checks how NavigationHelper picks a map app. With several apps installed, navigate returns false
 * and a chooser popup starts the chosen one. With only one installed, it starts that app at once.
 * Apps are installed through Robolectric's package manager shadow, and each test builds a fresh
 * activity and helper.
 */
package appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.SparseArray;
import android.view.View;

import com.belmeno.cloud.quickcleanserver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationHelperTest {

    private Activity activity;
    private NavigationHelper helper;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as MapWorkActivity builds it for an order's destination
        SparseArray<NavigationApp> mapApps = new SparseArray<>();
        mapApps.put(0, new BaiduMapNavigator("西湖"));
        mapApps.put(2, new BaiduMarkerNavigator("西湖"));
        mapApps.put(1, new AmapNavigator("西湖"));
        mapApps.put(3, new TencentMapNavigator("西湖"));
        // Longitude comes before latitude, as the Gaode URI's dlat=30.2425 and dlon=120.1485 below
        // show.
        helper = new NavigationHelper(mapApps, "120.1485", "30.2425");
    }

    /**
     * Registers an installed package so that the helper finds the app.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void withBaiduAndGaodeInstalledTheChosenMapNavigates() {
        install("com.baidu.BaiduMap");
        install("com.autonavi.minimap");
        View button = new View(activity);
        // With two apps installed, navigate starts nothing and returns false.
        assertFalse(helper.navigate(activity));

        // The chooser is a popup anchored to the view; a tap on the Gaode row launches Amap with
        // the route plan.
        helper.showMapChooser(activity, button);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.mapview_choose_map_gaode_rela).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", intent.getPackage());
        assertTrue(intent.getDataString().startsWith("amapuri://route/plan/?dlat=30.2425&dlon=120.1485&dname=西湖"));
    }

    @Test
    public void withOnlyTencentInstalledItNavigatesAtOnce() {
        install("com.tencent.map");

        assertTrue(helper.navigate(activity));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.map", intent.getPackage());
        // Tencent gets the coordinates as 120.1485,30.2425, in the order they were given to the
        // helper.
        assertTrue(intent.getDataString().contains("&to=西湖&tocoord=120.1485,30.2425"));
    }
}
