/*
 * Shows a cleaner's apprentices as a paged, pull-to-refresh list, along with earnings totals and
 * the master's details, all taken from one paged query. onResume builds a fresh adapter and calls
 * refreshData, which waits a second and then calls loadApprentices for page 1. The load-more
 * listener calls it again for later pages. Each successful answer fills the header views and hands
 * its rows to setApprenticeData, which advances pageIndex and records loadedCount; totalCount and
 * hasMore decide what the next load-more does. A successful invite-code bind from the popup dialog
 * runs the query again.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.idroid.widget.CircleImageView;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.adapter.MyApprenticeListAdapter;
import com.belmeno.cloud.quickcleanserver.adapter.MyLinearLayoutManager;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.MyApprenticeDetailsBean;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import http.ApiClient;

import app.popup.InviteCodeDialog;

import image.ImageLoader;

import app.cleaner.AccountManager;

import appui.ErrorHandler;
import appui.ToastRepeater;

import dialog.LoadingDialog;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import app.popup2.AnchorPopup;
import app.popup2.PopupBuilder;

public class MyApprenticeActivity extends CleanBasicActivity {
    private String logTag = getClass().getSimpleName();
    /**
     * Page asked for by the next loadApprentices call, starting at 1; refreshData resets it to 1
     * and setApprenticeData adds one per answer, so it is 2 once the first page has arrived.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per page; a page shorter than this ends load-more in setApprenticeData.
     */
    private static int PAGE_SIZE = 10;
    private int totalCount;// 徒弟总数量
    /**
     * Rows the adapter holds right now; load-more stops once this reaches totalCount.
     */
    private int loadedCount;
    /**
     * Cleared by onFailure; the next load-more then shows a failure instead of querying and sets
     * the flag back to true, so the attempt after that queries again.
     */
    private boolean hasMore = true;// 上次加载是否成功
    /**
     * Cleared by an empty answer; refreshData sets it again, so only a refresh already waiting
     * when that answer came shows the empty view without querying.
     */
    private boolean hasData = true; // 判断列表是否为空
    private MyApprenticeListAdapter adapter;
    private ApiClient apiClient;
    private MyApprenticeDetailsBean apprenticeDetails;
    /**
     * Shown when the list is empty or a query fails, and tapping it calls refreshData; it is
     * inflated in initRecyclerView, like the adapter refreshData uses.
     */
    private View emptyView;
    private InviteCodeDialog inviteDialog;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.tv_my_master_num)
    TextView tvMyMasterNum;
    @BindView(R.id.srl_fg_my_apprentice_list)
    SwipeRefreshLayout srl_fg_my_apprentice_list;
    @BindView(R.id.rv_my_apprentice_list)
    RecyclerView rv_my_apprentice_list;
    @BindView(R.id.rel_null_data)
    RelativeLayout rel_null_data;
    @BindView(R.id.tv_week_price)
    TextView tv_week_price;
    @BindView(R.id.tv_month_price)
    TextView tv_month_price;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_income_breakdown)
    TextView tv_income_breakdown;
    @BindView(R.id.tv_my_apprentice_num)
    TextView tv_my_apprentice_num;
    @BindView(R.id.tv_my_master)
    TextView tv_my_master;
    @BindView(R.id.tv_my_creat_time)
    TextView tv_my_creat_time;
    @BindView(R.id.tv_office)
    TextView tv_office;
    @BindView(R.id.img_my_master_photo)
    CircleImageView img_my_master_photo;
    @BindView(R.id.img_my_disciple_help)
    ImageView img_my_disciple_help;
    @BindView(R.id.ll_my_master_content)
    LinearLayout ll_my_master_content;
    @BindView(R.id.ll_my_master_title)
    LinearLayout ll_my_master_title;

    private LoadingDialog loadingDialog;
    private String inviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disciple_list);
        ButterKnife.bind(this);
        initBaseView();
        // The client and the swipe listener are set up once here; the adapter is not, because
        // initRecyclerView runs from onResume.
        apiClient = new ApiClient();
        setupRefresh();
        loadingDialog = new LoadingDialog(context, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume builds a new adapter, dropping the rows already shown, and then refreshData
        // reloads from page 1 into it.
        initRecyclerView();
        refreshData();
    }

    private void setupRefresh() {
        srl_fg_my_apprentice_list.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * Puts the loading layout in the list's empty slot and waits 1000 ms before deciding whether
     * to query; reached from onResume, a swipe and a tap on emptyView.
     */
    public void refreshData() {
        hasData = true;
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) rv_my_apprentice_list.getParent());
        // A Handler built with no looper argument uses the current thread's looper, so run()
        // executes on the UI thread where it may touch the adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hasData) {
                    pageIndex = 1;
                    loadApprentices();
                } else {// 服务器已经没有徒弟数据，数据为空。
                    adapter.setEmptyView(emptyView);
                }
            }
        }, 1000);

    }

    /**
     * Builds a fresh adapter with child-click, load-more and empty-view wiring; each call replaces
     * the previous adapter and its rows.
     */
    public void initRecyclerView() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        rv_my_apprentice_list.setLayoutManager(layoutManager);

        rv_my_apprentice_list.setAdapter(adapter = new MyApprenticeListAdapter(R.layout.list_my_disciple_item));
        adapter.openLoadAnimation();// 默认为渐显效果
        adapter.openLoadAnimation(819);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_disciple_num:
                        Intent intent = new Intent();
                        intent.setClass(context, MyApprenticeChildActivity.class);
                        // position indexes adapter.getData(), so the extras carry the tapped row's
                        // name and cleaner code to the child screen.
                        intent.putExtra("apprenticeName", adapter.getData().get(position).getName());
                        intent.putExtra("apprenticeCode", adapter.getData().get(position).getCleanerCode());
                        startActivity(intent);
                        break;
                }
            }
        });

        // After 1500 ms, load-more takes one of three paths: end of list when loadedCount >=
        // totalCount (for example 20 of 20); a toast and failure footer if the last query failed;
        // otherwise a request for the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rv_my_apprentice_list.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (loadedCount >= totalCount) {
                            adapter.loadMoreEnd();// 全部加载完成
                        } else {
                            if (hasMore) {
                                // The request is asynchronous, so loadedCount set on the next line
                                // still reflects the old list; setApprenticeData updates it again
                                // and ends the footer's loading when the page arrives.
                                reloadApprentices();
                                loadedCount = adapter.getData().size();
                            } else {
                                // The flag is reset before failing, so the next scroll to the
                                // bottom tries the query instead of failing again.
                                hasMore = true;
                                Toast.makeText(context, "\u83b7\u53d6\u66f4\u591a\u6570\u636e\u5931\u8d25", Toast.LENGTH_LONG).show();
                                adapter.loadMoreFail();
                            }
                        }

                    }

                }, 1500);
            }
        }, rv_my_apprentice_list);

        // Inflated with attachToRoot false, so the adapter, not the parent, decides where it
        // appears.
        emptyView = getLayoutInflater().inflate(R.layout.null_layout, (ViewGroup) rv_my_apprentice_list.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
    }

    /**
     * Reads the image at the given URL into a Drawable; any IOException, a malformed URL included,
     * is logged and gives null.
     */
    private Drawable loadDrawable(String icon) {//icon就是url
        Drawable d;
        try {
            URL url = new URL(icon);
            d = Drawable.createFromStream(url.openStream(), "image.jpg");
        } catch (IOException e) {
            Log.d("test", e.getMessage());
            d = null;
        }
        if (d == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }
        return d;
    }

    /**
     * Keeps the current pageIndex, so once page 1 has arrived this fetches page 2.
     */
    public void reloadApprentices() {
        loadApprentices();
    }

    /**
     * Posts page, limit and the signed-in cleaner's code to the apprentice-details query; status 0
     * means success, and any other status starts a fresh login.
     */
    private void loadApprentices() {
        Params params = new Params();
        params.add("page", pageIndex);
        params.add("limit", PAGE_SIZE);
        params.add("leaderCode", AccountManager.getCleanerCodeValue(context));
        Log.i(logTag, "doList()");
        apiClient.query("https://api.service.example/ucCleaner/page/apprenticeDetails", params, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(int statusCode, String result) {
                // The spinner stops on every answer, success or not.
                srl_fg_my_apprentice_list.setRefreshing(false);
                if (statusCode == 0) {
                    apprenticeDetails = JSON.parseObject(result, MyApprenticeDetailsBean.class);
                    Log.i(logTag, " apprenticeDetailVoList = "+JSON.parseObject(result).getString("apprenticeDetailVoList"));
                    Log.i(logTag, " getApprenticeDetailVoList.size = "+apprenticeDetails.getApprenticeDetailVoList().size());
                    // The server's total, not this page's size, bounds load-more.
                    totalCount = apprenticeDetails.getTotal();
                    // 重新赋值总数量
                    tv_week_price.setText("" + apprenticeDetails.getWeekTotal());
                    tv_month_price.setText("" + apprenticeDetails.getMonTotal());
                    tv_total_price.setText("" + apprenticeDetails.getAllTotal());

                    tv_my_apprentice_num.setText("\u5f92\u5f1f\u5217\u8868\uff08" + apprenticeDetails.getApprenticeNum() + "\uff09");
                    ImageLoader.with(context).load(apprenticeDetails.getLeaderImageUrl()).into(img_my_master_photo);
                    // The master section becomes visible only when the leader name differs from a
                    // fixed placeholder string; otherwise the bind button stays as the layout set
                    // it.
                    if (!apprenticeDetails.getLeaderName().equals("\u65e0\u9886\u5bfc")) {// 有领导
                        tvMyMasterNum.setText("\u6211\u7684\u5e08\u5085");
                        btnBind.setVisibility(View.GONE);
                        ll_my_master_content.setVisibility(View.VISIBLE);

                        tv_my_master.setText(apprenticeDetails.getLeaderName());
                        // Keeps the text before the first T, the date part of an ISO-style
                        // timestamp.
                        tv_my_creat_time.setText(AccountManager.getCreateTime(context).split("T")[0]);

                    }
                    tv_office.setText("\u7ea7\u522b\uff1a" + AccountManager.getCleanerLevel(context));

                    // pageIndex still at 1 means this answer starts the list, so its rows replace
                    // the old ones; later pages are appended.
                    if (apprenticeDetails.getTotal() > 0) {
                        if (pageIndex == 1) {
                            setApprenticeData(true, apprenticeDetails.getApprenticeDetailVoList());
                        } else {
                            setApprenticeData(false, apprenticeDetails.getApprenticeDetailVoList());
                        }
                    } else {  //没有数据
                        // A total of zero shows the empty view; see hasData.
                        hasData = false;
                        adapter.setEmptyView(emptyView);
                    }
                    loadingDialog.dismiss();
                } else {
                    // Logs in again with the stored phone number and password.
                    ErrorHandler.login(context, logTag, AccountManager.getTell(context), AccountManager.getPassword(context));
                    // The retry calls loadApprentices again with the same pageIndex, so it can
                    // repeat as long as ErrorHandler.loginValid stays true.
                    if (ErrorHandler.loginValid) {
                        loadApprentices();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Records the failure for the next load-more, and shows emptyView and completes
                // the footer so the user can tap or scroll to try again.
                hasMore = false;
                srl_fg_my_apprentice_list.setRefreshing(false);
                adapter.setEmptyView(emptyView);
                adapter.loadMoreComplete();
                loadingDialog.dismiss();
                Log.i(logTag, "AuzFailure ==>  errorCode = " + errorCode);
                ToastRepeater.repeatToast(Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT), 3000);
            }
        });
    }

    /**
     * Advances to the next page, then either replaces the rows (refresh) or appends them; an empty
     * refresh clears hasData and shows emptyView. A page shorter than PAGE_SIZE, for example 7
     * rows against 10, ends load-more; a full page of 10 leaves it open.
     */
    public void setApprenticeData(boolean isRefresh, List data) {
        pageIndex++;
        // A null list counts as zero rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                hasData = false;
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewData(data);
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Read back from the adapter, so rows kept from earlier pages are counted too.
        loadedCount = adapter.getData().size();
        Log.i(logTag, "mAdapter.size = " + adapter.getData().size());
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Routes the four bound click targets: the help page with agreementId "4", back, the balance
     * screen, and the invite-code dialog.
     */
    @OnClick({R.id.img_my_disciple_help, R.id.rel_img_back_pressed, R.id.tv_income_breakdown, R.id.btn_bind})
    public void clickCK(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_my_disciple_help:
                intent.setClass(MyApprenticeActivity.this, UserActivity.class);
                intent.putExtra("agreementId", "4");
                startActivity(intent);
                break;
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            case R.id.tv_income_breakdown:
                intent.setClass(context, MyBalanceActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_bind:
                showBindDialog();
                break;
        }
    }

    /**
     * Sends the entered text as the tell parameter; only status 0 shows the success toast and
     * reruns loadApprentices with the current pageIndex.
     */
    private void bindInviteCode(String cleanerCode) {
            Params params = new Params();
            params.add("tell", cleanerCode);
            apiClient.submit("https://api.service.example/ucCleaner/saveInviteCode", params, new ApiClient.ResponseCallback() {
                @Override
                public void onResponse(int statusCode, String result) {
                    if (statusCode == 0) {
                        ToastRepeater.repeatToast(Toast.makeText(context, "\u7ed1\u5b9a\u6210\u529f", Toast.LENGTH_SHORT), 3000);
                        loadApprentices();
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    ToastRepeater.repeatToast(Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT), 3000);
                }
            });
    }

    /**
     * Each click makes a new dialog, shown as a full-size popup anchored at the top of the refresh
     * layout; its submit passes the text to bindInviteCode.
     */
    private void showBindDialog() {
        inviteDialog = new InviteCodeDialog(this, new InviteCodeDialog.InviteCodeListener() {
            @Override
            public void onSubmit(String text) {
                bindInviteCode(text);
            }
        });
        AnchorPopup popup = PopupBuilder.createPopup(inviteDialog.getAnchor(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inviteDialog.setPopup(popup);
        popup.showAtSide(srl_fg_my_apprentice_list, AnchorPopup.PopupPosition.TOP);
    }

}
