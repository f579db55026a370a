/*
 * Shows a paged list of work orders near the device. loadList posts the city code, position, page
 * and a page size of 10, then stores the returned records and total. planRideRoute and
 * onRideRouteSearched then walk the records one at a time, asking RouteSearch for a ride route to
 * each order and writing its distance and duration into the record. The records reach the adapter
 * only after the last one is planned: they replace the list for page 1 and are appended for later
 * pages. The scroll listener, the network callbacks and the route callbacks share page, total,
 * canLoadMore, planning and currentRouteIndex, and onResume must build routeSearch before any
 * planning starts.
 */
package com.belmeno.cloud.quickcleanserver.main;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.OrderFromBean;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import app.cleaner.AccountManager;
import app.workbench.WorkbenchAdapter;
import appui.BaseFragment;
import appui.ErrorHandler;
import appui.LocationUtil;
import appui.ToastRepeater;
import dialog.LoadingDialog;
import app.util.CollectionUtil;

import java.util.List;

public class WorkbenchFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        RouteSearch.OnRouteSearchListener {

    // 工单adapter
    public WorkbenchAdapter adapter;
    // 工单数据
    public List<OrderFromBean> records;
    // 工单总数，用于判断加载更多
    public int total;
    // 工单日志标识
    public String tag = this.getClass().getSimpleName();
    // 当前页码
    public int page = 1;
    // 用于防止滚动多次加载更多
    public boolean canLoadMore = true;
    // 路径规划类
    public RouteSearch routeSearch;
    /**
     * Index of the last visible row, refreshed on every scroll so the idle check can tell whether
     * the list's final item is on screen.
     */
    public int lastVisiblePosition;
    // 当前正在规划路线的工单下标
    public int currentRouteIndex = 0;
    // A ride route search is out and its answer not yet back
    public boolean planning;
    // RecyclerView滑动监听需要
    public LinearLayoutManager layoutManager;
    // 为 false 时不加载列表
    public boolean visible = true;
    // 加载等待框
    public LoadingDialog loadingDialog;

    @BindView(R.id.img_workbench_head_images)
    TextView mImgWorkbenchHeadImages;
    @BindView(R.id.srl_fg_workbench_list)
    SwipeRefreshLayout mSrlFgWorkbenchList;
    @BindView(R.id.rv_workbench_list)
    RecyclerView mRvWorkbeanchList;
    @BindView(R.id.rel_null_data)
    RelativeLayout mRelNullData;

    /**
     * Also builds the loading dialog that clickCK uses, so context must already be set when the
     * layout id is asked for.
     */
    @Override
    public int getLayoutId() {
        loadingDialog = new LoadingDialog(context, "");
        return R.layout.fragment_workbench;
    }

