/*
 * Fills the profile tab in two passes. showProfile shows what AccountManager has stored locally.
 * loadInfo fetches fresh data, stores it through AccountManager, runs showProfile again, and then
 * sets the counters that come only from the response. Both run each time onUserVisible is called,
 * and onResume calls it again while the tab is visible and the user is logged in. clickCK maps the
 * tapped entries to screens; the customer-service entry instead fetches the system settings and
 * opens the dialer with the number found there.
 */
package com.belmeno.cloud.quickcleanserver.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;
import com.belmeno.cloud.quickcleanserver.bean.SystemBean;
import com.belmeno.cloud.quickcleanserver.mycenter.CertificationListActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.ClassroomListActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.MyApprenticeActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.MyBalanceActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.PersonalDataActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.PresentationActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.UserActivity;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;
import com.idroid.widget.CircleImageView;

import app.cleaner.AccountManager;
import appui.BaseFragment;
import appui.ToastRepeater;
import image.ImageLoader;

/**
 * 我的：专员的头像、姓名、等级、接单状态、认证、余额和各项数字，以及个人中心各页面的入口。
 * 每次显示时从 /ucCleaner/info 刷新。
 */
public class MyFragment extends BaseFragment {

    /**
     * Filled by ButterKnife from fragment_my; each id must exist in that layout.
     */
    @BindView(R.id.iv_head)
    CircleImageView mIvHead;
    @BindView(R.id.tv_include_login_name)
    TextView mTvIncludeLoginName;
    @BindView(R.id.tv_include_login_fraction)
    TextView mTvIncludeLoginFraction;
    @BindView(R.id.rb_shop_details_list)
    RatingBar mRbList;
    @BindView(R.id.tv_total_online_time)
    TextView tv_total_online_time;
    @BindView(R.id.tv_include_is_login)
    TextView mTvIncludeIsLogin;
    @BindView(R.id.tv_main_authentication_text)
    TextView mTvMainAuthenticationText;
    @BindView(R.id.img_main_authentication)
    ImageView mImgMainAuthentication;
    @BindView(R.id.tv_rest_bg)
    TextView mTvRestBg;
    @BindView(R.id.tv_my_balance_price)
    TextView mTvMyBalancePrice;
    @BindView(R.id.tv_my_withdrawal_price)
    TextView mTvMyWithdrawalPrice;
    @BindView(R.id.tv_my_order_number)
    TextView mTvMyOrderNumber;
    @BindView(R.id.tv_my_reward_price)
    TextView mTvMyRewardPrice;
    @BindView(R.id.tv_teamReward)
    TextView tv_teamReward;

    /**
     * The simple class name, sent with both requests below.
     */
    public String tag = this.getClass().getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onUserVisible() {
        // Stored values appear at once; the request then replaces them when it succeeds.
        showProfile();
        loadInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from a screen of the tab (personal data, authentication, withdrawal): shown again
        if (getUserVisibleHint() && AccountManager.isLoggedIn(context)) {
            onUserVisible();
        }
    }

    /** 本地保存的个人信息 */
    public void showProfile() {
        String name = AccountManager.getRealName(context);
        // Falls back to the stored phone number when no real name is saved.
        mTvIncludeLoginName.setText(TextUtils.isEmpty(name) ? AccountManager.getTell(context) : name);
        // With no stored head picture, the current image is left as it is.
        if (!TextUtils.isEmpty(AccountManager.getHeadPic(context))) {
            ImageLoader.with(context).load(AccountManager.getHeadPic(context)).placeholder(R.mipmap.icon_default_head).into(mIvHead);
        }
        String level = AccountManager.getCleanerLevel(context);
        // Any level other than the two named ones, including null, shows the lowest tier.
        mTvIncludeIsLogin.setText("ADVANCED".equals(level) ? "钻石保洁" : "INTERMEDIATE".equals(level) ? "金牌保洁" : "银牌保洁");
        String status = AccountManager.getAcceptStatus(context);
        // Likewise, any status other than the two named ones shows as resting.
        mTvRestBg.setText("ingOrder".equals(status) ? "工作中" : "waitOrder".equals(status) ? "接单中" : "休息中");
        mTvMainAuthenticationText.setText("yes".equals(AccountManager.getIsAuth(context)) ? "已认证" : "去认证");
        // The stored amount is shown as stored, followed by the currency unit, with no formatting.
        mTvMyBalancePrice.setText(AccountManager.getAmount(context) + "元");
    }

