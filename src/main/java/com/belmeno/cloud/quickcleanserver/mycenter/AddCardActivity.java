/*
 * Collects a payee name, a bank card number and a bank entry, then hands them on by one of two
 * routes before closing. The "flag" extra from the launching intent picks the route: 1 opens
 * WithdrawalActivity with the three values as extras, and any other value posts a
 * WithdraApplyEventBean on the default EventBus. Views are bound in onCreate before the
 * card-number watcher is attached, because the watcher reads and writes the bound fields.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyEventBean;

import appui.BankCardUtils;
import appui.ToastRepeater;

import org.simple.eventbus.EventBus;

public class AddCardActivity extends CleanBasicActivity {
    /**
     * Route selector taken from the "flag" intent extra; it is 0 when the extra is absent, which
     * selects the EventBus route.
     */
    public int flag;
    @BindView(R.id.et_my_authentication_name)
    EditText et_my_authentication_name;
    @BindView(R.id.et_cash_pank_number)
    EditText et_cash_pank_number;
    @BindView(R.id.tv_my_authentication_city)
    EditText tv_my_authentication_city;
    @BindView(R.id.add_card)
    TextView add_card;

    @OnClick({R.id.add_card, R.id.rel_img_back_pressed})
    public void clickCK(View v) {
        switch (v.getId()) {
            case R.id.add_card:
                // The checks run in the order name, card number, bank; the first empty field shows
                // a toast and returns early, so the screen stays open and nothing is sent.
                if (TextUtils.isEmpty(et_my_authentication_name.getText().toString())) {
                    Toast.makeText(mContext, "收款人不能为空", Toast.LENGTH_SHORT).show();
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "收款人不能为空", Toast.LENGTH_SHORT), 3000);
                    return;
                } else if (TextUtils.isEmpty(et_cash_pank_number.getText().toString())) {
                    Toast.makeText(mContext, "银行卡号不能为空", Toast.LENGTH_SHORT).show();
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "银行卡号不能为空", Toast.LENGTH_SHORT), 3000);
                    return;
                } else if (TextUtils.isEmpty(tv_my_authentication_city.getText().toString())) {
                    ToastRepeater.repeatToast(Toast.makeText(mContext, "开户行号不能为空", Toast.LENGTH_SHORT), 3000);
                    return;
                } else {
                    // For example, a launch with flag 1 starts a new WithdrawalActivity that
                    // itself receives flag 2.
                    if (flag == 1) {
                        Intent intent = new Intent(mContext, WithdrawalActivity.class);
                        intent.putExtra("flag", 2);
                        intent.putExtra("realName", et_my_authentication_name.getText().toString());
                        intent.putExtra("bankName", tv_my_authentication_city.getText().toString());
                        intent.putExtra("bankNum", et_cash_pank_number.getText().toString());
                        startActivity(intent);
                    } else {
                        // The constructor takes the fields in the order name, bank, card number.
                        EventBus.getDefault().post(new WithdraApplyEventBean(et_my_authentication_name.getText().toString(), tv_my_authentication_city.getText().toString(), et_cash_pank_number.getText().toString()));
                    }
                }
                // Reached only when all three fields are filled, because each empty case returns
                // before this line.
                finish();
                break;
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);

        initBaseView();
        // Read after binding and before the watcher is set up, so the click handler always sees
        // the launch value.
        flag = getIntent().getIntExtra("flag", 0);
        Log.i(tag, "flag = " + flag);
        setupCardNumberWatcher();
    }


    /**
     * Attaches a listener to the card-number field that reacts to every edit.
     */
    public final void setupCardNumberWatcher() {
        et_cash_pank_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the field's current text rather than s; both hold the same content after
                // the change.
                int length = et_cash_pank_number.getText().toString().length();

                // Typing the sixth digit, or any later one, triggers the lookup; shorter input
                // skips it. Both branches clear the bank field, so any edit to the card number
                // wipes a previously entered bank.
                if (length >= 6) {
                    // the lookup result is not used; the bank field is cleared either way
                    BankCardUtils.lookupBank(et_cash_pank_number.getText().toString().toCharArray(), 0);
                    tv_my_authentication_city.setText(null);
                } else {
                    tv_my_authentication_city.setText(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


}
