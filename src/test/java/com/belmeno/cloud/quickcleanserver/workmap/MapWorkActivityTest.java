package com.belmeno.cloud.quickcleanserver.workmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.MainActivity;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.chronograph.ChronographActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.Screens;
import com.belmeno.cloud.quickcleanserver.utils.CountDownProgress;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import appui.ClickThrottle;
import appui.LocationUtil;
import backend.Backend;
import backend.BackendRule;

/** Working an order: the map screen (job 7) and the timer it opens (job 8). */
@RunWith(RobolectricTestRunner.class)
public class MapWorkActivityTest {

    /**
     * JUnit makes a new instance of this class for each test, so each test method gets its own
     * BackendRule.
     */
    @Rule
    public BackendRule server = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // the timer's animation runs with the clock, not all at once: frames (and the messages
        // behind them) run only as the clock moves on, so the waits move it (Screens.until)
        ShadowChoreographer.setPaused(true);
        // the device: a fix near the orders, location started as MainActivity starts it; cleaner KJB1001 logged in
        Screens.locate();
        LocationUtil.startLocation();
        Screens.logIn(server.backend, "KJB1001");
    }

    /** The map screen as a row of the orders tab opens it, with the order loaded. */
    private MapWorkActivity open(String orderCode) throws Exception {
        // setup() runs the activity through create, start and resume. The order is loaded from the
        // server after that, which is why the code below waits for activity.order.
        MapWorkActivity activity = Robolectric.buildActivity(MapWorkActivity.class, new Intent(app, MapWorkActivity.class)
                .putExtra("order_code", orderCode).putExtra("rideDistance", 0.3f).putExtra("position", 0)).setup().get();
        idle(1);
        Screens.until(() -> activity.order != null);
        return activity;
    }

    private JSONObject order(String orderCode) {
        return server.backend.orders.get(orderCode);
    }

    /** Lets the seconds pass on the device, in steps the timers tick in. */
    private static void idle(int seconds) {
        // Ten 100 ms steps per second, so idle(3) is 30 steps, or 3000 ms of looper time. A
        // seconds value of zero or less idles nothing.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Taps the button and confirms the dialog it opens, a second after the last confirmation. */
    private static void confirm(View button) {
        ClickThrottle.lastClickTime -= ClickThrottle.CLICK_INTERVAL_MS; // a second on for the click throttle (it reads real time)
        idle(1); // lets the last click's debouncing end
        button.performClick();
        idle(1);
        // This presses the latest dialog shown. If the click opened none, an earlier dialog from
        // this test would be pressed again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void waitForToast(String text) throws Exception {
        // This only matches the latest toast, so an earlier toast with the same text already
        // satisfies it.
        Screens.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void grabDepartArriveStartTimePauseRestartFinishAndBackToTheWorkbench() throws Exception {
        // untaken, as the server may send it: an empty cleaner code
        order("DD1001").put("cleanerCode", "");
        // The cleaner code is changed on the server before the screen opens, so the screen loads
        // the order as untaken.
        MapWorkActivity map = open("DD1001");
        TextView action = map.findViewById(R.id.tv_chro_return_back);
        assertEquals("接单", action.getText().toString());

        // Grabbing is a plain click with no dialog. Every later step goes through confirm().
        action.performClick();
        Screens.until(() -> "出发".contentEquals(action.getText()));
        // The server records the cleaner logged in by setUp.
        assertEquals("KJB1001", order("DD1001").getString("cleanerCode"));
        confirm(action);
        Screens.until(() -> "到达".contentEquals(action.getText()));
        confirm(action);
        Screens.until(() -> "开始工作".contentEquals(action.getText()));
        confirm(action);
        // Starting work finishes the map screen and starts the timer screen with the intent
        // checked below.
        Screens.until(map::isFinishing);
        Intent started = shadowOf(map).getNextStartedActivity();
        assertEquals(ChronographActivity.class.getName(), started.getComponent().getClassName());

        // 20 minutes' work, then the timer: the server's time, ticking
        server.backend.timeShift += 20 * 60000;
        // The timer is built from the intent the map screen started, so it gets the same extras.
        ChronographActivity timer = Robolectric.buildActivity(ChronographActivity.class, started).setup().get();
        CountDownProgress clock = timer.findViewById(R.id.circleProgressBar);
        TextView income = timer.findViewById(R.id.tv_chronograph_price);
        Screens.until(() -> timer.serviceSeconds > 0);
        assertTrue(clock.text, clock.text.startsWith("00:20:0"));
        assertEquals("收入:20.00元", income.getText().toString());
        // The display advances with looper time, not real time, so idle(3) must move it by exactly
        // 3.
        long shown = clock.parseTimeToSeconds(clock.text);
        idle(3);
        assertEquals(shown + 3, clock.parseTimeToSeconds(clock.text));

        // pause: the server's clock stops; the button is locked for 10 s
        View pause = timer.findViewById(R.id.rel_tv_stop_work);
        TextView pauseText = timer.findViewById(R.id.tv_stop_work);
        confirm(pause);
        // Once the pause is confirmed, the button stays disabled for the lock period.
        Screens.until(() -> !pause.isEnabled());
        assertEquals("SER_TIME_STOP", order("DD1001").getString("orderStatus"));
        assertTrue(pauseText.getText().toString().matches("开始工作\\(\\d+s\\)"));
        assertEquals(app.getColor(0x7f060055), pauseText.getCurrentTextColor());
        server.backend.timeShift += 60 * 60000;
        // The 10 s lock runs on looper time. The server hour added above falls inside the pause
        // and must not be counted.
        idle(10);
        assertTrue(pause.isEnabled());
        assertEquals("开始工作", pauseText.getText().toString());

        // restart: the paused hour is not counted
        confirm(pause);
        Screens.until(() -> "SER_TIME_START_RE".equals(order("DD1001").getString("orderStatus")) && !pause.isEnabled());
        // The clock is still at twenty-odd minutes even though the server moved on an hour, so the
        // pause was left out.
        assertTrue(clock.text, clock.text.startsWith("00:20:"));

        // finish after 2 hours in all: the income the server computed
        server.backend.timeShift += 100 * 60000;
        TextView finish = timer.findViewById(R.id.tv_chro_return_back);
        confirm(finish);
        Screens.until(() -> "回到工作台".contentEquals(finish.getText()));
        String total = order("DD1001").getString("totalAmount");
        // The 0.5 tolerance covers the real seconds the test itself takes on the server's clock.
        assertEquals(70.0, Double.valueOf(total), 0.5);
        // The label is built from the parsed double, so a total of "70.00" is expected as
        // "收入:70.0元".
        assertEquals("收入:" + Double.valueOf(total) + "元", income.getText().toString());

        idle(1);
        finish.performClick();
        idle(1);
        Intent workbench = shadowOf(timer).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), workbench.getComponent().getClassName());
        assertEquals("1", workbench.getStringExtra("mainindex"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTimerShowsAWholeDepositNotYetEarnedAndItsWholeRing() throws Exception {
        // 85 minutes at 40 an hour earn less than a deposit the server sends without a point
        order("DD1014").put("deposit", "100");
        // This opens the timer directly with only order_code, without going through the map
        // screen.
        ChronographActivity timer = Robolectric.buildActivity(ChronographActivity.class,
                new Intent(app, ChronographActivity.class).putExtra("order_code", "DD1014")).setup().get();
        TextView income = timer.findViewById(R.id.tv_chronograph_price);
        Screens.until(() -> timer.order != null && income.length() > 0);
        // A deposit sent as "100" is shown without decimals, unlike the "20.00" income above.
        assertEquals("收入:100元", income.getText().toString());
        idle(1);
        CountDownProgress clock = timer.findViewById(R.id.circleProgressBar);
        // NATIVE graphics mode is needed for draw() to produce real pixels. The bitmap starts
        // fully transparent, so a non-zero pixel 2 px in from an edge means the ring was drawn
        // there.
        Bitmap drawn = Bitmap.createBitmap(clock.getWidth(), clock.getHeight(), Bitmap.Config.ARGB_8888);
        clock.draw(new Canvas(drawn));
        // the ring reaches the right and bottom edges as it does the left and top ones
        assertTrue(drawn.getPixel(drawn.getWidth() - 2, drawn.getHeight() / 2) != 0);
        assertTrue(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() - 2) != 0);
    }

    @Test
    public void anOrderOfAnotherCleanerAndAnEarlyDepartureAreRefused() throws Exception {
        // The asserts below show DD1012 belongs to KJB2001, not the cleaner who is logged in.
        MapWorkActivity held = open("DD1012");
        TextView heldAction = held.findViewById(R.id.tv_chro_return_back);
        assertEquals("订单已被抢，不可操作", heldAction.getText().toString());
        // The click is refused with a toast, and the server's cleanerCode stays unchanged.
        heldAction.performClick();
        waitForToast("订单已被抢，不可操作");
        assertEquals("KJB2001", order("DD1012").getString("cleanerCode"));

        // taken by another cleaner while the screen showed it untaken: the server refuses the grab
        MapWorkActivity untaken = open("DD1001");
        // The order is changed on the server after the screen loaded it, so the screen still
        // offers the grab.
        order("DD1001").put("cleanerCode", "KJB2001");
        order("DD1001").put("orderStatus", "SER_START");
        TextView grab = untaken.findViewById(R.id.tv_chro_return_back);
        idle(1);
        grab.performClick();
        // The label changes only after the server refuses the grab.
        Screens.until(() -> "订单已被抢，不可操作".contentEquals(grab.getText()));

        // DD1013 starts in 3 hours: departing is allowed only within kjb_order_leave_time (60 min)
        MapWorkActivity early = open("DD1013");
        TextView depart = early.findViewById(R.id.tv_chro_return_back);
        // Departure is confirmed first, and the refusal comes only after the confirmation.
        confirm(depart);
        waitForToast("服务时间大于1小时前不可出发");
        // After the refusal, both the server status and the label stay at departure.
        assertEquals("SER_START", order("DD1013").getString("orderStatus"));
        assertEquals("出发", depart.getText().toString());
    }

    @Test
    public void anOrderThatFailsToLoadLeavesTheNavigationIdle() throws Exception {
        // Every order-info request fails, and the app shows the returned message as a toast.
        server.backend.route("/order/orderInfo4Cleaner", request -> { throw new Backend.Fail(500, "服务器繁忙"); });
        MapWorkActivity map = Robolectric.buildActivity(MapWorkActivity.class, new Intent(app, MapWorkActivity.class)
                .putExtra("order_code", "DD1013")).setup().get();
        waitForToast("服务器繁忙");
        // With no order loaded, tapping navigate must start no activity.
        map.findViewById(R.id.img_navigate).performClick();
        idle(1);
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void callingTheCustomerDialsTheGeneratedNumber() throws Exception {
        MapWorkActivity map = open("DD1013");
        map.findViewById(R.id.rel_img_map_work_phone).performClick();
        Screens.until(() -> shadowOf(map).peekNextStartedActivity() != null);
        Intent dial = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The pattern is 170, then any four digits, then the order's digits, for example
        // tel:17012341013.
        assertTrue(dial.getDataString(), dial.getDataString().matches("tel:170\\d{4}1013"));

        ChronographActivity timer = Robolectric.buildActivity(ChronographActivity.class,
                new Intent(app, ChronographActivity.class).putExtra("order_code", "DD1014")).setup().get();
        Screens.until(() -> timer.order != null);
        timer.findViewById(R.id.img_chro_phone_outside).performClick();
        Screens.until(() -> shadowOf(timer).peekNextStartedActivity() != null);
        dial = shadowOf(timer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString(), dial.getDataString().matches("tel:170\\d{4}1014"));
    }
}
