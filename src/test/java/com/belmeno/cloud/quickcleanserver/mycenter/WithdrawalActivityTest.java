/*
 * Starts the withdrawal screen with one previously used card, adds a second card through the card
 * popup and AddCardActivity, then asks to withdraw more than the balance. The login only sets
 * OkHttp.KJB_APP_Token; AccountManager is left as it is. The test checks that the added card
 * becomes the chosen one without another screen being started, that the backend refuses the amount
 * with a toast naming the balance, and that the balance kept in the backend record is unchanged.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyBean;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anAddedCardIsChosenAndMoreThanTheBalanceIsRefused() throws Exception {
        // The request token is all the withdrawal calls need here.
        OkHttp.KJB_APP_Token = server.backend.login(server.backend.cleaners.get("KJB1001"));
        // as the balance screen starts it, with the cards used before
        WithdraApplyBean used = new WithdraApplyBean();
        used.setRealName("李芳");
        used.setBankName("招商银行");
        used.setBankNum("6225881234567890");
        // Passed as an ArrayList, which picks the Serializable putExtra overload, so
        // WithdraApplyBean must be serializable.
        ArrayList<WithdraApplyBean> cards = new ArrayList<>();
        cards.add(used);
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class,
                new Intent(app, WithdrawalActivity.class).putExtra("list", cards)).setup().get();
        // The first card of the list is shown as the chosen one.
        assertEquals("招商银行", ((TextView) withdrawal.findViewById(R.id.bankname)).getText().toString());

        // 添加银行卡 in the card popup: the new card comes back to this screen
        withdrawal.findViewById(R.id.rel_cash_record).performClick();
        // cardPopup is opened by the previous click; the add view inside its content starts
        // AddCardActivity.
        withdrawal.cardPopup.getContentView().findViewById(R.id.add_card).performClick();
        Intent addCard = shadowOf(withdrawal).getNextStartedActivity();
        // Built from the captured intent, so the card screen receives exactly what the withdrawal
        // screen sent.
        AddCardActivity card = Robolectric.buildActivity(AddCardActivity.class, addCard).setup().get();
        ((EditText) card.findViewById(R.id.et_my_authentication_name)).setText("李芳");
        ((EditText) card.findViewById(R.id.et_cash_pank_number)).setText("6222021234567890123");
        ((EditText) card.findViewById(R.id.tv_my_authentication_city)).setText("中国工商银行");
        card.findViewById(R.id.add_card).performClick();
        // Saving hands the card back without starting another screen.
        assertNull(shadowOf(card).getNextStartedActivity());
        assertEquals("6222021234567890123", ((TextView) withdrawal.findViewById(R.id.account)).getText().toString());

        ((EditText) withdrawal.findViewById(R.id.et_cash_withdrawal_price)).setText("300");
        // The view with this id submits the amount.
        withdrawal.findViewById(R.id.onCalculateRouteSuccess).performClick();
        // The loading dialog closes once the server has answered.
        BackendRule.idleUntil(() -> !withdrawal.loadingDialog.isShowing());
        // 300 is more than the 268.50 balance, and the toast names that balance.
        assertEquals("提现金额不能超过余额268.50", ShadowToast.getTextOfLatestToast());
        assertFalse(withdrawal.isFinishing());
        // The refused request leaves the balance in the backend record unchanged.
        assertEquals("268.50", server.backend.cleaners.get("KJB1001").getString("amount"));
    }
}
