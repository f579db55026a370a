package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.MyApprenticeDetailsBean.ApprenticeDetailVo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class MyApprenticeTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void logIn() {
        Screens.logIn(server.backend, "KJB1001");
    }

    /** Lets the screen's delayed request go and waits until its list holds size rows. */
    private static RecyclerView load(Activity screen, long delayMs, int size) throws Exception {
        RecyclerView rows = screen.findViewById(R.id.rv_my_apprentice_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMs));
        BackendRule.idleUntil(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == size);
        return rows;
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
        RecyclerView rows = load(screen, 1000, 10);
        assertEquals("36.00", text(screen, R.id.tv_week_price));
        assertEquals("152.50", text(screen, R.id.tv_month_price));
        assertEquals("986.00", text(screen, R.id.tv_total_price));
        assertEquals("徒弟列表（12）", text(screen, R.id.tv_my_apprentice_num));
        assertEquals("赵敏", text(rows, 0, R.id.tv_my_disciple_name));

        rows.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        load(screen, 1500, 12);
        assertEquals("沈萍", ((ApprenticeDetailVo) ((BaseQuickAdapter) rows.getAdapter()).getData().get(11)).getName());
    }

    @Test
    public void anApprenticesOwnApprentices() throws Exception {
        MyApprenticeActivity screen = Robolectric.buildActivity(MyApprenticeActivity.class).setup().get();
        RecyclerView rows = load(screen, 1000, 10);
        assertEquals("徒弟2人", text(rows, 0, R.id.tv_disciple_num));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_disciple_num).performClick();

        Intent intent = shadowOf(screen).getNextStartedActivity();
        MyApprenticeChildActivity child = Robolectric.buildActivity(MyApprenticeChildActivity.class, intent).setup().get();
        RecyclerView childRows = load(child, 1000, 2);
        assertEquals("赵敏的徒弟列表", text(child, R.id.title_apprentice));
        assertEquals("韩雪", text(childRows, 0, R.id.tv_my_disciple_name));
    }

    @Test
    public void bindingAnInviteCode() throws Exception {
        MyApprenticeActivity screen = Robolectric.buildActivity(MyApprenticeActivity.class).setup().get();
        load(screen, 1000, 10);
        screen.findViewById(R.id.btn_bind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText code = popup.findViewById(R.id.et_code);

        code.setText("KJB9999");
        popup.findViewById(R.id.pop_protocol_agree).performClick();
        BackendRule.idleUntil(() -> ShadowToast.showedToast("邀请码不存在"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_bind).getVisibility());

        code.setText("KJB1002");
        popup.findViewById(R.id.pop_protocol_agree).performClick();
        BackendRule.idleUntil(() -> "张伟".equals(text(screen, R.id.tv_my_master)));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_bind).getVisibility());
        assertEquals("KJB1002", server.backend.cleaners.get("KJB1001").getString("leaderCode"));
    }
}
