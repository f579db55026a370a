/*
 * Drives a phone-number login screen: the user asks for an SMS code, passes a slide-puzzle check
 * when the server reports a new user, then submits the phone and the code. Asking for a code goes
 * through requestVerificationCode and isNewUserGet, then either straight to the countdown and
 * requestShortMessageCode, or through getVrifyImage, the CaptchaDialog, verifySlidePosition and
 * requestSmsCodeLater. Network callbacks fill public fields with the puzzle data, the screen's
 * DisplayMetrics, the dialog and the returned token, and later steps read them, often through the
 * static get and set helpers. Login requires the agreement toggle to be set; on success it stores
 * the token and user info, then opens the certification screen or just closes. One shared
 * LoadingDialog is shown before each slow step and dismissed in that step's callbacks.
 */
package com.belmeno.cloud.quickcleanserver.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;
import com.belmeno.cloud.quickcleanserver.bean.SystemBean;
import com.belmeno.cloud.quickcleanserver.captcha.CaptchaDialog;
import com.belmeno.cloud.quickcleanserver.mycenter.CertificationListActivity;
import com.belmeno.cloud.quickcleanserver.mycenter.UserActivity;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import app.cleaner.AccountManager;
import appui.ErrorHandler;
import appui.LocationUtil;
import appui.TimeUtils;
import appui.ToastRepeater;
import appui.ToastUtils;

import java.util.List;

import app.popup2.AnchorPopup;
import dialog.LoadingDialog;

/**
 * 登录
 */

public class LoginActivity extends CleanBasicActivity {
    @BindView(R.id.et_login_cleaning_phone)
    EditText mEtLoginCleaningPhone;//电话
    @BindView(R.id.et_login_cleaning_verification)
    EditText mEtLoginCleaningVerification;//验证码
    @BindView(R.id.tv_login_obtain_verification)
    TextView mTvLoginObtainVerification;// 获取验证码
    @BindView(R.id.tv_login_button)
    TextView mTvLoginButton;//登陆
    @BindView(R.id.tv_login_explain)
    TextView mTvLoginExplain;//登陆说明
    @BindView(R.id.img_selection_images)
    ImageView mImgSelectionImages;//选中图标
    /**
     * Starts false, so login is refused with a toast until the agreement image is tapped; each tap
     * flips it.
     */
    public boolean agreedToPrivacy = false;// 用户是否同意隐私协议
    /**
     * Filled by callCustomerService from the first settings entry whose key matches, and kept
     * between calls, so a value found earlier stays when a later list lacks the key.
     */
    public String customerServicePhone;//客服电话
    public AnchorPopup helper;
    /**
     * Each startCountDown call assigns a new timer here instead of reusing the old one.
     */
    public CountDownTimer countDownTimer;//验证码倒计时
    /**
     * Set from the puzzle response and sent back by verifySlidePosition; it is null until a puzzle
     * has been fetched, and that null is what the returning-user path passes on.
     */
    public String  captchaCode; //图形验证码
    /**
     * Image strings from the puzzle response, handed unchanged to the CaptchaDialog constructor.
     */
    public String cutImage;
    public String srcImage;
    /**
     * Puzzle offsets from the response; yPosition is scaled by screen density before it reaches
     * the dialog, while xPosition is passed as received.
     */
    public int xPosition = 0;
    public int yPosition = 0;
    /**
     * Set only when a puzzle arrives; the slide callback divides by its densityDpi, so it must be
     * set before the dialog can be used.
     */
    public DisplayMetrics displayMetrics;
    public boolean newUserFlag=false;

