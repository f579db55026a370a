/*
 * Tests the workbench and me tabs of MainActivity, logged in as KJB1001 with a device location
 * set, and opened at index "0" before each test. Tests change backend orders before the tab first
 * loads. workbench(rows) then taps the tab and waits until the adapter holds that many rows and
 * the refresh spinner has stopped. Rows are read through the recycler view's holders. The timer
 * test advances the backend clock through timeShift and the main looper by one minute per step.
 */
package com.belmeno.cloud.quickcleanserver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belmeno.cloud.quickcleanserver.MainActivity;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.chronograph.ChronographActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.CertificationListActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.MyBalanceActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.Screens;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.workmap.MapWorkActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import appui.ClickThrottle;
import backend.BackendRule;

/** The workbench and me tabs of the main screen, for cleaner KJB1001 near its orders. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchAndMeTest {

    @Rule
    public BackendRule server = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt in start() before each test, so no screen state carries across tests.
     */
    private MainActivity main;

    @Before
    public void start() {
        // Location and login are set before MainActivity is built, so its first loads already use
        // them.
        Screens.locate();
        Screens.logIn(server.backend, "KJB1001");
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("mainindex", "0")).setup().get();
    }

    /** Taps the tab's button and lets its list arrive. */
    private WorkbenchFragment workbench(int rows) throws Exception {
        main.findViewById(R.id.rb_workbench).performClick();
        // All three conditions are needed: the count can match while a refresh is still running.
        BackendRule.idleUntil(() -> main.workbenchFragment.adapter != null && main.workbenchFragment.adapter.getItemCount() == rows
                && !main.workbenchFragment.mSrlFgWorkbenchList.isRefreshing());
        return main.workbenchFragment;
    }

    private static View row(WorkbenchFragment workbench, int position) {
        // Idling lets the recycler lay out its rows; a row that is not laid out has no holder,
        // hence the taller screen in the three-row test.
        shadowOf(Looper.getMainLooper()).idle();
        return workbench.mRvWorkbeanchList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for the three rows
    public void listsTheOrdersAndEachRunningOrderShowsItsOwnTimeEachMinute() throws Exception {
        // DD1012 taken but not started, DD1013 started now, DD1014 85 minutes worked at 40.00 an hour
        server.backend.orders.get("DD1012").put("cleanerCode", "KJB1001");
        server.backend.orders.get("DD1013").put("orderStatus", "SER_ARRIVE");
        // Starts DD1013 through a direct POST with the app's token, so its timer begins at the
        // backend's present time.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.backend.getPort() + "/cleanerOpt/start?orderCode=DD1013"))
                .header("token", OkHttp.KJB_APP_Token).POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.discarding());
        WorkbenchFragment workbench = workbench(3);
        assertEquals("未出发", text(row(workbench, 0), R.id.tv_workbench_type_text));
        assertEquals(View.GONE, row(workbench, 0).findViewById(R.id.lin_work_bench_time_layout).getVisibility());
        View started = row(workbench, 1);
        View timed = row(workbench, 2);
        assertEquals("已开始", text(timed, R.id.tv_workbench_type_text));
        // 85 minutes shows as "01" hours and "25" minutes; at 40.00 an hour that is 85/60 × 40 ≈
        // 56.67, checked only as a lower bound.
        BackendRule.idleUntil(() -> "25".equals(text(timed, R.id.tv_workbench_use_time_mines)));
        assertEquals("01", text(timed, R.id.tv_workbench_use_time_hours));
        double income = Double.parseDouble(text(timed, R.id.tv_workbench_income_text));
        assertTrue(income >= 56.67);

        // each minute both running rows show the server's minutes
        for (int minute = 1; minute <= 2; minute++) {
            // The backend clock and the looper both move one minute, so the per-minute tick fires:
            // started shows "01" then "02", timed "26" then "27".
            server.backend.timeShift = minute * 60000L;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            String startedMinutes = "0" + minute, timedMinutes = "" + (25 + minute);
            BackendRule.idleUntil(() -> startedMinutes.equals(text(started, R.id.tv_workbench_use_time_mines))
                    && timedMinutes.equals(text(timed, R.id.tv_workbench_use_time_mines)));
        }
        // Two more minutes at 40.00 an hour add 2/60 × 40 ≈ 1.33.
        assertTrue(Double.parseDouble(text(timed, R.id.tv_workbench_income_text)) >= income + 1.33);

        // a row not yet at work opens the map screen, a timed one the timer
        row(workbench, 0).findViewById(R.id.lin_workbench_layout).performClick();
        // A row not yet at work opens the map screen with its own order code.
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(MapWorkActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("DD1012", map.getStringExtra("order_code"));
        ClickThrottle.lastClickTime -= ClickThrottle.CLICK_INTERVAL_MS; // a second on for the rows' click throttle (it reads real time)
        timed.findViewById(R.id.lin_workbench_layout).performClick();
        Intent timer = shadowOf(main).getNextStartedActivity();
        assertEquals(ChronographActivity.class.getName(), timer.getComponent().getClassName());
        assertEquals("DD1014", timer.getStringExtra("order_code"));
    }

    @Test
    public void aRefreshAnsweredWhileTheRoutesAreSearchedKeepsEachOrdersOwnDistance() throws Exception {
        WorkbenchFragment workbench = workbench(2);
        float first = workbench.adapter.infos.get(0).getRideDistance(), second = workbench.adapter.infos.get(1).getRideDistance();
        // the second list arrives before the first list's first route is searched
        workbench.onRefresh();
        workbench.onRefresh();
        while (OkHttp.client.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        BackendRule.idleUntil(() -> !workbench.mSrlFgWorkbenchList.isRefreshing());
        // Delta 0 demands exact equality with the first load's distances, so no route result from
        // the first list was applied to a row of the second.
        assertEquals(first, workbench.adapter.infos.get(0).getRideDistance(), 0);
        assertEquals(second, workbench.adapter.infos.get(1).getRideDistance(), 0);
    }

    @Test
    public void anEmptyWorkbenchShowsTheEmptyViewUntilARefreshFindsAnOrder() throws Exception {
        // With both running orders finished, zero rows come back, and the empty view replaces the
        // list.
        server.backend.orders.get("DD1013").put("orderStatus", "SER_FINISHED");
        server.backend.orders.get("DD1014").put("orderStatus", "SER_FINISHED");
        WorkbenchFragment workbench = workbench(0);
        BackendRule.idleUntil(() -> workbench.mRelNullData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, workbench.mSrlFgWorkbenchList.getVisibility());

        server.backend.orders.get("DD1013").put("orderStatus", "SER_LEAVE");
        workbench.getView().findViewById(R.id.tv_null_data_refresh).performClick();
        // Two seconds of looper time lets delayed work from the refresh run before the single row
        // is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BackendRule.idleUntil(() -> workbench.adapter.getItemCount() == 1);
        assertEquals(View.GONE, workbench.mRelNullData.getVisibility());
        assertEquals("已出发", text(row(workbench, 0), R.id.tv_workbench_type_text));
    }

    @Test
    public void meTabShowsTheProfileAndOpensItsScreens() throws Exception {
        main.findViewById(R.id.rb_me).performClick();
        View me = main.myFragment.getView();
        // The profile arrives asynchronously; once the order count shows, the other fields are
        // checked directly.
        BackendRule.idleUntil(() -> "126单".equals(text(me, R.id.tv_my_order_number)));
        assertEquals("李芳", text(me, R.id.tv_include_login_name));
        assertEquals("268.50元", text(me, R.id.tv_my_balance_price));
        assertEquals("4.8分", text(me, R.id.tv_include_login_fraction));

        me.findViewById(R.id.rel_my_balance).performClick();
        assertEquals(MyBalanceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Idling between taps lets each started screen's posted work finish before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        me.findViewById(R.id.rel_main_authentication).performClick();
        assertEquals(CertificationListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        me.findViewById(R.id.tv_main_me_customer_service).performClick();
        BackendRule.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }
}
