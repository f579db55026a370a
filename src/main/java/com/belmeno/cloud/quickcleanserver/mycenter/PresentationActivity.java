/*
 * Fetches withdrawal-application records from the server twenty per page and shows them in a
 * RecyclerView inside a pull-to-refresh layout. onCreate binds the views, builds the list and
 * calls onRefresh, which resets to page 1. A scroll listener calls loadNextPage when the last row
 * settles on screen and more records remain. Both paths go through loadWithdrawApplies, whose
 * callback stores total, replaces or appends adapter rows by page, and re-enables canLoadMore. The
 * fields page, total, lastVisiblePosition and canLoadMore are shared between the scroll listener
 * and the network callback.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyBean;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import appui.ErrorHandler;
import appui.ToastRepeater;
import app.cleaner.AccountManager;
import dialog.LoadingDialog;
import app.util.CollectionUtil;
import workbench.WithdrawApplyAdapter;

import java.util.List;

/**
 * 提现申请列表
 */
public class PresentationActivity extends CleanBasicActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl_my_order_list)
    SwipeRefreshLayout mSrlMyOrderList;
    @BindView(R.id.rv_my_order_list)
    RecyclerView mRvMyOrderList;
    @BindView(R.id.rel_null_data)
    RelativeLayout mRelNullData;
    public WithdrawApplyAdapter adapter;
    public LinearLayoutManager layoutManager;
    public LoadingDialog loadingDialog;
    /**
     * page is the 1-based page number sent with each request. The callback uses it to choose
     * between replacing the rows (page 1) and appending them (page 2 and up).
     */
    public int page = 1;
    /**
     * Record count reported by the last successful response. Load-more stops once the adapter
     * holds this many rows.
     */
    public int total;
    /**
     * Refreshed on every scroll step and read when scrolling stops.
     */
    public int lastVisiblePosition;
    /**
     * Guard against overlapping load-more requests. It is cleared just before a next-page request
     * and set again in both callbacks.
     */
    public boolean canLoadMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentation);
        // Views must be bound before initView touches the RecyclerView and swipe layout.
        ButterKnife.bind(this);
        initBaseView();
        // Created before onRefresh, because loadWithdrawApplies shows this dialog at once.
        loadingDialog = new LoadingDialog(this.context, "");
        initView();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the response replace the adapter's rows instead of appending
        // to them.
        page = 1;
        loadWithdrawApplies();
    }

    public final void initView() {
        layoutManager = new LinearLayoutManager(this.context);
        mRvMyOrderList.setLayoutManager(layoutManager);
        adapter = new WithdrawApplyAdapter(this.context);
        mRvMyOrderList.setAdapter(adapter);
        mSrlMyOrderList.setColorSchemeColors(0xfffe8026);
        mSrlMyOrderList.setOnRefreshListener(this);

        mRvMyOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example with total 45: page 1 loads 20 rows. When the list stops on position
                    // 19, 19 + 1 equals 20 and 20 < 45, so page 2 loads and there are 40 rows.
                    // Page 3 brings 45 rows, after which 45 < 45 fails and no more pages are asked
                    // for.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        if (adapter.getItemCount() < total && canLoadMore) {
                            // Cleared before the request so that further idle events during the
                            // same load do not start a duplicate page request.
                            canLoadMore = false;
                            loadNextPage();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取最后一个可见view的位置
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    public final void loadNextPage() {
        page = page + 1;
        loadWithdrawApplies();
    }

    /**
     * 提现申请列表
     */
    public void loadWithdrawApplies() {
        mSrlMyOrderList.setRefreshing(true);
        loadingDialog.show();
        Params requestParams = new Params();
        // Twenty records per page, which is the step the load-more check in the scroll listener
        // advances by.
        requestParams.add("limit",20);
        requestParams.add("page",page);
        OkHttp.get("https://api.qcleaner.cn/ucCleaner/page/withdrawApply", requestParams, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                mSrlMyOrderList.setRefreshing(false);
                // Reopens load-more whatever the response code turns out to be.
                canLoadMore = true;
                if (code == 0) {
                    JSONObject object = JSON.parseObject(data);
                    String records = object.getString("records");
                    total=object.getInteger("total");
                    List<WithdraApplyBean> withdrawApplies = JSON.parseArray(records, WithdraApplyBean.class);
                    // Any empty response, whatever the page, hides the list, shows the empty-data
                    // panel and clears the adapter.
                    if (CollectionUtil.isEmpty(withdrawApplies) || withdrawApplies == null) {
                        mRelNullData.setVisibility(View.VISIBLE);
                        mSrlMyOrderList.setVisibility(View.GONE);
                        adapter.clearData();
                    } else {
                        mRelNullData.setVisibility(View.GONE);
                        mSrlMyOrderList.setVisibility(View.VISIBLE);
                        // Later pages append to the rows already shown. Page 1, from a refresh,
                        // replaces them.
                        if(page>1){
                            adapter.addData(withdrawApplies);
                        }else{
                            adapter.setData(withdrawApplies);
                        }

                    }

                } else {
                    // A non-zero code triggers a login with the stored phone and password. If
                    // ErrorHandler.loginValid is then set, the same page is requested again.
                    ErrorHandler.login(context, requestTag, AccountManager.getTell(context), AccountManager.getPassword(context));
                    if (ErrorHandler.loginValid) {
                        loadWithdrawApplies();
                    }
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String failureMsg) {
                mSrlMyOrderList.setRefreshing(false);
                canLoadMore = true;
                // The failed page is asked for again by the next scroll.
                page = Math.max(page - 1, 1);
                loadingDialog.dismiss();
                ToastRepeater.repeatToast(Toast.makeText(PresentationActivity.this.context, failureMsg, Toast.LENGTH_SHORT), 3000);
            }
        }, requestTag);

    }

    @OnClick({R.id.rel_img_back_pressed, R.id.tv_null_data_refresh})
    public void clickCK(View view) {
        // The empty-data refresh text reloads from page 1, the same as a pull-to-refresh.
        switch (view.getId()) {
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            case R.id.tv_null_data_refresh:
                onRefresh();
                break;
        }
    }
}
