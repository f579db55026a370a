/*
 * Opens the order details screen for seeded order DD1013 through the "order_code" extra, waits
 * until the activity's order field is set, then compares each text row with that order's state,
 * service type, time, address, area, cost and remarks. The service time is compared with the
 * backend record's own value instead of a literal.
 */
package com.belmeno.cloud.quickcleanserver.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.belmeno.cloud.quickcleanserver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private OrderDetailsActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderOfItsOrderCode() throws Exception {
        activity = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("order_code", "DD1013")).setup().get();
        // The order is loaded asynchronously, and order stays null until the answer arrives.
        BackendRule.idleUntil(() -> activity.order != null);

        assertEquals("已接单", text(R.id.tv_order_details_state));
        assertEquals("深度保洁(金牌保洁)", text(R.id.tv_map_work_service_type_text));
        assertEquals(server.backend.orders.get("DD1013").getString("serviceTime"), text(R.id.tv_form_order_service_time_text));
        assertEquals("浙江省杭州市上城区解放路138号1202室", text(R.id.tv_map_work_order_address_text));
        // The area is shown with ㎡ appended and the cost with two decimals and 元.
        assertEquals("118㎡", text(R.id.tv_map_work_measure_text));
        assertEquals("135.00元", text(R.id.tv_map_work_cost_text));
        assertEquals("请提前电话联系", text(R.id.tv_map_work_remarks_text));
    }
}
