/*
 * Requests the certificate list and shows a check icon for each of three title categories: daily,
 * reclaim and outdoor. onCreate binds the three image views and calls loadCertificates. A code 0
 * response is parsed into certificates and passed to updateCertificateViews. That method picks an
 * image by title keyword and sets its background from the state of the first entry in that
 * category's certificate list. The loading dialog is dismissed at the end of the update or on
 * failure.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.CerProveList;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import http.ApiClient;
import appui.ToastRepeater;
import dialog.LoadingDialog;

import java.util.List;

public class ProveListActivity extends CleanBasicActivity {
    /**
     * Serves as the log tag and as the request tag passed to OkHttp.get.
     */
    public String className = getClass().getSimpleName();

    @BindView(R.id.img_daily)
    ImageView img_daily;

    @BindView(R.id.img_reclaim)
    ImageView img_reclaim;

    @BindView(R.id.img_outdoor)
    ImageView img_outdoor;

    public LoadingDialog loadingDialog;

    /**
     * Filled only by a successful response. updateCertificateViews reads it without a null check.
     */
    public List<CerProveList> certificates;

    public ApiClient apiClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_list);
        ButterKnife.bind(this);
        initBaseView();
        loadingDialog = new LoadingDialog(this, "");
        loadCertificates();
    }

    @OnClick(R.id.rel_img_back_pressed)
    public void clickCK(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
        }
    }

    public void loadCertificates() {
        Params requestParams = new Params();
        // The request carries no query parameters.
        OkHttp.get("https://api.qcleaner.cn/cleanerCert/proveList", requestParams, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                Log.i(className, "initData ==> code = " +code + " data = " + data);
                if (code == 0) {
                    // data is parsed as a JSON array of CerProveList objects.
                    certificates = JSON.parseArray(data, CerProveList.class);
                    Log.i(className, "initData ==> msystemBean.size() = " +certificates.size());
                    updateCertificateViews();
                }
            }

            @Override
            public void onFailure(int code, String failureMsg) {
                loadingDialog.dismiss();
                ToastRepeater.repeatToast(Toast.makeText(ProveListActivity.this.context, failureMsg, Toast.LENGTH_SHORT), 3000);
            }
        }, className);
    }


    //更新证书状态
    public final void updateCertificateViews() {
        if (certificates.size() > 0){
            for (int j = 0; j < certificates.size(); j++) {
                Log.i(className, "getTitle = " + j + " : " + certificates.get(j).getTitle() + " state = " + certificates.get(j).getKjbCertificates());
                // Titles are matched by substring in this order, so a title containing both 日常 and
                // 开荒 updates only img_daily. Titles matching none of the three are skipped. A
                // later entry with the same keyword overwrites an earlier entry's icon.
                if (certificates.get(j).getTitle().contains("日常")){
                    img_daily.setVisibility(View.VISIBLE);
                    // Only the first certificate in the entry's list decides the icon: "issued"
                    // gives checked_ok, and an empty list or any other state gives checked_un. For
                    // example, an entry titled 室外保洁 whose first certificate is issued makes
                    // img_outdoor visible with checked_ok.
                    if (certificates.get(j).getKjbCertificates().size() == 0){
                        img_daily.setBackgroundResource(R.mipmap.checked_un);
                    }else if (certificates.get(j).getKjbCertificates().get(0).getState().equals("issued")){
                        img_daily.setBackgroundResource(R.mipmap.checked_ok);
                    }else {
                        img_daily.setBackgroundResource(R.mipmap.checked_un);
                    }
                }else if(certificates.get(j).getTitle().contains("开荒")){
                    img_reclaim.setVisibility(View.VISIBLE);
                    if (certificates.get(j).getKjbCertificates().size() == 0){
                        img_reclaim.setBackgroundResource(R.mipmap.checked_un);
                    }else if (certificates.get(j).getKjbCertificates().get(0).getState().equals("issued")){
                        img_reclaim.setBackgroundResource(R.mipmap.checked_ok);
                    }else {
                        img_reclaim.setBackgroundResource(R.mipmap.checked_un);
                    }
                } else if(certificates.get(j).getTitle().contains("室外")){
                    img_outdoor.setVisibility(View.VISIBLE);
                    if (certificates.get(j).getKjbCertificates().size() == 0){
                        img_outdoor.setBackgroundResource(R.mipmap.checked_un);
                    }else if (certificates.get(j).getKjbCertificates().get(0).getState().equals("issued")){
                        img_outdoor.setBackgroundResource(R.mipmap.checked_ok);
                    }else {
                        img_outdoor.setBackgroundResource(R.mipmap.checked_un);
                    }
                }
            }

        }
        // Runs whether or not any entry matched, so an empty list still closes the dialog.
        loadingDialog.dismiss();
    }
}
