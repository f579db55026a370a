/*
 * Lets the user pick "M" or "W" by tapping one of two rows, shows the pick with checked and
 * unchecked icons, and submits it through a CleaningSexPresenter. onCreate binds the views first;
 * then initData seeds the icons and selectedSex from AccountManager and creates the presenter,
 * which stays null until then. The presenter reads the pick back through getSelectedSex and
 * answers through onSuccess or onFailure. A zero code stores the returned user info and closes the
 * screen.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;

import presenter.CleaningSexPresenter;

import appui.ErrorHandler;
import appui.ToastRepeater;

import app.cleaner.AccountManager;

import contract.CleaningSexView;

public class CleaningSexActivity extends CleanBasicActivity implements CleaningSexView{

    @BindView(R.id.img_working_statue)
    ImageView mImgWorkingStatue;
    @BindView(R.id.img_working_stop)
    ImageView mImgWorkingStop;
    public boolean working;
    public CleaningSexPresenter presenter;
    /**
     * Stays null until initData finds "M" or "W" stored or the user taps a row. If another value
     * is stored and no row is tapped, getSelectedSex returns null.
     */
    public String selectedSex;

    @OnClick({R.id.rel_img_back_pressed, R.id.tv_working_confirm, R.id.rel_working_statue, R.id.rel_working_stop})
    public void clickCK(View view) {
        switch (view.getId()) {
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            case R.id.tv_working_confirm:
                // Nothing here checks selectedSex before submitting, so an untouched screen with
                // an unrecognised stored value submits a null pick.
                presenter.submit();
                break;
            // Both branches end the same way: first icon checked and selectedSex "M". Only the
            // working flag differs.
            case R.id.rel_working_statue:
                if (working) {
                    mImgWorkingStatue.setBackgroundResource(R.mipmap.checked_ok);
                    mImgWorkingStop.setBackgroundResource(R.mipmap.checked_un);
                    working = false;
                    selectedSex="M";
                } else {
                    mImgWorkingStatue.setBackgroundResource(R.mipmap.checked_ok);
                    mImgWorkingStop.setBackgroundResource(R.mipmap.checked_un);
                    working = true;
                    selectedSex="M";
                }
                break;
            // Mirror of the row above: both branches end with the second icon checked and
            // selectedSex "W".
            case R.id.rel_working_stop:
                if (!working) {
                    mImgWorkingStatue.setBackgroundResource(R.mipmap.checked_un);
                    mImgWorkingStop.setBackgroundResource(R.mipmap.checked_ok);
                    working = true;
                    selectedSex="W";
                } else {
                    mImgWorkingStatue.setBackgroundResource(R.mipmap.checked_un);
                    mImgWorkingStop.setBackgroundResource(R.mipmap.checked_ok);
                    working = false;
                    selectedSex="W";
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_sex);
        ButterKnife.bind(this);
        initBaseView();
        initData();
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure only shows the message. The screen stays open with the current pick, so the
        // user can press confirm again.
        ToastRepeater.repeatToast(Toast.makeText(this.mContext, msg, Toast.LENGTH_SHORT), 3000);
    }

    @Override
    public void onSuccess(int code, String data) {
        // For code 0, data is parsed as JSON into an InfoBean and saved through AccountManager
        // before finish closes the screen. Any other code goes to the re-login branch.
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
    public String getSelectedSex() {
        return selectedSex;
    }

    /**
     * Must run after ButterKnife.bind, because it sets backgrounds on the bound icons. The
     * presenter is created last, after the pick is seeded.
     */
    public void initData() {
        // The icons and selectedSex start from the stored value. Any value other than "M" or "W"
        // leaves the icons as the layout draws them.
        if ("M".equals(AccountManager.getSex(mContext))){
            mImgWorkingStatue.setBackgroundResource(R.mipmap.checked_ok);
            mImgWorkingStop.setBackgroundResource(R.mipmap.checked_un);
            working = true;
            selectedSex="M";
        }else if ("W".equals(AccountManager.getSex(mContext))){
            mImgWorkingStatue.setBackgroundResource(R.mipmap.checked_un);
            mImgWorkingStop.setBackgroundResource(R.mipmap.checked_ok);
            working = false;
            selectedSex="W";
        }
        // The confirm branch of clickCK needs this presenter, so a submit before initData would
        // throw.
        presenter = new CleaningSexPresenter(this);
    }
}
