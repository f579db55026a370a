/*
 * Shows one cleaning order on a map and walks the cleaner through its states: grab the
 * deposit-paid order, set off, arrive, then start work on the timer screen. onCreate reads the
 * order code, list position and ride distance from the intent and loads the order one second
 * later. refreshOrderInfo stores the order in the shared field order, redraws the panel with
 * refreshOrderView, and asks for a ride route; that route's callback updates the distance and
 * closes the loading dialog. clickCK picks the main button's action from the order status, and
 * each state request posts the cleaner's current location with orderCode. Most callbacks handle a
 * nonzero code by calling ErrorHandler.login and repeating their own request, and the four state
 * requests reload the order when they fail.
 */
package com.belmeno.cloud.quickcleanserver.workmap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.DetailsBean;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;
import com.belmeno.cloud.quickcleanserver.bean.OrderFromBean;
import com.belmeno.cloud.quickcleanserver.bean.SystemBean;
import com.belmeno.cloud.quickcleanserver.chronograph.ChronographActivity;
import com.belmeno.cloud.quickcleanserver.login.LoginActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.CertificationListActivity;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import app.cleaner.AccountManager;
import app.util2.DebouncedClickListener;

import appui.AmapNavigator;
import appui.BaiduMapNavigator;
import appui.BaiduMarkerNavigator;
import appui.ConfirmDialog;
import appui.ErrorHandler;
import appui.LocationUtil;
import appui.NavigationApp;
import appui.NavigationHelper;
import appui.TencentMapNavigator;
import appui.TimeUtils;
import appui.ToastRepeater;

import dialog.LoadingDialog;

import routeoverlay.BusRouteDrawer;
import routeoverlay.DriveRouteDrawer;
import routeoverlay.RideRouteDrawer;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Implements the route search listener so that results of the asynchronous queries sent by
 * searchRoute come back to the on*RouteSearched methods below; onCreate registers this activity on
 * routeSearch.
 */
public class MapWorkActivity extends CleanBasicActivity implements RouteSearch.OnRouteSearchListener {
    /**
     * Navigation bar. It is shown only while the status is SER_LEAVE and is hidden for every other
     * status that updateButtonState or refreshOrderView handles.
     */
    @BindView(R.id.rel_map_navigation)
    RelativeLayout mTvNavigation;

    /**
     * Taken from the "order_code" extra and sent by every order request. It stays the same even
     * when order is replaced by a server response.
     */
    public String orderCode;
    /**
     * Null until the first refreshOrderInfo succeeds. The grab and start responses and each reload
     * replace it, and startLeave and arriveDestination change only its status. clickCK ignores
     * every tap except back while it is null.
     */
    public OrderFromBean order;
    /**
     * Ride distance from the intent, default 0. refreshOrderView shows it until
     * onRideRouteSearched overwrites the same text view with the route's own distance.
     */
    public float rideDistance;
    /**
     * Used as the log tag and passed as the request tag to every OkHttp call except
     * uploadLocation, and to ErrorHandler.login.
     */
    public String tag = getClass().getSimpleName();

    /**
     * Stays registered with this activity as listener; searchRoute sends its queries through it.
     */
    public RouteSearch routeSearch;

    @BindView(R.id.mp_map_work)
    MapView mMapView;    //高德地图容器
    /**
     * Fetched from mMapView in onCreate, and fetched again by searchRoute if it is still null.
     */
    public AMap aMap;

    /**
     * Shown in onCreate, grabOrder, startLeave and arriveDestination. It is dismissed by
     * onRideRouteSearched, by failure callbacks, or 500 ms after a successful state change.
     */
    public LoadingDialog loadingDialog;                                //加载对话框
    /**
     * Set by refreshOrderView from the order's level. If the level is none of the three known
     * codes, it keeps its previous value, which is null on the first load.
     */
    public String orderLevelName;
    /**
     * Computed once in onCreate from the stored cleaner level. clickCK uses it in the message that
     * refuses a higher-level order.
     */
    public String ownLevelName;


    /**
     * Filled by checkAndStartLeave from the system config list. It keeps its last value, 0 at
     * start, when the config key is absent.
     */
    public long leaveTimeLimit;   //分钟

    /**
     * List position from the "position" extra, or -1 when absent. It is posted as the payload of
     * each "e-OrderReceived" event.
     */
    public int position = -1;

    @BindView(R.id.lin_map_work)
    LinearLayout mLinMapWork;                            //订单信息

    @BindView(R.id.tv_map_work_order_type_text)
    TextView mTvMapWorkOrderTypeText;                    //订单状态

    @BindView(R.id.tv_map_work_income_text)
    TextView mTvMapWorkInComeText;                        //预收入文本

    @BindView(R.id.tv_map_work_income)
    TextView mTvMapWorkIncome;                            //收入

    @BindView(R.id.tv_map_work_income_yuan)
    TextView mTvMapWorkInComeYuan;                        //收入“元”

    @BindView(R.id.tv_map_work_service_type_text)
    TextView mTvMapWorkServiceTypeText;                    //服务类型

    @BindView(R.id.tv_form_order_service_time_text)
    TextView mTvFormOrderServiceTiemText;                //预约时间

    @BindView(R.id.tv_map_work_time)
    TextView mTvMapWorkTime;                            //可用时长

    @BindView(R.id.tv_map_work_time_hours)
    TextView mTvMapWorkTimeHours;                         //时间单位

    @BindView(R.id.tv_map_work_distance)
    TextView mTvMapWorkDistance;                        //距离/km

