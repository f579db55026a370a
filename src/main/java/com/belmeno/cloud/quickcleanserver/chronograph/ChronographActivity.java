/*
 * Shows one cleaning order's timed service screen and drives its pause, resume and finish steps
 * against the server. onResume loads the order by the code passed in the intent. refreshOrderView
 * paints the views for its status, and requestTimes puts the elapsed seconds and earned money into
 * the circular progress view and the income label. The pause/resume button flips isRunning before
 * posting timeStop or timeRestart, and the failure callbacks restore it; each success updates the
 * local order status, repaints and locks the button for ten seconds. Every request that gets a
 * non-zero code calls ErrorHandler.login and repeats itself when ErrorHandler.loginValid is then
 * true.
 */
package com.belmeno.cloud.quickcleanserver.chronograph;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.MainActivity;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.app.CleaningApplication;
import com.belmeno.cloud.quickcleanserver.bean.DetailsBean;
import com.belmeno.cloud.quickcleanserver.bean.OrderFromBean;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;
import com.belmeno.cloud.quickcleanserver.utils.CountDownProgress;

import appui.ConfirmDialog;
import appui.ErrorHandler;
import appui.LocationUtil;
import appui.ToastRepeater;

import app.util2.DebouncedClickListener;
import app.util2.DrawableUtils;
import app.cleaner.AccountManager;
import dialog.LoadingDialog;

/**
 * Keeps the current order and the last server figures in fields shared by the request callbacks,
 * the click handler and the lifecycle methods; order stays null until loadOrderInfo succeeds.
 */
public class ChronographActivity extends CleanBasicActivity {

    @BindView(R.id.tv_form_order_type_text)
    TextView mTvFromOrderTypeText;

    @BindView(R.id.tv_chro_service_address)
    TextView mTvChroServiceAddress;

    @BindView(R.id.tv_chro_service_time)
    TextView mTvChroServiceTime;
    @BindView(R.id.tv_form_order_code_text)
    TextView mTvFormOrderCodeText;


    @BindView(R.id.lin_tv_chro_remarks)
    LinearLayout mLinTvChroRemarks;
    @BindView(R.id.tv_chro_remarks)
    TextView mTvChroRemarks;


    @BindView(R.id.rel_tv_stop_work)
    RelativeLayout mRelTvStopWork;

    @BindView(R.id.img_chro_phone_outside)
    TextView mImgChroPhoneOutside;
    @BindView(R.id.tv_chronograph_price)
    TextView mTvChronographPrice;
    @BindView(R.id.tv_chro_income_price)
    TextView mTvChroIncomePrice;
    @BindView(R.id.tv_chro_return_back)
    TextView mTvChroErturnBack;

    @BindView(R.id.sv_chronograph_view)
    ScrollView mSvChrongraphView;
    @BindView(R.id.lin_chro_bottom_work)
    LinearLayout mLinChroBottomWork;
    @BindView(R.id.tv_stop_work)
    TextView mTvStopWork;
    @BindView(R.id.circleProgressBar)
    CountDownProgress mCircleProgressBar;
    /**
     * Holds the button lock timer from startLockCountdown; each call replaces the reference, and
     * onDestroy cancels whichever one is current.
     */
    public CountDownTimer countDownTimer;
    @BindView(R.id.tv_chro_order_type)
    TextView mTvChroOrderType;
    @BindView(R.id.tv_chro_measure_area)
    TextView mTvChroMeasureArea;
    public LoadingDialog loadingDialog;
    /**
     * Read from the "order_code" intent extra in onCreate and used by loadOrderInfo and
     * requestTimes, while the other requests send the loaded order's own code.
     */
    public String orderCode;
    public OrderFromBean order;
    /**
     * Elapsed service time from the server's "times" field; it is cast to int before the progress
     * view formats it.
     */
    public long serviceSeconds;
    public String zeroTimeText = "00:00:00";

    /**
     * Last "money" value from the server, kept as text and parsed with Double.valueOf whenever the
     * income is shown.
     */
    public String money = "0.0";

