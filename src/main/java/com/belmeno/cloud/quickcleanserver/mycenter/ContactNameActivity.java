/*
 * Edits the stored emergency contact name and submits it through a ContactNamePresenter. initData
 * fills the text field from AccountManager and then creates the presenter. The presenter reads the
 * text through getContactName and answers through onSuccess or onFailure. A zero code saves the
 * returned user info and closes the screen.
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

import presenter.ContactNamePresenter;

import appui.ErrorHandler;
import appui.ToastRepeater;

import app.cleaner.AccountManager;

public class ContactNameActivity extends CleanBasicActivity implements contract.ContactNameView{
    @BindView(R.id.et_my_personal_data_name)
    EditText mEtMyPersonalDataName;
    public ContactNamePresenter presenter;

    @OnClick({R.id.rel_img_back_pressed, R.id.tv_working_confirm})
    public void clickCK(View view) {
        switch (view.getId()) {
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            case R.id.tv_working_confirm:
                // The text is not checked here, so an empty field is submitted as an empty string.
                presenter.submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_name);
        ButterKnife.bind(this);
        initBaseView();
        initData();
    }

    @Override
    public void onFailure(int code, String msg) {
        // The message is shown and the screen stays open with the typed text, so confirm can be
        // pressed again.
        ToastRepeater.repeatToast(Toast.makeText(this.mContext, msg, Toast.LENGTH_SHORT), 3000);
    }

    @Override
    public void onSuccess(int code, String data) {
        // Code 0 means the data holds the updated user info as JSON. It is saved before finish, so
        // the new name is stored when the screen closes.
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

    @Override
    public String getContactName() {
        // Reads the field at call time and never returns null. An empty field gives "".
        return mEtMyPersonalDataName.getText().toString();
    }

    public void initData() {
        // The presenter is created after the field is filled, and clickCK's confirm branch needs
        // it to be non-null.
        mEtMyPersonalDataName.setText(AccountManager.getEmergencyContactName(mContext));
        presenter = new ContactNamePresenter(this);
    }
}