    /**
     * Sets up the list, its adapter, the pull-to-refresh colour and listener, and a scroll
     * listener that pages in more orders; onUserVisible runs it when the list has no adapter yet,
     * and loadList does nothing until it has.
     */
    public final void initViews() {
        layoutManager = new LinearLayoutManager(context);
        mRvWorkbeanchList.setLayoutManager(layoutManager);
        adapter = new WorkbenchAdapter(context, tag);
        mRvWorkbeanchList.setAdapter(adapter);
        mSrlFgWorkbenchList.setColorSchemeColors(0xfffe8026);
        mSrlFgWorkbenchList.setOnRefreshListener(this);
        mRvWorkbeanchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only once scrolling stops with the last item visible and fewer items
                // shown than the server's total; e.g. with total 25, 20 items shown and position
                // 19 visible, page 3 is asked for.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastVisiblePosition + 1 == adapter.getItemCount()) && (adapter.getItemCount() < total)) {
                    if (canLoadMore) {
                        // Cleared before the request so that further idle events cannot queue a
                        // second page; both network callbacks set it back to true.
                        canLoadMore = false;
                        loadNextPage();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 运营工单列表加载
     */
    public void loadList() {
        // Every later check also returns without a request, and the refresh spinner is not
        // started. Without the adapter (the tab not shown yet) the list is loaded when it is shown.
        if (!visible || adapter == null) {
            return;
        }
        // 防止工作台没有位置信息
        if (LocationUtil.getLatitude() == 0) {
            return;
        }
        if (!AccountManager.isLoggedIn(context)) {
            return;
        }
        // Whichever network callback answers stops the spinner again.
        mSrlFgWorkbenchList.setRefreshing(true);
        Params params = new Params();
        params.add("cityCode", LocationUtil.getCityCode());
        params.add("lat", LocationUtil.getLatitude());
        params.add("lon", LocationUtil.getLongitude());
        params.add("page", page);
        params.add("limit", 10);
        OkHttp.post("https://api.workorders.example/order/list/workSpace", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String entity) {
                mSrlFgWorkbenchList.setRefreshing(false);
                canLoadMore = true;
                if (code == 0) {
                    // On code 0 the entity is a JSON object: its records string is parsed into
                    // beans, and its total is kept for the paging check in the scroll listener.
                    JSONObject object = JSON.parseObject(entity);
                    String list = object.getString("records");
                    total = object.getInteger("total");
                    records = JSON.parseArray(list, OrderFromBean.class);
                    // A search still out was for the list just replaced: its answer starts this
                    // list's chain (see onRideRouteSearched).
                    if (planning) {
                        currentRouteIndex = -1;
                    }
                    Log.i(tag, "getList ==> mrecords.size() = " + records.size());
                    if (CollectionUtil.isEmpty(records) || records == null) {
                        mRelNullData.setVisibility(View.VISIBLE);
                        mSrlFgWorkbenchList.setVisibility(View.GONE);
                        // An empty reply clears the adapter at once, even for a later page, and
                        // starts no route search.
                        adapter.clearOrders();
                    } else {
                        mRelNullData.setVisibility(View.GONE);
                        mSrlFgWorkbenchList.setVisibility(View.VISIBLE);
                        // While a search is still out, the flagged stale answer restarts the
                        // chain, so starting it here as well would run two chains over one list.
                        if (!planning) {
                            planRideRoute(0);
                        }
                    }
                } else {
                    // Any non-zero code is treated as a lapsed session: log in again with the
                    // stored phone and password, and reload only if ErrorHandler reports the login
                    // valid.
                    ErrorHandler.login(context, tag,
                            AccountManager.getTell(context),
                            AccountManager.getPassword(context));
                    if (ErrorHandler.loginValid) {
                        loadList();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mSrlFgWorkbenchList.setRefreshing(false);
                canLoadMore = true;
                // The page that failed is asked for again by the next scroll.
                if (page > 1) {
                    page--;
                }
                Log.i(tag, "getList() ==> msg = " + msg);
                Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                ToastRepeater.repeatToast(toast, 3000);
            }
        }, tag);
    }

    /**
     * 加载下一页的工单
     */
    public final void loadNextPage() {
        // Raised before the request, so loadList sends the new page number.
        page++;
        loadList();
    }

    /**
     * 依次为每个工单规划骑行路线，全部完成后把工单交给adapter
     *
     * @param index 当前工单下标
     */
    public final void planRideRoute(int index) {
        // planning stays true while the index is inside the list. It turns false on the call that
        // runs past the end, which is also the call that hands the records to the adapter.
        planning = index < records.size();
        if (index < records.size()) {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo
                    (new LatLonPoint(LocationUtil.getLatitude(),
                            LocationUtil.getLongitude()),
                            new LatLonPoint(Double.valueOf(records.get(index).getLat()),
                                    Double.valueOf(records.get(index).getLon())));
            // The answer arrives later in onRideRouteSearched, which calls this method again with
            // the next index, so the orders are planned strictly one after another.
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(
                    fromAndTo, 0);
            routeSearch.calculateRideRouteAsyn(query);
        } else if (page > 1) {
            // Orders whose route search failed are still delivered, just without their ride fields
            // set.
            adapter.addOrders(records);
        } else {
            adapter.setOrders(records);
        }
    }

    @OnClick(R.id.tv_null_data_refresh)
    public void clickCK(View v) {
        switch (v.getId()) {
            case R.id.tv_null_data_refresh:
                loadingDialog.show();
                mRelNullData.setVisibility(View.GONE);
                mSrlFgWorkbenchList.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                        loadingDialog.dismiss();
                    }
                }, 1500);
                break;
            default:
        }
    }

    /**
     * 工单刷新
     */
    @Override
    public void onRefresh() {
        // Back to the first page, so the result replaces the adapter's orders instead of being
        // appended.
        page = 1;
        loadList();
    }

    @Override
    public void onUserVisible() {
        // Nothing is set up or loaded while logged out.
        if (AccountManager.isLoggedIn(context)) {
            // The list views are set up the first time the fragment becomes visible (again when
            // its view is new), and then page 1 is loaded.
            if (mRvWorkbeanchList.getAdapter() == null) {
                initViews();
            }
            onRefresh();
        }
    }

    @Override
    public void onUserInvisible() {
        Log.w("WorkbenchDebug","WorkbenchFragment已经对用户不可见，可以停止加载数据");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Read by loadList: a hidden fragment sends no list request.
        visible = !hidden;
        Log.i(tag, "hiddenChange ==> hidden = " + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AccountManager.isLoggedIn(context) && adapter != null) {
            // Stops the adapter's timer only when logged in and the adapter exists; nothing here
            // restarts it.
            adapter.cancelTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AccountManager.isLoggedIn(context)) {
            return;
        }
        try {
            // A fresh RouteSearch with this fragment as its listener is built on each resume,
            // before the refresh that may start planning.
            routeSearch = new RouteSearch(context);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        routeSearch.setRouteSearchListener(this);
        onRefresh();
        Log.i(tag, "onResume()");
    }

    /**
     * Only ride routes are ever requested, so the bus, drive and walk callbacks have nothing to
     * do.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        // The answer for a list that a new one replaced: the chain starts on the new list.
        if (currentRouteIndex < 0) {
            planRideRoute(currentRouteIndex = 0);
            return;
        }
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // On success only the first returned path is used.
            RidePath ridePath = rideRouteResult.getPaths().get(0);
            // Distance is divided by 1000 and duration by 60, in the units the log below names;
            // the long division truncates, e.g. 150 gives 2.
            float distance = ridePath.getDistance() / 1000;
            long duration = ridePath.getDuration() / 60;
            Log.i(tag, "workPosition = " + currentRouteIndex);
            // The result is written into the current records list by index.
            records.get(currentRouteIndex).setRideDistance(distance);
            records.get(currentRouteIndex).setRideDuration(duration);

            Log.i(tag, "onRideRouteSearched ==> " +
                    currentRouteIndex + " 距离/公里：" +
                    distance + " 时间/分：" +
                    duration + " getRideDistance = " +
                    records.get(currentRouteIndex).getRideDistance() +
                    " workPosition = " + currentRouteIndex);
            // Moves on before checking the end: when the new index equals the size, planRideRoute
            // has already delivered the list, and the index goes back to 0 for the next list.
            planRideRoute(++currentRouteIndex);
            if (currentRouteIndex == records.size()) {
                currentRouteIndex = 0;
            }
        } else {
            Log.i(tag, "onRideRouteSearched: 路线规划失败");
            // A failed search skips this order, leaving its ride fields unset, and the chain goes
            // on the same way.
            planRideRoute(++currentRouteIndex);
            if (currentRouteIndex == records.size()) {
                currentRouteIndex = 0;
            }
        }

    }
}
