/*
 * Shows the signed-in cleaner's balance and a paged list of balance records, and decides whether a
 * withdrawal may start. On each resume it rebuilds the list adapter and, after a one-second
 * loading view, asks the presenter for member info and the first page of records. The presenter
 * answers through the MyBalanceView callbacks, which update the balance text, replace or append
 * record pages, or log in again and repeat the request when a response code is non-zero. The
 * fields page, total, loadedCount and hasMore steer paging and are exposed through the getters at
 * the end. Tapping withdraw fetches system config, then checks today's day of month and the
 * balance before opening the card or withdrawal screen.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.adapter.MyLinearLayoutManager;
import com.belmeno.cloud.quickcleanserver.adapter.PriceDetailedListAdapter;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;
import com.belmeno.cloud.quickcleanserver.bean.RecordsBean;
import com.belmeno.cloud.quickcleanserver.bean.SystemBean;

import app.cleaner.AccountManager;

import appui.ErrorHandler;

import appui.ToastRepeater;

import presenter.BalancePresenter;

import contract.MyBalanceView;

import dialog.LoadingDialog;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * 我的余额
 */

public class MyBalanceActivity extends CleanBasicActivity implements MyBalanceView {

    @BindView(R.id.img_back_pressed)//返回键
            ImageView mImgBackPressed;
    @BindView(R.id.tv_my_balance_price)//余额
            TextView mTvMyBalancePrice;
    @BindView(R.id.srl_fg_my_balance_list)//下滑刷新信息组件
            SwipeRefreshLayout mSrlFgMyBalanceList;
    @BindView(R.id.rv_my_balance_list)//获取列表数据组件
            RecyclerView mRvMyBalanceList;
    @BindView(R.id.rel_null_data) //空界面
            RelativeLayout mrel_nulldata;

    /**
     * Recreated on every onResume, so records shown before a return to this screen are discarded
     * and reloaded.
     */
    public PriceDetailedListAdapter adapter;

    /**
     * Passed to ErrorHandler.login to identify this screen when a request needs a fresh login.
     */
    public String className = getClass().getSimpleName();
    /**
     * A page returning fewer rows than this ends load-more; static, so it is shared by every
     * instance.
     */
    public static int pageSize = 10;
    /**
     * Set from the server's "total" field on each successful page; load-more stops once
     * loadedCount reaches it.
     */
    public int total;
    public int loadedCount;
    /**
     * Config value for key "kjb_cleaner_cashout"; withdrawal is allowed only when today's
     * two-digit day occurs inside this string.
     */
    public String cashDay;
    public View emptyView;
    /**
     * One-based; showRecords increments it after every successful reply, so it holds the next page
     * to ask for, and page == 1 marks a reply to a first-page request.
     */
    public int page = 1;
    /**
     * Cleared by onRecordsFailed so the next load-more shows a failure toast instead of
     * requesting; that branch sets it back to true so the attempt after retries.
     */
    public boolean hasMore = true;
    /**
     * Cleared when a first page comes back empty; loadFirstPage sets it again, so only a reload
     * already waiting then shows the empty view without contacting the server.
     */
    public boolean hasData = true;

    public BalancePresenter presenter;

    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        // Must follow setContentView so the @BindView fields resolve; setupRefresh and
        // initRecyclerView dereference them.
        ButterKnife.bind(this);
        initBaseView();

        presenter = new BalancePresenter(this);

        //初始化下拉刷新组件
        setupRefresh();
        // Shown when withdraw is tapped and closed through dismissLoading.
        loadingDialog = new LoadingDialog(mContext, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        //初始化RecyclerView
        initRecyclerView();
        //从第一页开始加载数据
        loadFirstPage();
    }