    /**
     * True while the timer is meant to run; it picks the confirm message and which request the
     * confirm button sends. It starts true, and refreshOrderView clears it for a paused order.
     */
    public boolean isRunning = true;
    /**
     * Lets requestTimes write the clock text only once per reset: the first successful fetch
     * writes it and clears the flag, and onPause, onStop and onBackPressed set it again.
     */
    public boolean needTimeUpdate = true;

    public boolean retryAllowed = true;

    public final void initStatusBar() {
        // The guard limits these Window calls, setStatusBarColor among them, to API 21 and above;
        // older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //设置状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chronograph_work);
        // Binding has to follow setContentView so the @BindView fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        initBaseView();
        // Created here because onResume shows it before every order load.
        loadingDialog = new LoadingDialog(mContext);
        initStatusBar();
        // May be null or empty; loadOrderInfo then only closes the loading dialog and loads
        // nothing.
        orderCode = getIntent().getStringExtra("order_code");

    }

    /**
     * Repaints the screen from order, so order must be set first. The four status branches set the
     * status label, button text, icon and visibility; a status that matches none of them, such as
     * "SER_END", leaves those views as they were, while the order details below are refreshed
     * every time.
     */
    public void refreshOrderView() {
        mSvChrongraphView.setVisibility(View.VISIBLE);
        mLinChroBottomWork.setVisibility(View.VISIBLE);
        if ("SER_TIME_START".equals(order.getOrderStatus())) {
            //开始服务
            //开始计时
            mTvChroOrderType.setText("已开始");
            mRelTvStopWork.setVisibility(View.VISIBLE);
            mTvChroErturnBack.setText("工作完成");
            //开始类需要启动时间
            mTvStopWork.setText("暂停工作");
            DrawableUtils.setCompoundDrawableRes(mContext, mTvStopWork, R.mipmap.icon_stop, 0);
            mImgChroPhoneOutside.setVisibility(View.VISIBLE);
            mCircleProgressBar.startAnimation();

        } else if ("SER_TIME_STOP".equals(order.getOrderStatus())) {
            //暂停服务
            mTvChroOrderType.setText("已暂停");
            mRelTvStopWork.setVisibility(View.VISIBLE);
            mTvChroErturnBack.setText("工作完成");
            mTvStopWork.setText("开始工作");
            mImgChroPhoneOutside.setVisibility(View.VISIBLE);
            // A paused order from the server makes the next confirm dialog offer a restart.
            isRunning = false;
            DrawableUtils.setCompoundDrawableRes(mContext, mTvStopWork, R.mipmap.icon_start, 0);
        } else if ("SER_TIME_START_RE".equals(order.getOrderStatus())) {
            //重新开始服务
            mTvChroOrderType.setText("已开始");
            mRelTvStopWork.setVisibility(View.VISIBLE);
            mTvChroErturnBack.setText("工作完成");
            mImgChroPhoneOutside.setVisibility(View.VISIBLE);
            mTvStopWork.setText("暂停工作");
            DrawableUtils.setCompoundDrawableRes(mContext, mTvStopWork, R.mipmap.icon_stop, 0);
            mCircleProgressBar.startAnimation();
        } else if ("SER_FINISHED".equals(order.getOrderStatus())) {
            //完成后
            mTvChroOrderType.setText("已结束");
            mRelTvStopWork.setVisibility(View.GONE);
            mTvChroErturnBack.setText("回到工作台");
            mImgChroPhoneOutside.setVisibility(View.GONE);
            // A finished order shows its stored total, which requestFinish sets from the server's
            // money.
            showIncome(Double.valueOf(order.getTotalAmount()));
        }

        mTvFromOrderTypeText.setText(order.getProductName());
        mTvChroServiceTime.setText(order.getServiceTime());
        // Province, city, area and street are joined with no separator.
        mTvChroServiceAddress.setText(order.getProvince() + order.getCity() + order.getArea() + order.getAddress());
        mTvChroMeasureArea.setText(order.getAreaSize());
        mTvFormOrderCodeText.setText(order.getOrderCode());

        if (TextUtils.isEmpty(order.getRemark())) {
            mLinTvChroRemarks.setVisibility(View.GONE);
        } else {
            mLinTvChroRemarks.setVisibility(View.VISIBLE);
            mTvChroRemarks.setText(order.getRemark());
        }

        // Registered on every repaint; when the progress view reports its countdown ended, the
        // times are fetched again from the server.
        mCircleProgressBar.setAddCountDownListener(new CountDownProgress.CountDownListener() {
            @Override
            public void onCountdownEnd() {
                //重复请求
                Log.w("zhangsan", "重复操作");
                requestTimes();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the order and times are reloaded after
        // onPause or onStop stopped the progress view.
        loadingDialog.show();
        loadOrderInfo();
    }

    /**
     * Fetches elapsed seconds and money for orderCode along with the device location. The clock
     * text is written only while needTimeUpdate is set, but the income label is refreshed on every
     * success. Example: times 0 shows "00:00:00", and times 3725 is passed to formatTime as 3725.
     */
    public void requestTimes() {
        Params params = new Params();
        params.add("lat", LocationUtil.getLatitude());
        params.add("lon", LocationUtil.getLongitude());
        params.add("orderCode", orderCode);
        OkHttp.post("https://api.service-host.example/cleanerOpt/getTimes", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String json) {
                if (code == 0) {
                    JSONObject jsonObect = JSON.parseObject(json);
                    money = jsonObect.getString("money");
                    serviceSeconds = jsonObect.getLong("times");
                    Log.w("zhangsan", "money=" + money + "mtimes" + serviceSeconds);
                    //调对应的布局进行显示
                    if (needTimeUpdate) {
                        if (serviceSeconds > 0) {
                            mCircleProgressBar.setTextDesc(mCircleProgressBar.formatTime((int) serviceSeconds));
                        } else {
                            mCircleProgressBar.setTextDesc(zeroTimeText);
                        }
                        needTimeUpdate = false;
                    }

                    showIncome(Double.valueOf(money));
                } else {
                    ErrorHandler.login(mContext, requestTag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));

                    // The same request is repeated only if the login attempt left
                    // ErrorHandler.loginValid true.
                    if (ErrorHandler.loginValid) {
                        requestTimes();
                    }
                }
            }

            @Override
            public void onFailure(int code, String err) {
                ToastRepeater.repeatToast(Toast.makeText(mContext, err, Toast.LENGTH_SHORT), 3000);
            }
        }, requestTag);
    }