    @BindView(R.id.tv_map_work_order_address_text)
    TextView mTvMapWorkOrderAddressText;                //地址

    @BindView(R.id.tv_map_work_measure_text)
    TextView mTvMapWorkMeasureText;                        //面积

    @BindView(R.id.tv_map_work_order_codee_text)
    TextView mTvMapWorkOrderCodeText;                    //订单编号

    @BindView(R.id.lin_map_work_remarks)
    LinearLayout mLinMapWorkRemarks;

    @BindView(R.id.tv_map_work_remarks_text)
    TextView mTvMapWorkRemarksText;                        //备注

    @BindView(R.id.lin_map_work_cost)
    LinearLayout mLinMapWorkCost;
    @BindView(R.id.tv_map_work_cost_text)
    TextView mTvMapWorkCostText;                        //费用

    @BindView(R.id.rel_img_navigate)
    RelativeLayout rel_img_navigate;
    @BindView(R.id.tv_img_map_work_phone)
    TextView mTvImgMapWorkPhone;                        //电话

    /**
     * Its label follows the order status, but clickCK chooses the action from
     * order.getOrderStatus(), never from this text.
     */
    @BindView(R.id.tv_chro_return_back)
    TextView mTvChroReturnBack;                            //操作按钮



    /**
     * Forwards the bundle to the map view so that mMapView.onCreate can restore the map when the
     * activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_work);
        // Must run before any bound view is used; mMapView and the other bound fields are null
        // until then.
        ButterKnife.bind(this);
        initBaseView();

        loadingDialog = new LoadingDialog(mContext);
        // Passing savedInstanceState lets the map restore what onSaveInstanceState stored in the
        // bundle.
        mMapView.onCreate(savedInstanceState);// 此方法必须调用
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // The same code is sent later by grab, leave, arrive, start and refreshOrderInfo.
        orderCode = getIntent().getStringExtra("order_code");
        rideDistance = getIntent().getFloatExtra("rideDistance",0);
        position=getIntent().getIntExtra("position",-1);
        Log.i(tag,"position = "+position);
        try {
           routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // Has to be registered before searchRoute first runs, or the route results would have no
        // receiver.
        routeSearch.setRouteSearchListener(this);
        // Reports the cleaner's position once per screen opening. Its result is ignored.
        uploadLocation();

        // Stays up through the delayed load. onRideRouteSearched or a failed refreshOrderInfo
        // closes it.
        loadingDialog.show();
        // Maps each of the three cleaner level codes to its display name. Any other level leaves
        // ownLevelName null.
        if (AccountManager.getCleanerLevel(mContext).equals("INTERMEDIATE"))
            ownLevelName = "金牌保洁";
        else if (AccountManager.getCleanerLevel(mContext).equals("ADVANCED"))
            ownLevelName = "钻石保洁";
        else if (AccountManager.getCleanerLevel(mContext).equals("PRIMARY"))
            ownLevelName = "银牌保洁";
        // The first order load starts 1000 ms after creation, on the thread that ran onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshOrderInfo();
            }
        }, 1000);
    }

    /**
     * Like onResume, onPause and onSaveInstanceState, this forwards the lifecycle event to the map
     * view, which the map SDK requires.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    //刷新订单信息
    public void refreshOrderView() {

        // Refreshes the stored cleaner profile asynchronously. The ownership checks below read
        // whatever AccountManager holds at this moment.
        if (AccountManager.isLoggedIn(mContext)) fetchCleanerInfo();
        mLinMapWork.setVisibility(View.VISIBLE);
        // Price is a string parsed as a float and multiplied by the expected hours. For example,
        // "45.5" and 3 give 136.5.
        float orderCost = Float.valueOf(order.getPrices()) * order.getExpectHours();

            NumberFormat decimalFormat = new DecimalFormat("0.00");
            SpannableString amountText;
            // For 136.5 the text is "136.50": style0 covers "136." (0 to 4, because indexOf(".")
            // is 3 and +1 gives 4), and style1 covers "50" (4 to 6).
            amountText = new SpannableString(decimalFormat.format(orderCost) + "");
            amountText.setSpan(new TextAppearanceSpan(this, R.style.style0),
                    0, decimalFormat.format(orderCost).indexOf(".") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            amountText.setSpan(new TextAppearanceSpan(this, R.style.style1),
                    decimalFormat.format(orderCost).indexOf(".") + 1, decimalFormat.format(orderCost).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Only a logged-in cleaner looking at an order owned by someone else reaches the
            // read-only branch. Unassigned orders, the cleaner's own orders, and logged-out users
            // all get updateButtonState.
            if (AccountManager.isLoggedIn(mContext)) {
                //有订单

                if (!TextUtils.isEmpty(order.getCleanerCode())) {
                    if (AccountManager.getCleanerCodeValue(mContext).equals(order.getCleanerCode())) {
                        updateButtonState();
                    }else {
                        // The button keeps the "taken" text, and only the status label and
                        // navigation bar follow the order status. CANCEL and OUT_TIME_CANCEL match
                        // none of these branches, so those views keep their previous state.
                        mTvChroReturnBack.setText("订单已被抢，不可操作");
                        if ("DP_ING".equals(order.getOrderStatus())) {
                            mTvNavigation.setVisibility(View.GONE);
                            mTvMapWorkOrderTypeText.setText("已支付订金");
                        } else if ("SER_START".equals(order.getOrderStatus())) {
                            mTvNavigation.setVisibility(View.GONE);
                            mTvMapWorkOrderTypeText.setText("已接单");
                        } else if ("SER_LEAVE".equals(order.getOrderStatus())) {
                            mTvNavigation.setVisibility(View.VISIBLE);
                            mTvMapWorkOrderTypeText.setText("已出发");
                        } else if ("SER_ARRIVE".equals(order.getOrderStatus())) {
                            mTvNavigation.setVisibility(View.GONE);
                            mTvMapWorkOrderTypeText.setText("已到达");
                        }
                    }
                } else {
                    updateButtonState();
                }

            } else {
                updateButtonState();

            }

        // Before the grab (DP_ING) the styled amount appears as expected income. In every other
        // status the same amount appears in the cost row as plain "0.00" text plus the yuan sign,
        // and the phone button becomes visible.
        if ("DP_ING".equals(order.getOrderStatus())) {

            mTvMapWorkIncome.setText(amountText);
            mLinMapWorkCost.setVisibility(View.GONE);
            mTvImgMapWorkPhone.setVisibility(View.GONE);
            mTvMapWorkInComeText.setVisibility(View.VISIBLE);
            mTvMapWorkInComeYuan.setVisibility(View.VISIBLE);
            mTvMapWorkIncome.setVisibility(View.VISIBLE);


        } else {

            mLinMapWorkCost.setVisibility(View.VISIBLE);
            mTvMapWorkCostText.setText(decimalFormat.format(orderCost) + "元");
            mTvImgMapWorkPhone.setVisibility(View.VISIBLE);
            mTvMapWorkInComeText.setVisibility(View.GONE);
            mTvMapWorkInComeYuan.setVisibility(View.GONE);
            mTvMapWorkIncome.setVisibility(View.GONE);

        }

        //可用时间
        String time = TimeUtils.formatTimeDiff(order.getServiceTime(), order.getNow());
        // formatTimeDiff's text decides the unit: with a ":" it is read as hours, otherwise as
        // days. clickCK later compares this same view text with "00:00".
        if (time.indexOf(":") != -1) {
            mTvMapWorkTimeHours.setText("小时");
            mTvMapWorkTime.setText(time);
        } else {
            mTvMapWorkTime.setText(time);
            mTvMapWorkTimeHours.setText("天");

        }

        //距离
        if (rideDistance > 1) {
            // For example, 3.2 shows as "3.20". Values up to and including 1, including the
            // default 0, show "<1".
            DecimalFormat decimalFormat1 = new DecimalFormat("#0.00");
            String rideDistanceStr = decimalFormat1.format(rideDistance);
            mTvMapWorkDistance.setText(rideDistanceStr);
        } else {
            mTvMapWorkDistance.setText("<1");
        }
        //订单等级
        if (order.getOrderLevel().equals("INTERMEDIATE"))
            orderLevelName = "金牌保洁";
        else if (order.getOrderLevel().equals("ADVANCED"))
            orderLevelName = "钻石保洁";
        else if (order.getOrderLevel().equals("PRIMARY"))
            orderLevelName = "银牌保洁";
        //服务类型
        mTvMapWorkServiceTypeText.setText(order.getProductName() + "(" + orderLevelName + ")");
        //预约时间
        mTvFormOrderServiceTiemText.setText(order.getServiceTime());

        //订单地址
        mTvMapWorkOrderAddressText.setText(order.getProvince() + order.getCity() + order.getArea() + order.getAddress());
        //订单面积
        mTvMapWorkMeasureText.setText(order.getAreaSize());
        //订单编号
        mTvMapWorkOrderCodeText.setText(order.getOrderCode());
        //备注
        if (TextUtils.isEmpty(order.getRemark())) {
            // An empty or null remark hides the whole remark row rather than showing an empty
            // label.
            mLinMapWorkRemarks.setVisibility(View.GONE);
        } else {
            mLinMapWorkRemarks.setVisibility(View.VISIBLE);
            mTvMapWorkRemarksText.setText(order.getRemark());
        }

    }

    /**
     * Sets the main button label, the navigation bar visibility and the status text from the order
     * status. A status not listed here leaves all three views unchanged.
     */
    public void updateButtonState(){
        if ("DP_ING".equals(order.getOrderStatus())) {
            mTvChroReturnBack.setText("接单");
            mTvNavigation.setVisibility(View.GONE);
            mTvMapWorkOrderTypeText.setText("已支付订金");
        } else if ("SER_START".equals(order.getOrderStatus())) {

            mTvChroReturnBack.setText("出发");
            mTvNavigation.setVisibility(View.GONE);
            mTvMapWorkOrderTypeText.setText("已接单");
        } else if ("SER_LEAVE".equals(order.getOrderStatus())) {
            mTvChroReturnBack.setText("到达");
            mTvNavigation.setVisibility(View.VISIBLE);
            mTvMapWorkOrderTypeText.setText("已出发");
        } else if ("SER_ARRIVE".equals(order.getOrderStatus())) {
            mTvChroReturnBack.setText("开始工作");
            mTvNavigation.setVisibility(View.GONE);
            mTvMapWorkOrderTypeText.setText("已到达");
        } else if ("CANCEL".equals(order.getOrderStatus()) || "OUT_TIME_CANCEL".equals(order.getOrderStatus())) {
            // Cancelled and timed-out orders share one label. clickCK answers them with a toast
            // and no request.
            mTvChroReturnBack.setText("订单已取消");
            mTvNavigation.setVisibility(View.GONE);
            mTvMapWorkOrderTypeText.setText("已取消");
        }
    }

