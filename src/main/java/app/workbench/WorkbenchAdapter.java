/*
 * Fills the cleaner's order list from OrderFromBean rows, showing the address, a two-style cost
 * figure, dispatch and status labels, the ride distance and the time until service. Rows with a
 * timed status also fetch the elapsed time and income from the server through loadTimes. Running
 * rows repeat that fetch through startCountdown, and the timers map lets onBindViewHolder and
 * cancelTimer find each poll and stop it. Tapping a row opens MapWorkActivity or
 * ChronographActivity depending on its status. The host has to call cancelTimer when the list goes
 * away, because otherwise the polls keep restarting.
 */
package app.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.OrderFromBean;
import com.belmeno.cloud.quickcleanserver.chronograph.ChronographActivity;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;
import com.belmeno.cloud.quickcleanserver.workmap.MapWorkActivity;

import appui.ErrorHandler;
import appui.LocationUtil;
import appui.TimeUtils;
import appui.ToastRepeater;

import app.cleaner.AccountManager;
import app.util2.DebouncedClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the cleaner's workbench order list. Each running row keeps its own CountDownTimer,
 * kept by the row's hours view; cancelTimer stops them all.
 */
public class WorkbenchAdapter extends RecyclerView.Adapter {
    public List<OrderFromBean> infos = new ArrayList<>();
    public Context context;
    public String extraInfo;
    /**
     * Passed with every request and to ErrorHandler.login, so calls made from this list share one
     * tag.
     */
    public String tag;
    /**
     * Keyed by a row's hours TextView, so a recycled row view has at most one entry and a rebind
     * can find the old timer and cancel it.
     */
    public Map<TextView, CountDownTimer> timers = new HashMap<>();

    public WorkbenchAdapter(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }


    public void addOrders(List<OrderFromBean> infos) {
        this.infos.addAll(infos);
        this.notifyDataSetChanged();
    }

    /**
     * Stops every row's countdown. Nothing happens when no timer exists yet.
     */
    public void cancelTimer() {
        Log.w("devuser", "CountDownTimer");
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        timers.clear();
    }

    public static final double EARTH_RADIUS = 6378137.0; //赤道半径(单位m)

    /**
     * 转化为弧度(rad)
     */
    public static double toRadians(double d) {
        return d * Math.PI / 180;
    }

