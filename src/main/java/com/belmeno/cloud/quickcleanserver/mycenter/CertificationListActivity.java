/*
 * Opens one of three certification screens from a list of rows, with a single click handler
 * choosing by view identity. The personal-data screen gets the stored auth state as dataAuthen and
 * the health-certificate screen gets the stored certificate JSON. Both values are read from
 * AccountManager at click time, so each opening sees the latest saved values.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;

import app.binding.CertificationListBinding;
import app.cleaner.AccountManager;

/**
 * 资质认证：实名认证、健康证、资格证书三项入口，各自带上专员保存的认证状态和健康证。
 */
public class CertificationListActivity extends CleanBasicActivity implements View.OnClickListener {

    public CertificationListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CertificationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBaseView();
        binding.relImgBackPressed.setOnClickListener(this);
        binding.relMyPersonalData.setOnClickListener(this);
        binding.relMyHealthCertificate.setOnClickListener(this);
        binding.relMyQualificationCertificate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One intent is filled per branch and started once at the end.
        Intent intent = new Intent();
        if (view == binding.relMyPersonalData) {
            intent.setClass(mContext, AuthenticationActivity.class);
            intent.putExtra("dataAuthen", AccountManager.getIsAuth(mContext));
        } else if (view == binding.relMyHealthCertificate) {
            intent.setClass(mContext, HealthCertificateActivity.class);
            intent.putExtra("ucHealthCertificateJson", AccountManager.getUcHealthCertificate(mContext));
        } else if (view == binding.relMyQualificationCertificate) {
            intent.setClass(mContext, ProveListActivity.class);
        } else {
            finish();
            return;
        }
        startActivity(intent);
    }
}