    /**
     * Posts timeStop for the loaded order and expects the confirm button to have cleared isRunning
     * already. On success the progress view stops, the order becomes "SER_TIME_STOP" and is
     * repainted, and the button is locked.
     */
    public void requestPause() {
        Params params = new Params();
        params.add("lat", LocationUtil.getLatitude());
        params.add("lon", LocationUtil.getLongitude());
        params.add("orderCode", order.getOrderCode());
        OkHttp.post("https://api.service-host.example/cleanerOpt/timeStop", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String json) {

                if (code == 0) {
                    mCircleProgressBar.pauseAnimator();
                    mCircleProgressBar.stopTimer();
                    mTvStopWork.setText("开始工作");
                    DrawableUtils.setCompoundDrawableRes(mContext, mTvStopWork, R.mipmap.icon_stop, 0);
                    // Setting the status before refreshOrderView sends the repaint into the paused
                    // branch, which also sets the button text and the start icon.
                    order.setOrderStatus("SER_TIME_STOP");
                    refreshOrderView();
                    // The same toast object is handed to ToastRepeater and then centered and shown
                    // directly.
                    Toast toast = Toast.makeText(mContext, "暂停工作", Toast.LENGTH_SHORT);
                    ToastRepeater.repeatToast(toast, 3000);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    // Runs after the repaint, so the lock label is built from the text
                    // refreshOrderView left on the button, for example "开始工作(10s)".
                    startLockCountdown();
                } else {
                    ErrorHandler.login(mContext, requestTag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));

                    if (ErrorHandler.loginValid) {
                        requestPause();
                    }
                }
            }

