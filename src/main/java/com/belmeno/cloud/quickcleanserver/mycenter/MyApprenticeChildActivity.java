/*
 * Shows a paged, pull-to-refresh list of one apprentice's own apprentices, picked by the
 * apprenticeCode and apprenticeName intent extras. onCreate binds views and sets up the HTTP
 * client, loading dialog and swipe listener. Each onResume rebuilds the adapter and empty view in
 * initViews, then calls refreshList. refreshList resets to page 1 after a delay and calls
 * requestList, whose response is parsed into MyApprenticeDetailsBean and passed to showPageData,
 * which replaces or appends rows and advances pageIndex. The adapter's load-more callback asks for
 * further pages until mLoadedCount reaches the server's total, and needReLoad and hasMore carry
 * state between these asynchronous callbacks.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.adapter.MyApprenticeChildListAdapter;
import com.belmeno.cloud.quickcleanserver.adapter.MyLinearLayoutManager;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.MyApprenticeDetailsBean;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import app.cleaner.AccountManager;
import appui.ErrorHandler;
import appui.ToastRepeater;
import http.ApiClient;
import dialog.LoadingDialog;

import java.util.List;

public class MyApprenticeChildActivity extends CleanBasicActivity {

    private String logTag = getClass().getSimpleName();

    @BindView(R.id.srl_fg_my_apprentice_list)
    SwipeRefreshLayout srl_fg_my_apprentice_list;
    @BindView(R.id.rv_my_apprentice_list)
    RecyclerView rv_my_apprentice_list;
    @BindView(R.id.rel_null_data)
    RelativeLayout rel_null_data;
    @BindView(R.id.title_apprentice)
    TextView title_apprentice;//标题显示

    /**
     * Next page to request, counted from 1; refreshList resets it to 1 and showPageData advances
     * it after each response whose total is positive.
     */
    private int pageIndex = 1;
    private static int pageSize = 10;
    private ApiClient mHttpClient;
    private MyApprenticeChildListAdapter mAdapter;
    /**
     * Cleared when the server reports zero items or a first page comes back empty, so a refresh
     * already waiting shows notData instead of sending a request.
     */
    private boolean needReLoad = true;
    private LoadingDialog loadingDialog;
    private View notData;
    /**
     * Set false by onFailure; the next load-more callback then reports the failure and sets it
     * back to true, so the scroll after that can try again.
     */
    private boolean hasMore = true;

    private String apprenticeCode;//code
    private String apprenticeName;//name
    /**
     * mTotalCount is the server's total from the latest response and mLoadedCount the adapter's
     * row count; load-more stops once mLoadedCount >= mTotalCount.
     */
    private int mTotalCount;
    private int mLoadedCount;

    private MyApprenticeDetailsBean apprentice;

    private String me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disciple_child_list);
        ButterKnife.bind(this);
        initBaseView();


        mHttpClient = new ApiClient();
        initRefreshView();
        loadingDialog = new LoadingDialog(mContext,"");

    }


    @Override
    protected void onResume() {
        super.onResume();

        // initViews has to run before refreshList, because refreshList uses mAdapter and notData,
        // which initViews creates; each resume also replaces the adapter, so the list starts empty
        // again.
        initViews();
        refreshList();
    }

    private void initRefreshView() {
        srl_fg_my_apprentice_list.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
    }

    public void refreshList() {
        needReLoad = true;
        mAdapter.setEmptyView(R.layout.loading_view, (ViewGroup) rv_my_apprentice_list.getParent());
        // The loading view shows for 1000 ms before the request. Only a refresh already waiting
        // when an empty result cleared needReLoad shows the empty view and sends no request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (needReLoad) {
                    pageIndex = 1;
                    requestList();
                } else {
                    mAdapter.setEmptyView(notData);
                }
            }
        }, 1000);
    }

    private void requestList() {
        Params param = new Params();
        param.add("page", pageIndex);
        // showPageData treats any page shorter than pageSize as the last one.
        param.add("limit", pageSize);
        param.add("leaderCode", apprenticeCode);

        Log.i(logTag, "doList()");

        String url = "https://" + "api.service.example" + "/ucCleaner/page/apprenticeDetails";
        mHttpClient.request(url, param, new ApiClient.ResponseCallback() {

            @Override
            public void onResponse(int errorCode, String data) {
                // The swipe spinner is stopped whatever the result.
                srl_fg_my_apprentice_list.setRefreshing(false);

                if (errorCode == 0) {
                    //show page data
                    apprentice = JSON.parseObject(data, MyApprenticeDetailsBean.class);
                    Log.i(logTag, "mBeanList.getSize = " + apprentice.getTotal() + " data = " + data);
                    mTotalCount = apprentice.getTotal();
                    if (apprentice.getTotal() > 0) {//获取有效数据
                        // pageIndex 1 means a refresh, so the rows replace the adapter data; later
                        // pages are appended.
                        if (pageIndex == 1) {//第一次加载数据
                            showPageData(true, apprentice.getApprenticeDetailVoList());
                        } else {
                            showPageData(false, apprentice.getApprenticeDetailVoList());
                        }
                    } else {//数据为空
                        needReLoad = false;
                        mAdapter.setEmptyView(notData);
                    }
                    loadingDialog.dismiss();

                } else {
                    // 重新登录后再次请求
                    ErrorHandler.login(mContext, logTag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));
                    // After ErrorHandler.login, the same page is requested again only when
                    // ErrorHandler.loginValid is true.
                    if (ErrorHandler.loginValid) {
                        requestList();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // 数据请求失败
                hasMore = false;
                srl_fg_my_apprentice_list.setRefreshing(false);
                mAdapter.setEmptyView(notData);
                mAdapter.loadMoreComplete();
                Log.i(logTag, "AuzFailure ==>  errorCode = " + errorCode);

                ToastRepeater.repeatToast(Toast.makeText(mContext, message, Toast.LENGTH_SHORT), 3000);
            }
        });
    }

    /**
     * 初始化数据
     */

    protected void initViews() {
        apprenticeCode = getIntent().getStringExtra("apprenticeCode");
        apprenticeName = getIntent().getStringExtra("apprenticeName");
        Log.i(logTag, "initView ==> apprenticeCode = " + apprenticeCode);
        title_apprentice.setText(apprenticeName + "的徒弟列表");
        rv_my_apprentice_list.setLayoutManager(new MyLinearLayoutManager(mContext));
        mAdapter = new MyApprenticeChildListAdapter(R.layout.list_my_disciple_child_item);
        rv_my_apprentice_list.setAdapter(mAdapter);
        mAdapter.openLoadAnimation();
        mAdapter.openLoadAnimation(819);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The check runs 1500 ms after the adapter asks for more. Example: a total of 23
                // with pageSize 10 gives pages of 10, 10 and 3; after the third page mLoadedCount
                // is 23, which reaches mTotalCount, so the next request ends loading.
                rv_my_apprentice_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mLoadedCount >= mTotalCount) {
                            mAdapter.loadMoreEnd();
                        } else {
                            if (hasMore) {
                                loadNextPage();
                                // requestList is asynchronous, so this records the count before
                                // the new page arrives; showPageData sets it again once the rows
                                // are added.
                                mLoadedCount = mAdapter.getData().size();
                            } else {
                                hasMore = true;
                                Toast.makeText(mContext, "获取更多数据失败", Toast.LENGTH_LONG).show();
                                mAdapter.loadMoreFail();
                            }
                        }
                    }
                }, 1_500);
            }
        }, rv_my_apprentice_list);

        // Inflated without attaching to the parent, so the adapter can install it as its empty
        // view; tapping it starts a refresh.
        notData = getLayoutInflater().inflate(R.layout.null_layout, (ViewGroup) rv_my_apprentice_list.getParent(), false);

        notData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshList();
            }
        });
    }


    /**
     * 展示分页数据
     */
    protected void showPageData(boolean isRefreshOrFrist, List newData) {
        // pageIndex advances even when the page holds no rows, so the next request asks for the
        // following page.
        pageIndex++;
        int loadSize = newData == null ? 0 : newData.size();
        if (isRefreshOrFrist) {
            if (newData != null && newData.size() != 0) {
                mAdapter.setNewData(newData);
            } else {
                needReLoad = false;
                mAdapter.setEmptyView(notData);
            }
        } else {
            if (loadSize > 0) {
                mAdapter.addData(newData);
            }
        }
        mLoadedCount = mAdapter.getData().size();
        // A page shorter than pageSize ends loading; passing true for a first page tells
        // BaseQuickAdapter to hide the end-of-list footer.
        if (loadSize < pageSize) {
            mAdapter.loadMoreEnd(isRefreshOrFrist);
        } else {
            mAdapter.loadMoreComplete();
        }
    }



    @OnClick(R.id.rel_img_back_pressed)
    public void clickCK(View view) {
        if (view.getId() == R.id.rel_img_back_pressed) {
            onBackPressed();
        }
    }


    /**
     * showPageData has already advanced pageIndex, so this only sends the next request.
     */
    private void loadNextPage() {
        requestList();
    }
}