    /** 刷新个人信息：保存后显示，接口里的各项数字直接显示 */
    public void loadInfo() {
        OkHttp.get("https://api.service.example/ucCleaner/info", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                // saveUserInfo runs before showProfile, so the header shows the fresh values as
                // read back from storage.
                InfoBean info = JSON.parseObject(data, InfoBean.class);
                AccountManager.saveUserInfo(context, info, false);
                showProfile();
                // These counters are set only from the response, so until a request succeeds they
                // keep what the layout holds.
                mTvMyOrderNumber.setText(info.getOrderCount() + "单");
                mTvMyWithdrawalPrice.setText(info.getWithdrawal() + "元");
                mTvMyRewardPrice.setText(info.getReward() + "元");
                tv_teamReward.setText(info.getTeamReward() + "元");
                tv_total_online_time.setText("在线时长：" + info.getOnlineTime() + "小时");
                mTvIncludeLoginFraction.setText(info.getScore() + "分");
                // The same score feeds both the text and the star bar.
                mRbList.setRating(info.getScore());
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure, the locally stored profile already shown stays on screen.
                ToastRepeater.repeatToast(Toast.makeText(context, msg, Toast.LENGTH_SHORT), 3000);
            }
        }, tag);
    }

    @OnClick({R.id.iv_head, R.id.rel_my_balance, R.id.rel_my_reward, R.id.rel_my_order, R.id.rel_my_disciple,
            R.id.rel_my_withdrawal, R.id.rel_main_authentication, R.id.tv_main_me_classroom,
            R.id.tv_main_me_ranking_list, R.id.tv_main_me_invitation, R.id.tv_main_me_modify_phone,
            R.id.tv_main_me_customer_service, R.id.tv_main_me_online_examination, R.id.tv_main_me_work_state,
            R.id.tv_agreement})
    public void clickCK(View view) {
        Intent intent = new Intent();
        // Each screen case sets the target class and breaks to the shared startActivity; customer
        // service and the default case return early, so startActivity only runs once a class is
        // set.
        switch (view.getId()) {
            case R.id.iv_head:
                intent.setClass(context, PersonalDataActivity.class);
                break;
            case R.id.rel_my_balance:
                intent.setClass(context, MyBalanceActivity.class);
                break;
            case R.id.rel_my_withdrawal:
                intent.setClass(context, PresentationActivity.class);
                break;
            case R.id.rel_my_disciple:
                intent.setClass(context, MyApprenticeActivity.class);
                break;
            case R.id.rel_main_authentication:
                intent.setClass(context, CertificationListActivity.class);
                break;
            case R.id.tv_main_me_classroom:
                intent.setClass(context, ClassroomListActivity.class);
                break;
            case R.id.tv_agreement:
                intent.setClass(context, UserActivity.class);
                break;
            case R.id.tv_main_me_customer_service:
                callCustomerService();
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    /** 联系客服：拨打系统设置里的客服电话 kjb_ke_tell */
    public void callCustomerService() {
        // Reads the whole system settings list and dials the first entry keyed kjb_ke_tell with a
        // non-empty value; if none matches, nothing happens.
        OkHttp.get("https://api.service.example/sysSystem/list", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                for (SystemBean bean : JSON.parseArray(data, SystemBean.class)) {
                    if ("kjb_ke_tell".equals(bean.getKeyName()) && !TextUtils.isEmpty(bean.getKeyValue())) {
                        // Backslashes are removed before the value becomes a tel: URI, so a stored
                        // 400\-1234 dials 400-1234. ACTION_DIAL only opens the dialer with the
                        // number filled in.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getKeyValue().replace("\\", ""))));
                        return;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastRepeater.repeatToast(Toast.makeText(context, msg, Toast.LENGTH_SHORT), 3000);
            }
        }, tag);
    }
}