    public final void setupRefresh() {
        //设置下拉刷新监听 重新进行数据刷新
        mSrlFgMyBalanceList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });
    }

    public void initRecyclerView() {
        // Shows the locally stored amount at once; onInfoLoaded replaces it once the server reply
        // arrives.
        mTvMyBalancePrice.setText(AccountManager.getAmount(mContext) + "");
        //LinearLayoutManager
        mRvMyBalanceList.setLayoutManager(new MyLinearLayoutManager(mContext));
        adapter = new PriceDetailedListAdapter(R.layout.list_my_balance_item);
        mRvMyBalanceList.setAdapter(adapter);

        adapter.openLoadAnimation();
        adapter.openLoadAnimation(819);
        // After a 1.5 second delay, ends paging when all rows are loaded, otherwise requests the
        // next page; for example with total 23, loadedCount 20 requests page 3, while loadedCount
        // 23 calls loadMoreEnd.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mRvMyBalanceList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadedCount >= total) {
                            adapter.loadMoreEnd();
                        } else {
                            if (hasMore) {
                                loadRecords();
                                // Read right after the request is sent, so it still counts rows
                                // before the new page; showRecords sets it again when the page
                                // arrives.
                                loadedCount = adapter.getData().size();
                            } else {
                                hasMore = true;
                                Toast.makeText(mContext, "获取更多数据失败", Toast.LENGTH_LONG).show();
                                adapter.loadMoreFail();
                            }
                        }
                    }
                }, 1500);
            }
        }, mRvMyBalanceList);

        //点击空界面调用重新加载数据代码
        emptyView = getLayoutInflater().inflate(R.layout.null_layout, (ViewGroup) mRvMyBalanceList.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFirstPage();
            }
        });
    }

    public void loadFirstPage() {
        hasData = true;
        //第一次进入界面时候先显示加载中界面等待1秒请求接口 接口返回数据后判断是否有数据进行显示
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRvMyBalanceList.getParent());
        // The one-second delay keeps the loading view visible before the requests go out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hasData) {
                    presenter.requestMemberInfo();
                    // Reset before requesting so the presenter asks for the first page and
                    // onRecordsLoaded replaces rather than appends.
                    page = 1;
                    presenter.requestRecords();
                } else {
                    //显示空界面
                    adapter.setEmptyView(emptyView);
                }
            }
        }, 1000);
    }

    @OnClick({R.id.tv_my_balance_cash_withdrawal, R.id.rel_img_back_pressed})//提现和返回键
    public void clickCK(View view) {
        switch (view.getId()) {
            case R.id.tv_my_balance_cash_withdrawal:
                // The dialog stays up while the presenter fetches system config; the answer
                // arrives in onCashoutChecked.
                loadingDialog.show();
                presenter.requestSystemConfig();
                break;
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCashoutChecked(int code, String param) {
        if (code == 0) {
            List<SystemBean> data = JSON.parseArray(param, SystemBean.class);
            for (int i = 0; i < data.size(); i++) {
                if ("kjb_cleaner_cashout".equals(data.get(i).getKeyName())) {
                    cashDay = data.get(i).getKeyValue();
                    break;
                }
            }
            Calendar calendar = Calendar.getInstance();
            String day = "";
            // Pads the day to two digits so it can match the config string: the 5th gives "05",
            // the 15th gives "15".
            if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
                day = 0 + "" + calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                day = calendar.get(Calendar.DAY_OF_MONTH) + "";
            }
            // Substring test rather than an exact match, so the day only has to appear somewhere
            // in cashDay.
            if (cashDay.indexOf(day) != -1) {
                // The balance must be at least 10 to withdraw; below that, a zero balance and a
                // non-zero one get different toasts.
                if (Double.valueOf(AccountManager.getAmount(mContext)) >= 10) {
                    // With no saved card the user is sent to add one, with flag 1; otherwise the
                    // card list is passed as a Serializable extra.
                    if (presenter.cardList.size() == 0) {
                        Intent intent = new Intent(mContext, AddCardActivity.class);
                        intent.putExtra("flag", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("list", (Serializable) presenter.cardList);
                        intent.setClass(mContext, WithdrawalActivity.class);
                        startActivity(intent);
                    }

                } else {
                    if (Double.valueOf(AccountManager.getAmount(mContext)) == 0) {
                        ToastRepeater.repeatToast(Toast.makeText(mContext, "暂无金额不可提现", Toast.LENGTH_SHORT), 3000);
                    } else {
                        ToastRepeater.repeatToast(Toast.makeText(mContext, "提现金额小于10元，不可提现", Toast.LENGTH_SHORT), 3000);
                    }
                }
            } else {
                ToastRepeater.repeatToast(Toast.makeText(mContext, "提现日期为" + cashDay + "日", Toast.LENGTH_SHORT), 3000);
            }
        } else {
            ErrorHandler.login(mContext, className, AccountManager.getTell(mContext), AccountManager.getPassword(mContext));
            if (ErrorHandler.loginValid) {
                presenter.requestSystemConfig();
            }
        }
    }

    @Override
    public void onInfoLoaded(int code, String param) {
        if (code == 0) {
            InfoBean infoBean = JSON.parseObject(param, InfoBean.class);
            AccountManager.saveUserInfo(mContext, infoBean, false);
            mTvMyBalancePrice.setText(AccountManager.getAmount(mContext) + "");
            Log.w("OSH", "memberinfo");
        } else {
            ErrorHandler.login(mContext, className, AccountManager.getTell(mContext), AccountManager.getPassword(mContext));
            if (ErrorHandler.loginValid) {
                presenter.requestMemberInfo();
            }
        }
    }

    //获取钱包明细
    public final void loadRecords() {
        presenter.requestRecords();
    }

    @Override
    public void onRecordsLoaded(int code, String param) {
        // Stops the pull-to-refresh spinner whatever the response code.
        mSrlFgMyBalanceList.setRefreshing(false);
        if (code == 0) {
            // Expects an object with a "records" array and an integer "total".
            JSONObject object = JSON.parseObject(param);
            List<RecordsBean> dataResult;
            String data = object.getString("records");
            total = object.getInteger("total");
            dataResult = JSON.parseArray(data, RecordsBean.class);
            // A reply while page is still 1 replaces the list; later pages are appended.
            if (page == 1) {
                showRecords(true, dataResult);
            } else {
                showRecords(false, dataResult);
            }
        } else {
            ErrorHandler.login(mContext, className, AccountManager.getTell(mContext), AccountManager.getPassword(mContext));
            if (ErrorHandler.loginValid) {
                presenter.requestRecords();
            }
        }
    }

    @Override
    public void onRecordsFailed(int code, String param) {
        // Besides showing the empty view, the cleared flag makes the next load-more report failure
        // instead of requesting.
        hasMore = false;
        mSrlFgMyBalanceList.setRefreshing(false);
        adapter.setEmptyView(emptyView);
        adapter.loadMoreComplete();
        ToastRepeater.repeatToast(Toast.makeText(mContext, param, Toast.LENGTH_SHORT), 3000);
    }

    @Override
    public void onNetworkError(int code, String param) {
        ToastRepeater.repeatToast(Toast.makeText(mContext, param, Toast.LENGTH_SHORT), 3000);
    }

    @Override
    public void onMessageError(int code, String param) {
        ToastRepeater.repeatToast(Toast.makeText(mContext, param, Toast.LENGTH_SHORT), 3000);
    }

    /**
     * Always advances page, even for an empty reply. An empty first page clears hasData and shows
     * the empty view; an empty later page adds nothing. For example, a first page of 10 rows calls
     * loadMoreComplete and allows more, while 4 rows ends paging.
     */
    public void showRecords(boolean replace, List<RecordsBean> recordsBeans) {
        page++;
        int size = recordsBeans == null ? 0 : recordsBeans.size();
        if (replace) {
            if (recordsBeans == null || recordsBeans.size() == 0) {
                hasData = false;
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewData(recordsBeans);
            }
        } else {
            if (size > 0) {
                adapter.addData(recordsBeans);
            }
        }
        // Taken from the adapter's row count, so it includes every page loaded so far.
        loadedCount = adapter.getData().size();
        if (size < pageSize) {
            // BaseQuickAdapter's gone flag is set only for a first page, so a short first page
            // hides the end footer.
            adapter.loadMoreEnd(replace);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public String getCashDay() {
        return cashDay;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getLoadedCount() {
        return loadedCount;
    }

    @Override
    public boolean hasDataLoaded() {
        return hasData;
    }

    @Override
    public int getPage() {
        return page;
    }
}