    /**
     * Single click handler for the back button, main action button, phone, map-pin navigation and
     * the navigation bar. The main action depends on order.getOrderStatus(); until the order is
     * loaded only the back button acts.
     */
    @OnClick({R.id.rel_img_back_pressed,
            R.id.tv_chro_return_back,
            R.id.rel_img_map_work_phone,R.id.img_navigate,R.id.tv_map_navigation})
    public void clickCK(View view) {
        // Until the first load sets order, every tap except back is dropped, because each other
        // case reads order.
        if (order == null && view.getId() != R.id.rel_img_back_pressed) return;
        // Only the certification branch below uses this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            case R.id.tv_chro_return_back:
                if ("DP_ING".equals(order.getOrderStatus())) {
                    //开始接单
                    if ("00:00".equals(mTvMapWorkTime.getText().toString())) {
                        // The text is the one refreshOrderView last wrote, so it reflects the last
                        // redraw, not the current clock. The event still carries position so that
                        // listeners learn about this order.
                        ToastRepeater.repeatToast(Toast.makeText(
                                mContext, "服务时间已超时，不可接单",
                                Toast.LENGTH_SHORT), 3000);
                        EventBus.getDefault().post(position, "e-OrderReceived");
                        return;
                    }
                    // Logged-out users are sent to the login screen instead of grabbing.
                    if (AccountManager.isLoggedIn(mContext)) {
                        // A cleaner whose auth flag is not exactly "yes" is sent to the
                        // certification list.
                        if (!"yes".equals(AccountManager.getIsAuth(mContext))) {
                            //弹框到资质认证页面
                            intent.setClass(mContext, CertificationListActivity.class);
                            startActivity(intent);
                        } else {
                            // A cleaner code here means the order was already assigned.
                            // The grab is only tried when no cleaner is set.
                            if (!TextUtils.isEmpty(order.getCleanerCode())) {
                                // When the order already belongs to this cleaner, the tap does
                                // nothing: there is no grab and no message.
                                if (!AccountManager.getCleanerCodeValue(mContext).equals(order.getCleanerCode())) {
                                    ToastRepeater.repeatToast(Toast.makeText(
                                            mContext, "订单已被抢，不可操作",
                                            Toast.LENGTH_SHORT), 3000);
                                    EventBus.getDefault().post(position, "e-OrderReceived");
                                    return;
                                }
                            } else {
                                //判断订单等级和自己的等级权限是否匹配
                                if (order.getOrderLevel().equals("ADVANCED")) {
                                    // ADVANCED orders refuse INTERMEDIATE and PRIMARY cleaners,
                                    // and INTERMEDIATE orders refuse PRIMARY ones. ADVANCED
                                    // cleaners, or any other level value, pass both checks.
                                    if (AccountManager.getCleanerLevel(mContext).equals("INTERMEDIATE") || AccountManager.getCleanerLevel(mContext).equals("PRIMARY")) {
                                        ToastRepeater.repeatToast(Toast.makeText(
                                                mContext, "您是" + ownLevelName + "员，无法接高级别订单",
                                                Toast.LENGTH_SHORT), 3000);
                                        return;
                                    }
                                } else if (order.getOrderLevel().equals("INTERMEDIATE")) {
                                    if (AccountManager.getCleanerLevel(mContext).equals("PRIMARY")) {
                                        ToastRepeater.repeatToast(Toast.makeText(
                                                mContext, "您是" + ownLevelName + "员，无法接高级别订单",
                                                Toast.LENGTH_SHORT), 3000);
                                        return;
                                    }
                                }

                                // Reached only when the order has no cleaner yet and the level
                                // check passed.
                                grabOrder();
                            }
                        }
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));

                    }
                } else if ("SER_START".equals(order.getOrderStatus())) {
                    //开始出发
                    if (!AccountManager.getCleanerCodeValue(mContext).equals(order.getCleanerCode())){
                        // Each later step repeats this ownership check before asking for
                        // confirmation.
                        ToastRepeater.repeatToast(Toast.makeText(mContext, "订单已被抢，不可操作",
                                Toast.LENGTH_SHORT), 3000);
                        return;
                    }
                    // The request runs only after the dialog's positive button. The debounced
                    // listener keeps a quick second tap from sending it twice.
                    final ConfirmDialog d=new ConfirmDialog(mContext, "确认是否要出发");
                    d.setPositiveButton("确定", new DebouncedClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            checkAndStartLeave();
                            d.dismiss();
                        }
                    });
                    d.show();
                } else if ("SER_LEAVE".equals(order.getOrderStatus())) {
                    //到达目的地
                    if (!AccountManager.getCleanerCodeValue(mContext).equals(order.getCleanerCode())){
                        ToastRepeater.repeatToast(Toast.makeText(mContext, "订单已被抢，不可操作",
                                Toast.LENGTH_SHORT), 3000);
                        return;
                    }
                    // Same confirm pattern, ending in arriveDestination.
                    final ConfirmDialog d=new ConfirmDialog(mContext, "确认是否已到达");

                    d.setPositiveButton("确定", new DebouncedClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            arriveDestination();
                            d.dismiss();
                        }
                    });
                    d.show();
                } else if ("SER_ARRIVE".equals(order.getOrderStatus())) {
                    //开始服务
                    if (!AccountManager.getCleanerCodeValue(mContext).equals(order.getCleanerCode())){
                        ToastRepeater.repeatToast(Toast.makeText(mContext, "订单已被抢，不可操作",
                                Toast.LENGTH_SHORT), 3000);
                        return;
                    }
                    // Same confirm pattern; startService opens the timer screen on success.
                    final ConfirmDialog d=new ConfirmDialog(mContext, "确认是否开始工作");

                    d.setPositiveButton("确定", new DebouncedClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            startService();
                            d.dismiss();
                        }
                    });
                    d.show();
                } else if ("CANCEL".equals(order.getOrderStatus()) || "OUT_TIME_CANCEL".equals(order.getOrderStatus())) {
                    // No request is sent for a cancelled order.
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "订单已取消，不可操作",
                            Toast.LENGTH_SHORT), 3000);
                    return;
                }
                break;

            case R.id.rel_img_map_work_phone:
                // Calling the customer is possible only after the grab, and only for the order's
                // own cleaner.
                if (!"DP_ING".equals(order.getOrderStatus())) {
                    //获取客户手机号，打电话
                    if (AccountManager.getCleanerCodeValue(mContext).equals(order.getCleanerCode())) {
                        callCustomer();
                    } else {
                        ToastRepeater.repeatToast(Toast.makeText(
                                mContext, "订单已被抢，不可操作",
                                Toast.LENGTH_SHORT), 3000);
                    }

                }
                break;
            case R.id.img_navigate:
                //导航
                SparseArray<NavigationApp> mapApps = new SparseArray<>();
                // SparseArray keeps its keys in ascending order, so the apps sit at keys 0 to 3
                // whatever the insertion order. Each one gets the order address.
                mapApps.put(0, new BaiduMapNavigator(order.getAddress()));
                mapApps.put(2, new BaiduMarkerNavigator(order.getAddress()));
                mapApps.put(1, new AmapNavigator(order.getAddress()));
                mapApps.put(3, new TencentMapNavigator(order.getAddress()));
                // The helper takes longitude before latitude.
                NavigationHelper mNavigationHelper = new NavigationHelper(mapApps, order.getLon(), order.getLat());
                // When navigate returns false, a map chooser is shown with the clicked view.
                if (!mNavigationHelper.navigate(mContext)) {
                    mNavigationHelper.showMapChooser(this,view);
                }

                break;
            case R.id.tv_map_navigation:
                //地图导航
                if (AccountManager.getCleanerCodeValue(mContext).equals(order.getCleanerCode())){
                    // Unlike the map-pin button above, this navigation bar requires the order to
                    // belong to this cleaner.
                    SparseArray<NavigationApp> mapApps1 = new SparseArray<>();
                    mapApps1.put(0, new BaiduMapNavigator(order.getAddress()));
                    mapApps1.put(2, new BaiduMarkerNavigator(order.getAddress()));
                    mapApps1.put(1, new AmapNavigator(order.getAddress()));
                    mapApps1.put(3, new TencentMapNavigator(order.getAddress()));
                    NavigationHelper mNavigationHelper1 = new NavigationHelper(mapApps1, order.getLon(), order.getLat());
                    if (!mNavigationHelper1.navigate(mContext)) {
                        mNavigationHelper1.showMapChooser(this,view);
                    }
                } else {

                    ToastRepeater.repeatToast(Toast.makeText(
                            mContext, "订单已被抢，不可操作",
                            Toast.LENGTH_SHORT), 3000);
                }
                break;


        }
    }

    //抢单或接单
    public void grabOrder() {
        // The dialog is shown before the request. Success dismisses it 500 ms later, and failure
        // dismisses it at once.
        loadingDialog.show();
        Params params = new Params();
        params.add("lat", LocationUtil.getLatitude());
        params.add("lon", LocationUtil.getLongitude());
        params.add("orderCode", orderCode);

        // Sends the cleaner's current latitude and longitude with the order code.
        OkHttp.post("https://api.homeservice.example/cleanerOpt/grab", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int rc, String datajson) {

                if (rc == 0) {


                    // The grab response replaces the whole order, so the redraw below uses the
                    // server's new status and cleaner code.
                    order = JSON.parseObject(datajson, OrderFromBean.class);
                    // Only the dismissal is delayed. refreshOrderView runs at once with the new
                    // order.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    }, 500);

                    refreshOrderView();

                    ToastRepeater.repeatToast(Toast.makeText(
                            mContext, "抢单成功",
                            Toast.LENGTH_SHORT), 3000);

                    // Tells listeners that the order at this list position was taken. The same
                    // event is also posted when a grab is refused.
                    EventBus.getDefault().post(position, "e-OrderReceived");
                } else {
                    ErrorHandler.login(mContext, tag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));
                    // Each onSuccess below retries the same request when ErrorHandler sets
                    // loginValid. The retry count is not limited here.
                    if (ErrorHandler.loginValid) grabOrder();
                }
            }

            @Override
            public void onFailure(int rc, String msg) {
                ToastRepeater.repeatToast(Toast.makeText(
                        mContext, msg,
                        Toast.LENGTH_SHORT), 3000);
                // Reloads the order so that the panel shows the server's current state after a
                // failed request.
                refreshOrderInfo();
                loadingDialog.dismiss();

            }
        }, tag);
    }

    //出发
    public void startLeave() {
        // Called only from checkAndStartLeave after its timing and accept-status checks pass.
        loadingDialog.show();

        Params params = new Params();
        params.add("lat", LocationUtil.getLatitude());
        params.add("lon", LocationUtil.getLongitude());
        params.add("orderCode", orderCode);
        OkHttp.post("https://api.homeservice.example/cleanerOpt/leave", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int rc, String datajson) {
                if (rc == 0) {
                    // Only the status is changed locally; there is no reload. The redraw then
                    // shows the navigation bar and the arrival button.
                    order.setOrderStatus("SER_LEAVE");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    }, 500);

                    refreshOrderView();
                    ToastRepeater.repeatToast(Toast.makeText(
                            mContext, "开始出发",
                            Toast.LENGTH_SHORT), 3000);

                } else {
                    ErrorHandler.login(mContext, tag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));
                    if (ErrorHandler.loginValid) startLeave();
                }
            }

            @Override
            public void onFailure(int rc, String msg) {
                ToastRepeater.repeatToast(Toast.makeText(
                        mContext, msg,
                        Toast.LENGTH_SHORT), 3000);
                refreshOrderInfo();
                loadingDialog.dismiss();

            }
        }, tag);

    }

    /**
     * Shows no loading dialog of its own; startLeave shows one once the checks pass.
     */
    public void checkAndStartLeave(){
        //获取系统配置
        OkHttp.get("https://api.homeservice.example/sysSystem/list", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int rc, String datajson) {

                if (rc == 0) {
                    List<SystemBean> list =  JSON.parseArray(datajson, SystemBean.class);

                    // Uses the first config entry whose key is "kjb_order_leave_time".
                    for(int i=0;i<list.size();i++){
                        if ("kjb_order_leave_time".equals(list.get(i).getKeyName())){
                            leaveTimeLimit = Integer.valueOf(list.get(i).getKeyValue());
                            break;
                        }
                    }

                    //距离服务时间在允许出发的时间内
                    if (TimeUtils.isWithinMinutes(order.getServiceTime(), leaveTimeLimit)) {
                        // The stored accept status blocks departure in two cases: "ingOrder"
                        // (another order is in work) and "closeOrder" (resting). Only then is
                        // startLeave called.
                        if ("ingOrder".equals(AccountManager.getAcceptStatus(mContext))) {

                            ToastRepeater.repeatToast(Toast.makeText(
                                    mContext, "您有订单需要工作，不可再出发",
                                    Toast.LENGTH_SHORT), 3000);
                            return;

                        } else if ("closeOrder".equals(AccountManager.getAcceptStatus(mContext))) {

                            ToastRepeater.repeatToast(Toast.makeText(
                                    mContext, "休息状态下，不可出发",
                                    Toast.LENGTH_SHORT), 3000);
                            return;
                        }
                        startLeave();


                    } else {
                        // Converts the limit in minutes to hours for the message, with up to two
                        // decimals. For example 60 gives 1 and 90 gives 1.5.
                        String limit = new DecimalFormat("#.##").format(leaveTimeLimit / 60.0);
                        // Reached when TimeUtils.isWithinMinutes reports that the service time is
                        // not within leaveTimeLimit minutes.
                        ToastRepeater.repeatToast(Toast.makeText(
                                mContext, "服务时间大于"+limit+"小时前不可出发",
                                Toast.LENGTH_SHORT), 3000);
                        return;
                    }




                } else {
                    ErrorHandler.login(mContext, tag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));
                    if (ErrorHandler.loginValid) checkAndStartLeave();
                }
            }

            @Override
            public void onFailure(int rc, String msg) {
                ToastRepeater.repeatToast(Toast.makeText(mContext, msg,
                        Toast.LENGTH_SHORT), 3000);

            }
        }, tag);
    }

    //到达目的地
    public void arriveDestination() {
        // Follows the same pattern as startLeave, but sets SER_ARRIVE, which brings back the
        // start-work button.
        loadingDialog.show();
        Params params = new Params();
        params.add("lat", LocationUtil.getLatitude());
        params.add("lon", LocationUtil.getLongitude());
        params.add("orderCode", orderCode);

        OkHttp.post("https://api.homeservice.example/cleanerOpt/arrive", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int rc, String datajson) {

                if (rc == 0) {
                    // Only the status is changed locally, as in startLeave.
                    order.setOrderStatus("SER_ARRIVE");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    }, 500);

                    refreshOrderView();

                    ToastRepeater.repeatToast(Toast.makeText(
                            mContext, "到达目的地",
                            Toast.LENGTH_SHORT), 3000);
                } else {
                    ErrorHandler.login(mContext, tag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));
                    if (ErrorHandler.loginValid) arriveDestination();
                }
            }

            @Override
            public void onFailure(int rc, String msg) {

                ToastRepeater.repeatToast(Toast.makeText(
                        mContext, msg,
                        Toast.LENGTH_SHORT), 3000);

                refreshOrderInfo();
                loadingDialog.dismiss();

            }
        }, tag);
    }

    //开始服务
    public void startService() {
        // Shows no loading dialog. The screen is finished on success.
        Params params = new Params();
        params.add("lat", LocationUtil.getLatitude());
        params.add("lon", LocationUtil.getLongitude());
        params.add("orderCode", orderCode);

        OkHttp.post("https://api.homeservice.example/cleanerOpt/start", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int rc, String datajson) {
                if (rc == 0) {
                    // The parsed order is kept, but the next screen receives only the order code.
                    order = JSON.parseObject(datajson, OrderFromBean.class);

                    Intent intent = new Intent();
                    // Opens the timer screen with the order code, then finish removes this screen,
                    // so going back does not return to it.
                    intent.setClass(mContext, ChronographActivity.class);
                    intent.putExtra("order_code", orderCode);
                    startActivity(intent);
                    finish();
                } else {
                    ErrorHandler.login(mContext, tag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));
                    if (ErrorHandler.loginValid) startService();
                }
            }

            @Override
            public void onFailure(int rc, String msg) {
                ToastRepeater.repeatToast(Toast.makeText(
                        mContext, msg,
                        Toast.LENGTH_SHORT), 3000);
                // Reloads the order so that the panel matches the server after a failed start.
                refreshOrderInfo();
            }
        }, tag);
    }

    //刷新订单详情
    public void refreshOrderInfo() {
        // Loads the order, redraws the panel and requests a ride route, whose callback closes the
        // loading dialog.
        Params params = new Params();
        params.add("orderCode", orderCode);
        Log.i(tag,"mOrderCode = "+orderCode);
        OkHttp.get("https://api.homeservice.example/order/orderInfo4Cleaner", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int rc, String datajson) {
                if (rc == 0) {
                    // The order sits inside a details wrapper, and only getOrderInfo is kept.
                    DetailsBean details = JSON.parseObject(datajson, DetailsBean.class);
                    order = details.getOrderInfo();
                    refreshOrderView();
                    // Code 3 selects the ride query in searchRoute.
                    searchRoute(3);


                } else {
                    ErrorHandler.login(mContext, tag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));
                    if (ErrorHandler.loginValid) refreshOrderInfo();
                }
            }

            @Override
            public void onFailure(int rc, String msg) {
                loadingDialog.dismiss();
                ToastRepeater.repeatToast(Toast.makeText(
                        mContext, msg,
                        Toast.LENGTH_SHORT), 3000);
            }
        }, tag);
    }


    //上传保洁员定位
    public void uploadLocation() {
        // Sends the current position with an empty tag and empty callbacks, so neither success nor
        // failure has any effect here.
        Params params = new Params();
        params.add("lon", LocationUtil.getLongitude());
        params.add("lat", LocationUtil.getLatitude());
        OkHttp.get("https://api.homeservice.example/update/realLocation", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int rc, String datajson) {

            }

            @Override
            public void onFailure(int rc, String msg) {

            }
        }, "");
    }


    //在地图上显示路线
    public final void searchRoute(int code) {
        // The map is fetched again if onCreate did not get it.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Clearing first keeps a reload from drawing a second route on top of the old one.
        aMap.clear();// 清理地图上的所有覆盖物
        // The route runs from the cleaner's current location to the order's latitude and
        // longitude, which are strings parsed with Double.valueOf.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint( LocationUtil.getLatitude(),  LocationUtil.getLongitude()), new LatLonPoint(
                Double.valueOf(order.getLat()), Double.valueOf(order.getLon())));

        Log.w("dev_user", "lat=" + LocationUtil.getLatitude() + "lon=" + LocationUtil.getLongitude() + "citycode" +  LocationUtil.getCityCode());
        Log.w("dev_user", "lat1=" + Double.valueOf(order.getLat()) + "lon1=" + Double.valueOf(order.getLon()));
        // Code 0 asks for a driving route, 1 for a bus route in the current city, and 3 for a ride
        // route. Any other code, such as 2, sends no query and no callback runs.
        if (code == 0) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                    0, null, null, "");
            routeSearch.calculateDriveRouteAsyn(query);

        } else if (code == 1) {// 公交路径规划
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo,
                    3,  LocationUtil.getCityCode(),
                    1);
            routeSearch.calculateBusRouteAsyn(query);                    // 异步路径规划公交模式查询

        } else if (code == 3) {// 骑行路径规划
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo,
                    0);
            routeSearch.calculateRideRouteAsyn(query);                    // 异步路径规划骑行模式查询
        }

    }

    //公交规划回调
    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {// 公交路径规划
        // Only the first path is drawn. When the path list is empty, the camera moves to the order
        // location at zoom 17 instead.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (result.getPaths().size() != 0) {
                BusPath busPath = result.getPaths().get(0);
                drawBusRoute(busPath, result.getStartPos(), result.getTargetPos());
                float allDistance = busPath.getDistance();
                long dur = busPath.getDuration() / 60;
                int walkDistance = (int) busPath.getWalkDistance();
                int busDistance = (int) busPath.getBusDistance();
                int busCost = (int) busPath.getCost();

            } else {
                // Centres on the order's own coordinates so that the destination is still visible
                // without a route.
                LatLng latLng = new LatLng(Double.valueOf(order.getLat()), Double.valueOf(order.getLon()));
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            }
        } else {
            Log.e(tag, "onBusRouteSearched: 路线规划失败");
        }
    }

    //骑行规划回调
    @Override
    public void onRideRouteSearched(RideRouteResult result, int code) {
        // A search that finds no path draws nothing, as a failed one.
        if (code == AMapException.CODE_AMAP_SUCCESS && result.getPaths().size() != 0) {
            // The start and target points come from the result rather than from searchRoute's
            // inputs.
            final RidePath ridePath = result.getPaths()
                    .get(0);
            drawRideRoute(ridePath, result.getStartPos(),
                    result.getTargetPos());
            // Converts route metres to km: this route distance replaces the rideDistance extra
            // that refreshOrderView showed.
            float dis = ridePath.getDistance() / 1000;
            long dur = ridePath.getDuration() / 60;
            // The route distance, for example 2500 m, becomes 2.5 and shows "2.50"; 800 m becomes
            // 0.8 and shows "<1".
            if (dis > 1) {
                DecimalFormat decimalFormat1 = new DecimalFormat("#0.00");
                String rideDistanceStr = decimalFormat1.format(dis);
                mTvMapWorkDistance.setText(rideDistanceStr);
            } else {
                mTvMapWorkDistance.setText("<1");
            }

        } else {
            Log.i(tag, "onRideRouteSearched: 路线规划失败");
        }
        // Runs whatever the outcome, which ends the loading that onCreate or a state request left
        // open.
        loadingDialog.dismiss();
    }

    /**
     * 开车规划返回结果
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int code) {// 驾车路径规划
        // Drives the same flow as the bus callback: draw the first path, or zoom to the order when
        // there is no path.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (result.getPaths().size() != 0) {
                final DrivePath drivePath = result.getPaths()
                        .get(0);
                DriveRouteDrawer drawer = new DriveRouteDrawer(mContext, aMap, drivePath,
                        result.getStartPos(), result.getTargetPos(), null);
                // Hides node icons and colours the line before drawing. removeFromMap runs before
                // addToMap so that the same drawer never adds its overlays twice.
                drawer.setNodeIconVisible(false);
                drawer.setColorfulLine(true);
                drawer.removeFromMap();
                drawer.addToMap();
                drawer.zoomToSpan();

            } else {
                LatLng latLng = new LatLng(Double.valueOf(order.getLat()), Double.valueOf(order.getLon()));
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            }
        } else {
            Log.e(tag, "onBusRouteSearched: 路线规划失败");
        }
    }

    /**
     * searchRoute never sends a walking query, so this callback has no work.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int code) {

    }


    /**
     * 绘制公交线路
     */
    public final void drawBusRoute(BusPath busPath, LatLonPoint startPoint, LatLonPoint endPoint) {
        // Removes this drawer's overlays, adds them, then fits the camera to the route. Node icons
        // are turned on last.
        BusRouteDrawer drawer = new BusRouteDrawer(this, aMap, busPath, startPoint, endPoint);
        drawer.removeFromMap();
        drawer.addToMap();
        drawer.zoomToSpan();
        drawer.setNodeIconVisible(true);

    }

    /**
     * 绘制骑行线路
     */
    public final void drawRideRoute(RidePath ridePath, LatLonPoint startPoint,
                               LatLonPoint endPoint) {
        // Same remove, add and zoom order as drawBusRoute, with the drawer's default node icons.
        RideRouteDrawer drawer = new RideRouteDrawer(this, aMap, ridePath,
                startPoint, endPoint);
        drawer.removeFromMap();
        drawer.addToMap();
        drawer.zoomToSpan();
    }


    //拨打电话
    public void callCustomer() {

        // Asks the server for a number for this order's customer.
        Params params = new Params();
        params.add("orderCode", order.getOrderCode());

        OkHttp.get("https://api.homeservice.example//secretNo/generate", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int rc, String datajson) {
                if (rc == 0) {
                    // A non-empty response is used as the number after removing backslashes. An
                    // empty one falls back to the order's own user phone. ACTION_DIAL opens the
                    // dialer with the number filled in and does not place the call.
                    if (!TextUtils.isEmpty(datajson)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + datajson.replace("\\",""));
                        intent.setData(data);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + order.getUserTell().replace("\\",""));
                        intent.setData(data);
                        startActivity(intent);


                    }
                } else {
                    ErrorHandler.login(mContext, tag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));
                    if (ErrorHandler.loginValid) callCustomer();
                }
            }

            @Override
            public void onFailure(int rc, String msg) {
                ToastRepeater.repeatToast(Toast.makeText(mContext, msg,
                        Toast.LENGTH_SHORT), 3000);
            }
        }, tag);

    }

    /**
     * Converts degrees to radians; for example 180 gives pi and 90 gives pi/2.
     */
    public static double toRadians(double d) {
        return d * Math.PI / 180.0D;
    }

    /**
     * Earth radius in metres, so calculateDistance returns metres.
     */
    public static final double EARTH_RADIUS = 6378137.0D;

    /**
     * Haversine distance between two latitude/longitude points in degrees. For example, (0,0) and
     * (1,0) give a = pi/180, so s = a × 6378137, about 111319.4908 m.
     */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = toRadians(lng1) - toRadians(lng2);
        double s = 2.0D * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2.0D), 2.0D) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2.0D), 2.0D)));
        s *= EARTH_RADIUS;

        // 保留四位小数
        s *= 10000.0D;
        // Rounds to four decimals: 12.345678 becomes 123456.78, then 123457, then 12.3457.
        s = Math.round(s);
        s /= 10000.0D;
        return s;
    }


    /**
     * Called from refreshOrderView when logged in. It updates the cached profile that the
     * ownership and level checks read on later taps.
     */
    public void fetchCleanerInfo() {
        OkHttp.get("https://api.homeservice.example/ucCleaner/info", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int rc, String datajson) {
                if (rc == 0) {
                    InfoBean info = JSON.parseObject(datajson, InfoBean.class);
                    // Stores the fresh profile through AccountManager, which the level, auth and
                    // accept-status checks read later.
                    AccountManager.saveUserInfo(mContext, info, false);

                } else {
                    ErrorHandler.login(mContext, tag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));
                    if (ErrorHandler.loginValid) fetchCleanerInfo();
                }
            }

            @Override
            public void onFailure(int rc, String msg) {
                ToastRepeater.repeatToast(Toast.makeText(
                        mContext, msg,
                        Toast.LENGTH_SHORT), 3000);
            }
        }, tag);

    }


}
