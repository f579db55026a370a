/*
 * Shows a cleaner the open orders around a chosen point, either nearby or across its city, in a
 * paged list with pull-to-refresh and load-more. loadOrderList requests a page. On success the
 * orders get ride routes one at a time: routeNextOrder starts each search, onRideRouteSearched
 * stores the result and starts the next, and only after the last order does onOrderListLoaded put
 * the page into the adapter. The fields page, routeIndex, planning, needLoad, hasMore and tabType
 * carry this state between the asynchronous callbacks. initData, reached from onResume while no
 * adapter exists or from a granted location permission, must build the RouteSearch and the adapter
 * before any load. The screen also switches the cleaner's work status, prompts for location
 * permission and reacts to two event-bus events, a picked location and a received order.
 */
package com.belmeno.cloud.quickcleanserver.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.adapter.MyLinearLayoutManager;
import com.belmeno.cloud.quickcleanserver.adapter.OrderFormListAdapter;
import com.belmeno.cloud.quickcleanserver.bean.CleanerActivityBean;
import com.belmeno.cloud.quickcleanserver.bean.OrderFromBean;
import com.belmeno.cloud.quickcleanserver.bean.PoiItemBean;
import com.belmeno.cloud.quickcleanserver.login.LoginActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.CertificationListActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.UserActivity;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;
import com.belmeno.cloud.quickcleanserver.workmap.MapSearchActivity;
import com.belmeno.cloud.quickcleanserver.workmap.MapWorkActivity;
import com.view.SuperSwipeRefreshLayout;

import appui.BaseFragment;
import appui.ConfirmDialog;
import appui.ErrorHandler;
import appui.LocationService;
import appui.LocationUtil;
import appui.LogUtil;
import appui.PermissionHelper;
import appui.ToastRepeater;

import app.cleaner.AccountManager;
import app.util2.DebouncedClickListener;
import app.util2.ListPrefs;
import app.util2.ToastUtils;

