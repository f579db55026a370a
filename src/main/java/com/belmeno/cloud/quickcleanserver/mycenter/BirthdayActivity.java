/*
 * The birthday text view is the single holder of the chosen date: onCreate fills it from the
 * stored profile, the picker callback overwrites it, and submit sends its text unchanged. A
 * confirm tap with empty text only shows a toast. Otherwise the birthday goes to ProfileUpdater,
 * and on success the returned data is parsed as InfoBean and handed to AccountManager before the
 * screen finishes.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.binding.ActivityBirthdayBinding;
import app.cleaner.AccountManager;
import app.update.ProfileUpdater;
import app.util2.ToastUtils;
import appui.ToastRepeater;
import datepicker.DateWheelPicker;

/**
 * Picks the cleaner's birthday (yyyy-MM-dd) on a date wheel and saves it in the profile, as the
 * gender and contact screens save theirs: the returned user info is cached and the screen closes.
 */
public class BirthdayActivity extends CleanBasicActivity implements View.OnClickListener {

    public ActivityBirthdayBinding binding;
    /**
     * One format both parses the shown text for the picker and formats the picked date, so a
     * picked value round-trips; SimpleDateFormat is lenient by default, so an out-of-range month
     * or day rolls over instead of failing.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBirthdayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBaseView();
        binding.birthdayText.setText(AccountManager.getBirthday(mContext));
        binding.backPressedLayout.setOnClickListener(this);
        binding.birthdayRowLayout.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by identity against the three views registered in onCreate;
        // anything that is neither the back layout nor the row is the confirm button.
        if (view == binding.backPressedLayout) {
            onBackPressed();
        } else if (view == binding.birthdayRowLayout) {
            showDatePicker();
        } else if (TextUtils.isEmpty(binding.birthdayText.getText())) {
            ToastUtils.showShortToast(mContext, "请选择您的生日");
        } else {
            submit();
        }
    }

    /** From 1900 to today, starting at the shown birthday (or today). */
    public void showDatePicker() {
        Calendar startDate = Calendar.getInstance();
        // clear() zeroes the time-of-day fields so the range starts at midnight; the month
        // argument is zero-based, so 0 is January.
        startDate.clear();
        startDate.set(1900, 0, 1);
        // The end of the range is the current moment, so no future date can be picked.
        Calendar endDate = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        try {
            // Empty or non-matching text makes parse throw, which leaves date at the current time
            // set just above.
            date.setTime(format.parse(binding.birthdayText.getText().toString()));
        } catch (ParseException e) {
            // nothing picked yet: start at today
        }
        new DateWheelPicker.Builder(this, new DateWheelPicker.OnDatePickListener() {
            @Override
            public void onDatePicked(Date picked, View v) {
                binding.birthdayText.setText(format.format(picked));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消").setSubmitText("确定")
                .setRangeDate(startDate, endDate).setDate(date).setCyclic(false).build().show();
    }

    public void submit() {
        Params params = new Params();
        // The text is sent as shown: a picked date in yyyy-MM-dd, or the stored value if the user
        // confirms without picking.
        params.add("birthday", binding.birthdayText.getText().toString());
        new ProfileUpdater().updateProfile(params, new ProfileUpdater.UpdateCallback() {
            @Override
            public void onSuccess(int code, String data) {
                AccountManager.saveUserInfo(mContext, JSON.parseObject(data, InfoBean.class), false);
                finish();
            }

            // On failure the screen stays open with the chosen date, so the user can confirm
            // again.
            @Override
            public void onFailure(String msg) {
                ToastRepeater.repeatToast(Toast.makeText(mContext, msg, Toast.LENGTH_SHORT), 3000);
            }
        });
    }
}