            @Override
            public void onFailure(int code, String err) {
                //网络请求失败再次开始计时
                isRunning = true;
                retryAllowed = true;
                ToastRepeater.repeatToast(Toast.makeText(mContext, err, Toast.LENGTH_SHORT), 3000);
            }
        }, requestTag);
    }

    @Override
    public void onBackPressed() {
        // By default super.onBackPressed finishes the activity; the progress view is stopped right
        // after it.
        super.onBackPressed();
        mCircleProgressBar.cancelAnimator();
        mCircleProgressBar.stopTimer();
        needTimeUpdate = true;

    }

    /**
     * Fetches the order details. On success it stores order, repaints and then fetches the times,
     * so requestTimes and showIncome run only once order is set.
     */
    public void loadOrderInfo() {
        if (TextUtils.isEmpty(orderCode)) {
            loadingDialog.dismiss();
            return;
        }
        Params params = new Params();
        params.add("orderCode", orderCode);
        OkHttp.get("https://api.service-host.example/order/orderInfo", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String json) {
                // Dismissed on both success and failure replies, so the dialog shown in onResume
                // closes either way.
                loadingDialog.dismiss();
                if (code == 0) {
                    DetailsBean orderDetailBean = JSON.parseObject(json, DetailsBean.class);
                    order = orderDetailBean.getOrderInfo();
                    //初始化数据
                    refreshOrderView();
                    requestTimes();
                } else {
                    ErrorHandler.login(mContext, requestTag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));

                    if (ErrorHandler.loginValid) {
                        loadOrderInfo();
                    }
                }

            }

            @Override
            public void onFailure(int code, String err) {
                loadingDialog.dismiss();
                ToastRepeater.repeatToast(Toast.makeText(mContext, err, Toast.LENGTH_SHORT), 3000);
            }
        }, requestTag);
    }

    @OnClick({R.id.rel_img_back_pressed,
            R.id.img_chro_phone_outside, R.id.tv_chro_return_back,
            R.id.rel_tv_stop_work})
    public void clickCK(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rel_img_back_pressed:
                //退出的时候暂停计时
                onBackPressed();
                break;
            case R.id.rel_tv_stop_work: {
                //暂停
                String message = isRunning ? "确认是否暂停工作" : "确认是否重新开始工作";
                ConfirmDialog dialog = new ConfirmDialog(mContext, message);
                dialog.setPositiveButton("确定", new DebouncedClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                // The flag is flipped before the request so that a second confirm
                                // reads the intended state; the request's failure callback flips
                                // it back.
                                if (isRunning) {
                                    isRunning = false;
                                    //停止计时
                                    //暂停计时
                                    requestPause();
                                } else {
                                    isRunning = true;
                                    //开始计时
                                    requestResume();
                                }
                                dialog.dismiss();
                            }
                        }
                );
                dialog.show();
                break;
            }
            case R.id.img_chro_phone_outside:
                //拨打电话
                callCustomer();
                break;
            case R.id.tv_chro_return_back:
                // A finished order goes back to the main screen with index "1" and sets the shared
                // pendingTab to 50. Any other status asks for confirmation and then finishes
                // the order.
                if ("SER_END".equals(order.getOrderStatus()) || "SER_FINISHED".equals(order.getOrderStatus())) {
                    CleaningApplication.pendingTab = 50;
                    intent.setClass(mContext, MainActivity.class);
                    intent.putExtra("mainindex", "1");
                    startActivity(intent);
                } else {
                    if ("SER_TIME_STOP".equals(order.getOrderStatus())) {
                        //服务时间暂停中
                        ToastRepeater.repeatToast(Toast.makeText(mContext, "暂停中，不可点击完成", Toast.LENGTH_SHORT), 3000);
                        return;
                    }
                    //完成请求
                    ConfirmDialog dialog = new ConfirmDialog(mContext, "确认是否工作已完成");
                    dialog.setPositiveButton("确定", new DebouncedClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    requestFinish();
                                    dialog.dismiss();
                                }
                            }
                    );
                    dialog.show();

                }
                break;

        }

    }

    /**
     * Posts timeRestart for the loaded order. On success it writes the returned time and money at
     * once, without checking needTimeUpdate, restarts the animator, marks the order
     * "SER_TIME_START_RE", repaints and locks the button.
     */
    public void requestResume() {
        Params params = new Params();
        params.add("lat", LocationUtil.getLatitude());
        params.add("lon", LocationUtil.getLongitude());
        params.add("orderCode", order.getOrderCode());
        OkHttp.post("https://api.service-host.example/cleanerOpt/timeRestart", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String json) {
                if (code == 0) {
                    JSONObject jsonObject = JSON.parseObject(json);
                    money = jsonObject.getString("money");
                    serviceSeconds = jsonObject.getLong("times");
                    mCircleProgressBar.setTextDesc(mCircleProgressBar.formatTime((int) serviceSeconds));
                    showIncome(Double.valueOf(money));
                    mCircleProgressBar.startAnimator();
                    mTvStopWork.setText("暂停服务");
                    DrawableUtils.setCompoundDrawableRes(mContext, mTvStopWork, R.mipmap.icon_start, 0);
                    // refreshOrderView then sets the button to "暂停工作" with the stop icon, which
                    // replaces the text and icon set just above.
                    order.setOrderStatus("SER_TIME_START_RE");
                    refreshOrderView();
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "计时开始", Toast.LENGTH_SHORT), 3000);
                    startLockCountdown();
                } else {
                    ErrorHandler.login(mContext, requestTag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));

                    if (ErrorHandler.loginValid) {
                        requestResume();
                    }
                }

            }

            @Override
            public void onFailure(int code, String err) {
                //超时,重新进入暂停
                isRunning = false;
                retryAllowed = true;
                ToastRepeater.repeatToast(Toast.makeText(mContext, err, Toast.LENGTH_SHORT), 3000);
            }
        }, requestTag);
    }

    /**
     * 收入显示
     */
    public void showIncome(double income) {
        // Needs order loaded for its deposit. The income is shown only when it is strictly above
        // the deposit; otherwise the deposit string is shown as stored. Income 80.5 with deposit
        // "50" gives "收入:80.5元", and income 30.0 gives "收入:50元". Income goes through double
        // concatenation, so 80 shows as "80.0".
        String incomeText = "";
        if (income > Double.valueOf(order.getDeposit())) {
            //超过定金
            incomeText = "收入:" + income + "元";
        } else {
            //还没有超过定金
            incomeText = "收入:" + order.getDeposit() + "元";
        }

        // style1 covers "收入:", style0 covers the whole part, and style1 covers the fraction and
        // "元". For "收入:80.5元" that is [0,3), [3,5) and [6,8). The character "." itself has no
        // span; a deposit without one (such as "50") ends its whole part at "元".
        int point = incomeText.contains(".") ? incomeText.indexOf(".") : incomeText.indexOf("元");
        SpannableString styledText = new SpannableString(incomeText);
        styledText.setSpan(new TextAppearanceSpan(this, R.style.style1), 0, incomeText.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new TextAppearanceSpan(this, R.style.style0), incomeText.indexOf(":") + 1, point, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Math.min keeps the last span from starting past "元" when point already sits on "元". In
        // "收入:50元", for example, point is 5 and "元" is at 5, so the span starts at 5 and not 6.
        styledText.setSpan(new TextAppearanceSpan(this, R.style.style1), Math.min(point + 1, incomeText.indexOf("元")), incomeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvChronographPrice.setText(styledText);
    }

    /**
     * Asks the server for a number for the order and opens the dialer with it filled in;
     * ACTION_DIAL does not place the call. The reply body is used as the number after its
     * backslashes are removed, so "123\456" would become "123456"; an empty body shows a toast.
     */
    public void callCustomer() {
        Params params = new Params();
        params.add("orderCode", order.getOrderCode());
        OkHttp.get("https://api.service-host.example//secretNo/generate", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String json) {
                if (code == 0) {
                    String phoneNumber = json;
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        Intent intentCall = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneNumber.replace("\\", ""));
                        intentCall.setData(data);
                        startActivity(intentCall);
                    } else {
                        ToastRepeater.repeatToast(Toast.makeText(mContext, "电话号码有误请确认", Toast.LENGTH_SHORT), 3000);
                    }


                } else {
                    ErrorHandler.login(mContext, requestTag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));

                    if (ErrorHandler.loginValid) {
                        callCustomer();
                    }
                }
            }

            @Override
            public void onFailure(int code, String err) {
                ToastRepeater.repeatToast(Toast.makeText(mContext, err, Toast.LENGTH_SHORT), 3000);
            }
        }, requestTag);
    }

    /**
     * Posts finish for the loaded order. On success it stops the progress view and stores the
     * returned money as the order's total through double concatenation, so "80" becomes "80.0". It
     * marks the order "SER_FINISHED" so the repaint shows the ended layout and income, then sets
     * the account's accept status to "waitOrder".
     */
    public void requestFinish() {
        Params params = new Params();
        params.add("lat", LocationUtil.getLatitude());
        params.add("lon", LocationUtil.getLongitude());
        params.add("orderCode", order.getOrderCode());
        OkHttp.post("https://api.service-host.example/cleanerOpt/finish", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String json) {
                if (code == 0) {
                    JSONObject jsonObect = JSON.parseObject(json);
                    //停止动画和计时
                    mCircleProgressBar.pauseAnimator();
                    mCircleProgressBar.stopTimer();
                    //本地数据更新
                    money = jsonObect.getString("money");
                    serviceSeconds = jsonObect.getLong("times");
                    double m = Double.valueOf(money);
                    order.setTotalAmount(m + "");
                    order.setServiceTimeSecond(serviceSeconds);
                    order.setOrderStatus("SER_FINISHED");
                    refreshOrderView();
                    AccountManager.setAcceptStatus(mContext, "waitOrder");
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "服务完成", Toast.LENGTH_SHORT), 3000);
                } else {
                    ErrorHandler.login(mContext, requestTag, AccountManager.getTell(mContext),
                            AccountManager.getPassword(mContext));

                    if (ErrorHandler.loginValid) {
                        requestFinish();
                    }
                }
            }

            @Override
            public void onFailure(int code, String err) {
                ToastRepeater.repeatToast(Toast.makeText(mContext, err, Toast.LENGTH_SHORT), 3000);
            }
        }, requestTag);
    }

    @Override
    public void onStop() {
        super.onStop();
        mCircleProgressBar.cancelAnimator();
        mCircleProgressBar.stopTimer();
        needTimeUpdate = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mCircleProgressBar.cancelAnimator();
        mCircleProgressBar.stopTimer();
        needTimeUpdate = true;
    }

    // 操作后锁定按钮10秒，按钮上显示剩余秒数
    public final void startLockCountdown() {
        // The button text is captured once, so each tick appends the seconds left and onFinish
        // restores it. A 10000 ms timer with 1000 ms steps shows 10s, 9s and so on, because
        // millisUntilFinished / 1000 rounds down.
        final String stopText = mTvStopWork.getText().toString();
        countDownTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvStopWork.setText(stopText + "(" + (millisUntilFinished / 1000) + "s" + ")");
                // Disabling the enclosing layout, not the text view, is what blocks the tap, since
                // the click binding is on rel_tv_stop_work.
                mRelTvStopWork.setEnabled(false);
                mTvStopWork.setTextColor(getResources().getColor(2131099733));
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                mRelTvStopWork.setEnabled(true);
                mTvStopWork.setText(stopText);
                mTvStopWork.setTextColor(getResources().getColor(R.color.color_cleaning_text));
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator and the button lock countdown are cancelled here too, so they do not
        // outlive the activity.
        mCircleProgressBar.cancelAnimator();
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