    /**
     * One dialog shared by every request, so each path that shows it has to dismiss it in its own
     * callbacks.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_cleaning);
        // Binding must come before initViews, which reads the bound views at once.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(mContext);

        initBaseView();
        initViews();
    }

    /**
     * One handler for four bound views, dispatched on the view id.
     */
    @OnClick({R.id.tv_login_button, R.id.tv_login_explain, R.id.tv_login_obtain_verification,R.id.img_selection_images})
    public void clickCK(View view) {
        switch (view.getId()) {
            case R.id.tv_login_button:
                // The checks run in order and stop at the first failure: empty phone, phone not 11
                // characters after trimming, empty code, agreement not set. A 10-digit number, for
                // example, fails the second check.
                if (mEtLoginCleaningPhone.getText().toString().equals("")) {
                    mEtLoginCleaningPhone.setError("请输入手机号码");
                    mEtLoginCleaningPhone.requestFocus();
                    return;
                }
                if (mEtLoginCleaningPhone.getText().toString().trim().length() != 11) {
                    mEtLoginCleaningPhone.setError("请输入正确的手机号码");
                    mEtLoginCleaningPhone.requestFocus();
                    return;
                }
                if (mEtLoginCleaningVerification.getText().toString().equals("")){
                    mEtLoginCleaningVerification.setError("验证码不能为空");
                    mEtLoginCleaningVerification.requestFocus();
                    return;
                }
               // updateLoginButtonState ignores the agreement, so the agreement is enforced here
               // instead.
               if(!agreedToPrivacy){
                   ToastUtils.showToast(getString(R.string.remember_check_privacy));
                   return;
               }
                // The phone is saved before the request, so initViews prefills it next time even
                // if login fails.
                if(!TextUtils.isEmpty(mEtLoginCleaningPhone.getText().toString())){
                    AccountManager.setLastTimeName(mContext,mEtLoginCleaningPhone.getText().toString());
                }
                login();
                break;
            case R.id.tv_login_explain:
                Intent intent = new Intent();
                intent.setClass(mContext, UserActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_login_obtain_verification:
               // Starts the code flow, and runs the same phone checks before any request.
               requestVerificationCode();
                break;
                case R.id.img_selection_images://同意协议勾选
                // Flips the flag, swaps the icon, then refreshes the login button.
                if(agreedToPrivacy){
                    agreedToPrivacy=false;
                    mImgSelectionImages.setImageResource(R.mipmap.icon_selectagreed_un);
                }else {
                    agreedToPrivacy=true;
                    mImgSelectionImages.setImageResource(R.mipmap.icon_selection);
                }
                updateLoginButtonState();
                break;
            default:
                break;
        }
    }

    public void initViews() {
        // The button starts clickable even with empty fields, because no watcher has run yet; the
        // checks in clickCK cover that case.
        mTvLoginButton.setClickable(true);
        // The watchers are added after this setText, so the prefill does not change the button
        // state.
        if(!TextUtils.isEmpty(AccountManager.getLastTimeName(mContext))){
            mEtLoginCleaningPhone.setText(AccountManager.getLastTimeName(mContext));
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Html.fromHtml drops the font tags, so span offsets count only visible characters: a
        // three-character lead-in at 0 to 2, the first bracketed title at 3 to 11, one joining
        // character at 12, and the second title at 13 to 18.
        spannableStringBuilder.append(Html.fromHtml("同意 <font color=\"#3DB64D\">《示例云用户协议》</font>和<font color=\"#3DB64D\">《隐私政策》</font>"));
        // Opens UserActivity with no extra; the end index 12 is exclusive. Any change to the text
        // above means these offsets must move with it.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(mContext, UserActivity.class);
                startActivity(intent);
            }
        }, 3, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Range 13 to 19 covers the second bracketed title. It opens UserActivity with agreementId
        // "2", while the first link opens it with none.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(mContext, UserActivity.class);
                intent.putExtra("agreementId","2");
                startActivity(intent);
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvLoginExplain.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        mTvLoginExplain.setMovementMethod(LinkMovementMethod.getInstance());
        // Only afterTextChanged does work, here and on the code field, so every edit re-checks
        // both fields.
        mEtLoginCleaningPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButtonState();
            }
        });

        mEtLoginCleaningVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButtonState();
            }
        });
    }

    /**
     * Grey and unclickable while either field is empty, otherwise active. Both text watchers and
     * the agreement toggle call it.
     */
    public void updateLoginButtonState() {
        if (TextUtils.isEmpty(mEtLoginCleaningPhone.getText().toString())
                || TextUtils.isEmpty(mEtLoginCleaningVerification.getText().toString())) {
            mTvLoginButton.setBackgroundResource(R.drawable.shap_bottom_buttom_no);
            mTvLoginButton.setClickable(false);
        } else {
            mTvLoginButton.setBackgroundResource(R.drawable.shap_bottom_buttom);
            mTvLoginButton.setClickable(true);
        }
    }

    /**
     * 获取验证码
     */

    public void requestVerificationCode() {
        //手机号码验证
        if (mEtLoginCleaningPhone.getText().toString().equals("")) {
            // These are the same phone checks as in login, so no server request is made for an
            // empty number or one that is not 11 characters.
            mEtLoginCleaningPhone.setError("请输入手机号码");
            mEtLoginCleaningPhone.requestFocus();
            return;
        }
           if (mEtLoginCleaningPhone.getText().toString().trim().length() != 11) {
            mEtLoginCleaningPhone.setError("请输入正确的手机号码");
            mEtLoginCleaningPhone.requestFocus();
            return;
        }
        // Dismissed by isNewUserGet for a returning user or on failure, or by getVrifyImage for a
        // new user.
        loadingDialog.show();
        isNewUserGet();


    }

    /**
     * 校验登录验证码
     */
    public void validateCaptcha() {
        // Sends the mobile number with type LOGIN. Success is ignored, and failure text is passed
        // to ToastRepeater with 3000.
        Params params = new Params();
        params.add("mobile", mEtLoginCleaningPhone.getText().toString());
        params.add("type", "LOGIN");
        OkHttp.get("https://api.service.example/captcha/validate", params, new DataJson_Cb() {

            @Override
            public void onFailure(int resultType, String msg) {
                ToastRepeater.repeatToast(Toast.makeText(mContext, msg, Toast.LENGTH_SHORT), 3000);
            }

            @Override
            public void onSuccess(int resultType, String data) {
            }
        }, tag);
    }

    /**
     * 验证码接口(图形验证码)
     */
    public void getVrifyImage() {
        // Takes no parameters. The response must carry captchaCode, cutImage, srcImage and
        // integer-text xposition and yposition, and each is stored before the dialog is built.
        Params params = new Params();
        OkHttp.get("https://api.service.example/captcha/verifyImage", params, new DataJson_Cb() {

            @Override
            public void onSuccess(int resultType, String data) {
                Log.i(tag, "getVrifyImage() ==> data = " + JSON.toJSON(data));
                JSONObject jsonObject = JSON.parseObject(data);
                setCaptchaCode(LoginActivity.this,jsonObject.get("captchaCode").toString());
                setCutImage(LoginActivity.this,jsonObject.get("cutImage").toString());
                setSrcImage(LoginActivity.this,jsonObject.get("srcImage").toString());
                setXPosition(LoginActivity.this,Integer.parseInt(jsonObject.get("xposition").toString()));
                setYPosition(LoginActivity.this,Integer.parseInt(jsonObject.get("yposition").toString()));
                // Ends the wait that requestVerificationCode started.
                loadingDialog.dismiss();

                Log.i(tag, "getVrifyImage ==>  yposition = "+ getYPosition(LoginActivity.this) +" xposition = "+ getXPosition(LoginActivity.this));
                // The metrics are read only here, and the slide callback divides by their
                // densityDpi.
                setDisplayMetrics(LoginActivity.this,getResources().getDisplayMetrics());
                Log.i(tag, "屏幕尺寸： width = " + getDisplayMetrics(LoginActivity.this).widthPixels+" height = "
                        + getDisplayMetrics(LoginActivity.this).heightPixels+" density = "+ getDisplayMetrics(LoginActivity.this).densityDpi
                        +" int ypositon = "+(int)(getYPosition(LoginActivity.this)*getDisplayMetrics(LoginActivity.this).densityDpi*0.007));

                CaptchaDialog.CaptchaDialogListener captchaDialogListener = new CaptchaDialog.CaptchaDialogListener() {
                    @Override
                    public void onRefresh() {
                        //刷新图像
                        getCaptchaView(LoginActivity.this).dismiss();
                        getVrifyImage();
                    }
                    @Override
                    public void onSlideReleased(int xPosition) {
                        loadingDialog.show();
                        // 将滑动距离按屏幕密度换算后提交校验
                        int x = xPosition*10000/69/getDisplayMetrics(LoginActivity.this).densityDpi;
                        // Integer division runs left to right: with xPosition 300 and densityDpi
                        // 480, 300*10000 = 3000000, /69 = 43478, /480 = 90, so 90 is sent.
                        verifySlidePosition(x);

                    }


                };
                // The dialog gets xPosition unchanged but yPosition scaled: yposition 100 at
                // densityDpi 480 gives (int)(100*480*0.0069) = (int)331.2 = 331.
                setCaptchaView(LoginActivity.this,new CaptchaDialog(mContext, getCaptchaCode(LoginActivity.this),getCutImage(LoginActivity.this), getSrcImage(LoginActivity.this),
                        getXPosition(LoginActivity.this),(int)(getYPosition(LoginActivity.this)*getDisplayMetrics(LoginActivity.this).densityDpi*0.0069),
                        getDisplayMetrics(LoginActivity.this).densityDpi,captchaDialogListener));
                getCaptchaView(LoginActivity.this).setCancelableOnTouchOutside(false);
                getCaptchaView(LoginActivity.this).show();

            }

            @Override
            public void onFailure(int resultType, String msg) {
                // No puzzle is shown on failure; the user has to tap the code label again.
                loadingDialog.dismiss();
                Log.i(tag, "getVrifyImage ==>AuzFailure  msg = "+msg);

            }
        }, tag);
    }
    /**
     * 新用户校验图形验证码
     */
    public void verifySlidePosition(int xPosition) {
        // Checks the converted slide offset against the captchaCode stored for the current puzzle.
        Params params = new Params();
        params.add("captchaCode", captchaCode);
        Log.i(tag, "verifyEffective ==> xposition = "+xPosition);
        params.add("xPosition",xPosition);
        OkHttp.get("https://api.service.example/captcha/verifyEffective", params, new DataJson_Cb() {

            @Override
            public void onSuccess(int resultType, String data) {
                Log.i(tag, "isNewUserGet ==> data = "+JSON.toJSON(data));
                JSONObject jsonObject = JSON.parseObject(data);
                Log.i(tag, "verifyEffective ==>拼图验证成功 ");
                loadingDialog.dismiss();
                Log.i(tag, "verifyEffective ==> data = "+jsonObject.get("token"));
                // The token and captchaCode returned here are stored for requestSmsCodeLater, which
                // uses them to request the SMS code.
                LoginActivity.this.token = jsonObject.get("token").toString();
                LoginActivity.this.verifiedCaptchaCode = jsonObject.get("captchaCode").toString();
                Toast.makeText(mContext,"验证成功",Toast.LENGTH_SHORT).show();
                // The dialog is closed before the delayed SMS request starts.
                getCaptchaView(LoginActivity.this).dismiss();
                requestSmsCodeLater();
            }

            @Override
            public void onFailure(int resultType, String msg) {
                loadingDialog.dismiss();
                // A 409 is reported as an expired puzzle and closes the dialog, so the flow
                // restarts from the code label. Any other failure resets the same puzzle for
                // another slide.
                if(resultType==409){
                    Toast.makeText(mContext,"图形验证码过期，请重新获取",Toast.LENGTH_SHORT).show();
                    getCaptchaView(LoginActivity.this).dismiss();
                }else{
                    Toast.makeText(mContext,"验证失败",Toast.LENGTH_SHORT).show();
                    getCaptchaView(LoginActivity.this).resetCaptcha();
                }

                Log.i(tag, "verifyEffective ==>AuzFailure  msg = "+msg);

            }
        }, tag);
    }

    /**
     * 校验是否为新用户
     */
    public final boolean isNewUserGet(){
        // Sends the mobile number with type CLEANER; the newUser value in the response picks the
        // path.
        Params params = new Params();
        params.add("mobile", mEtLoginCleaningPhone.getText().toString());
        params.add("type", "CLEANER");
        OkHttp.get("https://api.service.example/captcha/validateUser", params, new DataJson_Cb() {

            @Override
            public void onSuccess(int resultType, String data) {
                Log.i(tag, "isNewUserGet ==> data = "+JSON.toJSON(data));
                JSONObject jsonObject = JSON.parseObject(data);
                Log.i(tag, "isNewUserGet ==> data = "+jsonObject.get("newUser"));
                // newUser must be present; equals(true) matches only a Boolean true, and any other
                // value takes the returning-user path.
                if(jsonObject.get("newUser").equals(true)){
                    Log.i(tag, "isNewUserGet ==> 新用户data = "+jsonObject.get("newUser"));
                    // The loading dialog stays up until getVrifyImage answers.
                    getVrifyImage();
                }else {
                    loadingDialog.dismiss();
                    Log.i(tag, "isNewUserGet ==> 老用户data = "+jsonObject.get("newUser"));
                    // A returning user skips the puzzle. The countdown starts at once, and the
                    // request uses the token from this response with the stored captchaCode, which
                    // is null unless a puzzle was fetched earlier.
                    startCountDownTimer(LoginActivity.this);
                    String userToken = jsonObject.get("token").toString();
                    requestSmsCode(LoginActivity.this, userToken, getCaptchaCode(LoginActivity.this));
                }
            }

            @Override
            public void onFailure(int resultType, String msg) {
                loadingDialog.dismiss();
                Log.i(tag, "isNewUserGet ==> msg = "+msg+"请检查网络重试");
            }
        }, tag);
        return newUserFlag;
    }





    /**
     * 验证码获取倒计时
     */
    public final void startCountDown() {
        //定义一个倒计时的内部类
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole remaining seconds, for example 59999 ms shows 59s, and keeps the
                // label disabled so no second code can be requested during the run.
                mTvLoginObtainVerification.setText("验证码(" + millisUntilFinished / 1000 + "s)");
                mTvLoginObtainVerification.setEnabled(false);//防止重复点击
            }

            @Override
            public void onFinish() {
                // When the 60 seconds end, the label is enabled again with retry text.
                countDownTimer.cancel();
                //重新给Button设置文字
                mTvLoginObtainVerification.setEnabled(true);
                mTvLoginObtainVerification.setText("重获验证码");
            }
        };
        //开始倒计时
        countDownTimer.start();
    }

    /**
     * 验证码接口(短信验证码)
     */
    public final void requestShortMessageCode(String token, String captchaCode) {
        // Sends the mobile number, the token and type LOGIN. Success only shows a toast; failure
        // shows the server text and leaves the countdown running.
        Params params = new Params();
        params.add("mobile", mEtLoginCleaningPhone.getText().toString());
        params.add("token", token);
        params.add("type", "LOGIN");
        OkHttp.get("https://api.service.example/captcha/validateShortLetter", params, new DataJson_Cb() {

            @Override
            public void onSuccess(int resultType, String data) {
                Log.i(tag, "isNewUserGet ==> data = "+JSON.toJSON(data));
                JSON.parseObject(data);
                Log.i(tag, "validateShortLetter ==>请求短信验证码 ");
                Toast.makeText(mContext,"发送成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int resultType, String msg) {
                Log.i(tag, "validateShortLetter ==>AuzFailure  msg = "+msg);
                Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
            }
        }, tag);
    }
    /**
     * 登录验证(短信验证码)
     */

        public void login(){
        loadingDialog.show();
            // The button is disabled for the whole request; its answer, success (frozen account
            // or not) or failure, re-enables it.
            mTvLoginButton.setClickable(false);
            mTvLoginButton.setBackgroundResource(R.drawable.shap_bottom_buttom_no);
            Params params=new Params();
            // The server takes the typed code as code and the phone number as tell.
            params.add("code", mEtLoginCleaningVerification.getText().toString());
            params.add("tell", mEtLoginCleaningPhone.getText().toString());
            OkHttp.get("https://api.service.example/ucCleaner/login", params, new DataJson_Cb() {
                @Override
                public void onSuccess(int resultType, String data) {
                    // Everything below runs only when resultType is 0.
                    if(resultType==0){//如果返回成功信息是返回0
                        JSONObject loginResult = JSON.parseObject(data);
                        String token=loginResult.getString("token");
                        AccountManager.setToken(mContext,token);//登录返回的token
                        // The token is stored first, then read back, so the OkHttp field holds the
                        // same value that AccountManager saved.
                        OkHttp.KJB_APP_Token = AccountManager.getToken(mContext);
                        TimeUtils.setDeliveryTimeThreeHoursLater(mContext);
                        // userInfo is a nested JSON string, parsed on its own into InfoBean.
                        InfoBean infobean = JSON.parseObject(loginResult.getString("userInfo"), InfoBean.class);
                        // A frozen account still has its token saved above, but it never gets
                        // saved user info.
                        if("Y".equals(infobean.getIsFreeze())){
                            new android.app.AlertDialog.Builder(mContext).setTitle("账户信息提醒")
                                    .setMessage("您的账号已被冻结，请联系客服")
                                    .setPositiveButton("拨打客服电话", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                                //拨打电话
                                                callCustomerService();
                                                dialog.dismiss();
                                        }
                                    })
                                    .create().show();
                        }else {
                            // Location is uploaded only when the profile has no latitude yet, and
                            // login goes on without waiting for the upload.
                            if(TextUtils.isEmpty(infobean.getLat())){
                                uploadLocation();
                            }
                            AccountManager.saveUserInfo(mContext, infobean,true);//保存用户信息
                            AccountManager.setLoginStateAsync(mContext);

                            // Any getIsAuth value other than "yes" opens the certification screen
                            // first; in both cases this activity finishes.
                            if(!"yes".equals(AccountManager.getIsAuth(mContext))){
                                Intent intent = new Intent();
                                intent.setClass(mContext, CertificationListActivity.class);//认证界面
                                startActivity(intent);//跳转
                                finish();
                            }
                            finish();//关闭跳转的界面
                        }
                        // Reached on both the frozen and the normal path, so a frozen user can try
                        // again.
                        mTvLoginButton.setClickable(true);
                        mTvLoginButton.setBackgroundResource(R.drawable.shap_bottom_buttom);

                        loadingDialog.dismiss();
                    }
                }
                @Override
                public void onFailure(int resultType, String msg) {
                    ToastRepeater.repeatToast(Toast.makeText(mContext, msg, Toast.LENGTH_SHORT), 3000);

                    mTvLoginButton.setClickable(true);
                    mTvLoginButton.setBackgroundResource(R.drawable.shap_bottom_buttom);

                    loadingDialog.dismiss();
                }
            }, tag);
    }


    /**
     * 获取客服电话
     */
    public void callCustomerService() {
        // Fetches the system settings list and dials the first entry whose key name matches.
        Params params = new Params();
        OkHttp.get("https://api.service.example/sysSystem/list", params, new DataJson_Cb() {

            @Override
            public void onSuccess(int resultType, String data) {
                if (resultType == 0) {
                    List<SystemBean> systemBeans = JSON.parseArray(data, SystemBean.class);
                    for (int i = 0; i < systemBeans.size(); i++) {
                        if ("kjb_ke_tell".equals(systemBeans.get(i).getKeyName())) {
                            customerServicePhone = systemBeans.get(i).getKeyValue();
                            break;
                        }
                    }

                    // Nothing is dialled when no phone number is known.
                    if (!TextUtils.isEmpty(customerServicePhone)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // Backslashes are removed from the value before it becomes a tel: URI;
                        // ACTION_DIAL opens the dialer without placing the call.
                        intent.setData(Uri.parse("tel:" + customerServicePhone.replace("\\", "")));
                        startActivity(intent);
                    }
                } else {
                    //检查错误消息
                    ErrorHandler.login(mContext, tag, AccountManager.getTell(mContext), AccountManager.getPassword(mContext));
                    // 如果需要重试，重新调用请求
                    if (ErrorHandler.loginValid) {
                        // The retry depends only on ErrorHandler.loginValid, so repeated errors
                        // keep calling this method as long as that flag stays set.
                        callCustomerService();
                    }
                }
            }

            @Override
            public void onFailure(int resultType, String msg) {
                // Network failure only shows the message, with no retry.
                ToastRepeater.repeatToast(Toast.makeText(mContext, msg, Toast.LENGTH_SHORT), 3000);
            }
        }, tag);
    }

    /**
     * Written by verifySlidePosition and read by requestSmsCodeLater; each successful slide
     * overwrites both fields.
     */
    public String token;
    public String verifiedCaptchaCode;
    /**
     * Waits 1000 ms on a Handler bound to the calling thread's Looper, then starts the countdown
     * and requests the SMS code with the stored token and code.
     */
    public void requestSmsCodeLater() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startCountDownTimer(LoginActivity.this);
                requestSmsCode(LoginActivity.this, token, verifiedCaptchaCode);
            }
        }, 1000);

    }

    /**
     * Static accessors that read or write one field of the given activity; the network callbacks
     * call them with LoginActivity.this.
     */
    public static String getSrcImage(LoginActivity loginActivity) {
        return loginActivity.srcImage;
    }

    public static void setSrcImage(LoginActivity loginActivity, String srcImage) {
        loginActivity.srcImage = srcImage;
    }

    public static CountDownTimer getCountDownTimer(LoginActivity loginActivity) {
        return loginActivity.countDownTimer;
    }

    public static int getXPosition(LoginActivity loginActivity) {
        return loginActivity.xPosition;
    }

    public static void setXPosition(LoginActivity loginActivity, int xPosition) {
        loginActivity.xPosition = xPosition;
    }

    public static int getYPosition(LoginActivity loginActivity) {
        return loginActivity.yPosition;
    }

    public static void setYPosition(LoginActivity loginActivity, int yPosition) {
        loginActivity.yPosition = yPosition;
    }

    /**
     * Forwarding helpers that start the countdown or the SMS request on the given activity.
     */
    public static void startCountDownTimer(LoginActivity loginActivity) {
        loginActivity.startCountDown();
    }
    public static void requestSmsCode(LoginActivity loginActivity, String token, String captchaCode) {
        loginActivity.requestShortMessageCode(token, captchaCode);
    }

    public static String getCaptchaCode(LoginActivity loginActivity) {
        return loginActivity.captchaCode;
    }

    public static void setCaptchaCode(LoginActivity loginActivity, String captchaCode) {
        loginActivity.captchaCode = captchaCode;
    }

    public static String getCutImage(LoginActivity loginActivity) {
        return loginActivity.cutImage;
    }

    public static void setCutImage(LoginActivity loginActivity, String cutImage) {
        loginActivity.cutImage = cutImage;
    }

    public static CaptchaDialog getCaptchaView(LoginActivity loginActivity) {
        return loginActivity.captchaView;
    }

    public static void setCaptchaView(LoginActivity loginActivity, CaptchaDialog captchaView) {
        loginActivity.captchaView = captchaView;
    }

    /**
     * The current puzzle dialog, replaced by every successful getVrifyImage; it is null until the
     * first puzzle arrives.
     */
    public CaptchaDialog captchaView;
    public static DisplayMetrics getDisplayMetrics(LoginActivity loginActivity) {
        return loginActivity.displayMetrics;
    }

    public static void setDisplayMetrics(LoginActivity loginActivity, DisplayMetrics displayMetrics) {
        loginActivity.displayMetrics = displayMetrics;
    }

    public static String getCustomerServicePhone(LoginActivity loginActivity) {
        return loginActivity.customerServicePhone;
    }

    public static void setCustomerServicePhone(LoginActivity loginActivity, String customerServicePhone) {
        loginActivity.customerServicePhone = customerServicePhone;
    }

    public static LoadingDialog getLoadingDialog(LoginActivity loginActivity) {
        return loginActivity.loadingDialog;
    }
    /**
     * 获取经纬度上传到后台
     */

    public void uploadLocation() {
        // Coordinates are read from LocationUtil at the moment of the call.
        Params params=new Params();
        params.add("lon", LocationUtil.getLongitude());
        params.add("lat",LocationUtil.getLatitude());
        // The result is ignored in both callbacks, and an empty tag is passed instead of tag.
        OkHttp.get("https://api.service.example/update/realLocation", params, new DataJson_Cb() {

            @Override
            public void onSuccess(int resultType, String data) {
            }

            @Override
            public void onFailure(int resultType, String msg) {
            }
        }, "");
    }
}