    /**
     * 计算两点间的球面距离(单位m)
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula on a sphere of EARTH_RADIUS. For example, two equator points one
        // degree of longitude apart give a = 0 and b ≈ 0.0174533 rad, so s = 2·asin(sin(b/2)) ≈
        // 0.0174533, which times 6378137 is about 111319.49 m.
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = toRadians(lng1) - toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Keeps four decimal places: 111319.4907933 becomes 1113194908 after scaling and rounding,
        // then 111319.4908.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * Refreshes the row's elapsed time and income every `time` ms, forever, by restarting the
     * timer from onFinish. It stops through cancelTimer or when the row is bound again.
     */
    public void startCountdown(String deposit, long time, String orderCode, TextView useHours, TextView useMinutes, TextView income) {
        // The one-second tick does nothing, so `time` alone sets how long each round lasts before
        // onFinish fetches again.
        CountDownTimer timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                loadTimes(deposit, orderCode, useHours, useMinutes, income);
                // Restarting itself here turns the one-shot CountDownTimer into a repeating poll.
                start();
            }
        };
        timers.put(useHours, timer);
        timer.start();
    }

    /**
     * Posts the current latitude, longitude and the order code. On code 0 the response data must
     * hold "money" and "times". The times value is formatted by TimeUtils and split on colons, the
     * first part going to hours and the second to minutes. A non-numeric money or deposit makes
     * Double.valueOf throw, and a missing times makes the unboxing throw.
     */
    public void loadTimes(String deposit, String orderCode, TextView useHours, TextView useMinutes, TextView income) {
        Params params = new Params();
        params.add("lat", LocationUtil.getLatitude());
        params.add("lon", LocationUtil.getLongitude());
        params.add("orderCode", orderCode);
        OkHttp.post("https://api.cleaning-service.example/cleanerOpt/getTimes", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                if (code == 0) {
                    JSONObject object = JSON.parseObject(data);
                    String money = object.getString("money");
                    long times = object.getLong("times");
                    String timesDate = TimeUtils.formatSecondsHms((int) times);
                    String[] timeParts = timesDate.split(":");
                    useHours.setText(timeParts[0]);
                    useMinutes.setText(timeParts[1]);
                    // Income shows the larger of the two amounts. For example, money "80.5" with
                    // deposit "60" shows 80.5, while money "40" shows 60. A tie shows the deposit.
                    if (Double.valueOf(money) > Double.valueOf(deposit)) {
                        income.setText("" + money);
                    } else {
                        income.setText("" + deposit);
                    }
                } else {
                    // On any other code, this passes the context, the tag and the stored phone and
                    // password to ErrorHandler.login.
                    ErrorHandler.login(context, tag, AccountManager.getTell(context), AccountManager.getPassword(context));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure, this passes a short toast of the message and 3000 to
                // ToastRepeater.repeatToast.
                ToastRepeater.repeatToast(Toast.makeText(context, message, Toast.LENGTH_SHORT), 3000);
            }
        }, tag);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row root's layout_* attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.list_workbench_list_item, parent, false);
        return new WorkbenchViewHolder(view);
    }

    /**
     * Clears and then delegates to addOrders, so only one refresh follows.
     */
    public void setOrders(List<OrderFromBean> infos) {
        this.infos.clear();
        addOrders(infos);
    }

    public void clearOrders() {
        this.infos.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkbenchViewHolder viewHolder = (WorkbenchViewHolder) holder;
        OrderFromBean info = infos.get(position);
        viewHolder.addressText.setText(info.getProvince() + info.getCity() + info.getArea() + info.getAddress());
        // Cost is price times expected hours. For example, "35" × 3 gives 105.0, formatted as
        // "105.00". The dot is at index 3, so style0 covers "105." (0 to 4) and style1 covers "00"
        // (4 to 6). A non-numeric price makes Float.valueOf throw.
        float orderCost = Float.valueOf(info.getPrices()) * info.getExpectHours();
        NumberFormat nf = new DecimalFormat("0.00");
        SpannableString spannableString = new SpannableString("" + nf.format(orderCost));
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.style0), 0, nf.format(orderCost).indexOf(".") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.style1), nf.format(orderCost).indexOf(".") + 1, nf.format(orderCost).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.incomeText.setText(spannableString);
        // SYS and CLEAR_GRAB hide the label, while Appoint (user-assigned) and SYS_MUST_DP
        // (system-assigned) show it. Any other value leaves the label as this recycled row last
        // had it.
        if ("SYS".equals(info.getDispatchType())) {
            viewHolder.typeText.setVisibility(View.GONE);
            viewHolder.typeText.setText("");
        } else if ("CLEAR_GRAB".equals(info.getDispatchType())) {
            viewHolder.typeText.setVisibility(View.GONE);
            viewHolder.typeText.setText("");
        } else if ("Appoint".equals(info.getDispatchType())) {
            viewHolder.typeText.setVisibility(View.VISIBLE);
            viewHolder.typeText.setText("用户指定订单");
        } else if ("SYS_MUST_DP".equals(info.getDispatchType())) {
            viewHolder.typeText.setVisibility(View.VISIBLE);
            viewHolder.typeText.setText("系统指定订单");
        }
        // Maps status codes to not departed, departed, arrived, started (two codes) and paused.
        // Other codes leave the previous text.
        if ("SER_START".equals(info.getOrderStatus())) {
            viewHolder.statusText.setText("未出发");
        } else if ("SER_LEAVE".equals(info.getOrderStatus())) {
            viewHolder.statusText.setText("已出发");
        } else if ("SER_ARRIVE".equals(info.getOrderStatus())) {
            viewHolder.statusText.setText("已到达");
        } else if ("SER_TIME_START".equals(info.getOrderStatus()) || "SER_TIME_START_RE".equals(info.getOrderStatus())) {
            viewHolder.statusText.setText("已开始");
        } else if ("SER_TIME_STOP".equals(info.getOrderStatus())) {
            viewHolder.statusText.setText("已暂停");
        }

        // The row stops the refresh it had, for whichever order it showed before.
        CountDownTimer rowTimer = timers.remove(viewHolder.useHoursText);
        if (rowTimer != null) {
            rowTimer.cancel();
        }
        // All three timed statuses show the timer block and fetch once, but only the two running
        // ones go on polling, so a paused order shows a fixed reading.
        if ("SER_TIME_START".equals(info.getOrderStatus()) || "SER_TIME_START_RE".equals(info.getOrderStatus()) || "SER_TIME_STOP".equals(info.getOrderStatus())) {
            viewHolder.timeLayout.setVisibility(View.VISIBLE);
            viewHolder.timeContentLayout.setVisibility(View.GONE);
            // The row's own order: its time and income now, and again each minute while it runs.
            // Each bind of a timed row starts another request.
            loadTimes(info.getDeposit(), info.getOrderCode(), viewHolder.useHoursText, viewHolder.useMinutesText, viewHolder.incomeDisplayText);
            if ("SER_TIME_START".equals(info.getOrderStatus()) || "SER_TIME_START_RE".equals(info.getOrderStatus())) {
                // 1000 * 60 gives a 60000 ms round, so a running row refreshes about once a
                // minute.
                startCountdown(info.getDeposit(), 1000 * 60, info.getOrderCode(), viewHolder.useHoursText, viewHolder.useMinutesText, viewHolder.incomeDisplayText);
            }
        } else {
            viewHolder.timeLayout.setVisibility(View.GONE);
            viewHolder.timeContentLayout.setVisibility(View.VISIBLE);
        }
        // Values above 1 are shown with two decimals, for example 3.456 becomes "3.46". A value of
        // exactly 1 or less shows "<1".
        if (info.getRideDistance() > 1) {
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            String rideDistance = decimalFormat.format(info.getRideDistance());
            viewHolder.distanceText.setText(rideDistance);
        } else {
            viewHolder.distanceText.setText("<1");
        }
        viewHolder.serviceTypeText.setText(info.getProductName());
        viewHolder.serviceTimeText.setText(info.getServiceTime());
        // A result containing a colon gets the hours unit (小时), and any other result gets the days
        // unit (天).
        String timeStr = TimeUtils.formatTimeDiff(info.getServiceTime(), info.getNow());
        if (timeStr.indexOf(":") != -1) {
            viewHolder.hoursUnitText.setText("小时");
            viewHolder.timeText.setText(timeStr);
        } else {
            viewHolder.hoursUnitText.setText("天");
            viewHolder.timeText.setText(timeStr);
        }
        // Pre-service statuses open MapWorkActivity with the order code and distance, and timed
        // statuses open ChronographActivity with the order code. Any other status makes the tap do
        // nothing.
        viewHolder.workbenchLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent();
                if ("SER_START".equals(info.getOrderStatus()) || "SER_LEAVE".equals(info.getOrderStatus()) || "SER_ARRIVE".equals(info.getOrderStatus())) {
                    intent.setClass(context, MapWorkActivity.class);
                    intent.putExtra("order_code", info.getOrderCode());
                    intent.putExtra("rideDistance", info.getRideDistance());
                    context.startActivity(intent);
                } else if ("SER_TIME_START".equals(info.getOrderStatus()) || "SER_TIME_START_RE".equals(info.getOrderStatus()) || "SER_TIME_STOP".equals(info.getOrderStatus())) {
                    intent.setClass(context, ChronographActivity.class);
                    intent.putExtra("order_code", info.getOrderCode());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }


    /**
     * Looks up every row view once, so binds reuse the references instead of searching the layout
     * again.
     */
    public class WorkbenchViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView typeText, timeText, distanceText, incomeText, addressText, serviceTypeText, statusText, serviceTimeText, hoursUnitText, useHoursText, useMinutesText, incomeDisplayText;
        public LinearLayout workbenchLayout, timeContentLayout, timeLayout;

        public WorkbenchViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            typeText = itemView.findViewById(R.id.tv_workbench_item_type);
            timeText = itemView.findViewById(R.id.tv_list_workbench_item_time);
            distanceText = itemView.findViewById(R.id.tv_list_workbench_item_distance);
            incomeText = itemView.findViewById(R.id.tv_list_workbench_item_income);
            serviceTypeText = itemView.findViewById(R.id.tv_workbench_service_type_text);
            statusText = itemView.findViewById(R.id.tv_workbench_type_text);
            serviceTimeText = itemView.findViewById(R.id.tv_workbench_service_time_text);
            addressText = itemView.findViewById(R.id.tv_workbench_address_text);
            workbenchLayout = itemView.findViewById(R.id.lin_workbench_layout);
            hoursUnitText = itemView.findViewById(R.id.tv_list_order_from_item_hours);
            timeContentLayout = itemView.findViewById(R.id.lin_work_bench_time_layout_content);
            timeLayout = itemView.findViewById(R.id.lin_work_bench_time_layout);
            // This view is also the key of the row's entry in timers.
            useHoursText = itemView.findViewById(R.id.tv_workbench_use_time_hours);
            useMinutesText = itemView.findViewById(R.id.tv_workbench_use_time_mines);
            incomeDisplayText = itemView.findViewById(R.id.tv_workbench_income_text);
        }
    }
}
