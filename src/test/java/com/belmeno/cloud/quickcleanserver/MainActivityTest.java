/*
 * Drives MainActivity with Robolectric against the local test backend. It covers the orders tab's
 * first page, loading more, pulling to refresh, the same-city filter, a failed ride-route search
 * and a page answered twice. It also covers location and picked-place reports, the work status
 * switch, login redirects and exit, the daily reminder and the location permission prompt.
 * Screens.logIn returns the backend's JSONObject for a cleaner, so tests read what the app
 * reported straight from it, and Screens.until is given the condition each step waits for.
 */
package com.belmeno.cloud.quickcleanserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.route.RouteSearch;
import com.belmeno.cloud.quickcleanserver.bean.OrderFromBean;
import com.belmeno.cloud.quickcleanserver.login.LoginActivity;
import com.belmeno.cloud.quickcleanserver.main.OrderFormFragment;
import com.belmeno.cloud.quickcleanserver.mycenter.CertificationListActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.Screens;
import com.belmeno.cloud.quickcleanserver.mycenter.UserActivity;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.workmap.MapSearchActivity;
import com.belmeno.cloud.quickcleanserver.workmap.MapWorkActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.cleaner.AccountManager;
import appui.LocationUtil;
import backend.BackendRule;

/** The main screen, its orders tab and the location reports, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A fresh backend for each test, with the server property pointing at it.
     */
    @Rule
    public BackendRule server = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs Screens.locate before every test, so each test starts from the same device state.
     */
    @Before
    public void device() {
        Screens.locate();
    }

    /** As WelcomeActivity starts it. */
    private MainActivity start() {
        // setup() runs create, start and resume, so the orders fragment begins loading at once.
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("mainindex", "0")).setup().get();
    }

    private static List<OrderFromBean> rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_order_form_list);
        // Reads the rows straight from the adapter's data list rather than from views, so rows
        // that are not laid out still count.
        return ((BaseQuickAdapter<OrderFromBean, ?>) list.getAdapter()).getData();
    }

    private static int shown(MainActivity main) {
        return rows(main).size();
    }

    @Test
    public void ordersTabListsNearbyAndCityOrdersRefreshesLoadsMoreAndShowsTheActivity() throws Exception {
        MainActivity main = start();
        // The first page holds ten orders.
        Screens.until(() -> shown(main) == 10);
        assertEquals("DD1001", rows(main).get(0).getOrderCode());
        // The first order's ride distance is filled in from its route search; the next test shows
        // a failed search leaving 0.
        assertEquals(0.3, rows(main).get(0).getRideDistance(), 0.01);
        // The title shows the located address.
        assertEquals("浙江省杭州市西湖区南山路1号", ((TextView) main.findViewById(R.id.tv_order_form_location)).getText().toString());

        // the cleaner activity pops up over the list and opens its page
        Screens.until(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // A tap on the popup image opens the activity page in UserActivity.
        popup.getContentView().findViewById(R.id.img_show_dialog_bg).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("web_view_url").endsWith("/app/cleaner-activity/page?id=0"));
        // Building the started screen from its intent checks that the page opens with its title
        // and URL.
        UserActivity shown = Robolectric.buildActivity(UserActivity.class, page).setup().get();
        assertEquals("新人接单奖励", ((TextView) shown.findViewById(R.id.agreementTitle)).getText().toString());
        // The WebView loads the full URL: the server address plus the path from the intent.
        assertEquals(System.getProperty("server") + "/app/cleaner-activity/page?id=0",
                shadowOf((WebView) shown.findViewById(R.id.lucky_web)).getLastLoadedUrl());

        // load more: the 11th order
        RecyclerView list = main.findViewById(R.id.rv_order_form_list);
        // Scrolling to the last row fetches the next page, which holds one order.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.until(() -> shown(main) == 11);

        // pull to refresh: page 1 again
        View refresh = main.findViewById(R.id.srl_fg_order_form_list);
        // Back at the top, with layout run, so the refresh layout accepts the pull.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A downward drag from y 100 to 700, which is 600 pixels, then a release. The refresh it
        // starts reloads page 1, replacing the eleven rows with ten.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 700, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 700, 0));
        Screens.until(() -> shown(main) == 10);

        // the same city: the nine untaken orders of 杭州市
        main.findViewById(R.id.tv_order_form_inside_city).performClick();
        Screens.until(() -> shown(main) == 9);
    }

    @Test
    public void anOrderWhoseRideRouteIsNotFoundIsListedWithTheRestOfItsPage() throws Exception {
        MainActivity main = start();
        // the first ride route search, for the nearest order, fails for want of network
        RouteSearch failingFirst = new RouteSearch(app) {
            // Set once the first search has been failed.
            boolean failed;

            @Override
            public void calculateRideRouteAsyn(RideRouteQuery query) {
                if (failed) {
                    super.calculateRideRouteAsyn(query);
                } else {
                    failed = true;
                    // Posted to the main looper so that the failure arrives later, as a real
                    // answer would, with no result and a non-success code.
                    new Handler(Looper.getMainLooper()).post(() -> main.orderFormFragment.onRideRouteSearched(null, 1804));
                }
            }
        };
        // The fragment takes route results through this listener.
        failingFirst.setRouteSearchListener(main.orderFormFragment);
        // Replaces the fragment's private routeSearch field by reflection.
        Field routeSearch = OrderFormFragment.class.getDeclaredField("routeSearch");
        routeSearch.setAccessible(true);
        routeSearch.set(main.orderFormFragment, failingFirst);
        Screens.until(() -> shown(main) == 10);
        // The failed order stays in the list with distance 0, and the next one still gets its 0.6.
        assertEquals(0, rows(main).get(0).getRideDistance(), 0);
        assertEquals(0.6, rows(main).get(1).getRideDistance(), 0.01);
    }

    @Test
    public void aPageAnsweredTwiceWhileItsRoutesAreSearchedIsAddedOnce() throws Exception {
        MainActivity main = start();
        Screens.until(() -> shown(main) == 10);
        // the second answer arrives before the first answer's route is searched
        main.orderFormFragment.reloadCurrentOrders();
        main.orderFormFragment.reloadCurrentOrders();
        // Waits until OkHttp has no call running, then runs the main looper so that both answers'
        // callbacks have run.
        while (OkHttp.client.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, shown(main));
    }

    @Test
    public void realLocationAndPickedPlaceReachTheServerAndThePlaceReloadsTheList() throws Exception {
        // Logging in returns the backend's own record for the cleaner, which the app's reports
        // update.
        JSONObject cleaner = Screens.logIn(server.backend, "KJB1002");
        MainActivity main = start();
        Screens.until(() -> shown(main) == 10);
        assertEquals("DD1001", rows(main).get(0).getOrderCode());
        // the two reports are requests of their own, answered apart from the list (lon put after lat)
        Screens.until(() -> "120.1485".equals(cleaner.getString("lon")) && "120.1485".equals(cleaner.getString("placeLon")));
        assertEquals("30.2425", cleaner.getString("lat"));
        assertEquals("30.2425", cleaner.getString("placeLat"));

        // a place picked in the search
        Address place = new Address(Locale.CHINA);
        place.setFeatureName("西溪湿地");
        place.setLocality("杭州市");
        place.setLatitude(30.2706);
        place.setLongitude(120.0610);
        // The geocoder returns this one place for the search.
        shadowOf(LocationUtil.geocoder).setFromLocation(Collections.singletonList(place));
        main.findViewById(R.id.tv_order_form_location).performClick();
        // The search screen is built from the intent that the title tap started.
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Lets the search results reach the list before a row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        search.binding.searchList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_map_search_layout).performClick();

        // The longitude 120.0610 comes back as the string 120.061, without the trailing zero.
        Screens.until(() -> "120.061".equals(cleaner.getString("placeLon")));
        assertEquals("30.2706", cleaner.getString("placeLat"));
        // The title now shows the place's feature name, and the list reloads for the new place
        // with DD1005 first.
        assertEquals("西溪湿地", ((TextView) main.findViewById(R.id.tv_order_form_location)).getText().toString());
        Screens.until(() -> shown(main) == 10 && "DD1005".equals(rows(main).get(0).getOrderCode()));
    }

    @Test
    public void workStatusSwitchOpensOrderTakingAndSendsTheUnauthenticatedToCertification() throws Exception {
        // KJB1002 rests (closeOrder)
        JSONObject cleaner = Screens.logIn(server.backend, "KJB1002");
        MainActivity main = start();
        Screens.until(() -> shown(main) == 10);
        TextView status = main.findViewById(R.id.tv_work_status);
        // A resting cleaner sees the switch offering to take orders.
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("去接单", status.getText().toString());

        status.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否开始接单", shadowOf(dialog).getMessage().toString());
        // Confirming sets the status both on the backend and in AccountManager.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.until(() -> "接单中".contentEquals(status.getText()));
        assertEquals("waitOrder", cleaner.getString("acceptStatus"));
        assertEquals("waitOrder", AccountManager.getAcceptStatus(app));

        // taking orders: a tap opens the order on the map
        RecyclerView list = main.findViewById(R.id.rv_order_form_list);
        // While the cleaner is taking orders, a tap on a row opens MapWorkActivity for that
        // order's code.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(MapWorkActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("DD1001", order.getStringExtra("order_code"));

        // A second cleaner, logged in the same way, on a fresh MainActivity.
        Screens.logIn(server.backend, "KJB1003");
        MainActivity unauthenticated = start();
        // Runs the startup work queued on the main looper before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        unauthenticated.findViewById(R.id.tv_work_status).performClick();
        // lets ButterKnife take clicks again (its debouncing is shared by every screen)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CertificationListActivity.class.getName(), shadowOf(unauthenticated).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutUserIsSentToLoginFromWorkbenchAndMeAndBackConfirmClosesTheApp() {
        MainActivity main = start();
        Intent login = null;
        // The workbench and me tabs both need a login: each tap starts LoginActivity and leaves
        // the orders tab selected.
        for (int tab : new int[]{R.id.rb_workbench, R.id.rb_me}) {
            main.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            login = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // The pager stays on page 0, so the tapped tab is not shown.
            assertEquals(0, main.viewPager.getCurrentItem());
            assertTrue(((RadioButton) main.findViewById(R.id.rb_order_form)).isChecked());
        }

        // the login screen still open: the exit closes it too
        LoginActivity other = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // Still open before the exit.
        assertFalse(other.isFinishing());

        // Back on the main screen asks to confirm the exit.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您是否要退出？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        // Confirming finishes every open screen, the login screen included.
        assertTrue(other.isFinishing());
    }

    @Test
    public void theWorkReminderComesOnceADay() {
        MainActivity main = start();
        // Called directly; the alarm it schedules repeats every day.
        main.setWorkReminder();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    }

    @Test
    public void openLocationLoadsTheListOnceAllowed() throws Exception {
        // no permission: no fix reaches the app
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Location is off as well, so locating fails.
        location.setLocationEnabled(false);
        MainActivity main = start();
        TextView title = main.findViewById(R.id.tv_order_form_location);
        // The title shows the failure text and the open-location prompt appears.
        Screens.until(() -> "定位失败".contentEquals(title.getText()));
        View prompt = main.findViewById(R.id.txt_open_location);
        assertEquals(View.VISIBLE, prompt.getVisibility());

        // The prompt requests location permission.
        prompt.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Grants what was asked and turns location on before answering.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        location.setLocationEnabled(true);
        // Hands the grant to the activity by calling its result callback directly, as the
        // permission dialog would.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the device is located, the first page loads, the prompt hides and the title shows
        // the address.
        Screens.until(() -> shown(main) == 10);
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals("浙江省杭州市西湖区南山路1号", title.getText().toString());
    }
}
