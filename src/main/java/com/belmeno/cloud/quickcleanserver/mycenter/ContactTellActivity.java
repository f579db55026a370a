/*
 * Edits the stored emergency contact phone number, checks it with PhoneUtil.isPhoneNumber, and
 * only then submits it through a ContactTellPresenter. initData fills the field from
 * AccountManager and creates the presenter. The presenter reads the text through getContactTell
 * and answers through onUpdateTellSuccess or onUpdateTellFailure. A zero code saves the returned
 * user info and closes the screen.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;

import presenter.ContactTellPresenter;

import appui.ErrorHandler;
import appui.ToastRepeater;

import app.cleaner.AccountManager;

import common.PhoneUtil;
import app.util2.ToastUtils;

public class ContactTellActivity extends CleanBasicActivity implements contract.ContactTellView{
    @BindView(R.id.et_my_personal_data_name)
    EditText mEtMyPersonalDataName;
    public ContactTellPresenter presenter;

    @OnClick({R.id.rel_img_back_pressed, R.id.tv_working_confirm})
    public void clickCK(View view) {
        switch (view.getId()) {
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            case R.id.tv_working_confirm:
                // Only text that PhoneUtil.isPhoneNumber accepts reaches the presenter. Otherwise a
                // toast asks for a valid mobile number, and no request is sent.
                if (!PhoneUtil.isPhoneNumber(mEtMyPersonalDataName.getText().toString())){
                    ToastUtils.showShortToast(mContext,"请输入正确的手机号码");
                    // return, not break, leaves clickCK at once, so presenter.submit below is
                    // skipped for rejected text.
                    return;
                }
                // The presenter later reads the field again through getContactTell. A submit that
                // comes from the re-login retry in onUpdateTellSuccess does not repeat the phone
                // check.
                presenter.submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_tell);
        ButterKnife.bind(this);
        initBaseView();
        initData();
    }

    @Override
    public String getContactTell() {
        // Returns the field's current text, which is "" when empty and never null.
        return mEtMyPersonalDataName.getText().toString();
    }

    @Override
    public void onUpdateTellFailure(int code, String msg) {
        // The message is shown and the screen stays open with the typed number, so confirm can be
        // pressed again.
        ToastRepeater.repeatToast(Toast.makeText(this.mContext, msg, Toast.LENGTH_SHORT), 3000);
    }

    @Override
    public void onUpdateTellSuccess(int code, String data) {
        // Code 0 means data holds the updated user info as JSON. It is saved through
        // AccountManager before finish closes the screen.
        if (code==0){
            InfoBean infoBean = JSON.parseObject(data, InfoBean.class);
            AccountManager.saveUserInfo(mContext, infoBean, false);
            finish();
        }else {
            // log in again and retry the request if the login succeeded
            ErrorHandler.login(mContext,requestTag,AccountManager.getTell(mContext),AccountManager.getPassword(mContext));
            if (ErrorHandler.loginValid)
                presenter.submit();
        }
    }

    public void initData() {
        // The stored number is shown as it is and is checked only when confirm is pressed. The
        // presenter is created last, and the confirm branch needs it.
        mEtMyPersonalDataName.setText(AccountManager.getEmergencyContactTell(mContext));
        presenter = new ContactTellPresenter(this);
    }
}