import app.popup.CleanCouponPopup;
import app.popup2.AnchorPopup;
import app.popup2.PopupBuilder;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class OrderFormFragment extends BaseFragment
        implements RouteSearch.OnRouteSearchListener {

    @BindView(R.id.tv_order_form_location)
    TextView mTvOrderFormLocation;
    @BindView(R.id.img_order_from_head_images)
    ImageView mImgOrderFromHeadImages;
    @BindView(R.id.tv_order_form_inside_city)
    TextView mTvOrderFromInsideCity;
    @BindView(R.id.tv_order_form_inside_city_view)
    View mTvOrderFromInsideCityView;
    @BindView(R.id.tv_order_form_periphery)
    TextView mTvOrderFromPeriphery;
    @BindView(R.id.tv_order_form_periphery_view)
    View mTvOrderFromPeripheryView;
    @BindView(R.id.rv_order_form_list)
    RecyclerView mRvOrderFromList;
    @BindView(R.id.srl_fg_order_form_list)
    SuperSwipeRefreshLayout mSrlFgOrderFormList;
    @BindView(R.id.tv_work_status)
    TextView tv_work_status;
    @BindView(R.id.txt_open_location)
    TextView txt_open_location;

    /**
     * Replaced by a new instance on every initOrderList call and null until the first one;
     * onResume and lazyLoad test that null to decide whether the list must be built.
     */
    private OrderFormListAdapter adapter;
    private ProgressBar loadingProgress;
    private TextView refreshText;
    private ImageView refreshArrow;
    private String logTag = this.getClass().getSimpleName();
    /**
     * Filled by loadActivityList; showActivityDialog reads only entry 0 and the list size.
     */
    private List<CleanerActivityBean> activityList;
    /**
     * Built in initData with this fragment as its listener, so ride results arrive in
     * onRideRouteSearched.
     */
    private RouteSearch routeSearch;
    /**
     * The page last returned by the server; route results are written into its items, and this
     * same list is handed to the adapter once every order is routed.
     */
    private List<OrderFromBean> orderList;
    /**
     * Index of the order whose ride route is being searched. It is advanced only in
     * onRideRouteSearched and reset to 0 once every order of the page is done; -1 while the
     * answer for a replaced list is awaited.
     */
    private int routeIndex;
    /** A ride route search is out and its answer not yet back. */
    private boolean planning;
    /**
     * The next page to request. It is set to 1 before a refresh and raised by one in
     * onOrderListLoaded after each page, so after the first page it is 2 and reloadCurrentOrders
     * asks for page 2.
     */
    private int page = 1;
    /**
     * The limit sent in loadOrderList. A page with fewer rows than this is treated as the last
     * page.
     */
    public static int PAGE_SIZE = 10;
    /**
     * The server's total for the current query; the load-more listener compares it with dataCount,
     * e.g. a total of 25 with 20 rows shown requests another page, while 25 of 25 ends paging.
     */
    private int totalCount;
    /**
     * Row count of the adapter, refreshed after each page and each load-more request.
     */
    private int dataCount;
    /**
     * Cleared when a list request fails; the next load-more then reports a failure and sets it
     * back, so the try after that requests again.
     */
    private boolean hasMore = true;
    private int tabType = 1;    //1 附近   2全城
    /**
     * Cleared when the first page comes back empty; refreshOrders then only shows the empty view
     * until a tab switch, a picked point, a tap on the empty view or initData sets it again.
     */
    private boolean needLoad = true;
    /**
     * Whether the cleaner accepts orders; set from the stored accept status in onResume and after
     * a successful status change, and passed to showWorkStatusDialog to pick its question.
     */
    private boolean isWorking;
    private LoadingDialog loadingDialog;
    private ListPrefs locationStore;
    /**
     * The point orders are searched around; loadOrderList reads lat, lon and city code from
     * element 0 only. Null until initOrderList or onLocationPicked sets it, and loadOrderList
     * makes no request while it is null.
     */
    private List<PoiItemBean> poiList;
    /**
     * Used both as the preferences file name and as the key of the saved point list.
     */
    public static String LOCATION_KEY = "QR_LOCATION";

    /**
     * Called when a point is picked on the search screen. It replaces the saved point, switches to
     * the nearby tab and reloads the list.
     */
    @Subscriber(tag = "e-searchlocation")
    private void onLocationPicked(PoiItemBean poiItemBean){
        mTvOrderFormLocation.setText(poiItemBean.getTitle());
        locationPending = false;
        // A fresh bean holding only latitude, longitude, city code and title becomes the single
        // saved point.
        List<PoiItemBean> homePoiItemBeans = new ArrayList<>();
        PoiItemBean point = new PoiItemBean();
        point.setLatitude(poiItemBean.getLatitude());
        point.setLongitude(poiItemBean.getLongitude());
        point.setCitycode(poiItemBean.getCitycode());
        point.setTitle(poiItemBean.getTitle());
        homePoiItemBeans.add(point);
        // Saved under LOCATION_KEY as a one-item list and reported to the server as the cleaner's
        // location.
        locationStore.putList(LOCATION_KEY, homePoiItemBeans);
        uploadLocation(poiItemBean.getLatitude(), poiItemBean.getLongitude());
        // An existing list object is reused, so afterwards it holds this point alone.
        if (poiList != null) {
            poiList.clear();
        } else {
            poiList = new ArrayList<>();
        }
        poiList.add(point);
        mTvOrderFromPeriphery.setTextColor(Color.parseColor("#3DB64D"));
        mTvOrderFromPeripheryView.setVisibility(View.VISIBLE);
        mTvOrderFromInsideCity.setTextColor(Color.parseColor("#999999"));
        mTvOrderFromInsideCityView.setVisibility(View.GONE);
        tabType = 1;
        // needLoad and hasMore are set again because an earlier empty first page or failed request
        // may have left them false.
        needLoad = true;
        hasMore = true;
        // reloads the list around the new point, as the nearby tab does
        lazyLoad();
    }

    @Subscriber(tag = "e-OrderReceived")
    private void getOrderReceivedPosition(int position){
        LogUtil.info(logTag, "getOrderReceivedPosition ==> position" + position);
        // Removes the row at the posted adapter position; a negative position is ignored.
        if(position<0)return;
        adapter.remove(position);
        adapter.notifyDataSetChanged();
    }
    private boolean locationPending = true;
    private boolean isVisibleToUser = true;
    private boolean lazyLoaded = false;
    private boolean hidden = true;
    @Override
    protected int getLayoutId() {
        // locationStore is created here, so onLocationPicked and initOrderList, which write
        // through it, depend on this having run first.
        locationStore = new ListPrefs(context, LOCATION_KEY);
        return R.layout.fragment_order_form;
    }

    /**
     * 显示跳转到应用设置的弹窗
     */
    public void showPermissionSettingsDialog() {
        // On API 22 and below a dialog offers the app settings screen; on newer versions the
        // method returns without showing anything.
        if (Build.VERSION.SDK_INT <= 22) {   //6.0之前弹窗跳转
            ConfirmDialog dialog = new ConfirmDialog(context, "定位权限已关闭", "定位权限已被禁止，请在设置中开启");
            dialog.setPositiveButton("去查看", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开设置页面
                    try {
                        // The package: URI opens this app's own details page; if the screen cannot
                        // be started, a toast reports it and the dialog still closes.
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showShortToast(context, "跳转失败");
                    }
                    dialog.dismiss();
                }
            });
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private boolean hasLocationPermission() {
        if (PermissionHelper.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            return true;
        }
        txt_open_location.setVisibility(View.VISIBLE);
        return false;
    }

    public boolean checkPermission(String permission, int requestcode) {
        // Below Android 6.0 runtime checks do not apply, so true is returned at once. When the
        // permission is missing, the prompt view that asks for it is made visible as a side effect
        // before returning false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //手机系统小于6.0
            return true;
        } else {
            int hasPermission = context.checkSelfPermission(permission);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {  //未授权
                txt_open_location.setVisibility(View.VISIBLE);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 上传位置
     *
     * @param lat
     * @param lng
     */
    public void uploadLocation(double lat, double lng) {
        Log.w("debuglog", "LOCATION");
        Params params = new Params();
        // The coordinates are sent under the keys lat and lon.
        params.add("lat", lat);
        params.add("lon", lng);
        OkHttp.get("https://api.service.example/ucCleaner/update/location", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        }, "");
    }

    private View createRefreshHeader() {
        // The header's progress bar, text and arrow are kept in fields because the pull-refresh
        // listener in initOrderList updates them while the user drags.
        View view = LayoutInflater.from(mSrlFgOrderFormList.getContext()).inflate(R.layout.header_default, null);
        loadingProgress = view.findViewById(R.id.pb_view);
        refreshText = view.findViewById(R.id.text_view);
        refreshText.setText("下拉刷新");
        refreshArrow = view.findViewById(R.id.iv_arrow);
        refreshArrow.setVisibility(View.VISIBLE);
        refreshArrow.setImageResource(R.mipmap.ic_down);
        loadingProgress.setVisibility(View.GONE);
        return view;
    }

    /**
     * 加载活动列表
     */
    public void loadActivityList() {
        Params params = new Params();
        // Always asks for the first 10 activities.
        params.add("limit", 10);
        params.add("page", 1);
        LogUtil.info(logTag, "getCleanerActivityList ==>  ");
        OkHttp.get("https://api.service.example/app/cleaner-activity/list", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                // Code 0 means success: the records string is parsed into beans and, when any
                // exist, the popup shows the first.
                if (code == 0) {
                    LogUtil.info(logTag, "getCleanerActivityList ==> data = " + data);

                    JSONObject json = JSON.parseObject(data);
                    String records = json.getString("records");
                    activityList = JSON.parseArray(records, CleanerActivityBean.class);
                    if (activityList.size() > 0) {
                        LogUtil.info(logTag, "getCleanerActivityList ==> "  + activityList.get(0).getTitle());
                        showActivityDialog();
                    }
                } else {
                    // Any other code triggers a login through ErrorHandler with the stored phone
                    // number and password.
                    ErrorHandler.login(context, logTag, AccountManager.getTell(context), AccountManager.getPassword(context));
                    if (ErrorHandler.loginValid) {
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                LogUtil.info(logTag, "getCleanerActivityList ==> msg = " + msg);
                ToastRepeater.repeatToast(Toast.makeText(context, msg, Toast.LENGTH_SHORT), 3000);
            }
        }, logTag);
    }

    /**
     * 获取订单列表
     *
     * @param status 1 附近   2 全城
     */
    public void loadOrderList(int status) {
        LogUtil.info(logTag, " 444444444");
        // Both a device fix (latitude not 0) and a saved point are needed, since routes start at
        // the fix and the search is centred on the point; without either, only the empty view is
        // shown.
        if(LocationUtil.getLatitude() == 0){
            adapter.setEmptyView(emptyView);
            return;
        }
        if (poiList == null){
            adapter.setEmptyView(emptyView);
            return;
        }
        LogUtil.info(logTag, " 6666666");
        Params params = new Params();
        // Both tabs search around the first saved point; the city tab adds its city code, and any
        // status other than 1 uses the city endpoint.
        params.add("lat", poiList.get(0).getLatitude());
        params.add("lon", poiList.get(0).getLongitude());
        params.add("limit", PAGE_SIZE);
        params.add("page", page);
        String url;
        if (status == 1) {
            url = "https://api.service.example/order/list/nearBy";
        } else {
            params.add("cityCode", poiList.get(0).getCitycode());
            url = "https://api.service.example/order/list/city";
        }

        LogUtil.info(logTag, "getList() ==> sataus = " + status + " getLatitude = " + poiList.get(0).getLatitude() + " getLongitude = " + poiList.get(0).getLongitude() + " cityCode = " + poiList.get(0).getCitycode());

        OkHttp.post(url, params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                if (code == 0) {
                    JSONObject json = JSON.parseObject(data);
                    String records = json.getString("records");
                    // The server total, which the load-more listener compares with dataCount.
                    totalCount = json.getInteger("total");
                    orderList = JSON.parseArray(records, OrderFromBean.class);
                    // Route search continues from routeIndex, which is 0 after a finished page.
                    // The list is shown only once every order has its route. A search still out
                    // was for the list just replaced: its answer starts this list's chain.
                    if (planning) {
                        routeIndex = -1;
                    } else {
                        routeNextOrder(routeIndex);
                    }
                } else {
                    // A non-zero code shows the empty view and leaves page and orderList
                    // unchanged.
                    adapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request clears hasMore, so the next load-more reports a failure instead
                // of requesting again.
                hasMore = false;
                adapter.setEmptyView(emptyView);
                ToastRepeater.repeatToast(Toast.makeText(context, msg, Toast.LENGTH_SHORT), 3000);
            }
        }, logTag);
    }

    /**
     * Steps the route chain. For an index inside orderList it requests one ride route and returns;
     * the answer comes back in onRideRouteSearched, which calls this again with the next index.
     * Past the end it hands the page on. Example with 3 orders: indexes 0, 1 and 2 are searched
     * one after another, and the call with 3 shows the list. An empty page is shown at once with
     * planning false.
     */
    private void routeNextOrder(int index) {
        planning = index < orderList.size();
        if (index < orderList.size()) {
            // The origin is the device fix from LocationUtil, not the saved point the orders were
            // searched around; the destination is parsed from the order's lat and lon.
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(LocationUtil.getLatitude(), LocationUtil.getLongitude()), new LatLonPoint(Double.valueOf(orderList.get(index).getLat()), Double.valueOf(orderList.get(index).getLon())));
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            routeSearch.calculateRideRouteAsyn(query);
        } else {
            // page is still 1 only for a refresh, so that case replaces the rows and then fetches
            // the activity popup; later pages are appended.
            if (page == 1) {
                onOrderListLoaded(true, orderList);
                loadActivityList();
            } else {
                onOrderListLoaded(false, orderList);
            }
        }
    }

    /**
     * Puts a routed page into the adapter and advances page. Example: a refresh with 10 rows sets
     * page to 2 and, as 10 is not below PAGE_SIZE, calls loadMoreComplete; a later page of 4 rows
     * is appended and loadMoreEnd ends paging.
     */
    public void onOrderListLoaded(boolean isRefresh, List list) {
        page++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            // An empty first page clears old rows, shows the empty view, disables pull-to-refresh
            // and clears needLoad; a non-empty one re-enables pull-to-refresh and replaces the
            // rows.
            if (list == null || list.size() == 0) {
                needLoad = false;
                mSrlFgOrderFormList.setEnabled(false);
                if (adapter.getData().size() > 0) {
                    adapter.getData().clear();
                }
                adapter.setEmptyView(emptyView);
                adapter.notifyDataSetChanged();
            } else {
                mSrlFgOrderFormList.setEnabled(true);
                if (adapter.getData().size() > 0) {
                    adapter.getData().clear();
                }
                adapter.setNewData(list);
            }
        } else {
            // An empty later page adds nothing but still ends paging below.
            if (size > 0) {
                adapter.addData(list);
            }
        }
        dataCount = adapter.getData().size();
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }

    @OnClick({R.id.tv_work_status, R.id.txt_open_location, R.id.tv_order_form_location,
            R.id.tv_order_form_periphery, R.id.tv_order_form_inside_city})
    public void clickCK(View v) {
        switch (v.getId()) {
            case R.id.txt_open_location:
                // 10004 is the request code that onRequestPermissionsResult handles.
                PermissionHelper.requestFragmentPermission(OrderFormFragment.this, Manifest.permission.ACCESS_FINE_LOCATION, 10004);
                break;
            case R.id.tv_order_form_location:
                // With the permission granted, the map search screen opens; otherwise, on API 22
                // and below, the same settings dialog as showPermissionSettingsDialog is shown.
                if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, 1)) {
                    Intent intent = new Intent();
                    intent.setClass(context, MapSearchActivity.class);
                    startActivity(intent);
                } else {
                    if (Build.VERSION.SDK_INT <= 22) {   //6.0之前弹窗跳转
                        ConfirmDialog dialog = new ConfirmDialog(context, "定位权限已关闭", "定位权限已被禁止，请在设置中开启");
                        dialog.setPositiveButton("去查看", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //打开设置页面
                                try {
                                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    ToastUtils.showShortToast(context, "跳转失败");
                                }
                                dialog.dismiss();
                            }
                        });
                        dialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
                break;
            case R.id.tv_order_form_periphery://1 附近   2全城
                // Tapping the tab that is already active does nothing.
                if (tabType == 1) return;
                mTvOrderFromPeriphery.setTextColor(Color.parseColor("#3DB64D"));
                mTvOrderFromPeripheryView.setVisibility(View.VISIBLE);
                mTvOrderFromInsideCity.setTextColor(Color.parseColor("#999999"));
                mTvOrderFromInsideCityView.setVisibility(View.GONE);
                tabType = 1;
                // isVisibleToUser is forced to true so lazyLoad rebuilds the list even if the
                // fragment was last marked hidden.
                isVisibleToUser = true;
                needLoad = true;
                hasMore = true;
                lazyLoad();
                break;
            case R.id.tv_order_form_inside_city://1 附近   2全城
                LogUtil.info(logTag, " 11111111111");
                if (tabType == 2) {
                    LogUtil.info(logTag, " 222222222");
                    return;
                }
                LogUtil.info(logTag, " 33333333");
                mTvOrderFromPeriphery.setTextColor(Color.parseColor("#999999"));
                mTvOrderFromPeripheryView.setVisibility(View.GONE);
                mTvOrderFromInsideCity.setTextColor(Color.parseColor("#3DB64D"));
                mTvOrderFromInsideCityView.setVisibility(View.VISIBLE);
                tabType = 2;
                isVisibleToUser = true;
                needLoad = true;
                hasMore = true;
                // Unlike the nearby tab, lazyLoaded is set first so that the lazyLoad call below
                // actually reloads.
                lazyLoaded = true;
                lazyLoad();
                break;

            case R.id.tv_work_status:
                Intent intent = new Intent();
                // A cleaner with a running order cannot change status, and one whose stored auth
                // flag is not yes is sent to certification instead of the dialog.
                if ("ingOrder".equals(AccountManager.getAcceptStatus(context))) {
                    ToastRepeater.repeatToast(Toast.makeText(context, "工作中不可修改工作状态，请先完成工作", Toast.LENGTH_SHORT), 3000);
                    return;
                } else if (!"yes".equals(AccountManager.getIsAuth(context))) {
                    intent.setClass(context, CertificationListActivity.class);
                    startActivity(intent);
                    return;
                }
                showWorkStatusDialog(isWorking);
                break;
        }
    }

    /**
     * 修改工作状态
     *
     * @param working true为工作
     */

    public void updateWorkStatus(boolean working) {
        // Created once and reused for later status changes.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, "");
        }
        loadingDialog.show();
        LogUtil.info(logTag, "updataWorkStatus ==> working = " + working);
        Params params = new Params();
        // isWork carries the requested state, true for accepting orders.
        params.add("isWork", working);
        OkHttp.get("https://api.service.example/ucCleaner/update/acceptStatus", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                if (code == 0) {
                    // On success the state, the label and the stored accept status change
                    // together; onResume reads that stored value back to restore the label.
                    isWorking = working;
                    if (working) {
                        tv_work_status.setText("接单中");
                        AccountManager.setAcceptStatus(context, "waitOrder");
                    } else {
                        tv_work_status.setText("去接单");
                        AccountManager.setAcceptStatus(context, "closeOrder");
                    }
                    loadingDialog.dismiss();
                    ToastRepeater.repeatToast(Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT), 3000);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                loadingDialog.dismiss();
                ToastRepeater.repeatToast(Toast.makeText(context, msg, Toast.LENGTH_SHORT), 3000);
            }
        }, logTag);
    }

    /**
     * 刷新订单
     */
    public void refreshOrders() {
        // Waits 1000 ms, then restarts at page 1 for the current tab, unless needLoad is false, in
        // which case only the empty view is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.info(logTag, "Refresh ==> mNoData == " + " " + needLoad);
                if (!needLoad) {
                    adapter.setEmptyView(emptyView);
                    return;
                }
                page = 1;
                loadOrderList(tabType);
            }
        }, 1000);
    }

    private void initData() {
        // Without an address yet, location is started and list setup waits 1000 ms before
        // refreshOrders adds its own 1000 ms; with an address both start now. Either way a new
        // RouteSearch and a new adapter are made, and the loading view shows until the first page
        // arrives.
        if (TextUtils.isEmpty(LocationUtil.getAddress())) {
            LocationUtil locationUtil = new LocationUtil();
            locationUtil.startLocation(getActivity());
            LocationUtil.init();
            try {
                routeSearch = new RouteSearch(context);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            routeSearch.setRouteSearchListener(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initOrderList();
                    adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRvOrderFromList.getParent());
                    refreshOrders();
                }
            }, 1000);
        } else {
            try {
                routeSearch = new RouteSearch(context);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            routeSearch.setRouteSearchListener(this);
            initOrderList();
            adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRvOrderFromList.getParent());
            refreshOrders();
        }
        // needLoad is set after the refresh is posted, but refreshOrders reads it only in its
        // delayed task, so that load sees true.
        needLoad = true;
    }

    /**
     * 切换工作状态对话框
     */
    public void showWorkStatusDialog(boolean isOpen) {
        final ConfirmDialog dialog = new ConfirmDialog(context, "");
        // isOpen is the current state; the question and the request both use its opposite.
        if (isOpen) {
            dialog.setMessage("是否停止接单");
        } else {
            dialog.setMessage("是否开始接单");
        }
        LogUtil.info(logTag, "workDialog ==> mIschecked = " + isOpen);
        dialog.setPositiveButton("是", new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();
                updateWorkStatus(!isOpen);
            }
        });
        dialog.setNegativeButton("否", new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onFragmentHiddenChanged(boolean hidden) {
        super.onFragmentHiddenChanged(hidden);
        this.hidden = hidden;
        // Visibility is tracked here so lazyLoad can skip reloading while the fragment is hidden.
        isVisibleToUser = !hidden;
        LogUtil.info(logTag, "hiddenChange ==> hidden = " + hidden);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as Android returns for an interrupted request, is ignored.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 10004:
                // When granted, the prompt is hidden, the list is built by initData and the
                // location service starts; a denial changes nothing.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户允许改权限，0表示允许，-1表示拒绝 PERMISSION_GRANTED = 0， PERMISSION_DENIED = -1
                    txt_open_location.setVisibility(View.GONE);
                    initData();
                    //用户同意，可以做同意后的操作
                    LocationService.startLocationService(context);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info(logTag, "onResume()");
        LogUtil.info(logTag, "onResume ==> mIschecked = " + AccountManager.getAcceptStatus(context));
        // The label follows the stored accept status; ingOrder leaves isWorking as it was.
        if ("ingOrder".equals(AccountManager.getAcceptStatus(context))) {
            tv_work_status.setText("工作中");
        } else if ("waitOrder".equals(AccountManager.getAcceptStatus(context))) {
            tv_work_status.setText("接单中");
            isWorking = true;
        } else if ("closeOrder".equals(AccountManager.getAcceptStatus(context))) {
            tv_work_status.setText("去接单");
            isWorking = false;
        }
        // adapter is null until initOrderList has run, so the first resume builds the list and
        // later resumes only refresh the label.
        if (adapter == null) {
            checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, 1);
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
        // The answer for a list that a new one replaced: the chain starts on the new list.
        if (routeIndex < 0) {
            routeNextOrder(routeIndex = 0);
            return;
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // Only the first path is read.
            RidePath ridePath = rideRouteResult.getPaths()
                    .get(0);

            // The values are divided by 1000 and by 60; duration is integral, so 150 becomes 2 and
            // the remainder is dropped.
            float distance = ridePath.getDistance() / 1000;
            long duration = ridePath.getDuration() / 60;
            orderList.get(routeIndex).setRideDistance(distance);
            orderList.get(routeIndex).setRideDuration(duration);

        } else {
            // The order keeps no route; the next order is searched all the same.
            LogUtil.info(logTag, "onRideRouteSearched: 路线规划失败");
        }
        // routeIndex is raised before the next search so that its answer is stored on the right
        // order. It is reset to 0 only after the final call has already shown the list, which
        // leaves it ready for the next page.
        routeIndex++;
        routeNextOrder(routeIndex);
        if(routeIndex == orderList.size()){   //全部订单计算完成后归零
            routeIndex = 0;
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void lazyLoad() {
        LogUtil.info(logTag, "lazyLoad() ==> mIslazy = " + lazyLoaded);

        // The first call only records that lazy loading began. Later calls rebuild the list and
        // adapter and refresh them when no adapter exists yet or the fragment counts as visible.
        if (lazyLoaded) {
            if (adapter == null || isVisibleToUser) {
                initOrderList();
                adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRvOrderFromList.getParent());
                refreshOrders();
                LogUtil.info(logTag, "lazyLoad ==  ");
            }
        } else {
            lazyLoaded = true;
        }
    }

    @Override
    protected void onInvisible() {
        Log.w("debuglog", "OrderFormFragment已经对用户不可见，可以停止加载数据");
    }

    /**
     * Inflated in initOrderList; loadOrderList and refreshOrders pass it to the adapter whenever
     * no rows can be shown.
     */
    private View emptyView;

    private void initOrderList() {
        // Without an address the label shows a failure text and poiList is left as it was, so a
        // null poiList keeps loadOrderList from making a request.
        if (TextUtils.isEmpty(LocationUtil.getAddress())) {
            mTvOrderFormLocation.setText("定位失败");
        } else {
            // The saved point list is read as JSON from the preferences; when that yields null,
            // the current fix becomes the saved point, is stored and is uploaded.
            String str = context.getSharedPreferences(LOCATION_KEY, 0).getString(LOCATION_KEY, null);
            poiList = JSON.parseArray(str, PoiItemBean.class);
            if (poiList == null) {
                poiList = new ArrayList<>();
                PoiItemBean point = new PoiItemBean();
                point.setLatitude(LocationUtil.getLatitude());
                point.setLongitude(LocationUtil.getLongitude());
                point.setCitycode(LocationUtil.getCityCode());
                point.setTitle(LocationUtil.getAddress());
                poiList.add(point);
                locationStore.putList(LOCATION_KEY, poiList);
                mTvOrderFormLocation.setText(LocationUtil.getAddress());
                uploadLocation(LocationUtil.getLatitude(), LocationUtil.getLongitude());
            } else {
                mTvOrderFormLocation.setText(poiList.get(0).getTitle());
                uploadLocation(poiList.get(0).getLatitude(), poiList.get(0).getLongitude());
            }
            // The in-memory city code is then set from the current fix, whichever branch ran; this
            // is not written back to storage.
            poiList.get(0).setCitycode(LocationUtil.getCityCode());
            LogUtil.info(logTag, "获取定位信息 getCityCode = " + LocationUtil.getCityCode() + " Add = " + LocationUtil.getAddress());
        }
        // A new layout manager and adapter replace the old ones on every call, and the listeners
        // below are attached to the new adapter.
        mRvOrderFromList.setLayoutManager(new MyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new OrderFormListAdapter(R.layout.list_order_from_list_item);
        mRvOrderFromList.setAdapter(adapter);
        adapter.openLoadAnimation(819);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mRvOrderFromList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more waits 1000 ms, then ends paging once every counted row is
                        // shown, e.g. 25 of 25.
                        if (dataCount >= totalCount) {

                            adapter.loadMoreEnd();
                        } else {
                            if (hasMore) {
                                // The request is asynchronous: dataCount and loadMoreComplete are
                                // set now, and the new rows are appended later by
                                // onOrderListLoaded.
                                reloadCurrentOrders();
                                dataCount = adapter.getData().size();
                                adapter.loadMoreComplete();
                            } else {
                                hasMore = true;
                                Toast.makeText(context, "获取更多数据失败", Toast.LENGTH_LONG).show();
                                adapter.loadMoreFail();
                            }
                        }
                    }
                }, 1000);
            }
        }, mRvOrderFromList);
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.null_layout, (ViewGroup) mRvOrderFromList.getParent(), false);
        // Tapping the empty view makes loading possible again and shows the loading view until the
        // refresh answers.
        emptyView.setOnClickListener(view -> {
            needLoad = true;
            hasMore = true;
            adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRvOrderFromList.getParent());
            refreshOrders();
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // A logged-out user goes to login. A resting cleaner, with status closeOrder, is
                // asked to start work and stays on this screen. Only then does the order open.
                if(!AccountManager.isLoggedIn(context)){
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, 1)) {
                    if (AccountManager.getAcceptStatus(context).equals("closeOrder")) {
                        ConfirmDialog dialog = new ConfirmDialog(context, "是否开启接单模式？");
                        dialog.setMessageSize(2f);
                        dialog.setMessage("您目前处于休息状态，若要开始接单，请开启工作状态");
                        dialog.setPositiveButton("是", new DebouncedClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                dialog.dismiss();
                                updateWorkStatus(true);
                            }
                        });
                        dialog.setNegativeButton("否", new DebouncedClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(context, MapWorkActivity.class);
                    // The row's order code, its ride distance from the route search, and its
                    // adapter position go to the work map screen.
                    intent.putExtra("order_code", adapter.getData().get(position).getOrderCode());
                    intent.putExtra("rideDistance", adapter.getData().get(position).getRideDistance());
                    intent.putExtra("position", position);
                    startActivity(intent);
                } else {
                    showPermissionSettingsDialog();
                }

            }
        });

        mSrlFgOrderFormList.setHeaderView(createRefreshHeader());
        mSrlFgOrderFormList.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean canRefresh) {
                // When releasing would refresh, the text changes and the arrow turns 180 degrees.
                refreshText.setText(canRefresh ? "松开刷新" : "下拉刷新");
                refreshArrow.setVisibility(View.VISIBLE);
                refreshArrow.setRotation(canRefresh ? 180 : 0);
            }

            @Override
            public void onRefresh() {
                refreshText.setText("正在刷新");
                refreshArrow.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.VISIBLE);
                // The spinner is hidden after 1000 ms as page 1 is requested, so it no longer
                // shows when the routed list arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSrlFgOrderFormList.setRefreshing(false);
                        loadingProgress.setVisibility(View.GONE);
                        page = 1;
                        loadOrderList(tabType);
                    }
                }, 1000);
            }
        });
        // The work status button is shown only to a logged-in user.
        if (AccountManager.isLoggedIn(context)) {
            tv_work_status.setVisibility(View.VISIBLE);
        } else {
            tv_work_status.setVisibility(View.GONE);
        }
    }


    public void showActivityDialog() {
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The popup uses the first activity's image, the screen metrics and the number of
        // activities.
        String finalUrl = activityList.get(0).getImageUrl();

        CleanCouponPopup activityDialog = new CleanCouponPopup(context, finalUrl, outMetrics, activityList.size(), new CleanCouponPopup.CouponListener() {
            @Override
            public void onImageClick() {

                Intent intent = new Intent();
                // Tapping the image opens the web screen with the first activity's content URL and
                // title, but only when the URL is not empty.
                if (!TextUtils.isEmpty(activityList.get(0).getContentUrl()) && activityList.get(0).getContentUrl() != null) {
                    intent.setClass(context, UserActivity.class);
                    intent.putExtra("web_view_url", activityList.get(0).getContentUrl());
                    intent.putExtra("web_view_title", activityList.get(0).getTitle());
                    startActivity(intent);
                }
            }

            @Override
            public void onDelete() {
                LogUtil.info(logTag, "弹窗关闭 dialogDismiss");
            }
        });
        // A full-size popup is built around the coupon view and shown anchored to the list.
        AnchorPopup popup = PopupBuilder.createPopup(activityDialog.getAnchor(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        activityDialog.setPopup(popup);
        popup.showAtSide(mRvOrderFromList, AnchorPopup.PopupPosition.TOP);
    }

    /**
     * page already points past the last loaded page, so this fetches the next page for the current
     * tab.
     */
    public void reloadCurrentOrders() {
        loadOrderList(tabType);
    }
}
