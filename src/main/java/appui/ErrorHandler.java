/*
 * Logs back in with a phone number and password by a GET to the password-login endpoint, tagged
 * with requestTag. A success stores the returned token through AccountManager and copies it into
 * OkHttp.KJB_APP_Token; a failure forces the user back to the login screen, is only logged, or
 * shows its message, depending on the error code.
 */
package appui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.login.LoginActivity;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import app.cleaner.AccountManager;

public class ErrorHandler {

    /**
     * Starts true and is only set false here, on a 402 response; nothing in this class sets it
     * back.
     */
    public static boolean loginValid = true;

    // 异地登录的回调 需要重新登录
    @SuppressLint("ShowToast")
    public static void login(final Context context, String requestTag, final String phoneNumber, String password) {
        Params params = new Params();
        params.add("password", password);
        params.add("tell", phoneNumber);
        OkHttp.get("https://api.service.example/ucCleaner/passwordLogin", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int errorCode, String data) {
                Log.w("devtag", "接口GET_PASSWORD_LOGIN请求errorCode==" + errorCode);

                JSONObject object = JSON.parseObject(data);
                String token = object.getString("token");

                AccountManager.setToken(context, token);
                // The token is read back from AccountManager so that the shared request token
                // matches what was stored.
                OkHttp.KJB_APP_Token = AccountManager.getToken(context);

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.w("devtag", "接口GET_PASSWORD_LOGIN请求errorCode==" + errorCode);
                // 402 means the account signed in on another phone: the session is cleared and
                // LoginActivity is opened; 405 comes from concurrent requests and is only logged.
                if (errorCode == 402) {
                    loginValid = false;
                    ToastRepeater.repeatToast(Toast.makeText(context, "您在其他手机登录了，请重新登录", Toast.LENGTH_SHORT), 3000);
                    AccountManager.logout(context);

                    Intent intent = new Intent();

                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);

                } else if (errorCode == 405) {

                    Log.w("devtag", "errorCode 405 并发请求时特殊处理");

                } else {
                    ToastRepeater.repeatToast(Toast.makeText(context, msg, Toast.LENGTH_SHORT), 3000);
                }

            }
        }, requestTag);

    }

}
