/*
 * The selected card lives in realName, bankName and bankNum, and showCard is their only writer: it
 * is fed from the intent in onCreate, from a card picked in the popup and from a card-added event.
 * Submitting sends the typed amount with those three fields as a JSON POST, with a loading dialog
 * covering the request and dismissed on either outcome. The EventBus registration made in onCreate
 * is released in onDestroy.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyBean;
import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyEventBean;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import app.binding.CashWithdrawalBinding;
import app.popup.WithdrawRecordPopup;
import app.popup2.AnchorPopup;
import app.popup2.PopupBuilder;
import app.util2.ToastUtils;
import dialog.LoadingDialog;

/**
 * 提现：到账银行卡和金额。银行卡是 AddCardActivity 刚添加的一张（flag 2），或是 MyBalanceActivity
 * 传来的银行卡（list）中的一张，默认第一张；点银行卡一栏可另选或添加。
 */
public class WithdrawalActivity extends CleanBasicActivity {

    public CashWithdrawalBinding binding;
    /**
     * Saved cards offered in the popup; an empty list when the screen was opened with flag 2.
     */
    public List<WithdraApplyBean> cards;
    public String realName, bankName, bankNum;
    public AnchorPopup cardPopup;
    public LoadingDialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CashWithdrawalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBaseView();
        loadingDialog = new LoadingDialog(mContext, "");
        // 添加银行卡（AddCardActivity 未带 flag 时）发来 WithdraApplyEventBean
        EventBus.getDefault().register(this);

        // flag 2 means a single card passed as three string extras; any other value expects a
        // serialized card list under list.
        if (getIntent().getIntExtra("flag", 0) == 2) {
            cards = new ArrayList<>();
            showCard(getIntent().getStringExtra("realName"), getIntent().getStringExtra("bankName"), getIntent().getStringExtra("bankNum"));
        } else {
            // The list must be present and non-empty, because its first card is shown by default.
            cards = (List<WithdraApplyBean>) getIntent().getSerializableExtra("list");
            showCard(cards.get(0).getRealName(), cards.get(0).getBankName(), cards.get(0).getBankNum());
        }

        binding.relImgBackPressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.relCashRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCardPopup();
            }
        });
        binding.onCalculateRouteSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitWithdrawal();
            }
        });
    }

    /**
     * Bank name and number each go to two views; the fields kept here are what submitWithdrawal
     * reads, so the request always uses the last card shown.
     */
    public void showCard(String realName, String bankName, String bankNum) {
        this.realName = realName;
        this.bankName = bankName;
        this.bankNum = bankNum;
        binding.bankname.setText(bankName);
        binding.account.setText(bankNum);
        binding.etMyAuthenticationName.setText(realName);
        binding.tvMyAuthenticationCity.setText(bankName);
        binding.etCashPankNumber.setText(bankNum);
    }

    /**
     * Receives a WithdraApplyEventBean, matched by parameter type; the new card becomes the
     * selected one but is not added to cards.
     */
    @Subscriber
    public void onCardAdded(WithdraApplyEventBean card) {
        showCard(card.getRealName(), card.getBankName(), card.getBankNum());
    }

    //选择到账银行卡
    public void showCardPopup() {
        WithdrawRecordPopup recordPopup = new WithdrawRecordPopup(mContext, cards, new WithdrawRecordPopup.RecordListener() {
            @Override
            public void onWithdraw(String realname, String bankname, String cardnumber) {
                showCard(realname, bankname, cardnumber);
            }

            @Override
            public void onAddCard() {
                // The added card comes back through onCardAdded, not as an activity result, since
                // AddCardActivity is started without one.
                cardPopup.dismiss();
                startActivity(new Intent(mContext, AddCardActivity.class));
            }
        });
        // A new full-screen popup is built on every tap, and cardPopup is assigned before it
        // shows, so onAddCard can dismiss it.
        cardPopup = PopupBuilder.createPopup(recordPopup.getAnchor(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recordPopup.setPopup(cardPopup);
        cardPopup.showAtSide(binding.getRoot(), AnchorPopup.PopupPosition.BOTTOM);
    }

    //提现申请
    public void submitWithdrawal() {
        String amount = binding.etCashWithdrawalPrice.getText().toString();
        // Only an empty amount is rejected here; any other text is sent as typed.
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShortToast(mContext, "请输入提现金额");
            return;
        }
        // The dialog is shown only after validation passes, so each show is matched by the dismiss
        // in one of the callbacks.
        loadingDialog.show();
        Params params = new Params();
        params.add("amount", amount);
        params.add("realName", realName);
        params.add("bankName", bankName);
        params.add("bankNum", bankNum);
        OkHttp.post("https://api.service.example/ucCleaner/save/withdrawApply", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                loadingDialog.dismiss();
                ToastUtils.showShortToast(mContext, "提现申请已提交");
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                loadingDialog.dismiss();
                ToastUtils.showShortToast(mContext, msg);
            }
        }, tag);
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register in onCreate and stops card events from reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
