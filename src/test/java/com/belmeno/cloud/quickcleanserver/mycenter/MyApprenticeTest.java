/*
 * These tests drive the apprentice screens against the backend rule. load advances the clock past
 * the screen's delayed request and waits for the adapter to reach an exact row count. pull and
 * emptyListIsAskedForAgain reproduce a swipe refresh, and tests change backend data or routes in
 * between to check the refreshed list and the spinner. Rows must be laid out before
 * findViewHolderForAdapterPosition can reach them, and the child list is opened from a row of the
 * parent list.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.MyApprenticeDetailsBean.ApprenticeDetailVo;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import backend.Backend;
import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class MyApprenticeTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void logIn() {
        // A test needing another cleaner logs in again before building its screen.
        Screens.logIn(server.backend, "KJB1001");
    }

    /** Lets the screen's delayed request go and waits until its list holds size rows. */
    private static RecyclerView load(Activity screen, long delayMs, int size) throws Exception {
        RecyclerView rows = screen.findViewById(R.id.rv_my_apprentice_list);
        // The screen posts its request after a delay, so the clock is moved on before waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMs));
        // Exact equality: a list that ends up with more rows than size never satisfies the wait.
        BackendRule.idleUntil(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == size);
        return rows;
    }

    /** Taps the apprentice count of the row: the list of that apprentice's own apprentices opens. */
    private static ActivityController<MyApprenticeChildActivity> openOwnList(Activity screen, RecyclerView rows, int position) {
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_disciple_num).performClick();
        // The child screen is built from the intent the tap started, so it gets the apprentice
        // extras.
        return Robolectric.buildActivity(MyApprenticeChildActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
    }

    /** A pull on the list: its spinner turns and refresh (what the pull calls) runs; waits until the list holds size rows. */
    private static RecyclerView pull(Activity screen, Runnable refresh, int size) throws Exception {
        ((SwipeRefreshLayout) screen.findViewById(R.id.srl_fg_my_apprentice_list)).setRefreshing(true);
        // The spinner is set turning first so the test can later check that refresh stops it.
        refresh.run();
        return load(screen, 1000, size);
    }

    /** True once the list shows its empty view (tap to refresh) in place of the loading one. */
    private static boolean showsEmpty(RecyclerView rows) {
        // A fixed layout makes the adapter's items, including the empty view, child views that
        // findViewById can reach.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows.findViewById(R.id.tv_null_data_refresh) != null;
    }

    /**
     * The screen's list comes back empty. Once joiner becomes an apprentice of leader a pull shows
     * him; with no answer a pull stops spinning and coming back shows the empty view, not loading.
     */
    private void emptyListIsAskedForAgain(ActivityController<? extends Activity> controller, Runnable refresh,
                                          String joiner, String leader) throws Exception {
        Activity screen = controller.get();
        SwipeRefreshLayout spinner = screen.findViewById(R.id.srl_fg_my_apprentice_list);
        // The first load returns no rows.
        RecyclerView rows = load(screen, 1000, 0);
        BackendRule.idleUntil(() -> showsEmpty(rows));

        // Changes the backend data so the next list request returns joiner as a single row.
        server.backend.cleaners.get(joiner).put("leaderCode", leader);
        pull(screen, refresh, 1);
        // A successful pull stops the spinner.
        assertFalse(spinner.isRefreshing());

        // From here on every list request fails.
        server.backend.route("/ucCleaner/page/apprenticeDetails", request -> {
            throw new Backend.Fail(500, "服务器错误");
        });
        // The old row is still shown, so this returns at once; the wait below is for the spinner
        // to stop after the failure.
        pull(screen, refresh, 1);
        BackendRule.idleUntil(() -> !spinner.isRefreshing());
        // Coming back to the screen reloads it, and the failed load clears the list to zero rows
        // and shows the empty view.
        controller.pause().resume();
        RecyclerView again = load(screen, 1000, 0);
        BackendRule.idleUntil(() -> showsEmpty(again));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void totalsFirstPageAndLoadMore() throws Exception {
        MyApprenticeActivity screen = Robolectric.buildActivity(MyApprenticeActivity.class).setup().get();
        // The first page holds 10 rows.
        RecyclerView rows = load(screen, 1000, 10);
        assertEquals("36.00", text(screen, R.id.tv_week_price));
        assertEquals("152.50", text(screen, R.id.tv_month_price));
        assertEquals("986.00", text(screen, R.id.tv_total_price));
        // The header shows the backend total of 12, although only 10 rows are loaded yet.
        assertEquals("徒弟列表（12）", text(screen, R.id.tv_my_apprentice_num));
        assertEquals("赵敏", text(rows, 0, R.id.tv_my_disciple_name));

        // Position 10 is the load-more footer after the ten rows; bringing it into view asks for
        // page 2.
        rows.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        load(screen, 1500, 12);
        // Index 11 is the last of the 12 rows.
        assertEquals("沈萍", ((ApprenticeDetailVo) ((BaseQuickAdapter) rows.getAdapter()).getData().get(11)).getName());
    }

    @Test
    public void aPageOnItsWayIsNotAskedForTwice() throws Exception {
        MyApprenticeActivity screen = Robolectric.buildActivity(MyApprenticeActivity.class).setup().get();
        RecyclerView rows = load(screen, 1000, 10);
        // page 2 (the last two) is answered once answer opens
        CountDownLatch answer = new CountDownLatch(1);
        // The handler blocks the backend thread until the latch opens, so page 2 stays in flight
        // while the list is scrolled.
        server.backend.route("/ucCleaner/page/apprenticeDetails", request -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // Page 2 holds two rows and keeps the total at 12.
            return JSON.parseObject("{total: 12, leaderName: '无领导', apprenticeDetailVoList: [{name: '孙丽'}, {name: '沈萍'}]}");
        });
        rows.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // the list is scrolled up and down again while page 2 is on its way
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        rows.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        answer.countDown();
        // Waits until the client has no calls running, so any duplicate page request has also been
        // answered before the count is checked.
        BackendRule.idleUntil(() -> OkHttp.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Twelve rows shows page 2 was appended once; a second copy would make 14.
        assertEquals(12, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
    }

    @Test
    public void anEmptyListIsAskedForAgainAndAFailedLoadStopsLoading() throws Exception {
        Screens.logIn(server.backend, "KJB1002");
        ActivityController<MyApprenticeActivity> controller = Robolectric.buildActivity(MyApprenticeActivity.class).setup();
        // refreshData is what a pull on this screen calls.
        emptyListIsAskedForAgain(controller, controller.get()::refreshData, "KJB1003", "KJB1002");
    }

    @Test
    public void anApprenticesOwnApprentices() throws Exception {
        MyApprenticeActivity screen = Robolectric.buildActivity(MyApprenticeActivity.class).setup().get();
        RecyclerView rows = load(screen, 1000, 10);
        assertEquals("徒弟2人", text(rows, 0, R.id.tv_disciple_num));
        MyApprenticeChildActivity child = openOwnList(screen, rows, 0).get();
        RecyclerView childRows = load(child, 1000, 2);
        assertEquals("赵敏的徒弟列表", text(child, R.id.title_apprentice));
        assertEquals("韩雪", text(childRows, 0, R.id.tv_my_disciple_name));
    }

    @Test
    public void anApprenticesEmptyListIsAskedForAgainAndAFailedLoadStopsLoading() throws Exception {
        MyApprenticeActivity screen = Robolectric.buildActivity(MyApprenticeActivity.class).setup().get();
        RecyclerView rows = load(screen, 1000, 10);
        // Row 1's apprentice has no apprentices, so the child list starts empty.
        assertEquals("徒弟0人", text(rows, 1, R.id.tv_disciple_num));
        ActivityController<MyApprenticeChildActivity> child = openOwnList(screen, rows, 1);
        // The child screen's apprenticeCode extra is used as the leader, so KJB3002 becomes that
        // apprentice's apprentice.
        emptyListIsAskedForAgain(child, child.get()::refreshList, "KJB3002", child.get().getIntent().getStringExtra("apprenticeCode"));
    }

    @Test
    public void bindingAnInviteCode() throws Exception {
        MyApprenticeActivity screen = Robolectric.buildActivity(MyApprenticeActivity.class).setup().get();
        load(screen, 1000, 10);
        screen.findViewById(R.id.btn_bind).performClick();
        // Idles so the bind popup is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText code = popup.findViewById(R.id.et_code);

        code.setText("KJB9999");
        popup.findViewById(R.id.pop_protocol_agree).performClick();
        // An unknown code gets a toast and leaves the bind button in place.
        BackendRule.idleUntil(() -> ShadowToast.showedToast("邀请码不存在"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_bind).getVisibility());

        code.setText("KJB1002");
        popup.findViewById(R.id.pop_protocol_agree).performClick();
        // A valid code shows the master's name, hides the bind button and sets leaderCode in the
        // backend.
        BackendRule.idleUntil(() -> "张伟".equals(text(screen, R.id.tv_my_master)));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_bind).getVisibility());
        assertEquals("KJB1002", server.backend.cleaners.get("KJB1001").getString("leaderCode"));
    }
}
