/*
 * These tests cover the balance screen, its record paging, the withdrawal flow through adding a
 * card, and the withdrawal list. One controller and one balance screen are kept across showBalance
 * calls: the first call builds the screen and later calls pause and resume it to reload. Backend
 * state, such as the amount, the cash-out day setting and the records routes, is changed between
 * steps, and the screens' shown text or backend records are checked afterwards. The token is set
 * directly from a backend login before each test.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyBean;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;
import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class MyBalanceActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until the first showBalance; later calls reuse it.
     */
    private ActivityController<MyBalanceActivity> controller;
    private MyBalanceActivity balance;

    @Before
    public void logIn() {
        OkHttp.KJB_APP_Token = server.backend.login(server.backend.cleaners.get("KJB1001"));
    }

    /**
     * The cash-out day is stored as two digits. The other day is always between 1 and 28 and never
     * today: day 5 gives 6, 28 gives 1 and 31 gives 4.
     */
    private void cashOutDay(boolean today) {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        server.backend.settings.put("kjb_cleaner_cashout", String.format("%02d", today ? day : day % 28 + 1));
    }

    /** Opens (or comes back to) the balance screen and waits for the first page of records. */
    private void showBalance() throws Exception {
        if (controller == null) {
            controller = Robolectric.buildActivity(MyBalanceActivity.class, new Intent(app, MyBalanceActivity.class)).setup();
            balance = controller.get();
        } else {
            controller.pause().resume();
        }
        // Moves the clock past the screen's delayed requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the records and the profile come back in either order
        BackendRule.idleUntil(() -> balance.page == 2 && text(balance, R.id.tv_my_balance_price)
                .equals(server.backend.cleaners.get("KJB1001").getString("amount")));
    }

    /** Taps 提现 and returns the screen it opened, or null once the answer came without one. */
    private Intent withdraw() throws Exception {
        balance.findViewById(R.id.tv_my_balance_cash_withdrawal).performClick();
        // Waits for the loading dialog to close so the click's answer has been handled; the next
        // started intent is null if no screen opened.
        BackendRule.idleUntil(() -> !balance.loadingDialog.isShowing());
        return shadowOf(balance).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(RecyclerView list, int position, int id) {
        // A tall layout creates view holders down the list, so positions beyond the first screen
        // can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBalanceAndLoadsMoreRecords() throws Exception {
        showBalance();
        assertEquals("268.50", text(balance, R.id.tv_my_balance_price));
        assertEquals(10, balance.adapter.getData().size());
        assertEquals("订单收入 DD20240512001", text(balance.mRvMyBalanceList, 0, R.id.tv_my_balance_name_item));
        assertEquals("+128.00", text(balance.mRvMyBalanceList, 0, R.id.tv_my_balance_time_price));

        // the footer below the last record asks for the next page
        balance.mRvMyBalanceList.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BackendRule.idleUntil(() -> balance.adapter.getData().size() == 12);
        assertEquals("+84.50", balance.adapter.getData().get(11).getAmount());
    }

    @Test
    public void anEmptyFirstPageIsAskedForAgainAndAFailedOneStopsLoading() throws Exception {
        // The route reads this array on each request, so adding to it later changes the next
        // answer.
        JSONArray records = new JSONArray();
        server.backend.route("/ucCleaner/page/amountRecord", request -> new JSONObject().fluentPut("records", records).fluentPut("total", records.size()));
        showBalance();

        // a record comes in later: a pull shows it and stops spinning
        records.add(new JSONObject().fluentPut("title", "订单收入 DD20240601001").fluentPut("amount", "+20.00"));
        balance.mSrlFgMyBalanceList.setRefreshing(true);
        // loadFirstPage is what the pull calls.
        balance.loadFirstPage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendRule.idleUntil(() -> !balance.mSrlFgMyBalanceList.isRefreshing());
        assertEquals(1, balance.adapter.getData().size());

        // without an answer, coming back shows the empty view in place of the loading one
        server.backend.route("/ucCleaner/page/amountRecord", request -> {
            throw new Backend.Fail(500, "服务器错误");
        });
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendRule.idleUntil(() -> {
            balance.mRvMyBalanceList.measure(0, 0);
            balance.mRvMyBalanceList.layout(0, 0, 480, 800);
            // Laying out the list lets the adapter attach its empty view as a child.
            return balance.emptyView.isAttachedToWindow();
        });
    }

    @Test
    public void withdrawalNeedsACashOutDayAndAtLeast10() throws Exception {
        showBalance();
        cashOutDay(false);
        // On a day other than the cash-out day, no screen opens.
        assertNull(withdraw());

        // Below 10 no screen opens, even on the cash-out day.
        server.backend.cleaners.get("KJB1001").put("amount", "8.00");
        cashOutDay(true);
        showBalance();
        assertEquals("8.00", text(balance, R.id.tv_my_balance_price));
        assertNull(withdraw());
    }

    @Test
    public void withNoCardOneIsAddedThenTheWithdrawalIsInTheRecords() throws Exception {
        showBalance();
        cashOutDay(true);
        // With no stored card, withdrawing opens the add-card screen.
        Intent addCard = withdraw();
        assertEquals(AddCardActivity.class.getName(), addCard.getComponent().getClassName());

        AddCardActivity card = Robolectric.buildActivity(AddCardActivity.class, addCard).setup().get();
        ((EditText) card.findViewById(R.id.et_my_authentication_name)).setText("李芳");
        ((EditText) card.findViewById(R.id.et_cash_pank_number)).setText("6222021234567890123");
        ((EditText) card.findViewById(R.id.tv_my_authentication_city)).setText("中国工商银行");
        card.findViewById(R.id.add_card).performClick();
        // Adding a card finishes that screen at once and starts the withdrawal screen.
        assertTrue(card.isFinishing());

        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        assertEquals("6222021234567890123", text(withdrawal, R.id.account));
        ((EditText) withdrawal.findViewById(R.id.et_cash_withdrawal_price)).setText("50");
        withdrawal.findViewById(R.id.onCalculateRouteSuccess).performClick();
        BackendRule.idleUntil(withdrawal::isFinishing);
        // 268.50 minus the 50 withdrawn leaves 218.50.
        assertEquals("218.50", server.backend.cleaners.get("KJB1001").getString("amount"));

        // back on the balance screen, the card is offered
        showBalance();
        Intent again = withdraw();
        assertEquals(WithdrawalActivity.class.getName(), again.getComponent().getClassName());
        // The list extra carries the stored cards to the withdrawal screen.
        assertEquals("6222021234567890123", ((List<WithdraApplyBean>) again.getSerializableExtra("list")).get(0).getBankNum());

        PresentationActivity records = Robolectric.buildActivity(PresentationActivity.class,
                new Intent(app, PresentationActivity.class)).setup().get();
        BackendRule.idleUntil(() -> records.adapter.getItemCount() == 1);
        assertEquals("处理中", text(records.mRvMyOrderList, 0, R.id.tv_presentation_item_state));
        records.mRvMyOrderList.findViewHolderForAdapterPosition(0).itemView.performClick();

        PresentationDetailsActivity details = Robolectric.buildActivity(PresentationDetailsActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("50.00", text(details, R.id.tv_pre_details_price));
        assertEquals("处理中", text(details, R.id.tv_pre_details_starts));
        assertEquals("李芳", text(details, R.id.tv_per_details_payee));
        assertEquals("6222021234567890123", text(details, R.id.tv_per_details_payee_account));
    }

    @Test
    public void aFailedPageOfWithdrawalsIsAskedForAgain() throws Exception {
        JSONArray applies = new JSONArray();
        // 25 records paged by 20: page 1 is indices 0 to 19, page 2 is 20 to 24, and page 3 is
        // empty because both bounds clamp to 25.
        for (int i = 1; i <= 25; i++) {
            applies.add(new JSONObject().fluentPut("amount", i + ".00").fluentPut("approvalStatus", "wait"));
        }
        AtomicBoolean failed = new AtomicBoolean();
        server.backend.route("/ucCleaner/page/withdrawApply", request -> {
            int page = Integer.parseInt(request.param("page"));
            // getAndSet lets only the first request for page 2 fail; any later request succeeds.
            if (page == 2 && !failed.getAndSet(true)) {
                throw new Backend.Fail(500, "服务器错误");
            }
            return new JSONObject().fluentPut("records", applies.subList(Math.min((page - 1) * 20, 25), Math.min(page * 20, 25))).fluentPut("total", 25);
        });
        PresentationActivity records = Robolectric.buildActivity(PresentationActivity.class,
                new Intent(app, PresentationActivity.class)).setup().get();
        BackendRule.idleUntil(() -> records.adapter.getItemCount() == 20);

        // page 2 fails, and scrolling to the end again brings it
        records.mRvMyOrderList.smoothScrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits for the failure and for the loading dialog to close before scrolling again.
        BackendRule.idleUntil(() -> failed.get() && !records.loadingDialog.isShowing());
        // Scrolling away and back to the end asks for page 2 again.
        records.mRvMyOrderList.smoothScrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        records.mRvMyOrderList.smoothScrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BackendRule.idleUntil(() -> records.adapter.getItemCount() == 25);
    }
}
