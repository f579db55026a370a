/*
 * Shows the classroom menu and routes its three rows through one ButterKnife-bound handler: back,
 * UserActivity opened with agreementId 3, and VideoActivity.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;

/**
 * 课堂：视频教学和订单提醒设置教程。
 */
public class ClassroomListActivity extends CleanBasicActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_list);
        // bind must follow setContentView, because the click bindings look up the rows in the
        // inflated layout.
        ButterKnife.bind(this);
        initBaseView();
    }

    @OnClick({R.id.rel_img_back_pressed, R.id.rel_push_setting, R.id.rel_video})
    public void clickCK(View view) {
        // The intent is created for every tap but only started by the two forward rows.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rel_img_back_pressed:
                onBackPressed();
                break;
            case R.id.rel_push_setting:
                intent.setClass(context, UserActivity.class);
                intent.putExtra("agreementId", "3");
                startActivity(intent);
                break;
            case R.id.rel_video:
                intent.setClass(context, VideoActivity.class);
                startActivity(intent);
                break;
        }
    }
}
