/*
 * Shows one withdrawal application passed in through the launching intent, without any network
 * call. onCreate binds the views, reads the bean and calls bindData. bindData copies the bean's
 * bank, amount, code, time and payee fields into text views and turns the approval status into a
 * label.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyBean;

import dialog.LoadingDialog;

public class PresentationDetailsActivity extends CleanBasicActivity {

    @BindView(R.id.tv_pre_details_bank_name)
    TextView mTvPreDetailsBankName;
    @BindView(R.id.tv_pre_details_price)
    TextView mTvPreDetailsPrice;
    @BindView(R.id.tv_pre_details_starts)
    TextView mTvPreDetailsStarts;
    @BindView(R.id.tv_per_details_order_number)
    TextView mTvPerDetailsOrderNumber;
    @BindView(R.id.tv_per_details_order_time)
    TextView mTvPerDetailsOrderTime;
    @BindView(R.id.tv_per_details_order_bank)
    TextView mTvPerDetailsOrderBank;
    @BindView(R.id.tv_per_details_payee)
    TextView mTvPerDetailsPayee;
    @BindView(R.id.tv_per_details_payee_account)
    TextView mTvPerDetailsPayeeAccount;

    public WithdraApplyBean applyBean;
    public LoadingDialog loadingDialog;
    public String className = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentation_details);
        ButterKnife.bind(this);initBaseView();
        // The intent must carry extras holding a WithdraApplyBean under "predetails". bindData
        // reads it without a null check.
        applyBean = (WithdraApplyBean) getIntent().getExtras().getSerializable("predetails");
        loadingDialog = new LoadingDialog(this.context, "");
        // bindData runs synchronously on this thread, so the dialog is dismissed at its end within
        // the same onCreate call.
        loadingDialog.show();
        bindData();
    }
    public void bindData() {
        mTvPreDetailsBankName.setText(applyBean.getBankName());
        mTvPreDetailsPrice.setText(applyBean.getAmount());
        // Status mapping: wait gives 处理中, yes gives 已通过, loan gives 已放款, and no gives 未通过 in red
        // with the remark. For example, status no with remark R shows 未通过（R). Any other value
        // leaves the label as the layout defines it.
        if ("wait".equals(applyBean.getApprovalStatus())) {
            mTvPreDetailsStarts.setText("处理中");
        } else if ("yes".equals(applyBean.getApprovalStatus())) {
            mTvPreDetailsStarts.setText("已通过");
        } else if ("no".equals(applyBean.getApprovalStatus())) {
            mTvPreDetailsStarts.setTextColor(Color.RED);
            mTvPreDetailsStarts.setText("未通过（" + applyBean.getApprovalRemark() + ")");
        }else if("loan".equals(applyBean.getApprovalStatus())){
            mTvPreDetailsStarts.setText("已放款");
        }
        mTvPerDetailsOrderNumber.setText(applyBean.getWithdrawApplyCode());
        // A null or empty create time leaves the time view's layout text in place.
        if(!TextUtils.isEmpty(applyBean.getCreateTime())){
            mTvPerDetailsOrderTime.setText(applyBean.getCreateTime());
        }

        // The bank name fills both the header view and this row.
        mTvPerDetailsOrderBank.setText(applyBean.getBankName());
        mTvPerDetailsPayee.setText(applyBean.getRealName());
        mTvPerDetailsPayeeAccount.setText(applyBean.getBankNum());
        loadingDialog.dismiss();
    }
    @OnClick(R.id.rel_img_back_pressed)
    public void clickCK(View view){
        // Only the back button is wired to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
        }
    }
}
